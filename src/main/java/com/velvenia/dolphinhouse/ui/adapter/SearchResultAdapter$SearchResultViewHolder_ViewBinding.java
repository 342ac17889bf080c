/*
 * Fills the 22 view fields of a SearchResultAdapter.SearchResultViewHolder, the half-width grid
 * goods cell, and clears them on unbind. ButterKnife.bind, called first in the holder's
 * constructor, finds this class by the holder's binary name plus "_ViewBinding" and runs the
 * constructor. The holder then sets strike-through paint flags on four of these views, so those
 * fields must already be filled. unbind may be called once.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.NoPaddingTextView;
import com.velvenia.dolphinhouse.ui.view.SearchResaultTextView;

public class SearchResultAdapter$SearchResultViewHolder_ViewBinding implements Unbinder {
  private SearchResultAdapter.SearchResultViewHolder target;

  @UiThread
  public SearchResultAdapter$SearchResultViewHolder_ViewBinding(
      SearchResultAdapter.SearchResultViewHolder target, View source) {
    this.target = target;

    // The adapter inflates item_searchresult_adapter_goods for this holder, so every id below must
    // exist there with the given class, or IllegalStateException naming the field is thrown. The
    // adapter casts this view's layout params to RecyclerView.LayoutParams, which only works while
    // rl_search_result_item is the inflated root.
    target.rlSearchResultItem = Utils.findRequiredViewAsType(source, R.id.rl_search_result_item, "field 'rlSearchResultItem'", RelativeLayout.class);
    target.sdvSearchResult = Utils.findRequiredViewAsType(source, R.id.sdv_search_result, "field 'sdvSearchResult'", ImageView.class);
    target.tvEarchResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_earch_result_title, "field 'tvEarchResultTitle'", TextView.class);
    target.ivAddCart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'ivAddCart'", ImageView.class);
    target.tv_buyed_good = Utils.findRequiredViewAsType(source, R.id.tv_buyed_good, "field 'tv_buyed_good'", TextView.class);
    target.searchtagview = Utils.findRequiredViewAsType(source, R.id.searchtagview, "field 'searchtagview'", SearchResaultTextView.class);
    // Unlike the full-width row, the non-member price container here is a RelativeLayout, and the
    // adapter shows either it or cons_vip.
    target.rl_no_vip = Utils.findRequiredViewAsType(source, R.id.rl_no_vip, "field 'rl_no_vip'", RelativeLayout.class);
    target.tvSearchResultVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_search_result_vip_price, "field 'tvSearchResultVipPrice'", TextView.class);
    target.tvSearchResultOriginalPriceTag = Utils.findRequiredViewAsType(source, R.id.tv_search_result_original_price_tag, "field 'tvSearchResultOriginalPriceTag'", TextView.class);
    target.tvSearchResultOriginalPriceIcon = Utils.findRequiredViewAsType(source, R.id.tv_search_result_original_price_icon, "field 'tvSearchResultOriginalPriceIcon'", TextView.class);
    target.tvSearchResultOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_search_result_original_price, "field 'tvSearchResultOriginalPrice'", TextView.class);
    target.ivGoodsDetailsTag = Utils.findRequiredViewAsType(source, R.id.iv_goods_details_tag, "field 'ivGoodsDetailsTag'", ImageView.class);
    target.ll_search_result_original_price = Utils.findRequiredViewAsType(source, R.id.ll_search_result_original_price, "field 'll_search_result_original_price'", LinearLayout.class);
    target.ll_search_jd_reference_price = Utils.findRequiredViewAsType(source, R.id.ll_search_jd_reference_price, "field 'll_search_jd_reference_price'", LinearLayout.class);
    target.iv_jg_logo = Utils.findRequiredViewAsType(source, R.id.iv_jg_logo, "field 'iv_jg_logo'", ImageView.class);
    target.tv_search_jd_reference_price = Utils.findRequiredViewAsType(source, R.id.tv_search_jd_reference_price, "field 'tv_search_jd_reference_price'", TextView.class);
    target.cons_vip = Utils.findRequiredViewAsType(source, R.id.cons_vip, "field 'cons_vip'", ConstraintLayout.class);
    // tv_vip_price must be a NoPaddingTextView; the other price texts need only be TextView.
    target.tv_vip_price = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tv_vip_price'", NoPaddingTextView.class);
    target.tv_u_vip_price = Utils.findRequiredViewAsType(source, R.id.tv_u_vip_price, "field 'tv_u_vip_price'", TextView.class);
    // This id is cast to LinearLayout, so the layout must declare it as one whatever its prefix
    // suggests.
    target.cons_search_jd_reference_price = Utils.findRequiredViewAsType(source, R.id.cons_search_jd_reference_price, "field 'cons_search_jd_reference_price'", LinearLayout.class);
    target.cons_iv_jg_logo = Utils.findRequiredViewAsType(source, R.id.cons_iv_jg_logo, "field 'cons_iv_jg_logo'", ImageView.class);
    target.cons_tv_search_jd_reference_price = Utils.findRequiredViewAsType(source, R.id.cons_tv_search_jd_reference_price, "field 'cons_tv_search_jd_reference_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultAdapter.SearchResultViewHolder target = this.target;
    // The first unbind nulls target, so any later call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the same order they were bound; after this the holder holds no view
    // references.
    target.rlSearchResultItem = null;
    target.sdvSearchResult = null;
    target.tvEarchResultTitle = null;
    target.ivAddCart = null;
    target.tv_buyed_good = null;
    target.searchtagview = null;
    target.rl_no_vip = null;
    target.tvSearchResultVipPrice = null;
    target.tvSearchResultOriginalPriceTag = null;
    target.tvSearchResultOriginalPriceIcon = null;
    target.tvSearchResultOriginalPrice = null;
    target.ivGoodsDetailsTag = null;
    target.ll_search_result_original_price = null;
    target.ll_search_jd_reference_price = null;
    target.iv_jg_logo = null;
    target.tv_search_jd_reference_price = null;
    target.cons_vip = null;
    target.tv_vip_price = null;
    target.tv_u_vip_price = null;
    target.cons_search_jd_reference_price = null;
    target.cons_iv_jg_logo = null;
    target.cons_tv_search_jd_reference_price = null;
  }
}
