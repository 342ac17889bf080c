/*
 * Shows a splash advertisement and then hands off to MainActivity. onCreate picks a local video or
 * a remote image based on the saved ad URL, then starts a countdown that opens MainActivity when
 * it runs out. Tapping the image (when a target link is stored) or the countdown label ends the
 * splash early. Every exit goes through openMainActivity, which does not stop the timer itself, so
 * each caller cancels it first. The lifecycle methods pause, resume and finally release the video
 * player, and video ads also start a download of the file at the saved ad URL.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.FileManager;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.jaeger.library.StatusBarUtil;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.analytics.MobclickAgent;

/**
 * @decs: 启屏页
 */
public class AdvertisingActivity extends AppCompatActivity {

    @BindView(R.id.sdv_advertising)
    ImageView sdv_advertising;

    @BindView(R.id.tv_advertising_time)
    TextView tv_advertising_time;

    @BindView(R.id.video_view)
    TXCloudVideoView txCloudVideoView;
    @BindView(R.id.rb_voice)
    CheckBox rb_voice;
    /**
     * Set by pausePlayer, so onResume only resumes a player that was actually paused.
     */
    private boolean isPaused = false;
    /**
     * Created only for video ads; stays null for image ads.
     */
    private TXVodPlayer vodPlayer;
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertising);
        StatusBarUtil.setTransparentForImageView(this, null);
        ButterKnife.bind(this);
        // The ad URL's extension decides the branch: ending in ".mp4" plays the video, and
        // anything else loads an image and hides the sound toggle.
        String imgUrl = SpUtils.getString(this, AppConstants.advertisingImgUrl);
        //需要判断一下最新的广告是否是视频
        if (isMp4Url(imgUrl)) {
            playAdVideo();
        } else {
            loadAd();
            rb_voice.setVisibility(View.GONE);
        }
        // A missing or zero duration falls back to 5 seconds, while a stored "8" gives an 8-second
        // countdown.
        int adloadtime = 0;
        if (TextUtils.isEmpty(SpUtils2.getString(AppConstants.advertisingDuration))) {
            adloadtime = 0;
        } else {
            adloadtime = Integer.valueOf(SpUtils2.getString(AppConstants.advertisingDuration));
        }
        if (adloadtime == 0) {
            adloadtime = 5;
        }
        //广告加载页倒计时
        timer = new CountDownTimer(adloadtime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long secondsLeft = millisUntilFinished / 1000 + 1;
                tv_advertising_time.setText(secondsLeft + " 跳过");
            }

            @Override
            public void onFinish() {
                openMainActivity("NO");
            }
        }.start();

        //声音监听
        rb_voice.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                vodPlayer.setMute(false);
            } else {
                vodPlayer.setMute(true);
            }
        });

        //图片广告跳转
        sdv_advertising.setOnClickListener((v) -> {
            // Clicks do nothing when no target link is stored. Otherwise the listener and timer
            // are removed first, so the countdown's onFinish cannot open MainActivity a second
            // time.
            if (!SpUtils2.getString(AppConstants.advertisingUrl).equals("")) {
                sdv_advertising.setOnClickListener(null);
                timer.cancel();
                openMainActivity("OK");
            }
        });

        //跳过广告
        tv_advertising_time.setOnClickListener((v) -> {
            tv_advertising_time.setOnClickListener(null);
            timer.cancel();
            openMainActivity("NO");
        });
    }

    /**
     * Sends the result as the "gogogo" extra ("OK" after an image tap, "NO" after skip or timeout)
     * and passes the launching intent's "body" extra through unchanged; finish() keeps the splash
     * out of the back stack.
     */
    private void openMainActivity(String adResult) {
        Intent intent = new Intent();
        intent.setClass(AdvertisingActivity.this, MainActivity.class);
        intent.putExtra("gogogo", adResult);
        intent.putExtra("body", getIntent().getStringExtra("body"));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void loadAd() {
        txCloudVideoView.setVisibility(View.GONE);
        int height = getResources().getDisplayMetrics().heightPixels;
        //加载图片广告
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.kpgg).centerCrop();
        // Screens taller than 2000 pixels use the alternate image URL when one is stored.
        // Otherwise the standard URL is used, and if that is empty too, only the placeholder
        // shows.
        if (height > 2000 && !SpUtils2.getString(AppConstants.advertisingImgUrlB).equals("")) {
            loadAdImage(SpUtils2.getString(AppConstants.advertisingImgUrlB), requestOptions);
        } else {
            if (!SpUtils2.getString(AppConstants.advertisingImgUrl).equals("")) {
                loadAdImage(SpUtils2.getString(AppConstants.advertisingImgUrl), requestOptions);
            }
        }
    }

    private void loadAdImage(String imgUrl, RequestOptions requestOptions) {
        // Loading is skipped once the activity is destroyed, since Glide will not start a request
        // for a destroyed activity.
        if (!isDestroyed()) {
            Glide.with(this).load(imgUrl)
                    .apply(requestOptions)
                    .into(sdv_advertising);
        }
    }

    private void playAdVideo() {
        // The sound toggle is shown only when a local video file name is stored.
        if (TextUtils.isEmpty(SpUtils.getString(this, AppConstants.videoName))) {
            rb_voice.setVisibility(View.GONE);
        } else {
            rb_voice.setVisibility(View.VISIBLE);
        }
        sdv_advertising.setVisibility(View.GONE);
        vodPlayer = new TXVodPlayer(this);
        vodPlayer.setPlayerView(txCloudVideoView);
        txCloudVideoView.setVisibility(View.VISIBLE);
        vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        vodPlayer.setMute(true);
        if (vodPlayer != null) {
            // Plays the local file named by videoName under the app root path, not the remote URL.
            vodPlayer.startPlay(FileManager.getRootPath() + SpUtils.getString(this, AppConstants.videoName));
        }
        saveVideoFile();
    }

    //判断最新广告是否是视频
    private boolean isMp4Url(String url) {
        // Splits on dots and compares the last piece exactly, so "ad.MP4", or a URL with a query
        // string after ".mp4", counts as an image.
        String[] split = url.split("\\.");
        return split.length > 0 && TextUtils.equals(split[split.length - 1], "mp4");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (isPaused && vodPlayer != null) {
            vodPlayer.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        pausePlayer();
    }

    private void pausePlayer() {
        if (vodPlayer != null) {
            vodPlayer.pause();
            isPaused = true;
        }
    }

    /**
     * Takes everything after the last slash, so "media/ads/spring.mp4" gives "spring.mp4"; a URL
     * without a slash is returned whole.
     */
    private String getVideoFileName() {
        String videoUrl = SpUtils.getString(this, AppConstants.advertisingImgUrl);
        int splitIndex = videoUrl.lastIndexOf("/");
        return videoUrl.substring(splitIndex + 1);
    }

    private void saveVideoFile() {
        // From Android 6.0 the storage permission is requested first and the download starts in
        // onRequestPermissionsResult; older versions download immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
        } else {
            CommonUtils.downloadFile(SpUtils.getString(this, AppConstants.advertisingImgUrl), getVideoFileName());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the request code used in saveVideoFile starts the download.
        if (requestCode == 123) {
            CommonUtils.downloadFile(SpUtils.getString(this, AppConstants.advertisingImgUrl), getVideoFileName());
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops onFinish from launching MainActivity after the splash is already
        // gone.
        if (timer != null) {
            timer.cancel();
        }
        // 停止播放,true是清除画面
        releasePlayer();
        super.onDestroy();
    }

    private void releasePlayer() {
        if (vodPlayer != null) {
            vodPlayer.stopPlay(true);
            txCloudVideoView.onDestroy();
        }
    }
}
