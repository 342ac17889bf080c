/*
 * Binds the views of a MeFragment layout to the fragment's fields and routes clicks on ten of them
 * to its onViewClicked method. The constructor looks up every view in the given root, casts it to
 * the field's type, and keeps each clickable view in a private field. unbind uses those fields
 * later to detach the click listeners. The constructor must run before the fragment reads any
 * bound field, and unbind may run only once after it.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.CenterShowHorizontalScrollView;
import com.velvenia.dolphinhouse.ui.view.MyCoordinatorLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder so that the owner can drop every view reference and click listener in one
 * call when its view goes away.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment. It is set to null on the first unbind, and a second unbind detects
   * that and throws.
   */
  private MeFragment target;

  /**
   * Each of these fields keeps a clickable view so that unbind can remove its listener. Some of
   * these views also have a fragment field and some do not.
   */
  private View civHeadView;
  private View tvUserNameView;
  private View tvUserLevelView;
  private View ivMemberCardView;
  private View llMeJindouView;
  private View llMeBalanceView;
  private View llMeCouponView;
  private View llMeCollectionView;
  private View ivSettingView;
  private View llMeKefuView;

  /**
   * Must run on the UI thread. source is the root of the inflated layout that contains every id
   * looked up below.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description if the id is
    // absent. castView throws if the view is not a SimpleDraweeView.
    view = Utils.findRequiredView(source, R.id.civ_head, "field 'civHead' and method 'onViewClicked'");
    target.civHead = Utils.castView(view, R.id.civ_head, "field 'civHead'", SimpleDraweeView.class);
    civHeadView = view;
    // A DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks after the previous one, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_level, "field 'tvUserLevel' and method 'onViewClicked'");
    target.tvUserLevel = Utils.castView(view, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
    tvUserLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only fill fields and get no listener, so findRequiredViewAsType does the lookup
    // and the cast in one step.
    target.tvJindou = Utils.findRequiredViewAsType(source, R.id.tv_jindou, "field 'tvJindou'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_member_card, "field 'ivMemberCard' and method 'onViewClicked'");
    target.ivMemberCard = Utils.castView(view, R.id.iv_member_card, "field 'ivMemberCard'", ImageView.class);
    ivMemberCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meToolbarLayout = Utils.findRequiredViewAsType(source, R.id.me_toolbar_layout, "field 'meToolbarLayout'", CollapsingToolbarLayout.class);
    target.meAppbar = Utils.findRequiredViewAsType(source, R.id.me_appbar, "field 'meAppbar'", AppBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.clMe = Utils.findRequiredViewAsType(source, R.id.cl_me, "field 'clMe'", MyCoordinatorLayout.class);
    target.ivCouponRedSpot = Utils.findRequiredViewAsType(source, R.id.iv_coupon_red_spot, "field 'ivCouponRedSpot'", ImageView.class);
    target.rvMe = Utils.findRequiredViewAsType(source, R.id.rv_me, "field 'rvMe'", RecyclerView.class);
    target.cshsMeTop = Utils.findRequiredViewAsType(source, R.id.cshs_me_top, "field 'cshsMeTop'", CenterShowHorizontalScrollView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    // This view is bound for its click only, with no fragment field, so the description string
    // mentions just the method.
    view = Utils.findRequiredView(source, R.id.ll_me_jindou, "method 'onViewClicked'");
    llMeJindouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_me_balance, "method 'onViewClicked'");
    llMeBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_me_coupon, "method 'onViewClicked'");
    llMeCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_me_collection, "method 'onViewClicked'");
    llMeCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_me_kefu, "method 'onViewClicked'");
    llMeKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // Clears the target before anything else, so a second call fails here instead of dereferencing
    // the click views after they were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the old view tree after its view is
    // destroyed.
    target.civHead = null;
    target.tvUserName = null;
    target.tvUserLevel = null;
    target.tvJindou = null;
    target.tvBalance = null;
    target.tvCoupon = null;
    target.tvCollection = null;
    target.ivMemberCard = null;
    target.meToolbarLayout = null;
    target.meAppbar = null;
    target.refreshLayout = null;
    target.clMe = null;
    target.ivCouponRedSpot = null;
    target.rvMe = null;
    target.cshsMeTop = null;
    target.llTab = null;

    // Removing each listener lets go of the anonymous class, which keeps a reference to the
    // fragment.
    civHeadView.setOnClickListener(null);
    civHeadView = null;
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    tvUserLevelView.setOnClickListener(null);
    tvUserLevelView = null;
    ivMemberCardView.setOnClickListener(null);
    ivMemberCardView = null;
    llMeJindouView.setOnClickListener(null);
    llMeJindouView = null;
    llMeBalanceView.setOnClickListener(null);
    llMeBalanceView = null;
    llMeCouponView.setOnClickListener(null);
    llMeCouponView = null;
    llMeCollectionView.setOnClickListener(null);
    llMeCollectionView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    llMeKefuView.setOnClickListener(null);
    llMeKefuView = null;
  }
}
