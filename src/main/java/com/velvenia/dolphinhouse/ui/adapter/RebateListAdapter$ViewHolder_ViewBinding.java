/*
 * Binds the seven view fields of RebateListAdapter.ViewHolder to views found by id under one row
 * view, and clears them again. The constructor fills every field in one pass. unbind nulls the
 * same fields and works once per binding, because a second call finds the target already cleared
 * and throws.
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

public class RebateListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private RebateListAdapter.ViewHolder target;

  /**
   * Each lookup uses findRequiredViewAsType, which throws with the quoted field name when the id
   * is absent from the row or the view has another class. A layout change therefore fails when the
   * row is bound, not later as a null field.
   */
  @UiThread
  public RebateListAdapter$ViewHolder_ViewBinding(RebateListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ll_item_rebate_goods = Utils.findRequiredViewAsType(source, R.id.ll_item_rebate_goods, "field 'll_item_rebate_goods'", LinearLayout.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.iv_goods_image = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'iv_goods_image'", ImageView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_item_zhuanti_vip_m = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_vip_m, "field 'tv_item_zhuanti_vip_m'", TextView.class);
    target.tv_us_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_us_coupon_price, "field 'tv_us_coupon_price'", TextView.class);
    target.tv_share_get_number = Utils.findRequiredViewAsType(source, R.id.tv_share_get_number, "field 'tv_share_get_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RebateListAdapter.ViewHolder target = this.target;
    // The target is read into a local and the field is nulled before the views are cleared, so a
    // second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item_rebate_goods = null;
    target.tv_goods_name = null;
    target.iv_goods_image = null;
    target.tv_goods_price = null;
    target.tv_item_zhuanti_vip_m = null;
    target.tv_us_coupon_price = null;
    target.tv_share_get_number = null;
  }
}
