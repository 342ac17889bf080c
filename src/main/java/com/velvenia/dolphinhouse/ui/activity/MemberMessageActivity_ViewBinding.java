/*
 * Connects MemberMessageActivity's list, refresh layout and title fields to views found by id and
 * makes taps on the left button call onViewClicked. unbind clears those fields and the listener
 * and can run only once; a second call throws.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberMessageActivity_ViewBinding implements Unbinder {
  private MemberMessageActivity target;

  private View viewLeft;

  @UiThread
  public MemberMessageActivity_ViewBinding(MemberMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberMessageActivity_ViewBinding(final MemberMessageActivity target, View source) {
    this.target = target;

    View view;
    target.rv_like_collection = Utils.findRequiredViewAsType(source, R.id.rv_like_collection, "field 'rv_like_collection'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    viewLeft = view;
    // Routed through a debouncing listener, so a repeat tap arriving before the first has been
    // handled is dropped.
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
    MemberMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_like_collection = null;
    target.refreshLayout = null;
    target.tvTitle = null;

    // The view is kept in viewLeft solely so its listener, which references the activity, can be
    // removed here.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
  }
}
