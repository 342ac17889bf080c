/*
 * Attaches a claimable-coupon ViewHolder to its three views: the tappable claim layout and the
 * text views for amount and conditions. Each view is found by id in source, with an exception if
 * it is missing or of another class. unbind clears the fields and the held reference, and a second
 * call throws IllegalStateException.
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

public class LiveCouponsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveCouponsAdapter.ViewHolder target;

  @UiThread
  public LiveCouponsAdapter$ViewHolder_ViewBinding(LiveCouponsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rl_get_live_coupons = Utils.findRequiredViewAsType(source, R.id.rl_get_live_coupons, "field 'rl_get_live_coupons'", RelativeLayout.class);
    target.tv_live_coupons_num = Utils.findRequiredViewAsType(source, R.id.tv_live_coupons_num, "field 'tv_live_coupons_num'", TextView.class);
    target.tv_live_coupons_conditions = Utils.findRequiredViewAsType(source, R.id.tv_live_coupons_conditions, "field 'tv_live_coupons_conditions'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCouponsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_get_live_coupons = null;
    target.tv_live_coupons_num = null;
    target.tv_live_coupons_conditions = null;
  }
}
