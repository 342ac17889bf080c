/*
 * Shows topic titles in a RecyclerView, where the first row can be a create row with its own
 * button. getItemViewType returns 0 only for position 0 when createMode is 0 and the list is
 * non-empty. onCreateViewHolder inflates the create layout for type 0 and the plain layout for
 * everything else. onBindViewHolder branches on the holder's class. Taps reach the listener given
 * to setListener, which should be set before any row can be tapped, because the click handlers
 * call it directly.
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
import com.velvenia.dolphinhouse.entity.TipcListBean;

import java.util.List;

public class TopicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<TipcListBean.DataBean.TopicListBean> topics;
    private OnTopicClickListener listener;
    // 0是发布，1是选中
    private int createMode = 1;

    public TopicListAdapter(Context context, List<TipcListBean.DataBean.TopicListBean> topics) {
        this.context = context;
        this.topics = topics;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // i is the view type from getItemViewType, so 0 selects the create layout.
        if (i == 0)
            return new CreateViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_topic_create_list, viewGroup, false));
        else
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_topic_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.tv_topic_name.setText(topics.get(position).getTitle());
            holder.ll_topic_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The topic is looked up with the position captured when this row was bound.
                    listener.onTopicClick(topics.get(position));
                }
            });
        } else {
            CreateViewHolder holder = (CreateViewHolder) viewHolder;
            // The create row also shows the title of the topic at its position, next to the create
            // button.
            holder.tv_topic_name.setText(topics.get(position).getTitle());
            holder.tv_create_topic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCreateTopicClick(topics.get(position));
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Each topic takes exactly one row, so the create row replaces the first topic's plain row
        // instead of adding one. For example, 3 topics in mode 0 give 1 create row and 2 plain
        // rows.
        return topics.size();
    }


    /**
     * Setting the mode does not refresh rows by itself. The new value only affects view types as
     * rows are next bound or created.
     */
    public void setCreateMode(int createMode) {
        this.createMode = createMode;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with createMode 0 and 3 topics, position 0 gets type 0 and positions 1 and 2
        // get type 1. With an empty list or createMode 1, every position gets type 1.
        if (position == 0 && topics != null && topics.size() > 0 && createMode == 0)
            return 0;
        return 1;
    }

    static class CreateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_topic_name)
        TextView tv_topic_name;
        @BindView(R.id.tv_create_topic)
        TextView tv_create_topic;


        public CreateViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_topic_item)
        LinearLayout ll_topic_item;
        @BindView(R.id.tv_topic_name)
        TextView tv_topic_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onTopicClick fires from a plain row's layout and onCreateTopicClick from the create button,
     * each receiving the topic at that row's position.
     */
    public interface OnTopicClickListener {
        void onTopicClick(TipcListBean.DataBean.TopicListBean topicListBean);

        void onCreateTopicClick(TipcListBean.DataBean.TopicListBean topicListBean);
    }

    public void setListener(OnTopicClickListener listener) {
        this.listener = listener;

    }
}
