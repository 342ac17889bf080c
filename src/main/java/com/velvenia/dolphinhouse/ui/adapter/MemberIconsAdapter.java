/*
 * Lays out the home page's member-life icons as a strip, loading each image with Glide. On tap it
 * logs an analytics event with ZhugeSDK and then opens the icon's H5 link in WebActivity. Margins
 * are chosen by position so the outer edges of the strip are wider than the gaps between icons.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HomeBean;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberIconsAdapter extends RecyclerView.Adapter<MemberIconsAdapter.ViewHolder> {
    private final Context context;
    private final List<HomeBean.DataBean.MemeberIconsBean> items;

    public MemberIconsAdapter(Context context, List<HomeBean.DataBean.MemeberIconsBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public MemberIconsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new MemberIconsAdapter.ViewHolder(inflater.inflate(R.layout.item_home_member_icons, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MemberIconsAdapter.ViewHolder holder, final int position) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.llHomeMemberIcon.getLayoutParams();

        // Margins are set on every bind because holders are reused. First item: 12dp left and 5dp
        // right; last item: 12dp right; others: 5dp right. With a single item the first branch
        // wins, so it ends with 5dp on the right, not 12dp.
        if (position == 0) {
            layoutParams.setMargins(DensityUtils.dp2px(context, 12.0F), 0, DensityUtils.dp2px(context, 5.0F), 0);
        } else if (position == items.size() - 1) {
            layoutParams.setMargins(0, 0, DensityUtils.dp2px(context, 12.0F), 0);
        } else {
            layoutParams.setMargins(0, 0, DensityUtils.dp2px(context, 5.0F), 0);
        }

        // The Glide load is skipped when CommonUtils reports the context's activity as destroyed.
        if (!CommonUtils.isActivityDestroyed(context)) {
            Glide.with(context).load(items.get(position).getImg_url()).into(holder.ivMemberIcons);
        }

        holder.ivMemberIcons.setOnClickListener(v -> {
            // An empty network type ends the tap here, so the event is not logged and the page
            // does not open.
            if (TextUtils.isEmpty(CommonUtils.getNetworkType(context))) {
                return;
            }

            try {
                JSONObject properties = new JSONObject();
                properties.put("平台", "APP-Android");
                properties.put("模块", items.get(position).getTitle());
                ZhugeSDK.getInstance().track(context, "点击_首页_会员生活", properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            context.startActivity(new Intent(context, WebActivity.class)
                    .putExtra(AppConstants.jumpSite, items.get(position).getH5()));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_member_icons)
        ImageView ivMemberIcons;
        @BindView(R.id.ll_home_member_icon)
        LinearLayout llHomeMemberIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
