/*
 * Connects each view field of ShoppingAdapter.GoodsViewHolder to the view with the matching id
 * inside the holder's item view, and disconnects them again. ButterKnife.bind in the holder's
 * constructor finds this class by its name and runs the constructor, which looks up every id once
 * under source and assigns the result straight into the holder's package-visible fields. unbind
 * reverses this by dropping the holder reference and setting each of those fields back to null.
 * The id-to-field pairs must match the @BindView annotations on GoodsViewHolder, so a field added
 * or renamed there needs a matching line in both the constructor and unbind.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

/**
 * Implements Unbinder so the object returned by ButterKnife.bind can later release the holder's
 * views.
 */
public class ShoppingAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private ShoppingAdapter.GoodsViewHolder target;

  @UiThread
  public ShoppingAdapter$GoodsViewHolder_ViewBinding(ShoppingAdapter.GoodsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the subtree of source for the id and casts the view to the requested
    // class; if the view is missing or of another type, the call fails with an exception whose
    // message includes the quoted field description, so a layout lacking any one of these ids
    // cannot produce a half-bound holder.
    target.ll_shopping_no_goods = Utils.findRequiredViewAsType(source, R.id.ll_shopping_no_goods, "field 'll_shopping_no_goods'", FrameLayout.class);
    target.ll_instant_card = Utils.findRequiredViewAsType(source, R.id.ll_instant_card, "field 'll_instant_card'", LinearLayout.class);
    target.ll_shopping_top_title = Utils.findRequiredViewAsType(source, R.id.ll_shopping_top_title, "field 'll_shopping_top_title'", LinearLayout.class);
    target.iv_shopping_vip = Utils.findRequiredViewAsType(source, R.id.iv_shopping_vip, "field 'iv_shopping_vip'", ImageView.class);
    target.tv_shopping_member = Utils.findRequiredViewAsType(source, R.id.tv_shopping_member, "field 'tv_shopping_member'", TextView.class);
    target.iv_shopping_jiantou = Utils.findRequiredViewAsType(source, R.id.iv_shopping_jiantou, "field 'iv_shopping_jiantou'", ImageView.class);
    target.rv_shopping_goods = Utils.findRequiredViewAsType(source, R.id.rv_shopping_goods, "field 'rv_shopping_goods'", RecyclerView.class);
    target.flShoppingCarCoupons = Utils.findRequiredViewAsType(source, R.id.fl_shopping_car_coupons, "field 'flShoppingCarCoupons'", FrameLayout.class);
    target.tvPriceSymbol = Utils.findRequiredViewAsType(source, R.id.tv_price_symbol, "field 'tvPriceSymbol'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llCoupons = Utils.findRequiredViewAsType(source, R.id.ll_coupons, "field 'llCoupons'", LinearLayout.class);
    target.tvCouponsTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupons_title, "field 'tvCouponsTitle'", TextView.class);
    target.tvCouponsSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_coupons_subtitle, "field 'tvCouponsSubtitle'", TextView.class);
    target.flCouponsAction = Utils.findRequiredViewAsType(source, R.id.fl_coupons_action, "field 'flCouponsAction'", FrameLayout.class);
    target.tvCouponTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tvCouponTime'", TextView.class);
    target.tvSeckillAction = Utils.findRequiredViewAsType(source, R.id.tv_seckill_action, "field 'tvSeckillAction'", TextView.class);
    target.tvAttentionAction = Utils.findRequiredViewAsType(source, R.id.tv_attention_action, "field 'tvAttentionAction'", TextView.class);
    target.tvSeckillNothingAction = Utils.findRequiredViewAsType(source, R.id.tv_seckill_nothing_action, "field 'tvSeckillNothingAction'", TextView.class);
    target.tvAttentionNothingAction = Utils.findRequiredViewAsType(source, R.id.tv_attention_nothing_action, "field 'tvAttentionNothingAction'", TextView.class);
    target.llShoppingCarNoGoogds = Utils.findRequiredViewAsType(source, R.id.ll_shopping_car_no_googds, "field 'llShoppingCarNoGoogds'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingAdapter.GoodsViewHolder target = this.target;
    // Unbinding twice throws instead of clearing an already cleared holder again; the reference is
    // dropped before the fields so this binding no longer keeps the holder reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views, and the context they hold, be collected even while the
    // holder object itself stays alive.
    target.ll_shopping_no_goods = null;
    target.ll_instant_card = null;
    target.ll_shopping_top_title = null;
    target.iv_shopping_vip = null;
    target.tv_shopping_member = null;
    target.iv_shopping_jiantou = null;
    target.rv_shopping_goods = null;
    target.flShoppingCarCoupons = null;
    target.tvPriceSymbol = null;
    target.tvPrice = null;
    target.llCoupons = null;
    target.tvCouponsTitle = null;
    target.tvCouponsSubtitle = null;
    target.flCouponsAction = null;
    target.tvCouponTime = null;
    target.tvSeckillAction = null;
    target.tvAttentionAction = null;
    target.tvSeckillNothingAction = null;
    target.tvAttentionNothingAction = null;
    target.llShoppingCarNoGoogds = null;
  }
}
