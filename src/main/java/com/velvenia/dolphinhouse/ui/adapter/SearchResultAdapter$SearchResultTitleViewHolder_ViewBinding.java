/*
 * Fills the four view fields of a SearchResultAdapter.SearchResultTitleViewHolder from the title
 * row layout and clears them on unbind. ButterKnife.bind in the holder's constructor finds this
 * class by the holder's binary name plus "_ViewBinding"; unbind may be called only once.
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
import com.velvenia.dolphinhouse.ui.view.CenterShowHorizontalScrollView;

public class SearchResultAdapter$SearchResultTitleViewHolder_ViewBinding implements Unbinder {
  private SearchResultAdapter.SearchResultTitleViewHolder target;

  @UiThread
  public SearchResultAdapter$SearchResultTitleViewHolder_ViewBinding(
      SearchResultAdapter.SearchResultTitleViewHolder target, View source) {
    this.target = target;

    // The adapter inflates home_item_f_title for this holder, so that layout must hold all four
    // ids with these types. The strip must be a CenterShowHorizontalScrollView, and a missing or
    // mistyped view throws IllegalStateException naming the field.
    target.cshsvHomeTuijian = Utils.findRequiredViewAsType(source, R.id.cshsv_home_tuijian, "field 'cshsvHomeTuijian'", CenterShowHorizontalScrollView.class);
    target.recommendNone = Utils.findRequiredViewAsType(source, R.id.recommend_none, "field 'recommendNone'", LinearLayout.class);
    target.srceen_none = Utils.findRequiredViewAsType(source, R.id.srceen_none, "field 'srceen_none'", LinearLayout.class);
    target.tvRecommendContent = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content, "field 'tvRecommendContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultAdapter.SearchResultTitleViewHolder target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cshsvHomeTuijian = null;
    target.recommendNone = null;
    target.srceen_none = null;
    target.tvRecommendContent = null;
  }
}
