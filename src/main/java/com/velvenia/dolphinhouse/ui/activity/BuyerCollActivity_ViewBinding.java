/*
 * Binds BuyerCollActivity's fl_layout field and forwards debounced clicks on the left control to
 * onViewClicked. unbind clears the field and detaches the listener, and it throws if called a
 * second time.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class BuyerCollActivity_ViewBinding implements Unbinder {
  private BuyerCollActivity target;

  /**
   * Held so unbind can detach the click listener, since the activity keeps no field for this view.
   */
  private View viewLeft;

  @UiThread
  public BuyerCollActivity_ViewBinding(BuyerCollActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyerCollActivity_ViewBinding(final BuyerCollActivity target, View source) {
    this.target = target;

    View view;
    target.fl_layout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'fl_layout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    viewLeft = view;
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
    BuyerCollActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_layout = null;

    viewLeft.setOnClickListener(null);
    viewLeft = null;
  }
}
