/*
 * Fills the ranking header holder's deadline text and rule link fields by id and clears both on
 * unbind. A second unbind throws because the target is already null.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class TopicContributeListAdapter$ItemHeadViewHolder_ViewBinding implements Unbinder {
  private TopicContributeListAdapter.ItemHeadViewHolder target;

  @UiThread
  public TopicContributeListAdapter$ItemHeadViewHolder_ViewBinding(TopicContributeListAdapter.ItemHeadViewHolder target,
      View source) {
    this.target = target;

    // A missing view, or one of another type, aborts construction with an exception naming the
    // field.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicContributeListAdapter.ItemHeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvRule = null;
  }
}
