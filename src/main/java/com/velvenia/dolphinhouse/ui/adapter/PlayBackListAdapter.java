/*
 * Shows playback entries in a RecyclerView, one item_play_back_list row per PlayBackBean, with a
 * rounded cover, an avatar, a view count, the user name and the title. The caller owns the list,
 * and getItemCount reads its size on each call, so changes to the list must be paired with a
 * notify call. Taps on the cover go back to the fragment's LiveItemListener with the row position.
 * A separate list remembers the AnimationDrawables started through startAnimation, so
 * clearCallbacks can detach them all later.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.LiveListBean;
import com.velvenia.dolphinhouse.ui.fragment.DiscoverLiveListFragment;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;

import java.util.ArrayList;
import java.util.List;

public class PlayBackListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<LiveListBean.DataBean.PlayBackBean> playBackList;
    private DiscoverLiveListFragment.LiveItemListener listener;
    /**
     * Each drawable is stored at most once. Entries are never removed; clearCallbacks only
     * detaches them.
     */
    private List<AnimationDrawable> animationDrawables = new ArrayList<>();

    public PlayBackListAdapter(Context context, List<LiveListBean.DataBean.PlayBackBean> playBackList, DiscoverLiveListFragment.LiveItemListener listener) {
        this.context = context;
        this.playBackList = playBackList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlayBackViewHolder(LayoutInflater.from(context).inflate(R.layout.item_play_back_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        LiveListBean.DataBean.PlayBackBean bean = playBackList.get(position);
        if (context != null) {
            // The Glide load is skipped when context is null. The cover is cropped with 10 dp
            // corners, converted to pixels for the current device.
            Glide.with(context).load(bean.getPic()).apply(RequestOptions.bitmapTransform(new CornerTransform(context, DensityUtils.dpToPx(context, 10.0F)))).into(((PlayBackViewHolder) holder).sdv_live_img);//加载圆角图片
        }

        ((PlayBackViewHolder) holder).sdv_my_img.setImageURI(bean.getUser_img());
        ((PlayBackViewHolder) holder).tv_like_num.setText(CommonUtils.formatCountWanChinese(String.valueOf(bean.getFans())) + "人看过");
        ((PlayBackViewHolder) holder).tv_user_name.setText(bean.getNicked_name());
        ((PlayBackViewHolder) holder).tv_live_name.setText(bean.getTitle());

        ((PlayBackViewHolder) holder).sdv_live_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound. listener is called
                // without a null check, so the adapter needs a non-null one before any tap.
                listener.onPlaybackClick(position);
            }
        });
    }

    private void startAnimation(ImageView iv) {
        // The ImageView's background must already be an AnimationDrawable, or the cast throws
        // ClassCastException.
        AnimationDrawable drawable = (AnimationDrawable) iv.getBackground();
        if (!drawable.isRunning()) {
            drawable.start();
        }
        if (!animationDrawables.contains(drawable)) {
            animationDrawables.add(drawable);
        }
    }

    //解决 drawable不释放导致ImageView泄露
    public void clearCallbacks() {
        if (animationDrawables != null) {
            for (int i = 0; i < animationDrawables.size(); i++) {
                if (animationDrawables.get(i) != null) {
                    // Only the callbacks are cleared here. The drawables stay in the list and are
                    // not stopped.
                    animationDrawables.get(i).setCallback(null);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return playBackList.size();
    }

    static class PlayBackViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_live_img)
        ImageView sdv_live_img;
        @BindView(R.id.sdv_my_img)
        SimpleDraweeView sdv_my_img;
        @BindView(R.id.sdv_living)
        ImageView sdv_living;
        @BindView(R.id.tv_like_num)
        TextView tv_like_num;
        @BindView(R.id.tv_user_name)
        TextView tv_user_name;
        @BindView(R.id.tv_live_name)
        TextView tv_live_name;

        public PlayBackViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
