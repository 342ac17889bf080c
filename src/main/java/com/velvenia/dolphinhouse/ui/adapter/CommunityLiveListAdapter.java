/*
 * Renders live-stream entries as rows that show the host's nickname, a cover image and a user
 * image, plus a running live-indicator animation. Both images are loaded with Glide and cut to
 * 10dp rounded corners. Tapping the cover starts LivePlayActivity for that entry. Each indicator
 * drawable started during binding is remembered in animations, so the owner can later call
 * stopAnimations to detach them.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.LiveListBean;
import com.velvenia.dolphinhouse.ui.activity.LivePlayActivity;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;

import java.util.ArrayList;
import java.util.List;

public class CommunityLiveListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<LiveListBean.DataBean.ListBean> items;

    public CommunityLiveListAdapter(Context context, List<LiveListBean.DataBean.ListBean> items) {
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
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_community_top_live_list, viewGroup, false));
    }

    public void bindItemView(@NonNull final ViewHolder holder, final int position) {
        LiveListBean.DataBean.ListBean listBean = items.get(position);
        holder.tv_user_name.setText(listBean.getNicked_name());
        if(context!=null) {
            // The corner radius is 10dp converted to pixels for the current screen density, so the
            // rounding matches across devices.
            Glide.with(context).load(items.get(position).getPic())
                    .apply(RequestOptions.bitmapTransform(new CornerTransform(context, DensityUtils.dp2px(context, 10.0F)))).into(holder.sdv_live_img);
        }
        if(context!=null) {
            Glide.with(context).load(items.get(position).getUser_img())
                    .apply(RequestOptions.bitmapTransform(new CornerTransform(context, DensityUtils.dp2px(context, 10.0F)))).into(holder.sdv_my_img);
        }
        // The indicator view's background must be an AnimationDrawable. Any other background makes
        // the cast in startAnimation throw ClassCastException, and a null background makes
        // isRunning throw NullPointerException.
        startAnimation(holder.sdv_living);
        holder.sdv_live_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras are read from the list at click time, using the position captured
                // during binding. p_from carries a fixed source label to the player.
                Intent intent = new Intent(context, LivePlayActivity.class);
                intent.putExtra("stream", items.get(position).getStream());
                intent.putExtra("live_id", items.get(position).getLive_id());
                intent.putExtra("p_from", "推荐页面");
                context.startActivity(intent);
            }
        });
    }

    /**
     * Holds each distinct indicator drawable that has been started. The contains check stops a
     * reused holder's drawable from being added again on every rebind.
     */
    private List<AnimationDrawable> animations = new ArrayList<>();
    private void startAnimation(ImageView view) {
        AnimationDrawable drawable = (AnimationDrawable) view.getBackground();
        if (!drawable.isRunning())
            drawable.start();
        if (!animations.contains(drawable))
            animations.add(drawable);
    }

    /**
     * Clearing each drawable's callback unhooks it from its view, so it can no longer invalidate
     * the view or schedule further frames. The drawables themselves stay in the list.
     */
    public void stopAnimations() {
        if (animations != null) {
            for (int i = 0; i < animations.size(); i++) {
                if (animations.get(i) != null)
                    animations.get(i).setCallback(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // items must be non-null. An empty list shows no rows.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        bindItemView((ViewHolder) viewHolder, i);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_live_img)
        ImageView sdv_live_img;
        @BindView(R.id.sdv_my_img)
        ImageView sdv_my_img;
        @BindView(R.id.tv_user_name)
        TextView tv_user_name;
        @BindView(R.id.sdv_living)
        ImageView sdv_living;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
