/*
 * Binds three views of a TodayFlashSalesViewHolder from its source view and nulls them in
 * unbind(), which may run only once per binder.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class HomeLikeInfoAdapterE$TodayFlashSalesViewHolder_ViewBinding implements Unbinder {
  private HomeLikeInfoAdapterE.TodayFlashSalesViewHolder target;

  @UiThread
  public HomeLikeInfoAdapterE$TodayFlashSalesViewHolder_ViewBinding(
      HomeLikeInfoAdapterE.TodayFlashSalesViewHolder target, View source) {
    this.target = target;

    // findRequiredView returns a plain View with no cast, so viewLine can be any widget class;
    // only its presence at view_line is checked.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLikeInfoAdapterE.TodayFlashSalesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes a repeated unbind() throw instead of quietly nulling the fields
    // twice.
    this.target = null;

    target.viewLine = null;
    target.flContent = null;
    target.llContent = null;
  }
}
