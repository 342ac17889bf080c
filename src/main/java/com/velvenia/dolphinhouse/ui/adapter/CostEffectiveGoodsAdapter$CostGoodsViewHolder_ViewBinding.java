/*
 * Fills each view field of a CostGoodsViewHolder by looking up its id in the row view, and clears
 * those fields again on unbind. Every lookup is required and typed, so a missing id or a view of
 * another class makes the constructor fail, naming the quoted field. The holder stays referenced
 * in target until unbind, which can succeed only once.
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
import com.ruffian.library.widget.RTextView;

public class CostEffectiveGoodsAdapter$CostGoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * A static hook passed to PatchProxy.proxy at the start of unbind.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  public CostEffectiveGoodsAdapter.CostGoodsViewHolder target;

  @UiThread
  public CostEffectiveGoodsAdapter$CostGoodsViewHolder_ViewBinding(
      CostEffectiveGoodsAdapter.CostGoodsViewHolder target, View source) {
    this.target = target;

    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsDiscount = Utils.findRequiredViewAsType(source, R.id.tv_goods_discount, "field 'tvGoodsDiscount'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsLabel = Utils.findRequiredViewAsType(source, R.id.tv_goods_label, "field 'tvGoodsLabel'", RTextView.class);
    target.tvGoodsVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_vip_price, "field 'tvGoodsVipPrice'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tv_get_goods = Utils.findRequiredViewAsType(source, R.id.tv_get_goods, "field 'tv_get_goods'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // When PatchProxy reports the call as supported, unbind returns at once and leaves every field
    // below untouched.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3932, new Class[0], Void.TYPE).isSupported) return;
    CostEffectiveGoodsAdapter.CostGoodsViewHolder target = this.target;
    // A second unbind throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the holder's fields are nulled, so the binding no longer holds the
    // holder.
    this.target = null;

    target.ivGoodsImg = null;
    target.tvGoodsDiscount = null;
    target.tvGoodsName = null;
    target.tvGoodsLabel = null;
    target.tvGoodsVipPrice = null;
    target.tvGoodsPrice = null;
    target.tv_get_goods = null;
    target.llLayout = null;
  }
}
