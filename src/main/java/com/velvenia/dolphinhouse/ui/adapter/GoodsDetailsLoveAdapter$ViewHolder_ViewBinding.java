/*
 * Binds and lets go of the views of one GoodsDetailsLoveAdapter.ViewHolder row. The constructor
 * looks up the image and the four text views by id and stores them on the holder. unbind nulls
 * those fields and the holder reference, and throws if it runs twice.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;

public class GoodsDetailsLoveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsDetailsLoveAdapter.ViewHolder target;

  @UiThread
  public GoodsDetailsLoveAdapter$ViewHolder_ViewBinding(GoodsDetailsLoveAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The image must be a SimpleDraweeView in the row layout or this throws. The adapter loads it
    // through setImageURI.
    target.sdv_item_today_new = Utils.findRequiredViewAsType(source, R.id.sdv_item_today_new, "field 'sdv_item_today_new'", SimpleDraweeView.class);
    target.tv_item_today_new_name = Utils.findRequiredViewAsType(source, R.id.tv_item_today_new_name, "field 'tv_item_today_new_name'", TextView.class);
    target.tv_item_zhuanti_vip_m = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_vip_m, "field 'tv_item_zhuanti_vip_m'", TextView.class);
    target.tv_item_zhuanti_m = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_m, "field 'tv_item_zhuanti_m'", TextView.class);
    target.tvItemZhuantiIconB = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_icon_b, "field 'tvItemZhuantiIconB'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailsLoveAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.sdv_item_today_new = null;
    target.tv_item_today_new_name = null;
    target.tv_item_zhuanti_vip_m = null;
    target.tv_item_zhuanti_m = null;
    target.tvItemZhuantiIconB = null;
  }
}
