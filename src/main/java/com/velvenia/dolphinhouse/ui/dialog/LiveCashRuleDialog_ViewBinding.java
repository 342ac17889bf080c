/*
 * Binds a LiveCashRuleDialog to its layout: the constructor fills the dialog's two rule and time
 * text fields from the source view and sends debounced clicks on the close icon to the dialog's
 * onClick. unbind undoes this by clearing those fields and removing the click listener. It may be
 * called only once, and a second call throws IllegalStateException.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class LiveCashRuleDialog_ViewBinding implements Unbinder {
  private LiveCashRuleDialog target;

  /**
   * Keeps the close icon so that unbind can detach the listener that was set on it. Only the two
   * text views are handed to the dialog itself.
   */
  private View closeView;

  @UiThread
  public LiveCashRuleDialog_ViewBinding(final LiveCashRuleDialog target, View source) {
    this.target = target;

    target.tv_live_cash_rule = Utils.findRequiredViewAsType(source, R.id.tv_live_cash_rule, "field 'tv_live_cash_rule'", TextView.class);
    target.tv_live_cash_time = Utils.findRequiredViewAsType(source, R.id.tv_live_cash_time, "field 'tv_live_cash_time'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "method 'onClick'");
    closeView = view;
    // DebouncingOnClickListener sends quick repeat taps through one doClick, so onClick is not run
    // several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCashRuleDialog target = this.target;
    // A null target means unbind already ran. That makes a second call an error instead of a
    // silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_live_cash_rule = null;
    target.tv_live_cash_time = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
