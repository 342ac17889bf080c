/*
 * Connects PrivacyProtocolDialog's text field and its onViewClicked method to views found in a
 * source view, and undoes both in unbind. The one-argument constructor uses the dialog window's
 * decor view as that source. The button click goes through DebouncingOnClickListener, which drops
 * a tap arriving too soon after the previous one.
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

public class PrivacyProtocolDialog_ViewBinding implements Unbinder {
  private PrivacyProtocolDialog target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View viewIknow;

  @UiThread
  public PrivacyProtocolDialog_ViewBinding(PrivacyProtocolDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyProtocolDialog_ViewBinding(final PrivacyProtocolDialog target, View source) {
    this.target = target;

    View view;
    target.tvPrivacyProtocolContent = Utils.findRequiredViewAsType(source, R.id.tv_privacy_protocol_content, "field 'tvPrivacyProtocolContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_iknow, "method 'onViewClicked'");
    viewIknow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyProtocolDialog target = this.target;
    // Fails on a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrivacyProtocolContent = null;

    viewIknow.setOnClickListener(null);
    viewIknow = null;
  }
}
