/*
 * Shows up to ten YiyuanBean items, each with a Glide-loaded cover, a status-dependent icon and
 * number, the goods name and a struck-through price. A click on any row opens the same WebActivity
 * page for logged-in users and sends a ZhugeSDK tracking event whether or not the user is logged
 * in. The list is held by reference and read again on every count and bind.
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
import com.velvenia.dolphinhouse.entity.HomeNianKaBean;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeYiYuanAdapter extends RecyclerView.Adapter<HomeYiYuanAdapter.ViewHolder> {

    private Context context;
    private List<HomeNianKaBean.DataBean.YiyuanBean> yiyuanList;

    public HomeYiYuanAdapter(Context context, List<HomeNianKaBean.DataBean.YiyuanBean> yiyuanList) {
        this.context = context;
        this.yiyuanList = yiyuanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_yi_yuan, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Binding is skipped when the list or the entry is null, so the recycled row keeps the
        // views of whatever item it showed last.
        if (yiyuanList == null || yiyuanList.get(position) == null) {
            return;
        }
        if (context != null) {
            // The image URL is the logo URL with AppConstants.imageQuery appended, loaded by Glide
            // into the cover ImageView.
            Glide.with(context).load(yiyuanList.get(position).getLogo_url() + AppConstants.imageQuery)
                    .into(holder.sdv_item_yi_yuan);
        }
        // Status 1 shows the text 1 with the nianyiyuangou icon; any other status shows 0 with the
        // mianfeiling icon. Both branches set both views, so a recycled row never keeps the other
        // state.
        if (yiyuanList.get(position).getStatus().equals("1")) {
            holder.tv_yi_yuan_money.setText("1");
            Glide.with(context)
                    .load(R.drawable.nianyiyuangou)
                    .into(holder.iv_yiyuan_icon);
        } else {
            holder.tv_yi_yuan_money.setText("0");
            Glide.with(context)
                    .load(R.drawable.mianfeiling)
                    .into(holder.iv_yiyuan_icon);
        }
        holder.tv_item_today_new_name.setText(yiyuanList.get(position).getGoods_name());
        holder.tv_yi_yuan_money_yuan.setText(yiyuanList.get(position).getPrice());
        holder.llHomeYiYuanItem.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The web page opens only when CommonUtils.checkLoggedIn returns true; the
                // tracking event below is sent either way.
                if (CommonUtils.checkLoggedIn(context)) {
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra(AppConstants.jumpSite, "/dist/blackcard");
                    intent.putExtra(AppConstants.pageRout, "首页_年卡专区");
                    context.startActivity(intent);
                }
                // A JSONException from building the properties is caught and printed, so the click
                // handling finishes even if tracking fails.
                try {
                    JSONObject para = new JSONObject();
                    para.put("平台", "APP-Android");
                    ZhugeSDK.getInstance().track(context, "点击_年卡一元购", para);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the row count at 10: a list of 15 shows its first 10 entries, and a list of 4 shows
        // all 4.
        if (yiyuanList.size() > 10) {
            return 10;
        }
        return yiyuanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_home_yi_yuan_item)
        LinearLayout llHomeYiYuanItem;
        @BindView(R.id.sdv_item_yi_yuan)
        ImageView sdv_item_yi_yuan;
        @BindView(R.id.iv_yiyuan_icon)
        ImageView iv_yiyuan_icon;
        @BindView(R.id.tv_item_today_new_name)
        TextView tv_item_today_new_name;
        @BindView(R.id.tv_yi_yuan_money)
        TextView tv_yi_yuan_money;
        @BindView(R.id.tv_yi_yuan_money_yuan)
        TextView tv_yi_yuan_money_yuan;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // setFlags replaces all of the paint's flags with strike-through plus anti-alias, so
            // any other flag the paint had before is cleared.
            tv_yi_yuan_money_yuan.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);

        }
    }
}
