/*
 * Wires NewUserNewDialog's three TextViews and its onClick handler to the inflated layout for
 * ButterKnife. The constructor resolves tvYuan, tvNumber, tvTimes and the two tap targets, and
 * routes both taps to target.onClick through debounced listeners. unbind nulls the fields and
 * detaches the listeners, and it may run only once.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class NewUserNewDialog_ViewBinding implements Unbinder {
  public NewUserNewDialog target;

  public View viewIvUsNow;

  public View viewTvNotUsNow;

  @UiThread
  public NewUserNewDialog_ViewBinding(final NewUserNewDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view is not a TextView, so a missing view
    // fails during initViews rather than at setText.
    target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tvYuan'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
    // The tap views are kept in fields only so that unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.iv_us_now, "method 'onClick'");
    viewIvUsNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_us_now, "method 'onClick'");
    viewTvNotUsNow = view;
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
    NewUserNewDialog target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYuan = null;
    target.tvNumber = null;
    target.tvTimes = null;

    viewIvUsNow.setOnClickListener(null);
    viewIvUsNow = null;
    viewTvNotUsNow.setOnClickListener(null);
    viewTvNotUsNow = null;
  }
}
