/*
 * Binds the three views that UserPlayBackFragment declares with @BindView by looking each up in
 * the inflated layout as a required view. unbind sets those fields to null and throws if it is
 * called a second time. No click handlers are wired, so it keeps no view references of its own.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserPlayBackFragment_ViewBinding implements Unbinder {
  private UserPlayBackFragment target;

  @UiThread
  public UserPlayBackFragment_ViewBinding(UserPlayBackFragment target, View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if the id is missing from the layout or
    // the view has a different type.
    target.srl_refresh_layout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srl_refresh_layout'", SmartRefreshLayout.class);
    target.rv_live_list = Utils.findRequiredViewAsType(source, R.id.rv_live_list, "field 'rv_live_list'", RecyclerView.class);
    target.rl_no_data_layout = Utils.findRequiredViewAsType(source, R.id.rl_no_data_layout, "field 'rl_no_data_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPlayBackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeated unbind hits the check above.
    this.target = null;

    target.srl_refresh_layout = null;
    target.rv_live_list = null;
    target.rl_no_data_layout = null;
  }
}
