/*
 * Fills the seven view fields of HomeNewAdapter.ViewHolder, the goods-card holder, from its
 * inflated item view, and nulls them again in unbind. Each lookup throws if its id is absent or
 * the view has another class. Because of this, a layout mismatch shows up when the holder is
 * created, not later at bind time. unbind works once: target is cleared first, so a repeat call
 * throws.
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

public class HomeNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeNewAdapter.ViewHolder target;

  @UiThread
  public HomeNewAdapter$ViewHolder_ViewBinding(HomeNewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ll_item_home_new = Utils.findRequiredViewAsType(source, R.id.ll_item_home_new, "field 'll_item_home_new'", LinearLayout.class);
    target.sdv_item_like_info_image = Utils.findRequiredViewAsType(source, R.id.sdv_item_like_info_image, "field 'sdv_item_like_info_image'", ImageView.class);
    // Here the name view must be a HomeTagTextView, because the adapter calls setTags on it. The
    // list holder's binding takes the same id as a plain TextView.
    target.tv_item_sekill_like_info_name = Utils.findRequiredViewAsType(source, R.id.tv_item_sekill_like_info_name, "field 'tv_item_sekill_like_info_name'", HomeTagTextView.class);
    target.tv_item_zhuanti_vip_m = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_vip_m, "field 'tv_item_zhuanti_vip_m'", TextView.class);
    target.tv_item_zhuanti_m = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_m, "field 'tv_item_zhuanti_m'", TextView.class);
    target.tvItemSekillYuanJiaIcon = Utils.findRequiredViewAsType(source, R.id.tv_item_sekill_yuanjia_icon, "field 'tvItemSekillYuanJiaIcon'", TextView.class);
    target.tv_item_sekill_like_info_jindou = Utils.findRequiredViewAsType(source, R.id.tv_item_sekill_like_info_jindou, "field 'tv_item_sekill_like_info_jindou'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewAdapter.ViewHolder target = this.target;
    // Guards against a second unbind of the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item_home_new = null;
    target.sdv_item_like_info_image = null;
    target.tv_item_sekill_like_info_name = null;
    target.tv_item_zhuanti_vip_m = null;
    target.tv_item_zhuanti_m = null;
    target.tvItemSekillYuanJiaIcon = null;
    target.tv_item_sekill_like_info_jindou = null;
  }
}
