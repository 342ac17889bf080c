/*
 * Fills the single RecyclerView field of a RecommendedAdapter.MoreLiveViewHolder from its item
 * view and sets it back to null in unbind.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class RecommendedAdapter$MoreLiveViewHolder_ViewBinding implements Unbinder {
  private RecommendedAdapter.MoreLiveViewHolder target;

  @UiThread
  public RecommendedAdapter$MoreLiveViewHolder_ViewBinding(
      RecommendedAdapter.MoreLiveViewHolder target, View source) {
    this.target = target;

    target.rv_community_top_live_list = Utils.findRequiredViewAsType(source, R.id.rv_community_top_live_list, "field 'rv_community_top_live_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedAdapter.MoreLiveViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer refers to the nested list view.
    target.rv_community_top_live_list = null;
  }
}
