/*
 * Shows message entries, each with a sender avatar, an unread dot, a time, a title, a summary and
 * a picture, inflating item_like_collection per row. Images are loaded through Glide with the
 * context given to the constructor. A row without user info has its avatar request cleared, so a
 * recycled row does not keep another sender's avatar. Tapping a row reports its position to
 * OnItemClickListener.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.MessageBean;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;

import java.util.List;

public class LikeAndCollectionAdapter extends RecyclerView.Adapter<LikeAndCollectionAdapter.ViewHolder> {
    /**
     * Caller's list, stored as given and read on every bind.
     */
    private final List<MessageBean.DataBeanX.DataBean> messages;
    /**
     * If this is null, both image loads are skipped but the text fields are still filled.
     */
    private final Context context;
    /**
     * Optional. While it is null, row taps do nothing.
     */
    private OnItemClickListener listener;

    public LikeAndCollectionAdapter(Context context, List<MessageBean.DataBeanX.DataBean> messages) {
        this.context = context;
        this.messages = messages;
    }

    @NonNull
    @Override
    public LikeAndCollectionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_like_collection, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LikeAndCollectionAdapter.ViewHolder holder, final int position) {
        // Only a status equal to "0" shows the red dot. Any other value, including null, hides it.
        holder.viewMessageRedSpot.setVisibility(TextUtils.equals(messages.get(position).getStatus(), "0") ? View.VISIBLE : View.GONE);
        if (messages.get(position) != null && messages.get(position).getUser_info() != null) {
            // With user info present but no context, the avatar is neither loaded nor cleared and
            // keeps its previous image.
            if (context != null) {
                // The radius equals the 33dp image size, which produces a fully rounded avatar.
                CornerTransform cornerTransform = new CornerTransform(context, DensityUtils.dp2px(context, 33));
                // The avatar is decoded at a fixed 33dp square, the same size as the corner
                // radius, before the corner transform is applied.
                Glide.with(context)
                        .load(messages.get(position).getUser_info().getUser_img())
                        .apply(RequestOptions.bitmapTransform(cornerTransform).override(DensityUtils.dp2px(context, 33), DensityUtils.dp2px(context, 33)))
                        .into(holder.ivCommunityMessageIcon);
            }
        } else {
            // The request manager is taken from the item view, so clearing works even when the
            // stored context is null.
            Glide.with(holder.itemView).clear(holder.ivCommunityMessageIcon);
        }
        // The summary goes to tv_message_info and the title goes to tv_message_content, as the
        // trailing notes mark.
        holder.tv_message_info.setText(messages.get(position).getCntents());//内容摘要
        holder.tv_message_content.setText(messages.get(position).getTitle());//标题
        // The time view shows whatever CommonUtils.getFirstSegment returns for the creation time.
        holder.tv_message_time.setText(CommonUtils.getFirstSegment(messages.get(position).getCreate_time()));//时间
        if (context != null) {
            // The picture is loaded without a transform or a size override. When the context is
            // null, nothing clears the view.
            Glide.with(context).load(messages.get(position).getPic())
                    .into(holder.iv_img);
        }
        // The listener receives the position captured at bind time.
        holder.llCommunityMessage.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return messages.size();
    }

    public void setOnItemClickListener(LikeAndCollectionAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_community_message_icon)
        ImageView ivCommunityMessageIcon;
        @BindView(R.id.view_message_red_spot)
        View viewMessageRedSpot;
        @BindView(R.id.tv_message_time)
        TextView tv_message_time;
        @BindView(R.id.tv_message_info)
        TextView tv_message_info;
        @BindView(R.id.tv_message_content)
        TextView tv_message_content;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.ll_community_message)
        RelativeLayout llCommunityMessage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemAction(int position);
    }
}
