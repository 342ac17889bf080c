/*
 * Binds the twelve view fields of RecommendedMyDetailsAdapter.PJViewHolder to views found by id
 * under one card view, and clears them on unbind. The constructor assigns every field in one pass,
 * each cast to the class of that field. unbind nulls the same twelve fields and can run only once
 * before it throws.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;

public class RecommendedMyDetailsAdapter$PJViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; nulled by unbind, and that null is what marks the bindings as cleared.
   */
  private RecommendedMyDetailsAdapter.PJViewHolder target;

  /**
   * A missing id or a view of the wrong class makes findRequiredViewAsType throw with the quoted
   * field name, so layout edits fail at bind time.
   */
  @UiThread
  public RecommendedMyDetailsAdapter$PJViewHolder_ViewBinding(RecommendedMyDetailsAdapter.PJViewHolder target,
      View source) {
    this.target = target;

    target.ll_item_member_ok_pj_item = Utils.findRequiredViewAsType(source, R.id.ll_item_member_ok_pj_item, "field 'll_item_member_ok_pj_item'", LinearLayout.class);
    target.sdv_item_member_ok_pj_good = Utils.findRequiredViewAsType(source, R.id.sdv_item_member_ok_pj_good, "field 'sdv_item_member_ok_pj_good'", ImageView.class);
    target.tv_item_member_ok_pj_name = Utils.findRequiredViewAsType(source, R.id.tv_item_member_ok_pj_name, "field 'tv_item_member_ok_pj_name'", TextView.class);
    target.sdv_member_ok_pj_item_img = Utils.findRequiredViewAsType(source, R.id.sdv_member_ok_pj_item_img, "field 'sdv_member_ok_pj_item_img'", SimpleDraweeView.class);
    target.tv_recommend_user_name = Utils.findRequiredViewAsType(source, R.id.tv_recommend_user_name, "field 'tv_recommend_user_name'", TextView.class);
    target.tv_recommend_sc_num = Utils.findRequiredViewAsType(source, R.id.tv_recommend_sc_num, "field 'tv_recommend_sc_num'", TextView.class);
    target.tv_recommend_sc_xin = Utils.findRequiredViewAsType(source, R.id.tv_recommend_sc_xin, "field 'tv_recommend_sc_xin'", ImageView.class);
    target.fl_long_item = Utils.findRequiredViewAsType(source, R.id.fl_long_item, "field 'fl_long_item'", FrameLayout.class);
    // The field ivCommended is filled from the id iv_commended; here the field name and the id
    // differ, unlike the other fields.
    target.ivCommended = Utils.findRequiredViewAsType(source, R.id.iv_commended, "field 'ivCommended'", ImageView.class);
    target.iv_short_video_icon = Utils.findRequiredViewAsType(source, R.id.iv_short_video_icon, "field 'iv_short_video_icon'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.iv_essence = Utils.findRequiredViewAsType(source, R.id.iv_essence, "field 'iv_essence'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedMyDetailsAdapter.PJViewHolder target = this.target;
    // The target is copied to a local and this.target is nulled before the fields are cleared, so
    // the check above catches any second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item_member_ok_pj_item = null;
    target.sdv_item_member_ok_pj_good = null;
    target.tv_item_member_ok_pj_name = null;
    target.sdv_member_ok_pj_item_img = null;
    target.tv_recommend_user_name = null;
    target.tv_recommend_sc_num = null;
    target.tv_recommend_sc_xin = null;
    target.fl_long_item = null;
    target.ivCommended = null;
    target.iv_short_video_icon = null;
    target.tv_status = null;
    target.iv_essence = null;
  }
}
