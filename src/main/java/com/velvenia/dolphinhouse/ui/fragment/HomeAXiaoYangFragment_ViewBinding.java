/*
 * Finds the refresh layout, the web view and the loading image in the root view and hands them to
 * HomeAXiaoYangFragment. unbind sets those fields back to null, which is why the fragment checks
 * wv_home for null before reloading.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.MyWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeAXiaoYangFragment_ViewBinding implements Unbinder {
  private HomeAXiaoYangFragment target;

  @UiThread
  public HomeAXiaoYangFragment_ViewBinding(HomeAXiaoYangFragment target, View source) {
    this.target = target;

    target.srl_refresh_layout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srl_refresh_layout'", SmartRefreshLayout.class);
    target.wv_home = Utils.findRequiredViewAsType(source, R.id.wv_home, "field 'wv_home'", MyWebView.class);
    target.ivWebLoad = Utils.findRequiredViewAsType(source, R.id.iv_web_load, "field 'ivWebLoad'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAXiaoYangFragment target = this.target;
    // Runs before any field is touched, so a repeated unbind throws and leaves the fragment
    // unchanged.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_refresh_layout = null;
    target.wv_home = null;
    target.ivWebLoad = null;
  }
}
