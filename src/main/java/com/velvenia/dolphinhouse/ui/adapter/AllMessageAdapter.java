/*
 * Shows message-center entries from a list in a RecyclerView and reports row taps by position.
 * onCreateViewHolder inflates one row layout and ButterKnife fills the holder's fields;
 * onBindViewHolder then copies title, content, time and icon from the list entry at that position.
 * The list is stored by reference, not copied, so the caller must notify the adapter after
 * changing it. The click listener is read at click time, so setOnItemClickListener can be called
 * after rows are bound.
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
import com.velvenia.dolphinhouse.entity.MessageCenterAllBean;
import com.velvenia.dolphinhouse.ui.activity.AllMessageActivity;

import java.util.List;

public class AllMessageAdapter extends RecyclerView.Adapter<AllMessageAdapter.ViewHolder> {


    private final AllMessageActivity activity;
    private final List<MessageCenterAllBean.DataBean.ListBean> dataList;
    private OnItemClickListener listener;

    public AllMessageAdapter(AllMessageActivity activity, List<MessageCenterAllBean.DataBean.ListBean> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_message_center,
                parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // The count drives the red spot: any positive value shows it, and zero or a negative value
        // hides it. Both branches set visibility because a recycled row keeps the previous row's
        // state.
        int numless =  dataList.get(position).getCount();

        if(numless > 0){
            holder.viewMessageRedSpot.setVisibility(View.VISIBLE);
        }else{
            holder.viewMessageRedSpot.setVisibility(View.GONE);
        }
        holder.tvMessageTitle.setText(dataList.get(position).getTitle());
        holder.tv_message_num.setText(dataList.get(position).getContent());
        holder.tv_message_time.setText(dataList.get(position).getTime());
        // Glide ties this request to the activity's lifecycle and replaces any earlier pending
        // load on the same recycled ImageView.
        Glide.with(activity).load(dataList.get(position).getUrl()).into(holder.ivCommunityMessageIcon);
        // The lambda captures position as it was at bind time, so taps report that index until the
        // row is bound again; with no listener set, the tap is ignored.
        holder.llCommunityMessage.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_community_message_icon)
        ImageView ivCommunityMessageIcon;
        @BindView(R.id.view_message_red_spot)
        View viewMessageRedSpot;
        @BindView(R.id.tv_message_title)
        TextView tvMessageTitle;

        @BindView(R.id.tv_message_time)
        TextView tv_message_time;

        @BindView(R.id.tv_message_num)
        TextView tv_message_num;
        @BindView(R.id.ll_community_message)
        RelativeLayout llCommunityMessage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
