/*
 * Shows a list of goods in a RecyclerView below one fixed header row. Adapter positions are
 * shifted by one. Position 0 is a header of view type 1, inflated from item_home_limit_top with no
 * data bound. Each later position p shows items.get(p - 1) with view type 2. When the adapter is
 * attached to a GridLayoutManager, the header spans twice as wide as a goods cell. Binding loads
 * the goods image with Glide through a corner transform, fills in the name and two prices, and on
 * tap opens GoodsDetailActivity with the goods' ids.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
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
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HomeLimitBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.view.HomeTagTextView;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;

import java.util.List;

public class HomeLimitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is stored as passed. getItemCount and onBindViewHolder read its size and entries
     * directly.
     */
    private List<HomeLimitBean.DataBean.ListBean> items;
    private Context context;

    public HomeLimitAdapter(Context context, List<HomeLimitBean.DataBean.ListBean> items,String homeLaCd){
        this.context = context;
        this.items = items;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Span sizes are set only for grid layouts; any other layout manager keeps its own sizing.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The header (type 1) takes 6 spans and each goods cell takes 3. For example,
                    // in a 6-span grid the header fills a row and goods sit two per row.
                    return getItemViewType(position) != 1 ? 3 : 6;
                }
            });
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (@NonNull ViewGroup parent,int viewType){
       // The view types come from getItemViewType, which returns only 1 or 2.
       if (viewType == 1){
           return  new TopViewHolder( LayoutInflater.from(context).inflate(R.layout.item_home_limit_top,parent,false));
       }else  if (viewType == 2){
           return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_limit, parent, false));
       }else {
           return null;
       }
    }


    @Override
    public void onBindViewHolder (@NonNull RecyclerView.ViewHolder holder,int position){
       // TopViewHolder has nothing to bind, so only goods rows go through this branch.
       if (holder instanceof ViewHolder) {
           // position 0 is the header row
           final HomeLimitBean.DataBean.ListBean bean = items.get(position-1);
           if (context != null) {
               // The corner radius is 8 dp, converted to pixels for the current screen density.
               CornerTransform transformation = new CornerTransform(context, DensityUtils.toPx(context, 8.0F));
               transformation.setCorners(false,false,true,true);
               // The URL joins the CDN base, the bean's logo path and the shared image query, in
               // that order.
               Glide.with(context).load(AppConstants.cdn06Url + bean.getLogo_url()+ AppConstants.imageQuery).apply(RequestOptions.bitmapTransform(transformation)).into(((ViewHolder) holder).sdv_item_like_info_image);
           }

           ((ViewHolder) holder).tv_item_sekill_like_info_name.setText(bean.getName());
           ((ViewHolder) holder).tv_item_zhuanti_vip_m.setText(bean.getChina_vip_price());
           ((ViewHolder) holder).tv_item_zhuanti_m.setText("¥"+bean.getChina_goods_price());

           ((ViewHolder) holder).ll_item_home_limit.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // The extra keys come from AppConstants. pFrom is always "global" for rows from
                   // this adapter.
                   Intent intent = new Intent(context, GoodsDetailActivity.class);
                   intent.putExtra(AppConstants.actId,bean.getAct_id());
                   intent.putExtra(AppConstants.goodsId,bean.getGoods_id());
                   intent.putExtra(AppConstants.skuId,bean.getSku_id());
                   intent.putExtra(AppConstants.pFrom,"global");
                   context.startActivity(intent);
               }
           });
       }
    }



    @Override
    public int getItemCount() {
        // The extra slot is for the header, so an empty list still shows one row. For example, 4
        // items give a count of 5.
        return  items.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return 1;
        }else {
            return 2;
        }
    }


    /**
     * The fields are filled by ButterKnife.bind in the constructor, so they must not be read
     * before that call.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.sdv_item_like_info_image)
        ImageView sdv_item_like_info_image;
        @BindView(R.id.tv_item_sekill_like_info_name)
        HomeTagTextView tv_item_sekill_like_info_name;
        @BindView(R.id.tv_item_zhuanti_vip_m)
        TextView tv_item_zhuanti_vip_m;
        @BindView(R.id.tv_item_zhuanti_m)
        TextView tv_item_zhuanti_m;
        @BindView(R.id.ll_item_home_limit)
        LinearLayout ll_item_home_limit;
        @BindView(R.id.tv_item_sekill_yuanjia_icon)
        TextView tvItemSekillYuanJiaIcon;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // setFlags replaces all paint flags with strike-through plus anti-alias. As a result,
            // both price views draw crossed-out text.
            tv_item_zhuanti_m.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
            tvItemSekillYuanJiaIcon.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        }
    }

    /**
     * The header holder binds no fields; its layout is shown as inflated.
     */
    class TopViewHolder extends RecyclerView.ViewHolder{

        public TopViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
