/*
 * Binds the title image and the nested RecyclerView of HomeClearanceAdapter.MonopolyViewHolder by
 * id, and sets both back to null in unbind.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class HomeClearanceAdapter$MonopolyViewHolder_ViewBinding implements Unbinder {
  private HomeClearanceAdapter.MonopolyViewHolder target;

  @UiThread
  public HomeClearanceAdapter$MonopolyViewHolder_ViewBinding(HomeClearanceAdapter.MonopolyViewHolder target,
      View source) {
    this.target = target;

    target.ivMonopolyYiyuanTitle = Utils.findRequiredViewAsType(source, R.id.iv_monopoly_yiyuan_title, "field 'ivMonopolyYiyuanTitle'", ImageView.class);
    // Throws when the layout lacks rv_monopoly_yiyuan or that view is not a RecyclerView, so the
    // item layout must hold both ids.
    target.rvMonopolyYiyuan = Utils.findRequiredViewAsType(source, R.id.rv_monopoly_yiyuan, "field 'rvMonopolyYiyuan'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeClearanceAdapter.MonopolyViewHolder target = this.target;
    // A second unbind throws because the first one left the target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMonopolyYiyuanTitle = null;
    target.rvMonopolyYiyuan = null;
  }
}
