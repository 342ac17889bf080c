/*
 * Lists message-center categories. Each row shows a title, a content line, a time, an icon loaded
 * by URL and a red spot for unread items. Rows are inflated from item_community_main_message with
 * the parent's context and filled in bindItemView. Clicks are passed as positions to an optional
 * OnItemClickListener.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.MessageCenterBean;
import com.velvenia.dolphinhouse.ui.activity.CommunityMessageActivity;

import java.util.List;

public class CommunityMainMessageAdapter extends RecyclerView.Adapter {
    /**
     * Glide requests are made against this activity, so image loads follow its lifecycle.
     */
    private final CommunityMessageActivity activity;
    private final List<MessageCenterBean.DataBean.ListBean> items;

    private OnItemClickListener itemClickListener;

    public CommunityMainMessageAdapter(CommunityMessageActivity activity,List<MessageCenterBean.DataBean.ListBean> items) {
        this.activity = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_community_main_message, viewGroup, false));
    }

    public void bindItemView(@NonNull final ViewHolder holder, final int position) {
        // The spot shows only for a positive count: a count of 3 gives VISIBLE, while 0 or a
        // negative value gives GONE.
        holder.viewMessageRedSpot.setVisibility(items.get(position).getCount() > 0 ? View.VISIBLE : View.GONE);
        holder.tvMessageTitle.setText(items.get(position).getTitle());
        // tv_message_num receives the entry's content text, not a count.
        holder.tv_message_num.setText(items.get(position).getContent());
        holder.tv_message_time.setText(items.get(position).getTime());
        Glide.with(activity).load(items.get(position).getUrl())
                .into(holder.ivCommunityMessageIcon);
        holder.llCommunityMessage.setOnClickListener(v -> {
            // Clicks made before a listener is set are ignored. The position passed is the one
            // captured at bind time.
            if(itemClickListener!=null){
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder returns only this adapter's ViewHolder.
        bindItemView((ViewHolder) viewHolder, i);
    }


    /**
     * ButterKnife.bind fills these fields from the row view, so every listed id must exist in
     * item_community_main_message.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_community_message_icon)
        ImageView ivCommunityMessageIcon;
        @BindView(R.id.tv_message_num)
        TextView tv_message_num;
        @BindView(R.id.tv_message_title)
        TextView tvMessageTitle;
        @BindView(R.id.tv_message_time)
        TextView tv_message_time;
        @BindView(R.id.view_message_red_spot)
        View viewMessageRedSpot;
        @BindView(R.id.ll_community_message)
        RelativeLayout llCommunityMessage;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
