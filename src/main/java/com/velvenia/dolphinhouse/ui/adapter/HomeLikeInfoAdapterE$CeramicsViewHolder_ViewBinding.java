/*
 * Finds the two views a CeramicsViewHolder needs inside the item view and stores them on its
 * fields. unbind clears both fields again. The constructor runs once, and unbind may then run only
 * once.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class HomeLikeInfoAdapterE$CeramicsViewHolder_ViewBinding implements Unbinder {
  private HomeLikeInfoAdapterE.CeramicsViewHolder target;

  @UiThread
  public HomeLikeInfoAdapterE$CeramicsViewHolder_ViewBinding(
      HomeLikeInfoAdapterE.CeramicsViewHolder target, View source) {
    this.target = target;

    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLikeInfoAdapterE.CeramicsViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine = null;
    target.llContent = null;
  }
}
