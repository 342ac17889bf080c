/*
 * Wires a GoodsDetailSelloutAdapter.ViewHolder to the views of one inflated row and later lets
 * them go. The constructor looks up each id in the given source view, casts the view to the
 * field's type and stores it on the holder. unbind clears those same fields and drops the holder
 * reference, so each binding can be unbound only once.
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

public class GoodsDetailSelloutAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is caught.
   */
  private GoodsDetailSelloutAdapter.ViewHolder target;

  @UiThread
  public GoodsDetailSelloutAdapter$ViewHolder_ViewBinding(GoodsDetailSelloutAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the row lacks the id or the view has
    // another class. The row layout must therefore hold every id below with a matching class.
    target.ivGoodsIcon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'ivGoodsIcon'", ImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvJindou = Utils.findRequiredViewAsType(source, R.id.tv_jindou, "field 'tvJindou'", TextView.class);
    target.tvOriginalMoney = Utils.findRequiredViewAsType(source, R.id.tv_original_money, "field 'tvOriginalMoney'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvVipMoney = Utils.findRequiredViewAsType(source, R.id.tv_vip_money, "field 'tvVipMoney'", TextView.class);
    target.rlGoodsDetaiSellout = Utils.findRequiredViewAsType(source, R.id.rl_goods_detai_sellout, "field 'rlGoodsDetaiSellout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailSelloutAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of quietly passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsIcon = null;
    target.tvItemName = null;
    target.tvJindou = null;
    target.tvOriginalMoney = null;
    target.tvMoney = null;
    target.tvVipMoney = null;
    target.rlGoodsDetaiSellout = null;
  }
}
