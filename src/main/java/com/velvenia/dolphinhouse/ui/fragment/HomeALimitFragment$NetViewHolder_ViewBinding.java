/*
 * Binds and clears the two views of NetViewHolder. The constructor looks up iv_evaluate_img and
 * cv_img in the item view and fails if either is missing or of the wrong type. unbind nulls both
 * fields and the target, so a second unbind throws.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class HomeALimitFragment$NetViewHolder_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  public HomeALimitFragment.NetViewHolder target;

  @UiThread
  public HomeALimitFragment$NetViewHolder_ViewBinding(HomeALimitFragment.NetViewHolder target,
      View source) {
    this.target = target;

    target.ivEvaluateImg = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_img, "field 'ivEvaluateImg'", ImageView.class);
    target.cvImg = Utils.findRequiredViewAsType(source, R.id.cv_img, "field 'cvImg'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // When the patch proxy reports the call as handled, unbind returns at once and leaves every
    // field untouched.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7175, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    HomeALimitFragment.NetViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEvaluateImg = null;
    target.cvImg = null;
  }
}
