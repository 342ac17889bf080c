/*
 * Connects a single-image post row to its sixteen child views and later releases them. Each id is
 * resolved within the given row by Utils.findRequiredViewAsType, which throws with the quoted
 * field name when the view is absent or of the wrong class. The result is stored into the holder's
 * like-named field. unbind drops all sixteen references and nulls the target, so it works only
 * once.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.ExpandTextView;

public class TopicClassificationListAdapter$DetailsViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder, or null once unbind has run.
   */
  private TopicClassificationListAdapter.DetailsViewHolder target;

  /**
   * Must be called on the main thread with the inflated row as source; a missing id fails the
   * whole bind at construction time.
   */
  @UiThread
  public TopicClassificationListAdapter$DetailsViewHolder_ViewBinding(
      TopicClassificationListAdapter.DetailsViewHolder target, View source) {
    this.target = target;

    target.sdv_user_img = Utils.findRequiredViewAsType(source, R.id.sdv_user_img, "field 'sdv_user_img'", ImageView.class);
    // sdv_item_img is a single ImageView here; the adapter resizes it on each bind from the post's
    // stated height and width.
    target.sdv_item_img = Utils.findRequiredViewAsType(source, R.id.sdv_item_img, "field 'sdv_item_img'", ImageView.class);
    target.iv_follow_like = Utils.findRequiredViewAsType(source, R.id.iv_follow_like, "field 'iv_follow_like'", ImageView.class);
    target.ll_like_layout = Utils.findRequiredViewAsType(source, R.id.ll_like_layout, "field 'll_like_layout'", LinearLayout.class);
    target.ll_talk_layout = Utils.findRequiredViewAsType(source, R.id.ll_talk_layout, "field 'll_talk_layout'", LinearLayout.class);
    target.iv_essence = Utils.findRequiredViewAsType(source, R.id.iv_essence, "field 'iv_essence'", ImageView.class);
    // Resolved as the app's ExpandTextView, so the row's layout must declare that class for this
    // id rather than a plain TextView.
    target.tv_detail_content = Utils.findRequiredViewAsType(source, R.id.tv_detail_content, "field 'tv_detail_content'", ExpandTextView.class);
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_user_info = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tv_user_info'", TextView.class);
    target.ll_topic_layout = Utils.findRequiredViewAsType(source, R.id.ll_topic_layout, "field 'll_topic_layout'", LinearLayout.class);
    target.tv_topic_name = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tv_topic_name'", TextView.class);
    target.tv_talk_num = Utils.findRequiredViewAsType(source, R.id.tv_talk_num, "field 'tv_talk_num'", TextView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.iv_community_follow = Utils.findRequiredViewAsType(source, R.id.iv_community_follow, "field 'iv_community_follow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicClassificationListAdapter.DetailsViewHolder target = this.target;
    // Guards against double release: the first call clears the target, so a second call sees null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_user_img = null;
    target.sdv_item_img = null;
    target.iv_follow_like = null;
    target.ll_like_layout = null;
    target.ll_talk_layout = null;
    target.iv_essence = null;
    target.tv_detail_content = null;
    target.tv_like_num = null;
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
