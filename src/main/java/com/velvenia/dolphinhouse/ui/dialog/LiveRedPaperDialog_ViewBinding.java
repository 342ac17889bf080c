/*
 * Connects LiveRedPaperDialog to its layout. The constructor fills five view fields and routes the
 * close icon through a debounced listener to the dialog's onClick, and unbind clears those fields
 * and the listener. Construction throws if any required id is missing or has the wrong type.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class LiveRedPaperDialog_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind, marking the binding cleared.
   */
  private LiveRedPaperDialog target;

  /**
   * Held only so unbind can detach the close icon's listener.
   */
  private View viewCloseDialog;

  @UiThread
  public LiveRedPaperDialog_ViewBinding(final LiveRedPaperDialog target, View source) {
    this.target = target;

    View view;
    // These fields must be filled before the dialog sizes rl_red_paper_layout, rl_dialog_layout
    // and iv_coupons_bg, which is why the dialog binds at the start of initViews.
    target.rv_coupons = Utils.findRequiredViewAsType(source, R.id.rv_coupons, "field 'rv_coupons'", RecyclerView.class);
    target.tv_get_red_paper_info = Utils.findRequiredViewAsType(source, R.id.tv_get_red_paper_info, "field 'tv_get_red_paper_info'", TextView.class);
    target.rl_red_paper_layout = Utils.findRequiredViewAsType(source, R.id.rl_red_paper_layout, "field 'rl_red_paper_layout'", RelativeLayout.class);
    target.rl_dialog_layout = Utils.findRequiredViewAsType(source, R.id.rl_dialog_layout, "field 'rl_dialog_layout'", RelativeLayout.class);
    target.iv_coupons_bg = Utils.findRequiredViewAsType(source, R.id.iv_coupons_bg, "field 'iv_coupons_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "method 'onClick'");
    viewCloseDialog = view;
    // Debouncing drops repeat taps until ButterKnife re-enables clicks, so a quick double tap
    // calls dismiss once.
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
    LiveRedPaperDialog target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_coupons = null;
    target.tv_get_red_paper_info = null;
    target.rl_red_paper_layout = null;
    target.rl_dialog_layout = null;
    target.iv_coupons_bg = null;

    viewCloseDialog.setOnClickListener(null);
    viewCloseDialog = null;
  }
}
