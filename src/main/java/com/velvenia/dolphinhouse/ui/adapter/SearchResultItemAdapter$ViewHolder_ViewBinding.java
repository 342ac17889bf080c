/*
 * Binds the seven views of a search-result goods row to the fields of
 * SearchResultItemAdapter.ViewHolder and clears them on unbind. The constructor finds each view by
 * resource id inside the row view and casts it to ImageView or TextView. That includes the three
 * original-price views the holder later strikes through. unbind nulls every field and can succeed
 * only once.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class SearchResultItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchResultItemAdapter.ViewHolder target;

  @UiThread
  public SearchResultItemAdapter$ViewHolder_ViewBinding(SearchResultItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sdvSearchResult = Utils.findRequiredViewAsType(source, R.id.sdv_search_result, "field 'sdvSearchResult'", ImageView.class);
    target.tvEarchResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_earch_result_title, "field 'tvEarchResultTitle'", TextView.class);
    // The add-cart image is bound, but the adapter attaches no click handling to it.
    target.ivAddCart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'ivAddCart'", ImageView.class);
    target.tvSearchResultVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_search_result_vip_price, "field 'tvSearchResultVipPrice'", TextView.class);
    // The tag, icon and price views together show the original price, and the holder gives all
    // three a strike-through.
    target.tvSearchResultOriginalPriceTag = Utils.findRequiredViewAsType(source, R.id.tv_search_result_original_price_tag, "field 'tvSearchResultOriginalPriceTag'", TextView.class);
    target.tvSearchResultOriginalPriceIcon = Utils.findRequiredViewAsType(source, R.id.tv_search_result_original_price_icon, "field 'tvSearchResultOriginalPriceIcon'", TextView.class);
    target.tvSearchResultOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_search_result_original_price, "field 'tvSearchResultOriginalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the null check above.
    this.target = null;

    target.sdvSearchResult = null;
    target.tvEarchResultTitle = null;
    target.ivAddCart = null;
    target.tvSearchResultVipPrice = null;
    target.tvSearchResultOriginalPriceTag = null;
    target.tvSearchResultOriginalPriceIcon = null;
    target.tvSearchResultOriginalPrice = null;
  }
}
