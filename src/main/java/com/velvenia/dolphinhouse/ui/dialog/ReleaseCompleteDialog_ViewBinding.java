/*
 * Hooks the publish dialog's close icon to its onViewClicked method and removes that hook on
 * unbind; the view is kept in a field so unbind can clear its listener.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class ReleaseCompleteDialog_ViewBinding implements Unbinder {
  private ReleaseCompleteDialog target;

  private View closeView;

  @UiThread
  public ReleaseCompleteDialog_ViewBinding(ReleaseCompleteDialog target) {
    // Without an explicit source view, the dialog window's decor view is searched for the close
    // icon.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseCompleteDialog_ViewBinding(final ReleaseCompleteDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_dialog_close, "method 'onViewClicked'");
    closeView = view;
    // The debouncing listener drops clicks that arrive before the previous click's reset has run.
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
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
