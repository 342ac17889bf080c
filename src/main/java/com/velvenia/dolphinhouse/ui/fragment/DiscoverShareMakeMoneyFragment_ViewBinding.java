/*
 * Binds the fragment's web view and refresh layout fields to views found in the given root by id.
 * Each lookup is required and fails if the view is missing or has another type. unbind sets both
 * fields and the stored target to null, so a second call throws IllegalStateException.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.view.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.MyWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscoverShareMakeMoneyFragment_ViewBinding implements Unbinder {
  public DiscoverShareMakeMoneyFragment target;

  @UiThread
  public DiscoverShareMakeMoneyFragment_ViewBinding(DiscoverShareMakeMoneyFragment target,
      View source) {
    this.target = target;

    target.mwvWebView = Utils.findRequiredViewAsType(source, R.id.mwv_webview, "field 'mwvWebView'", MyWebView.class);
    target.srlWebView = Utils.findRequiredViewAsType(source, R.id.srl_webview, "field 'srlWebView'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverShareMakeMoneyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes any repeated unbind call fail at the
    // check above.
    this.target = null;

    target.mwvWebView = null;
    target.srlWebView = null;
  }
}
