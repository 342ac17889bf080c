/*
 * Looks up the views of a BuyerUserInfoActivity screen by resource id, stores twenty of them in
 * the activity's fields and wires eleven clickable views to the activity's single onViewClicked
 * method. Construction must happen after the activity's content view is set, because each lookup
 * searches the given root view and ButterKnife's required lookups throw when an id is absent.
 * unbind reverses this work: it nulls the activity's view fields, detaches every click listener
 * and drops the held views. It may run only once per binding.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the activity and every view that got a listener, so unbind can detach listeners even from
 * views the activity has no field for.
 */
public class BuyerUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private BuyerUserInfoActivity target;

  private View arrowView;

  private View rightButtonView;

  private View followNumView;

  private View fansNumView;

  private View moreUsView;

  private View userInfoBackView;

  private View userInfoBackTitleView;

  private View moreUsTitleView;

  private View kefuTitleView;

  private View kefuView;

  private View toSearchView;

  @UiThread
  public BuyerUserInfoActivity_ViewBinding(BuyerUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyerUserInfoActivity_ViewBinding(final BuyerUserInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is found once, cast into the activity field where one
    // exists, remembered in this binding, then given a listener.
    View view;
    // The quoted description only feeds the exception message raised when the id is missing or the
    // view has the wrong type.
    target.srl_refresh_layout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srl_refresh_layout'", SmartRefreshLayout.class);
    target.sdv_my_img = Utils.findRequiredViewAsType(source, R.id.sdv_my_img, "field 'sdv_my_img'", CircleImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.ll_more_info_layout = Utils.findRequiredViewAsType(source, R.id.ll_more_info_layout, "field 'll_more_info_layout'", LinearLayout.class);
    // Found as a plain View first, so the same reference can be both cast into iv_arrow and kept
    // in arrowView for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'iv_arrow' and method 'onViewClicked'");
    target.iv_arrow = Utils.castView(view, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    arrowView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before the previous one has
    // been handled, so a fast double tap reaches onViewClicked once. onViewClicked receives the
    // clicked view and must tell the eleven sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_topic_icon = Utils.findRequiredViewAsType(source, R.id.iv_topic_icon, "field 'iv_topic_icon'", ImageView.class);
    target.iv_bg_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg_bg, "field 'iv_bg_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_button, "field 'tv_right_button' and method 'onViewClicked'");
    target.tv_right_button = Utils.castView(view, R.id.tv_right_button, "field 'tv_right_button'", TextView.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow_num, "field 'tv_follow_num' and method 'onViewClicked'");
    target.tv_follow_num = Utils.castView(view, R.id.tv_follow_num, "field 'tv_follow_num'", TextView.class);
    followNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans_num, "field 'tv_fans_num' and method 'onViewClicked'");
    target.tv_fans_num = Utils.castView(view, R.id.tv_fans_num, "field 'tv_fans_num'", TextView.class);
    fansNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    target.tv_buyer_info = Utils.findRequiredViewAsType(source, R.id.tv_buyer_info, "field 'tv_buyer_info'", TextView.class);
    target.tv_buyer_time = Utils.findRequiredViewAsType(source, R.id.tv_buyer_time, "field 'tv_buyer_time'", TextView.class);
    target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
    target.tv_bond = Utils.findRequiredViewAsType(source, R.id.tv_bond, "field 'tv_bond'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.rl_layout_title = Utils.findRequiredViewAsType(source, R.id.rl_layout_title, "field 'rl_layout_title'", RelativeLayout.class);
    target.vp_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vp_viewpager'", ViewPager.class);
    target.tl_community_me_top = Utils.findRequiredViewAsType(source, R.id.tl_community_me_top, "field 'tl_community_me_top'", TabLayout.class);
    // Requested as LinearLayout, so the layout element with this id must be a LinearLayout or a
    // subclass of it, or binding throws.
    target.rl_user_info_layout = Utils.findRequiredViewAsType(source, R.id.rl_user_info_layout, "field 'rl_user_info_layout'", LinearLayout.class);
    // From here on, the clickable views have no activity field; only this binding keeps a
    // reference, and the description names just the handler method.
    view = Utils.findRequiredView(source, R.id.iv_more_us, "method 'onViewClicked'");
    moreUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_info_back, "method 'onViewClicked'");
    userInfoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_info_back_title, "method 'onViewClicked'");
    userInfoBackTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_us_title, "method 'onViewClicked'");
    moreUsTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kefu_title, "method 'onViewClicked'");
    kefuTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kefu, "method 'onViewClicked'");
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_search, "method 'onViewClicked'");
    toSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before clearing lets the method keep working on the activity while
    // this.target already signals the released state. A second call therefore throws instead of
    // clearing twice.
    BuyerUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from reaching views after unbinding and lets the view
    // hierarchy be collected even if the activity lives on.
    target.srl_refresh_layout = null;
    target.sdv_my_img = null;
    target.tv_user_name = null;
    target.ll_more_info_layout = null;
    target.iv_arrow = null;
    target.iv_topic_icon = null;
    target.iv_bg_bg = null;
    target.tv_right_button = null;
    target.tv_follow_num = null;
    target.tv_fans_num = null;
    target.tv_like_num = null;
    target.tv_buyer_info = null;
    target.tv_buyer_time = null;
    target.tv_real_name = null;
    target.tv_bond = null;
    target.appbar = null;
    target.rl_layout_title = null;
    target.vp_viewpager = null;
    target.tl_community_me_top = null;
    target.rl_user_info_layout = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listeners capture target. Left on the views, they would keep the activity reachable from the
    // hierarchy.
    arrowView.setOnClickListener(null);
    arrowView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    followNumView.setOnClickListener(null);
    followNumView = null;
    fansNumView.setOnClickListener(null);
    fansNumView = null;
    moreUsView.setOnClickListener(null);
    moreUsView = null;
    userInfoBackView.setOnClickListener(null);
    userInfoBackView = null;
    userInfoBackTitleView.setOnClickListener(null);
    userInfoBackTitleView = null;
    moreUsTitleView.setOnClickListener(null);
    moreUsTitleView = null;
    kefuTitleView.setOnClickListener(null);
    kefuTitleView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    toSearchView.setOnClickListener(null);
    toSearchView = null;
  }
}
