/*
 * Lists topic titles with a delete icon on each row, and hides the icon when the adapter is built
 * with deletable set to false. Tapping the icon reports the row position to the
 * TopicDeleteListener, and nothing happens if no listener is set. setTopics swaps the list and
 * redraws all rows.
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
import com.velvenia.dolphinhouse.entity.TopicClassificationBean;

import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter {
    private final Context context;
    private List<TopicClassificationBean.DataBean.TopicListBean> topics;
    /**
     * Fixed at construction, so the hiding rule applies the same way to every row.
     */
    private boolean deletable;

    public TopicAdapter(Context context, List<TopicClassificationBean.DataBean.TopicListBean> topics,boolean deletable) {
        this.context = context;
        this.topics = topics;
        this.deletable = deletable;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_add_topic_list, parent, false));
    }

    public void setTopics(List<TopicClassificationBean.DataBean.TopicListBean> topics) {
        this.topics = topics;
        // Every row is redrawn, since the new list may differ in length and content.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_topic_name.setText(topics.get(position).getTitle());
        if (!deletable){
            viewHolder.iv_topic_delect.setVisibility(View.GONE);
        }
        // The lambda captures the position given at bind time, e.g. the third row reports 2.
        viewHolder.iv_topic_delect.setOnClickListener(v ->{
            //点击删除选项
            if (listener != null) {
                listener.onDeleteClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return topics.size();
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

    private TopicDeleteListener listener;

    /**
     * The only way to set the delete listener; a later call replaces the earlier one.
     */
    public void setOnDeleteAddGoodsListener(TopicDeleteListener listener) {
        this.listener = listener;
    }

    public interface TopicDeleteListener {
        void onDeleteClick(int position);
    }
}
