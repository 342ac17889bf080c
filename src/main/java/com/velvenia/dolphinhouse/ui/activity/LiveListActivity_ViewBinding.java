/*
 * Binds LiveListActivity's refresh layout, list and empty-state layout to views looked up by id.
 * It routes clicks on the view with id left to onViewClicked through a debouncing listener; unbind
 * reverses this.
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

public class LiveListActivity_ViewBinding implements Unbinder {
  private LiveListActivity target;

  private View leftView;

  @UiThread
  public LiveListActivity_ViewBinding(LiveListActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveListActivity_ViewBinding(LiveListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type throws while binding rather
    // than later.
    target.srl_refresh_layout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srl_refresh_layout'", SmartRefreshLayout.class);
    target.rv_live_list = Utils.findRequiredViewAsType(source, R.id.rv_live_list, "field 'rv_live_list'", RecyclerView.class);
    target.rl_no_data_layout = Utils.findRequiredViewAsType(source, R.id.rl_no_data_layout, "field 'rl_no_data_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    // Held so unbind can remove the click listener.
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListActivity target = this.target;
    // Clearing target before the fields means a repeated unbind throws here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_refresh_layout = null;
    target.rv_live_list = null;
    target.rl_no_data_layout = null;

    leftView.setOnClickListener(null);
    leftView = null;
  }
}
