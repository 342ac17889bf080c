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

/**
 * Rows are system messages; the list is kept by reference, so outside changes show only after a
 * notify call.
 */
public class SystemCommunityAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final List<MessageBean.DataBeanX.DataBean> messages;

    public SystemCommunityAdapter(Context context, List<MessageBean.DataBeanX.DataBean> messages) {
        this.context = context;
        this.messages = messages;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_community, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The red spot shows only when status is exactly "0"; TextUtils.equals treats a null
        // status as different, so no spot.
        viewHolder.viewMessageRedSpot.setVisibility(TextUtils.equals(messages.get(position).getStatus(), "0") ? View.VISIBLE : View.GONE);
        viewHolder.tvMessageTitle.setText(messages.get(position).getTitle());
        viewHolder.tv_message_time.setText(CommonUtils.getFirstSegment(messages.get(position).getCreate_time()));

        // With a null context no image load is started, so the holder keeps whatever image it last
        // showed.
        if (context != null) {
            CornerTransform transform = new CornerTransform(context, DensityUtils.dpToPx(context, 33.0F));
            // The icon is decoded at a 33dp square, converted to pixels for the current screen
            // density, with the corner transform applied.
            Glide.with(context)
                    .load(messages.get(position).getSystem_img())
                    .apply(RequestOptions.bitmapTransform(transform)
                            .override(DensityUtils.dpToPx(context, 33.0F),
                                    DensityUtils.dpToPx(context, 33.0F)))
                    .into(viewHolder.ivCommunityMessageIcon);
        }
        // The listener is read at click time, so one set after binding still gets the click; the
        // position is the one captured at bind time.
        viewHolder.llCommunityMessage.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // messages must not be null.
        return messages.size();
    }

    private CommunityClickListener listener;

    public void setOnItemClickListener(CommunityClickListener listener) {
        this.listener = listener;
    }

    public interface CommunityClickListener {
        void onItemClick(int position);
    }

    /**
     * Fields are filled by ButterKnife from item_system_community; each id must exist in that
     * layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_community_message_icon)
        ImageView ivCommunityMessageIcon;
        @BindView(R.id.view_message_red_spot)
        View viewMessageRedSpot;
        @BindView(R.id.tv_message_title)
        TextView tvMessageTitle;
        @BindView(R.id.tv_message_time)
        TextView tv_message_time;
        @BindView(R.id.ll_community_message)
        RelativeLayout llCommunityMessage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
