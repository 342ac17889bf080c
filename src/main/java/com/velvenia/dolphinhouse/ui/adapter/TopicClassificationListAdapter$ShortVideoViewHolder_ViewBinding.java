/*
 * Connects a short-video post row to its seventeen child views and later releases them. Besides
 * the sixteen views shared with the picture rows, it resolves rl_short_video_layour as a
 * RelativeLayout, so the short-video layout must contain that id too or construction fails.
 * Lookups go through Utils.findRequiredViewAsType, which throws an IllegalStateException naming
 * the field for a missing id or a wrong view class. Results land in the holder's like-named
 * fields. unbind nulls each of them and the target, and refuses a second call.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.ExpandTextView;

public class TopicClassificationListAdapter$ShortVideoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null marks that unbind already ran.
   */
  private TopicClassificationListAdapter.ShortVideoViewHolder target;

  /**
   * Main thread only; source is the inflated short-video row passed in when the holder calls
   * ButterKnife.bind.
   */
  @UiThread
  public TopicClassificationListAdapter$ShortVideoViewHolder_ViewBinding(
      TopicClassificationListAdapter.ShortVideoViewHolder target, View source) {
    this.target = target;

    target.sdv_user_img = Utils.findRequiredViewAsType(source, R.id.sdv_user_img, "field 'sdv_user_img'", ImageView.class);
    // sdv_item_img receives the picture the adapter loads from the item's pic value, sized like
    // the single-image row.
    target.sdv_item_img = Utils.findRequiredViewAsType(source, R.id.sdv_item_img, "field 'sdv_item_img'", ImageView.class);
    target.iv_follow_like = Utils.findRequiredViewAsType(source, R.id.iv_follow_like, "field 'iv_follow_like'", ImageView.class);
    target.ll_like_layout = Utils.findRequiredViewAsType(source, R.id.ll_like_layout, "field 'll_like_layout'", LinearLayout.class);
    target.ll_talk_layout = Utils.findRequiredViewAsType(source, R.id.ll_talk_layout, "field 'll_talk_layout'", LinearLayout.class);
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    target.iv_essence = Utils.findRequiredViewAsType(source, R.id.iv_essence, "field 'iv_essence'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_detail_content = Utils.findRequiredViewAsType(source, R.id.tv_detail_content, "field 'tv_detail_content'", ExpandTextView.class);
    target.tv_user_info = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tv_user_info'", TextView.class);
    target.ll_topic_layout = Utils.findRequiredViewAsType(source, R.id.ll_topic_layout, "field 'll_topic_layout'", LinearLayout.class);
    target.tv_topic_name = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tv_topic_name'", TextView.class);
    target.tv_talk_num = Utils.findRequiredViewAsType(source, R.id.tv_talk_num, "field 'tv_talk_num'", TextView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.iv_community_follow = Utils.findRequiredViewAsType(source, R.id.iv_community_follow, "field 'iv_community_follow'", TextView.class);
    // The one view this row adds to the shared set; as a required view, its absence from the
    // layout fails construction.
    target.rl_short_video_layour = Utils.findRequiredViewAsType(source, R.id.rl_short_video_layour, "field 'rl_short_video_layour'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicClassificationListAdapter.ShortVideoViewHolder target = this.target;
    // A second release throws, because the first call nulled the target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_user_img = null;
    target.sdv_item_img = null;
    target.iv_follow_like = null;
    target.ll_like_layout = null;
    target.ll_talk_layout = null;
    target.tv_like_num = null;
    target.iv_essence = null;
    target.tv_user_name = null;
    target.tv_time = null;
    target.tv_detail_content = null;
    target.tv_user_info = null;
    target.ll_topic_layout = null;
    target.tv_topic_name = null;
    target.tv_talk_num = null;
    target.ll_layout = null;
    target.iv_community_follow = null;
    target.rl_short_video_layour = null;
  }
}
