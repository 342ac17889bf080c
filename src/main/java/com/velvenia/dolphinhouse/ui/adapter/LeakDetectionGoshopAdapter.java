/*
 * Adapts a list of clearance goods into a horizontal strip of cards in a RecyclerView. The
 * framework calls onCreateViewHolder, which delegates to createItemHolder to inflate the card
 * and build a ViewHolder whose fields ButterKnife fills. onBindViewHolder casts the holder and
 * hands it to bindItem, which sets edge padding and fills the card from goodsList. Every method
 * first calls PatchProxy.proxy with the shared static changeQuickRedirect, and when the result
 * reports isSupported it returns that result instead of running its own body.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.ClearanceBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.ImageLoader;
import com.velvenia.dolphinhouse.utils.AppUtils;

import java.util.List;

public class LeakDetectionGoshopAdapter extends RecyclerView.Adapter {

    /**
     * Passed to every PatchProxy.proxy call in this class; nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held by reference, not copied, so code that changes this list must notify the adapter for
     * the RecyclerView to show the change.
     */
    public final List<ClearanceBean.TodayListBean.ListBeanX.CeilListBean> goodsList;
    public final Context context;

    public LeakDetectionGoshopAdapter(Context context, List<ClearanceBean.TodayListBean.ListBeanX.CeilListBean> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The declared return is the base holder type, so the subclass built by
        // createItemHolder passes through unchanged, and bindItem relies on that.
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 4495, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (!patch.isSupported) {
            return createItemHolder(parent, viewType);
        } else
            return (RecyclerView.ViewHolder) patch.result;
    }

    @NonNull
    public ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 4491, new Class[]{ViewGroup.class, int.class}, ViewHolder.class);
        if (!patch.isSupported) {
            // attachToRoot is false because RecyclerView adds the item view itself; passing parent
            // still lets the layout's own layout params apply.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leak_detection_goshop_content, parent, false));
        } else
            return (ViewHolder) patch.result;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 4494, new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class);
        if (!patch.isSupported) {
            // The cast holds because onCreateViewHolder only builds this class's ViewHolder,
            // unless a patch result supplies another object.
            bindItem((ViewHolder) holder, position);
        }
    }

    /**
     * position must lie in 0..size-1, or List.get throws IndexOutOfBoundsException.
     */
    public void bindItem(@NonNull ViewHolder holder, int position) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 4492, new Class[]{ViewHolder.class, int.class}, void.class);
        if (!patch.isSupported) {
            // The first card gets 12dp on the left, the last gets 8dp left plus 12dp right, and
            // the others 8dp left as a gap. With a single item, position 0 matches first, so that
            // card gets 12dp left and no right padding. Every branch sets all four sides because a
            // recycled holder keeps the padding of the position it showed before.
            if (position == 0) {
                holder.llLeakDetectionGoshop.setPadding(DensityUtils.dp2px(context, 12.0F), 0, 0, 0);
            } else if (position == goodsList.size() - 1) {
                holder.llLeakDetectionGoshop.setPadding(DensityUtils.dp2px(context, 8.0F), 0, DensityUtils.dp2px(context, 12.0F), 0);
            } else {
                holder.llLeakDetectionGoshop.setPadding(DensityUtils.dp2px(context, 8.0F), 0, 0, 0);
            }
            ImageLoader.load(context, AppUtils.getImageUrl(goodsList.get(position).getLogo_url()), holder.ivGoshopImg);
            holder.tvGoshopTitle.setText(goodsList.get(position).getGoods_name());
            // The stock label is built by concatenation, so a lost stock of 3 reads 最后3件.
            holder.tvSurplus.setText("最后" + goodsList.get(position).getLost_stock() + "件");
            // Paint.setFlags replaces every existing flag, so the paint keeps only strike-through
            // and anti-aliasing.
            holder.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.tvOriginalPrice.setText("原价¥" + goodsList.get(position).getGoods_original_price());
            // The text is still filled in, but INVISIBLE keeps the view's space in the layout,
            // unlike GONE.
            holder.tvOriginalPrice.setVisibility(View.INVISIBLE);
            holder.tvCurrentPrice.setText(goodsList.get(position).getClearance_price());
            // The lambda captures the position from this bind call. Each bind replaces the
            // listener, so a recycled card opens the item it now shows.
            holder.llLeakDetectionGoshop.setOnClickListener(view -> {
                PatchProxyResult clickPatch = PatchProxy.proxy(new Object[]{new Integer(position), view}, this, changeQuickRedirect, false, 4496, new Class[]{int.class, View.class}, void.class);
                if (!clickPatch.isSupported) {
                    AppUtils.openClearanceDetail(context, goodsList.get(position).getClearance_id(), "点击今日捡漏商品_横排商品");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult patch = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4493, new Class[0], int.class);
        if (!patch.isSupported) {
            // An empty list returns zero, so no holder is created or bound.
            return goodsList.size();
        } else
            return (Integer) patch.result;
    }

    /**
     * ButterKnife.bind fills these public fields from the item view using the ids in the
     * annotations, so they are set once the constructor returns.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goshop_img)
        public ImageView ivGoshopImg;
        @BindView(R.id.tv_goshop_title)
        public TextView tvGoshopTitle;
        @BindView(R.id.tv_surplus)
        public TextView tvSurplus;
        @BindView(R.id.tv_original_price)
        public TextView tvOriginalPrice;
        @BindView(R.id.tv_current_price)
        public TextView tvCurrentPrice;
        @BindView(R.id.ll_leak_detection_goshop)
        public LinearLayout llLeakDetectionGoshop;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
