/*
 * Connects HbSelectAdapter.ViewHolder's five view fields to the views of an item layout and later
 * releases them. ButterKnife.bind in the holder's constructor creates this binding with itemView
 * as source, the constructor fills the fields, and unbind sets them back to null.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class HbSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  public HbSelectAdapter.ViewHolder target;

  @UiThread
  public HbSelectAdapter$ViewHolder_ViewBinding(HbSelectAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // the view has another type, so the item layout must contain all five views.
    target.cons_item = Utils.findRequiredViewAsType(source, R.id.cons_item, "field 'cons_item'", ConstraintLayout.class);
    target.iv_recomend = Utils.findRequiredViewAsType(source, R.id.iv_recomend, "field 'iv_recomend'", ImageView.class);
    target.tv_fq_num = Utils.findRequiredViewAsType(source, R.id.tv_fq_num, "field 'tv_fq_num'", TextView.class);
    target.tv_interest = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'tv_interest'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // If PatchProxy.proxy reports the call as supported, unbind returns here without clearing
    // target or the fields.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4182, new Class[0], Void.TYPE).isSupported) return;
    HbSelectAdapter.ViewHolder target = this.target;
    // A second unbind after a completed one throws, since target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cons_item = null;
    target.iv_recomend = null;
    target.tv_fq_num = null;
    target.tv_interest = null;
    target.tv_content = null;
  }
}
