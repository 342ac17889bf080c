/*
 * Lists follower entries, each showing an avatar, nickname, description and a follow-state button.
 * Clicks are not handled here: the button and the row both forward to a single FollowListener set
 * through setListener. The button passes the row position and fans user id; the row passes the
 * user id and the pop-user flag. With no listener set, taps do nothing.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.FollowFansBean;

import java.util.List;

public class FansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<FollowFansBean.DataBean.ListBean> items;
    private final Context context;
    /**
     * May stay null. Each click handler checks it at tap time, so a listener set after binding
     * still receives clicks.
     */
    private FollowListener listener;

    public FansAdapter(Context context, List<FollowFansBean.DataBean.ListBean> data) {
        this.context = context;
        this.items = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).sdvFollowHead.setImageURI(items.get(position).getUser_img());
        ((ViewHolder) holder).tvFollowName.setText(items.get(position).getNickname());
        ((ViewHolder) holder).tvFollowDesc.setText(items.get(position).getDesc());
        // Status strings "0", "1" and "2" pick the not-followed, followed and mutual icons. Any
        // other value leaves the drawable as it was, so a recycled row keeps the icon of the entry
        // it last showed.
        switch (items.get(position).getStatus()) {
            case "0":
                // 未关注
                ((ViewHolder) holder).ivFollowButton.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_community_details_noattention));
                break;
            case "1":
                // 已关注
                ((ViewHolder) holder).ivFollowButton.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_community_details_concerned));
                break;
            case "2":
                // 互相关注
                ((ViewHolder) holder).ivFollowButton.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_mutual_concern));
                break;
        }
        // 如果是自己，就隐藏关注按钮
        ((ViewHolder) holder).ivFollowButton.setVisibility(items.get(position).getIs_self() == 0 ?
                View.VISIBLE : View.GONE);
        ((ViewHolder) holder).ivFollowButton.setOnClickListener(v -> {
            // The adapter never changes status itself, so the icon only changes if the listener
            // updates the item and the row is bound again.
            if (listener != null) {
                listener.onFollowClick(position,items.get(position).getFans_user_id());
            }
        });
        ((ViewHolder) holder).llItemFollow.setOnClickListener(v -> {
            // Row taps report ids only, not the position; the pop-user flag is passed on as the
            // string the entry holds.
            if (listener != null) {
                listener.onItemClick(items.get(position).getFans_user_id(),
                        items.get(position).getIs_pop_user());
            }
        });
    }


    @Override
    public int getItemCount() {
        // There is no header row here, so adapter positions match list indices one to one.
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_follow_head)
        SimpleDraweeView sdvFollowHead;
        @BindView(R.id.tv_follow_name)
        TextView tvFollowName;
        @BindView(R.id.tv_follow_desc)
        TextView tvFollowDesc;
        @BindView(R.id.iv_follow_button)
        ImageView ivFollowButton;
        @BindView(R.id.ll_item_follow)
        LinearLayout llItemFollow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(FollowListener listener) {
        this.listener = listener;
    }

    /**
     * Callback contract for the two click targets, invoked on the thread that handles the click.
     */
    public interface FollowListener {
        void onFollowClick(int position, String fansUserId);

        void onItemClick(String fansUserId,String isPopUser);
    }
}
