/*
 * Connects the short-video player activity's views to its fields and sends clicks on three image
 * buttons to the activity's single onViewClicked handler. The two-argument constructor finds each
 * view by id under the source view, casts it and stores it on the target. Clickable views are also
 * kept in private fields so that unbind can detach their listeners. unbind works once per binding:
 * it nulls the target's fields and listener references, and a second call throws.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class OneThousandThousandShortVideoPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private OneThousandThousandShortVideoPlayerActivity target;

  /**
   * Kept only so unbind can remove this button's listener after the target's own field has been
   * nulled.
   */
  private View viewIvCloseShortVideo;

  private View viewIvPlayPause;

  private View viewIvShortVidePlay;

  @UiThread
  public OneThousandThousandShortVideoPlayerActivity_ViewBinding(
      OneThousandThousandShortVideoPlayerActivity target) {
    // Searches from the window's decor view, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneThousandThousandShortVideoPlayerActivity_ViewBinding(
      final OneThousandThousandShortVideoPlayerActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is of a different type; the quoted text names the
    // field in that error.
    target.plvvShortVideo = Utils.findRequiredViewAsType(source, R.id.plvv_short_video, "field 'plvvShortVideo'", TXCloudVideoView.class);
    target.sdvShortVideoImg = Utils.findRequiredViewAsType(source, R.id.sdv_short_video_img, "field 'sdvShortVideoImg'", ImageView.class);
    // Found as a plain View first so the same reference can be cast into the field and also given
    // a listener.
    view = Utils.findRequiredView(source, R.id.iv_close_short_video, "field 'ivCloseShortVideo' and method 'onViewClicked'");
    target.ivCloseShortVideo = Utils.castView(view, R.id.iv_close_short_video, "field 'ivCloseShortVideo'", ImageView.class);
    viewIvCloseShortVideo = view;
    // The debouncing listener ignores a tap that arrives while an earlier debounced click is still
    // pending, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The three buttons share this handler, so it must tell them apart by v's id.
        target.onViewClicked(v);
      }
    });
    target.isbSeekbar = Utils.findRequiredViewAsType(source, R.id.isb_seekbar, "field 'isbSeekbar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_play_pause, "field 'ivPlayPause' and method 'onViewClicked'");
    target.ivPlayPause = Utils.castView(view, R.id.iv_play_pause, "field 'ivPlayPause'", ImageView.class);
    viewIvPlayPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.rlBottomPlayLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom_play_layout, "field 'rlBottomPlayLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_short_vide_play, "field 'ivShortVidePlay' and method 'onViewClicked'");
    target.ivShortVidePlay = Utils.castView(view, R.id.iv_short_vide_play, "field 'ivShortVidePlay'", ImageView.class);
    viewIvShortVidePlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.LoadingView = Utils.findRequiredViewAsType(source, R.id.LoadingView, "field 'LoadingView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneThousandThousandShortVideoPlayerActivity target = this.target;
    // Guards against a second unbind, which would otherwise touch listener fields already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that any later call trips the guard above.
    this.target = null;

    target.plvvShortVideo = null;
    target.sdvShortVideoImg = null;
    target.ivCloseShortVideo = null;
    target.isbSeekbar = null;
    target.ivPlayPause = null;
    target.tvProgress = null;
    target.tvDuration = null;
    target.rlBottomPlayLayout = null;
    target.ivShortVidePlay = null;
    target.LoadingView = null;

    // Removing the listeners stops these views from holding anonymous listeners that reference the
    // activity.
    viewIvCloseShortVideo.setOnClickListener(null);
    viewIvCloseShortVideo = null;
    viewIvPlayPause.setOnClickListener(null);
    viewIvPlayPause = null;
    viewIvShortVidePlay.setOnClickListener(null);
    viewIvShortVidePlay = null;
  }
}
