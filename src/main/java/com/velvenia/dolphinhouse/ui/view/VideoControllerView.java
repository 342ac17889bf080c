/*
 * Inflates the controller layout and wires its play button, sound button, seek bar and short
 * progress bar to a single ControllerListener. The controls are either shown (play button and seek
 * row visible, short bar hidden) or hidden (the reverse), and toggleControls reads seekLayout's
 * visibility as that state. A static Handler shared by every instance runs a 3-second auto-hide,
 * and each show, drag start, reset and detach first clears this instance's pending tasks. playState
 * changes only through the play button and resetControls.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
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

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import com.orhanobut.logger.Logger;

/**
 * 视频控制器View
 */
public class VideoControllerView extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;


    public Context context;
    public ImageView soundButton;
    public TextView currentTimeView;
    public TextView durationView;
    public SeekBar seekBar;
    public LinearLayout seekLayout;
    public ProgressBar shortProgress;
    public boolean autoHide = true;
    /**
     * True from the start of a seek bar drag until its end.
     */
    public boolean tracking;
    public int playState = 1;//1：正常播放，2：暂停
    /**
     * Starts false; each sound click flips it and forwards the new value.
     */
    public boolean soundOn = false;
    public boolean keepControls = false;
    public ControllerListener controllerListener;
    public ImageView playButton;
    public TextView titleView;
    public int minSeekValue = 20;
    public int maxSeekValue = 20;
    public StringBuffer timeBuilder;

    public VideoControllerView(Context context) {
        this(context, null);
        this.context = context;
    }

    public VideoControllerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;

    }

    public VideoControllerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    /**
     * Static and shared; each instance posts and removes its hides with itself as the token. It is
     * created when the class initializes, on that thread's looper.
     */
    public static Handler uiHandler = new Handler();
    public View contentView;


    private void initViews() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect,false,8968,new Class[0],void.class).isSupported){return;}

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without attaching, then added once at the end of initViews with match-parent
        // size.
        View view = inflater.inflate(R.layout.layout_video_controller_view, this, false);
        soundButton = (ImageView) view.findViewById(R.id.iv_sound_controller);
        currentTimeView = (TextView) view.findViewById(R.id.tv_current_progress);
        durationView = (TextView) view.findViewById(R.id.tv_duration);
        seekBar = (SeekBar) view.findViewById(R.id.isb_seekbar);
        seekLayout = view.findViewById(R.id.ll_seek);
        shortProgress = view.findViewById(R.id.pb_short_video_progress);
        playButton = view.findViewById(R.id.iv_player);


        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if(PatchProxy.proxy(new Object[]{seekBar}, this, changeQuickRedirect,false,8978,new Class[]{SeekBar.class},void.class).isSupported){return;}
                tracking = true;
                // Cancels any pending hide so the controls stay up during the drag.
                uiHandler.removeCallbacksAndMessages(VideoControllerView.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if(PatchProxy.proxy(new Object[]{seekBar}, this, changeQuickRedirect,false,8979,new Class[]{SeekBar.class},void.class).isSupported){return;}
                tracking = false;
                // Restarts the 3-second hide timer before forwarding the seek.
                showControls(true);
                if (controllerListener != null) {
                    controllerListener.onStopTrackingTouch(seekBar);
                }
            }
        });


        //播放按钮
        playButton.setOnClickListener((v) -> {
            if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect,false,8977,new Class[]{View.class},void.class).isSupported){return;}
            // Any playState other than 1 or 2 leaves the click without effect.
            switch (playState) {
                case 1:
                    playState = 2;//暂停状态
                    playButton.setImageResource(R.drawable.iv_player);
                    // Shown with isFormUser false, so no hide is scheduled and the controls stay
                    // up while paused.
                    showControls(false);
                    if (controllerListener != null) {
                        controllerListener.pause();

                    }
                    break;
                case 2:
                    playButton.setImageResource(R.drawable.iv_player_pause);
                    playState = 1;//播放状态
                    // Resuming schedules the auto-hide again.
                    showControls(true);
                    if (controllerListener != null) {
                        controllerListener.resume();
                    }
                    break;
            }
        });

        //声音按钮
        soundButton.setOnClickListener((v) -> {
            if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect,false,8976,new Class[]{View.class},void.class).isSupported){return;}
            // The icon is picked from the old value before the flip: false shows the close icon,
            // then true is forwarded.
            if (!soundOn) {
                soundButton.setImageResource(R.drawable.iv_sound_close);
            } else {
                soundButton.setImageResource(R.drawable.iv_sound_open);
            }
            soundOn = !soundOn;
            if (controllerListener != null) {
                controllerListener.onSoundToggled(soundOn);
            }
        });
        if (keepControls) {
            hideControls();
        }

        addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The seek row becomes INVISIBLE, so it keeps its space, and the sound button stays visible.
     * Pending hides are not cancelled here.
     */
    public void hideControls() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect,false,8970,new Class[0],void.class).isSupported){return;}
        playButton.setVisibility(GONE); //隐藏播放按钮
        seekLayout.setVisibility(INVISIBLE); //隐藏Seekbar
        shortProgress.setVisibility(VISIBLE);
        soundButton.setVisibility(VISIBLE);
    }

    @Override
    public void onDetachedFromWindow() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect,false,8972,new Class[0],void.class).isSupported){return;}
        super.onDetachedFromWindow();
        // Clears this instance's pending hides so no runnable touches a detached view.
        uiHandler.removeCallbacksAndMessages(this);
    }

    public void setControllerViewListener(ControllerListener l) {
        this.controllerListener = l;
    }

    /**
     * Shows every control; only a user-initiated show with autoHide on schedules the hide.
     */
    public void showControls(boolean isFormUser) {
        if(PatchProxy.proxy(new Object[]{new Byte(isFormUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,false,8971,new Class[]{boolean.class},void.class).isSupported){return;}
        playButton.setVisibility(VISIBLE);
        seekLayout.setVisibility(VISIBLE);
        shortProgress.setVisibility(INVISIBLE);
        soundButton.setVisibility(VISIBLE);
        //延时隐藏
        uiHandler.removeCallbacksAndMessages(this);
        if (autoHide && isFormUser) {
            uiHandler.postAtTime(new Runnable() {
                @Override
                public void run() {
                    if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect,false,8980,new Class[0],void.class).isSupported){return;}
                    hideControls();
                    Logger.d("延时隐藏");
                }
            }, this, SystemClock.uptimeMillis() + 3000);
        }
    }

    public void toggleControls() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect,false,8969,new Class[0],void.class).isSupported){return;}
        // When keepControls is set, taps never change visibility.
        if (keepControls) {
            return;
        }
        uiHandler.removeCallbacksAndMessages(this);
        // The seek row's visibility is the only record of the shown or hidden state.
        if (seekLayout.getVisibility() == View.VISIBLE) {
            hideControls();//隐藏控制器
        } else {
            showControls(true);//显示控制器
        }
    }

    /**
     * Returns to the initial look with everything hidden, including the sound button, and both
     * bars at 0. playState is 1 with the pause icon, so the next click pauses.
     */
    public void resetControls() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect,false,8973,new Class[0],void.class).isSupported){return;}
        playButton.setVisibility(GONE); //隐藏播放按钮
        playButton.setImageResource(R.drawable.iv_player_pause);
        seekLayout.setVisibility(INVISIBLE); //隐藏Seekbar
        seekBar.setProgress(0);
        uiHandler.removeCallbacksAndMessages(this);

        shortProgress.setVisibility(INVISIBLE); //隐藏进度条
        shortProgress.setProgress(0);
        soundButton.setVisibility(INVISIBLE);
        playState = 1;
    }

    public interface ControllerListener {
        void onStopTrackingTouch(SeekBar seekBar);

        void onSoundToggled(boolean soundOn);

        void pause();

        void resume();

    }

    public void setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
    }

    public static Handler getUiHandler() {
        return uiHandler;
    }



    public void setTimeText(String current, String duration) {
        if(PatchProxy.proxy(new Object[]{current, duration}, this, changeQuickRedirect,false,8974,new Class[]{String.class,String.class},void.class).isSupported){return;}
        currentTimeView.setText(current);
        durationView.setText(duration);
    }

    /**
     * The first value goes to the seek bar and the second to the short bar; the tracking flag is
     * not checked here.
     */
    public void setProgress(int seekProgress, int schoolProgress) {
        if(PatchProxy.proxy(new Object[]{seekProgress, schoolProgress}, this, changeQuickRedirect,false,8975,new Class[]{int.class,int.class},void.class).isSupported){return;}
        seekBar.setProgress(seekProgress);
        shortProgress.setProgress(schoolProgress);
    }

}
