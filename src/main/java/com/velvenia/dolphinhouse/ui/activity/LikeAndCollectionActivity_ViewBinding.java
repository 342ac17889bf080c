/*
 * Binds LikeAndCollectionActivity's list, refresh layout and title fields to views looked up by
 * id. It also wires the view with id left to onViewClicked through a debouncing click listener,
 * and unbind undoes both.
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

public class LikeAndCollectionActivity_ViewBinding implements Unbinder {
  private LikeAndCollectionActivity target;

  private View leftView;

  @UiThread
  public LikeAndCollectionActivity_ViewBinding(LikeAndCollectionActivity target) {
    // With no root view given, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LikeAndCollectionActivity_ViewBinding(LikeAndCollectionActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type, so a layout
    // without these views fails at bind time.
    target.rv_like_collection = Utils.findRequiredViewAsType(source, R.id.rv_like_collection, "field 'rv_like_collection'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    // Kept so unbind can detach the click listener.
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
    LikeAndCollectionActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_like_collection = null;
    target.refreshLayout = null;
    target.tvTitle = null;

    leftView.setOnClickListener(null);
    leftView = null;
  }
}
