/*
 * Shows a list of goods from a goods-details response as RecyclerView rows, each with an image, a
 * name, a VIP price and a struck-through regular price. onCreateViewHolder inflates
 * item_goods_sellout and the ViewHolder binds its fields. onBindViewHolder fills them from the
 * list entry at that position. A tap on a row's image goes to the listener registered through
 * setOnTuijianGoodsListener. The click handler reads that field only when clicked, so the listener
 * may be set before or after rows are bound.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.GoodsDateilsBean;

import java.util.List;

public class GoodsSelloutAdapter extends RecyclerView.Adapter<GoodsSelloutAdapter.ViewHolder> {

    private final Context context;
    /**
     * Kept by reference, so changes the caller makes show up once the RecyclerView is told to
     * refresh; getItemCount reads its size each time.
     */
    private final List<GoodsDateilsBean.DataBean.LovelistBean> goodsList;

    public GoodsSelloutAdapter(Context context, List<GoodsDateilsBean.DataBean.LovelistBean> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_sellout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With a null context the image load is skipped, and a recycled holder keeps the image it
        // last showed, while the text fields are still set.
        if (context != null) {
            // The stored logo path is appended to the CDN base address to form the full image URL.
            Glide.with(context).load(AppConstants.cdn06Url + goodsList.get(position).getLogo_url()).into(holder.sdvItemLikeInfoImage);
        }
        holder.tvItemSekillLikeInfoName.setText(goodsList.get(position).getName());
        holder.tvItemZhuantiVipM.setText(goodsList.get(position).getChina_vip_price());
        holder.tvItemZhuantiM.setText(goodsList.get(position).getChina_goods_price());
        // Each bind replaces the previous click listener, so a recycled image view reports the
        // position it was last bound to. Nothing happens when no listener is registered.
        holder.sdvItemLikeInfoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tuijianGoodsListener != null) {
                    tuijianGoodsListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_item_like_info_image)
        ImageView sdvItemLikeInfoImage;
        @BindView(R.id.tv_item_sekill_like_info_name)
        TextView tvItemSekillLikeInfoName;
        @BindView(R.id.tv_item_zhuanti_vip_m)
        TextView tvItemZhuantiVipM;
        @BindView(R.id.tv_item_sekill_yuanjia_icon)
        TextView tvItemSekillYuanjiaIcon;
        @BindView(R.id.tv_item_zhuanti_m)
        TextView tvItemZhuantiM;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Setting the flags once at creation is enough because recycling keeps the holder and
            // only its text changes; setFlags replaces the paint's existing flags with these two.
            tvItemSekillYuanjiaIcon.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);  //添加中划线
            tvItemZhuantiM.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);  //添加中划线
        }
    }

    public void setOnTuijianGoodsListener(OnItemClickListener tuijianGoodsListener) {
        this.tuijianGoodsListener = tuijianGoodsListener;
    }

    /**
     * Null until setOnTuijianGoodsListener is called; the click handler checks it at click time.
     */
    private OnItemClickListener tuijianGoodsListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
