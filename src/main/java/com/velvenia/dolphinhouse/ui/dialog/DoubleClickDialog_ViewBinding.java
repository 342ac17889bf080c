/*
 * Assigns DoubleClickDialog's image and layout fields from the dialog's view by id, and clears
 * them in unbind. Both lookups throw if the id is missing or the view has the wrong type.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class DoubleClickDialog_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  public DoubleClickDialog target;

  @UiThread
  public DoubleClickDialog_ViewBinding(DoubleClickDialog target, View source) {
    this.target = target;

    target.iv_double_click = Utils.findRequiredViewAsType(source, R.id.iv_double_click, "field 'iv_double_click'", ImageView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // When PatchProxy reports the call as supported, unbind returns without clearing anything.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5632, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    DoubleClickDialog target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_double_click = null;
    target.ll_layout = null;
  }
}
