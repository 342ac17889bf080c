/*
 * Binds ImagePagerActivity's back-link views, tvBackurl and llBackurl, by id into the activity's
 * fields and clears them again on unbind. The one-argument constructor searches the window's decor
 * view, and unbind may run only once.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class ImagePagerActivity_ViewBinding implements Unbinder {
  private ImagePagerActivity target;

  @UiThread
  public ImagePagerActivity_ViewBinding(ImagePagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagePagerActivity_ViewBinding(ImagePagerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or of another type, naming the quoted
    // field in the message.
    target.tvBackurl = Utils.findRequiredViewAsType(source, R.id.tv_backurl, "field 'tvBackurl'", TextView.class);
    target.llBackurl = Utils.findRequiredViewAsType(source, R.id.ll_backurl, "field 'llBackurl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePagerActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBackurl = null;
    target.llBackurl = null;
  }
}
