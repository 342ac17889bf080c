/*
 * Connects the views of one message-list row to the fields of AllMessageAdapter.ViewHolder and
 * later detaches them. The constructor looks up each view by id in the row's root view and stores
 * it in the holder. unbind then drops the holder reference and nulls every field it set, so it may
 * run only once per binding.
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

public class AllMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllMessageAdapter.ViewHolder holder;

  @UiThread
  public AllMessageAdapter$ViewHolder_ViewBinding(AllMessageAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup is required: if the layout lacks the id or the view has another type, Utils
    // throws and names the field in its message, so these ids must match the row layout.
    holder.ivCommunityMessageIcon = Utils.findRequiredViewAsType(source, R.id.iv_community_message_icon, "field 'ivCommunityMessageIcon'", ImageView.class);
    holder.viewMessageRedSpot = Utils.findRequiredView(source, R.id.view_message_red_spot, "field 'viewMessageRedSpot'");
    holder.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    holder.tv_message_time = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tv_message_time'", TextView.class);
    holder.tv_message_num = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tv_message_num'", TextView.class);
    holder.llCommunityMessage = Utils.findRequiredViewAsType(source, R.id.ll_community_message, "field 'llCommunityMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllMessageAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first makes a second unbind call hit the exception above.
    this.holder = null;

    holder.ivCommunityMessageIcon = null;
    holder.viewMessageRedSpot = null;
    holder.tvMessageTitle = null;
    holder.tv_message_time = null;
    holder.tv_message_num = null;
    holder.llCommunityMessage = null;
  }
}
