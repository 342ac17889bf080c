/*
 * Binds the three text views of the no-win dialog, and sends clicks on the list link and the close
 * icon to the dialog's onClick through debouncing listeners. unbind sets the fields to null and
 * detaches both listeners, and it throws if it is called twice.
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

public class LuckDrawNoWinningDialog_ViewBinding implements Unbinder {
  private LuckDrawNoWinningDialog target;

  private View luckDrawListView;

  private View closeDialogView;

  @UiThread
  public LuckDrawNoWinningDialog_ViewBinding(LuckDrawNoWinningDialog target, View source) {
    this.target = target;

    View view;
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    // The list link is both a field and a click target. It is looked up once as a View, cast to
    // TextView for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_luck_draw_list, "field 'tv_luck_draw_list' and method 'onClick'");
    target.tv_luck_draw_list = Utils.castView(view, R.id.tv_luck_draw_list, "field 'tv_luck_draw_list'", TextView.class);
    luckDrawListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The bottom button is bound only as a field. Its click listener is set by the dialog itself
    // in bindContent.
    target.tv_bottom_bt = Utils.findRequiredViewAsType(source, R.id.tv_bottom_bt, "field 'tv_bottom_bt'", TextView.class);
    // The close icon has no field on the dialog, so the view is kept in closeDialogView.
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "method 'onClick'");
    closeDialogView = view;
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
    LuckDrawNoWinningDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_info = null;
    target.tv_luck_draw_list = null;
    target.tv_bottom_bt = null;

    // Listeners are removed through the stored views, because the dialog's fields have already
    // been set to null.
    luckDrawListView.setOnClickListener(null);
    luckDrawListView = null;
    closeDialogView.setOnClickListener(null);
    closeDialogView = null;
  }
}
