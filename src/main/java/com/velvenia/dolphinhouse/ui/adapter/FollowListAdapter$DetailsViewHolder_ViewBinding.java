/*
 * Attaches the thirteen named child views of a details feed row to a DetailsViewHolder and
 * detaches them again. The constructor resolves each id under the inflated row and stores the view
 * in the matching holder field. unbind drops the holder reference, nulls every field, and may run
 * only once.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class FollowListAdapter$DetailsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; it is null afterwards, and unbind treats that null
   * as its already-cleared check.
   */
  private FollowListAdapter.DetailsViewHolder holder;

  @UiThread
  public FollowListAdapter$DetailsViewHolder_ViewBinding(FollowListAdapter.DetailsViewHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType finds the id under source and casts it to the given class. A missing
    // view or a wrong type raises an IllegalStateException whose message uses the quoted field
    // description, so the layout and this field list must change together.
    holder.sdv_user_img = Utils.findRequiredViewAsType(source, R.id.sdv_user_img, "field 'sdv_user_img'", CircleImageView.class);
    holder.sdv_item_img = Utils.findRequiredViewAsType(source, R.id.sdv_item_img, "field 'sdv_item_img'", ImageView.class);
    holder.iv_follow_like = Utils.findRequiredViewAsType(source, R.id.iv_follow_like, "field 'iv_follow_like'", ImageView.class);
    holder.ll_like_layout = Utils.findRequiredViewAsType(source, R.id.ll_like_layout, "field 'll_like_layout'", LinearLayout.class);
    holder.ll_talk_layout = Utils.findRequiredViewAsType(source, R.id.ll_talk_layout, "field 'll_talk_layout'", LinearLayout.class);
    holder.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    holder.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    holder.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    holder.tv_user_info = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tv_user_info'", TextView.class);
    holder.ll_topic_layout = Utils.findRequiredViewAsType(source, R.id.ll_topic_layout, "field 'll_topic_layout'", LinearLayout.class);
    holder.tv_topic_name = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tv_topic_name'", TextView.class);
    holder.tv_talk_num = Utils.findRequiredViewAsType(source, R.id.tv_talk_num, "field 'tv_talk_num'", TextView.class);
    holder.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowListAdapter.DetailsViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call stops at the null check above
    // and throws instead of clearing twice.
    this.holder = null;

    holder.sdv_user_img = null;
    holder.sdv_item_img = null;
    holder.iv_follow_like = null;
    holder.ll_like_layout = null;
    holder.ll_talk_layout = null;
    holder.tv_like_num = null;
    holder.tv_user_name = null;
    holder.tv_time = null;
    holder.tv_user_info = null;
    holder.ll_topic_layout = null;
    holder.tv_topic_name = null;
    holder.tv_talk_num = null;
    holder.ll_layout = null;
  }
}
