/*
 * Assigns each of EveryDayToMakeMoneyDialog's eight bound view fields from a root view and clears
 * them again on unbind. No click listeners are set here, because the dialog attaches its own in
 * initViews. Only the two-argument constructor exists, so the caller supplies the root view, as
 * ButterKnife.bind(this, root) does.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class EveryDayToMakeMoneyDialog_ViewBinding implements Unbinder {
  private EveryDayToMakeMoneyDialog target;

  @UiThread
  public EveryDayToMakeMoneyDialog_ViewBinding(EveryDayToMakeMoneyDialog target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is absent or the view has a different class. The quoted
    // text names the field in that error.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // viewLine is declared as a plain View, so findRequiredView is used and no class check is
    // made.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", FrameLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llAction = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'llAction'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EveryDayToMakeMoneyDialog target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the old view tree once its view is
    // destroyed.
    target.llTop = null;
    target.viewLine = null;
    target.tvClose = null;
    target.llClose = null;
    target.rvList = null;
    target.tvLabel = null;
    target.tvPrice = null;
    target.llAction = null;
  }
}
