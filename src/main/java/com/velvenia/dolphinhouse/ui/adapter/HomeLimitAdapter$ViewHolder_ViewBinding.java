/*
 * Looks up the six child views of a HomeLimitAdapter.ViewHolder by id, casts each one to the
 * declared field type and stores it on the holder. unbind clears the holder reference and those
 * fields, and it throws if it is called a second time.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.HomeTagTextView;

public class HomeLimitAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeLimitAdapter.ViewHolder target;

  @UiThread
  public HomeLimitAdapter$ViewHolder_ViewBinding(HomeLimitAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the item layout or the view has an incompatible
    // type. The error message names the field.
    target.ll_item_home_limit = Utils.findRequiredViewAsType(source, R.id.ll_item_home_limit, "field 'll_item_home_limit'", LinearLayout.class);
    target.sdv_item_like_info_image = Utils.findRequiredViewAsType(source, R.id.sdv_item_like_info_image, "field 'sdv_item_like_info_image'", ImageView.class);
    // This view is cast to HomeTagTextView, so the layout must use that class for this id.
    target.tv_item_sekill_like_info_name = Utils.findRequiredViewAsType(source, R.id.tv_item_sekill_like_info_name, "field 'tv_item_sekill_like_info_name'", HomeTagTextView.class);
    target.tv_item_zhuanti_vip_m = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_vip_m, "field 'tv_item_zhuanti_vip_m'", TextView.class);
    target.tv_item_zhuanti_m = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_m, "field 'tv_item_zhuanti_m'", TextView.class);
    target.tvItemSekillYuanJiaIcon = Utils.findRequiredViewAsType(source, R.id.tv_item_sekill_yuanjia_icon, "field 'tvItemSekillYuanJiaIcon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLimitAdapter.ViewHolder target = this.target;
    // Because target was nulled by the first call, a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item_home_limit = null;
    target.sdv_item_like_info_image = null;
    target.tv_item_sekill_like_info_name = null;
    target.tv_item_zhuanti_vip_m = null;
    target.tv_item_zhuanti_m = null;
    target.tvItemSekillYuanJiaIcon = null;
  }
}
