/*
 * Connects a tag row holder to its label text view and root layout by id, and clears both fields
 * on unbind. Unbind runs once per binding, because a second call finds the stored holder already
 * null and throws.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class SearchResultTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchResultTagAdapter.ViewHolder target;

  @UiThread
  public SearchResultTagAdapter$ViewHolder_ViewBinding(SearchResultTagAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if iv_tagname is absent or not a TextView. The quoted field name appears in that
    // error.
    target.iv_tagname = Utils.findRequiredViewAsType(source, R.id.iv_tagname, "field 'iv_tagname'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.cons_item_root, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultTagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_tagname = null;
    target.constraintLayout = null;
  }
}
