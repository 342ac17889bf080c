/*
 * Binds LivePageActivity's three view fields from a view tree and clears them again on unbind. The
 * one-argument constructor uses the activity's decor view as the source, and each lookup fails if
 * its id is missing or has another type. unbind may run only once, because target is nulled on the
 * first call.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.view.View;
import android.widget.ImageView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.TitleBar;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class LivePageActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  public LivePageActivity target;

  @UiThread
  public LivePageActivity_ViewBinding(LivePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePageActivity_ViewBinding(LivePageActivity target, View source) {
    this.target = target;

    target.tbTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tbTitleBar'", TitleBar.class);
    target.ivTopIcon = Utils.findRequiredViewAsType(source, R.id.iv_top_icon, "field 'ivTopIcon'", ImageView.class);
    target.rvFun = Utils.findRequiredViewAsType(source, R.id.rv_fun, "field 'rvFun'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // When a Robust patch redirect reports this method as supported, the patched code has already
    // run and the rest is skipped.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1912, new Class[0], Void.TYPE).isSupported) return;
    LivePageActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitleBar = null;
    target.ivTopIcon = null;
    target.rvFun = null;

  }
}
