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

/**
 * Adapter for trade messages. Each row shows a sender avatar, an unread spot, a title, content,
 * time and an image.
 */
public class TradeMessageAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final List<MessageBean.DataBeanX.DataBean> messages;

    private OnMessageItemClickListener listener;

    public TradeMessageAdapter(Context context, List<MessageBean.DataBeanX.DataBean> messages) {
        this.context = context;
        this.messages = messages;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_trade_message, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // The red spot shows only when status is exactly "0". A null or any other status hides it.
        holder.viewMessageRedSpot.setVisibility(TextUtils.equals(messages.get(i).getStatus(), "0") ? View.VISIBLE : View.GONE);

        // The avatar loads only when the message, its user info and the context are all non-null.
        // Otherwise the recycled view's previous image is cleared.
        if (messages.get(i) != null && messages.get(i).getUser_info() != null && context != null) {
            // The corner radius and the image size are both 33dp, 99 px at density 3.
            CornerTransform transformation = new CornerTransform(context, DensityUtils.dp2px(context, 33));
            Glide.with(context).load(messages.get(i).getUser_info().getUser_img())
                    .apply(RequestOptions.bitmapTransform(transformation).override(DensityUtils.dp2px(context, 33), DensityUtils.dp2px(context, 33)))
                    .into(holder.ivCommunityMessageIcon);
        } else {
            Glide.with(holder.itemView).clear(holder.ivCommunityMessageIcon);
        }

        holder.tv_message_info.setText(messages.get(i).getTitle());
        holder.tv_message_content.setText(messages.get(i).getCntents());
        // Only the first segment of create_time is displayed, as CommonUtils.getFirstSegment
        // returns it.
        holder.tv_message_time.setText(CommonUtils.getFirstSegment(messages.get(i).getCreate_time()));

        if (context != null)
            Glide.with(context).load(messages.get(i).getPic()).into(holder.iv_img);

        // The lambda captures the bound position i, so a click reports that index even if the list
        // has changed since binding.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null)
                listener.onItemClick(i);
        });

    }

    /**
     * The list must not be null; unlike TryMakeupListAdapter, no null check is made here.
     */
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnMessageItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * onItemAction is declared but never invoked by this adapter.
     */
    public interface OnMessageItemClickListener {
        void onItemClick(int position);

        void onItemAction(int position);
    }
}
