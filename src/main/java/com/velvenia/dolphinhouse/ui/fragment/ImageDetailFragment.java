/*
 * Shows one image, given by URL, in a zoomable view that closes its activity when the image is
 * tapped. newInstance stores the URL in the arguments, and onCreate reads it back and sets up the
 * image loader. onCreateView builds the zoom attacher and the progress bar, and onActivityCreated
 * starts the load. The load's callbacks show or hide the bar and refresh the attacher.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.umeng.analytics.MobclickAgent;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageDetailFragment extends Fragment {
  private static final String TAG = "ImageDetailFragment";
  private String imageUrl;
  private ImageView imageView;
  private PhotoViewAttacher photoViewAttacher;
  private ContentLoadingProgressBar loadingBar;

  /**
   * Use this rather than the constructor, so the URL survives recreation; the arguments bundle is
   * restored along with the fragment.
   */
  public static ImageDetailFragment newInstance(String imageUrl) {
    final ImageDetailFragment f = new ImageDetailFragment();

    final Bundle args = new Bundle();
    args.putString("url", imageUrl);
    f.setArguments(args);

    return f;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // With no arguments the URL stays null, and the load then shows the launcher icon set for an
    // empty URI.
    imageUrl = getArguments() != null ? getArguments().getString("url") : null;
    ImageLoader.getInstance().init(com.nostra13.universalimageloader.core.ImageLoaderConfiguration.createDefault(getActivity()));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View v = inflater.inflate(R.layout.image_detail_fragment, container, false);
    imageView = v.findViewById(R.id.df_image);
    // The attacher adds pinch zoom and tap handling to imageView; it must exist before the load so
    // the completion callback can update it.
    photoViewAttacher = new PhotoViewAttacher(imageView);

    photoViewAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
      @Override
      public void onPhotoTap(View view, float x, float y) {
        // getActivity can be null once the fragment is detached, so this check keeps a late tap
        // from crashing.
        if(getActivity() != null)
          getActivity().finish();
      }

      public void onOutsidePhotoTap() {

      }
    });

    loadingBar = v.findViewById(R.id.df_loading);
    // SRC_ATOP tints only the spinner's drawn pixels with the grey color.
    loadingBar.getIndeterminateDrawable()
              .setColorFilter(new PorterDuffColorFilter(
                  Color.parseColor("#DBDBDB"), PorterDuff.Mode.SRC_ATOP));
    return v;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Log.e(TAG, "onActivityCreated: "+imageUrl);
    // A failed or empty-URI load shows the launcher icon, while ARGB_8888 and ImageScaleType.NONE
    // keep the bitmap full quality and unscaled so zooming has detail to show.
    DisplayImageOptions options = new DisplayImageOptions.Builder()
        .showImageForEmptyUri(R.mipmap.ic_launcher)
        .showImageOnFail(R.mipmap.ic_launcher)
        .bitmapConfig(Bitmap.Config.ARGB_8888)
        .imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.NONE)
        .build();
    ImageLoader.getInstance().displayImage(imageUrl, imageView,options,new com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener(){

      @Override
      public void onLoadingStarted(String imageUri, View view) {
        Log.e(TAG, "onLoadingStarted: "+"点击大图加载图片\n "+imageUri);
        loadingBar.setVisibility(View.VISIBLE);
      }

      @Override
      public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // Each failure type maps to its own message for the user. The toast uses the application
        // context, so it does not depend on this fragment's activity.
        String message = null;
        switch (failReason.getType()) {
          case IO_ERROR:
            message = "下载错误";
            break;
          case DECODING_ERROR:
            message = "图片无法显示";
            break;
          case NETWORK_DENIED:
            message = "网络有问题，无法下载";
            break;
          case OUT_OF_MEMORY:
            message = "图片太大无法显示";
            break;
          case UNKNOWN:
            message = "未知的错误";
            break;
        }
        Toast.makeText(HTJApplication.getInstance().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        loadingBar.setVisibility(View.GONE);
      }

      @Override
      public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        loadingBar.setVisibility(View.GONE);
        // update makes the attacher recompute its zoom bounds for the newly set bitmap; without
        // it, scaling would use the placeholder's size.
        photoViewAttacher.update();
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    // Paired with onPause so the analytics library can measure time spent on this page.
    MobclickAgent.onResume(getContext());
  }

  @Override
  public void onPause() {
    super.onPause();
    MobclickAgent.onPause(getContext());
  }
}
