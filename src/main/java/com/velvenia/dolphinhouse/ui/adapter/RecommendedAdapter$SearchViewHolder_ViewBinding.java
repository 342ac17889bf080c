/*
 * Binds the search row's LinearLayout into a RecommendedAdapter.SearchViewHolder and nulls it in
 * unbind; the adapter later makes that layout open the search screen on click.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class RecommendedAdapter$SearchViewHolder_ViewBinding implements Unbinder {
  private RecommendedAdapter.SearchViewHolder target;

  @UiThread
  public RecommendedAdapter$SearchViewHolder_ViewBinding(
      RecommendedAdapter.SearchViewHolder target, View source) {
    this.target = target;

    target.ll_search_layout = Utils.findRequiredViewAsType(source, R.id.ll_search_layout, "field 'll_search_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedAdapter.SearchViewHolder target = this.target;
    // Once target is null the bindings count as released, and any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_search_layout = null;
  }
}
