/*
 * Fills the title view field of a NewGoodsClassificationAdapter.ViewHolder from its item view and
 * clears it again on unbind. unbind nulls the stored holder first, so any later unbind throws
 * IllegalStateException instead of touching the holder.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class NewGoodsClassificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewGoodsClassificationAdapter.ViewHolder target;

  @UiThread
  public NewGoodsClassificationAdapter$ViewHolder_ViewBinding(
      NewGoodsClassificationAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws an exception if the id is missing or the view is not a TextView.
    target.tvNewGoodsBrandTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_goods_brand_title, "field 'tvNewGoodsBrandTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGoodsClassificationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewGoodsBrandTitle = null;
  }
}
