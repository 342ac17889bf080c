/*
 * Binds the eight views of one goods-list row to the matching fields of a PlayGoodsDialog row
 * holder, and clears them again. The constructor looks each view up by id under the given root
 * view and assigns it to the holder. unbind nulls those fields and drops the stored holder, so it
 * can succeed only once per binding.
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

public class PlayGoodsDialog$GoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, which is how a cleared binding is
   * recognised.
   */
  private PlayGoodsDialog.GoodsAdapter.ViewHolder target;

  @UiThread
  public PlayGoodsDialog$GoodsAdapter$ViewHolder_ViewBinding(
      PlayGoodsDialog.GoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, with the quoted field name in the message, when the id is
    // absent under source or the view cannot be cast to the given class.
    target.rl_play_goods_item = Utils.findRequiredViewAsType(source, R.id.rl_play_goods_item, "field 'rl_play_goods_item'", RelativeLayout.class);
    target.sdv_play_goods_img = Utils.findRequiredViewAsType(source, R.id.sdv_play_goods_img, "field 'sdv_play_goods_img'", ImageView.class);
    target.sdv_play_goods_name = Utils.findRequiredViewAsType(source, R.id.sdv_play_goods_name, "field 'sdv_play_goods_name'", TextView.class);
    target.tv_search_price = Utils.findRequiredViewAsType(source, R.id.tv_search_price, "field 'tv_search_price'", TextView.class);
    target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
    target.tv_goods_type_icon = Utils.findRequiredViewAsType(source, R.id.tv_goods_type_icon, "field 'tv_goods_type_icon'", TextView.class);
    target.iv_icon_vip = Utils.findRequiredViewAsType(source, R.id.iv_icon_vip, "field 'iv_icon_vip'", ImageView.class);
    target.iv_good_second_kill = Utils.findRequiredViewAsType(source, R.id.iv_good_second_kill, "field 'iv_good_second_kill'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayGoodsDialog.GoodsAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is dropped first; the local copy is then used to null each view field.
    this.target = null;

    target.rl_play_goods_item = null;
    target.sdv_play_goods_img = null;
    target.sdv_play_goods_name = null;
    target.tv_search_price = null;
    target.tv_goods_num = null;
    target.tv_goods_type_icon = null;
    target.iv_icon_vip = null;
    target.iv_good_second_kill = null;
  }
}
