/*
 * Fills the view fields of a SearchResultAdapter.BrandTopViewHolder from its item layout and
 * clears them again on unbind. The holder's constructor calls ButterKnife.bind, which finds this
 * class by the holder's binary class name plus "_ViewBinding" and runs the constructor; unbind may
 * then be called once.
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

public class SearchResultAdapter$BrandTopViewHolder_ViewBinding implements Unbinder {
  private SearchResultAdapter.BrandTopViewHolder target;

  @UiThread
  public SearchResultAdapter$BrandTopViewHolder_ViewBinding(SearchResultAdapter.BrandTopViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing, and the typed ones also throw when the view has another type. The layout must
    // therefore contain all three ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ll_brand_rcy, "field 'recyclerView'", RecyclerView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.cons_top_root, "field 'constraintLayout'", ConstraintLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.iv_vline, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultAdapter.BrandTopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.constraintLayout = null;
    target.viewLine = null;
  }
}
