/*
 * Shows a list of service entries as rows with a small icon and a title, and opens a screen when a
 * row is tapped. RecyclerView calls onCreateViewHolder and onBindViewHolder, which hand the work
 * to inflateViewHolder and bindItem; ButterKnife fills the holder's views. The list is kept by
 * reference, so getItemCount and the tap handler both read whatever the caller's list holds at
 * that moment.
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
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.MeBean;
import com.velvenia.dolphinhouse.ui.activity.SettingActivity;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;

import java.util.List;

@SuppressWarnings("All")
public class MyServiceAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final List<MeBean.MyServiceList> myServices;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public MyServiceAdapter(Context context, List<MeBean.MyServiceList> myServices) {
        this.context = context;
        this.myServices = myServices;
    }

    @NonNull
    public ViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_me_activity, parent, false));
    }

    public void bindItem(@NonNull ViewHolder holder, int position) {
        // The image load is skipped when CommonUtils.isDestroyed reports the context as destroyed,
        // so a recycled holder keeps whatever image it showed before.
        if (!CommonUtils.isDestroyed(context)) {
            // The icon is decoded at a fixed 30dp square, converted to pixels for this screen, and
            // shown without a fade-in.
            Glide.with(context).load(myServices.get(position).getIcon()).apply(new RequestOptions().override(DensityUtils.dp2px(context, 30.0F), DensityUtils.dp2px(context, 30.0F)).dontAnimate()).into(holder.ivActivityIcon);
        }
        holder.tvActivityTitle.setText(myServices.get(position).getText());
        // The lambda keeps the position given at bind time and reads the list at that index when
        // the row is tapped.
        holder.llActivityItem.setOnClickListener(v -> {
            // A type of exactly "1" opens SettingActivity. Any other value, null included, opens
            // WebActivity with the entry's url_app under AppConstants.jumpSite.
            if (TextUtils.equals("1", myServices.get(position).getType()))
                context.startActivity(new Intent(context, SettingActivity.class));
            else
                context.startActivity(new Intent(context, WebActivity.class).putExtra(AppConstants.jumpSite, myServices.get(position).getUrl_app()));
        });
    }

    @Override
    public int getItemCount() {
        return myServices.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_activity_icon)
        ImageView ivActivityIcon;
        @BindView(R.id.tv_activity_title)
        TextView tvActivityTitle;
        @BindView(R.id.ll_activity_item)
        LinearLayout llActivityItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
