/*
 * Binds AllMessageActivity's six view fields and routes clicks on the all-read, back and
 * notification-settings views to onViewClicked. The clickable views are kept in fields only so
 * that unbind can remove their listeners after clearing the target's references. The activity-only
 * constructor binds against the window's decor view, so the layout must already be set.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllMessageActivity_ViewBinding implements Unbinder {
  private AllMessageActivity target;

  private View allReadView;
  private View backView;
  private View pushView;

  @UiThread
  public AllMessageActivity_ViewBinding(AllMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllMessageActivity_ViewBinding(final AllMessageActivity target, View source) {
    this.target = target;

    target.rvCommuntiyMessage = Utils.findRequiredViewAsType(source, R.id.rv_communtiy_message, "field 'rvCommuntiyMessage'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl_push_layout = Utils.findRequiredViewAsType(source, R.id.rl_push_layout, "field 'rl_push_layout'", RelativeLayout.class);
    View view;
    // tv_all_read is both a bound field and a click source, so it is looked up once and then cast;
    // the description string names both uses in the error raised when it is missing.
    view = Utils.findRequiredView(source, R.id.tv_all_read, "field 'mAllRead' and method 'onViewClicked'");
    target.mAllRead = Utils.castView(view, R.id.tv_all_read, "field 'mAllRead'", TextView.class);
    allReadView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread posts its reset, so a
    // rapid double tap runs the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBackurl = Utils.findRequiredViewAsType(source, R.id.tv_backurl, "field 'tvBackurl'", TextView.class);
    target.llBackurl = Utils.findRequiredViewAsType(source, R.id.ll_backurl, "field 'llBackurl'", LinearLayout.class);
    // left and iv_open_push have no field, so they are found only for their click handlers.
    view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open_push, "method 'onViewClicked'");
    pushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllMessageActivity target = this.target;
    // Calling unbind twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommuntiyMessage = null;
    target.refreshLayout = null;
    target.rl_push_layout = null;
    target.mAllRead = null;
    target.tvBackurl = null;
    target.llBackurl = null;

    // Listeners are removed so the views no longer hold the activity through their click handlers.
    allReadView.setOnClickListener(null);
    allReadView = null;
    backView.setOnClickListener(null);
    backView = null;
    pushView.setOnClickListener(null);
    pushView = null;
  }
}
