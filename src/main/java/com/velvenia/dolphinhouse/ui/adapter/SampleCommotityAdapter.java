/*
 * Shows a horizontal strip of sample goods followed by one trailing "see more" cell, and reports
 * taps to a caller-supplied listener. getItemCount, getItemViewType and isSeeMorePosition share
 * one rule: indexes 0 to size-1 are goods, and index size is the see-more cell. onCreateViewHolder
 * picks a holder class from the view type, and onBindViewHolder fills it from goodsList. Outer
 * margins differ for the first and last goods so the row has wider edges than inner gaps. Clicks
 * go to clickListener, which can be set or replaced at any time through the setter.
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
import com.velvenia.dolphinhouse.entity.BaseGoodsInfo;

import com.velvenia.dolphinhouse.utils.ImageLoader;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;

import java.util.List;

/**
 * The two view types share one adapter, so holders are typed as the base RecyclerView.ViewHolder
 * and cast in onBindViewHolder by view type.
 */
public class SampleCommotityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * The list is kept as given, not copied, and may be null; a null list shows only the see-more
     * cell.
     */
    public final List<BaseGoodsInfo> goodsList;
    /**
     * May stay null; every click handler checks it before calling, so taps do nothing until a
     * listener is set.
     */
    public SampleCommotityClickListener clickListener;

    /**
     * The see-more cell always sits after the last goods item, so for a list of 3 it is at
     * position 3.
     */
    public static final int TYPE_SEE_MORE = 0;
    public static final int TYPE_COMMODITY = 1;

    public SampleCommotityAdapter(Context context, List<BaseGoodsInfo> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    @Override
    public int getItemCount() {
        // With 3 goods this returns 4: positions 0 to 2 are goods and 3 is see-more. A null or
        // empty list returns 1, so only see-more shows.
        if (goodsList != null && goodsList.size() > 0) {
            return goodsList.size() + 1;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For an empty list, position 0 equals size 0, so it maps to see-more; this agrees with
        // the count of 1 above.
        if (isSeeMorePosition(position)) {
            return TYPE_SEE_MORE;
        } else {
            return TYPE_COMMODITY;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_SEE_MORE) {
            SeeMoreViewHolder seeMoreViewHolder = (SeeMoreViewHolder) holder;
            // The lambda reads clickListener when tapped, not when bound, so a listener set after
            // binding still receives the tap.
            seeMoreViewHolder.llSeeMore.setOnClickListener(view -> {
                if (clickListener != null) {
                    clickListener.onSeeMoreClick();
                }
            });
        } else {
            if (goodsList != null) {
                SampleCommodityViewHolder sampleCommodityViewHolder = (SampleCommodityViewHolder) holder;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sampleCommodityViewHolder.llSampleCommodity.getLayoutParams();
                //调整外边距
                if (position == 0) {
                    // The first item gets 10dp outside and 5dp inside; inner items get 5dp on each
                    // side, so neighbours sit 10dp apart. With a single item, position 0 also
                    // equals size-1, but this first branch wins and gives 10dp left, 5dp right.
                    layoutParams.leftMargin = DensityUtils.dp2px(context, 10.0F);
                    layoutParams.rightMargin = DensityUtils.dp2px(context, 5.0F);
                } else if (position == goodsList.size() - 1) {
                    layoutParams.leftMargin = DensityUtils.dp2px(context, 5.0F);
                    layoutParams.rightMargin = DensityUtils.dp2px(context, 10.0F);
                } else {
                    layoutParams.leftMargin = DensityUtils.dp2px(context, 5.0F);
                    layoutParams.rightMargin = DensityUtils.dp2px(context, 5.0F);
                }
                // The params object is edited in place, and setting it back makes the view apply
                // the new margins.
                sampleCommodityViewHolder.llSampleCommodity.setLayoutParams(layoutParams);

                ImageLoader.loadImage(context, goodsList.get(position).getLogo_url(),   sampleCommodityViewHolder.ivSampleCommodity);
                sampleCommodityViewHolder.tvSampleCommodityTitle.setText(goodsList.get(position).getGoods_name());
                // setFlags replaces every paint flag, so anti-aliasing is set again together with
                // the strike-through line.
                sampleCommodityViewHolder.tvSampleCommodityOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                sampleCommodityViewHolder.tvSampleCommodityOriginalPrice.setText("原价¥" +  goodsList.get(position).getDefault_sku().getChina_goods_price());
                sampleCommodityViewHolder.tvSampleCommodityVipPrice.setText(String.valueOf(goodsList.get(position).getDefault_sku().getChina_vip_price()));
                // The original price is filled in and then hidden; INVISIBLE keeps its space in
                // the layout, unlike GONE.
                sampleCommodityViewHolder.tvSampleCommodityOriginalPrice.setVisibility(View.INVISIBLE);
                sampleCommodityViewHolder.llSampleCommodity.setOnClickListener(view -> {
                    if (clickListener != null) {
                        // position is the value captured at bind time, so the caller gets the
                        // goodsList index that was shown in this cell.
                        clickListener.onCommodityClick(position);
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_SEE_MORE) {
            return new SeeMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_see_more, parent, false));
        } else if (viewType == TYPE_COMMODITY) {
            return new SampleCommodityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sample_commodity, parent, false));
        }
        return null;
    }

    /**
     * Replaces any earlier listener; passing null turns off click reporting.
     */
    public void setOnItemSampleCommotityClickListener(SampleCommotityClickListener sampleCommotityOnItemClickListener) {
        this.clickListener = sampleCommotityOnItemClickListener;
    }

    /**
     * Holds only the tappable see-more container, bound from item_see_more.
     */
    public static class SeeMoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_see_more)
        public LinearLayout llSeeMore;

        public SeeMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the image, title, both prices and the clickable container of one goods cell.
     */
    public static class SampleCommodityViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_sample_commodity)
        public ImageView ivSampleCommodity;

        @BindView(R.id.tv_sample_commodity_title)
        public TextView tvSampleCommodityTitle;

        @BindView(R.id.tv_sample_commodity_original_price)
        public TextView tvSampleCommodityOriginalPrice;

        @BindView(R.id.tv_sample_commodity_vip_price)
        public TextView tvSampleCommodityVipPrice;

        @BindView(R.id.ll_sample_commodity)
        public LinearLayout llSampleCommodity;

        public SampleCommodityViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A null list makes every position see-more, which matches getItemCount returning 1 for null.
     */
    private boolean isSeeMorePosition(int position) {
        if (goodsList == null  || position == goodsList.size()) {
            return true;
        }
        return false;
    }

    /**
     * onCommodityClick receives an index into the adapter's goodsList; onSeeMoreClick receives
     * nothing.
     */
    public interface SampleCommotityClickListener {
        void onSeeMoreClick();

        void onCommodityClick(int position);
    }
}
