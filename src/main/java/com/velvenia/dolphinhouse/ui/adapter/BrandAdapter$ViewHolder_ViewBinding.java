/*
 * Binds a BrandAdapter.ViewHolder's rvBrand field to the RecyclerView with id rv_brand in the row
 * view. On unbind it nulls that field and drops the holder reference, so a second unbind throws
 * IllegalStateException.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class BrandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BrandAdapter.ViewHolder target;

  @UiThread
  public BrandAdapter$ViewHolder_ViewBinding(BrandAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row view has no rv_brand view, or if that view is not a RecyclerView.
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBrand = null;
  }
}
