/*
 * Lists topic titles in a RecyclerView, each with an optional delete icon. The showDelete flag,
 * fixed at construction, decides whether the icon is hidden. setTopics swaps the list and rebinds
 * every row. Delete taps go, with the bound position, to the listener set through
 * setOnDeleteAddGoodsListener.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.TipcListBean;

import java.util.List;

public class AddTopicAdapter extends RecyclerView.Adapter<AddTopicAdapter.ViewHolder> {
    private final Context context;
    private List<TipcListBean.DataBean.TopicListBean> topics;
    private OnDeleteTopicListener listener;
    /**
     * Never changes after construction. When false, every row hides its delete icon.
     */
    private boolean showDelete;

    public AddTopicAdapter(Context context, List<TipcListBean.DataBean.TopicListBean> topics,boolean showDelete) {
        this.context = context;
        this.topics = topics;
        this.showDelete = showDelete;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_add_topic_list_for_send, parent, false));
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every row is rebound against
     * the new list.
     */
    public void setTopics(List<TipcListBean.DataBean.TopicListBean> topics) {
        this.topics = topics;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_topic_name.setText(topics.get(position).getTitle());
        // This branch only ever hides the icon. With showDelete true, the icon keeps the
        // visibility set by the layout.
        if (!showDelete){
            holder.iv_topic_delect.setVisibility(View.GONE);
        }
        // The listener is attached even when the icon is hidden, and the position is captured at
        // bind time.
        holder.iv_topic_delect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onDeleteClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // No extra slots: one row per topic. getItemCount needs topics to be non-null.
        return topics.size();
    }

    public interface OnDeleteTopicListener {
        void onDeleteClick(int position);
    }

    public void setOnDeleteAddGoodsListener(OnDeleteTopicListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_topic_delect)
        ImageView iv_topic_delect;
        @BindView(R.id.tv_topic_name)
        TextView tv_topic_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
