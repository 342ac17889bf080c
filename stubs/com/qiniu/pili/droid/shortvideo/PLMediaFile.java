// Stand-in for Qiniu PLDroid ShortVideo (not served): reads a video file's length and frames with
// the platform's MediaMetadataRetriever. Where no frame can be decoded, the frame is a black
// picture of the video's size (or the size asked for).
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;

public class PLMediaFile {

    private static final int FALLBACK_WIDTH = 720;
    private static final int FALLBACK_HEIGHT = 1280;

    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    private boolean opened;

    public PLMediaFile(String path) {
        try {
            retriever.setDataSource(path);
            opened = true;
        } catch (RuntimeException ignored) {
        }
    }

    public long getDurationMs() {
        String value = metadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        return value == null ? 0 : Long.parseLong(value);
    }

    public PLVideoFrame getVideoFrameByTime(long timeMs, boolean keyFrame) {
        return getVideoFrameByTime(timeMs, keyFrame, 0, 0);
    }

    public PLVideoFrame getVideoFrameByTime(long timeMs, boolean keyFrame, int width, int height) {
        Bitmap frame = null;
        if (opened) {
            try {
                frame = retriever.getFrameAtTime(timeMs * 1000L, keyFrame
                        ? MediaMetadataRetriever.OPTION_CLOSEST_SYNC : MediaMetadataRetriever.OPTION_CLOSEST);
            } catch (RuntimeException ignored) {
            }
        }
        if (frame == null) {
            int w = width > 0 ? width : intMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, FALLBACK_WIDTH);
            int h = height > 0 ? height : intMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, FALLBACK_HEIGHT);
            frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.BLACK);
        } else if (width > 0 && height > 0) {
            frame = Bitmap.createScaledBitmap(frame, width, height, true);
        }
        return new PLVideoFrame(frame, timeMs, intMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, 0));
    }

    public void release() {
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
        opened = false;
    }

    private String metadata(int key) {
        if (!opened) {
            return null;
        }
        try {
            return retriever.extractMetadata(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private int intMetadata(int key, int fallback) {
        String value = metadata(key);
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
