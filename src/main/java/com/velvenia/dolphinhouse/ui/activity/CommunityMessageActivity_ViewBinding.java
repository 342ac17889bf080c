/*
 * Connects CommunityMessageActivity's views and clicks by id, and later releases them. Three views
 * are only stored in fields. tv_all_read is both stored as mAllRead and given a click listener.
 * left and iv_open_push only get listeners. Every tap goes to onViewClicked. unbind nulls the
 * fields, removes the listeners and throws if it is called twice.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityMessageActivity_ViewBinding implements Unbinder {
  private CommunityMessageActivity target;

  private View viewAllRead;

  private View viewLeft;

  private View viewOpenPush;

  @UiThread
  public CommunityMessageActivity_ViewBinding(CommunityMessageActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityMessageActivity_ViewBinding(final CommunityMessageActivity target, View source) {
    this.target = target;

    View view;
    target.rvCommuntiyMessage = Utils.findRequiredViewAsType(source, R.id.rv_communtiy_message, "field 'rvCommuntiyMessage'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl_push_layout = Utils.findRequiredViewAsType(source, R.id.rl_push_layout, "field 'rl_push_layout'", RelativeLayout.class);
    // One lookup serves both the field and the listener. castView then checks that the view really
    // is a TextView, and throws otherwise.
    view = Utils.findRequiredView(source, R.id.tv_all_read, "field 'mAllRead' and method 'onViewClicked'");
    target.mAllRead = Utils.castView(view, R.id.tv_all_read, "field 'mAllRead'", TextView.class);
    viewAllRead = view;
    // The debounced listener lets one tap through among simultaneous taps, so a double tap on
    // tv_all_read sends a single markAllRead request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open_push, "method 'onViewClicked'");
    viewOpenPush = view;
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
    CommunityMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, which makes any later call fail the check above instead of
    // acting on views that were already released.
    this.target = null;

    target.rvCommuntiyMessage = null;
    target.refreshLayout = null;
    target.rl_push_layout = null;
    target.mAllRead = null;

    viewAllRead.setOnClickListener(null);
    viewAllRead = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewOpenPush.setOnClickListener(null);
    viewOpenPush = null;
  }
}
