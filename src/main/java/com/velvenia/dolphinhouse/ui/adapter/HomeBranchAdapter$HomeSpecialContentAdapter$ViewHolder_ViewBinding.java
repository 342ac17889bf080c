/*
 * Wires the views of one product tile in a card's horizontal list to the fields of
 * HomeBranchAdapter.HomeSpecialContentAdapter.ViewHolder, and later releases them. The constructor
 * finds each view by id in the inflated tile and stores it on the holder. unbind drops the holder
 * reference and then nulls the same five fields, so it can run once per binding.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;

public class HomeBranchAdapter$HomeSpecialContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeBranchAdapter.HomeSpecialContentAdapter.ViewHolder target;

  @UiThread
  public HomeBranchAdapter$HomeSpecialContentAdapter$ViewHolder_ViewBinding(
      HomeBranchAdapter.HomeSpecialContentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. ButterKnife
    // fails at once, with a message naming the field, if the id is missing or holds another view
    // type, so the tile layout must contain all five ids.
    target.sdv_item_today_new = Utils.findRequiredViewAsType(source, R.id.sdv_item_today_new, "field 'sdv_item_today_new'", SimpleDraweeView.class);
    target.iv_item_today_ioc = Utils.findRequiredViewAsType(source, R.id.iv_item_today_ioc, "field 'iv_item_today_ioc'", ImageView.class);
    target.tv_item_today_new_name = Utils.findRequiredViewAsType(source, R.id.tv_item_today_new_name, "field 'tv_item_today_new_name'", TextView.class);
    target.iv_item_today_new_vip = Utils.findRequiredViewAsType(source, R.id.iv_item_today_new_vip, "field 'iv_item_today_new_vip'", ImageView.class);
    target.tv_item_today_new_money = Utils.findRequiredViewAsType(source, R.id.tv_item_today_new_money, "field 'tv_item_today_new_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBranchAdapter.HomeSpecialContentAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws. The field is cleared on the next line,
    // before the views, so any later call trips this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_item_today_new = null;
    target.iv_item_today_ioc = null;
    target.tv_item_today_new_name = null;
    target.iv_item_today_new_vip = null;
    target.tv_item_today_new_money = null;
  }
}
