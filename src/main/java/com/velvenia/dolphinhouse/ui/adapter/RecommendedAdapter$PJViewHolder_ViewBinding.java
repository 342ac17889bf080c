/*
 * Binds the eleven view fields of a RecommendedAdapter.PJViewHolder, the card used for ordinary
 * listList entries, to views in its item layout, and clears all of them in unbind.
 * ButterKnife.bind in the holder's constructor runs this constructor once per holder, so the
 * lookups happen when the holder is created and not on every bind.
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

public class RecommendedAdapter$PJViewHolder_ViewBinding implements Unbinder {
  private RecommendedAdapter.PJViewHolder target;

  @UiThread
  public RecommendedAdapter$PJViewHolder_ViewBinding(RecommendedAdapter.PJViewHolder target,
      View source) {
    this.target = target;

    // The card root; the adapter replaces its layout params to set the card to half the screen
    // width, and attaches the item click to it.
    target.ll_item_member_ok_pj_item = Utils.findRequiredViewAsType(source, R.id.ll_item_member_ok_pj_item, "field 'll_item_member_ok_pj_item'", LinearLayout.class);
    target.sdv_item_member_ok_pj_good = Utils.findRequiredViewAsType(source, R.id.sdv_item_member_ok_pj_good, "field 'sdv_item_member_ok_pj_good'", ImageView.class);
    target.tv_item_member_ok_pj_name = Utils.findRequiredViewAsType(source, R.id.tv_item_member_ok_pj_name, "field 'tv_item_member_ok_pj_name'", TextView.class);
    target.sdv_member_ok_pj_item_img = Utils.findRequiredViewAsType(source, R.id.sdv_member_ok_pj_item_img, "field 'sdv_member_ok_pj_item_img'", SimpleDraweeView.class);
    target.tv_recommend_user_name = Utils.findRequiredViewAsType(source, R.id.tv_recommend_user_name, "field 'tv_recommend_user_name'", TextView.class);
    target.tv_recommend_sc_num = Utils.findRequiredViewAsType(source, R.id.tv_recommend_sc_num, "field 'tv_recommend_sc_num'", TextView.class);
    target.tv_recommend_sc_xin = Utils.findRequiredViewAsType(source, R.id.tv_recommend_sc_xin, "field 'tv_recommend_sc_xin'", ImageView.class);
    // The Java field ivCommended is looked up by the id iv_commended; the message string carries
    // the field name, not the id.
    target.ivCommended = Utils.findRequiredViewAsType(source, R.id.iv_commended, "field 'ivCommended'", ImageView.class);
    target.iv_essence = Utils.findRequiredViewAsType(source, R.id.iv_essence, "field 'iv_essence'", ImageView.class);
    target.iv_short_video_icon = Utils.findRequiredViewAsType(source, R.id.iv_short_video_icon, "field 'iv_short_video_icon'", ImageView.class);
    // fl_long_item is cast to FrameLayout here, while the topic holder binds the same id as a
    // RelativeLayout; each cast must match the view in that holder's own layout or the lookup
    // throws.
    target.fl_long_item = Utils.findRequiredViewAsType(source, R.id.fl_long_item, "field 'fl_long_item'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedAdapter.PJViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields means a repeated unbind throws instead of touching
    // an already released holder.
    this.target = null;

    target.ll_item_member_ok_pj_item = null;
    target.sdv_item_member_ok_pj_good = null;
    target.tv_item_member_ok_pj_name = null;
    target.sdv_member_ok_pj_item_img = null;
    target.tv_recommend_user_name = null;
    target.tv_recommend_sc_num = null;
    target.tv_recommend_sc_xin = null;
    target.ivCommended = null;
    target.iv_essence = null;
    target.iv_short_video_icon = null;
    target.fl_long_item = null;
  }
}
