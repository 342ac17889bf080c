/*
 * Binds fourteen views of a YiyuanViewHolder by resource id, led by a Banner from the
 * com.youth.banner library, and nulls them in unbind(). The constructor must find every id inside
 * the source view. unbind() clears target first, so a second call throws IllegalStateException
 * rather than repeating the work.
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

import com.velvenia.dolphinhouse.R;
import com.youth.banner.Banner;

public class HomeLikeInfoAdapterE$YiyuanViewHolder_ViewBinding implements Unbinder {
  private HomeLikeInfoAdapterE.YiyuanViewHolder target;

  @UiThread
  public HomeLikeInfoAdapterE$YiyuanViewHolder_ViewBinding(
      HomeLikeInfoAdapterE.YiyuanViewHolder target, View source) {
    this.target = target;

    // Cast to Banner; if the layout's banner id holds another class, this throws
    // IllegalStateException naming the field banner.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivCoupon = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'ivCoupon'", ImageView.class);
    target.flMonthlyTicketPackages = Utils.findRequiredViewAsType(source, R.id.fl_monthly_ticket_packages, "field 'flMonthlyTicketPackages'", FrameLayout.class);
    // There are three member slots, One, Two and Three, each bound as an ImageView, a TextView and
    // a FrameLayout in that order. llMembers is the LinearLayout at ll_members.
    target.ivMemberOne = Utils.findRequiredViewAsType(source, R.id.iv_member_one, "field 'ivMemberOne'", ImageView.class);
    target.tvMemberOne = Utils.findRequiredViewAsType(source, R.id.tv_member_one, "field 'tvMemberOne'", TextView.class);
    target.flMemberOne = Utils.findRequiredViewAsType(source, R.id.fl_member_one, "field 'flMemberOne'", FrameLayout.class);
    target.ivMemberTwo = Utils.findRequiredViewAsType(source, R.id.iv_member_two, "field 'ivMemberTwo'", ImageView.class);
    target.tvMemberTwo = Utils.findRequiredViewAsType(source, R.id.tv_member_two, "field 'tvMemberTwo'", TextView.class);
    target.flMemberTwo = Utils.findRequiredViewAsType(source, R.id.fl_member_two, "field 'flMemberTwo'", FrameLayout.class);
    target.ivMemberThree = Utils.findRequiredViewAsType(source, R.id.iv_member_three, "field 'ivMemberThree'", ImageView.class);
    target.tvMemberThree = Utils.findRequiredViewAsType(source, R.id.tv_member_three, "field 'tvMemberThree'", TextView.class);
    target.flMemberThree = Utils.findRequiredViewAsType(source, R.id.fl_member_three, "field 'flMemberThree'", FrameLayout.class);
    target.llMembers = Utils.findRequiredViewAsType(source, R.id.ll_members, "field 'llMembers'", LinearLayout.class);
    // The TodayFlashSalesViewHolder binder also looks up fl_content. Each lookup searches only its
    // own source view, so the shared id does not mix the two holders.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLikeInfoAdapterE.YiyuanViewHolder target = this.target;
    // Reached with null only after an earlier unbind(), which makes each binder single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fourteen fields the constructor set; a binding added above needs its own line
    // here too.
    target.banner = null;
    target.ivCoupon = null;
    target.flMonthlyTicketPackages = null;
    target.ivMemberOne = null;
    target.tvMemberOne = null;
    target.flMemberOne = null;
    target.ivMemberTwo = null;
    target.tvMemberTwo = null;
    target.flMemberTwo = null;
    target.ivMemberThree = null;
    target.tvMemberThree = null;
    target.flMemberThree = null;
    target.llMembers = null;
    target.flContent = null;
  }
}
