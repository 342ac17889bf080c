/*
 * Binds a DiscoverLiveListFragment's refresh layout, list, empty-state layout and empty-state icon
 * from the inflated view, failing at construction if any id is missing or has the wrong type.
 * unbind nulls those fields once and throws if it is called again.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscoverLiveListFragment_ViewBinding implements Unbinder {
  private DiscoverLiveListFragment target;

  @UiThread
  public DiscoverLiveListFragment_ViewBinding(DiscoverLiveListFragment target, View source) {
    this.target = target;

    target.srl_refresh_layout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srl_refresh_layout'", SmartRefreshLayout.class);
    target.rv_live_list = Utils.findRequiredViewAsType(source, R.id.rv_live_list, "field 'rv_live_list'", RecyclerView.class);
    target.rl_no_data_layout = Utils.findRequiredViewAsType(source, R.id.rl_no_data_layout, "field 'rl_no_data_layout'", RelativeLayout.class);
    target.iv_no_data_icon = Utils.findRequiredViewAsType(source, R.id.iv_no_data_icon, "field 'iv_no_data_icon'", ImageView.class);
  }

  /**
   * Nulls the fragment's injected views so they are not used after the view is gone; the target is
   * cleared first, which makes a second call fail with IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    DiscoverLiveListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_refresh_layout = null;
    target.rv_live_list = null;
    target.rl_no_data_layout = null;
    target.iv_no_data_icon = null;
  }
}
