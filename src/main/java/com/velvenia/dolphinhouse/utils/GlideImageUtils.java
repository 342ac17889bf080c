/*
 * Static Glide helpers that load image URLs into ImageViews with a shared query string from
 * AppConstants appended, and that clear Glide's memory or disk cache.
 */
package com.velvenia.dolphinhouse.utils;

import android.content.Context;
import android.widget.ImageView;

import com.velvenia.dolphinhouse.config.AppConstants;

public class GlideImageUtils {

    public static void loadImage(Context context , String url , ImageView imageView){
        // Skips the request when CommonUtils reports the context's activity as destroyed, because
        // Glide.with rejects a destroyed activity.
        if(!CommonUtils.isActivityDestroyed(context)) {
            // The URL is joined as is, so a null url turns into the text "null" followed by the
            // query.
            com.bumptech.glide.Glide.with(context).load(url + AppConstants.imageQuery).into(imageView);
        }
    }

    public static void loadImage(Context context,String url , com.bumptech.glide.request.RequestOptions requestOptions , ImageView imageView ){
        if(!CommonUtils.isActivityDestroyed(context)) {
            com.bumptech.glide.Glide.with(context).load(url + AppConstants.imageQuery).apply(requestOptions).into(imageView);
        }
    }

    public static void clearImageCache(Context context){
        com.bumptech.glide.Glide.get(context).clearMemory();
    }

    public static void trimImageCache(Context context){
        // clearDiskCache does disk I/O, which Glide requires to run off the main thread.
        com.bumptech.glide.Glide.get(context).clearDiskCache();
    }
}
