/*
 * Binds the player view, the pager and the decoration image of LivePlayFragment by id from the
 * inflated view, and sets them back to null on unbind.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class LivePlayFragment_ViewBinding implements Unbinder {
  private LivePlayFragment target;

  @UiThread
  public LivePlayFragment_ViewBinding(LivePlayFragment target, View source) {
    this.target = target;

    target.vp_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vp_viewpager'", ViewPager.class);
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.plvv_short_video, "field 'mSuperPlayerView'", SuperPlayerView.class);
    target.iv_decorate = Utils.findRequiredViewAsType(source, R.id.iv_decorate, "field 'iv_decorate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePlayFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_viewpager = null;
    target.mSuperPlayerView = null;
    target.iv_decorate = null;
  }
}
