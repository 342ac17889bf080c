/*
 * Fills a horizontal row of "must rob" sample goods, each with a rounded image, title, discount
 * tag, struck-through original price and member price. onBindViewHolder hands every cell to
 * bindItem, which sets edge-aware margins, loads and formats the data for one goodsList entry, and
 * attaches a click handler. A tap opens the goods detail screen for that entry when navigation is
 * allowed and always records a tracking event. The list is read by index on every bind and click,
 * so it must stay in step with what the adapter has been told.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.velvenia.dolphinhouse.entity.BaseGoodsInfo;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;

import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.AppUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;
import com.velvenia.dolphinhouse.utils.ImageLoader;
import com.velvenia.dolphinhouse.utils.StatUtils;

import java.util.List;

/**
 * Declared with a raw adapter type, so onBindViewHolder takes the base holder and casts it to this
 * class's ViewHolder.
 */
public class SampleMustRobAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Must be non-null: getItemCount and bindItem call it without a check.
     */
    public final List<BaseGoodsInfo> goodsList;


    public SampleMustRobAdapter(Context context, List<BaseGoodsInfo> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context instead of the parent's; attachToRoot is false
        // because RecyclerView attaches the view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sample_must_rob, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        bindItem(viewHolder, position);

    }

    @Override
    public int getItemCount() {
        // An empty list gives zero cells, so bindItem never runs.
        return goodsList.size();
    }

    /**
     * Public so it can be called with any ViewHolder of this class; position must be a valid index
     * into goodsList.
     */
    public void bindItem(@NonNull ViewHolder holder, final int position) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.llSampleMustRob.getLayoutParams();
        //调整外边距
        if (position == 0) {
            // The first cell gets 13dp outside and 3dp inside; inner cells get 3dp each side, so
            // neighbours sit 6dp apart. A one-item list takes this first branch.
            layoutParams.leftMargin = DensityUtils.dp2px(context, 13.0F);
            layoutParams.rightMargin = DensityUtils.dp2px(context, 3.0F);
        } else if (position == goodsList.size() - 1) {
            layoutParams.leftMargin = DensityUtils.dp2px(context, 3.0F);
            layoutParams.rightMargin = DensityUtils.dp2px(context, 13.0F);
        } else {
            layoutParams.leftMargin = DensityUtils.dp2px(context, 3.0F);
            layoutParams.rightMargin = DensityUtils.dp2px(context, 3.0F);
        }
        holder.llSampleMustRob.setLayoutParams(layoutParams);

        // The corner radius is 6dp, converted to pixels for this context.
        CornerTransform cornerTransform = new CornerTransform(context, DensityUtils.dp2px(context, 6.0F));
        cornerTransform.setCornerFlags(false, false, true, true);
        // The corner transform goes to ImageLoader along with the logo URL and the target image
        // view.
        ImageLoader.loadImage(context, goodsList.get(position).getLogo_url(), new RequestOptions().transform(cornerTransform), holder.ivSampleMustRobImg);
        holder.tvSampleMustRobTitle.setText(goodsList.get(position).getGoods_name());

        // The tag is the entry's member discount followed by the 折 suffix.
        holder.tvCommodityTag.setText(goodsList.get(position).getVip_discount() + "折");
        // setFlags replaces all paint flags, so anti-aliasing is set again along with the
        // strike-through.
        holder.tvCommodityOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.tvCommodityOriginalPrice.setText("¥" + goodsList.get(position).getDefault_sku().getChina_goods_price());
        holder.tvCommodityVipPrice.setText(goodsList.get(position).getDefault_sku().getChina_vip_price());

        // The captured position selects the entry at tap time, so the list must not have shifted
        // since this bind.
        holder.llSampleMustRob.setOnClickListener(view -> {
            if (AppUtils.canNavigate(context)) {
                GoodsDetailActivity.start(context, goodsList.get(position),new Intent().putExtra(AppConstants.EXTRA_SOURCE,"中小样"));
            }
            // Runs whether or not navigation was allowed, so every tap is counted.
            StatUtils.trackEvent(context, "中小样详情页", "点击_大牌必抢商品", "");
        });
    }

    /**
     * Its fields must match the ids in item_sample_must_rob.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_sample_must_rob_img)
        public ImageView ivSampleMustRobImg;

        @BindView(R.id.tv_sample_must_rob_title)
        public TextView tvSampleMustRobTitle;

        @BindView(R.id.tv_commodity_tag)
        public TextView tvCommodityTag;

        @BindView(R.id.tv_commodity_original_price)
        public TextView tvCommodityOriginalPrice;

        @BindView(R.id.tv_commodity_vip_price)
        public TextView tvCommodityVipPrice;

        @BindView(R.id.ll_sample_must_rob)
        public LinearLayout llSampleMustRob;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
