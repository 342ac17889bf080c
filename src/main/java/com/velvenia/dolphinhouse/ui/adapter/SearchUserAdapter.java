/*
 * Renders user search results with an avatar, name, follow button, description and badge, and
 * reports follow taps and row taps. bindItemViewHolder fills every part from the user at the given
 * position. It also attaches new click handlers that capture that position. How the follow button
 * looks comes from the user's status string. The description comes from the note and fan counts,
 * falling back to the user's own description, or to a fixed message, depending on the popular-user
 * flag.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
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
import com.velvenia.dolphinhouse.entity.SearchUserListBean;
import com.velvenia.dolphinhouse.utils.CommonUtils;

import java.util.List;

public class SearchUserAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * Final and kept by reference, so the caller's list is the data source. Any change to it needs
     * the caller to notify the adapter.
     */
    private final List<SearchUserListBean.DataBean.ListBean> users;
    private OnUserClickListener listener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((ViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public SearchUserAdapter(Context context, List<SearchUserListBean.DataBean.ListBean> users) {
        this.context = context;
        this.users = users;
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_user_info, parent, false));
    }

    /**
     * Static, so the holder only holds views. All data and listener access happens in the
     * adapter's bind method.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_follow_head)
        ImageView sdvFollowHead;
        @BindView(R.id.tv_follow_name)
        TextView tvFollowName;
        @BindView(R.id.tv_follow_desc)
        TextView tvFollowDesc;
        @BindView(R.id.tv_follow_button)
        TextView tv_follow_button;
        @BindView(R.id.ll_item_follow)
        LinearLayout llItemFollow;
        @BindView(R.id.iv_buyer_type)
        ImageView iv_buyer_type;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void bindItemViewHolder(@NonNull ViewHolder holder, int position) {
        //头像
        if (!CommonUtils.isActivityDestroyed(context)) {
            Glide
                    .with(holder.sdvFollowHead)
                    .load(users.get(position).getUser_img())
                    .apply(((RequestOptions) new RequestOptions().placeholder(R.drawable.icon_topic_contribute_user_pic)).error(R.drawable.icon_topic_contribute_user_pic))
                    .into(holder.sdvFollowHead);
        }
        //用户名
        holder.tvFollowName.setText(users.get(position).getNicked_name());

        //设置关注按钮
        switch (users.get(position).getStatus()) {
            case "0" : //未关注
                holder.tv_follow_button.setBackgroundResource(R.drawable.shape_red_hollow_4);
                holder.tv_follow_button.setText("关注");
                holder.tv_follow_button.setTextColor(context.getResources().getColor(R.color.color_FF0055));
                break;
            case "1" : //已关注
                holder.tv_follow_button.setBackgroundResource(R.drawable.shape_gray_hollow_4);
                holder.tv_follow_button.setText("已关注");
                holder.tv_follow_button.setTextColor(context.getResources().getColor(R.color.color_CCCCCC));
                break;
            case "2" : //相互关注
                holder.tv_follow_button.setBackgroundResource(R.drawable.shape_gray_hollow_4);
                holder.tv_follow_button.setText("互相关注");
                holder.tv_follow_button.setTextColor(context.getResources().getColor(R.color.color_CCCCCC));
                break;
        }
        // is_self of 0 shows the button; any other value hides it.
        holder.tv_follow_button.setVisibility(users.get(position).getIs_self() == 0 ? View.VISIBLE : View.GONE);
        // The click handler captures the bind-time position and passes the user id with it.
        holder.tv_follow_button.setOnClickListener(v -> {
            if (listener != null) {listener.onFollowClick(position, users.get(position).getUser_id());}
        });
        //描述
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(users.get(position).getCommunity_num()) &&
                !TextUtils.equals(users.get(position).getCommunity_num(), "0")) {
            buffer.append("笔记·" + users.get(position).getCommunity_num() + " ");
        }
        if (!TextUtils.isEmpty(users.get(position).getFans_num()) &&
                !TextUtils.equals(users.get(position).getFans_num(), "0")) {
            buffer.append("粉丝·" + users.get(position).getFans_num());
        }
        // 人气用户显示标识
        if (TextUtils.equals(users.get(position).getIs_pop_user(), "1")){
            holder.iv_buyer_type.setVisibility(View.VISIBLE);
            holder.tvFollowDesc.setText(buffer.toString());
        }else {
            holder.iv_buyer_type.setVisibility(View.GONE);
            holder.tvFollowDesc.setText(buffer.toString());
            if (buffer.length() == 0 ){
                holder.tvFollowDesc.setText(TextUtils.isEmpty(users.get(position).getDesc()) ? "这个人很懒，什么也没有留下" : users.get(position).getDesc());
            }
        }
        holder.llItemFollow.setOnClickListener(v -> {
            // The row tap sends the user id together with the raw is_pop_user string, so the
            // listener can branch on it.
            if (listener != null) {listener.onUserItemClick(users.get(position).getUser_id(),users.get(position).getIs_pop_user());}
        });
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public void setOnUserClickListener(OnUserClickListener listener) {
        this.listener = listener;
    }


    /**
     * Follow taps carry position and user id. Row taps carry user id and popular-user flag.
     */
    public interface OnUserClickListener {
        void onFollowClick(int position, String userId);
        void onUserItemClick(String userId,String isPopUser);
    }
}
