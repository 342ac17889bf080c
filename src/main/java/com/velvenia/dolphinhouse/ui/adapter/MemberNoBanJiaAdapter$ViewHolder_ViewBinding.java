/*
 * Binds the seven views of a MemberNoBanJiaAdapter row to the fields of its ViewHolder and
 * releases them again. The constructor looks each view up by id within the row, checks its type,
 * and stores it on the holder. unbind sets them all back to null and throws if the bindings were
 * already cleared.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;

public class MemberNoBanJiaAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null after unbind, which is how a repeated unbind is detected.
   */
  private MemberNoBanJiaAdapter.ViewHolder target;

  @UiThread
  public MemberNoBanJiaAdapter$ViewHolder_ViewBinding(MemberNoBanJiaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // This is the clickable row container. A missing id or a view of another type throws, and the
    // quoted field name appears in the message.
    target.rl_item_member_no_banjian_dj = Utils.findRequiredViewAsType(source, R.id.rl_item_member_no_banjian_dj, "field 'rl_item_member_no_banjian_dj'", RelativeLayout.class);
    // Fails unless the view is a SimpleDraweeView, the Fresco view that the adapter later loads by
    // URI.
    target.sdv_item_member_no_banjia_img = Utils.findRequiredViewAsType(source, R.id.sdv_item_member_no_banjia_img, "field 'sdv_item_member_no_banjia_img'", SimpleDraweeView.class);
    target.tv_item_member_no_banjia_name = Utils.findRequiredViewAsType(source, R.id.tv_item_member_no_banjia_name, "field 'tv_item_member_no_banjia_name'", TextView.class);
    target.tv_item_member_no_banjia_vjia = Utils.findRequiredViewAsType(source, R.id.tv_item_member_no_banjia_vjia, "field 'tv_item_member_no_banjia_vjia'", TextView.class);
    target.tv_item_member_no_banjia_jia = Utils.findRequiredViewAsType(source, R.id.tv_item_member_no_banjia_jia, "field 'tv_item_member_no_banjia_jia'", TextView.class);
    target.tv_item_member_no_banjia_sheng = Utils.findRequiredViewAsType(source, R.id.tv_item_member_no_banjia_sheng, "field 'tv_item_member_no_banjia_sheng'", TextView.class);
    target.tv_item_member_no_banjia_ck = Utils.findRequiredViewAsType(source, R.id.tv_item_member_no_banjia_ck, "field 'tv_item_member_no_banjia_ck'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberNoBanJiaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind stops at the check above.
    this.target = null;

    target.rl_item_member_no_banjian_dj = null;
    target.sdv_item_member_no_banjia_img = null;
    target.tv_item_member_no_banjia_name = null;
    target.tv_item_member_no_banjia_vjia = null;
    target.tv_item_member_no_banjia_jia = null;
    target.tv_item_member_no_banjia_sheng = null;
    target.tv_item_member_no_banjia_ck = null;
  }
}
