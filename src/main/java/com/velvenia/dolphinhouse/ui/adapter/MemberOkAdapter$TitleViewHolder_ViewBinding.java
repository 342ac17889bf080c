/*
 * Binds MemberOkAdapter.TitleViewHolder's fields to the views of the header row shown at adapter
 * position 1, and clears them on unbind. Besides two single views, it builds three lists of three
 * views each, and the order of each list defines the tab indices the adapter uses. A missing id or
 * a wrong view class makes the constructor throw, naming the field. unbind throws if it is called
 * twice.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class MemberOkAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private MemberOkAdapter.TitleViewHolder target;

  @UiThread
  public MemberOkAdapter$TitleViewHolder_ViewBinding(MemberOkAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.tv_member_no_b_gd = Utils.findRequiredViewAsType(source, R.id.tv_member_no_b_gd, "field 'tv_member_no_b_gd'", TextView.class);
    target.rv_member_no_list = Utils.findRequiredViewAsType(source, R.id.rv_member_no_list, "field 'rv_member_no_list'", RecyclerView.class);
    // Indices 0, 1 and 2 are the clickable tab areas. Their clicks send "0", "1" and "2" to the
    // adapter's OnGoodsListener, so the ids must stay in this order.
    target.rl_member_ok_rg = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.rl_member_ok_rg, "field 'rl_member_ok_rg'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.rl_member_ok_zk, "field 'rl_member_ok_rg'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.rl_member_ok_pj, "field 'rl_member_ok_rg'", RelativeLayout.class));
    // Uses the same index order as rl_member_ok_rg. The adapter colours the name at the selected
    // index and shows tv_member_ok_rg_xian at that same index as its marker.
    target.tv_member_ok_rg_name = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_member_ok_rg_name, "field 'tv_member_ok_rg_name'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_member_ok_zk_name, "field 'tv_member_ok_rg_name'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_member_ok_pj_name, "field 'tv_member_ok_rg_name'", TextView.class));
    target.tv_member_ok_rg_xian = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_member_ok_rg_xian, "field 'tv_member_ok_rg_xian'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_member_ok_zk_xian, "field 'tv_member_ok_rg_xian'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_member_ok_pj_xian, "field 'tv_member_ok_rg_xian'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy allows the field to be nulled before the views are released; a repeated call
    // throws at the null check.
    MemberOkAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_member_no_b_gd = null;
    target.rv_member_no_list = null;
    target.rl_member_ok_rg = null;
    target.tv_member_ok_rg_name = null;
    target.tv_member_ok_rg_xian = null;
  }
}
