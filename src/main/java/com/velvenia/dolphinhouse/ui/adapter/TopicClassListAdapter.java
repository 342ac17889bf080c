/*
 * Lists topic classification titles, one per row, and makes each whole row layout clickable. A tap
 * passes the row's bound position to the OnTopicClickListener, which the host must register
 * through setOnClickListener before any row is tapped, since it is called with no null check.
 * setTopics replaces the list and redraws all rows.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.TopicClassificationBean;

import java.util.List;

public class TopicClassListAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Replaced by setTopics; it must not be null, since getItemCount and binding read it directly.
     */
    private List<TopicClassificationBean.DataBean.TopicListBean> topics;

    public TopicClassListAdapter(Context context, List<TopicClassificationBean.DataBean.TopicListBean> topics) {
        this.context = context;
        this.topics = topics;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_topic_info_class_list, parent, false));
    }

    public void setTopics(List<TopicClassificationBean.DataBean.TopicListBean> topics) {
        this.topics = topics;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_topic_name.setText(topics.get(position).getTitle());
        // A new click listener replaces the old one on each bind, so a recycled row reports its
        // current position, e.g. the first row reports 0.
        viewHolder.ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_topic_name)
        TextView tv_topic_name;
        @BindView(R.id.ll_layout)
        LinearLayout ll_layout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    private OnTopicClickListener listener;
    /**
     * This setter shares its name with View.setOnClickListener but takes an OnTopicClickListener,
     * and each call replaces the earlier one.
     */
    public void setOnClickListener(OnTopicClickListener listener) {
        this.listener = listener;
    }

    public interface OnTopicClickListener {
        void onItemClick(int position);
    }

}
