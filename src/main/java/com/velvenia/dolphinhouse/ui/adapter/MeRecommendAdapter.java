/*
 * Shows recommended goods in rows with an image, name, member and regular prices, the saved amount
 * and an optional bean rebate, and forwards row taps to a listener by position. While exposure
 * tracking is on, the first bind of an item marks its bean as exposed and adds its goods, SKU and
 * trace ids to an in-memory list. The whole list is then written as JSON to shared preferences
 * through SpUtils. The flag lives on the bean, so the once-per-item rule holds only while the same
 * bean objects are kept.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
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
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeRecommendAdapter extends RecyclerView.Adapter<MeRecommendAdapter.ViewHolder> {
    private final Context context;
    /**
     * Grows by one map for each newly exposed item and is serialized in full on each addition;
     * setItems does not reset it.
     */
    private final List<Map<String, String>> exposureRecords = new ArrayList<>();
    private List<HomeLikeInfoBean.DataBean.ListBean> items;
    /**
     * Off by default; while false, binds record nothing and leave the item flags untouched.
     */
    private boolean exposureEnabled;
    private OnItemClickListener startActivityListener;

    public MeRecommendAdapter(Context context, List<HomeLikeInfoBean.DataBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public MeRecommendAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new MeRecommendAdapter.ViewHolder(inflater.inflate(R.layout.item_home_like_info, parent, false));
    }

    /**
     * Reset on every bind, so a row with a missing price shows zero rather than another row's
     * amount.
     */
    private double savedAmount;

    @Override
    public void onBindViewHolder(@NonNull MeRecommendAdapter.ViewHolder holder, final int position) {
        HomeLikeInfoBean.DataBean.ListBean listBean = items.get(position);
        // Record each item once as exposed and persist the accumulated records
        if (exposureEnabled && !items.get(position).isExposure()) {
            items.get(position).setExposure(true);
            Logger.d("22222 == " + items.get(position).isExposure());
            Map<String, String> map = new HashMap<>();
            String goods_id = items.get(position).getGoods_id();
            String sku_id = items.get(position).getSku_id();
            String trace_id = items.get(position).getTrace_id();
            String trace_info = items.get(position).getTrace_info();
            map.put("goods_id", goods_id);
            map.put("sku_id", sku_id);
            map.put("trace_id", trace_id);
            map.put("trace_info", trace_info);
            exposureRecords.add(map);
            String json = new Gson().toJson(exposureRecords);
            SpUtils.putString(context, AppConstants.exposure, json);
        }
        if (context != null) {
            // The image URL is built by concatenation: CDN prefix, the item's logo path, then the
            // image query and crop suffixes.
            Glide.with(context).load(AppConstants.cdn06Url + listBean.getLogo_url() + AppConstants.imageQuery + AppConstants.imageCrop).into(holder.sdv_item_like_info_image);
        }

        // Visibility is set in both branches because row holders are reused and would otherwise
        // keep another item's rebate label.
        if (listBean.getReturnBeans() > 0) {
            holder.tv_item_sekill_like_info_jindou.setVisibility(View.VISIBLE);
            holder.tv_item_sekill_like_info_jindou.setText("返" + listBean.getReturnBeans() + "金豆");
        } else {
            holder.tv_item_sekill_like_info_jindou.setVisibility(View.GONE);
        }

        holder.tv_item_sekill_like_info_name.setText(listBean.getName());
        holder.tv_item_zhuanti_vip_m.setText(listBean.getChina_vip_price());
        holder.tv_item_zhuanti_m.setText(listBean.getChina_goods_price());

        savedAmount = 0;
        // Both prices must be non-empty, and a non-numeric string makes Double.valueOf throw.
        // Example: regular 99.00 and member 79.5 give 99.0 - 79.5 = 19.5.
        if (!TextUtils.isEmpty(listBean.getChina_vip_price()) && !TextUtils.isEmpty(listBean.getChina_goods_price())) {
            Double vipPrice = Double.valueOf(listBean.getChina_vip_price());
            Double goodsPrice = Double.valueOf(listBean.getChina_goods_price());
            savedAmount = goodsPrice - vipPrice;
        }

        holder.tvHomeLikeMoney.setText("立省" + CommonUtils.stripTrailingZeroPair(CommonUtils.formatOneDecimal(savedAmount)) + "元");

        // Uses the position captured at bind time. Taps are ignored when the item has no goods id
        // or no listener is set.
        holder.llLikeInfo.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(listBean.getGoods_id())) {
                if (startActivityListener != null) {
                    startActivityListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Swaps the list reference and rebinds everything; exposure records already collected are
     * kept.
     */
    public void setItems(List<HomeLikeInfoBean.DataBean.ListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so visible items get recorded as soon as tracking is switched on.
     */
    public void setExposureEnabled(boolean exposureEnabled) {
        this.exposureEnabled = exposureEnabled;
        notifyDataSetChanged();
    }

    public void setOnStartActivityListener(OnItemClickListener startActivityListener) {
        this.startActivityListener = startActivityListener;
    }

    /**
     * Empties only the in-memory list. The item flags stay set, so those items are not recorded
     * again, and the stored JSON is replaced by the shorter list at the next new record.
     */
    public void clearExposureRecords() {
        if (exposureRecords.size() > 0) {
            exposureRecords.clear();
            notifyDataSetChanged();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_item_like_info_image)
        ImageView  sdv_item_like_info_image;
        @BindView(R.id.tv_home_like_money)
        TextView tvHomeLikeMoney;
        @BindView(R.id.tv_item_sekill_like_info_name)
        TextView tv_item_sekill_like_info_name;
        @BindView(R.id.tv_item_sekill_yuanjia_icon_content)
        TextView tvItemIconConternt;
        @BindView(R.id.tv_item_zhuanti_vip_m)
        TextView tv_item_zhuanti_vip_m;
        @BindView(R.id.tv_item_zhuanti_m)
        TextView tv_item_zhuanti_m;
        @BindView(R.id.tv_item_sekill_like_info_jindou)
        TextView tv_item_sekill_like_info_jindou;
        @BindView(R.id.tv_item_sekill_yuanjia_icon)
        TextView tvItemIcon;
        @BindView(R.id.ll_like_info)
        LinearLayout llLikeInfo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // setFlags replaces the whole flag set, so these price views keep only strike-through
            // and anti-aliasing.
            tv_item_zhuanti_m.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvItemIconConternt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvItemIcon.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }
}
