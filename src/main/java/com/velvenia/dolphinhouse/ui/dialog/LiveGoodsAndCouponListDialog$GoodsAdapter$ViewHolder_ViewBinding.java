/*
 * Binds the fifteen views of one goods row to a GoodsAdapter.ViewHolder by id within the row's
 * root view. It drops all of them in unbind, so the holder keeps no reference to the layout. Each
 * lookup fails fast with IllegalStateException when the layout lacks the id or the view has a
 * different class. The row layout and the holder's field types must therefore change together.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class LiveGoodsAndCouponListDialog$GoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveGoodsAndCouponListDialog.GoodsAdapter.ViewHolder target;

  @UiThread
  public LiveGoodsAndCouponListDialog$GoodsAdapter$ViewHolder_ViewBinding(LiveGoodsAndCouponListDialog.GoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // rl_play_goods_item is the tap target for opening the goods. iv_add_cart and
    // iv_request_explain get their own listeners on each bind.
    target.rl_play_goods_item = Utils.findRequiredViewAsType(source, R.id.rl_play_goods_item, "field 'rl_play_goods_item'", RelativeLayout.class);
    target.sdv_play_goods_img = Utils.findRequiredViewAsType(source, R.id.sdv_play_goods_img, "field 'sdv_play_goods_img'", ImageView.class);
    target.sdv_play_goods_name = Utils.findRequiredViewAsType(source, R.id.sdv_play_goods_name, "field 'sdv_play_goods_name'", TextView.class);
    target.tv_search_price = Utils.findRequiredViewAsType(source, R.id.tv_search_price, "field 'tv_search_price'", TextView.class);
    target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
    target.tv_goods_type_icon = Utils.findRequiredViewAsType(source, R.id.tv_goods_type_icon, "field 'tv_goods_type_icon'", TextView.class);
    target.iv_icon_vip = Utils.findRequiredViewAsType(source, R.id.iv_icon_vip, "field 'iv_icon_vip'", ImageView.class);
    target.iv_good_second_kill = Utils.findRequiredViewAsType(source, R.id.iv_good_second_kill, "field 'iv_good_second_kill'", ImageView.class);
    target.iv_add_cart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'iv_add_cart'", ImageView.class);
    target.iv_top_line = Utils.findRequiredViewAsType(source, R.id.iv_top_line, "field 'iv_top_line'", ImageView.class);
    target.tv_goods_sell_info = Utils.findRequiredViewAsType(source, R.id.tv_goods_sell_info, "field 'tv_goods_sell_info'", TextView.class);
    target.tv_sellout = Utils.findRequiredViewAsType(source, R.id.tv_sellout, "field 'tv_sellout'", TextView.class);
    // iv_request_explain is looked up as a TextView, matching the type declared in the holder, so
    // the layout must give that id a TextView or a subclass of it.
    target.iv_request_explain = Utils.findRequiredViewAsType(source, R.id.iv_request_explain, "field 'iv_request_explain'", TextView.class);
    target.iv_explaining = Utils.findRequiredViewAsType(source, R.id.iv_explaining, "field 'iv_explaining'", ImageView.class);
    target.ll_explaining = Utils.findRequiredViewAsType(source, R.id.ll_explaining, "field 'll_explaining'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGoodsAndCouponListDialog.GoodsAdapter.ViewHolder target = this.target;
    // Reading and nulling target before touching the fields means a repeated unbind throws here
    // instead of clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.iv_top_line = null;
    target.tv_goods_sell_info = null;
    target.tv_sellout = null;
    target.iv_request_explain = null;
    target.iv_explaining = null;
    target.ll_explaining = null;
  }
}
