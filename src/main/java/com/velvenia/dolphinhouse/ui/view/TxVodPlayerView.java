/*
 * Wraps a TXVodPlayer in a RelativeLayout that stacks a cover image, a black overlay holding the
 * TXCloudVideoView, a VideoControllerView2 and a centred loading spinner. A caller sets the
 * address and cover with setVideoUrl. Playback then starts through playUrl or the controller's
 * start callback, which shows the overlay and spinner and records this view as the static
 * currentVideo. Player events arrive in playListener, which pushes progress and time text to the
 * controller and switches between cover and overlay on end or network error. Controller callbacks
 * become seek, mute, pause and resume calls, while PlayerCallback reports clicks and start and end
 * to the owner.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import com.orhanobut.logger.Logger;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.AppUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.NetworkUtils;
import com.velvenia.dolphinhouse.utils.TimeUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;

/**
 * 腾讯云播放器封装
 */
public class TxVodPlayerView extends RelativeLayout {
    /**
     * Shared by every PatchProxy.proxy guard in this class; when a guard reports isSupported, the
     * method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final Context context;

    public TXCloudVideoView videoView;
    public ImageView coverView;
    public RelativeLayout overlayLayout;
    public VideoControllerView2 controller;
    public ProgressBar loadingView;
    public TXVodPlayer player;
    /**
     * Last EVT_PLAY_DURATION value read in onPlayEvent; while it is 0, controller seeks are
     * ignored.
     */
    public int duration;
    /**
     * Set by setVideoUrl and replayed by the controller's start callback.
     */
    public String url;


    public TxVodPlayerView(Context context) {
        this(context, null);
    }



    public TxVodPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TxVodPlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Attributes must be read before initViews, because it passes onlyShowProgress and the
        // margins to the controller. Field initializers such as playListener have already run
        // after super, so the listener is non-null when initViews registers it.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TxVideoView);
        onlyShowProgress = a.getBoolean(R.styleable.TxVideoView_txv_only_show_progress, false);
        controllerWidth = a.getDimensionPixelSize(R.styleable.TxVideoView_txv_controller_extent_x, 0);
        controllerHeight = a.getDimensionPixelSize(R.styleable.TxVideoView_txv_controller_extent_y, 0);
        controllerPadding = a.getDimensionPixelSize(R.styleable.TxVideoView_txv_controller_padding, 0);
        a.recycle();
        initViews();

    }

    public int controllerWidth;
    public int controllerHeight;
    public int controllerPadding;
    public boolean onlyShowProgress = false;

    public int width;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(PatchProxy.proxy(new Object[]{widthMeasureSpec,heightMeasureSpec}, this, changeQuickRedirect,false,8933,new Class[]{int.class,int.class},void.class).isSupported){return;}
        // Keeps only the size part of the width spec, before super does the real measuring.
        width = MeasureSpec.getSize(widthMeasureSpec);
        Logger.d("width" + width);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initViews() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect,false,8934,new Class[0],void.class).isSupported){return;}
        DensityUtils.init(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        //播放专用View
        overlayLayout = new RelativeLayout(context);
        overlayLayout.setLayoutParams(params);
        overlayLayout.setBackgroundColor(context.getResources().getColor(R.color.color_000000));
        overlayLayout.setVisibility(GONE);

        //播放器View
        videoView = new TXCloudVideoView(context);
        videoView.setLayoutParams(params);

        // A tap on the video toggles the controller unless onlyShowProgress is set; the owner is
        // notified either way.
        videoView.setOnClickListener((v) -> {
            if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect,false,8946,new Class[]{View.class},void.class).isSupported){return;}
            if (!onlyShowProgress) {
                controller.toggleControls();
            }
            if (listener != null) {
                listener.onViewClick();
            }
        });
        // Same handling as the video tap, so both layers respond alike.
        overlayLayout.setOnClickListener((v) -> {
            if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect,false,8945,new Class[]{View.class},void.class).isSupported){return;}
            if (!onlyShowProgress) {
                controller.toggleControls();
            }
            if (listener != null) {
                listener.onViewClick();
            }
        });

        videoView.setBackgroundColor(context.getResources().getColor(R.color.color_000000));
        overlayLayout.addView(videoView, params);

        //封面
        coverView = new ImageView(context);
        coverView.setImageResource(R.drawable.icon_seize_a_seat);
        coverView.setLayoutParams(params);
        coverView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A tap on the cover only notifies the owner; it neither toggles the controller nor starts
        // playback.
        coverView.setOnClickListener((v) -> {
            if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect,false,8944,new Class[]{View.class},void.class).isSupported){return;}
            if (listener != null) {
                listener.onCoverClick();
            }
        });

        //加载
        loadingView = new ProgressBar(context);
        loadingView.setIndeterminateDrawable(context.getResources().getDrawable(R.drawable.jz_loading));
        // The spinner is a 45dp square centred in the view and stays GONE until startPlayback.
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(DensityUtils.dp2px(context, 45),
                DensityUtils.dp2px(context, 45));
        params1.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingView.setLayoutParams(params1);
        loadingView.setVisibility(GONE);

        //播放器实例
        player = new TXVodPlayer(context);
        player.setPlayerView(videoView);
        player.setRenderMode(1);
        player.setVodListener(playListener);

        //控制器
        RelativeLayout.LayoutParams parm = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        controller = new VideoControllerView2(context);
        controller.setLayoutParams(parm);
        controller.setOnlyShowProgress(onlyShowProgress);
        // Margins are applied only when some attribute is positive; the argument order is height,
        // padding, width.
        if(controllerWidth>0 || controllerHeight>0 || controllerPadding>0){
            controller.setControllerMargins(controllerHeight,controllerPadding,controllerWidth);
        }
        controller.setControllerViewListener(new VideoControllerView2.ControllerListener() {
            @Override
            public void onMutedChanged(boolean soundOn) {
                // The controller's soundOn true mutes the player and false unmutes it.
                if(PatchProxy.proxy(new Object[]{new Byte(soundOn ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,false,8954,new Class[]{boolean.class},void.class).isSupported){return;}
                if (player != null) {
                    if (soundOn) {
                        player.setMute(true);//静音
                    } else {
                        player.setMute(false);//开启声音
                    }
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if(PatchProxy.proxy(new Object[]{seekBar}, this, changeQuickRedirect,false,8950,new Class[]{SeekBar.class},void.class).isSupported){return;}
                // Maps the seek bar percentage to player time, e.g. duration 120 and progress 25
                // give 120/100*25 = 30 for seek. Nothing happens while duration is 0.
                if (player != null && duration != 0) {
                    int progress = (int) (duration / 100f * seekBar.getProgress());//切换进度
                    player.seek(progress);
                }
            }

            @Override
            public void pause() {
                if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect,false,8952,new Class[0],void.class).isSupported){return;}
                pausePlayback();
            }

            @Override
            public void resume() {
                if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect,false,8953,new Class[0],void.class).isSupported){return;}
                resumePlayback();
            }

            @Override
            public void start() {
                if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect,false,8951,new Class[0],void.class).isSupported){return;}
                // Restarts with the stored url; a null or empty url does nothing.
                if (!TextUtils.isEmpty(url)) {
                    playUrl(TxVodPlayerView.this, url);
                }
            }


        });


        //添加到布局
        addView(coverView);
        addView(overlayLayout);
        addView(controller);
        addView(loadingView);


    }

    /**
     * Last view to start playback, set in startPlayback; cleared by releaseAll and on detach.
     */
    public static TxVodPlayerView currentVideo;

    public static void setCurrentVideo(TxVodPlayerView currentVideo) {
        TxVodPlayerView.currentVideo = currentVideo;
    }

    /**
     * Stops only that one recorded view; does nothing if no view has started playback.
     */
    public static void releaseAll() {
        if(PatchProxy.proxy(new Object[0], null, changeQuickRedirect,true,8938,new Class[0],void.class).isSupported){return;}
        if (currentVideo != null) {
            currentVideo.releasePlayer();
            currentVideo = null;
            Logger.d("releaseAllVideo");
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (currentVideo == this) {
            releasePlayer();
            currentVideo = null;
        }
    }


    /**
     * Used on playback end and release; it also resets the controller, which showOverlay does not.
     */
    private void showCover() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect,false,8942,new Class[0],void.class).isSupported){return;}
        controller.reset();
        overlayLayout.setVisibility(GONE);
        coverView.setVisibility(VISIBLE);
    }

    private void showOverlay() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect,false,8943,new Class[0],void.class).isSupported){return;}
        overlayLayout.setVisibility(VISIBLE);
        coverView.setVisibility(GONE);
    }

    public ITXVodPlayListener playListener = new ITXVodPlayListener() {
        @Override
        public void onPlayEvent(TXVodPlayer player, int i, Bundle bundle) {
            if(PatchProxy.proxy(new Object[]{player, i,bundle}, this, changeQuickRedirect,false,8955,new Class[]{TXVodPlayer.class,int.class,Bundle.class},void.class).isSupported){return;}
            // Events that arrive after the host context is destroyed are dropped, so no view is
            // touched.
            if(CommonUtils.isContextDestroyed(context)){
                return;
            }
            Logger.d("i:" + i);
            //更新播放进度
            int progress = bundle.getInt("EVT_PLAY_PROGRESS"); // 播放进度
            duration = bundle.getInt("EVT_PLAY_DURATION"); // 视频总时长
            if (!controller.tracking && duration > 0) {
                // Both values reduce to progress*100/duration, e.g. progress 30 and duration 120
                // give 25 for the seek bar and 25 for the short bar. They are skipped while the
                // controller's tracking flag is set.
                long position = (long) (progress / (duration / 100f * 100f) * 100);
                controller.setProgressValues((int) position, (int) (progress / (double) duration * 100));
                controller.setTimeText(TimeUtils.formatTime(progress), TimeUtils.formatTime(duration));
            }

            // On end the cover returns, the player stops and clears its frame, and the owner is
            // told through onPlayError.
            if (i == 2006) {
                //播放结束
                showCover();
                TxVodPlayerView.this.player.stopPlay(true); // true代表清除最后一帧画面
                if (listener != null) {
                    listener.onPlayError();
                }
            } else if (i == -2301) {//网络异常
                showCover();
                loadingView.setVisibility(GONE);
                TxVodPlayerView.this.player.stopPlay(true);
                ToastUtils.showShortToast("网络异常");
                if (listener != null) {
                    listener.onPlayError();
                }
            } else if (i == 2004) {//开始播放
                loadingView.setVisibility(GONE);
                if (listener != null) {
                    listener.onStartPlay();
                }
            }
        }

        @Override
        public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
            if(PatchProxy.proxy(new Object[]{txVodPlayer,bundle}, this, changeQuickRedirect,false,8956,new Class[]{TXVodPlayer.class,Bundle.class},void.class).isSupported){return;}
            // This local shadows the width field set in onMeasure.
            int width = bundle.getInt("VIDEO_WIDTH"); //获取当前视频宽度
            int height = bundle.getInt("VIDEO_HEIGHT"); //获取当前视频高度
            getMeasuredWidth();
            // Portrait or square frames reset videoView to fill the overlay; landscape frames
            // leave its layout params unchanged.
            if (width < height || width == height) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                videoView.setLayoutParams(params);
            }
        }
    };


    /**
     * Stores the address, stops any current playback and loads the cover, but neither starts
     * playback nor changes cover or overlay visibility.
     */
    public void setVideoUrl(String url, String coverUrl) {
        if(PatchProxy.proxy(new Object[]{url, coverUrl}, this, changeQuickRedirect,false,8935,new Class[]{String.class,String.class},void.class).isSupported){return;}
        this.url = url;
        if (player != null) {
            player.stopPlay(true);
        }

        // Uses the same resource that initViews puts on coverView as the option.
        RequestOptions options = new RequestOptions().error(R.drawable.icon_seize_a_seat);
        com.bumptech.glide.Glide.with(context).load(CommonUtils.ensureBaseUrl(coverUrl)).apply(options).into(coverView);
    }

    /**
     * Static entry point that delegates to the given view's startPlayback.
     */
    public static void playUrl(TxVodPlayerView view, String url) {
        if(PatchProxy.proxy(new Object[]{view,url}, null, changeQuickRedirect,true,8947,new Class[]{TxVodPlayerView.class,String.class},void.class).isSupported){return;}
        view.startPlayback(url);
    }

    /**
     * Detaching the listener drops any later events. Playback can start again because
     * startPlayback reattaches it. showCover runs only when a player exists, while the spinner is
     * hidden either way.
     */
    public void releasePlayer() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect,false,8936,new Class[0],void.class).isSupported){return;}
        if (player != null) {
            player.stopPlay(true);
            player.setVodListener(null);
            showCover();
        }

        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
    }

    /**
     * Resumes only when the controller's playState is 1.
     */
    public void resumePlayback() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect,false,8941,new Class[0],void.class).isSupported){return;}
        if (player != null && controller.playState == 1) {
            player.resume();
        }
    }

    public boolean isPlaying() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect,false,8937,new Class[0],boolean.class);
        if(result.isSupported){return (Boolean) result.result;}
        if (player != null && player.isPlaying()) {
            return true;
        }
        return false;
    }

    /**
     * Pauses only a player that is playing, so repeated calls do nothing.
     */
    public void pausePlayback() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect,false,8940,new Class[0],void.class).isSupported){return;}
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public PlayerCallback listener;

    public void setTvVideoListener(PlayerCallback listener) {
        this.listener = listener;
    }


    /**
     * Records this view as currentVideo before anything else, even when player is null. The
     * spinner stays visible until the start event. The non-WiFi toast is shown whether or not
     * playback began.
     */
    private void startPlayback(String url) {
        if(PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect,false,8939,new Class[]{String.class},void.class).isSupported){return;}
        setCurrentVideo(this);
        if (player != null) {
            loadingView.setVisibility(VISIBLE);
            showOverlay();

            player.setVodListener(playListener);
            player.startPlay(CommonUtils.ensureBaseUrl(url)); // 播放地址
        }
        if (!NetworkUtils.isWifi(getContext())) {
            ToastUtils.showShortToast("当前为非WIFI环境，请注意流量消耗");
        }

    }

    public interface PlayerCallback {
        void onCoverClick();

        void onViewClick();

        void onStartPlay();

        void onPlayError();
    }

}
