/*
 * Wires a FollowAdapter.ViewHolder's avatar, name, description, follow button and row container to
 * views under its item view, and clears them again in unbind. The avatar is a Fresco
 * SimpleDraweeView, so the adapter can hand it an image URI directly.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;

public class FollowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FollowAdapter.ViewHolder target;

  @UiThread
  public FollowAdapter$ViewHolder_ViewBinding(FollowAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class raises an exception naming the field quoted here.
    target.sdvFollowHead = Utils.findRequiredViewAsType(source, R.id.sdv_follow_head, "field 'sdvFollowHead'", SimpleDraweeView.class);
    target.tvFollowName = Utils.findRequiredViewAsType(source, R.id.tv_follow_name, "field 'tvFollowName'", TextView.class);
    target.tvFollowDesc = Utils.findRequiredViewAsType(source, R.id.tv_follow_desc, "field 'tvFollowDesc'", TextView.class);
    target.ivFollowButton = Utils.findRequiredViewAsType(source, R.id.iv_follow_button, "field 'ivFollowButton'", ImageView.class);
    target.llItemFollow = Utils.findRequiredViewAsType(source, R.id.ll_item_follow, "field 'llItemFollow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind call fail at the check
    // above.
    this.target = null;

    target.sdvFollowHead = null;
    target.tvFollowName = null;
    target.tvFollowDesc = null;
    target.ivFollowButton = null;
    target.llItemFollow = null;
  }
}
