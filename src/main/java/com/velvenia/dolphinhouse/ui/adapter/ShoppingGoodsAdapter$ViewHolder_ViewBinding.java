/*
 * Binds the ll_shopping field of ShoppingGoodsAdapter.ViewHolder to the R.id.ll_shopping view
 * found in the holder's item view, and clears it again on unbind. Butter Knife's
 * findRequiredViewAsType throws if the layout lacks that view or it is not a LinearLayout.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class ShoppingGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShoppingGoodsAdapter.ViewHolder target;

  @UiThread
  public ShoppingGoodsAdapter$ViewHolder_ViewBinding(ShoppingGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ll_shopping = Utils.findRequiredViewAsType(source, R.id.ll_shopping, "field 'll_shopping'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingGoodsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_shopping = null;
  }
}
