/*
 * Looks up the brand row's nested list, root layout and divider in an inflated item view and
 * stores them on a BrandTopViewHolder, then clears them on unbind. The adapter's
 * BrandTopViewHolder constructor needs these fields set before it configures the nested list.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class BuyerSearchResultAdapter$BrandTopViewHolder_ViewBinding implements Unbinder {
  private BuyerSearchResultAdapter.BrandTopViewHolder target;

  @UiThread
  public BuyerSearchResultAdapter$BrandTopViewHolder_ViewBinding(
      BuyerSearchResultAdapter.BrandTopViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ll_brand_rcy, "field 'recyclerView'", RecyclerView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.cons_top_root, "field 'constraintLayout'", ConstraintLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.iv_vline, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyerSearchResultAdapter.BrandTopViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.constraintLayout = null;
    target.viewLine = null;
  }
}
