/*
 * Connects the dialog's acknowledge button to its onViewClicked handler and can later detach it.
 * Construction looks up the required view and installs a debouncing click listener. Unbind clears
 * that listener and both references, and a second unbind throws.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class CommunityProtocolDialog_ViewBinding implements Unbinder {
  private CommunityProtocolDialog target;

  private View iknowView;

  @UiThread
  public CommunityProtocolDialog_ViewBinding(CommunityProtocolDialog target) {
    // Uses the window's decor view as the root to search, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityProtocolDialog_ViewBinding(final CommunityProtocolDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_iknow, "method 'onViewClicked'");
    iknowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks that unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    iknowView.setOnClickListener(null);
    iknowView = null;
  }
}
