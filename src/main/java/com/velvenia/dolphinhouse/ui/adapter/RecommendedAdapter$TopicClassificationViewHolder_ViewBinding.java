/*
 * Binds the two views of a RecommendedAdapter.TopicClassificationViewHolder, the topic-category
 * list and its enclosing layout, and releases both in unbind.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class RecommendedAdapter$TopicClassificationViewHolder_ViewBinding implements Unbinder {
  private RecommendedAdapter.TopicClassificationViewHolder target;

  @UiThread
  public RecommendedAdapter$TopicClassificationViewHolder_ViewBinding(
      RecommendedAdapter.TopicClassificationViewHolder target, View source) {
    this.target = target;

    // Both lookups must succeed. The adapter later gives this RecyclerView its own adapter and
    // horizontal layout manager, and toggles the RelativeLayout's visibility.
    target.rv_community_topic_list = Utils.findRequiredViewAsType(source, R.id.rv_community_topic_list, "field 'rv_community_topic_list'", RecyclerView.class);
    target.rl_topic_classification_layout = Utils.findRequiredViewAsType(source, R.id.rl_topic_classification_layout, "field 'rl_topic_classification_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedAdapter.TopicClassificationViewHolder target = this.target;
    // Throws when the bindings were already cleared, so unbind pairs one to one with construction.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_community_topic_list = null;
    target.rl_topic_classification_layout = null;
  }
}
