/*
 * Binds the nine views of a goods row to PlayMoreGoodsDialog's ViewHolder fields by id, and clears
 * them again in unbind. The constructor looks up each id in the row view and checks that it has
 * the field's type. unbind nulls target first and then every field, so it works once, and a second
 * call throws.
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

public class PlayMoreGoodsDialog$GoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this null is the sign that the bindings were already cleared.
   */
  private PlayMoreGoodsDialog.GoodsAdapter.ViewHolder target;

  @UiThread
  public PlayMoreGoodsDialog$GoodsAdapter$ViewHolder_ViewBinding(
      PlayMoreGoodsDialog.GoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the row layout or has a different
    // view type; the quoted field name labels that error.
    target.rl_play_goods_item = Utils.findRequiredViewAsType(source, R.id.rl_play_goods_item, "field 'rl_play_goods_item'", RelativeLayout.class);
    target.sdv_play_goods_img = Utils.findRequiredViewAsType(source, R.id.sdv_play_goods_img, "field 'sdv_play_goods_img'", ImageView.class);
    target.sdv_play_goods_name = Utils.findRequiredViewAsType(source, R.id.sdv_play_goods_name, "field 'sdv_play_goods_name'", TextView.class);
    target.tv_search_price = Utils.findRequiredViewAsType(source, R.id.tv_search_price, "field 'tv_search_price'", TextView.class);
    target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
    target.tv_goods_type_icon = Utils.findRequiredViewAsType(source, R.id.tv_goods_type_icon, "field 'tv_goods_type_icon'", TextView.class);
    target.iv_icon_vip = Utils.findRequiredViewAsType(source, R.id.iv_icon_vip, "field 'iv_icon_vip'", ImageView.class);
    target.iv_good_second_kill = Utils.findRequiredViewAsType(source, R.id.iv_good_second_kill, "field 'iv_good_second_kill'", ImageView.class);
    target.iv_add_cart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'iv_add_cart'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayMoreGoodsDialog.GoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind hits the check above instead of running
    // again.
    this.target = null;

    target.rl_play_goods_item = null;
    target.sdv_play_goods_img = null;
    target.sdv_play_goods_name = null;
    target.tv_search_price = null;
    target.tv_goods_num = null;
    target.tv_goods_type_icon = null;
    target.iv_icon_vip = null;
    target.iv_good_second_kill = null;
    target.iv_add_cart = null;
  }
}
