/*
 * Binds the eight views of a search-goods row to the fields of
 * SearchRecommendGoodsAdapter.ViewHolder and clears them on unbind. The constructor finds each
 * view by resource id inside the row view. Seven of them are cast to ImageView, TextView or
 * LinearLayout, and the separator is kept as a plain View. unbind nulls all eight fields so the
 * holder stops referencing the row's views.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class SearchRecommendGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchRecommendGoodsAdapter.ViewHolder target;

  @UiThread
  public SearchRecommendGoodsAdapter$ViewHolder_ViewBinding(
      SearchRecommendGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivSearchGoodsImgs = Utils.findRequiredViewAsType(source, R.id.iv_search_goods_imgs, "field 'ivSearchGoodsImgs'", ImageView.class);
    target.tvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'tvSearchTitle'", TextView.class);
    target.tvSearchPrice = Utils.findRequiredViewAsType(source, R.id.tv_search_price, "field 'tvSearchPrice'", TextView.class);
    target.llItemSearchGoods = Utils.findRequiredViewAsType(source, R.id.ll_item_search_goods, "field 'llItemSearchGoods'", LinearLayout.class);
    // findRequiredView skips the type cast because the field is a plain View and only its
    // visibility is changed.
    target.viewSearch = Utils.findRequiredView(source, R.id.view_search, "field 'viewSearch'");
    target.iv_goods_vip_icon = Utils.findRequiredViewAsType(source, R.id.iv_goods_vip_icon, "field 'iv_goods_vip_icon'", ImageView.class);
    target.iv_goods_type_icon = Utils.findRequiredViewAsType(source, R.id.iv_goods_type_icon, "field 'iv_goods_type_icon'", ImageView.class);
    // The coupon badge is a TextView so the adapter can put the coupon name in it.
    target.tv_goods_type_icon = Utils.findRequiredViewAsType(source, R.id.tv_goods_type_icon, "field 'tv_goods_type_icon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRecommendGoodsAdapter.ViewHolder target = this.target;
    // The first call clears target, so calling unbind again throws rather than nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearchGoodsImgs = null;
    target.tvSearchTitle = null;
    target.tvSearchPrice = null;
    target.llItemSearchGoods = null;
    target.viewSearch = null;
    target.iv_goods_vip_icon = null;
    target.iv_goods_type_icon = null;
    target.tv_goods_type_icon = null;
  }
}
