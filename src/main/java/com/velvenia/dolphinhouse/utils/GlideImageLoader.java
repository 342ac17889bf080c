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
            width = Integer.MIN_VALUE;
            height = Integer.MIN_VALUE;
        }

        com.bumptech.glide.d_2.c(context).j().b(uri).a(new com.bumptech.glide.f.f_2<Bitmap>(width, height) {
            @Override
            public synchronized void a(@NonNull Bitmap resource, @Nullable com.bumptech.glide.f.b.f_2<? super Bitmap> transition) {
               if(listener != null){
                   listener.onLoadComplete(resource);
               }
            }

            @Override
            public synchronized boolean a(@Nullable com.bumptech.glide.load.b.q e, Object model, com.bumptech.glide.f.a.p<Bitmap> target, boolean isFirstResource) {
                if(listener != null) {
                    listener.onLoadFailed(e);
                }
                // Defers to the superclass for the return value after notifying the listener.
                return super.a(e, model, target, isFirstResource);
            }
        });
    }

    @Nullable
    @Override
    public Bitmap loadImageSync(String uri, int w, int h) {
        return null;
    }
}
