/*
 * Binds the container, label and divider of a report-reason row to the fields of
 * ReportAdapter.ViewHolder. Each view is found by resource id inside the row view and cast to the
 * field's type. unbind drops those references again.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class ReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReportAdapter.ViewHolder target;

  @UiThread
  public ReportAdapter$ViewHolder_ViewBinding(ReportAdapter.ViewHolder target, View source) {
    this.target = target;

    // The whole row layout is bound, not just the label, so the adapter can make the full row
    // clickable.
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    target.tv_report_type = Utils.findRequiredViewAsType(source, R.id.tv_report_type, "field 'tv_report_type'", TextView.class);
    target.tv_bottom_line = Utils.findRequiredViewAsType(source, R.id.tv_bottom_line, "field 'tv_bottom_line'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportAdapter.ViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_layout = null;
    target.tv_report_type = null;
    target.tv_bottom_line = null;
  }
}
