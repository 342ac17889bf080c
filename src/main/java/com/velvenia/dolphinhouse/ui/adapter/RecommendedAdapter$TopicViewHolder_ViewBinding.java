/*
 * Connects the five view fields of a RecommendedAdapter.TopicViewHolder, the card used for topic
 * entries of listList, to views in its item layout, and sets them back to null in unbind.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class RecommendedAdapter$TopicViewHolder_ViewBinding implements Unbinder {
  private RecommendedAdapter.TopicViewHolder target;

  @UiThread
  public RecommendedAdapter$TopicViewHolder_ViewBinding(RecommendedAdapter.TopicViewHolder target,
      View source) {
    this.target = target;

    // The image id is the same one the PJ card uses, but each binding searches only under its own
    // source view, so each holder gets the view from its own item.
    target.sdv_item_member_ok_pj_good = Utils.findRequiredViewAsType(source, R.id.sdv_item_member_ok_pj_good, "field 'sdv_item_member_ok_pj_good'", ImageView.class);
    target.tv_topic_title = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tv_topic_title'", TextView.class);
    target.tv_jin = Utils.findRequiredViewAsType(source, R.id.tv_jin, "field 'tv_jin'", TextView.class);
    target.iv_topic_bg = Utils.findRequiredViewAsType(source, R.id.iv_topic_bg, "field 'iv_topic_bg'", ImageView.class);
    // Here fl_long_item is cast to RelativeLayout, matching the field type in TopicViewHolder; the
    // PJ card binds the same id as a FrameLayout.
    target.fl_long_item = Utils.findRequiredViewAsType(source, R.id.fl_long_item, "field 'fl_long_item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedAdapter.TopicViewHolder target = this.target;
    // Guards against a second unbind; a cleared target makes it throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_item_member_ok_pj_good = null;
    target.tv_topic_title = null;
    target.tv_jin = null;
    target.iv_topic_bg = null;
    target.fl_long_item = null;
  }
}
