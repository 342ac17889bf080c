/*
 * Shows goods search results as rows with an image, a name and a VIP price. Each row has one badge
 * chosen by its community type and a separator under every row except the last. updateGoods swaps
 * in a new list and redraws every row. Taps on a row pass its position to the listener set through
 * setOnSelectGoodsClickListenerr.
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
import com.velvenia.dolphinhouse.entity.SearchGoodsBean;

import java.util.List;

public class SearchRecommendGoodsAdapter extends RecyclerView.Adapter<SearchRecommendGoodsAdapter.ViewHolder> {

    private final Context context;
    /**
     * Held by reference and replaced wholesale by updateGoods.
     */
    private List<SearchGoodsBean.DataBean.GoodsListBean> goods;
    private OnGoodsClickListener listener;



    public SearchRecommendGoodsAdapter(Context context, List<SearchGoodsBean.DataBean.GoodsListBean> goods) {
        this.context = context;
        this.goods = goods;
    }

    @NonNull
    @Override
    public SearchRecommendGoodsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_goods, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SearchRecommendGoodsAdapter.ViewHolder holder, final int i) {
        // With 5 goods, only i == 4 hides the separator, and every other row sets it VISIBLE again
        // for recycled views.
        holder.viewSearch.setVisibility(goods.size()-1 == i? View.GONE:View.VISIBLE);

        // The image URL is AppConstants.cdn06Url followed by the item's logo path.
        Glide.with(context).load(AppConstants.cdn06Url+goods.get(i).getLogo_url()).into(holder.ivSearchGoodsImgs);
        holder.tvSearchTitle.setText(goods.get(i).getName());
        holder.tvSearchPrice.setText(goods.get(i).getChina_vip_price());

        // The lambda captures the i of this bind and reads the listener only when tapped.
        holder.llItemSearchGoods.setOnClickListener(v -> {
            if (listener != null) {
                listener.onGoodsClick(i);
            }
        });

        // Type 0 shows the VIP icon, type 1 the type icon, and type 2 the text badge holding the
        // coupon name. In each case the other two are hidden. Any other value enters no branch and
        // leaves the three badges as they were.
        if (goods.get(i).getCommunity_type() == 0) {
            holder.iv_goods_vip_icon.setVisibility(View.VISIBLE);
            holder.iv_goods_type_icon.setVisibility(View.GONE);
            holder.tv_goods_type_icon.setVisibility(View.GONE);
        } else if (goods.get(i).getCommunity_type() == 1) {
            holder.iv_goods_vip_icon.setVisibility(View.GONE);
            holder.iv_goods_type_icon.setVisibility(View.VISIBLE);
            holder.tv_goods_type_icon.setVisibility(View.GONE);
        }else if (goods.get(i).getCommunity_type() == 2) {//优惠券
            holder.iv_goods_vip_icon.setVisibility(View.GONE);
            holder.iv_goods_type_icon.setVisibility(View.GONE);
            holder.tv_goods_type_icon.setVisibility(View.VISIBLE);
            holder.tv_goods_type_icon.setText(goods.get(i).getCoupon_name());
        }

    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_search_goods_imgs)
        ImageView ivSearchGoodsImgs;
        @BindView(R.id.tv_search_title)
        TextView tvSearchTitle;
        @BindView(R.id.tv_search_price)
        TextView tvSearchPrice;
        @BindView(R.id.ll_item_search_goods)
        LinearLayout llItemSearchGoods;
        @BindView(R.id.view_search)
        View viewSearch;
        @BindView(R.id.iv_goods_vip_icon)
        ImageView iv_goods_vip_icon;
        @BindView(R.id.iv_goods_type_icon)
        ImageView iv_goods_type_icon;
        @BindView(R.id.tv_goods_type_icon)
        TextView tv_goods_type_icon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * The new list replaces the old reference, and notifyDataSetChanged rebinds every visible row.
     */
    public void updateGoods(List<SearchGoodsBean.DataBean.GoodsListBean> goods){
        this.goods = goods;
        this.notifyDataSetChanged();
    }

    /**
     * Receives the adapter position of the tapped goods row.
     */
    public interface OnGoodsClickListener{
        void onGoodsClick(int position);
    }

    public void setOnSelectGoodsClickListenerr(OnGoodsClickListener listenerr){
        this.listener=listenerr;
    }

}
