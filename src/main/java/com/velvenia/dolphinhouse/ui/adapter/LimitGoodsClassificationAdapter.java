/*
 * Shows category names as selectable labels in a RecyclerView and reports taps to an optional
 * listener. onCreateViewHolder delegates to createItemHolder, onBindViewHolder casts and calls
 * bindItem, and each step is guarded by PatchProxy.proxy with the shared changeQuickRedirect.
 * bindItem reads the name and select flag from categoryList. The adapter never changes those
 * flags, so the listener's owner must update isSelect and refresh the list for the highlight to
 * move.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.NewGoodsScreenBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class LimitGoodsClassificationAdapter extends RecyclerView.Adapter {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final List<NewGoodsScreenBean.DataBean.CategoryBean.ListBeanX> categoryList;
    public final Context context;
    /**
     * Null until setOnClassificationListener is called; taps before then are ignored.
     */
    public OnClassificationListener classificationListener;

    public LimitGoodsClassificationAdapter(Context context, List<NewGoodsScreenBean.DataBean.CategoryBean.ListBeanX> categoryList) {
        this.context = context;
        this.categoryList = categoryList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 4516, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (!patch.isSupported) {
            return createItemHolder(parent, viewType);
        } else
            return (RecyclerView.ViewHolder) patch.result;
    }

    @NonNull
    public ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 4512, new Class[]{ViewGroup.class, int.class}, ViewHolder.class);
        if (!patch.isSupported) {
            // Inflates item_new_goods_brand, whose single bound TextView shows the category name.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_goods_brand, parent, false));
        } else
            return (ViewHolder) patch.result;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 4515, new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class);
        if (!patch.isSupported) {
            bindItem((ViewHolder) holder, position);
        }
    }

    public void bindItem(@NonNull ViewHolder holder, int position) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 4513, new Class[]{ViewHolder.class, int.class}, void.class);
        if (!patch.isSupported) {
            holder.tvNewGoodsBrandTitle.setText(categoryList.get(position).getCategory_name());
            // Set on every bind so a recycled label does not keep the selected state of the item
            // it showed before.
            holder.tvNewGoodsBrandTitle.setSelected(categoryList.get(position).isSelect());
            // The lambda captures the position from this bind and replaces any earlier listener on
            // the recycled view.
            holder.tvNewGoodsBrandTitle.setOnClickListener(view -> {
                PatchProxyResult clickPatch = PatchProxy.proxy(new Object[]{new Integer(position), view}, this, changeQuickRedirect, false, 4517, new Class[]{int.class, View.class}, void.class);
                if (!clickPatch.isSupported) {
                    // Reading the field once into a local makes the null check and the call use
                    // the same listener, even if it is replaced in between.
                    OnClassificationListener listener = classificationListener;
                    if (listener != null) {
                        // Only the index is passed, so the receiver must look the item up in the
                        // same list this adapter holds.
                        listener.onClassificationSelected(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult patch = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4514, new Class[0], int.class);
        if (!patch.isSupported) {
            // An empty categoryList gives zero labels.
            return categoryList.size();
        } else
            return (Integer) patch.result;
    }

    /**
     * Replaces any earlier listener; passing null stops taps from being reported.
     */
    public void setOnClassificationListener(OnClassificationListener onClassificationListener) {
        this.classificationListener = onClassificationListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_new_goods_brand_title)
        public TextView tvNewGoodsBrandTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the adapter's owner to react to a tapped category index.
     */
    public interface OnClassificationListener {
        void onClassificationSelected(int position);
    }
}
