/*
 * Shows rebate goods in a RecyclerView. Each row is inflated from item_rebate_goods, and its views
 * are located by ButterKnife in the holder. onBindViewHolder then fills them from the bean at that
 * position: Chinese price labels, a logo loaded by Glide from a CDN prefix plus the item's path,
 * and a row tap that hands the item's id to the listener. The list is kept as the given reference,
 * so edits the caller makes to it show once the adapter is notified.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.RebateListBean;
import com.velvenia.dolphinhouse.utils.CommonUtils;

import java.util.List;

public class RebateListAdapter extends RecyclerView.Adapter<RebateListAdapter.ViewHolder> {
    private Context context;
    /**
     * Backs both getItemCount and onBindViewHolder and must not be null.
     */
    private List<RebateListBean.DataBean.ListBean> rebateItems;
    private OnRebateItemClickListener listener; // 点击事件监听器

    // 自定义点击事件接口
    public interface OnRebateItemClickListener {
        void onItemClick(String id);
    }

    // 设置点击事件监听器
    public void setOnItemClickListener(OnRebateItemClickListener listener) {
        this.listener = listener;
    }
    public RebateListAdapter(Context context, List<RebateListBean.DataBean.ListBean> rebateItems) {
        this.context = context;
        this.rebateItems = rebateItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are built for it.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rebate_goods, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        RebateListBean.DataBean.ListBean item = rebateItems.get(i);
        viewHolder.tv_goods_name.setText(item.getGoods_name());
        // Glide refuses to start a load for a destroyed activity, so the logo request is skipped
        // when the hosting activity is already gone.
        if (!CommonUtils.isActivityDestroyed(context)){
            Glide.with(context)
                    .load(AppConstants.cdn06Url+item.getLogo_url())
                    .into(viewHolder.iv_goods_image);
        }
        // A pre price of 99 reads as 原价¥99, the original price, and is shown struck through below.
        viewHolder.tv_goods_price.setText("原价¥"+item.getPre_price());
        // The strike-through flag is added to the existing paint flags rather than replacing
        // them.
        viewHolder.tv_goods_price.getPaint().setFlags(viewHolder.tv_goods_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The current price is shown as given; the coupon and share texts below wrap their values
        // in 领券再减…元 and 分享最多可赚…元.
        viewHolder.tv_item_zhuanti_vip_m.setText(item.getPrice());
        viewHolder.tv_us_coupon_price.setText("领券再减"+item.getCoupon_value()+"元");
        viewHolder.tv_share_get_number.setText("分享最多可赚"+item.getRebate_price()+"元");
        // The click listener is set again on every bind, so a recycled row reports the id of the
        // item it now shows; item is captured from this bind.
        viewHolder.ll_item_rebate_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(item.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return rebateItems.size();
    }

    /**
     * Nested static holder; its fields are package-private so the ButterKnife binding can assign
     * them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item_rebate_goods)LinearLayout ll_item_rebate_goods;
        @BindView(R.id.tv_goods_name)TextView tv_goods_name;
        @BindView(R.id.iv_goods_image)ImageView iv_goods_image;
        @BindView(R.id.tv_goods_price)TextView tv_goods_price;
        @BindView(R.id.tv_item_zhuanti_vip_m)TextView tv_item_zhuanti_vip_m;
        @BindView(R.id.tv_us_coupon_price)TextView tv_us_coupon_price;
        @BindView(R.id.tv_share_get_number)TextView tv_share_get_number;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
