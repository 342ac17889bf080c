/*
 * Finds the header image and the nested RecyclerView of one HomeXiaoYangAdapter row by resource id
 * and stores them in the ViewHolder, and unbind sets them back to null; unbind works once per
 * binding.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;

public class HomeXiaoYangAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeXiaoYangAdapter.ViewHolder target;

  @UiThread
  public HomeXiaoYangAdapter$ViewHolder_ViewBinding(HomeXiaoYangAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if source has no view with the id or the view has a different class.
    target.sdv_item_xiaoyang = Utils.findRequiredViewAsType(source, R.id.sdv_item_xiaoyang, "field 'sdv_item_xiaoyang'", SimpleDraweeView.class);
    target.rv_item_xiaoyang = Utils.findRequiredViewAsType(source, R.id.rv_item_xiaoyang, "field 'rv_item_xiaoyang'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeXiaoYangAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind hit the guard above.
    this.target = null;

    target.sdv_item_xiaoyang = null;
    target.rv_item_xiaoyang = null;
  }
}
