/*
 * Binds the tag row's nested list, root layout and divider onto a TagViewHolder and clears them on
 * unbind. It differs from the brand row's binding only in reading the list from ll_tag_rcy.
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

public class BuyerSearchResultAdapter$TagViewHolder_ViewBinding implements Unbinder {
  private BuyerSearchResultAdapter.TagViewHolder target;

  @UiThread
  public BuyerSearchResultAdapter$TagViewHolder_ViewBinding(
      BuyerSearchResultAdapter.TagViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ll_tag_rcy, "field 'recyclerView'", RecyclerView.class);
    // Same root id as the brand row. The adapter casts its layout params to
    // GridLayoutManager.LayoutParams.
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.cons_top_root, "field 'constraintLayout'", ConstraintLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.iv_vline, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyerSearchResultAdapter.TagViewHolder target = this.target;
    // Throws if unbind already ran, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.constraintLayout = null;
    target.viewLine = null;
  }
}
