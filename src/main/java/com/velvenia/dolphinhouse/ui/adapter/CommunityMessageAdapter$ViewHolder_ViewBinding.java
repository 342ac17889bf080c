/*
 * Binds the five view fields of CommunityMessageAdapter.ViewHolder from a message row and clears
 * them on unbind. A missing id fails with an IllegalStateException naming the field, and a second
 * unbind throws.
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

public class CommunityMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommunityMessageAdapter.ViewHolder target;

  @UiThread
  public CommunityMessageAdapter$ViewHolder_ViewBinding(CommunityMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivCommunityMessageIcon = Utils.findRequiredViewAsType(source, R.id.iv_community_message_icon, "field 'ivCommunityMessageIcon'", ImageView.class);
    // The red spot is a plain View, so it is found without a typed lookup.
    target.viewMessageRedSpot = Utils.findRequiredView(source, R.id.view_message_red_spot, "field 'viewMessageRedSpot'");
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tvMessageTime'", TextView.class);
    // Here the row container is a LinearLayout, and the holder field declares the same type.
    target.llCommunityMessage = Utils.findRequiredViewAsType(source, R.id.ll_community_message, "field 'llCommunityMessage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityMessageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so any repeat call hits the check above.
    this.target = null;

    target.ivCommunityMessageIcon = null;
    target.viewMessageRedSpot = null;
    target.tvMessageTitle = null;
    target.tvMessageTime = null;
    target.llCommunityMessage = null;
  }
}
