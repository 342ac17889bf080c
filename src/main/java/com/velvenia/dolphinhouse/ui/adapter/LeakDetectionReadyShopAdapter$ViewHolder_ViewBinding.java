/*
 * Fills and clears the view fields of LeakDetectionReadyShopAdapter.ViewHolder. The constructor
 * finds each required view by id in source, casts it to the field's type and stores it on target.
 * unbind reverses this by nulling every field and target, and a second call throws instead of
 * clearing again.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class LeakDetectionReadyShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Set by the constructor and nulled by unbind; its null state is the only guard against
   * unbinding twice.
   */
  public LeakDetectionReadyShopAdapter.ViewHolder target;

  @UiThread
  public LeakDetectionReadyShopAdapter$ViewHolder_ViewBinding(LeakDetectionReadyShopAdapter.ViewHolder target,
                                                 View source) {
    this.target = target;
    // Required lookups: a missing id or a view of the wrong class makes ButterKnife fail with an
    // error naming the quoted field.
    target.ivReadyShopImg = Utils.findRequiredViewAsType(source, R.id.iv_ready_shop_img, "field 'ivReadyShopImg'", ImageView.class);
    target.tvReadyShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_ready_shop_title, "field 'tvReadyShopTitle'", TextView.class);
    target.tvReadyShopContent = Utils.findRequiredViewAsType(source, R.id.tv_ready_shop_content, "field 'tvReadyShopContent'", TextView.class);
    target.tvClearancePrice = Utils.findRequiredViewAsType(source, R.id.tv_clearance_price, "field 'tvClearancePrice'", TextView.class);
    target.tvClearanceOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_clearance_original_price, "field 'tvClearanceOriginalPrice'", TextView.class);
    target.llReadyShop = Utils.findRequiredViewAsType(source, R.id.ll_ready_shop, "field 'llReadyShop'", LinearLayout.class);
    // tvNoHand is looked up like the others, so the layout must contain this id or the binding
    // fails.
    target.tvNoHand = Utils.findRequiredViewAsType(source, R.id.tv_no_hand, "field 'tvNoHand'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A supported patch skips the whole body, including the guard and the nulling.
    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4504, new Class[0], void.class).isSupported) {
      LeakDetectionReadyShopAdapter.ViewHolder target = this.target;
      // Reached when unbind runs again on a cleared binding, so each binding supports exactly one
      // unbind.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      // Cleared first, while the local copy still reaches the holder so its fields can be nulled
      // below.
      this.target = null;

      target.ivReadyShopImg = null;
      target.tvReadyShopTitle = null;
      target.tvReadyShopContent = null;
      target.tvClearancePrice = null;
      target.tvClearanceOriginalPrice = null;
      target.llReadyShop = null;
      target.tvNoHand = null;
    }
  }
}
