/*
 * Binds the eight views of a HasTicketGoodsAdapter row into the holder fields, including the
 * separator and the ticket count and action labels, and nulls them all in unbind. One binding
 * serves one holder, and unbind can run once.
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

public class HasTicketGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind clears it first, so a repeated call throws instead of nulling the
   * fields twice.
   */
  private HasTicketGoodsAdapter.ViewHolder target;

  @UiThread
  public HasTicketGoodsAdapter$ViewHolder_ViewBinding(HasTicketGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup here throws if item_has_ticket_goods lacks the id or holds a view of a
    // different type there.
    target.ivSearchGoodsImgs = Utils.findRequiredViewAsType(source, R.id.iv_search_goods_imgs, "field 'ivSearchGoodsImgs'", ImageView.class);
    target.tvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'tvSearchTitle'", TextView.class);
    target.tvSearchPrice = Utils.findRequiredViewAsType(source, R.id.tv_search_price, "field 'tvSearchPrice'", TextView.class);
    target.llItemSearchGoods = Utils.findRequiredViewAsType(source, R.id.ll_item_search_goods, "field 'llItemSearchGoods'", LinearLayout.class);
    // The separator is fetched as a plain View, so any view type at that id satisfies it.
    target.viewSearch = Utils.findRequiredView(source, R.id.view_search, "field 'viewSearch'");
    target.tv_goods_type_icon = Utils.findRequiredViewAsType(source, R.id.tv_goods_type_icon, "field 'tv_goods_type_icon'", TextView.class);
    target.tv_ticket_info = Utils.findRequiredViewAsType(source, R.id.tv_ticket_info, "field 'tv_ticket_info'", TextView.class);
    target.tv_ticket_type = Utils.findRequiredViewAsType(source, R.id.tv_ticket_type, "field 'tv_ticket_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HasTicketGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearchGoodsImgs = null;
    target.tvSearchTitle = null;
    target.tvSearchPrice = null;
    target.llItemSearchGoods = null;
    target.viewSearch = null;
    target.tv_goods_type_icon = null;
    target.tv_ticket_info = null;
    target.tv_ticket_type = null;
  }
}
