/*
 * Fills the offer row holder with its two texts and the two tappable containers around them, all
 * found by id in the row, and unbind nulls all four. unbind clears its own target reference first,
 * so calling it twice throws.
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

public class OnlyOneGoodsCouponAdapter$GoodsPreferentialViewHolder_ViewBinding implements Unbinder {
  private OnlyOneGoodsCouponAdapter.GoodsPreferentialViewHolder target;

  @UiThread
  public OnlyOneGoodsCouponAdapter$GoodsPreferentialViewHolder_ViewBinding(
      OnlyOneGoodsCouponAdapter.GoodsPreferentialViewHolder target, View source) {
    this.target = target;

    // Each lookup checks both presence and class, so a layout that lacks one of these ids, or uses
    // another widget class for it, fails when the holder is constructed rather than when it is
    // bound.
    target.tv_share_preferential = Utils.findRequiredViewAsType(source, R.id.tv_share_preferential, "field 'tv_share_preferential'", TextView.class);
    target.tv_vip_preferential = Utils.findRequiredViewAsType(source, R.id.tv_vip_preferential, "field 'tv_vip_preferential'", TextView.class);
    target.rl_share_preferential = Utils.findRequiredViewAsType(source, R.id.rl_share_preferential, "field 'rl_share_preferential'", RelativeLayout.class);
    target.rl_vip_preferential = Utils.findRequiredViewAsType(source, R.id.rl_vip_preferential, "field 'rl_vip_preferential'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlyOneGoodsCouponAdapter.GoodsPreferentialViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_share_preferential = null;
    target.tv_vip_preferential = null;
    target.rl_share_preferential = null;
    target.rl_vip_preferential = null;
  }
}
