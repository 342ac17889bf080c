/*
 * Fills GoodsCommandDialog's five view fields from a root view, checking each view's class, and
 * nulls them on unbind. Click listeners are left to the dialog, which sets them after binding.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class GoodsCommandDialog_ViewBinding implements Unbinder {
  private GoodsCommandDialog target;

  /**
   * Only a two-argument constructor exists, so the caller passes the fragment's root view.
   */
  @UiThread
  public GoodsCommandDialog_ViewBinding(GoodsCommandDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has the wrong class.
    target.iv_goods_img = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'iv_goods_img'", ImageView.class);
    target.tv_coupon_number = Utils.findRequiredViewAsType(source, R.id.tv_coupon_number, "field 'tv_coupon_number'", TextView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_go_coupon = Utils.findRequiredViewAsType(source, R.id.tv_go_coupon, "field 'tv_go_coupon'", TextView.class);
    target.iv_delect_pic = Utils.findRequiredViewAsType(source, R.id.iv_delect_pic, "field 'iv_delect_pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCommandDialog target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goods_img = null;
    target.tv_coupon_number = null;
    target.tv_goods_name = null;
    target.tv_go_coupon = null;
    target.iv_delect_pic = null;
  }
}
