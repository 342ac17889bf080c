/*
 * Looks up the title text and the clickable row layout of a plain topic row in the inflated item
 * view and assigns them to the holder. unbind later sets both fields back to null.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class TopicListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicListAdapter.ViewHolder target;

  @UiThread
  public TopicListAdapter$ViewHolder_ViewBinding(TopicListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_topic_name = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tv_topic_name'", TextView.class);
    target.ll_topic_item = Utils.findRequiredViewAsType(source, R.id.ll_topic_item, "field 'll_topic_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here, because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_topic_name = null;
    target.ll_topic_item = null;
  }
}
