/*
 * Finds the row container, product image, name and two price views of one HomeXinRenAdapterB goods
 * cell by resource id and stores them in the ViewHolder. unbind sets them back to null so the
 * views can be released, and it may run only once per binding.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;

public class HomeXinRenAdapterB$ViewHolder_ViewBinding implements Unbinder {
  private HomeXinRenAdapterB.ViewHolder target;

  @UiThread
  public HomeXinRenAdapterB$ViewHolder_ViewBinding(HomeXinRenAdapterB.ViewHolder target,
      View source) {
    this.target = target;

    // ll_item_home_limit must be a LinearLayout in the layout because the adapter sets its click
    // listener on it; a missing id or a different view class throws here.
    target.ll_item_home_limit = Utils.findRequiredViewAsType(source, R.id.ll_item_home_limit, "field 'll_item_home_limit'", LinearLayout.class);
    target.sdv_item_like_info_image = Utils.findRequiredViewAsType(source, R.id.sdv_item_like_info_image, "field 'sdv_item_like_info_image'", SimpleDraweeView.class);
    target.tv_item_sekill_like_info_name = Utils.findRequiredViewAsType(source, R.id.tv_item_sekill_like_info_name, "field 'tv_item_sekill_like_info_name'", TextView.class);
    target.tv_item_zhuanti_vip_m = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_vip_m, "field 'tv_item_zhuanti_vip_m'", TextView.class);
    target.tv_item_zhuanti_m = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_m, "field 'tv_item_zhuanti_m'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeXinRenAdapterB.ViewHolder target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item_home_limit = null;
    target.sdv_item_like_info_image = null;
    target.tv_item_sekill_like_info_name = null;
    target.tv_item_zhuanti_vip_m = null;
    target.tv_item_zhuanti_m = null;
  }
}
