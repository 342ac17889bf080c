/*
 * Binds the message icon, red-spot view, user text, follow button and RelativeLayout row container
 * of a FollowCommunityAdapter.ViewHolder to views under source. unbind releases them so the holder
 * no longer references those views.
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

public class FollowCommunityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FollowCommunityAdapter.ViewHolder target;

  @UiThread
  public FollowCommunityAdapter$ViewHolder_ViewBinding(FollowCommunityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivCommunityMessageIcon = Utils.findRequiredViewAsType(source, R.id.iv_community_message_icon, "field 'ivCommunityMessageIcon'", ImageView.class);
    // The red spot is looked up without a type check, so it is held only as a plain View. A
    // missing id still fails with an exception.
    target.viewMessageRedSpot = Utils.findRequiredView(source, R.id.view_message_red_spot, "field 'viewMessageRedSpot'");
    target.tv_message_user = Utils.findRequiredViewAsType(source, R.id.tv_message_user, "field 'tv_message_user'", TextView.class);
    target.ivFollowButton = Utils.findRequiredViewAsType(source, R.id.iv_follow_button, "field 'ivFollowButton'", ImageView.class);
    target.llCommunityMessage = Utils.findRequiredViewAsType(source, R.id.ll_community_message, "field 'llCommunityMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowCommunityAdapter.ViewHolder target = this.target;
    // Only the first unbind call succeeds, and this check rejects a repeat once target has been
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommunityMessageIcon = null;
    target.viewMessageRedSpot = null;
    target.tv_message_user = null;
    target.ivFollowButton = null;
    target.llCommunityMessage = null;
  }
}
