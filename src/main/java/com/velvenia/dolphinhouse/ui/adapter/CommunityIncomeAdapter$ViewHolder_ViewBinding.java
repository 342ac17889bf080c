/*
 * Wires the six view fields of CommunityIncomeAdapter.ViewHolder to views found by id inside a
 * row's root view, and clears them again on unbind. The constructor assigns each field straight
 * into the holder, so the holder is usable as soon as construction returns. After unbind the
 * binding keeps no reference to the holder, and calling unbind again throws.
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

public class CommunityIncomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommunityIncomeAdapter.ViewHolder target;

  @UiThread
  public CommunityIncomeAdapter$ViewHolder_ViewBinding(CommunityIncomeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the row layout lacks that id, and the message
    // names the quoted field, so a missing view fails here rather than at first use.
    target.tv_item_info = Utils.findRequiredViewAsType(source, R.id.tv_item_info, "field 'tv_item_info'", TextView.class);
    target.tv_income_num = Utils.findRequiredViewAsType(source, R.id.tv_income_num, "field 'tv_income_num'", TextView.class);
    target.iv_item_icon = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'iv_item_icon'", ImageView.class);
    target.rl_item_layout = Utils.findRequiredViewAsType(source, R.id.rl_item_layout, "field 'rl_item_layout'", RelativeLayout.class);
    target.iv_incomeline = Utils.findRequiredViewAsType(source, R.id.iv_incomeline, "field 'iv_incomeline'", ImageView.class);
    target.iconArrow = Utils.findRequiredViewAsType(source, R.id.icon_arrow, "field 'iconArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityIncomeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so any repeat call is caught by the check
    // above.
    this.target = null;

    target.tv_item_info = null;
    target.tv_income_num = null;
    target.iv_item_icon = null;
    target.rl_item_layout = null;
    target.iv_incomeline = null;
    target.iconArrow = null;
  }
}
