/*
 * Fills the main image holder's one image field from the row's view by id, and unbind sets it back
 * to null. The lookup throws when the id is missing or the view is not an ImageView.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class OnlyOneGoodsCouponAdapter$GoodsImgViewHolder_ViewBinding implements Unbinder {
  private OnlyOneGoodsCouponAdapter.GoodsImgViewHolder target;

  @UiThread
  public OnlyOneGoodsCouponAdapter$GoodsImgViewHolder_ViewBinding(OnlyOneGoodsCouponAdapter.GoodsImgViewHolder target,
      View source) {
    this.target = target;

    target.iv_goods_img = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'iv_goods_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlyOneGoodsCouponAdapter.GoodsImgViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goods_img = null;
  }
}
