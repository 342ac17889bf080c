/*
 * Binds the three views of MyFragment. The constructor looks each one up by id in the inflated
 * layout and casts it to the field's type, and unbind clears them again.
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

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout, so a missing view fails
    // at bind time rather than at first use.
    target.prl_mian_shopping = Utils.findRequiredViewAsType(source, R.id.prl_mian_shopping, "field 'prl_mian_shopping'", MyPullToRefreshLayout.class);
    target.rv_mian_shopping = Utils.findRequiredViewAsType(source, R.id.rv_mian_shopping, "field 'rv_mian_shopping'", RecyclerView.class);
    target.iv_home_top = Utils.findRequiredViewAsType(source, R.id.iv_home_top, "field 'iv_home_top'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind call throws, because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prl_mian_shopping = null;
    target.rv_mian_shopping = null;
    target.iv_home_top = null;
  }
}
