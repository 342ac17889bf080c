/*
 * Connects a PlayTouxiangImgAdapter.ViewHolder to its single ImageView, which is looked up by id
 * in source and type-checked, and nulls that field on unbind. A missing or wrongly typed view
 * throws in the constructor, and a second unbind throws IllegalStateException.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class PlayTouxiangImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlayTouxiangImgAdapter.ViewHolder target;

  @UiThread
  public PlayTouxiangImgAdapter$ViewHolder_ViewBinding(PlayTouxiangImgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sdv_goods_img = Utils.findRequiredViewAsType(source, R.id.sdv_goods_img, "field 'sdv_goods_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayTouxiangImgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_goods_img = null;
  }
}
