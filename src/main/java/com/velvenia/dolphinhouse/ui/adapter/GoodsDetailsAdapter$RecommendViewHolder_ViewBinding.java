/*
 * Binds the recommendation row holder's horizontal product list and the container whose visibility
 * bindData toggles, and releases both on unbind, which throws if run twice.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class GoodsDetailsAdapter$RecommendViewHolder_ViewBinding implements Unbinder {
  private GoodsDetailsAdapter.RecommendViewHolder target;

  @UiThread
  public GoodsDetailsAdapter$RecommendViewHolder_ViewBinding(
      GoodsDetailsAdapter.RecommendViewHolder target, View source) {
    this.target = target;

    // Both lookups throw an IllegalStateException if the row layout lacks the id or holds a
    // different view class, so a layout change here fails at holder creation.
    target.rvHotRecommend = Utils.findRequiredViewAsType(source, R.id.rv_hot_recommend, "field 'rvHotRecommend'", RecyclerView.class);
    target.llHotRecommend = Utils.findRequiredViewAsType(source, R.id.ll_hot_recommend, "field 'llHotRecommend'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailsAdapter.RecommendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHotRecommend = null;
    target.llHotRecommend = null;
  }
}
