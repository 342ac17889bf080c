/*
 * Shows a list of users with avatar, nickname, description and a follow-state button. Row and
 * button taps are passed, with the user's attention id, to an optional OnFollowClickListener, and
 * nothing happens until one is set. The list field is final and has no setter, so the adapter
 * always reads the list it was built with.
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

/**
 * 关注页面列表适配器
 */
public class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.ViewHolder> {

    private final Context context;
    private final List<FollowFansBean.DataBean.ListBean> items;
    private OnFollowClickListener listener;

    public FollowAdapter(Context context, List<FollowFansBean.DataBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent's context, while the stored context field is used only for
        // drawables.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_follow, viewGroup, false));
    }

    @SuppressWarnings("all")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        viewHolder.sdvFollowHead.setImageURI(items.get(position).getUser_img());
        viewHolder.tvFollowName.setText(items.get(position).getNickname());
        viewHolder.tvFollowDesc.setText(items.get(position).getDesc());
        // Status "0", "1" and "2" each pick one of three drawables. Any other value leaves
        // whatever drawable this recycled view last showed, and a null status throws
        // NullPointerException.
        switch (items.get(position).getStatus()) {
            case "0":
                viewHolder.ivFollowButton.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_community_details_noattention));
                break;
            case "1":
                viewHolder.ivFollowButton.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_community_details_concerned));
                break;
            case "2":
                viewHolder.ivFollowButton.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_mutual_concern));
                break;
        }
        // Only rows whose is_self is 0 show the button. Any other value removes it from the layout
        // with GONE.
        viewHolder.ivFollowButton.setVisibility(items.get(position).getIs_self() == 0 ? View.VISIBLE : View.GONE);
        // Both listeners use the position captured at bind time, and the button callback receives
        // it along with the user id.
        viewHolder.ivFollowButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFollowButtonClick(position, items.get(position).getAttention_user_id());
            }
        });
        viewHolder.llItemFollow.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(items.get(position).getAttention_user_id(), items.get(position).getIs_pop_user());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnFollowClickListener(OnFollowClickListener mListener) {
        this.listener = mListener;
    }

    public interface OnFollowClickListener {
        void onFollowButtonClick(int position, String uid);
        /**
         * Receives the user's attention id and pop-user flag as strings taken straight from the
         * item.
         */
        void onItemClick(String friendUid, String is_pop_user);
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

}
