/*
 * Extends Glide's GifDrawable so that it can report when playback has stopped. After each frame it
 * checks whether the drawable is still running and, if it is not, calls the listener set through
 * setOnGlideGifEndDrawableListener.
 */
package com.velvenia.dolphinhouse.utils;

import android.content.Context;
import android.graphics.Bitmap;

public class GlideGifEndDrawable extends com.bumptech.glide.load.resource.gif.GifDrawable
{

    private OnGifEndListener listener;

    public GlideGifEndDrawable(Context context, com.bumptech.glide.gifdecoder.GifDecoder gifDecoder, com.bumptech.glide.load.Transformation<Bitmap> frameTransformation, int targetFrameWidth, int targetFrameHeight, Bitmap firstFrame) {
        super(context, gifDecoder, frameTransformation, targetFrameWidth, targetFrameHeight, firstFrame);
    }

    @Override
    public void onFrameReady() {
        super.onFrameReady();
        // Checked only after super.onFrameReady has handled the frame; with no listener set,
        // nothing is reported.
        if(!isRunning() && listener != null) {
            listener.onGifEnd();
        }
    }

    public void setOnGlideGifEndDrawableListener(OnGifEndListener listener) {
        this.listener = listener;
    }

    public interface OnGifEndListener
    {
        void onGifEnd();
    }
}
