/*
 * Wires an AllChildOrdersAdapter.ViewHolder to the six views of an order goods row and releases
 * them. The constructor fills each holder field from source by id. unbind nulls the same six
 * fields and can run only once per binding.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class AllChildOrdersAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, so a repeated unbind throws
   * IllegalStateException.
   */
  private AllChildOrdersAdapter.ViewHolder target;

  @UiThread
  public AllChildOrdersAdapter$ViewHolder_ViewBinding(AllChildOrdersAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not the given class. The
    // quoted field name goes into the error.
    target.sdvOrderImg = Utils.findRequiredViewAsType(source, R.id.sdv_order_img, "field 'sdvOrderImg'", ImageView.class);
    target.tvOrderGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_title, "field 'tvOrderGoodsTitle'", TextView.class);
    target.tvOrderGoodsSku = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_sku, "field 'tvOrderGoodsSku'", TextView.class);
    target.tvOrderGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_price, "field 'tvOrderGoodsPrice'", TextView.class);
    // Uses plain findRequiredView, so the line is kept as a View and only its presence is checked,
    // not its type.
    target.viewOrderLine = Utils.findRequiredView(source, R.id.view_order_line, "field 'viewOrderLine'");
    target.llItemOrder = Utils.findRequiredViewAsType(source, R.id.ll_item_order, "field 'llItemOrder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllChildOrdersAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvOrderImg = null;
    target.tvOrderGoodsTitle = null;
    target.tvOrderGoodsSku = null;
    target.tvOrderGoodsPrice = null;
    target.viewOrderLine = null;
    target.llItemOrder = null;
  }
}
