/*
 * Plays one video from the "url" intent extra, with its cover image from the "img" extra, in a
 * full-screen player with a bottom bar of progress, duration, seek and play/pause. onCreate binds
 * the views, builds the player and registers a listener whose events keep progress, duration and
 * the seek bar in step. It then starts at once on Wi‑Fi, or shows a play overlay otherwise. Clicks
 * toggle pause and the bottom bar, or close the screen. onPause, onResume and onDestroy pause,
 * resume and release the player.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.NetworkUtils;
import com.velvenia.dolphinhouse.utils.TimeUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * describe:视频详情
 */

public class OneThousandThousandShortVideoPlayerActivity extends BaseActivity {

    /**
     * These views are filled by ButterKnife.bind in onCreate, so they are null before that call.
     */
    @BindView(R.id.plvv_short_video)
    TXCloudVideoView plvvShortVideo;
    @BindView(R.id.sdv_short_video_img)
    ImageView sdvShortVideoImg;
    @BindView(R.id.iv_short_vide_play)
    ImageView ivShortVidePlay;
    @BindView(R.id.iv_close_short_video)
    ImageView ivCloseShortVideo;
    @BindView(R.id.LoadingView)
    LinearLayout LoadingView;
    @BindView(R.id.iv_play_pause)
    ImageView ivPlayPause;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.isb_seekbar)
    SeekBar isbSeekbar;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.rl_bottom_play_layout)
    RelativeLayout rlBottomPlayLayout;

    private TXVodPlayer player;            //视频播放器
    /**
     * Set only by pausePlayback. onResume resumes playback only if it was playing at the last pause.
     */
    private boolean resumeOnResume = false;
    //底部播放栏是否隐藏
    private boolean controlsHidden = false;
    /**
     * progress and duration are overwritten by every play event. A missing key in the event bundle
     * resets them to 0.
     */
    private int progress = 0;
    private int duration;
    /**
     * True while the user drags the seek bar, so play events do not move the thumb under the
     * finger.
     */
    boolean seeking = false;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_thousand_thousand_short_video_player);
        StatusBarUtil.setTransparentForImageView(this, null);
        // Binding must follow setContentView, since the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        bindBackUrlButton(this);
        // Keeps the screen from dimming while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The focus listener does nothing, so focus changes never pause playback.
        CommonUtils.requestAudioFocus(this, new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {

            }
        });
        // The cover is loaded from the "img" extra only while the activity is not destroyed, into
        // sdvShortVideoImg.
        if (!isDestroyed()) {
            String img = getIntent().getStringExtra("img");
            Glide.with(this).load(img)
                    .apply(new RequestOptions().dontAnimate()).into(sdvShortVideoImg);
        }
        // The player must exist before playIfWifi runs, because both branches there call it.
        player = new TXVodPlayer(this);
        player.setPlayerView(plvvShortVideo);
        plvvShortVideo.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        //设置事件回调
        player.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {
                // Bundle.getInt returns 0 for an absent key, which the duration > 0 check below
                // catches before any division.
                progress = param.getInt("EVT_PLAY_PROGRESS"); //播放进度
                duration = param.getInt("EVT_PLAY_DURATION");
                if (isbSeekbar != null && tvProgress != null && !seeking && duration > 0) {
                    // The bar runs 0–100. For example, progress 30 and duration 120 give a ratio
                    // of 0.25, so the bar shows 25.
                    float progressRatio = progress / (duration / 100f * 100f);
                    long progressLong = (long) (progressRatio * 100);
                    // Text and bar are updated only when the whole percent changes, not on every
                    // event.
                    if (progressLong != isbSeekbar.getProgress()) {
                        isbSeekbar.setProgress((int) progressLong);
                        tvProgress.setText(TimeUtils.formatSeconds(progress));
                        tvDuration.setText("/" + TimeUtils.formatSeconds(duration));
                    }
                }
                // On event code 2006 playback is paused, and the play overlay and pause icon are
                // shown.
                if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                    player.pause();
                    ivShortVidePlay.setVisibility(View.VISIBLE);
                    ivPlayPause.setImageResource(R.drawable.icon_short_video_pause);
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
                int width = bundle.getInt("VIDEO_WIDTH");
                int height = bundle.getInt("VIDEO_HEIGHT");
                // A bundle without size keys gives 0 and 0, which does not take this branch.
                if (height > 0 && width >= height) { //如果视频为横屏，则改为横向显示
                    player.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
                    sdvShortVideoImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
            }
        });
        // Runs after the listeners are set, so early events reach the seek bar logic.
        playIfWifi();
        //点击视频区域切换底部播放栏的显隐
        plvvShortVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleControls();
            }
        });
        isbSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                if (player != null && duration != 0) {
                    // Maps the bar back to the duration's units. For example, duration 120 with
                    // the bar at 25 gives 120 / 100 × 25 = 30.
                    int percent = (int) (duration / 100f * seekBar.getProgress());
                    player.seek(percent);
                }
            }
        });
    }

    /**
     * description：切换底部播放栏的显隐
     * param
     */
    private void toggleControls() {
        // Does nothing until a play event has reported a nonzero progress, so the bar stays shown
        // before playback starts.
        if (player == null || progress == 0) return;
        controlsHidden = !controlsHidden;
        rlBottomPlayLayout.setVisibility(controlsHidden ? View.GONE : View.VISIBLE);
    }

    private void playIfWifi() {
        //判断当前是否为wifi 非wifi环境提醒用户流量注意流量消耗
        if (NetworkUtils.isWifi(getApplicationContext())) {
            startPlayback();
            player.setAutoPlay(true);
        } else {
            ToastUtils.showShortToast("当前为非WIFI环境，请注意流量消耗");
            ivShortVidePlay.setVisibility(View.VISIBLE);
            player.setAutoPlay(false);
        }
    }

    /**
     * description：开始播放(使用腾讯云视频播放器)
     * param
     */
    private void startPlayback() {
        if (plvvShortVideo == null || player == null) {
            return;
        }
        //视频链接
        if (getIntent() != null && getIntent().getExtras() != null) {
            String url = getIntent().getStringExtra("url");
            player.startPlay(url);
        }
        // The cover and overlay are hidden even when no extras were given.
        sdvShortVideoImg.setVisibility(View.GONE);
        ivShortVidePlay.setVisibility(View.GONE);
    }

    /**
     * description：点击关闭按钮、播放或暂停按钮
     * param
     */
    @OnClick({R.id.iv_close_short_video, R.id.iv_play_pause, R.id.iv_short_vide_play})
    public void onViewClicked(View view) {
        // The overlay button falls through to the play/pause case, so both run togglePlayPause.
        switch (view.getId()) {
            case R.id.iv_close_short_video:
                //关闭按钮
                releasePlayer();
                finish();
                break;
            case R.id.iv_short_vide_play:
                //播放或暂停按钮
            case R.id.iv_play_pause:
                togglePlayPause();
                break;
        }
    }

    /**
     * description：暂停还是继续
     * param
     */
    private void togglePlayPause() {
        // The icon is set from player.isPlaying() as checked just before the pause or resume.
        if (player != null && player.isPlaying()) {
            player.pause();
            ivShortVidePlay.setVisibility(View.VISIBLE);
            ivPlayPause.setImageResource(R.drawable.icon_short_video_pause);
        } else if (player != null && !player.isPlaying()) {
            ivShortVidePlay.setVisibility(View.GONE);
            player.resume();
            ivPlayPause.setImageResource(R.drawable.icon_short_video_play);
        }
    }


    /**
     * description：释放播放器资源
     * param
     */
    private void releasePlayer() {
        if (player != null) {
            player.stopPlay(true); // true代表清除最后一帧画面
            plvvShortVideo.onDestroy();
        }
    }


    /**
     * description：释放
     * param
     */
    @Override
    protected void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    /**
     * description：在生命周期中管理Activity，在onResume中继续播放视频
     * param
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only after an earlier onPause has set the flag, so the first onResume after
        // onCreate does nothing.
        if (resumeOnResume) {
            player.resume();
        }
    }

    /**
     * description：在生命周期中管理Activity，在onPause中暂停视频
     * param
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Clears every callback and message queued on this handler.
        pausePlayback();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * description：暂停播放
     * param
     */
    private void pausePlayback() {
        if (plvvShortVideo != null) {
            // Sets the flag so the next onResume resumes only if the video was playing before
            // this pause.
            resumeOnResume = player.isPlaying();
            player.pause();
        }
    }
}
