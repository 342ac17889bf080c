/*
 * Shows a RecyclerView list of users. Each row has an avatar, a nickname, a description and a
 * follow button whose label and colours come from the user's follow type. Rows are inflated in
 * onCreateViewHolder and filled in onBindViewHolder from the list the caller passed in. Taps on
 * the follow button are passed by position to an optional OnFollowListener. The adapter never
 * changes follow state itself, so a new label appears only after the caller updates the bean and
 * notifies the adapter.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.CommunityFollowBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RecommendedUserInfoAdapter extends RecyclerView.Adapter<RecommendedUserInfoAdapter.ViewHolder> {

    /**
     * The caller's list is held by reference, and both binding and getItemCount read it directly.
     */
    private List<CommunityFollowBean.DataBean.AttentionUserListBean> users;
    private Context context;

    private OnFollowListener followListener;

    public void setOnFollowListener(OnFollowListener listener) {
        this.followListener = listener;
    }

    public RecommendedUserInfoAdapter(Context context, List<CommunityFollowBean.DataBean.AttentionUserListBean> users) {
        this.context = context;
        this.users = users;
    }

    @NonNull
    @Override
    public RecommendedUserInfoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recommended_userinfo, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendedUserInfoAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.tv_user_info.setText(users.get(position).getDesc());
        viewHolder.tv_user_name.setText(users.get(position).getNicked_name());
        // Glide loads the avatar into the circular image, showing the same drawable while loading
        // and when the load fails.
        Glide.with(viewHolder.itemView).load(users.get(position).getUser_img()).apply(new RequestOptions().placeholder(R.drawable.icon_topic_contribute_user_pic).error(R.drawable.icon_topic_contribute_user_pic)).into(viewHolder.sdv_user_img);


        // followListener is read at click time, so a listener set after binding still receives
        // taps, but position is the value captured when this row was bound.
        viewHolder.iv_user_card_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (followListener != null) {
                    followListener.onFollow(position);
                }
            }
        });


        // A follow_type of 0 shows the "关注" label in red on the focus_yes background. Any other
        // value, for example 1, shows "已关注" in grey on focus_no. Both branches set all three
        // properties, so a recycled row never keeps the other state's look.
        if (users.get(position).getFollow_type() == 0) {
            viewHolder.iv_user_card_follow.setText("关注");
            viewHolder.iv_user_card_follow.setTextColor(Color.parseColor("#ffff5750"));
            viewHolder.iv_user_card_follow.setBackgroundResource(R.drawable.shape_topic_contribute_list_item_focus_yes);
        } else {
            viewHolder.iv_user_card_follow.setText("已关注");
            viewHolder.iv_user_card_follow.setTextColor(Color.parseColor("#ffcccccc"));
            viewHolder.iv_user_card_follow.setBackgroundResource(R.drawable.shape_topic_contribute_list_item_focus_no);
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's size on each call.
        return users.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_user_info)
        TextView tv_user_info;
        @BindView(R.id.tv_user_name)
        TextView tv_user_name;
        @BindView(R.id.sdv_user_img)
        CircleImageView sdv_user_img;
        @BindView(R.id.iv_user_card_follow)
        TextView iv_user_card_follow;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position of the row whose follow button was tapped.
     */
    public interface OnFollowListener {
        void onFollow(int position);
    }
}
