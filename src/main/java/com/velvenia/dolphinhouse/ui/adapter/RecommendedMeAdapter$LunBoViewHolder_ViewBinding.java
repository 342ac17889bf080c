/*
 * Connects each view field of RecommendedMeAdapter.LunBoViewHolder to the matching view in an
 * inflated header layout, and later disconnects them. The constructor looks up every id under the
 * source view, checks it against the field's declared type and stores it on the target holder;
 * unbind then clears the same fields. A missing id, or a view of the wrong class, throws while the
 * holder is being built, and the exception names the field. The binding keeps its own reference to
 * the holder and drops it first in unbind, so a second unbind call throws instead of repeating.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;

/**
 * Implements Unbinder, whose unbind method releases every view reference the constructor assigned.
 */
public class RecommendedMeAdapter$LunBoViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null and uses that null as its
   * already-unbound marker.
   */
  private RecommendedMeAdapter.LunBoViewHolder target;

  /**
   * Marked to run on the main thread because it reads the view tree. Each lookup searches source
   * for the id, and the quoted string names the field in the error raised when the view is absent
   * or of another type.
   */
  @UiThread
  public RecommendedMeAdapter$LunBoViewHolder_ViewBinding(RecommendedMeAdapter.LunBoViewHolder target, View source) {
    this.target = target;

    // No lookup depends on another, so the order here only decides which missing view is reported
    // first when the layout lacks several of them.
    target.sdv_my_img = Utils.findRequiredViewAsType(source, R.id.sdv_my_img, "field 'sdv_my_img'", SimpleDraweeView.class);
    target.sdv_my_name = Utils.findRequiredViewAsType(source, R.id.sdv_my_name, "field 'sdv_my_name'", TextView.class);
    target.rl_zanwubiji = Utils.findRequiredViewAsType(source, R.id.rl_zanwubiji, "field 'rl_zanwubiji'", RelativeLayout.class);
    target.tvMyQianming = Utils.findRequiredViewAsType(source, R.id.tv_my_qianming, "field 'tvMyQianming'", TextView.class);
    target.ivCommunityTopGoin = Utils.findRequiredViewAsType(source, R.id.iv_community_top_goin, "field 'ivCommunityTopGoin'", ImageView.class);
    target.llCommunityPersonalCenter = Utils.findRequiredViewAsType(source, R.id.ll_community_personal_center, "field 'llCommunityPersonalCenter'", LinearLayout.class);
    target.tvCommunityPersonalCenterSkinClolur = Utils.findRequiredViewAsType(source, R.id.tv_community_personal_center_skin_clolur, "field 'tvCommunityPersonalCenterSkinClolur'", TextView.class);
    target.ivCommunitySkinClolur = Utils.findRequiredViewAsType(source, R.id.iv_community_skin_clolur, "field 'ivCommunitySkinClolur'", ImageView.class);
    target.llCommunityPersonalCenterSkinColour = Utils.findRequiredViewAsType(source, R.id.ll_community_personal_center_skin_colour, "field 'llCommunityPersonalCenterSkinColour'", LinearLayout.class);
    target.tvCommunityPersonalCenterLipColor = Utils.findRequiredViewAsType(source, R.id.tv_community_personal_center_lip_color, "field 'tvCommunityPersonalCenterLipColor'", TextView.class);
    target.ivCommunityLipColor = Utils.findRequiredViewAsType(source, R.id.iv_community_lip_color, "field 'ivCommunityLipColor'", ImageView.class);
    target.llCommunityPersonalCenterLipColor = Utils.findRequiredViewAsType(source, R.id.ll_community_personal_center_lip_color, "field 'llCommunityPersonalCenterLipColor'", LinearLayout.class);
    target.tvCommunityPersonalCenterBody = Utils.findRequiredViewAsType(source, R.id.tv_community_personal_center_body, "field 'tvCommunityPersonalCenterBody'", TextView.class);
    target.ivCommunityBody = Utils.findRequiredViewAsType(source, R.id.iv_community_body, "field 'ivCommunityBody'", ImageView.class);
    target.llCommunityPersonalCenterBody = Utils.findRequiredViewAsType(source, R.id.ll_community_personal_center_body, "field 'llCommunityPersonalCenterBody'", LinearLayout.class);
    target.tvCommunityFollow = Utils.findRequiredViewAsType(source, R.id.tv_community_follow, "field 'tvCommunityFollow'", TextView.class);
    target.llCommunityFollow = Utils.findRequiredViewAsType(source, R.id.ll_community_follow, "field 'llCommunityFollow'", LinearLayout.class);
    target.tvCommunityFans = Utils.findRequiredViewAsType(source, R.id.tv_community_fans, "field 'tvCommunityFans'", TextView.class);
    target.llCommunityFans = Utils.findRequiredViewAsType(source, R.id.ll_community_fans, "field 'llCommunityFans'", LinearLayout.class);
    target.ivCommunityAddFollow = Utils.findRequiredViewAsType(source, R.id.iv_community_add_follow, "field 'ivCommunityAddFollow'", ImageView.class);
    target.tvCommunityTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_community_tab_title, "field 'tvCommunityTabTitle'", TextView.class);
    target.flCommunityDeleteReminders = Utils.findRequiredViewAsType(source, R.id.fl_community_delete_reminders, "field 'flCommunityDeleteReminders'", FrameLayout.class);
    target.ll_dis_layout = Utils.findRequiredViewAsType(source, R.id.ll_dis_layout, "field 'll_dis_layout'", LinearLayout.class);
    target.tv_goods_number = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tv_goods_number'", TextView.class);
    target.tv_get_number = Utils.findRequiredViewAsType(source, R.id.tv_get_number, "field 'tv_get_number'", TextView.class);
    target.tv_sell_number = Utils.findRequiredViewAsType(source, R.id.tv_sell_number, "field 'tv_sell_number'", TextView.class);
    target.ll_get_layout = Utils.findRequiredViewAsType(source, R.id.ll_get_layout, "field 'll_get_layout'", LinearLayout.class);
    target.ll_sell_layout = Utils.findRequiredViewAsType(source, R.id.ll_sell_layout, "field 'll_sell_layout'", LinearLayout.class);
    // iv_go_live is requested as a TextView, which is the type its holder field declares. The
    // layout's view with that id must therefore be a TextView, or the type check fails.
    target.iv_go_live = Utils.findRequiredViewAsType(source, R.id.iv_go_live, "field 'iv_go_live'", TextView.class);
    target.iv_user_distributor_type = Utils.findRequiredViewAsType(source, R.id.iv_user_distributor_type, "field 'iv_user_distributor_type'", ImageView.class);
    target.ll_community_layout_title = Utils.findRequiredViewAsType(source, R.id.ll_community_layout_title, "field 'll_community_layout_title'", LinearLayout.class);
    target.ll_community_layout_collection = Utils.findRequiredViewAsType(source, R.id.ll_community_layout_collection, "field 'll_community_layout_collection'", LinearLayout.class);
    // These two fields are plain Views, so findRequiredView is used without a type check and any
    // view with the id is accepted.
    target.v_myd = Utils.findRequiredView(source, R.id.v_myd, "field 'v_myd'");
    target.v_myc = Utils.findRequiredView(source, R.id.v_myc, "field 'v_myc'");
  }

  /**
   * CallSuper means a subclass that overrides unbind must still call this version, or these fields
   * stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the fields below can still
    // be reached after the binding has forgotten the holder.
    RecommendedMeAdapter.LunBoViewHolder target = this.target;
    // A null target means unbind already ran, and a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor assigned is cleared here, one for one, so the holder stops
    // keeping views alive. A binding added to the constructor needs a matching null in this list.
    target.sdv_my_img = null;
    target.sdv_my_name = null;
    target.rl_zanwubiji = null;
    target.tvMyQianming = null;
    target.ivCommunityTopGoin = null;
    target.llCommunityPersonalCenter = null;
    target.tvCommunityPersonalCenterSkinClolur = null;
    target.ivCommunitySkinClolur = null;
    target.llCommunityPersonalCenterSkinColour = null;
    target.tvCommunityPersonalCenterLipColor = null;
    target.ivCommunityLipColor = null;
    target.llCommunityPersonalCenterLipColor = null;
    target.tvCommunityPersonalCenterBody = null;
    target.ivCommunityBody = null;
    target.llCommunityPersonalCenterBody = null;
    target.tvCommunityFollow = null;
    target.llCommunityFollow = null;
    target.tvCommunityFans = null;
    target.llCommunityFans = null;
    target.ivCommunityAddFollow = null;
    target.tvCommunityTabTitle = null;
    target.flCommunityDeleteReminders = null;
    target.ll_dis_layout = null;
    target.tv_goods_number = null;
    target.tv_get_number = null;
    target.tv_sell_number = null;
    target.ll_get_layout = null;
    target.ll_sell_layout = null;
    target.iv_go_live = null;
    target.iv_user_distributor_type = null;
    target.ll_community_layout_title = null;
    target.ll_community_layout_collection = null;
    target.v_myd = null;
    target.v_myc = null;
  }
}
