/*
 * Adapts Glide to the Unicorn SDK's image loader interface. loadImage starts an asynchronous
 * bitmap request and passes its result or failure to the SDK's listener, while loadImageSync
 * always returns null.
 */
package com.velvenia.dolphinhouse.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

public class GlideImageLoader implements UnicornImageLoader
{

    private Context context;

    public GlideImageLoader(Context context){
        this.context = context.getApplicationContext();
    }

    @Override
    @SuppressLint("CheckResult")
    public void loadImage(String uri, int width, int height, final ImageLoaderListener listener) {

        // Integer.MIN_VALUE asks Glide for the original size
        if(width <= 0 || height <= 0){
            // If either dimension is zero or below, both are switched; a 200x0 request becomes a
            // full-size load.
            width = Integer.MIN_VALUE;
            height = Integer.MIN_VALUE;
        }

        // The future target serves as both the request listener and the target. onResourceReady
        // forwards the bitmap, and onLoadFailed forwards the exception before letting the future
        // record the failure.
        final com.bumptech.glide.request.RequestFutureTarget<Bitmap> futureTarget = new com.bumptech.glide.request.RequestFutureTarget<Bitmap>(width, height) {
            @Override
            public synchronized void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
               if(listener != null){
                   listener.onLoadComplete(resource);
               }
            }

            @Override
            public synchronized boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
                if(listener != null) {
                    listener.onLoadFailed(e);
                }
                // Delegating to super records the failure in the future and hands its return value
                // back to Glide.
                return super.onLoadFailed(e, model, target, isFirstResource);
            }
        };
        // Started on the application context and not awaited, so results arrive later through the
        // callbacks above.
        com.bumptech.glide.Glide.with(context).asBitmap().load(uri).listener(futureTarget).into(futureTarget);
    }

    @Nullable
    @Override
    public Bitmap loadImageSync(String uri, int w, int h) {
        return null;
    }
}
