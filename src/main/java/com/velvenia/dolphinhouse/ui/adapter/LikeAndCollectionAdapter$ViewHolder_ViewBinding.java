/*
 * Connects the seven view fields of a LikeAndCollectionAdapter.ViewHolder to their ids in the item
 * view. unbind clears those fields and the stored holder, so a second unbind throws. Every lookup
 * but one checks the view's class.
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

public class LikeAndCollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null value is what makes a repeated unbind fail.
   */
  private LikeAndCollectionAdapter.ViewHolder target;

  @UiThread
  public LikeAndCollectionAdapter$ViewHolder_ViewBinding(LikeAndCollectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A lookup fails if the id is missing or the view has another class. The quoted text names the
    // field in that error.
    target.ivCommunityMessageIcon = Utils.findRequiredViewAsType(source, R.id.iv_community_message_icon, "field 'ivCommunityMessageIcon'", ImageView.class);
    // The red spot field is a plain View, so it is looked up without a class check.
    target.viewMessageRedSpot = Utils.findRequiredView(source, R.id.view_message_red_spot, "field 'viewMessageRedSpot'");
    target.tv_message_time = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tv_message_time'", TextView.class);
    target.tv_message_info = Utils.findRequiredViewAsType(source, R.id.tv_message_info, "field 'tv_message_info'", TextView.class);
    target.tv_message_content = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tv_message_content'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    // The row container that the adapter makes clickable is a RelativeLayout.
    target.llCommunityMessage = Utils.findRequiredViewAsType(source, R.id.ll_community_message, "field 'llCommunityMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeAndCollectionAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all seven fields drops the holder's references to the row's views.
    target.ivCommunityMessageIcon = null;
    target.viewMessageRedSpot = null;
    target.tv_message_time = null;
    target.tv_message_info = null;
    target.tv_message_content = null;
    target.iv_img = null;
    target.llCommunityMessage = null;
  }
}
