/*
 * Shows a two-column grid of HbFqInfoBean options and reports selection to an
 * OnItemFQClickListener, with the selection kept in each bean's hb_fq_is_selected flag. bindItem
 * reads that flag to highlight a row and to update selectedPosition. A click rewrites the flags,
 * calls the listener, then calls notifyDataSetChanged so every row is bound again from the changed
 * beans. onAttachedToRecyclerView gives each item one span when a GridLayoutManager is used, and
 * bindItem sets side margins by even or odd position. Listener, items and selectedPosition are
 * shared by all rows and are read inside the click lambdas at click time.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.HbFqInfoBean;

import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class HbSelectAdapter extends RecyclerView.Adapter {

    public final Context context;

    public List<HbFqInfoBean> items = new ArrayList<>();

    /**
     * Index of the row treated as selected; it starts at 0 and bindItem overwrites it whenever a
     * bound row has the flag set, so with several flagged rows the last one bound wins.
     */
    public int selectedPosition = 0;
    /**
     * When true, clicking the already selected row flips its flag instead of keeping it, so the
     * grid can end with no row flagged.
     */
    public final boolean cancelable;


    public HbSelectAdapter(Context context, boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;

    }


    /**
     * Runs on every rebind, so a flagged row resets selectedPosition and fires onItemSelected each
     * time it is bound; after a click the listener hears the selection once from the click and
     * again from the rebind.
     */
    public void bindItem(@NonNull ViewHolder holder, int position) {
        HbFqInfoBean info= items.get(position);

        if(null!= info) {
            holder.iv_recomend.setVisibility(TextUtils.isEmpty(info.getHb_fq_select())?View.GONE:View.VISIBLE);
        }
        holder.tv_fq_num.setText(items.get(position).getHb_fq_desc());
        holder.tv_interest.setVisibility(TextUtils.isEmpty(items.get(position).getHb_fq_mx()) ? View.GONE : View.VISIBLE);
        holder.tv_content.setText(items.get(position).getHb_fq_text());
        if(items.get(position).getHb_fq_is_selected()==1){
            selectedPosition = position;
            holder.cons_item.setSelected(true);
            holder.tv_fq_num.setSelected(true);
            holder.tv_interest.setSelected(true);
            holder.tv_content.setSelected(true);
        }else {
            holder.cons_item.setSelected(false);
            holder.tv_fq_num.setSelected(false);
            holder.tv_interest.setSelected(false);
            holder.tv_content.setSelected(false);
        }
        if(null!= listener && items.get(position).getHb_fq_is_selected()==1){

            listener.onItemSelected(selectedPosition,items.get(selectedPosition));
        }

        // The lambda captures the bind-time position but reads selectedPosition when clicked;
        // example with cancelable false, row 0 selected and row 2 clicked: row 0's flag goes to 0,
        // selectedPosition becomes 2, row 2's flag goes to 1, and both callbacks receive row 2.
        holder.cons_item.setOnClickListener(v -> {
            // Clicking the selected item again toggles it only when deselection is allowed
            if (selectedPosition == position && cancelable) {
                if (items.get(selectedPosition).getHb_fq_is_selected()==1) {
                    items.get(selectedPosition).setHb_fq_is_selected(0);
                } else {
                    items.get(selectedPosition).setHb_fq_is_selected(1);
                }
            } else {
                items.get(selectedPosition).setHb_fq_is_selected(0);
                selectedPosition = position;
                items.get(position).setHb_fq_is_selected(1);
            }
            // Called after either branch, so with cancelable true a click that clears the flag
            // still passes the now unflagged bean to onItemClick and onItemSelected.
            notifySelected(items.get(selectedPosition));

            if(null!= listener) {
                listener.onItemSelected(selectedPosition, items.get(selectedPosition));
            }
            // Rebinds all rows so the old row loses its highlight and the new one gains it from
            // the flags.
            notifyDataSetChanged();

        });
        // Two columns: put a 4dp gap between the left and right item
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.cons_item.getLayoutParams();
        // Example: position 3 is odd, so it gets a 4dp left margin and no right margin, putting
        // the gap on its inner side.
        if (position % 2 == 0) {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin=DensityUtils.dp2px(context, 4f);
        } else {
            layoutParams.leftMargin=DensityUtils.dp2px(context, 4f);
            layoutParams.rightMargin = 0;
        }
        holder.cons_item.setLayoutParams(layoutParams);
    }

    /**
     * Keeps the caller's list object itself, so a later replaceItems clears and refills that same
     * list.
     */
    public void setItems(List<HbFqInfoBean> items) {
        this.items = items;
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager rvLayoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets the lookup; the span count itself comes from the layout
        // manager set on the RecyclerView.
        if (rvLayoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) rvLayoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                        // Every item takes a single span, so with two spans even positions fall in
                        // the left column as bindItem's margins assume.
                        return 1;

                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        bindItem((ViewHolder) holder, i);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hb_select, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cons_item)
        public ConstraintLayout cons_item;
        @BindView(R.id.iv_recomend)
        public ImageView iv_recomend;
        @BindView(R.id.tv_fq_num)
        public TextView tv_fq_num;
        @BindView(R.id.tv_interest)
        public TextView tv_interest;
        @BindView(R.id.tv_content)
        public TextView tv_content;

        public final SparseArray<View> viewCache;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            viewCache = new SparseArray<>();
        }
        /**
         * Looks a view up by id once and caches it; a null result is stored too, but since get
         * then returns null the lookup is repeated next time.
         */
        @SuppressWarnings("unchecked")
        public <T extends View> T findCachedView(@IdRes int viewId) {
            View view = viewCache.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                viewCache.put(viewId, view);
            }
            return (T) view;
        }
    }

    public OnItemFQClickListener listener;

    public void setOnItemFQClickListener(OnItemFQClickListener listener) {
        this.listener = listener;
    }

    public void notifySelected(HbFqInfoBean info) {
        if (listener != null) {
            listener.onItemClick(info);

        }
    }
    /**
     * Copies infoBeans into the current list rather than keeping it, so later changes to infoBeans
     * do not reach the adapter.
     */
    public void replaceItems(List<HbFqInfoBean> infoBeans){

        this.items.clear();
        this.items.addAll(infoBeans);
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    /**
     * onItemClick receives the bean after a click; onItemSelected gets the index and bean both on
     * clicks and whenever a flagged row is bound.
     */
    public interface OnItemFQClickListener {
        void onItemClick(HbFqInfoBean bean);
        void onItemSelected(int pos, HbFqInfoBean bean);
    }
}
