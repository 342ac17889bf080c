/*
 * Drives a banner of image URLs, where a page becomes a video player when the video URL list has a
 * non-empty entry at the same index. The adapter remembers the last bound video holder in
 * videoHolder, and pauseVideo, resumeVideo, pauseIfPlaying and destroyPlayer all act on that one
 * player. With a LifecycleOwner it adds a CustomeEventLifecycle observer; its own onPause callback
 * calls pauseIfPlaying. Clicks leave through BannerItemClickListener, and an optional external
 * cover view is hidden when playback starts and shown when it fails.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import android.support.annotation.NonNull;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.TxVodPlayerView;
import com.velvenia.dolphinhouse.utils.CustomeEventLifecycle;
import com.velvenia.dolphinhouse.utils.CustomeLifecycleObserver;
import com.youth.banner.adapter.BannerAdapter;

import com.orhanobut.logger.Logger;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.utils.ImageLoader;
import com.velvenia.dolphinhouse.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerVideoImgAdapter extends BannerAdapter implements CustomeLifecycleObserver {
    /**
     * Set from outside through setVideoCover; it may stay null, and every use checks for that
     * first.
     */
    private View videoCover;

    @Override
    public void onStop(LifecycleOwner owner) {
        Logger.d("onStop");
    }

    public interface BannerItemClickListener {
        void onItemClick(int videoType, int position, String fileUrl);
    }

    private BannerItemClickListener listener;
    private List<String> videoUrls;

    private final Context context;

    /**
     * Passed as the first listener argument when the playing video area is clicked.
     */
    private int videoType = 1;
    /**
     * Passed as the first listener argument for image and cover clicks; it is never reassigned, so
     * those clicks report 0.
     */
    private int videoPosition = 0;
    private boolean paused;
    /**
     * Holder of the most recently bound video page, or null until one is bound; the playback
     * methods below do nothing while it is null.
     */
    VideoViewHolder videoHolder;


    public BannerVideoImgAdapter(List<String> imgUrls, List<String> videoUrls
            , Context mContext, LifecycleOwner owner) {
        super(imgUrls);
        this.videoUrls = videoUrls;
        this.context = mContext;
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            lifecycle.addObserver(new CustomeEventLifecycle(owner, this));
        }


    }

    @Override
    public int getItemViewType(int position) {
        // Example: videoUrls ["v.mp4"] with three images makes position 0 type 1 and positions 1
        // and 2 type 0; a null or empty entry, or an index past the list's end, gives an image
        // page. The banner's adapter position is first turned into the page index that onBindView
        // gets.
        position = getRealPosition(position);
        if (videoUrls != null && videoUrls.size() > 0 && position < videoUrls.size() && !TextUtils.isEmpty(videoUrls.get(position)))
            return 1;//视频 有地址，有地址就是视频
        return 0;
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        bindItemView((RecyclerView.ViewHolder) holder, (String) data, position, size);
    }

    protected void bindItemView(RecyclerView.ViewHolder holder, String data, int position, int size) {
        int itemViewType = holder.getItemViewType();
        RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_seize_a_seat);

        if (itemViewType == 0) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            //显示图片
            ImageLoader.loadImage(this.context, data, options, imageViewHolder.ivBanner);
            if (listener != null){
                //只有图片才有item被点击的回调
                imageViewHolder.ivBanner.setOnClickListener(view -> {
                    // position is the value captured at bind time, and the image URL is expanded
                    // through AppUtils.getFullUrl before it is reported.
                    listener.onItemClick(videoPosition, position, AppUtils.getFullUrl(data));
                });

            }

        } else {
            //显示视频
            videoHolder = (VideoViewHolder) holder;
            // Plays the video URL at this page's position, with this page's own string as the
            // second argument.
            videoHolder.txvodpalyerview.setVideoUrl(AppUtils.getFullUrl(videoUrls.get(position)), data);
            videoHolder.txvodpalyerview.setTvVideoListener(new TxVodPlayerView.PlayerCallback() {
                @Override
                public void onStartPlay() {
                    if (videoCover != null)
                        videoCover.setVisibility(View.GONE);
                }

                @Override
                public void onViewClick() {
                    if (listener != null){
                        //item不会被点击，被点击的是视频区域 所以这里回调的是视频播放区域被点击的回调
                        listener.onItemClick(videoType, position, AppUtils.getFullUrl(videoUrls.get(position)));
                    }
                }

                @Override
                public void onPlayError() {
                    //显示封面
                    if (videoCover != null)
                        videoCover.setVisibility(View.VISIBLE);
                }
                @Override
                public void onCoverClick() {
                    if (listener != null){
                        // 封面被点击
                        listener.onItemClick(videoPosition, position, AppUtils.getFullUrl(data));
                    }
                }
            });
        }
    }

    @Override
    public void onStart(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        // Goes through pauseIfPlaying, which releases a playing player instead of calling
        // pausePlayback.
        pauseIfPlaying();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

    }

    class VideoViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txvodpalyerview)
        TxVodPlayerView txvodpalyerview;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    class ImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView ivBanner;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //加载viewholder
    @Override
    public Object onCreateHolder(ViewGroup parent, int itemType) {
        // Type 1 from getItemViewType gets the video layout; any other value falls back to the
        // image layout.
        if (itemType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_banner_video, parent, false);
            return new VideoViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_banner_image, parent, false);
            return new ImageViewHolder(view);
        }
    }

    //释放内存
    public void destroyPlayer(){
        if (videoHolder != null&&videoHolder.txvodpalyerview!=null) {
            // releaseAll is static and is reached only after a video page has been bound at least
            // once.
            TxVodPlayerView.releaseAll();
        }
    }
    //暂停
    public void pauseVideo() {
        if (videoHolder != null&&videoHolder.txvodpalyerview!=null) {
            paused = true;
            videoHolder.txvodpalyerview.pausePlayback();
        }
    }

    public void pauseIfPlaying() {
        if (videoHolder != null&&videoHolder.txvodpalyerview!=null) {
            if (videoHolder.txvodpalyerview.isPlaying()) {
                // Releases the player rather than pausing it, and does nothing when it is not
                // playing.
                videoHolder.txvodpalyerview.releasePlayer();
            }
        }
    }

    public void resumeVideo() {
        if (videoHolder != null&&videoHolder.txvodpalyerview!=null) {

            videoHolder.txvodpalyerview.resumePlayback();
        }

    }


    public void setVideoCover(View videoCover) {
        this.videoCover = videoCover;
    }

    public void setOnItemClickListener(BannerItemClickListener listener){
        this.listener = listener;
    }

    public void updateData(List<String> imgUrls,List<String> videoUrls){
        // The images replace the banner data first; the video list is then refilled in place, so
        // the same list object stays referenced.
        setDatas(imgUrls);
        if(videoUrls!=null){
            if(this.videoUrls!=null){
                // When the constructor got a non-null list, this is that same list, so the
                // caller's list is emptied and refilled as well.
                List<String> newVideoUrls = new ArrayList<>(videoUrls);
                this.videoUrls.clear();
                this.videoUrls.addAll(newVideoUrls);
            }else{
                this.videoUrls=new ArrayList<>();
                this.videoUrls.addAll(videoUrls);
            }
        }else{
           if(this.videoUrls!=null){
               // A null argument leaves an empty video list, so every page becomes an image page.
               this.videoUrls.clear();
           }
        }
        // Full rebind so that view types are worked out again against the new video list.
        notifyDataSetChanged();
    }


}
