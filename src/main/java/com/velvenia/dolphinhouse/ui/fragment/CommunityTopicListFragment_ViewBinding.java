/*
 * Binds the list RecyclerView and the empty-state layout of CommunityTopicListFragment to its
 * fields, failing at bind time if either id is missing or is of another type. unbind nulls both
 * fields again.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class CommunityTopicListFragment_ViewBinding implements Unbinder {
  private CommunityTopicListFragment target;

  @UiThread
  public CommunityTopicListFragment_ViewBinding(CommunityTopicListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.recommend_none, "field 'mEmptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityTopicListFragment target = this.target;
    // unbind may run only once. A second call throws instead of clearing a target that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mEmptyLayout = null;
  }
}
