/*
 * Looks up TopicListFragment's refresh layout and topic list by id and type, throwing if either is
 * missing, and nulls both fields on unbind.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicListFragment_ViewBinding implements Unbinder {
  private TopicListFragment target;

  @UiThread
  public TopicListFragment_ViewBinding(TopicListFragment target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rv_topic_list = Utils.findRequiredViewAsType(source, R.id.rv_topic_list, "field 'rv_topic_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicListFragment target = this.target;
    // A second unbind throws, since target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rv_topic_list = null;
  }
}
