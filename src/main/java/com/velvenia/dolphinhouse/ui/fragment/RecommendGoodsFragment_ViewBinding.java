/*
 * Binds the four views of RecommendGoodsFragment, the refresh layout, the list, the no-data layout
 * and its image, by looking each one up by id and casting it. unbind clears them again and refuses
 * a second call.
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

public class RecommendGoodsFragment_ViewBinding implements Unbinder {
  private RecommendGoodsFragment target;

  @UiThread
  public RecommendGoodsFragment_ViewBinding(RecommendGoodsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or if the view has another
    // type.
    target.srl_refresh_layout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srl_refresh_layout'", SmartRefreshLayout.class);
    target.rv_live_list = Utils.findRequiredViewAsType(source, R.id.rv_live_list, "field 'rv_live_list'", RecyclerView.class);
    target.rl_no_data_layout = Utils.findRequiredViewAsType(source, R.id.rl_no_data_layout, "field 'rl_no_data_layout'", RelativeLayout.class);
    target.iv_no_goods = Utils.findRequiredViewAsType(source, R.id.iv_no_goods, "field 'iv_no_goods'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendGoodsFragment target = this.target;
    // The stored target is set to null below, so calling unbind twice throws here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_refresh_layout = null;
    target.rv_live_list = null;
    target.rl_no_data_layout = null;
    target.iv_no_goods = null;
  }
}
