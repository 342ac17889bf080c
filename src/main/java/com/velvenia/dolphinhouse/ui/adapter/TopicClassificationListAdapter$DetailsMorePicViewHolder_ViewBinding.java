/*
 * Connects a multi-image post row to its sixteen child views and later releases them. The
 * constructor looks up each id inside the inflated row with ButterKnife's
 * Utils.findRequiredViewAsType, which throws an IllegalStateException naming the field when the id
 * is missing or the view is of another class. It writes each result into the holder field of the
 * same name. unbind clears those fields once; the stored target doubles as the bound flag, so a
 * second unbind throws.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.ExpandTextView;

public class TopicClassificationListAdapter$DetailsMorePicViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private TopicClassificationListAdapter.DetailsMorePicViewHolder target;

  /**
   * Must run on the main thread; source is the row's root view, so each id is searched only within
   * that one row.
   */
  @UiThread
  public TopicClassificationListAdapter$DetailsMorePicViewHolder_ViewBinding(
      TopicClassificationListAdapter.DetailsMorePicViewHolder target, View source) {
    this.target = target;

    target.sdv_user_img = Utils.findRequiredViewAsType(source, R.id.sdv_user_img, "field 'sdv_user_img'", ImageView.class);
    // Bound as a RecyclerView, not an ImageView, because this row lays its pictures out as a grid
    // in a nested list.
    target.rv_item_img = Utils.findRequiredViewAsType(source, R.id.rv_item_img, "field 'rv_item_img'", RecyclerView.class);
    target.iv_follow_like = Utils.findRequiredViewAsType(source, R.id.iv_follow_like, "field 'iv_follow_like'", ImageView.class);
    target.ll_like_layout = Utils.findRequiredViewAsType(source, R.id.ll_like_layout, "field 'll_like_layout'", LinearLayout.class);
    target.ll_talk_layout = Utils.findRequiredViewAsType(source, R.id.ll_talk_layout, "field 'll_talk_layout'", LinearLayout.class);
    target.iv_essence = Utils.findRequiredViewAsType(source, R.id.iv_essence, "field 'iv_essence'", ImageView.class);
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    target.tv_detail_content = Utils.findRequiredViewAsType(source, R.id.tv_detail_content, "field 'tv_detail_content'", ExpandTextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_user_info = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tv_user_info'", TextView.class);
    target.ll_topic_layout = Utils.findRequiredViewAsType(source, R.id.ll_topic_layout, "field 'll_topic_layout'", LinearLayout.class);
    target.tv_topic_name = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tv_topic_name'", TextView.class);
    target.tv_talk_num = Utils.findRequiredViewAsType(source, R.id.tv_talk_num, "field 'tv_talk_num'", TextView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    // Looked up as a TextView in spite of its prefix, since the adapter sets follow text, text
    // color and background on it.
    target.iv_community_follow = Utils.findRequiredViewAsType(source, R.id.iv_community_follow, "field 'iv_community_follow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicClassificationListAdapter.DetailsMorePicViewHolder target = this.target;
    // Reading the field into a local and nulling it before clearing the views makes any later call
    // fail here instead of repeating the release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_user_img = null;
    target.rv_item_img = null;
    target.iv_follow_like = null;
    target.ll_like_layout = null;
    target.ll_talk_layout = null;
    target.iv_essence = null;
    target.tv_like_num = null;
    target.tv_detail_content = null;
    target.tv_user_name = null;
    target.tv_time = null;
    target.tv_user_info = null;
    target.ll_topic_layout = null;
    target.tv_topic_name = null;
    target.tv_talk_num = null;
    target.ll_layout = null;
    target.iv_community_follow = null;
  }
}
