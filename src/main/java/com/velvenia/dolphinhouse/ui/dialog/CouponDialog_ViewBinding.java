/*
 * Wires CouponDialog's two view fields and its close handler from a root view, then undoes this on
 * unbind. The constructor assigns the list and empty-text fields with a type check. It also
 * attaches a debouncing listener to the close icon that calls onCloseClicked. Unbind nulls those
 * fields, removes the listener, and throws if it runs twice.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class CouponDialog_ViewBinding implements Unbinder {
  private CouponDialog target;

  private View closeView;

  @UiThread
  public CouponDialog_ViewBinding(CouponDialog target) {
    // Searches the window's decor view, which holds the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponDialog_ViewBinding(final CouponDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another class. The quoted
    // text names the field in that error.
    target.rvShoppingCartCunpon = Utils.findRequiredViewAsType(source, R.id.rv_shopping_cart_cunpon, "field 'rvShoppingCartCunpon'", RecyclerView.class);
    target.tvCouponEmpty = Utils.findRequiredViewAsType(source, R.id.tv_coupon_empty, "field 'tvCouponEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dialog_close, "method 'onCloseClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target has been set to null.
    CouponDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShoppingCartCunpon = null;
    target.tvCouponEmpty = null;

    closeView.setOnClickListener(null);
    // Dropping the reference lets the view tree be released with the dialog.
    closeView = null;
  }
}
