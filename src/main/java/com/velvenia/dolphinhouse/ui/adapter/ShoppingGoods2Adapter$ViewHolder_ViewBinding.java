/*
 * Binds and clears the holder's single view field: the constructor finds the required LinearLayout
 * in the row view and assigns it to the holder's ll_shopping, and unbind sets it back to null.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class ShoppingGoods2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private ShoppingGoods2Adapter.ViewHolder target;

  @UiThread
  public ShoppingGoods2Adapter$ViewHolder_ViewBinding(ShoppingGoods2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ll_shopping = Utils.findRequiredViewAsType(source, R.id.ll_shopping, "field 'll_shopping'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingGoods2Adapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_shopping = null;
  }
}
