/*
 * Adapts Glide to the Unicorn SDK's GIF loader interface, loading a GIF URI directly into the
 * given ImageView.
 */
package com.velvenia.dolphinhouse.utils;

import android.content.Context;
import android.widget.ImageView;

import com.qiyukf.unicorn.api.UnicornGifImageLoader;

public class GlideGifImageLoader implements UnicornGifImageLoader
{
    Context context;

    public GlideGifImageLoader(Context context){
        // Keeps the application context, so the Glide request is not bound to one activity's
        // lifecycle.
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadGifImage(String uri, ImageView imageView, String mime) {
        // A null mime skips the load, though mime is not otherwise used.
        if(uri == null || mime == null) {
            return;
        }
        com.bumptech.glide.Glide.with(context).load(uri).into(imageView);
    }
}
