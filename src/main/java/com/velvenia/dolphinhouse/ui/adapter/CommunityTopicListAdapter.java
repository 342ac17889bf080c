/*
 * Shows a list of topic categories in a RecyclerView, one row per element of the list handed to
 * the constructor. onCreateViewHolder inflates a row whose views ViewHolder binds through
 * ButterKnife, and onBindViewHolder fills that row from the element at its position. An element
 * flagged by isTopicContribute shows a single image that opens TopicContributeListActivity. Any
 * other element shows a cover image, a foreground overlay, a name and a count, and tapping its
 * cover opens TopicClassificationActivity with the element's cat_id.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.RecommendedBean;
import com.velvenia.dolphinhouse.ui.activity.TopicClassificationActivity;
import com.velvenia.dolphinhouse.ui.activity.TopicContributeListActivity;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;

import java.util.List;

/**
 * @describe 话题列表
 */

public class CommunityTopicListAdapter extends RecyclerView.Adapter<CommunityTopicListAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied, and getItemCount reads its size on every call. A caller that
     * changes the list must therefore notify the adapter.
     */
    private List<RecommendedBean.DataBean.TopicCatListBean> topicCatList;

    public CommunityTopicListAdapter(Context context, List<RecommendedBean.DataBean.TopicCatListBean> topicCatList) {
        this.context = context;
        this.topicCatList = topicCatList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_community_topic_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        RecommendedBean.DataBean.TopicCatListBean topicCatListBean = topicCatList.get(position);
        // A contribute entry hides the normal topic layout and shows only the contribute image;
        // the else branch restores these visibilities, so a recycled holder shows the right state.
        if (topicCatListBean.isTopicContribute()) {
            holder.mTopicLayout.setVisibility(View.GONE);
            holder.mTopicContribute.setVisibility(View.VISIBLE);
            holder.mTopicContribute.setOnClickListener(v -> {
                v.getContext().startActivity(new Intent(v.getContext(), TopicContributeListActivity.class));
            });
        } else {
            holder.mTopicLayout.setVisibility(View.VISIBLE);
            holder.mTopicContribute.setVisibility(View.GONE);
            // A single transformation with a 6 dp radius, converted to pixels by DensityUtils, is
            // applied to both the cover and the overlay so they share one shape. The setCorners
            // call passes false for all four flags.
            CornerTransform transformation = new CornerTransform(context, DensityUtils.dp2px(context, 6.0F));
            transformation.setCorners(false,false,false,false);
            if (context != null) {
                // The image URL joins the host string directly to the pic path with no separator
                // added, so one of the two must supply the slash.
                Glide.with(context).load(topicCatListBean.getImage_host() + topicCatListBean.getPic())
                        .apply(RequestOptions.bitmapTransform(transformation))
                        .into(holder.iv_topic_img);
                Glide.with(context).load(R.drawable.fg_community_topic)
                        .apply(RequestOptions.bitmapTransform(transformation))
                        .into(holder.iv_topic_fg);
            }
            holder.tv_topic_name.setText(topicCatListBean.getName());
            // The count is concatenated with a fixed suffix, so a count of 12 shows as "12"
            // followed by that suffix.
            holder.tv_user_nums.setText(topicCatListBean.getCount() + "人参与");
            // In a normal row only the cover image is clickable; the name and count text open
            // nothing.
            holder.iv_topic_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TopicClassificationActivity.class);
                    intent.putExtra("cat_id", topicCatList.get(position).getCat_id());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return topicCatList.size();
    }

    /**
     * Holds the six views of one row. The constructor binds them with ButterKnife, so every field
     * is set before onBindViewHolder uses it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_topic_img)
        ImageView iv_topic_img;

        @BindView(R.id.iv_topic_fg)
        ImageView iv_topic_fg;

        @BindView(R.id.tv_topic_name)
        TextView tv_topic_name;

        @BindView(R.id.tv_user_nums)
        TextView tv_user_nums;

        @BindView(R.id.iv_topic_contribute)
        ImageView mTopicContribute;

        @BindView(R.id.rl_topic)
        RelativeLayout mTopicLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
