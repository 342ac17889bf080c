/*
 * Looks up the six views of a MemberNoYYGAdapter.ViewHolder row by id, casts each to its field
 * type and stores it in the holder, and unbind later clears those fields. The binding keeps the
 * holder reference so that it can undo its own work exactly once.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;

public class MemberNoYYGAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; unbind sets this to null, which marks the binding as
   * released.
   */
  private MemberNoYYGAdapter.ViewHolder target;

  @UiThread
  public MemberNoYYGAdapter$ViewHolder_ViewBinding(MemberNoYYGAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is of another type, so a row layout lacking any of these views fails when the holder is
    // created, not later at bind time.
    target.rl_item_member_no_yyg = Utils.findRequiredViewAsType(source, R.id.rl_item_member_no_yyg, "field 'rl_item_member_no_yyg'", RelativeLayout.class);
    target.sdv_item_member_no_yyg = Utils.findRequiredViewAsType(source, R.id.sdv_item_member_no_yyg, "field 'sdv_item_member_no_yyg'", SimpleDraweeView.class);
    target.tv_item_member_no_dz = Utils.findRequiredViewAsType(source, R.id.tv_item_member_no_dz, "field 'tv_item_member_no_dz'", TextView.class);
    target.tv_item_member_no_yyg = Utils.findRequiredViewAsType(source, R.id.tv_item_member_no_yyg, "field 'tv_item_member_no_yyg'", TextView.class);
    target.tv_item_member_no_v_money = Utils.findRequiredViewAsType(source, R.id.tv_item_member_no_v_money, "field 'tv_item_member_no_v_money'", TextView.class);
    target.tv_item_member_no_money = Utils.findRequiredViewAsType(source, R.id.tv_item_member_no_money, "field 'tv_item_member_no_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberNoYYGAdapter.ViewHolder target = this.target;
    // A second unbind call throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item_member_no_yyg = null;
    target.sdv_item_member_no_yyg = null;
    target.tv_item_member_no_dz = null;
    target.tv_item_member_no_yyg = null;
    target.tv_item_member_no_v_money = null;
    target.tv_item_member_no_money = null;
  }
}
