/*
 * Adapts a list of clearance goods into vertical rows in a RecyclerView. onCreateViewHolder
 * delegates to createItemHolder to inflate a row and build a ViewHolder that ButterKnife
 * fills, and onBindViewHolder casts the holder and passes it to bindItem, which fills the row from
 * readyShopList. Each method first calls PatchProxy.proxy with the shared static
 * changeQuickRedirect and returns the patch result when it reports isSupported.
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

import com.velvenia.dolphinhouse.utils.ImageLoader;
import com.velvenia.dolphinhouse.utils.AppUtils;

import java.util.List;

public class LeakDetectionReadyShopAdapter extends RecyclerView.Adapter {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept by reference; changes made elsewhere need the adapter's notify methods before rows
     * update.
     */
    public final List<ClearanceBean.TodayListBean.ListBeanX.FloorListBean> readyShopList;
    public final Context context;

    public LeakDetectionReadyShopAdapter(Context context, List<ClearanceBean.TodayListBean.ListBeanX.FloorListBean> readyShopList) {
        this.context = context;
        this.readyShopList = readyShopList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 4502, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (!patch.isSupported) {
            return createItemHolder(parent, viewType);
        } else
            return (RecyclerView.ViewHolder) patch.result;
    }

    @NonNull
    public ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 4498, new Class[]{ViewGroup.class, int.class}, ViewHolder.class);
        if (!patch.isSupported) {
            // attachToRoot is false because RecyclerView attaches rows itself, while parent still
            // supplies the layout params.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leak_detection_ready_shop, parent, false));
        } else
            return (ViewHolder) patch.result;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 4501, new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class);
        if (!patch.isSupported) {
            // The cast is valid because onCreateViewHolder only creates this class's ViewHolder.
            bindItem((ViewHolder) holder, position);
        }
    }

    /**
     * position must be a valid index into readyShopList, otherwise List.get throws.
     */
    public void bindItem(@NonNull ViewHolder holder, int position) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 4499, new Class[]{ViewHolder.class, int.class}, void.class);
        if (!patch.isSupported) {
            ImageLoader.load(context, AppUtils.getImageUrl(readyShopList.get(position).getLogo_url()), holder.ivReadyShopImg);
            // A show_tag of 0 hides the tag with GONE and frees its space, and any other value,
            // such as 1, shows it. Both outcomes set visibility, so a recycled row never keeps the
            // previous item's state.
            holder.tvNoHand.setVisibility(readyShopList.get(position).getShow_tag() == 0 ? View.GONE : View.VISIBLE);
            holder.tvReadyShopTitle.setText(readyShopList.get(position).getGoods_name());
            // Concatenation means a lost stock of 5 shows as 最后5件.
            holder.tvReadyShopContent.setText("最后" + readyShopList.get(position).getLost_stock() + "件");
            holder.tvClearancePrice.setText(readyShopList.get(position).getClearance_price());
            // setFlags overwrites the paint's flags, leaving only strike-through and
            // anti-aliasing.
            holder.tvClearanceOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // The ¥ prefix is added here, while the clearance price above is shown as returned.
            holder.tvClearanceOriginalPrice.setText("¥" + readyShopList.get(position).getGoods_original_price());
            // The listener captures this bind's position and is replaced on every bind, so a
            // reused row opens its current item.
            holder.llReadyShop.setOnClickListener(view -> {
                PatchProxyResult clickPatch = PatchProxy.proxy(new Object[]{new Integer(position), view}, this, changeQuickRedirect, false, 4503, new Class[]{int.class, View.class}, void.class);
                if (!clickPatch.isSupported) {
                    AppUtils.openClearanceDetail(context, readyShopList.get(position).getClearance_id(), "点击今日捡漏商品_竖排商品");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult patch = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4500, new Class[0], int.class);
        if (!patch.isSupported) {
            // Zero items when the list is empty, in which case no rows are created.
            return readyShopList.size();
        } else
            return (Integer) patch.result;
    }

    /**
     * Fields are public and filled by ButterKnife.bind from the ids in the annotations.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_ready_shop_img)
        public ImageView ivReadyShopImg;
        @BindView(R.id.tv_ready_shop_title)
        public TextView tvReadyShopTitle;
        @BindView(R.id.tv_ready_shop_content)
        public TextView tvReadyShopContent;
        @BindView(R.id.tv_clearance_price)
        public TextView tvClearancePrice;
        @BindView(R.id.tv_clearance_original_price)
        public TextView tvClearanceOriginalPrice;
        @BindView(R.id.ll_ready_shop)
        public LinearLayout llReadyShop;
        @BindView(R.id.tv_no_hand)
        public TextView tvNoHand;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
