/*
 * Connects NewUserGiftDialog's fields and click handler to the views of an inflated layout, in the
 * form ButterKnife's bind call expects. The constructor looks up tvNumber, countdownView and the
 * two buttons, and wires both buttons to target.onClick. unbind reverses this once and fails if it
 * is called a second time.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.velvenia.dolphinhouse.R;

public class NewUserGiftDialog_ViewBinding implements Unbinder {
  public NewUserGiftDialog target;

  public View viewIvCloseDialog;

  public View viewBtGiftUsNow;

  @UiThread
  public NewUserGiftDialog_ViewBinding(final NewUserGiftDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from source or the view has another type, so a
    // layout change shows up at bind time.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountDownView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "method 'onClick'");
    viewIvCloseDialog = view;
    // The debouncing wrapper keeps a fast double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_gift_us_now, "method 'onClick'");
    viewBtGiftUsNow = view;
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
    NewUserGiftDialog target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.countdownView = null;

    // Detaching the listeners drops their reference to target.
    viewIvCloseDialog.setOnClickListener(null);
    viewIvCloseDialog = null;
    viewBtGiftUsNow.setOnClickListener(null);
    viewBtGiftUsNow = null;
  }
}
