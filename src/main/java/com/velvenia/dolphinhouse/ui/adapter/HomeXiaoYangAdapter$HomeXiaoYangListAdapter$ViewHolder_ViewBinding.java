/*
 * Finds the five views of one HomeXiaoYangListAdapter row by resource id and writes them into that
 * ViewHolder's fields, and unbind sets them back to null. The constructor must run with the row's
 * root view before any of those fields are read, and unbind may be called only once per binding.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;

public class HomeXiaoYangAdapter$HomeXiaoYangListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, which also marks the binding as
   * released.
   */
  private HomeXiaoYangAdapter.HomeXiaoYangListAdapter.ViewHolder target;

  @UiThread
  public HomeXiaoYangAdapter$HomeXiaoYangListAdapter$ViewHolder_ViewBinding(
      HomeXiaoYangAdapter.HomeXiaoYangListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: the call throws if source has no view with this id or the view is
    // of another class, and the quoted field name appears in the error message.
    target.sdv_item_yi_yuan = Utils.findRequiredViewAsType(source, R.id.sdv_item_yi_yuan, "field 'sdv_item_yi_yuan'", SimpleDraweeView.class);
    target.tv_item_today_new_name = Utils.findRequiredViewAsType(source, R.id.tv_item_today_new_name, "field 'tv_item_today_new_name'", TextView.class);
    target.tv_item_yi_yuan_money_icon = Utils.findRequiredViewAsType(source, R.id.tv_item_yi_yuan_money_icon, "field 'tv_item_yi_yuan_money_icon'", TextView.class);
    target.tv_item_xiaoyang_list__money = Utils.findRequiredViewAsType(source, R.id.tv_item_xiaoyang_list__money, "field 'tv_item_xiaoyang_list__money'", TextView.class);
    target.tv_home_xiaoyang_list_vip = Utils.findRequiredViewAsType(source, R.id.tv_home_xiaoyang_list_vip, "field 'tv_home_xiaoyang_list_vip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeXiaoYangAdapter.HomeXiaoYangListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_item_yi_yuan = null;
    target.tv_item_today_new_name = null;
    target.tv_item_yi_yuan_money_icon = null;
    target.tv_item_xiaoyang_list__money = null;
    target.tv_home_xiaoyang_list_vip = null;
  }
}
