/*
 * Connects MainActivity's fields to views found in a layout tree and routes taps on its five
 * bottom tab containers to the activity's switchoverHome. The constructor looks up every view by
 * id, assigns it to the activity's fields, and stores each tab container so its listener can be
 * removed later. unbind reverses this work: it nulls the activity fields, strips the five click
 * listeners and drops its own references, and it may run only once per binding.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.RedDotView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind; a null here is how unbind detects
   * that the bindings were already released.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can remove the click listener from the home tab container; viewDiscover,
   * viewMember, viewShopping and viewMy do the same for the other tabs.
   */
  private View viewHome;

  private View viewDiscover;

  private View viewMember;

  private View viewShopping;

  private View viewMy;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have its
    // content view set when this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the tree or the view is not of the requested
    // class; the quoted text names the field in that error.
    target.iv_mian_icon_member = Utils.findRequiredViewAsType(source, R.id.iv_mian_icon_member, "field 'iv_mian_icon_member'", ImageView.class);
    target.iv_mian_icon_member_b = Utils.findRequiredViewAsType(source, R.id.iv_mian_icon_member_b, "field 'iv_mian_icon_member_b'", ImageView.class);
    target.tv_shopping_num = Utils.findRequiredViewAsType(source, R.id.tv_shopping_num, "field 'tv_shopping_num'", RedDotView.class);
    target.llNewPeople = Utils.findRequiredViewAsType(source, R.id.ll_new_people, "field 'llNewPeople'", LinearLayout.class);
    target.ivNewPeople = Utils.findRequiredViewAsType(source, R.id.iv_new_people, "field 'ivNewPeople'", ImageView.class);
    target.tvNewPeopleClose = Utils.findRequiredViewAsType(source, R.id.tv_new_people_close, "field 'tvNewPeopleClose'", TextView.class);
    target.ivMainIconHome = Utils.findRequiredViewAsType(source, R.id.iv_mian_icon_home, "field 'ivMainIconHome'", ImageView.class);
    target.ivMainIconHomeB = Utils.findRequiredViewAsType(source, R.id.iv_mian_icon_home_b, "field 'ivMainIconHomeB'", ImageView.class);
    target.ivMianIconDiscover = Utils.findRequiredViewAsType(source, R.id.iv_mian_icon_discover, "field 'ivMianIconDiscover'", ImageView.class);
    target.ivMianIconDiscoverB = Utils.findRequiredViewAsType(source, R.id.iv_mian_icon_discover_b, "field 'ivMianIconDiscoverB'", ImageView.class);
    target.ivMianIconShopping = Utils.findRequiredViewAsType(source, R.id.iv_mian_icon_shopping, "field 'ivMianIconShopping'", ImageView.class);
    target.ivMianIconShoppingB = Utils.findRequiredViewAsType(source, R.id.iv_mian_icon_shopping_b, "field 'ivMianIconShoppingB'", ImageView.class);
    target.ivMianIconMy = Utils.findRequiredViewAsType(source, R.id.iv_mian_icon_my, "field 'ivMianIconMy'", ImageView.class);
    target.ivMianIconMyB = Utils.findRequiredViewAsType(source, R.id.iv_mian_icon_my_b, "field 'ivMianIconMyB'", ImageView.class);
    target.iv_community_reddot = Utils.findRequiredViewAsType(source, R.id.iv_community_reddot, "field 'iv_community_reddot'", ImageView.class);
    // All five tab containers call the same switchoverHome and pass the tapped view, so the
    // activity has to tell the tabs apart from that argument.
    view = Utils.findRequiredView(source, R.id.rl_home_home, "method 'switchoverHome'");
    viewHome = view;
    // ButterKnife's debouncing listener drops a repeat tap that arrives before the previous one
    // has been handled, so a fast double tap switches tabs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchoverHome(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_discover, "method 'switchoverHome'");
    viewDiscover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchoverHome(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_member, "method 'switchoverHome'");
    viewMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchoverHome(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_shopping, "method 'switchoverHome'");
    viewShopping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchoverHome(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_my, "method 'switchoverHome'");
    viewMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchoverHome(v);
      }
    });
    // The same five containers are fetched again, this time as RelativeLayout, into a list ordered
    // home, discover, member, shopping, my; index 2 is therefore the member tab.
    target.rl_home_button = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.rl_home_home, "field 'rl_home_button'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.rl_home_discover, "field 'rl_home_button'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.rl_home_member, "field 'rl_home_button'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.rl_home_shopping, "field 'rl_home_button'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.rl_home_my, "field 'rl_home_button'", RelativeLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind a second time throws here rather than running the null assignments again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_mian_icon_member = null;
    target.iv_mian_icon_member_b = null;
    target.tv_shopping_num = null;
    target.llNewPeople = null;
    target.ivNewPeople = null;
    target.tvNewPeopleClose = null;
    target.ivMainIconHome = null;
    target.ivMainIconHomeB = null;
    target.ivMianIconDiscover = null;
    target.ivMianIconDiscoverB = null;
    target.ivMianIconShopping = null;
    target.ivMianIconShoppingB = null;
    target.ivMianIconMy = null;
    target.ivMianIconMyB = null;
    target.iv_community_reddot = null;
    target.rl_home_button = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, so the tab views
    // no longer reference it after unbinding.
    viewHome.setOnClickListener(null);
    viewHome = null;
    viewDiscover.setOnClickListener(null);
    viewDiscover = null;
    viewMember.setOnClickListener(null);
    viewMember = null;
    viewShopping.setOnClickListener(null);
    viewShopping = null;
    viewMy.setOnClickListener(null);
    viewMy = null;
  }
}
