/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up each required view by
 * id, fills the fragment's fields with those views, and sends clicks on three views to the
 * fragment's single onClick. unbind undoes this and may run only once.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.NoScrollViewPager;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View searchView;
  private View homeJindouView;
  private View invalidView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent from source or the view is not of the
    // given class, and the message names the field.
    target.sdv_my_img = Utils.findRequiredViewAsType(source, R.id.sdv_my_img, "field 'sdv_my_img'", SimpleDraweeView.class);
    target.tv_home_jindou = Utils.findRequiredViewAsType(source, R.id.tv_home_jindou, "field 'tv_home_jindou'", TextView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.tl_home_top = Utils.findRequiredViewAsType(source, R.id.tl_home_top, "field 'tl_home_top'", TabLayout.class);
    target.vp_home_container = Utils.findRequiredViewAsType(source, R.id.vp_home_container, "field 'vp_home_container'", NoScrollViewPager.class);
    // ll_search is both a field and a click target, so it is fetched once as a plain View, then
    // cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onClick'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    searchView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the next
    // main-thread pass, then passes the clicked view on so onClick can tell the three sources
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.llHomeTitle = Utils.findRequiredViewAsType(source, R.id.ll_home_title, "field 'llHomeTitle'", LinearLayout.class);
    target.rlSginIn = Utils.findRequiredViewAsType(source, R.id.rl_sgin_in, "field 'rlSginIn'", RelativeLayout.class);
    target.sdv_no_sgin_in = Utils.findRequiredViewAsType(source, R.id.sdv_no_sgin_in, "field 'sdv_no_sgin_in'", SimpleDraweeView.class);
    // rl_home_jindou and ll_invalid only take clicks; no fragment field holds them.
    view = Utils.findRequiredView(source, R.id.rl_home_jindou, "method 'onClick'");
    homeJindouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invalid, "method 'onClick'");
    invalidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_my_img = null;
    target.tv_home_jindou = null;
    target.tv_search = null;
    target.tl_home_top = null;
    target.vp_home_container = null;
    target.ll_search = null;
    target.viewBar = null;
    target.llHomeTitle = null;
    target.rlSginIn = null;
    target.sdv_no_sgin_in = null;

    // Removing the listeners stops later clicks from reaching a fragment whose fields are now
    // null.
    searchView.setOnClickListener(null);
    searchView = null;
    homeJindouView.setOnClickListener(null);
    homeJindouView = null;
    invalidView.setOnClickListener(null);
    invalidView = null;
  }
}
