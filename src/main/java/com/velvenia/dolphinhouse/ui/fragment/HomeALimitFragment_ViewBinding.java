/*
 * Looks up the refresh layout, recycler list and top image in the given root view and stores them
 * in HomeALimitFragment's fields. unbind later drops those references and marks this binder as
 * spent, so it can run only once per binding.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeALimitFragment_ViewBinding implements Unbinder {
  private HomeALimitFragment target;

  @UiThread
  public HomeALimitFragment_ViewBinding(HomeALimitFragment target, View source) {
    this.target = target;

    target.srl_refresh_layout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srl_refresh_layout'", SmartRefreshLayout.class);
    target.rv_home_home = Utils.findRequiredViewAsType(source, R.id.rv_home_home, "field 'rv_home_home'", RecyclerView.class);
    target.iv_home_top = Utils.findRequiredViewAsType(source, R.id.iv_home_top, "field 'iv_home_top'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeALimitFragment target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_refresh_layout = null;
    target.rv_home_home = null;
    target.iv_home_top = null;
  }
}
