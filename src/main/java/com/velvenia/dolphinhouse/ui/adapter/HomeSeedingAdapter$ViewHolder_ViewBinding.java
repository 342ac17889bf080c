/*
 * Connects each view of an item_home_seeding row to the matching field of a
 * HomeSeedingAdapter.ViewHolder, and clears those fields again on unbind. The constructor does the
 * lookups in one pass, storing both the first layout's views and the "_b" layout's views. After
 * unbind the holder must not touch these views, since every field is null. The binding keeps its
 * own reference to the holder, so it can be cleared once.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;

public class HomeSeedingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields get set. It becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private HomeSeedingAdapter.ViewHolder target;

  @UiThread
  public HomeSeedingAdapter$ViewHolder_ViewBinding(HomeSeedingAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class, so a layout change that drops or retypes any of these ids fails here. The
    // quoted field name only feeds that error message.
    target.rl_item_home_seeding = Utils.findRequiredViewAsType(source, R.id.rl_item_home_seeding, "field 'rl_item_home_seeding'", RelativeLayout.class);
    target.sdv_item_seeding_img = Utils.findRequiredViewAsType(source, R.id.sdv_item_seeding_img, "field 'sdv_item_seeding_img'", SimpleDraweeView.class);
    target.tv_item_seeding_name = Utils.findRequiredViewAsType(source, R.id.tv_item_seeding_name, "field 'tv_item_seeding_name'", TextView.class);
    target.tv_item_seeding_time = Utils.findRequiredViewAsType(source, R.id.tv_item_seeding_time, "field 'tv_item_seeding_time'", TextView.class);
    target.ll_item_home_zc = Utils.findRequiredViewAsType(source, R.id.ll_item_home_zc, "field 'll_item_home_zc'", LinearLayout.class);
    target.iv_item_home_icon = Utils.findRequiredViewAsType(source, R.id.iv_item_home_icon, "field 'iv_item_home_icon'", ImageView.class);
    target.tv_item_home_num = Utils.findRequiredViewAsType(source, R.id.tv_item_home_num, "field 'tv_item_home_num'", TextView.class);
    target.ll_item_home_seeding = Utils.findRequiredViewAsType(source, R.id.ll_item_home_seeding, "field 'll_item_home_seeding'", LinearLayout.class);
    target.sdv_item_seeding_img_b = Utils.findRequiredViewAsType(source, R.id.sdv_item_seeding_img_b, "field 'sdv_item_seeding_img_b'", SimpleDraweeView.class);
    target.tv_item_seeding_name_b = Utils.findRequiredViewAsType(source, R.id.tv_item_seeding_name_b, "field 'tv_item_seeding_name_b'", TextView.class);
    target.tv_item_seeding_fu_b = Utils.findRequiredViewAsType(source, R.id.tv_item_seeding_fu_b, "field 'tv_item_seeding_fu_b'", TextView.class);
    target.tv_item_seeding_time_b = Utils.findRequiredViewAsType(source, R.id.tv_item_seeding_time_b, "field 'tv_item_seeding_time_b'", TextView.class);
    target.ll_item_home_zc_b = Utils.findRequiredViewAsType(source, R.id.ll_item_home_zc_b, "field 'll_item_home_zc_b'", LinearLayout.class);
    target.iv_item_home_icon_b = Utils.findRequiredViewAsType(source, R.id.iv_item_home_icon_b, "field 'iv_item_home_icon_b'", ImageView.class);
    target.tv_item_home_num_b = Utils.findRequiredViewAsType(source, R.id.tv_item_home_num_b, "field 'tv_item_home_num_b'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and the stored reference is nulled before the fields are
    // cleared, so a repeated call throws instead of clearing twice.
    HomeSeedingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view lets the row's views be released while the holder object itself may still
    // be referenced.
    target.rl_item_home_seeding = null;
    target.sdv_item_seeding_img = null;
    target.tv_item_seeding_name = null;
    target.tv_item_seeding_time = null;
    target.ll_item_home_zc = null;
    target.iv_item_home_icon = null;
    target.tv_item_home_num = null;
    target.ll_item_home_seeding = null;
    target.sdv_item_seeding_img_b = null;
    target.tv_item_seeding_name_b = null;
    target.tv_item_seeding_fu_b = null;
    target.tv_item_seeding_time_b = null;
    target.ll_item_home_zc_b = null;
    target.iv_item_home_icon_b = null;
    target.tv_item_home_num_b = null;
  }
}
