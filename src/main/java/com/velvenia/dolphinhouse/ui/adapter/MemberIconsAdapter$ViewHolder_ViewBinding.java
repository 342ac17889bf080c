/*
 * Binds the two views of a MemberIconsAdapter row holder to its fields by id, throwing an
 * exception that names the field if either view is missing. unbind nulls the same two fields
 * again.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class MemberIconsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberIconsAdapter.ViewHolder target;

  @UiThread
  public MemberIconsAdapter$ViewHolder_ViewBinding(MemberIconsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llHomeMemberIcon = Utils.findRequiredViewAsType(source, R.id.ll_home_member_icon, "field 'llHomeMemberIcon'", LinearLayout.class);
    target.ivMemberIcons = Utils.findRequiredViewAsType(source, R.id.iv_member_icons, "field 'ivMemberIcons'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberIconsAdapter.ViewHolder target = this.target;
    // The target is cleared first, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHomeMemberIcon = null;
    target.ivMemberIcons = null;
  }
}
