// Stand-in for Tencent LiteAV (not served): an on-demand player that decodes nothing. It runs a
// clock over a nominal length and reports prepared, begin, a progress event each second and end
// to its listener on the main thread, following pause, resume, seek and stop.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {

    private static final int NOMINAL_DURATION_S = 15;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            progress++;
            if (progress >= NOMINAL_DURATION_S) {
                progress = NOMINAL_DURATION_S;
                playing = false;
                ended = true;
                report(TXLiveConstants.PLAY_EVT_PLAY_END);
            } else {
                report(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS);
                handler.postDelayed(this, 1000);
            }
        }
    };

    private ITXVodPlayListener listener;
    private TXCloudVideoView view;
    private boolean autoPlay = true;
    private boolean mute;
    private int renderMode;
    private String url;
    private boolean started;
    private boolean playing;
    private boolean ended;
    private int progress;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public int startPlay(String url) {
        stopPlay(false);
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        this.url = url;
        started = true;
        report(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED);
        if (autoPlay) {
            begin();
        }
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        if (!started || playing) {
            return;
        }
        if (ended) {
            ended = false;
            progress = 0;
        }
        begin();
    }

    public void seek(int seconds) {
        if (!started) {
            return;
        }
        progress = Math.max(0, Math.min(seconds, NOMINAL_DURATION_S - 1));
        ended = false;
        report(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS);
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacks(tick);
        started = false;
        playing = false;
        ended = false;
        progress = 0;
        return 0;
    }

    private void begin() {
        playing = true;
        report(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }

    private void report(final int event) {
        final Bundle param = new Bundle();
        param.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, progress);
        param.putInt(TXLiveConstants.EVT_PLAY_DURATION, NOMINAL_DURATION_S);
        handler.post(() -> {
            if (listener != null) {
                listener.onPlayEvent(TXVodPlayer.this, event, param);
            }
        });
    }
}
