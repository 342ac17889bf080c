/*
 * Connects a LiveLuckDrawDialog to its inflated layout through ButterKnife. The constructor looks
 * up four required views and stores them in the dialog's fields. It then puts debounced click
 * listeners on the close and rule icons, and both forward to the dialog's onClick. unbind reverses
 * this, clearing the fields and listeners so the dialog no longer holds the views.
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

public class LiveLuckDrawDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private LiveLuckDrawDialog target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View viewCloseDialog;

  private View viewLuckDrawRule;

  @UiThread
  public LiveLuckDrawDialog_ViewBinding(final LiveLuckDrawDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has another type, so a layout
    // missing any of these fails at bind time rather than later.
    target.tv_luck_draw_num = Utils.findRequiredViewAsType(source, R.id.tv_luck_draw_num, "field 'tv_luck_draw_num'", TextView.class);
    target.rv_luck_draw = Utils.findRequiredViewAsType(source, R.id.rv_luck_draw, "field 'rv_luck_draw'", RecyclerView.class);
    target.tv_luck_draw_times = Utils.findRequiredViewAsType(source, R.id.tv_luck_draw_times, "field 'tv_luck_draw_times'", TextView.class);
    target.tv_luck_draw_info = Utils.findRequiredViewAsType(source, R.id.tv_luck_draw_info, "field 'tv_luck_draw_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "method 'onClick'");
    viewCloseDialog = view;
    // Both icons share one handler, so the dialog's onClick must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_luck_draw_rule, "method 'onClick'");
    viewLuckDrawRule = view;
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
    LiveLuckDrawDialog target = this.target;
    // A second unbind call fails here instead of touching views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_luck_draw_num = null;
    target.rv_luck_draw = null;
    target.tv_luck_draw_times = null;
    target.tv_luck_draw_info = null;

    viewCloseDialog.setOnClickListener(null);
    viewCloseDialog = null;
    viewLuckDrawRule.setOnClickListener(null);
    viewLuckDrawRule = null;
  }
}
