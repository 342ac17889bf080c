/*
 * Binds the rule dialog's text view by id and sends clicks on the close icon to the dialog's
 * onClick through a debouncing listener. unbind sets the field back to null and detaches the
 * listener, and it throws if it is called a second time.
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

public class LuckDrawRuleDialog_ViewBinding implements Unbinder {
  private LuckDrawRuleDialog target;

  private View closeDialogView;

  @UiThread
  public LuckDrawRuleDialog_ViewBinding(LuckDrawRuleDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no tv_rule TextView, so the error shows up when the dialog's views
    // are bound.
    target.tv_rule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    // The close icon has no field on the dialog, so the view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "method 'onClick'");
    closeDialogView = view;
    // Clicks that follow too closely are dropped, so a double tap closes the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckDrawRuleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_rule = null;

    // The listener is removed through the stored view, after the target has already been cleared.
    closeDialogView.setOnClickListener(null);
    closeDialogView = null;
  }
}
