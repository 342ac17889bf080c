/*
 * Attaches an OffviewHolder to the three views of a received-coupon row: the layout that takes
 * taps and the two text views for amount and conditions. The constructor finds each view by id in
 * source and throws if one is missing or of another class. unbind clears the fields and the held
 * reference, and a second call throws IllegalStateException.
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

public class LiveCouponsAdapter$OffviewHolder_ViewBinding implements Unbinder {
  private LiveCouponsAdapter.OffviewHolder target;

  @UiThread
  public LiveCouponsAdapter$OffviewHolder_ViewBinding(LiveCouponsAdapter.OffviewHolder target,
      View source) {
    this.target = target;

    target.rl_get_live_coupons = Utils.findRequiredViewAsType(source, R.id.rl_get_live_coupons, "field 'rl_get_live_coupons'", RelativeLayout.class);
    target.tv_live_coupons_num = Utils.findRequiredViewAsType(source, R.id.tv_live_coupons_num, "field 'tv_live_coupons_num'", TextView.class);
    target.tv_live_coupons_conditions = Utils.findRequiredViewAsType(source, R.id.tv_live_coupons_conditions, "field 'tv_live_coupons_conditions'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCouponsAdapter.OffviewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_get_live_coupons = null;
    target.tv_live_coupons_num = null;
    target.tv_live_coupons_conditions = null;
  }
}
