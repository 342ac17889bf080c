/*
 * Lists individual messages. Each row shows its text, its creation time, a red spot while its
 * status is "0", and an icon picked from local drawables by type code. Rows are inflated from
 * item_community_message and filled by bindItemView, which routes clicks to one of two
 * OnItemClickListener callbacks depending on the entry's type.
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

import com.bumptech.glide.Glide;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.MessageOldBean;

import java.util.List;

public class CommunityMessageAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final List<MessageOldBean.DataBean.ListBean> items;

    private OnItemClickListener itemClickListener;

    public CommunityMessageAdapter(Context context, List<MessageOldBean.DataBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_community_message, viewGroup, false));
    }

    public void bindItemView(@NonNull final ViewHolder holder, final int position) {
        // Status "0" shows the unread spot. Any other value hides it, including null, since the
        // constant sits on the left of equals.
        holder.viewMessageRedSpot.setVisibility("0".equals(items.get(position).getStatus()) ? View.VISIBLE : View.GONE);
        holder.tvMessageTitle.setText(items.get(position).getCntents());
        holder.tvMessageTime.setText(items.get(position).getCreate_time());
        // The codes "1" to "4" each pick one drawable. Any other code leaves the icon from the
        // holder's previous binding, and a null type makes the string switch throw
        // NullPointerException.
        switch (items.get(position).getType()) {
            case "2":
                Glide.with(context).load(R.drawable.icon_community_message_follow).into(holder.ivCommunityMessageIcon);
                break;
            case "3":
                Glide.with(context).load(R.drawable.icon_community_message_comment).into(holder.ivCommunityMessageIcon);
                break;
            case "4":
                Glide.with(context).load(R.drawable.icon_community_message_give_the_thumbs_up).into(holder.ivCommunityMessageIcon);
                break;
            case "1":
                Glide.with(context).load(R.drawable.icon_community_message_recommend).into(holder.ivCommunityMessageIcon);
                break;
        }

        // Type "2" messages go to their own callback.
        holder.llCommunityMessage.setOnClickListener(v -> {
            // The type is read again at click time, so the callback follows whichever entry sits
            // at the captured position when the row is tapped. Either callback is skipped while no
            // listener is set.
            if ("2".equals(items.get(position).getType())) {
                if (itemClickListener != null) {
                    itemClickListener.onSpecialItemClick(position);
                }
            } else {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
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

    /**
     * Implementers must handle both callbacks: onSpecialItemClick receives type "2" rows and
     * onItemClick receives all others.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onSpecialItemClick(int position);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only returns this adapter's ViewHolder.
        bindItemView((ViewHolder) viewHolder, i);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_community_message_icon)
        ImageView ivCommunityMessageIcon;
        @BindView(R.id.tv_message_title)
        TextView tvMessageTitle;
        @BindView(R.id.view_message_red_spot)
        View viewMessageRedSpot;
        @BindView(R.id.ll_community_message)
        LinearLayout llCommunityMessage;
        @BindView(R.id.tv_message_time)
        TextView tvMessageTime;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
