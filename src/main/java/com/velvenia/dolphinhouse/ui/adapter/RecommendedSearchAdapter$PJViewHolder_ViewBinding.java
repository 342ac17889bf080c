/*
 * Binds the nine view fields of a RecommendedSearchAdapter.PJViewHolder to views found by id under
 * an inflated item view, then releases them. The constructor fills every field through
 * Utils.findRequiredViewAsType, which throws when a required id is absent from source, so the item
 * layout must hold all nine ids. unbind nulls the stored target and then each field. A second
 * unbind finds target already null and throws, so each binding can be released once.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;

public class RecommendedSearchAdapter$PJViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; null after unbind, which is how a repeated unbind
   * is detected.
   */
  private RecommendedSearchAdapter.PJViewHolder target;

  @UiThread
  public RecommendedSearchAdapter$PJViewHolder_ViewBinding(RecommendedSearchAdapter.PJViewHolder target,
      View source) {
    this.target = target;

    target.ll_item_member_ok_pj_item = Utils.findRequiredViewAsType(source, R.id.ll_item_member_ok_pj_item, "field 'll_item_member_ok_pj_item'", LinearLayout.class);
    target.sdv_item_member_ok_pj_good = Utils.findRequiredViewAsType(source, R.id.sdv_item_member_ok_pj_good, "field 'sdv_item_member_ok_pj_good'", ImageView.class);
    target.tv_item_member_ok_pj_name = Utils.findRequiredViewAsType(source, R.id.tv_item_member_ok_pj_name, "field 'tv_item_member_ok_pj_name'", TextView.class);
    // The class passed here must match the holder's declared field type: this avatar is a
    // SimpleDraweeView while the cover above is a plain ImageView.
    target.sdv_member_ok_pj_item_img = Utils.findRequiredViewAsType(source, R.id.sdv_member_ok_pj_item_img, "field 'sdv_member_ok_pj_item_img'", SimpleDraweeView.class);
    target.tv_recommend_user_name = Utils.findRequiredViewAsType(source, R.id.tv_recommend_user_name, "field 'tv_recommend_user_name'", TextView.class);
    target.tv_recommend_sc_num = Utils.findRequiredViewAsType(source, R.id.tv_recommend_sc_num, "field 'tv_recommend_sc_num'", TextView.class);
    target.tv_recommend_sc_xin = Utils.findRequiredViewAsType(source, R.id.tv_recommend_sc_xin, "field 'tv_recommend_sc_xin'", ImageView.class);
    // The id iv_commended maps to the camel-case field ivCommended; the quoted name appears only
    // in the error raised when the view is missing.
    target.ivCommended = Utils.findRequiredViewAsType(source, R.id.iv_commended, "field 'ivCommended'", ImageView.class);
    target.iv_short_video_icon = Utils.findRequiredViewAsType(source, R.id.iv_short_video_icon, "field 'iv_short_video_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedSearchAdapter.PJViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item_member_ok_pj_item = null;
    target.sdv_item_member_ok_pj_good = null;
    target.tv_item_member_ok_pj_name = null;
    target.sdv_member_ok_pj_item_img = null;
    target.tv_recommend_user_name = null;
    target.tv_recommend_sc_num = null;
    target.tv_recommend_sc_xin = null;
    target.ivCommended = null;
    target.iv_short_video_icon = null;
  }
}
