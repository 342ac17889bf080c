/*
 * Overlays a video with a control layout: play/pause button, mute button, a seek row with time
 * labels, and a thin progress bar. It switches between a full state (seek row and play button
 * shown) and a minimal state (only the thin bar and mute button shown). Play taps drive playState
 * through 0, 1 and 2 and report start, pause or resume to the ControllerListener. Mute taps flip
 * muted and report the new value, and releasing the seek bar reports the seek. showControls queues
 * hideControls 3000 ms later on the static mainHandler. Every show, reset, drag and detach clears
 * this instance's hides first, so an instance never leaves more than one delayed hide queued.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import android.support.constraint.ConstraintLayout;

import com.velvenia.dolphinhouse.R;

import com.velvenia.dolphinhouse.utils.AppUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.orhanobut.logger.Logger;

public class VideoControllerView2 extends RelativeLayout {
    /**
     * Set again by each chained constructor; the play click handler reads it for the network
     * check, while inflation uses getContext().
     */
    public Context context;
    public View contentView;
    public ImageView soundButton;
    public ImageView playButton;
    public LinearLayout seekLayout;
    public ConstraintLayout controllerLayout;
    public TextView currentProgressView;
    public TextView durationView;
    public SeekBar seekBar;
    public ProgressBar shortVideoProgress;
    public TextView titleView;
    public int defaultLeftMargin = 20;
    public int defaultRightMargin = 20;
    public StringBuffer textBuffer;
    /**
     * Shared by all instances; each controller posts and removes its hides with itself as the
     * token.
     */
    public static Handler mainHandler = new Handler();
    /**
     * True from the moment the seek thumb is grabbed until it is released.
     */
    public boolean tracking;
    /**
     * When false, showControls never queues a hide, whatever its argument.
     */
    public boolean autoHide = true;
    // 0: not started, 1: playing, 2: paused
    public int playState = 0;
    public boolean muted = false;

    /**
     * When true, a play tap always starts playback regardless of playState, and toggleControls
     * does nothing.
     */
    public boolean onlyShowProgress = false;

    public VideoControllerView2(Context context) {
        this(context, null);
        this.context = context;
    }

    public VideoControllerView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public VideoControllerView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Listeners are attached while the inflated layout is still detached (attachToRoot false); it
     * is added to this view last, filling it with MATCH_PARENT.
     */
    private void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_video_controller_view2, this, false);
        soundButton = contentView.findViewById(R.id.iv_sound_controller);
        controllerLayout = contentView.findViewById(R.id.cons_controller);
        currentProgressView = contentView.findViewById(R.id.tv_current_progress);
        durationView = contentView.findViewById(R.id.tv_duration);
        seekBar = contentView.findViewById(R.id.isb_seekbar);
        seekLayout = contentView.findViewById(R.id.ll_seek);
        shortVideoProgress = contentView.findViewById(R.id.pb_short_video_progress);
        playButton = contentView.findViewById(R.id.iv_player);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tracking = true;
                // Cancels any queued hide so the controls stay up while the thumb is being
                // dragged.
                mainHandler.removeCallbacksAndMessages(VideoControllerView2.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tracking = false;
                // Shows the controls again with auto-hide so they fade 3 s after the drag, then
                // hands the seek bar to the listener, which reads the final position from it.
                showControls(true);
                if (listener != null) {
                    listener.onStopTrackingTouch(seekBar);
                }
            }
        });
        playButton.setOnClickListener(view -> {
            // Progress-only mode skips the state machine: it always starts and hides the controls
            // rather than showing them, leaving only the thin bar and mute button.
            if (onlyShowProgress) {
                TxVodPlayerView.releaseAll();
                // An empty network type is treated as no connection: a toast is shown and the
                // method returns before the icon or playState change.
                if (TextUtils.isEmpty(CommonUtils.getNetworkType(context))) {
                    ToastUtils.showShortToast("网络异常，请检查网络！");
                    return;
                }
                playButton.setImageResource(R.drawable.iv_player_pause);
                hideControls();
                playState = 1;
                if (listener != null) {
                    listener.start();
                }
                return;
            }
            // Example: from 0 a tap gives 1, the pause icon and start(); the next tap gives 2, the
            // play icon and pause(); a third tap gives 1 again and resume().
            switch (playState) {
                case 0:
                    TxVodPlayerView.releaseAll();
                    if (TextUtils.isEmpty(CommonUtils.getNetworkType(context))) {
                        ToastUtils.showShortToast("网络异常，请检查网络！");
                        return;
                    }
                    showControls(true);
                    playButton.setImageResource(R.drawable.iv_player_pause);
                    playState = 1;
                    if (listener != null) {
                        listener.start();
                    }
                    break;
                case 1:
                    playState = 2;
                    playButton.setImageResource(R.drawable.iv_player);
                    // While paused, the controls stay up with no timer, because showControls
                    // cleared the queued hide and queues none for false.
                    showControls(false);
                    if (listener != null) {
                        listener.pause();
                    }
                    break;
                case 2:
                    playState = 1;
                    playButton.setImageResource(R.drawable.iv_player_pause);
                    showControls(true);
                    if (listener != null) {
                        listener.resume();
                    }
                    break;
            }
        });
        soundButton.setOnClickListener(view -> {
            // The icon reflects the value after the flip: with muted false, a tap sets the closed
            // icon, makes muted true and reports true.
            if (!muted) {
                soundButton.setImageResource(R.drawable.iv_sound_close);
            } else {
                soundButton.setImageResource(R.drawable.iv_sound_open);
            }
            muted = !muted;
            if (listener != null) {
                listener.onMutedChanged(muted);
            }
        });
        addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 隐藏所有
     */
    public void hideControls() {
        // The seek row becomes INVISIBLE, so it keeps its space, while the play button is GONE.
        // Any queued hide is left as it is.
        playButton.setVisibility(GONE);
        seekLayout.setVisibility(INVISIBLE);
        shortVideoProgress.setVisibility(VISIBLE);
        soundButton.setVisibility(VISIBLE);
    }

    /**
     * 显示所有
     *
     * @param isAutoHide 自动隐藏
     */
    public void showControls(boolean isAutoHide) {
        playButton.setVisibility(VISIBLE);
        seekLayout.setVisibility(VISIBLE);
        shortVideoProgress.setVisibility(INVISIBLE);
        soundButton.setVisibility(VISIBLE);

        // Clearing first means repeated calls restart the 3000 ms countdown instead of stacking
        // several hides.
        mainHandler.removeCallbacksAndMessages(this);
        if (autoHide && isAutoHide) {
            mainHandler.postAtTime(new Runnable() {
                @Override
                public void run() {
                    hideControls();
                    Logger.d("延时隐藏");
                }
            }, this, SystemClock.uptimeMillis() + 3000);
        }
    }

    /**
     * Returns to the not-started look: play icon, both progress values at 0, seek row and mute
     * button hidden, no queued hide, and playState 0. muted is not changed.
     */
    public void reset() {
        playButton.setVisibility(VISIBLE);
        playButton.setImageResource(R.drawable.iv_player);
        seekLayout.setVisibility(INVISIBLE);
        seekBar.setProgress(0);
        mainHandler.removeCallbacksAndMessages(this);
        shortVideoProgress.setVisibility(INVISIBLE);
        shortVideoProgress.setProgress(0);
        soundButton.setVisibility(View.INVISIBLE);
        playState = 0;
    }

    public void toggleControls() {
        if (onlyShowProgress) {
            return;
        }
        mainHandler.removeCallbacksAndMessages(this);
        // The seek row's visibility decides the direction; a hidden row leads to showing with
        // auto-hide.
        if (seekLayout.getVisibility() == VISIBLE) {
            hideControls();
        } else {
            showControls(true);
        }
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public void setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
    }

    /**
     * The strings are shown as given; the caller formats them.
     */
    public void setTimeText(String cur, String total) {
        currentProgressView.setText(cur);
        durationView.setText(total);
    }


    /**
     * secondaryProgress goes to the thin progress bar, not to the seek bar's own secondary
     * progress.
     */
    public void setProgressValues(int progress, int secondaryProgress) {
        seekBar.setProgress(progress);
        shortVideoProgress.setProgress(secondaryProgress);
    }

    public void setControllerMargins(int left, int right, int bottom) {
        // The cast requires controllerLayout to sit directly in a RelativeLayout. The margins are
        // written into the existing params object in place.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) controllerLayout.getLayoutParams();
        params.leftMargin = left;
        params.rightMargin = right;
        params.bottomMargin = bottom;
        controllerLayout.setLayoutParams(params);
    }

    public void setOnlyShowProgress(boolean onlyShowProgress) {
        this.onlyShowProgress = onlyShowProgress;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops this instance's queued hide from running after the view leaves the window.
        mainHandler.removeCallbacksAndMessages(this);
    }

    /**
     * Callbacks from the controls; every call site checks listener for null first.
     */
    public interface ControllerListener {
        void onStopTrackingTouch(SeekBar seekBar);

        void start();

        void resume();

        void pause();

        void onMutedChanged(boolean muted);
    }

    public ControllerListener listener;

    public void setControllerViewListener(ControllerListener listener) {
        this.listener = listener;
    }
}
