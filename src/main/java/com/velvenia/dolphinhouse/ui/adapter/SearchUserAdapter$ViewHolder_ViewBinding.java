/*
 * Connects a user-search row holder to six views by id: avatar, name, description, follow button,
 * row container and type badge. unbind nulls all six and may run once, because a repeat call finds
 * no target and throws.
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

public class SearchUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchUserAdapter.ViewHolder target;

  @UiThread
  public SearchUserAdapter$ViewHolder_ViewBinding(SearchUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type. The quoted name labels
    // the error.
    target.sdvFollowHead = Utils.findRequiredViewAsType(source, R.id.sdv_follow_head, "field 'sdvFollowHead'", ImageView.class);
    target.tvFollowName = Utils.findRequiredViewAsType(source, R.id.tv_follow_name, "field 'tvFollowName'", TextView.class);
    target.tvFollowDesc = Utils.findRequiredViewAsType(source, R.id.tv_follow_desc, "field 'tvFollowDesc'", TextView.class);
    target.tv_follow_button = Utils.findRequiredViewAsType(source, R.id.tv_follow_button, "field 'tv_follow_button'", TextView.class);
    target.llItemFollow = Utils.findRequiredViewAsType(source, R.id.ll_item_follow, "field 'llItemFollow'", LinearLayout.class);
    target.iv_buyer_type = Utils.findRequiredViewAsType(source, R.id.iv_buyer_type, "field 'iv_buyer_type'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchUserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a failed or repeated unbind never reaches the
    // holder.
    this.target = null;

    target.sdvFollowHead = null;
    target.tvFollowName = null;
    target.tvFollowDesc = null;
    target.tv_follow_button = null;
    target.llItemFollow = null;
    target.iv_buyer_type = null;
  }
}
