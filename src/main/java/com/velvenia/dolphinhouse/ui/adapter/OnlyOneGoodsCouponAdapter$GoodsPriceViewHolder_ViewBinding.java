/*
 * Fills the price row holder's four text fields (coupon price, original price, buyer count and
 * name) from the row by id, and unbind sets them back to null. A second unbind throws, because the
 * first one already cleared target.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class OnlyOneGoodsCouponAdapter$GoodsPriceViewHolder_ViewBinding implements Unbinder {
  private OnlyOneGoodsCouponAdapter.GoodsPriceViewHolder target;

  @UiThread
  public OnlyOneGoodsCouponAdapter$GoodsPriceViewHolder_ViewBinding(OnlyOneGoodsCouponAdapter.GoodsPriceViewHolder target,
      View source) {
    this.target = target;

    // The lookups run in field order, and the first id that is missing or is not a TextView
    // throws, naming its quoted field.
    target.tv_us_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_us_coupon_price, "field 'tv_us_coupon_price'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_buy_number = Utils.findRequiredViewAsType(source, R.id.tv_buy_number, "field 'tv_buy_number'", TextView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlyOneGoodsCouponAdapter.GoodsPriceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_us_coupon_price = null;
    target.tv_goods_price = null;
    target.tv_buy_number = null;
    target.tv_goods_name = null;
  }
}
