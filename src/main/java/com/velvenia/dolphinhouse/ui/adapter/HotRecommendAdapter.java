/*
 * Feeds a RecyclerView from the caller's list of recommended-goods entries, inflating
 * item_home_special_content for each row. Binding loads the entry's logo through Glide with
 * rounded corners, fills in the name and both prices, and sets margins that depend on the row's
 * position. It also hides two views that this adapter never shows. Taps go to the single listener
 * set through setOnHotRecommendClickListener, which receives the goods id, act id, a source tag
 * and the sku id. The list is stored as given, so the adapter always reads the caller's current
 * contents.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.velvenia.dolphinhouse.entity.GoodsDateilsBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;

import java.util.List;

public class HotRecommendAdapter extends RecyclerView.Adapter<HotRecommendAdapter.ViewHolder> {
    /**
     * Used both as the inflater's context and as the owner passed to Glide.with. The destroyed
     * check in onBindViewHolder guards only the Glide call.
     */
    private final GoodsDetailActivity activity;
    private final List<GoodsDateilsBean.DataBean.LovelistBean> items;
    /**
     * Optional. While it is null, tapping a row does nothing.
     */
    private OnHotRecommendClickListener listener;

    public HotRecommendAdapter(GoodsDetailActivity activity, List<GoodsDateilsBean.DataBean.LovelistBean> items) {
        this.activity = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_home_special_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Read once per bind so the click lambda sends this entry's source tag.
        final String p_from = items.get(position).getP_from();
        // Both views are hidden on every bind, including recycled holders, because nothing in this
        // adapter makes them visible.
        holder.llHomeTodayMenban.setVisibility(View.GONE);
        holder.tvItemSekillLikeInfoJindou.setVisibility(View.GONE);
        // Glide.with rejects a destroyed activity, so the load is skipped then. The image view
        // keeps whatever it showed before.
        if (!CommonUtils.isActivityDestroyed(activity)) {
            // The 8dp radius is converted to pixels for the current screen.
            CornerTransform cornerTransform = new CornerTransform(activity, DensityUtils.dp2px(activity, 8));
            //只是绘制左上角和右上角圆角
            cornerTransform.setCorners(false, false, true, true);

            // The URL is the CDN prefix, the entry's logo path and a fixed query suffix joined
            // together. A null logo path would appear as the text "null" in the URL.
            Glide.with(activity).load(AppConstants.cdn06Url + items.get(position).getLogo_url() + AppConstants.imageQuery)
                    .apply(new RequestOptions().transform(cornerTransform))
                    .into(holder.sdvItemTodayNew);

        }
        holder.tvItemTodayNewName.setText(items.get(position).getName());
        // Sets the VIP price and the regular price. The holder has already struck through the
        // regular price's text.
        holder.tvItemZhuantiVipM.setText(items.get(position).getChina_vip_price());
        holder.tvItemZhuantiM.setText(items.get(position).getChina_goods_price());
        // The first row gets 15dp left and 2dp right, the last row 0 left and 15dp right, and
        // every other row 0 left and 2dp right. This insets the row by 15dp at both ends with 2dp
        // gaps. In a one-item list, position 0 is also the last position, but this branch wins, so
        // that row gets 15/2. Every branch sets both margins because a recycled holder keeps the
        // params of its previous position.
        if (position == 0) {
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.llSeckillItem.getLayoutParams();
            layoutParams.leftMargin = DensityUtils.dp2px(activity, 15);
            layoutParams.rightMargin = DensityUtils.dp2px(activity, 2);
            holder.llSeckillItem.setLayoutParams(layoutParams);
        } else if (position == items.size() - 1) {
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.llSeckillItem.getLayoutParams();
            layoutParams.leftMargin = DensityUtils.dp2px(activity, 0);
            layoutParams.rightMargin = DensityUtils.dp2px(activity, 15);
            holder.llSeckillItem.setLayoutParams(layoutParams);
        } else {
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.llSeckillItem.getLayoutParams();
            layoutParams.leftMargin = DensityUtils.dp2px(activity, 0);
            layoutParams.rightMargin = DensityUtils.dp2px(activity, 2);
            holder.llSeckillItem.setLayoutParams(layoutParams);
        }
        // The entry is read at the position captured when the row was bound. An empty or null
        // source tag is sent as "guessyou".
        holder.llSeckillItem.setOnClickListener(view -> {
            if (listener != null) {
                listener.onGoodsClick(items.get(position).getGoods_id(), items.get(position).getAct_id(), TextUtils.isEmpty(p_from) ? "guessyou" : p_from, items.get(position).getSku_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnHotRecommendClickListener(OnHotRecommendClickListener listener) {
        this.listener = listener;
    }

    /**
     * ButterKnife fills these fields from the inflated item view in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_item_today_new)
        ImageView sdvItemTodayNew;
        @BindView(R.id.tv_item_today_new_name)
        TextView tvItemTodayNewName;
        @BindView(R.id.tv_item_sekill_like_info_jindou)
        TextView tvItemSekillLikeInfoJindou;
        @BindView(R.id.tv_item_sekill_yuanjia_icon)
        TextView tvItemSekillYuanjiaIcon;
        @BindView(R.id.tv_item_zhuanti_m)
        TextView tvItemZhuantiM;
        @BindView(R.id.tv_item_zhuanti_vip_m)
        TextView tvItemZhuantiVipM;
        @BindView(R.id.ll_seckill_item)
        LinearLayout llSeckillItem;
        @BindView(R.id.sdv_item_today_menban)
        ImageView sdvItemTodayMenban;
        @BindView(R.id.ll_home_today_menban)
        LinearLayout llHomeTodayMenban;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // setFlags replaces the whole flag set. Strike-through and anti-aliasing become the
            // only paint flags on these two text views.
            tvItemZhuantiM.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvItemSekillYuanjiaIcon.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }

    /**
     * Called with the tapped entry's ids and its source tag, in the order goods id, act id, source
     * tag, sku id.
     */
    public interface OnHotRecommendClickListener {
        void onGoodsClick(String goodId, String actId,String pFrom,String skuCode);
    }
}
