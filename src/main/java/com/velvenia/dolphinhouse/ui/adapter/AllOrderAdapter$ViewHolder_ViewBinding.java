/*
 * Binds the order-row views of AllOrderAdapter.ViewHolder. The constructor looks up the
 * order-number text, the time text and the nested RecyclerView by id, throwing if any is missing
 * or of the wrong type. unbind nulls those fields and throws once the bindings are cleared, so a
 * second call fails.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class AllOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllOrderAdapter.ViewHolder holder;

  @UiThread
  public AllOrderAdapter$ViewHolder_ViewBinding(AllOrderAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    holder.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    // The nested list view must be a RecyclerView, since AllOrderAdapter gives it its own layout
    // manager and adapter.
    holder.rvAllChildOrders = Utils.findRequiredViewAsType(source, R.id.rv_all_child_orders, "field 'rvAllChildOrders'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrderAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvOrderNumber = null;
    holder.tvOrderTime = null;
    holder.rvAllChildOrders = null;
  }
}
