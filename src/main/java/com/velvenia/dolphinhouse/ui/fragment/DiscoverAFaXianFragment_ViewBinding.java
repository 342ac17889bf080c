/*
 * Connects the fragment's two view fields to views found by id in the inflated layout, and
 * findRequiredViewAsType throws if a view is missing or of the wrong type; unbind later clears
 * both fields.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscoverAFaXianFragment_ViewBinding implements Unbinder {
  private DiscoverAFaXianFragment target;

  @UiThread
  public DiscoverAFaXianFragment_ViewBinding(DiscoverAFaXianFragment target, View source) {
    this.target = target;

    target.srl_refresh_layout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srl_refresh_layout'", SmartRefreshLayout.class);
    target.rv_discover_list = Utils.findRequiredViewAsType(source, R.id.rv_discover_list, "field 'rv_discover_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverAFaXianFragment target = this.target;
    // The target is set to null on the first unbind, so a second call throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_refresh_layout = null;
    target.rv_discover_list = null;
  }
}
