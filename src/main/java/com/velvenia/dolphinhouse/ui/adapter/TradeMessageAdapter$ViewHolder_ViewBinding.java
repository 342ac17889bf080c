/*
 * Finds the six views of a trade message row in the inflated item view: icon, red spot, time,
 * info, content and image. It assigns them to the holder's fields and later clears them in unbind.
 * Each lookup names its field so that a missing id can be reported.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class TradeMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TradeMessageAdapter.ViewHolder target;

  @UiThread
  public TradeMessageAdapter$ViewHolder_ViewBinding(TradeMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is missing from the
    // layout or the view is not the requested class.
    target.ivCommunityMessageIcon = Utils.findRequiredViewAsType(source, R.id.iv_community_message_icon, "field 'ivCommunityMessageIcon'", ImageView.class);
    // The red spot is held as a plain View, so it is fetched without any type check.
    target.viewMessageRedSpot = Utils.findRequiredView(source, R.id.view_message_red_spot, "field 'viewMessageRedSpot'");
    target.tv_message_time = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tv_message_time'", TextView.class);
    target.tv_message_info = Utils.findRequiredViewAsType(source, R.id.tv_message_info, "field 'tv_message_info'", TextView.class);
    target.tv_message_content = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tv_message_content'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMessageAdapter.ViewHolder target = this.target;
    // A second unbind call throws, since target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommunityMessageIcon = null;
    target.viewMessageRedSpot = null;
    target.tv_message_time = null;
    target.tv_message_info = null;
    target.tv_message_content = null;
    target.iv_img = null;
  }
}
