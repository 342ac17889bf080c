/*
 * RecyclerView adapter for a list of appointment entries, one row per entry, built from the
 * item_app_live_list layout and held in AppLiveViewHolder, whose views are attached by Butter
 * Knife. Frame animations started on row images are collected in one shared list, so that
 * stopAnimations can later detach their callbacks in a single pass.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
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

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.LiveListBean;
import com.velvenia.dolphinhouse.ui.fragment.DiscoverLiveListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：app直播列表页面的适配器
 */

public class LiveAppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<LiveListBean.DataBean.AppointmentListBean> appointments;
    private DiscoverLiveListFragment.LiveItemListener listener;
    /**
     * Holds every AnimationDrawable started by startBackgroundAnimation, each at most once, and
     * stopAnimations walks this list.
     */
    private List<AnimationDrawable> animations = new ArrayList<>();

    public LiveAppListAdapter(Context context, List<LiveListBean.DataBean.AppointmentListBean> appointments, DiscoverLiveListFragment.LiveItemListener listener) {
        this.context = context;
        this.appointments = appointments;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppLiveViewHolder(LayoutInflater.from(context).inflate(R.layout.item_app_live_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }
    /**
     * 启动动画
     */
    private void startBackgroundAnimation(ImageView img) {
        // The image's background must be an AnimationDrawable, or the cast throws
        // ClassCastException. A null background fails at isRunning with NullPointerException.
        AnimationDrawable anim = (AnimationDrawable) img.getBackground();
        if (!anim.isRunning()) {
            anim.start();
        }

        // The contains check keeps the list free of duplicates, so binding the same image again
        // does not make the list grow.
        if (!animations.contains(anim)) {
            animations.add(anim);
        }
    }
    /**
     * 清除动画回调
     */
    public void stopAnimations() {
        // Clearing the callback detaches each drawable from the view it draws into, so its frames
        // no longer invalidate that view. The drawables are not stopped and stay in the list.
        if (animations != null) {
            for (int i = 0; i < animations.size(); i++) {
                if (animations.get(i) != null) {
                    animations.get(i).setCallback(null);
                }
            }
        }
    }
    @Override
    public int getItemCount() {
        // appointments must be non-null. The list is held by reference, so changes the caller
        // makes to it reach the rows only after a notify call.
        return appointments.size();
    }

    /**
     * app直播页面的ViewHolder
     */
    static class AppLiveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_live_img)
        ImageView sdv_live_img;
        @BindView(R.id.sdv_my_img)
        TextView tv_app_live_num;
        @BindView(R.id.tv_user_name)
        TextView tv_user_name;
        @BindView(R.id.tv_live_name)
        TextView tv_live_name;

        /**
         * ButterKnife.bind fills the annotated fields from itemView through the matching
         * _ViewBinding class.
         */
        public AppLiveViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
