/*
 * Binds FollowActivity's four view fields and its left-button click to views in a layout, and
 * undoes both in unbind. The one-argument constructor looks the views up under the activity's
 * decor view; the two-argument one accepts any root.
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

public class FollowActivity_ViewBinding implements Unbinder {
  private FollowActivity target;

  private View viewLeft;

  @UiThread
  public FollowActivity_ViewBinding(FollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowActivity_ViewBinding(final FollowActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // belongs to another view type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvFollow = Utils.findRequiredViewAsType(source, R.id.rv_follow, "field 'rvFollow'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlFollowNoData = Utils.findRequiredViewAsType(source, R.id.rl_follow_no_data, "field 'rlFollowNoData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    viewLeft = view;
    // The debouncing listener ignores rapid repeat taps, so a burst of clicks calls onViewClicked,
    // and with it finish(), only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvFollow = null;
    target.refreshLayout = null;
    target.rlFollowNoData = null;

    // Removing the listener drops the reference to target that the anonymous listener captured.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
  }
}
