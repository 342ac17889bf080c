/*
 * Shows one image per banner in a RecyclerView, padding each item by its position, and opens the
 * banner's web link on tap. onCreateViewHolder and onBindViewHolder only delegate, to
 * inflateViewHolder and bindItem, which do the work. A tap launches WebActivity first and then
 * sends an analytics event that names the banner's title.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.MeBean;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MineBannerAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Read for the item count and the padding choice, and at tap time for the tapped banner's link
     * and title.
     */
    private final List<MeBean.DataBean.AdNewBean.BranderBean> banners;


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The adapter is raw, so the holder must be cast; it comes from inflateViewHolder.
        bindItem((ViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public MineBannerAdapter(Context context, List<MeBean.DataBean.AdNewBean.BranderBean> banners) {
        this.context = context;
        this.banners = banners;
    }

    @NonNull
    public ViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_banner, parent, false));
    }

    public void bindItem(@NonNull ViewHolder holder, int position) {
        // The first item gets 12dp on the left and 5dp on the right, the last gets 12dp on the
        // right, and the others get 5dp on the right. This gives 5dp gaps between images and 12dp
        // at both ends. A one-item list takes the first branch, so its right padding is 5dp.
        if (position == 0) {
            holder.llMineBannerItem.setPadding(DensityUtils.dp2px(context, 12f), 0, DensityUtils.dp2px(context, 5f), 0);
        } else if (position == banners.size()-1) {
            holder.llMineBannerItem.setPadding(0, 0, DensityUtils.dp2px(context, 12f), 0);
        } else {
            holder.llMineBannerItem.setPadding(0, 0, DensityUtils.dp2px(context, 5f), 0);
        }
        holder.sdvMeBanner.setImageURI(banners.get(position).getImg());
        holder.sdvMeBanner.setOnClickListener(view -> {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra(AppConstants.jumpSite, banners.get(position).getLink_h5());
            context.startActivity(intent);
            // Tracking runs after startActivity, and a JSONException is only printed, so a failure
            // here never stops the page from opening.
            try {
                JSONObject obj = new JSONObject();
                obj.put("平台", "APP-Android");
                obj.put("广告", banners.get(position).getTitle());
                ZhugeSDK.getInstance().track(context, "点击_我的页面广告位", obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_me_banner)
        SimpleDraweeView sdvMeBanner;
        @BindView(R.id.ll_mine_banner_item)
        LinearLayout llMineBannerItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
