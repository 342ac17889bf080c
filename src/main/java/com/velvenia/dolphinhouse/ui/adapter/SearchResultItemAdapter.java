/*
 * Shows search-result goods as rows with an image, a title, an original price and a VIP price.
 * Each ViewHolder strikes through its three original-price views once, when it is created.
 * onBindViewHolder then only sets the image and texts, so the style carries over when rows are
 * recycled. updateGoods replaces the list and redraws all rows.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.SearchResultBean;
import com.velvenia.dolphinhouse.ui.activity.SearchResultActivity;

import java.util.List;

public class SearchResultItemAdapter extends RecyclerView.Adapter<SearchResultItemAdapter.ViewHolder> {

    private List<SearchResultBean.DataBean.GoodsListBean> goods;
    /**
     * The activity is used as the Glide context, so image loads follow that activity's lifecycle.
     */
    private final SearchResultActivity activity;

    public SearchResultItemAdapter(SearchResultActivity activity, List<SearchResultBean.DataBean.GoodsListBean> goods) {
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchResultItemAdapter.ViewHolder holder, int i) {
        // The image URL is AppConstants.cdn06Url followed by the item's logo path.
        Glide.with(activity).load(AppConstants.cdn06Url + goods.get(i).getLogo_url()).into(holder.sdvSearchResult);
        holder.tvEarchResultTitle.setText(goods.get(i).getName());
        holder.tvSearchResultOriginalPrice.setText(goods.get(i).getChina_goods_price());
        holder.tvSearchResultVipPrice.setText(goods.get(i).getChina_vip_price());
    }

    @NonNull
    @Override
    public SearchResultItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_result_goods, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_search_result)
        ImageView sdvSearchResult;
        @BindView(R.id.tv_earch_result_title)
        TextView tvEarchResultTitle;
        @BindView(R.id.iv_add_cart)
        ImageView ivAddCart;
        @BindView(R.id.tv_search_result_vip_price)
        TextView tvSearchResultVipPrice;
        @BindView(R.id.tv_search_result_original_price_tag)
        TextView tvSearchResultOriginalPriceTag;
        @BindView(R.id.tv_search_result_original_price_icon)
        TextView tvSearchResultOriginalPriceIcon;
        @BindView(R.id.tv_search_result_original_price)
        TextView tvSearchResultOriginalPrice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // setFlags replaces every flag on the paint with strike-through plus anti-aliasing
            // rather than adding to the existing ones. It runs once per holder because the views
            // outlive each bind.
            tvSearchResultOriginalPriceTag.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvSearchResultOriginalPriceIcon.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvSearchResultOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged so every visible row is bound
     * again from the new data.
     */
    public void updateGoods(List<SearchResultBean.DataBean.GoodsListBean> goods){
        this.goods = goods;
        this.notifyDataSetChanged();
    }
}
