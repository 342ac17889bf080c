package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.MessageBean;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;

import java.util.List;

public class FollowCommunityAdapter extends RecyclerView.Adapter<FollowCommunityAdapter.ViewHolder> {

    private final Context context;
    private final List<MessageBean.DataBeanX.DataBean> items;
    private OnCommunityClickListener listener;

    public FollowCommunityAdapter(Context context, List<MessageBean.DataBeanX.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public FollowCommunityAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new FollowCommunityAdapter.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_followcommunity, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FollowCommunityAdapter.ViewHolder viewHolder, final int position) {

        // The red dot shows only for status "0"; TextUtils.equals also handles a null status
        // without throwing.
        viewHolder.viewMessageRedSpot.setVisibility(TextUtils.equals(items.get(position).getStatus(), "0") ? View.VISIBLE : View.GONE);
        // The null checks cover only the name and avatar; the status read above and the is_follow
        // switch below still call items.get(position) directly.
        if (items.get(position) != null && items.get(position).getUser_info() != null) {
            viewHolder.tv_message_user.setText(items.get(position).getUser_info().getNicked_name());
            if (context != null) {
                // The corner radius matches the 33 dp size given to override.
                CornerTransform transForm = new CornerTransform(context, DensityUtils.dpToPx(context, 33.0F));
                Glide.with(context).load(items.get(position).getUser_info().getUser_img())
                        .apply(RequestOptions.bitmapTransform(transForm)
                        .override(DensityUtils.dpToPx(context, 33.0F),DensityUtils.dpToPx(context, 33.0F)))
                        .into(viewHolder.ivCommunityMessageIcon);
            }
        } else {
            Glide.with(viewHolder.itemView).clear(viewHolder.ivCommunityMessageIcon);
            viewHolder.tv_message_user.setText("");
        }
        // Values 1 and 2 share one icon; any other value leaves the recycled view's previous icon
        // in place.
        switch (items.get(position).getIs_follow()) {
            case 0:
                viewHolder.ivFollowButton.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_community_details_noattention));
                break;
            case 1:
                viewHolder.ivFollowButton.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_mutual_concern));
                break;
            case 2:
                viewHolder.ivFollowButton.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_mutual_concern));
                break;
        }
        viewHolder.llCommunityMessage.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMessageClick(position);
            }
        });
        // Both listeners take the bind-time position, so the owner must rebind after changing the
        // list.
        viewHolder.ivFollowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFollowClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Without a listener, taps on the row and on the follow button do nothing.
     */
    public void setOnItemClickListener(OnCommunityClickListener listener) {
        this.listener = listener;
    }

    public interface OnCommunityClickListener {
        void onMessageClick(int position);

        void onFollowClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_community_message_icon)
        ImageView ivCommunityMessageIcon;
        @BindView(R.id.view_message_red_spot)
        View viewMessageRedSpot;
        @BindView(R.id.tv_message_user)
        TextView tv_message_user;
        @BindView(R.id.iv_follow_button)
        ImageView ivFollowButton;
        @BindView(R.id.ll_community_message)
        RelativeLayout llCommunityMessage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
