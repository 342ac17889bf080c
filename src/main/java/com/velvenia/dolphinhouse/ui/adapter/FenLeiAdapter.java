/*
 * Fills a grid of home-screen buttons from a list of feature-area items, each showing an image
 * loaded with Glide and a title. Items without an image URL become invisible, unclickable
 * placeholders of the same width. A tap opens the item's link in WebActivity and then reports a
 * click event to ZhugeSDK, choosing the event name by whether the item is marked top. setItems
 * swaps the whole list and redraws every row.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HomeBean;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *分类
 */
public class FenLeiAdapter extends RecyclerView.Adapter<FenLeiAdapter.ViewHolder> {

    private final Context context;
    private List<HomeBean.DataBean.FeatureAreaTopBean> items;
    /**
     * Despite its name, this is used only as a total width, and each cell gets one fifth of it.
     */
    private int columnCount ;

    public FenLeiAdapter(Context context, List<HomeBean.DataBean.FeatureAreaTopBean> items, int columnCount) {
        this.context = context;
        this.items = items;
        this.columnCount = columnCount ;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_button, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
          // An empty or null image URL means a placeholder. INVISIBLE keeps the cell's space in
          // the layout, unlike GONE, and the width is still set.
          if (TextUtils.isEmpty(items.get(position).getImg_url())){
              ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
              // Integer division drops the remainder: a columnCount of 1080 gives 216, and 1084
              // also gives 216.
              layoutParams.width = columnCount/5 ;
              holder.ll_fenlei_layout.setLayoutParams(layoutParams);
              holder.ll_fenlei_layout.setVisibility(View.INVISIBLE);
              holder.ll_fenlei_layout.setClickable(false);
          }else {
              holder.ll_fenlei_layout.setVisibility(View.VISIBLE);
              if (context != null){
                  // The query suffix from AppConstants is appended to every image URL before
                  // loading.
                  Glide.with(context).load(items.get(position).getImg_url() + AppConstants.imageQuery).into(holder.sdv_home_activity);
              }
              ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
              layoutParams.width = columnCount/5 ;
              holder.ll_fenlei_layout.setLayoutParams(layoutParams);
              holder.tv_home_activity.setText(items.get(position).getTitle());
              holder.ll_fenlei_layout.setClickable(true);
              // The listener reads items at the position captured when this row was bound.
              // Tracking runs even when openWebPage returns without opening anything.
              holder.ll_fenlei_layout.setOnClickListener(v -> {
                  openWebPage(items.get(position).getLink_url() ,"首页_金刚位_"+items.get(position).getTitle() );
                  if (items.get(position).isTop()){
                      //首页按钮点击
                      trackClick(items.get(position).getTitle() , "点击_首页_金刚位分类");
                  }else {
                      trackClick(items.get(position).getTitle() , "点击_首页_金刚位活动");
                  }
              });
          }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<HomeBean.DataBean.FeatureAreaTopBean> items) {
        // The list reference is replaced, not copied, and every row is rebound.
        this.items = items ;
        //数据更新
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_home_activity)
        ImageView sdv_home_activity;
        @BindView(R.id.tv_home_activity)
        TextView tv_home_activity;
        @BindView(R.id.ll_fenlei_layout)
        LinearLayout ll_fenlei_layout ;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * 打开web页面
     */
    private void openWebPage(String url ,String window){
        // Does nothing when no network type is reported or the user is not logged in. Otherwise
        // the URL and page label travel as extras to WebActivity.
        String networkType = CommonUtils.getNetworkType(context);
        if (TextUtils.isEmpty(networkType)){
            return;
        }else {
            if (CommonUtils.checkLoggedIn(context)){
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra(AppConstants.jumpSite , url);
                intent.putExtra(AppConstants.pageRout , window);
                context.startActivity(intent);
            }else {
                return;
            }
        }
    }

    /**
     * 上报点击统计事件
     */
    private void trackClick(String tvContent , String module) {

        // Sends the title and a fixed platform label as event properties under the module name. A
        // JSONException only prints its stack trace, so that event is dropped.
        try {
            JSONObject eventInfo = new JSONObject();
            eventInfo.put("名称", tvContent);
            eventInfo.put("平台", "APP-Android");
            ZhugeSDK.getInstance().track(context, module, eventInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
