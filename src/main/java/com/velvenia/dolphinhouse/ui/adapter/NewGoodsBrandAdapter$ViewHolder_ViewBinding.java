/*
 * Looks up the single title view of a NewGoodsBrandAdapter.ViewHolder in its item layout and
 * stores it in the holder. unbind clears that field and the stored holder, and a second unbind
 * throws IllegalStateException.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class NewGoodsBrandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewGoodsBrandAdapter.ViewHolder target;

  @UiThread
  public NewGoodsBrandAdapter$ViewHolder_ViewBinding(NewGoodsBrandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView.
    target.tvNewGoodsBrandTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_goods_brand_title, "field 'tvNewGoodsBrandTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGoodsBrandAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewGoodsBrandTitle = null;
  }
}
