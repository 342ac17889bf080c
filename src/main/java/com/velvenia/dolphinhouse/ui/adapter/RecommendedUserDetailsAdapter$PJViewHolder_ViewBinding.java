/*
 * Binds the twelve view fields of a RecommendedUserDetailsAdapter.PJViewHolder to views found by
 * id under an inflated item view, and releases them on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws if the id is absent. The inflated layout must
 * therefore hold all twelve ids, including fl_long_item, tv_status and iv_essence, which the
 * search holder does not bind. unbind nulls the stored target first and then every field; calling
 * it again throws because target is already null.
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

public class RecommendedUserDetailsAdapter$PJViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; this is the only state the binding keeps.
   */
  private RecommendedUserDetailsAdapter.PJViewHolder target;

  @UiThread
  public RecommendedUserDetailsAdapter$PJViewHolder_ViewBinding(RecommendedUserDetailsAdapter.PJViewHolder target,
      View source) {
    this.target = target;

    target.ll_item_member_ok_pj_item = Utils.findRequiredViewAsType(source, R.id.ll_item_member_ok_pj_item, "field 'll_item_member_ok_pj_item'", LinearLayout.class);
    target.sdv_item_member_ok_pj_good = Utils.findRequiredViewAsType(source, R.id.sdv_item_member_ok_pj_good, "field 'sdv_item_member_ok_pj_good'", ImageView.class);
    target.tv_item_member_ok_pj_name = Utils.findRequiredViewAsType(source, R.id.tv_item_member_ok_pj_name, "field 'tv_item_member_ok_pj_name'", TextView.class);
    target.sdv_member_ok_pj_item_img = Utils.findRequiredViewAsType(source, R.id.sdv_member_ok_pj_item_img, "field 'sdv_member_ok_pj_item_img'", SimpleDraweeView.class);
    target.tv_recommend_user_name = Utils.findRequiredViewAsType(source, R.id.tv_recommend_user_name, "field 'tv_recommend_user_name'", TextView.class);
    target.tv_recommend_sc_num = Utils.findRequiredViewAsType(source, R.id.tv_recommend_sc_num, "field 'tv_recommend_sc_num'", TextView.class);
    target.tv_recommend_sc_xin = Utils.findRequiredViewAsType(source, R.id.tv_recommend_sc_xin, "field 'tv_recommend_sc_xin'", ImageView.class);
    // Both adapters inflate item_recommended, so these extra ids also sit in the layout the search
    // adapter uses.
    target.fl_long_item = Utils.findRequiredViewAsType(source, R.id.fl_long_item, "field 'fl_long_item'", FrameLayout.class);
    target.ivCommended = Utils.findRequiredViewAsType(source, R.id.iv_commended, "field 'ivCommended'", ImageView.class);
    target.iv_short_video_icon = Utils.findRequiredViewAsType(source, R.id.iv_short_video_icon, "field 'iv_short_video_icon'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.iv_essence = Utils.findRequiredViewAsType(source, R.id.iv_essence, "field 'iv_essence'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedUserDetailsAdapter.PJViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second call fails at the check above instead of nulling an
    // already released holder.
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
