/*
 * Shows goods as rows, each with an icon, a name, two prices and an optional bean-reward label,
 * and passes taps on a row to an outside listener. The constructor copies the given list into the
 * adapter's own list, and onBindViewHolder reads from that copy by position. Later changes to the
 * caller's list therefore do not reach the adapter. The listener field is read when a tap happens,
 * so it can be set before or after rows are bound.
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
import com.velvenia.dolphinhouse.entity.GoodsDateilsBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailSelloutAdapter extends RecyclerView.Adapter<GoodsDetailSelloutAdapter.ViewHolder> {

    private final Context context;
    /**
     * The adapter's own copy of the items. It is filled once in the constructor and never
     * replaced.
     */
    private List<GoodsDateilsBean.DataBean.LovelistBean> goodsList = new ArrayList<>();
    private OnGoodsClickListener listener;

    public GoodsDetailSelloutAdapter(Context context, List<GoodsDateilsBean.DataBean.LovelistBean> lovelist) {
        this.context = context;
        // addAll throws on a null list, so callers must pass a list, even if it is empty.
        this.goodsList.addAll(lovelist);
    }

    @NonNull
    @Override
    public GoodsDetailSelloutAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_custom_sellout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsDetailSelloutAdapter.ViewHolder holder, final int position) {
        // With a null context the image load is skipped and the recycled view keeps its old image.
        // The text fields below are still set.
        if (context != null)
            Glide.with(context).load(AppConstants.cdn06Url + goodsList.get(position).getLogo_url()).into(holder.ivGoodsIcon);
        holder.tvItemName.setText(goodsList.get(position).getName());
        holder.tvVipMoney.setText(goodsList.get(position).getChina_vip_price());
        holder.tvMoney.setText(goodsList.get(position).getChina_goods_price());
        // Only a positive count shows the label, for example 5 becomes "返5金豆". Zero or a negative
        // count hides it with INVISIBLE, which keeps its space so the row does not shift.
        if (goodsList.get(position).getReturnBeans()>0){
            holder.tvJindou.setText("返"+goodsList.get(position).getReturnBeans()+"金豆");
            holder.tvJindou.setVisibility(View.VISIBLE);
        }else {
            holder.tvJindou.setVisibility(View.INVISIBLE);
        }
        // The position at bind time is captured here. If no listener is set, a tap does nothing.
        holder.rlGoodsDetaiSellout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_goods_icon)
        ImageView ivGoodsIcon;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.tv_jindou)
        TextView tvJindou;
        @BindView(R.id.tv_original_money)
        TextView tvOriginalMoney;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_vip_money)
        TextView tvVipMoney;
        @BindView(R.id.rl_goods_detai_sellout)
        LinearLayout rlGoodsDetaiSellout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The strike-through is set once when the holder is created, not on each bind, so it
            // stays for every item this holder shows. setFlags replaces all paint flags with just
            // these two.
            tvOriginalMoney.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            tvMoney.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * 点击事件的监听器
     */
    public interface OnGoodsClickListener {
        void onItemClick(int position);
    }

    // 供外面调用的设置的监听接口的方法
    public void setOnTuijianGoodsListener(OnGoodsClickListener listener) {
        this.listener = listener;
    }
}
