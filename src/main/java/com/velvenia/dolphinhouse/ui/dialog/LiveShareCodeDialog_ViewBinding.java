/*
 * Binds LiveShareCodeDialog's text view and routes clicks on the close and share icons to its
 * onClick, keeping both clickable views so unbind can remove their listeners. unbind may run only
 * once; after it, the dialog's field is null and the icons no longer react.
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

public class LiveShareCodeDialog_ViewBinding implements Unbinder {
  private LiveShareCodeDialog target;

  private View viewCloseDialog;

  private View viewShareToWeixin;

  @UiThread
  public LiveShareCodeDialog_ViewBinding(LiveShareCodeDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not a TextView.
    target.tv_share_code = Utils.findRequiredViewAsType(source, R.id.tv_share_code, "field 'tv_share_code'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "method 'onClick'");
    viewCloseDialog = view;
    // Debounced, so a quick double tap cannot share and dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_code_to_weixin, "method 'onClick'");
    viewShareToWeixin = view;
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
    LiveShareCodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_share_code = null;

    viewCloseDialog.setOnClickListener(null);
    viewCloseDialog = null;
    viewShareToWeixin.setOnClickListener(null);
    viewShareToWeixin = null;
  }
}
