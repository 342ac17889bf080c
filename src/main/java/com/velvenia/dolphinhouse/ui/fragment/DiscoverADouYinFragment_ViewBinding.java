/*
 * Binds the pull-to-refresh layout, the grid RecyclerView and the back-to-top image of
 * DiscoverADouYinFragment to its fields. Each lookup throws at bind time if the id is missing from
 * the layout or the view is of another type. unbind nulls those fields and releases the target.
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
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.MyPullToRefreshLayout;

public class DiscoverADouYinFragment_ViewBinding implements Unbinder {
  private DiscoverADouYinFragment target;

  @UiThread
  public DiscoverADouYinFragment_ViewBinding(DiscoverADouYinFragment target, View source) {
    this.target = target;

    target.prl_my_home_my = Utils.findRequiredViewAsType(source, R.id.prl_my_home_my, "field 'prl_my_home_my'", MyPullToRefreshLayout.class);
    target.rv_home_home = Utils.findRequiredViewAsType(source, R.id.rv_home_home, "field 'rv_home_home'", RecyclerView.class);
    target.iv_home_top = Utils.findRequiredViewAsType(source, R.id.iv_home_top, "field 'iv_home_top'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverADouYinFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because the target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prl_my_home_my = null;
    target.rv_home_home = null;
    target.iv_home_top = null;
  }
}
