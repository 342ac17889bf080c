/*
 * Binds LiveNoticeDialog's close icon to its onClick through a debounced listener and removes that
 * listener on unbind. The icon must exist in the layout or construction throws.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class LiveNoticeDialog_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind; the null marks the binding as spent.
   */
  private LiveNoticeDialog target;

  private View viewCloseDialog;

  @UiThread
  public LiveNoticeDialog_ViewBinding(final LiveNoticeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "method 'onClick'");
    viewCloseDialog = view;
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
    LiveNoticeDialog target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Detaching the listener stops the icon from reaching the dialog after unbind.
    viewCloseDialog.setOnClickListener(null);
    viewCloseDialog = null;
  }
}
