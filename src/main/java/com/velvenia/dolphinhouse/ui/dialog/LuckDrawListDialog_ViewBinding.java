/*
 * Binds the dialog's recycler view and refresh container by id, and sends clicks on the close icon
 * to the dialog's onClick through a debouncing listener. unbind sets those fields back to null and
 * detaches the listener. It throws if it is called a second time.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LuckDrawListDialog_ViewBinding implements Unbinder {
  private LuckDrawListDialog target;

  /**
   * The close icon has no field on the dialog, so it is kept here, where unbind can remove its
   * listener.
   */
  private View closeDialogView;

  @UiThread
  public LuckDrawListDialog_ViewBinding(LuckDrawListDialog target, View source) {
    this.target = target;

    View view;
    target.rv_luck_draw = Utils.findRequiredViewAsType(source, R.id.rv_luck_draw, "field 'rv_luck_draw'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "method 'onClick'");
    closeDialogView = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so a double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckDrawListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_luck_draw = null;
    target.refresh = null;

    // The listener is removed through the stored view, because the dialog's own fields have
    // already been cleared.
    closeDialogView.setOnClickListener(null);
    closeDialogView = null;
  }
}
