/*
 * Looks up the name and create-button text views of a create-style topic row in the inflated item
 * view and stores them on the holder. unbind later clears those fields so the holder no longer
 * points at the views.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class TopicListAdapter$CreateViewHolder_ViewBinding implements Unbinder {
  private TopicListAdapter.CreateViewHolder target;

  @UiThread
  public TopicListAdapter$CreateViewHolder_ViewBinding(TopicListAdapter.CreateViewHolder target,
      View source) {
    this.target = target;

    target.tv_topic_name = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tv_topic_name'", TextView.class);
    target.tv_create_topic = Utils.findRequiredViewAsType(source, R.id.tv_create_topic, "field 'tv_create_topic'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicListAdapter.CreateViewHolder target = this.target;
    // unbind works only once: the first call sets target to null, so any second call fails here
    // instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_topic_name = null;
    target.tv_create_topic = null;
  }
}
