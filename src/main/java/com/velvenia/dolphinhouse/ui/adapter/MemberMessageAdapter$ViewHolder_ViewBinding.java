/*
 * Binds the six views of a member message row to the fields of MemberMessageAdapter.ViewHolder and
 * releases them again. The constructor finds each view by id inside the row's root view and stores
 * it on the holder. unbind sets every field back to null and can run only once.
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

public class MemberMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which marks the bindings as cleared.
   */
  private MemberMessageAdapter.ViewHolder target;

  @UiThread
  public MemberMessageAdapter$ViewHolder_ViewBinding(MemberMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent from the row or the view is not an ImageView; the quoted field
    // name goes into that error message.
    target.ivCommunityMessageIcon = Utils.findRequiredViewAsType(source, R.id.iv_community_message_icon, "field 'ivCommunityMessageIcon'", ImageView.class);
    // Looked up as a plain View, so no type check is made for the red dot.
    target.viewMessageRedSpot = Utils.findRequiredView(source, R.id.view_message_red_spot, "field 'viewMessageRedSpot'");
    target.tv_message_time = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tv_message_time'", TextView.class);
    target.tv_message_info = Utils.findRequiredViewAsType(source, R.id.tv_message_info, "field 'tv_message_info'", TextView.class);
    target.tv_message_content = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tv_message_content'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberMessageAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing.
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
