/*
 * Fills the seventeen view fields of a SearchResultViewHolder, the goods cell used in the
 * adapter's grid mode, from its inflated item view, and clears them on unbind. Unlike the other
 * goods row's binding, the root is rl_search_result_item, looked up as a RelativeLayout, and no
 * divider is bound. Each lookup is required, so a missing id or a view of another class stops the
 * holder from being built, with an exception naming the field.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class BuyerSearchResultAdapter$SearchResultViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder these bindings write to. It is null once unbind has run.
   */
  private BuyerSearchResultAdapter.SearchResultViewHolder target;

  @UiThread
  public BuyerSearchResultAdapter$SearchResultViewHolder_ViewBinding(
      BuyerSearchResultAdapter.SearchResultViewHolder target, View source) {
    this.target = target;

    target.sdvSearchResult = Utils.findRequiredViewAsType(source, R.id.sdv_search_result, "field 'sdvSearchResult'", ImageView.class);
    target.tvEarchResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_earch_result_title, "field 'tvEarchResultTitle'", TextView.class);
    // ivAddCart must exist in the layout even though the holder's constructor hides it straight
    // after binding.
    target.ivAddCart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'ivAddCart'", ImageView.class);
    target.tvSearchResultVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_search_result_vip_price, "field 'tvSearchResultVipPrice'", TextView.class);
    target.tvSearchResultOriginalPriceTag = Utils.findRequiredViewAsType(source, R.id.tv_search_result_original_price_tag, "field 'tvSearchResultOriginalPriceTag'", TextView.class);
    target.tvSearchResultOriginalPriceIcon = Utils.findRequiredViewAsType(source, R.id.tv_search_result_original_price_icon, "field 'tvSearchResultOriginalPriceIcon'", TextView.class);
    target.tvSearchResultOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_search_result_original_price, "field 'tvSearchResultOriginalPrice'", TextView.class);
    // The adapter casts this view's layout params to RecyclerView.LayoutParams, so this
    // RelativeLayout has to be the item's root view.
    target.rlSearchResultItem = Utils.findRequiredViewAsType(source, R.id.rl_search_result_item, "field 'rlSearchResultItem'", RelativeLayout.class);
    target.ivGoodsDetailsTag = Utils.findRequiredViewAsType(source, R.id.iv_goods_details_tag, "field 'ivGoodsDetailsTag'", ImageView.class);
    target.tv_shopping_good_package = Utils.findRequiredViewAsType(source, R.id.tv_shopping_good_package, "field 'tv_shopping_good_package'", TextView.class);
    target.tvSearchResultJindou = Utils.findRequiredViewAsType(source, R.id.tv_search_result_jindou, "field 'tvSearchResultJindou'", TextView.class);
    // The field rtv_channal maps to the id tv_channal.
    target.rtv_channal = Utils.findRequiredViewAsType(source, R.id.tv_channal, "field 'rtv_channal'", TextView.class);
    target.tv_search_result_full_reduction = Utils.findRequiredViewAsType(source, R.id.tv_search_result_full_reduction, "field 'tv_search_result_full_reduction'", TextView.class);
    // Both the original-price and the reference-price layouts are bound, because the adapter shows
    // one and hides the other for each item, depending on sku_icon.
    target.ll_search_result_original_price = Utils.findRequiredViewAsType(source, R.id.ll_search_result_original_price, "field 'll_search_result_original_price'", LinearLayout.class);
    target.ll_search_jd_reference_price = Utils.findRequiredViewAsType(source, R.id.ll_search_jd_reference_price, "field 'll_search_jd_reference_price'", LinearLayout.class);
    target.iv_jg_logo = Utils.findRequiredViewAsType(source, R.id.iv_jg_logo, "field 'iv_jg_logo'", ImageView.class);
    target.tv_search_jd_reference_price = Utils.findRequiredViewAsType(source, R.id.tv_search_jd_reference_price, "field 'tv_search_jd_reference_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyerSearchResultAdapter.SearchResultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means any later unbind hits the null check and throws.
    this.target = null;

    // Every field set in the constructor is cleared here in the same order, so a field added to
    // one list belongs in the other too.
    target.sdvSearchResult = null;
    target.tvEarchResultTitle = null;
    target.ivAddCart = null;
    target.tvSearchResultVipPrice = null;
    target.tvSearchResultOriginalPriceTag = null;
    target.tvSearchResultOriginalPriceIcon = null;
    target.tvSearchResultOriginalPrice = null;
    target.rlSearchResultItem = null;
    target.ivGoodsDetailsTag = null;
    target.tv_shopping_good_package = null;
    target.tvSearchResultJindou = null;
    target.rtv_channal = null;
    target.tv_search_result_full_reduction = null;
    target.ll_search_result_original_price = null;
    target.ll_search_jd_reference_price = null;
    target.iv_jg_logo = null;
    target.tv_search_jd_reference_price = null;
  }
}
