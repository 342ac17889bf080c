/*
 * Does the same wiring for MyAdapter.ViewHolder, the product card inflated from
 * item_home_like_info. Four views are looked up by id in source and stored on the holder. unbind
 * nulls them once and throws IllegalStateException on any later call.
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

public class MyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyAdapter.ViewHolder target;

  @UiThread
  public MyAdapter$ViewHolder_ViewBinding(MyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Bound as a plain ImageView to match the holder's field type; the adapter loads this view
    // with Glide.
    target.sdv_item_like_info_image = Utils.findRequiredViewAsType(source, R.id.sdv_item_like_info_image, "field 'sdv_item_like_info_image'", ImageView.class);
    target.tv_item_sekill_like_info_name = Utils.findRequiredViewAsType(source, R.id.tv_item_sekill_like_info_name, "field 'tv_item_sekill_like_info_name'", TextView.class);
    target.tv_item_zhuanti_vip_m = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_vip_m, "field 'tv_item_zhuanti_vip_m'", TextView.class);
    target.tv_item_zhuanti_m = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_m, "field 'tv_item_zhuanti_m'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so a repeated unbind fails on the check above.
    this.target = null;

    target.sdv_item_like_info_image = null;
    target.tv_item_sekill_like_info_name = null;
    target.tv_item_zhuanti_vip_m = null;
    target.tv_item_zhuanti_m = null;
  }
}
