/*
 * Binds the category strip, two empty-state layouts and a text view of the search title row onto a
 * SearchResultTitleViewHolder, and nulls those fields again on unbind. The strip must be a
 * CenterShowHorizontalScrollView, since findRequiredViewAsType checks the view's class as well as
 * its presence.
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

public class BuyerSearchResultAdapter$SearchResultTitleViewHolder_ViewBinding implements Unbinder {
  private BuyerSearchResultAdapter.SearchResultTitleViewHolder target;

  @UiThread
  public BuyerSearchResultAdapter$SearchResultTitleViewHolder_ViewBinding(
      BuyerSearchResultAdapter.SearchResultTitleViewHolder target, View source) {
    this.target = target;

    target.cshsvHomeTuijian = Utils.findRequiredViewAsType(source, R.id.cshsv_home_tuijian, "field 'cshsvHomeTuijian'", CenterShowHorizontalScrollView.class);
    target.recommendNone = Utils.findRequiredViewAsType(source, R.id.recommend_none, "field 'recommendNone'", LinearLayout.class);
    // The field srceen_none is the view that the adapter shows when its column count is zero.
    target.srceen_none = Utils.findRequiredViewAsType(source, R.id.srceen_none, "field 'srceen_none'", LinearLayout.class);
    target.tvRecommendContent = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content, "field 'tvRecommendContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyerSearchResultAdapter.SearchResultTitleViewHolder target = this.target;
    // Throws on a second call, because the holder reference is dropped before its fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cshsvHomeTuijian = null;
    target.recommendNone = null;
    target.srceen_none = null;
    target.tvRecommendContent = null;
  }
}
