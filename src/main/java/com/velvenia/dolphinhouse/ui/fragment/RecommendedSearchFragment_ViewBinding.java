/*
 * Connects the fragment's three annotated view fields to views in the inflated layout and clears
 * them again. The constructor looks up each id in source and fails if a view is missing or has
 * another type. unbind nulls the fields and drops the target.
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

public class RecommendedSearchFragment_ViewBinding implements Unbinder {
  private RecommendedSearchFragment target;

  @UiThread
  public RecommendedSearchFragment_ViewBinding(RecommendedSearchFragment target, View source) {
    this.target = target;

    target.rv_recommend_search = Utils.findRequiredViewAsType(source, R.id.rv_recommend_search, "field 'rv_recommend_search'", RecyclerView.class);
    target.srl_refresh_layout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srl_refresh_layout'", SmartRefreshLayout.class);
    target.rl_no_data_layout = Utils.findRequiredViewAsType(source, R.id.rl_no_data_layout, "field 'rl_no_data_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedSearchFragment target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_recommend_search = null;
    target.srl_refresh_layout = null;
    target.rl_no_data_layout = null;
  }
}
