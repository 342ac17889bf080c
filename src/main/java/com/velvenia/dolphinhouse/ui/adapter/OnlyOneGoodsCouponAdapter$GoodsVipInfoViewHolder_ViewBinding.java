/*
 * Fills the membership row holder's image and its tappable container from the row by id, and
 * unbind sets both back to null. Each lookup throws when its id is missing or of another view
 * class, and a second unbind throws.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class OnlyOneGoodsCouponAdapter$GoodsVipInfoViewHolder_ViewBinding implements Unbinder {
  private OnlyOneGoodsCouponAdapter.GoodsVipInfoViewHolder target;

  @UiThread
  public OnlyOneGoodsCouponAdapter$GoodsVipInfoViewHolder_ViewBinding(OnlyOneGoodsCouponAdapter.GoodsVipInfoViewHolder target,
      View source) {
    this.target = target;

    target.iv_vip_img = Utils.findRequiredViewAsType(source, R.id.iv_vip_img, "field 'iv_vip_img'", ImageView.class);
    // The adapter attaches its membership click to this container, so the field must be set before
    // the row is bound.
    target.ll_vip_layout = Utils.findRequiredViewAsType(source, R.id.ll_vip_layout, "field 'll_vip_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlyOneGoodsCouponAdapter.GoodsVipInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_vip_img = null;
    target.ll_vip_layout = null;
  }
}
