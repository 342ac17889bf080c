/*
 * Shows member messages in a RecyclerView, one item_member_message row per entry of the list given
 * to the constructor. Each bind reads the entry at its position and sets an unread dot, a rounded
 * 33dp avatar, the title, content and time, and a picture. It also wires a tap on the row to the
 * listener set through setOnItemClickListener. getItemCount follows the size of that same list, so
 * the caller must notify the adapter after changing it.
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

public class MemberMessageAdapter extends RecyclerView.Adapter<MemberMessageAdapter.ViewHolder> {

    private final Context context;
    /**
     * Held by reference, not copied. Every bind and getItemCount read it directly.
     */
    private final List<MessageBean.DataBeanX.DataBean> messages;
    /**
     * Null until setOnItemClickListener is called; taps on rows are ignored while it is null.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Receives the adapter position the tapped row was bound at.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
        void onItemLongClick(int position);
    }

    public MemberMessageAdapter(Context context, List<MessageBean.DataBeanX.DataBean> messages) {
        this.context = context;
        this.messages = messages;
    }

    @NonNull
    @Override
    public MemberMessageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to parent itself.
        return new MemberMessageAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_member_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MemberMessageAdapter.ViewHolder holder, int position) {
        // Status "0" shows the red dot. Any other status, including null, hides it, because
        // TextUtils.equals is true only for equal strings or two nulls.
        holder.viewMessageRedSpot.setVisibility(TextUtils.equals(messages.get(position).getStatus(), "0") ? View.VISIBLE : View.GONE);
        if(messages.get(position) != null && messages.get(position).getUser_info() != null && context != null) {

            // The corner radius matches the 33dp avatar size used below.
            CornerTransform transformation = new CornerTransform(context, DensityUtils.dpToPx(context, 33.0F));

            // Loads the sender's avatar only when the entry, its user info and the context are all
            // present; otherwise the recycled view's image is cleared.
            Glide.with(context)
                    .load(messages.get(position).getUser_info().getUser_img())
                    .apply(RequestOptions.bitmapTransform(transformation)
                            .override(DensityUtils.dpToPx(context, 33.0F), DensityUtils.dpToPx(context, 33.0F))
                    ).into(holder.ivCommunityMessageIcon);
        } else {
            // Clearing cancels any pending load on this recycled view, so an avatar requested for
            // an earlier position cannot arrive late and appear on this row.
            Glide.with(holder.ivCommunityMessageIcon).clear(holder.ivCommunityMessageIcon);
            holder.ivCommunityMessageIcon.setImageDrawable(null);
        }

        holder.tv_message_info.setText(messages.get(position).getTitle());
        holder.tv_message_content.setText(messages.get(position).getCntents());
        holder.tv_message_time.setText(CommonUtils.getFirstSegment(messages.get(position).getCreate_time()));
        if (context != null) {
            // The picture is loaded as is, with no rounding or size override, unlike the avatar.
            Glide.with(context).load(messages.get(position).getPic()).into(holder.iv_img);
        }

        // The lambda captures the position passed to this bind, and that is the value the listener
        // receives.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return messages.size();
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

        public ViewHolder(@NonNull View view) {
            super(view);
            // Fills the @BindView fields from the row view; this must happen before
            // onBindViewHolder touches any of them.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Rows read the field only when tapped, so rows bound earlier also use the newest listener.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
