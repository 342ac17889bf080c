/*
 * Connects a goods-search row holder to its container layout and name text view by id, and nulls
 * both on unbind. A repeated unbind throws, because the stored target is already cleared.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class SelectGoodsSearchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectGoodsSearchListAdapter.ViewHolder target;

  @UiThread
  public SelectGoodsSearchListAdapter$ViewHolder_ViewBinding(
      SelectGoodsSearchListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if ll_layout is missing or not a LinearLayout. The quoted field name labels that
    // error.
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.tv_goods_play_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_play_price, "field 'tv_goods_play_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGoodsSearchListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_layout = null;
    target.tv_goods_play_price = null;
  }
}
