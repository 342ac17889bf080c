/*
 * Fills the seven view fields of an AddGoodsAdapter.ViewHolder from its item view, and sets them
 * back to null on unbind. ButterKnife.bind in the holder's constructor creates this binding, so it
 * runs once per inflated item and not on each rebind. Every lookup is required and typed. If
 * item_add_goods lacks one of these ids, or the view there is not the declared ImageView or
 * TextView, construction throws and the holder cannot be built.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class AddGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddGoodsAdapter.ViewHolder target;

  @UiThread
  public AddGoodsAdapter$ViewHolder_ViewBinding(AddGoodsAdapter.ViewHolder target, View source) {
    // Held until unbind. The holder's fields point at views inside source, which the holder's item
    // view owns.
    this.target = target;

    target.ivAddGoodsImgs = Utils.findRequiredViewAsType(source, R.id.iv_add_goods_imgs, "field 'ivAddGoodsImgs'", ImageView.class);
    target.ivDeletePicuture = Utils.findRequiredViewAsType(source, R.id.iv_delete_picuture, "field 'ivDeletePicuture'", ImageView.class);
    target.tvAddGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_add_goods_price, "field 'tvAddGoodsPrice'", TextView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.iv_goods_vip_icon = Utils.findRequiredViewAsType(source, R.id.iv_goods_vip_icon, "field 'iv_goods_vip_icon'", ImageView.class);
    target.iv_goods_type_icon = Utils.findRequiredViewAsType(source, R.id.iv_goods_type_icon, "field 'iv_goods_type_icon'", ImageView.class);
    target.tv_goods_type_icon = Utils.findRequiredViewAsType(source, R.id.tv_goods_type_icon, "field 'tv_goods_type_icon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGoodsAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was cleared on the first call. Callers must not
    // release the same holder binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddGoodsImgs = null;
    target.ivDeletePicuture = null;
    target.tvAddGoodsPrice = null;
    target.tv_goods_name = null;
    target.iv_goods_vip_icon = null;
    target.iv_goods_type_icon = null;
    target.tv_goods_type_icon = null;
  }
}
