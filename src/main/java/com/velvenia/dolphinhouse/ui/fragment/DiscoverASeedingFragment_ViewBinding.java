/*
 * Binds the three views of DiscoverASeedingFragment when constructed, by looking each one up by id
 * in the inflated view and storing it in the fragment's field. unbind clears those fields and the
 * stored target again.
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

public class DiscoverASeedingFragment_ViewBinding implements Unbinder {
  private DiscoverASeedingFragment target;

  @UiThread
  public DiscoverASeedingFragment_ViewBinding(DiscoverASeedingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has a
    // different type.
    target.prl_my_home_my = Utils.findRequiredViewAsType(source, R.id.prl_my_home_my, "field 'prl_my_home_my'", MyPullToRefreshLayout.class);
    target.rv_home_home = Utils.findRequiredViewAsType(source, R.id.rv_home_home, "field 'rv_home_home'", RecyclerView.class);
    target.iv_home_top = Utils.findRequiredViewAsType(source, R.id.iv_home_top, "field 'iv_home_top'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverASeedingFragment target = this.target;
    // Because target is nulled below, a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prl_my_home_my = null;
    target.rv_home_home = null;
    target.iv_home_top = null;
  }
}
