/*
 * Binds five views of a MemberFragment layout into the fragment's fields with ButterKnife, and
 * nulls them again on unbind. The constructor fills every field before returning, and unbind may
 * run only once.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.MyWebView;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.MyPullToRefreshLayout;

public class MemberFragment_ViewBinding implements Unbinder {
  private MemberFragment target;

  @UiThread
  public MemberFragment_ViewBinding(MemberFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class; the
    // quoted text names the field in that error.
    target.prl_my_home_web = Utils.findRequiredViewAsType(source, R.id.prl_my_home_web, "field 'prl_my_home_web'", MyPullToRefreshLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MyWebView.class);
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.fl_main_member = Utils.findRequiredViewAsType(source, R.id.fl_main_member, "field 'fl_main_member'", FrameLayout.class);
    target.ivWebLoad = Utils.findRequiredViewAsType(source, R.id.iv_web_load, "field 'ivWebLoad'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are released, so a
    // second unbind finds null and throws.
    MemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prl_my_home_web = null;
    target.webView = null;
    target.viewBar = null;
    target.fl_main_member = null;
    target.ivWebLoad = null;
  }
}
