/*
 * Shows a list of seckill goods as rows in a RecyclerView and opens a goods detail screen when a
 * row is tapped. The adapter keeps its own copy of the goods list, filled by the constructor and
 * swapped by replaceGoods, and getItemCount and every bind read from that copy. onBindViewHolder
 * rounds the outer corners of the first and last rows and fills in images, name, prices, a bean
 * rebate label and a sold-progress area. ViewHolder binds its views through ButterKnife and
 * strikes through the original price once, when the row view is created.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HomeSeckillContentBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.ruffian.library.widget.RFrameLayout;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeSeckillGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Owned copy of the caller's list, so later changes to the caller's list do not show until
     * replaceGoods is called.
     */
    private List<HomeSeckillContentBean.DataBean.GoodsListBean> goods = new ArrayList<>();

    /**
     * Package-private; the list is copied element by element, and a null list throws from addAll.
     */
    HomeSeckillGoodsAdapter(Context context, List<HomeSeckillContentBean.DataBean.GoodsListBean> goods) {
        this.context = context;
        this.goods.clear();
        this.goods.addAll(goods);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_sekill_goods, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Corners use the holder's current adapter position, while all data below is read with the
        // position argument.
        int adapterPosition = holder.getAdapterPosition();

        // Only the first item gets the rounded corners from qb_px_8 through setCornerRadiusTopLeft
        // and setCornerRadiusTopRight, and only the last gets them through setCornerRadiusBottomLeft
        // and setCornerRadiusBottomRight. Every other item must reset all four to zero, because
        // recycled views keep the corners of the item they showed before.
        if (adapterPosition == 0) {
            ((ViewHolder) holder).rl_item_home_sekill_goods.getHelper()
                    .setCornerRadiusTopLeft((float) HTJApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.qb_px_8))
                    .setCornerRadiusTopRight((float) HTJApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.qb_px_8))
                    .setCornerRadiusBottomLeft(adapterPosition == getItemCount() - 1 ? (float) HTJApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.qb_px_8) : 0f)
                    .setCornerRadiusBottomRight(adapterPosition == getItemCount() - 1 ? (float) HTJApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.qb_px_8) : 0f);
        } else if (adapterPosition == getItemCount() - 1) {
            ((ViewHolder) holder).rl_item_home_sekill_goods.getHelper()
                    .setCornerRadiusTopLeft(0f)
                    .setCornerRadiusTopRight(0f)
                    .setCornerRadiusBottomLeft((float) HTJApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.qb_px_8))
                    .setCornerRadiusBottomRight((float) HTJApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.qb_px_8));
        } else {
            ((ViewHolder) holder).rl_item_home_sekill_goods.getHelper()
                    .setCornerRadiusTopLeft(0f)
                    .setCornerRadiusTopRight(0f)
                    .setCornerRadiusBottomLeft(0f)
                    .setCornerRadiusBottomRight(0f);
        }
        // A positive rebate shows a label built around the count, so 5 gives "返5金豆"; zero or a
        // negative value hides the label completely.
        if (goods.get(position).getReturnBeans() > 0) {
            ((ViewHolder) holder).tvItemSekillJindou.setText("返" + goods.get(position).getReturnBeans() + "金豆");
            ((ViewHolder) holder).tvItemSekillJindou.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolder) holder).tvItemSekillJindou.setVisibility(View.GONE);
        }
        // Both images load only when a context is present; otherwise the views keep whatever
        // images they held before.
        if (context != null) {
            Glide.with(context).load(goods.get(position).getLogo_url_new()).into(((ViewHolder) holder).sdv_item_sekill_goods);
            Glide.with(context).load(goods.get(position).getIndex_icon_new()).into(((ViewHolder) holder).ivIcon);

        }


        ((ViewHolder) holder).tv_item_sekill_name.setText(goods.get(position).getGoods_name());
        ((ViewHolder) holder).tv_item_sekill_time.setText(goods.get(position).getSeckill_price());
        ((ViewHolder) holder).tvHomeSekillPrice.setText("原价¥" + goods.get(position).getGoods_original_price());
        ((ViewHolder) holder).llHomeSeckillProgress.setVisibility(View.VISIBLE);
        // The progress area was made visible just above so that a recycled row hidden earlier
        // comes back; a flag of 0 hides it again for this item.
        if (goods.get(position).getIs_show_progress() == 0) {
            ((ViewHolder) holder).llHomeSeckillProgress.setVisibility(View.GONE);
        } else {
            // At 95 or more the bar is filled and ll_shouxin replaces the percentage text: 97 sets
            // the bar to 97 and hides tvRob, while 60 shows "已抢60%" and sets the bar to 60.
            if (goods.get(position).getSeckill_progress() >= 95) {
                ((ViewHolder) holder).pbInvite.setProgress(goods.get(position).getSeckill_progress());
                ((ViewHolder) holder).ll_shouxin.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tvRob.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).llHomeSeckillProgress.setVisibility(View.VISIBLE);
                int percentage = goods.get(position).getSeckill_progress();
                ((ViewHolder) holder).tvRob.setText("已抢" + percentage + "%");
                ((ViewHolder) holder).pbInvite.setProgress(percentage);
                ((ViewHolder) holder).tvRob.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).ll_shouxin.setVisibility(View.GONE);
            }
        }

        ((ViewHolder) holder).rl_item_home_sekill_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extras carry the activity, goods and sku ids, a fixed source tag of
                // "seckill" and the page route stored under msPageRout.
                Intent i = new Intent(context, GoodsDetailActivity.class);
                i.putExtra(AppConstants.actId, goods.get(position).getAct_id());
                i.putExtra(AppConstants.goodsId, goods.get(position).getGoods_id());
                i.putExtra(AppConstants.skuId, goods.get(position).getSku_id());
                i.putExtra(AppConstants.pFrom, "seckill");
                i.putExtra(AppConstants.pageRout, SpUtils2.get(AppConstants.msPageRout));
                context.startActivity(i);
                // Tracking runs after startActivity, so a failure while building the JSON is only
                // printed and does not stop the detail screen from opening.
                try {
                    JSONObject json = new JSONObject();
                    json.put("商品名称", goods.get(position).getGoods_name());
                    json.put("平台", "APP-Android");
                    ZhugeSDK.getInstance().track(context, "点击_首页_秒杀商品", json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // Size of the adapter's own copy, not of the list passed in.
        return goods.size();
    }


    /**
     * The contents are replaced, not appended, and notifyDataSetChanged rebinds every row. This
     * also redraws the corners, since the first or last row may change.
     */
    public void replaceGoods(List<HomeSeckillContentBean.DataBean.GoodsListBean> goods) {
        this.goods.clear();
        this.goods.addAll(goods);
        notifyDataSetChanged();
    }


    /**
     * Views are bound once per created row and reused each time the row is bound again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_item_home_sekill_goods)
        RFrameLayout rl_item_home_sekill_goods;
        @BindView(R.id.sdv_item_sekill_goods)
        ImageView sdv_item_sekill_goods;
        @BindView(R.id.tv_item_sekill_name)
        TextView tv_item_sekill_name;
        @BindView(R.id.tv_item_sekill_time)
        TextView tv_item_sekill_time;
        @BindView(R.id.tv_rob)
        TextView tvRob;
        @BindView(R.id.pb_invite)
        ProgressBar pbInvite;
        @BindView(R.id.ll_home_seckill_progress)
        LinearLayout llHomeSeckillProgress;
        @BindView(R.id.tv_home_sekill_price)
        TextView tvHomeSekillPrice;
        @BindView(R.id.tv_item_sekill_jindou)
        TextView tvItemSekillJindou;
        @BindView(R.id.ll_shouxin)
        LinearLayout ll_shouxin;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before the next line, because tvHomeSekillPrice is null until ButterKnife
            // binds it.
            ButterKnife.bind(this, itemView);
            //原价删除线
            tvHomeSekillPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }


}
