/*
 * Connects the AddressSelectDialog fields to the views of its inflated layout by id and clears
 * them again on unbind.
 */
package com.velvenia.dolphinhouse.ui.dialog.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class AddressSelectDialog_ViewBinding implements Unbinder {
  private AddressSelectDialog target;

  /**
   * Every lookup is required: it finds the view by id under source and casts it to the field type,
   * failing with the quoted field name if the view is missing or of another type, so the layout
   * must contain all six views initViews uses.
   */
  @UiThread
  public AddressSelectDialog_ViewBinding(AddressSelectDialog target, View source) {
    this.target = target;

    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", LinearLayout.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llEmptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty_layout, "field 'llEmptyLayout'", LinearLayout.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
  }

  /**
   * Clearing target first makes a second unbind throw IllegalStateException; each view field the
   * constructor set is then nulled so the dialog stops holding its old views.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddressSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLayout = null;
    target.flTitle = null;
    target.ivClose = null;
    target.rvList = null;
    target.llEmptyLayout = null;
    target.tvAction = null;
  }
}
