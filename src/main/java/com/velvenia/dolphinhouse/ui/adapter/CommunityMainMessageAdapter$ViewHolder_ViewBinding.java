/*
 * Binds the six view fields of CommunityMainMessageAdapter.ViewHolder from a message-center row
 * and clears them on unbind. Each lookup fails with an IllegalStateException naming the field if
 * the row lacks that id. unbind throws if called a second time, since it nulls target before
 * clearing the fields.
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

public class CommunityMainMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommunityMainMessageAdapter.ViewHolder target;

  @UiThread
  public CommunityMainMessageAdapter$ViewHolder_ViewBinding(
      CommunityMainMessageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivCommunityMessageIcon = Utils.findRequiredViewAsType(source, R.id.iv_community_message_icon, "field 'ivCommunityMessageIcon'", ImageView.class);
    // The red spot is declared as a plain View, so it is looked up without a type cast, unlike the
    // fields around it.
    target.viewMessageRedSpot = Utils.findRequiredView(source, R.id.view_message_red_spot, "field 'viewMessageRedSpot'");
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tv_message_time = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tv_message_time'", TextView.class);
    target.tv_message_num = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tv_message_num'", TextView.class);
    // The row container is a RelativeLayout in this layout. The matching holder field has to keep
    // that type, or the typed lookup fails.
    target.llCommunityMessage = Utils.findRequiredViewAsType(source, R.id.ll_community_message, "field 'llCommunityMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityMainMessageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommunityMessageIcon = null;
    target.viewMessageRedSpot = null;
    target.tvMessageTitle = null;
    target.tv_message_time = null;
    target.tv_message_num = null;
    target.llCommunityMessage = null;
  }
}
