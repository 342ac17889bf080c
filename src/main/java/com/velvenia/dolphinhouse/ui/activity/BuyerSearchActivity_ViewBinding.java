/*
 * Binds BuyerSearchActivity's et_search field and routes debounced clicks on the left and
 * tv_search views to onViewClicked. unbind reverses this once and throws on any further call.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class BuyerSearchActivity_ViewBinding implements Unbinder {
  private BuyerSearchActivity target;

  /**
   * viewSearch and viewLeft hold the clickable views only so unbind can remove their listeners.
   */
  private View viewSearch;

  private View viewLeft;

  @UiThread
  public BuyerSearchActivity_ViewBinding(BuyerSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyerSearchActivity_ViewBinding(final BuyerSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts, so a view of another type under this id fails here rather
    // than later.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewSearch = view;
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
    BuyerSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;

    // Each listener is removed before its reference is dropped, leaving the binding with no view
    // references.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
