/*
 * Wires SystemCommunityActivity's list and refresh layout fields to their views and sends clicks
 * on the back view to onViewClicked. Each lookup throws if its id is missing from the layout or
 * has the wrong view type. unbind nulls those fields and detaches the listener, and it can run
 * only once per binding.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SystemCommunityActivity_ViewBinding implements Unbinder {
  private SystemCommunityActivity target;

  private View view;

  @UiThread
  public SystemCommunityActivity_ViewBinding(SystemCommunityActivity target) {
    // With only the activity given, views are searched from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemCommunityActivity_ViewBinding(final SystemCommunityActivity target, View source) {
    this.target = target;

    target.rv_system_communtiy = Utils.findRequiredViewAsType(source, R.id.rv_system_communtiy, "field 'rv_system_communtiy'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The view is kept in a field so unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemCommunityActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_system_communtiy = null;
    target.refreshLayout = null;

    // Detaching the listener drops the listener's reference back to the activity.
    view.setOnClickListener(null);
    view = null;
  }
}
