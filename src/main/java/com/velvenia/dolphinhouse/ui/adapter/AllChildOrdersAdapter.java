/*
 * Shows the goods of one order as rows nested inside a larger order list. Each row loads the goods
 * logo by joining AppConstants.cdn06Url with the entry's logo path. It also shows the goods name,
 * SKU name and price. Tapping a row reports two values to the OnOrderItemListener: the order's
 * index, fixed when the adapter is built, and the row position.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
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
import com.velvenia.dolphinhouse.entity.AllOrderBean;

import java.util.List;

/**
 * 全部订单子条目的适配器
 */

public class AllChildOrdersAdapter extends RecyclerView.Adapter<AllChildOrdersAdapter.ViewHolder> {
    private final Context context;
    private final List<AllOrderBean.DataBean.ListBean.PayGoodsBean> goods;
    /**
     * Index of the parent order in the outer list. It is passed back as the first callback
     * argument so the caller can find that order.
     */
    private final int orderIndex;
    private OnOrderItemListener listener;

    public AllChildOrdersAdapter(Context context, List<AllOrderBean.DataBean.ListBean.PayGoodsBean> goods,int orderIndex) {
        this.context = context;
        this.goods = goods;
        this.orderIndex = orderIndex;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, while images load with the stored context.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_chlid_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(context!=null){
            // Skipped when no context was given, which leaves the recycled image as it was.
            Glide.with(context).load(AppConstants.cdn06Url+goods.get(position).getLogo_url()).into(holder.sdvOrderImg);
        }
        holder.tvOrderGoodsTitle.setText(goods.get(position).getGoods_name());
        holder.tvOrderGoodsSku.setText(goods.get(position).getSku_name());
        // The price is shown as returned, prefixed with the yuan sign, with no formatting here.
        holder.tvOrderGoodsPrice.setText("¥" + goods.get(position).getPrice());
        holder.llItemOrder.setOnClickListener(v -> {
            // Example: tapping the second goods row of the order at index 4 calls onItemClick(4,
            // 1).
            if (listener != null) listener.onItemClick(orderIndex,position);
        });
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    public interface OnOrderItemListener {
        void onItemClick(int grandFatherPosition,int position);
    }

    public void setOnOrderItemListener(OnOrderItemListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item_order)
        LinearLayout llItemOrder;
        @BindView(R.id.sdv_order_img)
        ImageView sdvOrderImg;
        @BindView(R.id.tv_order_goods_price)
        TextView tvOrderGoodsPrice;
        @BindView(R.id.tv_order_goods_sku)
        TextView tvOrderGoodsSku;
        @BindView(R.id.tv_order_goods_title)
        TextView tvOrderGoodsTitle;
        @BindView(R.id.view_order_line)
        View viewOrderLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
