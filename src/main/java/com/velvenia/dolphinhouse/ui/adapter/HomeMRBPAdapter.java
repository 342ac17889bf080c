/*
 * Lists goods entries in a RecyclerView, one row per list element, with no header.
 * onCreateViewHolder and onBindViewHolder delegate to createItemViewHolder and bindItem. These
 * inflate item_mrbp and fill in the image, the savings text, the title, the seckill price and the
 * struck-through original price. Tapping the image opens WebActivity on a detail path when the
 * user is logged in. Every tap also sends a click event to the ZhugeSDK tracker.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HomeMRBPGoodsBean;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页 今日必拼adapter
 */
public class HomeMRBPAdapter  extends RecyclerView.Adapter {
    private Context context;
    /**
     * The list is stored as passed. The row count and each bound row read it directly.
     */
    private List<HomeMRBPGoodsBean.DataBean.DataListBean.TodayDataBean> items;
    public HomeMRBPAdapter(Context context, List<HomeMRBPGoodsBean.DataBean.DataListBean.TodayDataBean> items){
        this.context = context;
        this.items = items;
    }


    @NonNull
    public ViewHolder createItemViewHolder (@NonNull ViewGroup parent,int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.item_mrbp, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The click listener below captures position, so a tap uses the index the row had when it was
     * bound.
     */
    public void bindItem (@NonNull ViewHolder holder,final int position){
        if (this.context != null) {
            // When context is null, the image is skipped but the texts below are still set.
            Glide.with(context).load(AppConstants.cdn06Url + items.get(position).getImage_url()+ AppConstants.imageQuery).into(holder.sdv_item_yi_yuan);
        }
        // The thrift price is placed between a fixed prefix and a fixed suffix.
        holder.tv_lisheng.setText("立省"+items.get(position).getThrift_price()+"元");
        holder.tv_item_ms_name.setText(items.get(position).getCollage_seckill_title());
        holder.tv_yi_yuan_money.setText(items.get(position).getCollage_seckill_price());
        holder.tv_yi_yuan_hua.setText("¥"+items.get(position).getGoods_original_price());
        holder.sdv_item_yi_yuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the navigation depends on checkLoggedIn. The tracking below runs whether or
                // not it returns true.
                if(CommonUtils.checkLoggedIn(context)){
                    Intent intent =new Intent(context,WebActivity.class);
                    // The path carries the row's collage goods id as the fight_goods_id query
                    // parameter.
                    intent.putExtra(AppConstants.jumpSite,"/dist/fightgroup/details?fight_goods_id="+items.get(position).getCollage_goods_id());
                    intent.putExtra(AppConstants.pageRout,"首页_今日必拼");
                    context.startActivity(intent);
                }
                // 点击今日必拼商品
                try {
                    // A JSONException from put is caught and printed, so a failed event build ends
                    // only the tracking step.
                    JSONObject pram = new JSONObject();
                    pram.put("平台", "APP-Android");
                    pram.put("页面", "主页");
                    pram.put("描述", "点击今日必拼商品");
                    // This call uses the application context from HTJApplication, not the
                    // adapter's context.
                    ZhugeSDK.getInstance().track(HTJApplication.getInstance().getApplicationContext(), "点击_页面",pram );
                }catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        bindItem((ViewHolder) holder,position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }


     class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.sdv_item_yi_yuan)
        ImageView sdv_item_yi_yuan;
        @BindView(R.id.tv_lisheng)
        TextView tv_lisheng;
        @BindView(R.id.tv_item_ms_name)
        TextView tv_item_ms_name;
        @BindView(R.id.tv_yi_yuan_money)
        TextView tv_yi_yuan_money;
        @BindView(R.id.tv_yi_yuan_hua)
        TextView tv_yi_yuan_hua;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // setFlags replaces the paint flags, so the original price is drawn struck through and
            // anti-aliased.
            tv_yi_yuan_hua.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }
}
