/*
 * Finds the container, image and title views of a GoodsDetailsImageAdapter row and assigns them to
 * the holder, then releases them on unbind.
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

public class GoodsDetailsImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  // Set by Robust when a patch for this class is loaded
  public static ChangeQuickRedirect changeQuickRedirect;
  public GoodsDetailsImageAdapter.ViewHolder target;

  @UiThread
  public GoodsDetailsImageAdapter$ViewHolder_ViewBinding(GoodsDetailsImageAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType stops binding with an error if the id is missing or the view has
    // another class; the string names the field in that message.
    target.ll_goodetail_img = Utils.findRequiredViewAsType(source, R.id.ll_goodetail_img, "field 'll_goodetail_img'", LinearLayout.class);
    target.iv_goods_dateils_img = Utils.findRequiredViewAsType(source, R.id.iv_goods_dateils_img, "field 'iv_goods_dateils_img'", ImageView.class);
    target.tv_goods_title = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tv_goods_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4143, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    GoodsDetailsImageAdapter.ViewHolder target = this.target;
    // Guards against a repeated unbind: target is nulled on the first call, so the second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields lets the row's views be collected even if the holder itself
    // lives on.
    target.ll_goodetail_img = null;
    target.iv_goods_dateils_img = null;
    target.tv_goods_title = null;
  }
}
