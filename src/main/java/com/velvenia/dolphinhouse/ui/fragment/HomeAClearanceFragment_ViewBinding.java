/*
 * Binds the three @BindView fields of HomeAClearanceFragment by looking each id up in the inflated
 * layout, and clears them again in unbind. findRequiredViewAsType throws if a view is missing or
 * has the wrong type.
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

public class HomeAClearanceFragment_ViewBinding implements Unbinder {
  private HomeAClearanceFragment target;

  @UiThread
  public HomeAClearanceFragment_ViewBinding(HomeAClearanceFragment target, View source) {
    this.target = target;

    target.srl_refresh_layout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srl_refresh_layout'", SmartRefreshLayout.class);
    target.rv_home_home = Utils.findRequiredViewAsType(source, R.id.rv_home_home, "field 'rv_home_home'", RecyclerView.class);
    target.iv_home_top = Utils.findRequiredViewAsType(source, R.id.iv_home_top, "field 'iv_home_top'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAClearanceFragment target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_refresh_layout = null;
    target.rv_home_home = null;
    target.iv_home_top = null;
  }
}
