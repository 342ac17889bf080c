/*
 * Binds UserBuyerMoreDialog's icon and label fields to views in the given root, and sends clicks
 * from six views, the close button among them, to the dialog's onClick; unbind undoes both.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class UserBuyerMoreDialog_ViewBinding implements Unbinder {
  private UserBuyerMoreDialog target;

  /**
   * One reference per clickable view, held only so unbind can remove its listener; the two typed
   * fields live on the dialog instead.
   */
  private View viewCloseDialog;

  private View viewShareLayout;

  private View viewToShopcar;

  private View viewToHome;

  private View viewReportBuyer;

  private View viewToBlackList;

  /**
   * Every listed id must exist in the layout passed as source, or the lookup throws and binding
   * fails.
   */
  @UiThread
  public UserBuyerMoreDialog_ViewBinding(UserBuyerMoreDialog target, View source) {
    this.target = target;

    View view;
    target.iv_to_black_list = Utils.findRequiredViewAsType(source, R.id.iv_to_black_list, "field 'iv_to_black_list'", ImageView.class);
    target.tv_to_black_list = Utils.findRequiredViewAsType(source, R.id.tv_to_black_list, "field 'tv_to_black_list'", TextView.class);
    // Click-only views are looked up without a cast, and the quoted text names the handler in the
    // missing-view error.
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "method 'onClick'");
    viewCloseDialog = view;
    // Debouncing keeps a fast double tap from calling onClick twice, which matters because each
    // handled tap also dismisses the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_layout, "method 'onClick'");
    viewShareLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_shopcar, "method 'onClick'");
    viewToShopcar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_home, "method 'onClick'");
    viewToHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report_buyer, "method 'onClick'");
    viewReportBuyer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The block-list entry forwards the same way; onClick reads the current flag when it runs.
    view = Utils.findRequiredView(source, R.id.ll_to_black_list, "method 'onClick'");
    viewToBlackList = view;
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
    UserBuyerMoreDialog target = this.target;
    // target is cleared first, so calling unbind again throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog's fields and click routing stay cleared until a new binding is made.
    target.iv_to_black_list = null;
    target.tv_to_black_list = null;

    viewCloseDialog.setOnClickListener(null);
    viewCloseDialog = null;
    viewShareLayout.setOnClickListener(null);
    viewShareLayout = null;
    viewToShopcar.setOnClickListener(null);
    viewToShopcar = null;
    viewToHome.setOnClickListener(null);
    viewToHome = null;
    viewReportBuyer.setOnClickListener(null);
    viewReportBuyer = null;
    viewToBlackList.setOnClickListener(null);
    viewToBlackList = null;
  }
}
