/*
 * Fills the seven view fields of HomeClearanceAdapter.ClearanceGoodsViewHolder from its item view
 * by id and class, and sets them back to null in unbind. The holder's own constructor reads two of
 * these fields right after binding, so this lookup has to finish before those reads.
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

public class HomeClearanceAdapter$ClearanceGoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeat call is detected.
   */
  private HomeClearanceAdapter.ClearanceGoodsViewHolder target;

  @UiThread
  public HomeClearanceAdapter$ClearanceGoodsViewHolder_ViewBinding(HomeClearanceAdapter.ClearanceGoodsViewHolder target,
      View source) {
    this.target = target;

    // Every lookup throws with the quoted field description when the id is missing or the view has
    // another class.
    target.ll_item_home_clearance = Utils.findRequiredViewAsType(source, R.id.ll_item_home_clearance, "field 'll_item_home_clearance'", LinearLayout.class);
    target.sdv_item_like_info_image = Utils.findRequiredViewAsType(source, R.id.sdv_item_like_info_image, "field 'sdv_item_like_info_image'", ImageView.class);
    target.tv_item_sekill_like_info_name = Utils.findRequiredViewAsType(source, R.id.tv_item_sekill_like_info_name, "field 'tv_item_sekill_like_info_name'", TextView.class);
    target.tv_item_home_claearance_sko = Utils.findRequiredViewAsType(source, R.id.tv_item_home_claearance_sko, "field 'tv_item_home_claearance_sko'", TextView.class);
    target.tv_item_zhuanti_vip_m = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_vip_m, "field 'tv_item_zhuanti_vip_m'", TextView.class);
    target.tv_item_zhuanti_m = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_m, "field 'tv_item_zhuanti_m'", TextView.class);
    // Here the field name, tvItemSekillYuanJiaIcon, differs from its id,
    // tv_item_sekill_yuanjia_icon, and the error message uses the field name.
    target.tvItemSekillYuanJiaIcon = Utils.findRequiredViewAsType(source, R.id.tv_item_sekill_yuanjia_icon, "field 'tvItemSekillYuanJiaIcon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeClearanceAdapter.ClearanceGoodsViewHolder target = this.target;
    // unbind may run only once; a second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item_home_clearance = null;
    target.sdv_item_like_info_image = null;
    target.tv_item_sekill_like_info_name = null;
    target.tv_item_home_claearance_sko = null;
    target.tv_item_zhuanti_vip_m = null;
    target.tv_item_zhuanti_m = null;
    target.tvItemSekillYuanJiaIcon = null;
  }
}
