/*
 * Binds MemberOkAdapter.ZKViewHolder to the item_member_ok_rg layout with exactly the ids and
 * fields RGViewHolder uses, and releases them on unbind. Every lookup is required: if the row
 * lacks an id or the view has another class, the constructor throws with the field name in its
 * message. unbind nulls its target before clearing the fields, so a second call throws
 * IllegalStateException.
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

public class MemberOkAdapter$ZKViewHolder_ViewBinding implements Unbinder {
  private MemberOkAdapter.ZKViewHolder target;

  /**
   * Runs on the UI thread inside the holder's constructor. tv_item_member_ok_money must be set
   * here, because the holder adds a strike-through flag to it immediately afterwards.
   */
  @UiThread
  public MemberOkAdapter$ZKViewHolder_ViewBinding(MemberOkAdapter.ZKViewHolder target,
      View source) {
    this.target = target;

    target.rl_item_member_ok_rg_dj = Utils.findRequiredViewAsType(source, R.id.rl_item_member_ok_rg_dj, "field 'rl_item_member_ok_rg_dj'", RelativeLayout.class);
    target.sdv_item_member_ok_rg = Utils.findRequiredViewAsType(source, R.id.sdv_item_member_ok_rg, "field 'sdv_item_member_ok_rg'", SimpleDraweeView.class);
    target.tv_item_member_ok_ls = Utils.findRequiredViewAsType(source, R.id.tv_item_member_ok_ls, "field 'tv_item_member_ok_ls'", TextView.class);
    target.tv_item_member_ok_rg_name = Utils.findRequiredViewAsType(source, R.id.tv_item_member_ok_rg_name, "field 'tv_item_member_ok_rg_name'", TextView.class);
    target.tv_item_member_ok_v_money = Utils.findRequiredViewAsType(source, R.id.tv_item_member_ok_v_money, "field 'tv_item_member_ok_v_money'", TextView.class);
    target.tv_item_member_ok_money = Utils.findRequiredViewAsType(source, R.id.tv_item_member_ok_money, "field 'tv_item_member_ok_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Same one-shot guard as the other bindings: the first call clears target, and any later call
    // throws.
    MemberOkAdapter.ZKViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item_member_ok_rg_dj = null;
    target.sdv_item_member_ok_rg = null;
    target.tv_item_member_ok_ls = null;
    target.tv_item_member_ok_rg_name = null;
    target.tv_item_member_ok_v_money = null;
    target.tv_item_member_ok_money = null;
  }
}
