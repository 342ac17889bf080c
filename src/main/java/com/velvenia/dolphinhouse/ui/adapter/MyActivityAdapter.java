/*
 * Lists activity entries on the user page, one row per item in the caller's list, each with a 40dp
 * icon and a title. Tapping a row opens that item's H5 link in WebActivity. ViewHolder binds the
 * row views through ButterKnife when it is created. onBindViewHolder fills the views and sets the
 * listener for the current position.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.velvenia.dolphinhouse.entity.MeBean;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;

import java.util.List;

/**
 * 我的界面--活动信息的适配器
 */
public class MyActivityAdapter extends RecyclerView.Adapter<MyActivityAdapter.ViewHolder> {
    private final Context context;
    /**
     * Kept as the caller's list; its size is the row count and entries are read by position.
     */
    private final List<MeBean.DataBean.AdNewBean.ConBean> adItems;

    public MyActivityAdapter(Context context, List<MeBean.DataBean.AdNewBean.ConBean> adItems) {
        this.context = context;
        this.adItems = adItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Inflates with the parent's context, while image loading and the click handler use the
        // context given to the constructor.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_me_activity, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int i) {
        // The image load is skipped when CommonUtils reports the activity destroyed, leaving
        // whatever icon the recycled row already showed. Otherwise Glide is asked for a 40dp
        // square in pixels (for example 120x120 at 3x density) with no fade animation. The title
        // and listener are set either way.
        if (!CommonUtils.isActivityDestroyed(context))
            Glide.with(context).load(adItems.get(i).getImg())
                    .apply(new RequestOptions().override(DensityUtils.dp2px(context, 40.0F), DensityUtils.dp2px(context, 40.0F)).dontAnimate())
                    .into(holder.ivActivityIcon);
        holder.tvActivityTitle.setText(adItems.get(i).getTitle());

        //点击事件
        holder.llActivityItem.setOnClickListener((v) -> {
            // Reads the link for the index captured at bind time when the row is tapped; there is
            // no login check here.
            context.startActivity(new Intent(context, WebActivity.class)
                    .putExtra(AppConstants.jumpSite, adItems.get(i).getLink_h5()));
        });
    }

    @Override
    public int getItemCount() {
        return adItems.size();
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
            // Fills the three @BindView fields above from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
