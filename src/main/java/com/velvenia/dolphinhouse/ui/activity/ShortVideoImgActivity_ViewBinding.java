/*
 * Binds the views of ShortVideoImgActivity's layout into the activity's fields and routes clicks
 * on the close and ok images to its onViewClicked method. The constructor looks up each view by
 * resource id and throws at once if one is missing or of the wrong type. It also keeps its own
 * references to the two clickable views. unbind nulls the fields and detaches both listeners, and
 * may run only once.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class ShortVideoImgActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark the binding as already
   * cleared.
   */
  private ShortVideoImgActivity target;

  /**
   * Held here because unbind nulls the target's fields first but still needs these views to remove
   * their listeners.
   */
  private View viewCloseShortVideo;
  private View viewShortVideoOk;

  @UiThread
  public ShortVideoImgActivity_ViewBinding(ShortVideoImgActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShortVideoImgActivity_ViewBinding(final ShortVideoImgActivity target, View source) {
    this.target = target;

    View view;
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close_short_video, "field 'iv_close_short_video' and method 'onViewClicked'");
    target.iv_close_short_video = Utils.castView(view, R.id.iv_close_short_video, "field 'iv_close_short_video'", ImageView.class);
    viewCloseShortVideo = view;
    // Both listeners call the same onViewClicked(View), so the activity must tell the two sources
    // apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_short_video_ok, "field 'iv_short_video_ok' and method 'onViewClicked'");
    target.iv_short_video_ok = Utils.castView(view, R.id.iv_short_video_ok, "field 'iv_short_video_ok'", ImageView.class);
    viewShortVideoOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv_short_video_img = Utils.findRequiredViewAsType(source, R.id.iv_short_video_img, "field 'iv_short_video_img'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_layout = null;
    target.iv_close_short_video = null;
    target.iv_short_video_ok = null;
    target.iv_short_video_img = null;
    target.iv_right = null;
    target.iv_left = null;
    target.rl_layout = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // listener class.
    viewCloseShortVideo.setOnClickListener(null);
    viewCloseShortVideo = null;
    viewShortVideoOk.setOnClickListener(null);
    viewShortVideoOk = null;
  }
}
