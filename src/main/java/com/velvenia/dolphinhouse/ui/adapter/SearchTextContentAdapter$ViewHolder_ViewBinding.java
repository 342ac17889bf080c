/*
 * Connects a text-suggestion row holder to its clickable container and its text view by id, and
 * clears both fields on unbind. A second unbind finds the target already null and throws
 * IllegalStateException.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class SearchTextContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchTextContentAdapter.ViewHolder target;

  @UiThread
  public SearchTextContentAdapter$ViewHolder_ViewBinding(SearchTextContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a LinearLayout. The quoted name only labels
    // that error.
    target.ll_item_search_text_context = Utils.findRequiredViewAsType(source, R.id.ll_item_search_text_context, "field 'll_item_search_text_context'", LinearLayout.class);
    target.tv_item_search_text_context = Utils.findRequiredViewAsType(source, R.id.tv_item_search_text_context, "field 'tv_item_search_text_context'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTextContentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item_search_text_context = null;
    target.tv_item_search_text_context = null;
  }
}
