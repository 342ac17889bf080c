/*
 * Connects and disconnects the star ImageView of an EvaluationStarAdapter holder. The constructor
 * looks the view up in the inflated row and stores it on the holder, and unbind clears it again.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class EvaluationStarAdapter$ViewHolder_ViewBinding implements Unbinder {
  // Set by Robust when a patch for this class is loaded
  public static ChangeQuickRedirect changeQuickRedirect;
  public EvaluationStarAdapter.ViewHolder target;

  @UiThread
  public EvaluationStarAdapter$ViewHolder_ViewBinding(EvaluationStarAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails at bind time if the row has no view with this id or if that view is not an ImageView.
    target.ivEvaluateStar = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_star, "field 'ivEvaluateStar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3974, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    EvaluationStarAdapter.ViewHolder target = this.target;
    // Unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEvaluateStar = null;
  }
}
