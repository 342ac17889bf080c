/*
 * ButterKnife binding for ShortVideoPreviewActivity: the constructor finds each annotated view
 * under the given root, assigns it to the activity's fields and wires both buttons to
 * onViewClicked. unbind reverses this once, nulling the fields and detaching the two click
 * listeners it kept references to.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.opengl.GLSurfaceView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.velvenia.dolphinhouse.R;

public class ShortVideoPreviewActivity_ViewBinding implements Unbinder {
  private ShortVideoPreviewActivity target;

  /**
   * Kept only so unbind can detach the listener after the activity's own field has been nulled.
   */
  private View viewCloseShortVideo;

  private View viewShortVideoOk;

  @UiThread
  public ShortVideoPreviewActivity_ViewBinding(ShortVideoPreviewActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run before binding, as
    // the activity does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShortVideoPreviewActivity_ViewBinding(final ShortVideoPreviewActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception that names the field when the id is missing
    // from the layout or has the wrong view type.
    target.plvv_short_video = Utils.findRequiredViewAsType(source, R.id.plvv_short_video, "field 'plvv_short_video'", GLSurfaceView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_short_video, "field 'iv_close_short_video' and method 'onViewClicked'");
    target.iv_close_short_video = Utils.castView(view, R.id.iv_close_short_video, "field 'iv_close_short_video'", ImageView.class);
    viewCloseShortVideo = view;
    // The debouncing listener drops a second click that arrives before the first is processed, so
    // a quick double tap on close or OK reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_short_video_ok, "field 'iv_short_video_ok' and method 'onViewClicked'");
    target.iv_short_video_ok = Utils.castView(view, R.id.iv_short_video_ok, "field 'iv_short_video_ok'", ImageView.class);
    viewShortVideoOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.rl_progress_layout = Utils.findRequiredViewAsType(source, R.id.rl_progress_layout, "field 'rl_progress_layout'", RelativeLayout.class);
    target.ll_upload_progress = Utils.findRequiredViewAsType(source, R.id.ll_upload_progress, "field 'll_upload_progress'", LinearLayout.class);
    target.custom_progress4 = Utils.findRequiredViewAsType(source, R.id.custom_progress4, "field 'custom_progress4'", CircleProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoPreviewActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plvv_short_video = null;
    target.tv_end_time = null;
    target.iv_close_short_video = null;
    target.iv_short_video_ok = null;
    target.recycler_view = null;
    target.rl_progress_layout = null;
    target.ll_upload_progress = null;
    target.custom_progress4 = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // activity.
    viewCloseShortVideo.setOnClickListener(null);
    viewCloseShortVideo = null;
    viewShortVideoOk.setOnClickListener(null);
    viewShortVideoOk = null;
  }
}
