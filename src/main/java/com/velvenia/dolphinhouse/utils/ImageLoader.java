package com.velvenia.dolphinhouse.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads an image URL into an ImageView with Glide; nothing is loaded for a screen that is gone.
 */
public class ImageLoader {

    public static void load(Context context, String url, ImageView imageView) {
        load(context, url, new RequestOptions(), imageView);
    }

    public static void load(Context context, String url, RequestOptions options, ImageView imageView) {
        if (imageView == null || CommonUtils.isActivityDestroyed(context)) return;
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void loadImage(Context context, String url, RequestOptions options, ImageView imageView) {
        load(context, url, options, imageView);
    }

    public static void loadWithOptions(Context context, String url, RequestOptions options, ImageView imageView) {
        load(context, url, options, imageView);
    }
}
