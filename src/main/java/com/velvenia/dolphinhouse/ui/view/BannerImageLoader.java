/*
 * Loads banner images with Glide. Each URL is built from the CDN base, the given path, and the
 * query and crop suffixes from AppConstants. One drawable serves as both the placeholder and the
 * error image.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {

  @Override
  public void displayImage(Context context, Object mPath, ImageView imageView) {

    // Skips contexts whose activity is already destroyed, so no Glide request is started for it.
    if (CommonUtils.isActivityDestroyed(context)) {
      return;
    }
    // Returns before loading when Util.isOnMainThread() is false, so the image is not requested in that case.
    if (!Util.isOnMainThread()) {
      return;
    }

      Glide.with(context)
          .load(AppConstants.cdn06Url + mPath + AppConstants.imageQuery + AppConstants.imageCrop)
          .apply(new RequestOptions().error(R.drawable.icon_seize_a_seat).placeholder(R.drawable.icon_seize_a_seat))
          .into(imageView);


  }
}
