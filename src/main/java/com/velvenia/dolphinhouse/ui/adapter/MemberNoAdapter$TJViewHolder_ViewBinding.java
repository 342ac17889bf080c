/*
 * Binds the five views of MemberNoAdapter.TJViewHolder, the recommendation card, which is inflated
 * from member_no_tj. unbind() releases them and refuses to run twice. TJViewHolder's constructor
 * reads tv_item_zhuanti_m straight after binding, so that lookup must succeed before the
 * strike-through is applied.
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

public class MemberNoAdapter$TJViewHolder_ViewBinding implements Unbinder {
  private MemberNoAdapter.TJViewHolder target;

  @UiThread
  public MemberNoAdapter$TJViewHolder_ViewBinding(MemberNoAdapter.TJViewHolder target,
      View source) {
    this.target = target;

    target.sdv_item_like_info_image = Utils.findRequiredViewAsType(source, R.id.sdv_item_like_info_image, "field 'sdv_item_like_info_image'", SimpleDraweeView.class);
    target.tv_item_sekill_like_info_name = Utils.findRequiredViewAsType(source, R.id.tv_item_sekill_like_info_name, "field 'tv_item_sekill_like_info_name'", TextView.class);
    target.tv_item_zhuanti_vip_m = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_vip_m, "field 'tv_item_zhuanti_vip_m'", TextView.class);
    target.tv_item_zhuanti_m = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_m, "field 'tv_item_zhuanti_m'", TextView.class);
    // Here the field name tvHomeLikeMoney differs from the id tv_home_like_money. The description
    // string quotes the field, so a failure message names tvHomeLikeMoney.
    target.tvHomeLikeMoney = Utils.findRequiredViewAsType(source, R.id.tv_home_like_money, "field 'tvHomeLikeMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberNoAdapter.TJViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a repeated unbind() throws IllegalStateException at the check above.
    this.target = null;

    target.sdv_item_like_info_image = null;
    target.tv_item_sekill_like_info_name = null;
    target.tv_item_zhuanti_vip_m = null;
    target.tv_item_zhuanti_m = null;
    target.tvHomeLikeMoney = null;
  }
}
