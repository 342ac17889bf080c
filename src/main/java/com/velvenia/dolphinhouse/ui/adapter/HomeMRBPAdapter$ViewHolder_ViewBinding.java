/*
 * Looks up the five child views of a HomeMRBPAdapter.ViewHolder by id, casts each one to its field
 * type and stores it on the holder. unbind nulls the holder reference and those fields, and it
 * throws IllegalStateException on a repeated call.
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

public class HomeMRBPAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeMRBPAdapter.ViewHolder target;

  @UiThread
  public HomeMRBPAdapter$ViewHolder_ViewBinding(HomeMRBPAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the item layout or the view has the wrong type.
    target.sdv_item_yi_yuan = Utils.findRequiredViewAsType(source, R.id.sdv_item_yi_yuan, "field 'sdv_item_yi_yuan'", ImageView.class);
    target.tv_lisheng = Utils.findRequiredViewAsType(source, R.id.tv_lisheng, "field 'tv_lisheng'", TextView.class);
    target.tv_item_ms_name = Utils.findRequiredViewAsType(source, R.id.tv_item_ms_name, "field 'tv_item_ms_name'", TextView.class);
    target.tv_yi_yuan_money = Utils.findRequiredViewAsType(source, R.id.tv_yi_yuan_money, "field 'tv_yi_yuan_money'", TextView.class);
    target.tv_yi_yuan_hua = Utils.findRequiredViewAsType(source, R.id.tv_yi_yuan_hua, "field 'tv_yi_yuan_hua'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMRBPAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    target.sdv_item_yi_yuan = null;
    target.tv_lisheng = null;
    target.tv_item_ms_name = null;
    target.tv_yi_yuan_money = null;
    target.tv_yi_yuan_hua = null;
  }
}
