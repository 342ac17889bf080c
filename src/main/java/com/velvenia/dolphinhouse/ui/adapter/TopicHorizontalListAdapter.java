/*
 * Binds each topic's title into a row of a horizontal list. Tapping the row opens the community
 * topic screen for that topic, passing its topic id under AppConstants.topicId.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.RecommendedDateilsBean;
import com.velvenia.dolphinhouse.ui.activity.CommunityTopicActivity;
import com.velvenia.dolphinhouse.ui.adapter.base.SingleItemAdapter;

import java.util.List;

public class TopicHorizontalListAdapter extends SingleItemAdapter<RecommendedDateilsBean.DataBean.TopicInfoBean> {
    public TopicHorizontalListAdapter(int layoutId, List<RecommendedDateilsBean.DataBean.TopicInfoBean> items) {
        super(layoutId, items);
    }

    @Override
    public void bindItem(View itemView, final int position) {
        TextView tvTopicName = itemView.findViewById(R.id.tv_topic_name);
        tvTopicName.setText(getItems().get(position).getTitle());
        // The tap keeps the position given at bind time and looks the topic up again in getItems()
        // when it fires.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startTopicActivity(view.getContext(), position);
            }
        });
    }

    /**
     * Can also be called directly to open the topic at a given position of getItems().
     */
    public void startTopicActivity(Context context, int position) {
        context.startActivity(new Intent(context, CommunityTopicActivity.class).putExtra(AppConstants.topicId,getItems().get(position).getTopic_id()));
    }
}
