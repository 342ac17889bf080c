/*
 * Looks up each view of a coupon card by id inside the given root view and stores it in the
 * matching field of a CouponAdapter.ViewHolder, then clears those fields again in unbind. The
 * constructor must run before the holder's fields are read, and unbind may be called only once per
 * binding.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class LiveGoodsAndCouponListDialog$CouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveGoodsAndCouponListDialog.CouponAdapter.ViewHolder target;

  @UiThread
  public LiveGoodsAndCouponListDialog$CouponAdapter$ViewHolder_ViewBinding(LiveGoodsAndCouponListDialog.CouponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view has a different class. The quoted field name is used only in that error message.
    target.rl_coupon_layout = Utils.findRequiredViewAsType(source, R.id.rl_coupon_layout, "field 'rl_coupon_layout'", RelativeLayout.class);
    target.iv_coupon_status = Utils.findRequiredViewAsType(source, R.id.iv_coupon_status, "field 'iv_coupon_status'", ImageView.class);
    target.tv_coupon_num = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tv_coupon_num'", TextView.class);
    target.tv_us_num = Utils.findRequiredViewAsType(source, R.id.tv_us_num, "field 'tv_us_num'", TextView.class);
    target.tv_coupon_type = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type, "field 'tv_coupon_type'", TextView.class);
    target.tv_coupon_status = Utils.findRequiredViewAsType(source, R.id.tv_coupon_status, "field 'tv_coupon_status'", TextView.class);
    target.tv_yuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tv_yuan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGoodsAndCouponListDialog.CouponAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_coupon_layout = null;
    target.iv_coupon_status = null;
    target.tv_coupon_num = null;
    target.tv_us_num = null;
    target.tv_coupon_type = null;
    target.tv_coupon_status = null;
    target.tv_yuan = null;
  }
}
