/*
 * Looks up the tv_content TextView in a DepositInflationAdapter row and stores it in the holder,
 * then nulls it again on unbind. The lookup is required and typed, so a missing id or a view that
 * is not a TextView fails in the constructor.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.view.View;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class DepositInflationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * A static hook handed to PatchProxy.proxy when unbind starts.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  public DepositInflationAdapter.ViewHolder target;

  @UiThread
  public DepositInflationAdapter$ViewHolder_ViewBinding(DepositInflationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // When PatchProxy reports the call as supported, unbind returns without clearing tvContent.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3952, new Class[0], Void.TYPE).isSupported) return;
    DepositInflationAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
