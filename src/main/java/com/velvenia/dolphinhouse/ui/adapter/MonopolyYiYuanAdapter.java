/*
 * Shows a list of goods in a RecyclerView, one row per goodsList entry, with name, show price,
 * struck-through original price, logo and a date label. Tapping a row opens that goods item's
 * detail page in WebActivity, but only when the user is logged in. Both lists are read by
 * position, and dateList supplies the date for the same index. ViewHolder binds its views through
 * ButterKnife when it is created and sets the strike-through once. onBindViewHolder refills the
 * text, the image and the click listener on every bind.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.velvenia.dolphinhouse.entity.MonopolyBean;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.utils.CommonUtils;

import java.util.List;

/**
 * 一元购
 */
public class MonopolyYiYuanAdapter extends RecyclerView.Adapter<MonopolyYiYuanAdapter.ViewHolder> {
    private final Context context;
    /**
     * Stored as given, not copied, so changes the caller makes to the list are read on the next
     * bind.
     */
    private final List<MonopolyBean.DataBean.ListBean.GoodsListBean> goodsList;
    /**
     * Indexed in step with goodsList; a row without a matching entry shows no date. The row count
     * comes from goodsList alone.
     */
    private final List<MonopolyBean.DataBean.ListBean> dateList;

    public MonopolyYiYuanAdapter(Context context, List<MonopolyBean.DataBean.ListBean.GoodsListBean> goodsList, List<MonopolyBean.DataBean.ListBean> dateList) {
        this.context = context;
        this.goodsList = goodsList;
        this.dateList = dateList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Uses the adapter's own context rather than the parent's; attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_home_monopoly_yiyuan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Any failure while binding is printed and swallowed, leaving that row partly filled; a
        // dateList shorter than goodsList only leaves the date empty.
        try {
            holder.tvItemSekillLikeInfoName.setText(goodsList.get(position).getGoods_name());
            holder.tvMonopolyVipPrice.setText(goodsList.get(position).getShow_price());
            holder.tvMonopolyOriginalPrice.setText(goodsList.get(position).getChina_vip_price());//原价
            // Skipped when context is null; the image URL is built as cdn06Url, then the item's
            // logo path, then imageQuery.
            if (context != null)
                Glide.with(context).load(AppConstants.cdn06Url + goodsList.get(position).getLogo_url() + AppConstants.imageQuery).into(holder.sdvMonopolyImg);
            // For example, with 5 goods and 3 dates, rows 0 to 2 get dates and rows 3 and 4 get an
            // empty string.
            holder.tvLabelDate.setText(position < dateList.size() ? dateList.get(position).getDateGrab() : "");

            // The listener captures the bind position, so it must be set again on every bind to
            // match the row now shown.
            holder.llItemMonopolYiyuan.setOnClickListener((v) -> {
                //判断是否登录
                if (CommonUtils.checkLoggedIn(context)) {
                    Intent intent = new Intent(context, WebActivity.class);
                    // Builds a relative detail path carrying the tapped item's goods_id and act_id
                    // plus p_from=yiyuangrab, passed under the AppConstants.jumpSite extra key.
                    intent.putExtra(AppConstants.jumpSite, "/dist/goodsdetail?goods_id=" + goodsList.get(position).getGoods_id() + "&p_from=yiyuangrab&act_id=" + goodsList.get(position).getAct_id());
                    context.startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_monopoly_img)
        ImageView sdvMonopolyImg;
        @BindView(R.id.tv_item_sekill_like_info_name)
        TextView tvItemSekillLikeInfoName;
        @BindView(R.id.tv_monopoly_vip_price)
        TextView tvMonopolyVipPrice;
        @BindView(R.id.tv_monopoly_original_price_icon)
        TextView tvMonopolyOriginalPriceIcon;
        @BindView(R.id.tv_monopoly_original_price)
        TextView tvMonopolyOriginalPrice;
        @BindView(R.id.ll_item_monopol_yiyuan)
        LinearLayout llItemMonopolYiyuan;
        @BindView(R.id.tv_label_date)
        TextView tvLabelDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before the two lines below, which read the fields it fills.
            ButterKnife.bind(this, itemView);
            // setFlags replaces every paint flag, so only anti-aliasing and strike-through remain;
            // this is set once per holder because every row shows the original price crossed out.
            tvMonopolyOriginalPriceIcon.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            tvMonopolyOriginalPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
