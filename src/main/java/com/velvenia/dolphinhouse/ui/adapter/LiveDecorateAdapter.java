/*
 * Lists decoration choices as icons, with one extra leading entry that removes the current
 * decoration. onCreateViewHolder and onBindViewHolder hand off to createFilterItemViewHolder and
 * bindFilterItem. Row 0 shows a local drawable and calls onRemoveClick. Each later row loads its
 * item's logo with Glide and passes that item to onItemClick. setListener has to be called before
 * any icon is tapped, because the click handlers read the listener field directly.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.LiveDecorateListBean;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;

import java.util.List;

public class LiveDecorateAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<LiveDecorateListBean.DataBean.ListBean> items;
    private OnDecorateClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createFilterItemViewHolder is the only way this adapter makes
        // holders.
        bindFilterItem((FilterItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFilterItemViewHolder(parent, viewType);
    }


    public LiveDecorateAdapter(List<LiveDecorateListBean.DataBean.ListBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public FilterItemViewHolder createFilterItemViewHolder(ViewGroup parent, int viewType) {
        return new FilterItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_decorate, parent, false));

    }

    public void bindFilterItem(FilterItemViewHolder holder, final int position) {
        // position 0 is the "remove decoration" entry, the rest map to items shifted by one
        if (position == 0) {
            // Both the image and the click handler are set on every bind, because a reused holder
            // may still carry a logo and handler from an item row.
            holder.iv_icon.setImageResource(R.drawable.icon_remove_decorate);
            holder.iv_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRemoveClick();

                }
            });
        } else {
            // Glide is skipped when isContextDestroyed reports the context as gone, but the click
            // handler below is still attached. The URL is cdn06Url followed by the item's
            // logo_url, and the transform gets a 4 dp value converted to pixels.
            if (!CommonUtils.isContextDestroyed(context)) {
                Glide.with(context).load(AppConstants.cdn06Url + items.get(position - 1).getLogo_url()).apply(RequestOptions.bitmapTransform(new CornerTransform(context, DensityUtils.dpToPx(context, 4.0F)))).into(holder.iv_icon);
            }
            holder.iv_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same shift by one as the image: tapping row 3 passes items.get(2).
                    listener.onItemClick(items.get(position - 1));

                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // The extra row is the remove entry, so an empty list still shows one icon and 5 items
        // give 6 rows.
        return items.size() + 1;
    }

    public void setListener(OnDecorateClickListener listener) {
        this.listener = listener;
    }

    public interface OnDecorateClickListener {
        void onRemoveClick();

        void onItemClick(LiveDecorateListBean.DataBean.ListBean listBean);

    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter. Its private
     * constructor is reachable only from code inside LiveDecorateAdapter.
     */
    class FilterItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        private FilterItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
