/*
 * Wires the views of a MeRecommendAdapter row holder to its fields and clears them again, in the
 * ButterKnife binding style. The constructor runs when the holder calls ButterKnife.bind. unbind
 * reverses exactly the same nine fields.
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

public class MeRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MeRecommendAdapter.ViewHolder target;

  @UiThread
  public MeRecommendAdapter$ViewHolder_ViewBinding(MeRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given type, throwing an
    // exception that names the field if the view is absent. Ids and field names need not match, as
    // with the yuanjia icon content view bound to tvItemIconConternt.
    target.sdv_item_like_info_image = Utils.findRequiredViewAsType(source, R.id.sdv_item_like_info_image, "field 'sdv_item_like_info_image'", ImageView.class);
    target.tv_item_sekill_like_info_name = Utils.findRequiredViewAsType(source, R.id.tv_item_sekill_like_info_name, "field 'tv_item_sekill_like_info_name'", TextView.class);
    target.tv_item_zhuanti_vip_m = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_vip_m, "field 'tv_item_zhuanti_vip_m'", TextView.class);
    target.tv_item_zhuanti_m = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_m, "field 'tv_item_zhuanti_m'", TextView.class);
    target.tvHomeLikeMoney = Utils.findRequiredViewAsType(source, R.id.tv_home_like_money, "field 'tvHomeLikeMoney'", TextView.class);
    target.tvItemIconConternt = Utils.findRequiredViewAsType(source, R.id.tv_item_sekill_yuanjia_icon_content, "field 'tvItemIconConternt'", TextView.class);
    target.tvItemIcon = Utils.findRequiredViewAsType(source, R.id.tv_item_sekill_yuanjia_icon, "field 'tvItemIcon'", TextView.class);
    target.tv_item_sekill_like_info_jindou = Utils.findRequiredViewAsType(source, R.id.tv_item_sekill_like_info_jindou, "field 'tv_item_sekill_like_info_jindou'", TextView.class);
    target.llLikeInfo = Utils.findRequiredViewAsType(source, R.id.ll_like_info, "field 'llLikeInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeRecommendAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_item_like_info_image = null;
    target.tv_item_sekill_like_info_name = null;
    target.tv_item_zhuanti_vip_m = null;
    target.tv_item_zhuanti_m = null;
    target.tvHomeLikeMoney = null;
    target.tvItemIconConternt = null;
    target.tvItemIcon = null;
    target.tv_item_sekill_like_info_jindou = null;
    target.llLikeInfo = null;
  }
}
