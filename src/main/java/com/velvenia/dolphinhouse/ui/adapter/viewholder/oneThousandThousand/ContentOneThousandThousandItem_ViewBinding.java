/*
 * Connects a product card to its layout. The constructor finds each required view by id in source
 * and assigns it to the matching field of the target, and unbind clears those fields once. No
 * click listeners are attached here, because the card sets its own in bindData, so unbind has
 * nothing to detach.
 */
package com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.velvenia.dolphinhouse.R;

public class ContentOneThousandThousandItem_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private ContentOneThousandThousandItem target;

  /**
   * Runs on the UI thread. A missing id, or a view of the wrong class, makes
   * findRequiredViewAsType throw with the field named in the message, so a layout mismatch fails
   * when the card is created.
   */
  @UiThread
  public ContentOneThousandThousandItem_ViewBinding(ContentOneThousandThousandItem target,
      View source) {
    this.target = target;

    target.sdv_item_like_info_image = Utils.findRequiredViewAsType(source, R.id.sdv_item_like_info_image, "field 'sdv_item_like_info_image'", ImageView.class);
    target.tv_item_sekill_like_info_name = Utils.findRequiredViewAsType(source, R.id.tv_item_sekill_like_info_name, "field 'tv_item_sekill_like_info_name'", TextView.class);
    target.tv_item_zhuanti_vip_m = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_vip_m, "field 'tv_item_zhuanti_vip_m'", TextView.class);
    target.tv_item_zhuanti_m = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_m, "field 'tv_item_zhuanti_m'", TextView.class);
    target.tvHomeLikeMoney = Utils.findRequiredViewAsType(source, R.id.tv_home_like_money, "field 'tvHomeLikeMoney'", TextView.class);
    target.tvItemIconConternt = Utils.findRequiredViewAsType(source, R.id.tv_item_sekill_yuanjia_icon_content, "field 'tvItemIconConternt'", TextView.class);
    target.tvItemIcon = Utils.findRequiredViewAsType(source, R.id.tv_item_sekill_yuanjia_icon, "field 'tvItemIcon'", TextView.class);
    target.tv_item_sekill_like_info_jindou = Utils.findRequiredViewAsType(source, R.id.tv_item_sekill_like_info_jindou, "field 'tv_item_sekill_like_info_jindou'", LabelsView.class);
    target.llLikeInfo = Utils.findRequiredViewAsType(source, R.id.ll_like_info, "field 'llLikeInfo'", LinearLayout.class);
    target.ll_not_interested_in = Utils.findRequiredViewAsType(source, R.id.ll_not_interested_in, "field 'll_not_interested_in'", LinearLayout.class);
    // This field is a plain View, so the lookup needs no cast.
    target.view_not_interested_in = Utils.findRequiredView(source, R.id.view_not_interested_in, "field 'view_not_interested_in'");
    target.cv_not_interested_in = Utils.findRequiredViewAsType(source, R.id.cv_not_interested_in, "field 'cv_not_interested_in'", CardView.class);
    target.iv_action = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'iv_action'", ImageView.class);
  }

  /**
   * Detaches the target before nulling its fields; a second call finds target null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ContentOneThousandThousandItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the card's view fields are all null, so the card must not be bound again.
    target.sdv_item_like_info_image = null;
    target.tv_item_sekill_like_info_name = null;
    target.tv_item_zhuanti_vip_m = null;
    target.tv_item_zhuanti_m = null;
    target.tvHomeLikeMoney = null;
    target.tvItemIconConternt = null;
    target.tvItemIcon = null;
    target.tv_item_sekill_like_info_jindou = null;
    target.llLikeInfo = null;
    target.ll_not_interested_in = null;
    target.view_not_interested_in = null;
    target.cv_not_interested_in = null;
    target.iv_action = null;
  }
}
