/*
 * Wires AppLiveActivity's annotated fields and its back-button click. The constructor resolves
 * each required view from the window's decor view and assigns it to the activity. unbind reverses
 * this: it nulls those fields and removes the click listener.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AppLiveActivity_ViewBinding implements Unbinder {
  private AppLiveActivity target;

  private View leftView;

  @UiThread
  public AppLiveActivity_ViewBinding(AppLiveActivity target) {
    // Uses the activity's decor view as the root, so every required id must exist in the content
    // view set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppLiveActivity_ViewBinding(final AppLiveActivity target, View source) {
    this.target = target;

    View view;
    target.rvCommuntiyMessage = Utils.findRequiredViewAsType(source, R.id.rv_communtiy_message, "field 'rvCommuntiyMessage'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlMessageNoData = Utils.findRequiredViewAsType(source, R.id.rl_message_no_data, "field 'rlMessageNoData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    leftView = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding to onViewClicked.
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
    AppLiveActivity target = this.target;
    // A second unbind throws, because target has already been cleared to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommuntiyMessage = null;
    target.refreshLayout = null;
    target.rlMessageNoData = null;

    // The stored leftView is the only way to detach the listener, because the lookup result is not
    // kept anywhere else.
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
