package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.f.h;
import com.bumptech.glide.util.l;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {

  @Override
  public void displayImage(Context context, Object mPath, ImageView imageView) {

    if (CommonUtils.isActivityDestroyed(context)) {
      return;
    }
    // Returns before loading when l.c() is false, so the image is not requested in that case.
    if (!l.c()) {
      return;
    }

      // The full URL is the CDN prefix, then the path, then the query and crop suffixes;
      // icon_seize_a_seat is used while loading and as the fallback.
      d_2.c(context)
          .b(AppConstants.cdn06Url + mPath + AppConstants.imageQuery + AppConstants.imageCrop)
          .a(new h().c(R.drawable.icon_seize_a_seat).a(R.drawable.icon_seize_a_seat))
          .a(imageView);


  }
}
