/*
 * Looks up the report dialog's title, close icon and list by id in its root view and assigns them
 * to its fields. unbind nulls the same fields and can run only once.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class ReportDialog_ViewBinding implements Unbinder {
  private ReportDialog target;

  @UiThread
  public ReportDialog_ViewBinding(ReportDialog target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing or the view is not of the given class.
    target.tv_report_type = Utils.findRequiredViewAsType(source, R.id.tv_report_type, "field 'tv_report_type'", TextView.class);
    target.iv_close_dialog = Utils.findRequiredViewAsType(source, R.id.iv_close_dialog, "field 'iv_close_dialog'", ImageView.class);
    target.rv_report_list = Utils.findRequiredViewAsType(source, R.id.rv_report_list, "field 'rv_report_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDialog target = this.target;
    // target is cleared before the fields, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_report_type = null;
    target.iv_close_dialog = null;
    target.rv_report_list = null;
  }
}
