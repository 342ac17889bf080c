/*
 * Connects TwoButtonDialog's four text view fields to views found by id in the given root and
 * routes clicks on both buttons to its onClick; unbind reverses both.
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

public class TwoButtonDialog_ViewBinding implements Unbinder {
  private TwoButtonDialog target;

  /**
   * Kept so unbind can detach the click listeners set here.
   */
  private View viewLeftButton;

  private View viewRightButton;

  @UiThread
  public TwoButtonDialog_ViewBinding(TwoButtonDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, and the quoted text names the field
    // in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left_bt, "field 'tv_left_bt' and method 'onClick'");
    target.tv_left_bt = Utils.castView(view, R.id.tv_left_bt, "field 'tv_left_bt'", TextView.class);
    viewLeftButton = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_bt, "field 'tv_right_bt' and method 'onClick'");
    target.tv_right_bt = Utils.castView(view, R.id.tv_right_bt, "field 'tv_right_bt'", TextView.class);
    viewRightButton = view;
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
    TwoButtonDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.tv_left_bt = null;
    target.tv_right_bt = null;

    // Detaching the listeners drops their references back to the dialog.
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
  }
}
