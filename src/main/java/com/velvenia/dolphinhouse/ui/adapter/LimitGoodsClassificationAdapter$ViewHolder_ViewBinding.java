/*
 * Binds and clears the single title field of LimitGoodsClassificationAdapter.ViewHolder. The
 * constructor fills it by required lookup, and unbind nulls it and target.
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

public class LimitGoodsClassificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  public LimitGoodsClassificationAdapter.ViewHolder target;

  @UiThread
  public LimitGoodsClassificationAdapter$ViewHolder_ViewBinding(LimitGoodsClassificationAdapter.ViewHolder target,
      View source) {
    this.target = target;
    // Fails with an error naming the quoted field if the id is absent or is not a TextView.
    target.tvNewGoodsBrandTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_goods_brand_title, "field 'tvNewGoodsBrandTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4518, new Class[0], void.class).isSupported) {
      LimitGoodsClassificationAdapter.ViewHolder target = this.target;
      // Throws when unbind is repeated, because the first call already set target to null.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      this.target = null;

      target.tvNewGoodsBrandTitle = null;
    }
  }
}
