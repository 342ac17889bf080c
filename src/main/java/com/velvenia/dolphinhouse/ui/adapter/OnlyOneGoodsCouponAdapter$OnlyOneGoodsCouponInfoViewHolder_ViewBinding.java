/*
 * Fills the coupon row holder with the amount, the validity range, the state button text and the
 * coupon container, all found by id, and unbind nulls all four. A missing or mistyped id throws at
 * construction, and a second unbind throws.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class OnlyOneGoodsCouponAdapter$OnlyOneGoodsCouponInfoViewHolder_ViewBinding implements Unbinder {
  private OnlyOneGoodsCouponAdapter.OnlyOneGoodsCouponInfoViewHolder target;

  @UiThread
  public OnlyOneGoodsCouponAdapter$OnlyOneGoodsCouponInfoViewHolder_ViewBinding(
      OnlyOneGoodsCouponAdapter.OnlyOneGoodsCouponInfoViewHolder target, View source) {
    this.target = target;

    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tv_coupon_price'", TextView.class);
    target.tv_can_coupon_date = Utils.findRequiredViewAsType(source, R.id.tv_can_coupon_date, "field 'tv_can_coupon_date'", TextView.class);
    target.tv_coupon_states = Utils.findRequiredViewAsType(source, R.id.tv_coupon_states, "field 'tv_coupon_states'", TextView.class);
    // The adapter sets the background of this container and its tap handler on every bind, so the
    // container must resolve along with the three texts.
    target.rl_coupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rl_coupon'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlyOneGoodsCouponAdapter.OnlyOneGoodsCouponInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_coupon_price = null;
    target.tv_can_coupon_date = null;
    target.tv_coupon_states = null;
    target.rl_coupon = null;
  }
}
