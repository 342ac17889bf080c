/*
 * Binds BuyerSearchResultActivity's tv_search header and forwards debounced clicks on the left and
 * iv_kefu views to onViewClicked, which finishes the screen or opens customer service. unbind
 * reverses this and throws if repeated.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class BuyerSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as released.
   */
  private BuyerSearchResultActivity target;

  private View viewLeft;

  /**
   * Saved only so unbind can detach the customer-service icon's listener.
   */
  private View viewKefu;

  @UiThread
  public BuyerSearchResultActivity_ViewBinding(BuyerSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyerSearchResultActivity_ViewBinding(final BuyerSearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both clickable views share one handler method, so the activity's switch on view id decides
    // the action.
    view = Utils.findRequiredView(source, R.id.iv_kefu, "method 'onViewClicked'");
    viewKefu = view;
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
    BuyerSearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_search = null;

    // Each listener is removed before its reference is dropped, because once the field is null the
    // view can no longer be reached here.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewKefu.setOnClickListener(null);
    viewKefu = null;
  }
}
