// Stand-in for Qiniu PLDroid ShortVideo (not served): one frame taken from a video.
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;

public class PLVideoFrame {

    private final Bitmap bitmap;
    private final long timestampMs;
    private final int rotation;

    PLVideoFrame(Bitmap bitmap, long timestampMs, int rotation) {
        this.bitmap = bitmap;
        this.timestampMs = timestampMs;
        this.rotation = rotation;
    }

    public Bitmap toBitmap() {
        return bitmap;
    }

    public long getTimestampMs() {
        return timestampMs;
    }

    public int getRotation() {
        return rotation;
    }
}
