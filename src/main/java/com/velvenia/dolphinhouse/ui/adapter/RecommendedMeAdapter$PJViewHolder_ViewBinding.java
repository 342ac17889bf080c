/*
 * Binds the twelve view fields of RecommendedMeAdapter.PJViewHolder to views found by id in a card
 * layout, and clears them again in unbind. Each lookup checks both that the view is present and
 * that it has the right type, so a layout missing one of the ids throws while the holder is being
 * built. The stored target also records whether the binding is live: unbind nulls it first, so
 * calling unbind twice throws.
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

public class RecommendedMeAdapter$PJViewHolder_ViewBinding implements Unbinder {
  private RecommendedMeAdapter.PJViewHolder target;

  @UiThread
  public RecommendedMeAdapter$PJViewHolder_ViewBinding(RecommendedMeAdapter.PJViewHolder target, View source) {
    this.target = target;

    target.ll_item_member_ok_pj_item = Utils.findRequiredViewAsType(source, R.id.ll_item_member_ok_pj_item, "field 'll_item_member_ok_pj_item'", LinearLayout.class);
    // Requested as an ImageView, matching the holder field, rather than as a SimpleDraweeView. The
    // adapter loads this image through Glide.
    target.sdv_item_member_ok_pj_good = Utils.findRequiredViewAsType(source, R.id.sdv_item_member_ok_pj_good, "field 'sdv_item_member_ok_pj_good'", ImageView.class);
    target.tv_item_member_ok_pj_name = Utils.findRequiredViewAsType(source, R.id.tv_item_member_ok_pj_name, "field 'tv_item_member_ok_pj_name'", TextView.class);
    target.sdv_member_ok_pj_item_img = Utils.findRequiredViewAsType(source, R.id.sdv_member_ok_pj_item_img, "field 'sdv_member_ok_pj_item_img'", SimpleDraweeView.class);
    target.tv_recommend_user_name = Utils.findRequiredViewAsType(source, R.id.tv_recommend_user_name, "field 'tv_recommend_user_name'", TextView.class);
    target.tv_recommend_sc_num = Utils.findRequiredViewAsType(source, R.id.tv_recommend_sc_num, "field 'tv_recommend_sc_num'", TextView.class);
    target.tv_recommend_sc_xin = Utils.findRequiredViewAsType(source, R.id.tv_recommend_sc_xin, "field 'tv_recommend_sc_xin'", ImageView.class);
    target.fl_long_item = Utils.findRequiredViewAsType(source, R.id.fl_long_item, "field 'fl_long_item'", FrameLayout.class);
    target.ivCommended = Utils.findRequiredViewAsType(source, R.id.iv_commended, "field 'ivCommended'", ImageView.class);
    target.iv_short_video_icon = Utils.findRequiredViewAsType(source, R.id.iv_short_video_icon, "field 'iv_short_video_icon'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.iv_essence = Utils.findRequiredViewAsType(source, R.id.iv_essence, "field 'iv_essence'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedMeAdapter.PJViewHolder target = this.target;
    // A second call lands here because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field assigned in the constructor. The constructor and this list must stay in
    // step.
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
