/*
 * Connects the fragment's three view fields to views in the inflated layout by id when
 * constructed, and sets those fields back to null on unbind.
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

public class DiscoverARecommendedFragment_ViewBinding implements Unbinder {
  private DiscoverARecommendedFragment target;

  @UiThread
  public DiscoverARecommendedFragment_ViewBinding(DiscoverARecommendedFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.srl_refresh_layout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srl_refresh_layout'", SmartRefreshLayout.class);
    target.rv_home_home = Utils.findRequiredViewAsType(source, R.id.rv_home_home, "field 'rv_home_home'", RecyclerView.class);
    target.ivCommunityRelease = Utils.findRequiredViewAsType(source, R.id.iv_community_release, "field 'ivCommunityRelease'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverARecommendedFragment target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_refresh_layout = null;
    target.rv_home_home = null;
    target.ivCommunityRelease = null;
  }
}
