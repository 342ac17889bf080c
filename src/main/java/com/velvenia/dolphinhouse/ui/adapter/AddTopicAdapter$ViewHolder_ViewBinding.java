/*
 * Wires an AddTopicAdapter.ViewHolder to its delete icon and topic title views, and releases them.
 * unbind clears both fields and throws if called a second time.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class AddTopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. Null here means the views were already released.
   */
  private AddTopicAdapter.ViewHolder target;

  @UiThread
  public AddTopicAdapter$ViewHolder_ViewBinding(AddTopicAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails when the id is not under source or the view is not an ImageView, naming the field in
    // the message.
    target.iv_topic_delect = Utils.findRequiredViewAsType(source, R.id.iv_topic_delect, "field 'iv_topic_delect'", ImageView.class);
    target.tv_topic_name = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tv_topic_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTopicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_topic_delect = null;
    target.tv_topic_name = null;
  }
}
