// Stand-in for Tencent's SuperPlayer demo module (not served): a plain FrameLayout that decodes
// nothing. Playing a model puts it in the playing state and tells the callback that play started;
// play modes (1 window, 3 float window) are kept and reported as the callers expect.
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SuperPlayerView extends FrameLayout {

    private static final int STATE_PLAYING = 1;
    private static final int STATE_END = 4;
    private static final int MODE_WINDOW = 1;
    private static final int MODE_FLOAT = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnSuperPlayerViewCallback playerViewCallback;
    private LiveStatusCallback liveStatusCallback;
    private SuperPlayerModel model;
    private int playState = STATE_END;
    private int playMode = MODE_WINDOW;

    public SuperPlayerView(Context context) {
        super(context);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();

        void onStartPlay();
    }

    public interface LiveStatusCallback {
        void onLiveEnd();

        void onLiveBack();
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        playerViewCallback = callback;
    }

    public void setOnLiveStatusCallback(LiveStatusCallback callback) {
        liveStatusCallback = callback;
    }

    public void playWithModel(SuperPlayerModel model) {
        this.model = model;
        if (model == null || TextUtils.isEmpty(model.url)) {
            playState = STATE_END;
            return;
        }
        playState = STATE_PLAYING;
        handler.post(() -> {
            if (playState == STATE_PLAYING && playerViewCallback != null) {
                playerViewCallback.onStartPlay();
            }
        });
    }

    public int getPlayState() {
        return playState;
    }

    public int getPlayMode() {
        return playMode;
    }

    public void requestPlayMode(int mode) {
        if (mode == playMode) {
            return;
        }
        if (mode == MODE_FLOAT && !SuperPlayerGlobalConfig.getInstance().enableFloatWindow) {
            return;
        }
        playMode = mode;
        if (mode == MODE_FLOAT && playerViewCallback != null) {
            playerViewCallback.onStartFloatWindowPlay();
        }
    }

    public void closeLittleWindow() {
        playMode = MODE_WINDOW;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void resetPlayer() {
        handler.removeCallbacksAndMessages(null);
        playState = STATE_END;
        model = null;
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
    }
}
