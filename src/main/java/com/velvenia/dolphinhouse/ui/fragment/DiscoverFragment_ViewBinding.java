/*
 * Binds the discover screen's views into a DiscoverFragment and routes every tab and entry click
 * to its single onClick handler, using ButterKnife's helper calls. The constructor finds each
 * required view in the inflated source, casts typed views into the fragment's fields and attaches
 * a debouncing click listener to seven clickable layouts. Four of those layouts are also stored on
 * the fragment, and all seven are kept in this object's own fields. unbind must be called once
 * after the view is gone: it nulls the fragment's fields and detaches the listeners, and a second
 * call throws.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

/**
 * Holds the fragment only between construction and unbind; a null target marks a binding that has
 * already been cleared.
 */
public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  /**
   * These seven fields keep every view that got a click listener so unbind can detach it. Three of
   * them (zc, community notice, follow) are not stored on the fragment at all, so these fields are
   * the only reference to them.
   */
  private View liveLayoutView;
  private View fxxLayoutView;
  private View fxLayoutView;
  private View dyLayoutView;
  private View zcLayoutView;
  private View communityNoticeView;
  private View followLayoutView;

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type, and the
   * quoted description names the field or method in that error. A layout change that drops or
   * retypes any of these ids therefore fails here, when the view is created.
   */
  @UiThread
  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    target.sdv_my_img = Utils.findRequiredViewAsType(source, R.id.sdv_my_img, "field 'sdv_my_img'", ImageView.class);
    target.tv_discover_faxian = Utils.findRequiredViewAsType(source, R.id.tv_discover_faxian, "field 'tv_discover_faxian'", TextView.class);
    target.tv_home_top_line_faxian = Utils.findRequiredViewAsType(source, R.id.tv_home_top_line_faxian, "field 'tv_home_top_line_faxian'", TextView.class);
    target.tv_discover_fxx = Utils.findRequiredViewAsType(source, R.id.tv_discover_fxx, "field 'tv_discover_fxx'", TextView.class);
    target.tv_home_top_line_fxx = Utils.findRequiredViewAsType(source, R.id.tv_home_top_line_fxx, "field 'tv_home_top_line_fxx'", TextView.class);
    target.tv_discover_live = Utils.findRequiredViewAsType(source, R.id.tv_discover_live, "field 'tv_discover_live'", TextView.class);
    target.tv_home_top_line_live = Utils.findRequiredViewAsType(source, R.id.tv_home_top_line_live, "field 'tv_home_top_line_live'", TextView.class);
    target.tv_discover_zhongcao = Utils.findRequiredViewAsType(source, R.id.tv_discover_zhongcao, "field 'tv_discover_zhongcao'", TextView.class);
    target.tv_home_top_line_zhongcao = Utils.findRequiredViewAsType(source, R.id.tv_home_top_line_zhongcao, "field 'tv_home_top_line_zhongcao'", TextView.class);
    target.tv_discover_follow = Utils.findRequiredViewAsType(source, R.id.tv_discover_follow, "field 'tv_discover_follow'", TextView.class);
    target.tv_home_top_line_follow = Utils.findRequiredViewAsType(source, R.id.tv_home_top_line_follow, "field 'tv_home_top_line_follow'", TextView.class);
    target.iv_reddian = Utils.findRequiredViewAsType(source, R.id.iv_reddian, "field 'iv_reddian'", ImageView.class);
    target.tv_discover_douyin = Utils.findRequiredViewAsType(source, R.id.tv_discover_douyin, "field 'tv_discover_douyin'", TextView.class);
    target.tv_home_top_line_douyin = Utils.findRequiredViewAsType(source, R.id.tv_home_top_line_douyin, "field 'tv_home_top_line_douyin'", TextView.class);
    // Kept as a plain View with no cast, so any widget type with this id is accepted.
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    View view;
    // Each clickable layout goes through the same steps: find it once, cast it into the fragment's
    // field, remember it here for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.rl_discover_live, "field 'rl_discover_live' and method 'onClick'");
    target.rl_discover_live = Utils.castView(view, R.id.rl_discover_live, "field 'rl_discover_live'", RelativeLayout.class);
    liveLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable layout calls the same target.onClick, so that method must tell the views
        // apart, for example by the id of p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_discover_fxx, "field 'rl_discover_fxx' and method 'onClick'");
    target.rl_discover_fxx = Utils.castView(view, R.id.rl_discover_fxx, "field 'rl_discover_fxx'", RelativeLayout.class);
    fxxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_discover_fx, "field 'rl_discover_fx' and method 'onClick'");
    target.rl_discover_fx = Utils.castView(view, R.id.rl_discover_fx, "field 'rl_discover_fx'", RelativeLayout.class);
    fxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.rl_live_layout = Utils.findRequiredViewAsType(source, R.id.rl_live_layout, "field 'rl_live_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_discover_dy, "field 'rl_discover_dy' and method 'onClick'");
    target.rl_discover_dy = Utils.castView(view, R.id.rl_discover_dy, "field 'rl_discover_dy'", RelativeLayout.class);
    dyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This layout has only a click handler and no fragment field, so only the listener is set and
    // the view is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.rl_discover_zc, "method 'onClick'");
    zcLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_community_notity, "method 'onClick'");
    communityNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_discover_follow, "method 'onClick'");
    followLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the fragment's view fields first, then removes the click listeners, so that neither the
   * fragment nor the views hold on to the other after teardown.
   */
  @Override
  @CallSuper
  public void unbind() {
    DiscoverFragment target = this.target;
    // Calling unbind twice fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_my_img = null;
    target.tv_discover_faxian = null;
    target.tv_home_top_line_faxian = null;
    target.tv_discover_fxx = null;
    target.tv_home_top_line_fxx = null;
    target.tv_discover_live = null;
    target.tv_home_top_line_live = null;
    target.tv_discover_zhongcao = null;
    target.tv_home_top_line_zhongcao = null;
    target.tv_discover_follow = null;
    target.tv_home_top_line_follow = null;
    target.iv_reddian = null;
    target.tv_discover_douyin = null;
    target.tv_home_top_line_douyin = null;
    target.viewBar = null;
    target.rl_discover_live = null;
    target.rl_discover_fxx = null;
    target.rl_discover_fx = null;
    target.tv_text = null;
    target.rl_live_layout = null;
    target.rl_discover_dy = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // fragment reachable.
    liveLayoutView.setOnClickListener(null);
    liveLayoutView = null;
    fxxLayoutView.setOnClickListener(null);
    fxxLayoutView = null;
    fxLayoutView.setOnClickListener(null);
    fxLayoutView = null;
    dyLayoutView.setOnClickListener(null);
    dyLayoutView = null;
    zcLayoutView.setOnClickListener(null);
    zcLayoutView = null;
    communityNoticeView.setOnClickListener(null);
    communityNoticeView = null;
    followLayoutView.setOnClickListener(null);
    followLayoutView = null;
  }
}
