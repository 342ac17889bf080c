/*
 * Connects a top-brand row holder to the views in its layout, and disconnects them on unbind. The
 * constructor stores the holder and fills its logo and root fields, and unbind nulls the holder's
 * fields again.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class SearchResultItemTopBrandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchResultItemTopBrandAdapter.ViewHolder target;

  @UiThread
  public SearchResultItemTopBrandAdapter$ViewHolder_ViewBinding(
      SearchResultItemTopBrandAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type. The quoted field name is only used in that error message.
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.cons_item_root, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultItemTopBrandAdapter.ViewHolder target = this.target;
    // Clearing target first makes unbind work once per binding. A second call finds null and
    // throws instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_logo = null;
    target.constraintLayout = null;
  }
}
