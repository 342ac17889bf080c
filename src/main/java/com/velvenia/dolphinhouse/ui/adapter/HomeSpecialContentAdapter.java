/*
 * Turns one special-activity block into a list of cells, one per goods entry, but the last
 * position shows an activity banner instead of a goods card. Goods cards show the name, the member
 * price, a struck-through goods price, a CDN image drawn through a corner transform, and a beans
 * label only when returnBeans is positive. Tapping a goods card opens goods detail and then sends
 * a tracking event. Tapping the banner always sends a tracking event and opens the activity web
 * page only if the user is logged in.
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
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HomeSpecialBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;
import com.zhuge.analysis.stat.ZhugeSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeSpecialContentAdapter extends RecyclerView.Adapter<HomeSpecialContentAdapter.ViewHolder> {
    /**
     * Used for inflation, dp conversion, image loading and starting activities; only the image
     * load checks it for null.
     */
    private Context context;
    /**
     * One activity block: its goods list sets the item count and fills each card, and its activity
     * detail supplies the id used by both tap handlers.
     */
    private HomeSpecialBean.DataBean.ActivityListBean activityList;

    public HomeSpecialContentAdapter(Context context, HomeSpecialBean.DataBean.ActivityListBean activityList) {
        this.context = context;
        this.activityList = activityList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view to the parent itself; passing
        // the parent still lets the layout params resolve.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_special_content, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With 5 goods, positions 0 to 3 become cards and position 4 becomes the banner, so the
        // fifth entry's fields are never displayed. Holders are recycled, so both branches set the
        // visibility of both containers.
        if (position == activityList.getGoods_list().size() - 1) {
            holder.llHomeTodatMenban.setVisibility(View.VISIBLE);
            holder.llSeckillItem.setVisibility(View.GONE);
        } else {
            holder.llHomeTodatMenban.setVisibility(View.GONE);
            holder.llSeckillItem.setVisibility(View.VISIBLE);
            // Re-shown every time so that a recycled holder always starts from a known state.
            holder.sdv_item_today_new.setVisibility(View.VISIBLE);
            holder.tv_item_today_new_name.setVisibility(View.VISIBLE);
            holder.tv_item_today_new_name.setText(activityList.getGoods_list().get(position).getName());
            //china_vip_price china_goods_price
            holder.tv_item_zhuanti_vip_m.setText(activityList.getGoods_list().get(position).getChina_vip_price());
            // This text is drawn struck through because of the paint flags set in the ViewHolder
            // constructor.
            holder.tv_item_zhuanti_m.setText(activityList.getGoods_list().get(position).getChina_goods_price());
            if (context != null) {
                // The 8dp radius is converted to pixels for the current screen density before it
                // is handed to the transform.
                CornerTransform transformation = new CornerTransform(context, DensityUtils.dpToPx(context, 8.0F));
                transformation.setCorners(false, false, true, true);
                // The URL is built as the CDN prefix, then the goods logo path, then the shared
                // image query suffix.
                Glide.with(context).load(AppConstants.cdn06Url + activityList.getGoods_list().get(position).getLogo_url() + AppConstants.imageQuery).apply(RequestOptions.bitmapTransform(transformation)).into(holder.sdv_item_today_new);
            }
            // A returnBeans of 20 shows "返20金豆"; zero or below hides the label so that a recycled
            // holder does not keep an earlier value.
            if (activityList.getGoods_list().get(position).getReturnBeans() > 0) {
                holder.tv_item_sekill_like_info_jindou.setVisibility(View.VISIBLE);
                holder.tv_item_sekill_like_info_jindou.setText("返" + activityList.getGoods_list().get(position).getReturnBeans() + "金豆");
            } else {
                holder.tv_item_sekill_like_info_jindou.setVisibility(View.GONE);
            }
        }

        // only the first item gets a left margin
        if (position == 0) {
            // The cast assumes the item's parent is a LinearLayout. The margin is written in both
            // branches because a recycled first-position holder would otherwise keep its 12dp
            // margin.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.llSeckillItem.getLayoutParams();
            layoutParams.leftMargin = DensityUtils.dpToPx(context, 12.0F);
            holder.llSeckillItem.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.llSeckillItem.getLayoutParams();
            layoutParams.leftMargin = DensityUtils.dpToPx(context, 0.0F);
            holder.llSeckillItem.setLayoutParams(layoutParams);
        }

        // The lambda captures the bound position and reads the goods list again when clicked, so
        // it relies on the list not changing between bind and tap.
        holder.llSeckillItem.setOnClickListener(v -> {
            Intent intent = new Intent(context, GoodsDetailActivity.class);
            intent.putExtra(AppConstants.actId, activityList.getGoods_list().get(position).getAct_id());
            intent.putExtra(AppConstants.goodsId, activityList.getGoods_list().get(position).getGoods_id());
            intent.putExtra(AppConstants.skuId, activityList.getGoods_list().get(position).getSku_id());
            // The source extra is "act_" followed by the activity id, which ties the detail page
            // to this block.
            intent.putExtra(AppConstants.pFrom, "act_" + activityList.getActivity_detail().getActivity_id());
            intent.putExtra(AppConstants.pageRout, "首页_专题");
            context.startActivity(intent);
            // Tracking runs after startActivity, so a JSONException only prints a stack trace and
            // has no effect on navigation.
            try {
                JSONObject properties = new JSONObject();
                properties.put("名称", activityList.getGoods_list().get(position).getName());
                properties.put("商品ID", activityList.getGoods_list().get(position).getGoods_id());
                properties.put("专题ID", activityList.getGoods_list().get(position).getSku_id());
                properties.put("会员价", activityList.getGoods_list().get(position).getChina_vip_price());
                properties.put("平台", "APP-Android");
                properties.put("来源", "index");
                ZhugeSDK.getInstance().track(context, "点击_专题场馆", properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        });
        // Tracking runs first, so it is sent even when the login check then fails and no page
        // opens.
        holder.llHomeTodatMenban.setOnClickListener(v -> {
            try {
                JSONObject properties = new JSONObject();
                properties.put("专题ID", activityList.getActivity_detail().getActivity_id());
                properties.put("平台", "APP-Android");
                properties.put("来源", "index");
                ZhugeSDK.getInstance().track(context, "点击_专题场馆", properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The web page opens only if checkLoggedIn returns true; otherwise the tap does
            // nothing more here.
            if (CommonUtils.checkLoggedIn(context)) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra(AppConstants.jumpSite, "/dist/activity?act_id=" + activityList.getActivity_detail().getActivity_id() + "&sort=5");
                intent.putExtra(AppConstants.pageRout, "首页_专题");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The banner uses the last of these slots rather than an extra one, and an empty goods
        // list yields no cells at all.
        return activityList.getGoods_list().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_item_today_new)
        ImageView sdv_item_today_new;
        @BindView(R.id.tv_item_today_new_name)
        TextView tv_item_today_new_name;
        @BindView(R.id.tv_item_zhuanti_vip_m)
        TextView tv_item_zhuanti_vip_m;
        @BindView(R.id.tv_item_zhuanti_m)
        TextView tv_item_zhuanti_m;
        @BindView(R.id.sdv_item_today_menban)
        ImageView sdv_item_today_menban;
        @BindView(R.id.ll_seckill_item)
        LinearLayout llSeckillItem;
        @BindView(R.id.ll_home_today_menban)
        LinearLayout llHomeTodatMenban;
        @BindView(R.id.tv_item_sekill_yuanjia_icon)
        TextView tv_item_sekill_yuanjia_icon;//原价
        @BindView(R.id.tv_item_sekill_like_info_jindou)
        TextView tv_item_sekill_like_info_jindou;//赠送金豆

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must come before the paint calls below, because the view fields are null
            // until ButterKnife fills them.
            ButterKnife.bind(this, itemView);
            //画中间删除横线
            tv_item_zhuanti_m.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // setFlags replaces the whole flag set with strike-through plus anti-aliasing, which
            // drops any other flags the paint already had.
            tv_item_sekill_yuanjia_icon.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }


}
