/*
 * Connects DepositInflationDialog to its layout. The constructor assigns rvList and attaches
 * debounced click listeners to the close and action views, each forwarding to onViewClicked. It
 * keeps those two views so that unbind can detach the listeners. unbind must follow construction
 * exactly once: it clears the dialog's field, removes both listeners and forgets the views.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class DepositInflationDialog_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  public DepositInflationDialog target;

  /**
   * Kept only so unbind can remove the listener set on iv_close; actionView plays the same role
   * for tv_action.
   */
  public View closeView;

  public View actionView;

  @UiThread
  public DepositInflationDialog_ViewBinding(DepositInflationDialog target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // Looked up without a type check, since only setOnClickListener is needed; a missing id throws
    // with the method name in the message.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has cleared,
    // so rapid taps do not call onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clicked) {
        if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 5626, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        // Both listeners pass the clicked view through, so onViewClicked tells the two buttons
        // apart by id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action, "method 'onViewClicked'");
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clicked) {
        if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 5627, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5625, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    DepositInflationDialog target = this.target;
    // Repeated unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;

    // Removing the listeners stops the anonymous listeners, which capture the dialog, from keeping
    // it reachable through the views.
    closeView.setOnClickListener(null);
    closeView = null;
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
