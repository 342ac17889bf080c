/*
 * Finds the container, cover image, status icon, name and two price views of one HomeYiYuanAdapter
 * row by resource id and stores them in the ViewHolder. unbind sets them back to null and works
 * once per binding.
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

public class HomeYiYuanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeYiYuanAdapter.ViewHolder target;

  @UiThread
  public HomeYiYuanAdapter$ViewHolder_ViewBinding(HomeYiYuanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field llHomeYiYuanItem is read from id rl_home_yi_yuan_item, and the view there must be
    // a LinearLayout or this lookup throws.
    target.llHomeYiYuanItem = Utils.findRequiredViewAsType(source, R.id.rl_home_yi_yuan_item, "field 'llHomeYiYuanItem'", LinearLayout.class);
    // sdv_item_yi_yuan is typed and checked as a plain ImageView, which matches the Glide loads
    // the adapter makes into it.
    target.sdv_item_yi_yuan = Utils.findRequiredViewAsType(source, R.id.sdv_item_yi_yuan, "field 'sdv_item_yi_yuan'", ImageView.class);
    target.iv_yiyuan_icon = Utils.findRequiredViewAsType(source, R.id.iv_yiyuan_icon, "field 'iv_yiyuan_icon'", ImageView.class);
    target.tv_item_today_new_name = Utils.findRequiredViewAsType(source, R.id.tv_item_today_new_name, "field 'tv_item_today_new_name'", TextView.class);
    target.tv_yi_yuan_money = Utils.findRequiredViewAsType(source, R.id.tv_yi_yuan_money, "field 'tv_yi_yuan_money'", TextView.class);
    target.tv_yi_yuan_money_yuan = Utils.findRequiredViewAsType(source, R.id.tv_yi_yuan_money_yuan, "field 'tv_yi_yuan_money_yuan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeYiYuanAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHomeYiYuanItem = null;
    target.sdv_item_yi_yuan = null;
    target.iv_yiyuan_icon = null;
    target.tv_item_today_new_name = null;
    target.tv_yi_yuan_money = null;
    target.tv_yi_yuan_money_yuan = null;
  }
}
