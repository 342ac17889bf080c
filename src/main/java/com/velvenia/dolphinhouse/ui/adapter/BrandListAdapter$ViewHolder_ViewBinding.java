/*
 * Binds four views of a BrandListAdapter.ViewHolder from a brand row: the check box, the name
 * text, the tappable row layout and the view the adapter hides on the last row. unbind nulls all
 * four and drops the holder, and it throws IllegalStateException if called twice.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class BrandListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BrandListAdapter.ViewHolder target;

  @UiThread
  public BrandListAdapter$ViewHolder_ViewBinding(BrandListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cbBrand = Utils.findRequiredViewAsType(source, R.id.cb_brand, "field 'cbBrand'", CheckBox.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.llItemBrand = Utils.findRequiredViewAsType(source, R.id.ll_item_brand, "field 'llItemBrand'", LinearLayout.class);
    // viewBrand is looked up as a plain View, so any view type with id view_brand is accepted.
    // Each lookup throws if its id is missing from the row.
    target.viewBrand = Utils.findRequiredView(source, R.id.view_brand, "field 'viewBrand'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbBrand = null;
    target.tvBrandName = null;
    target.llItemBrand = null;
    target.viewBrand = null;
  }
}
