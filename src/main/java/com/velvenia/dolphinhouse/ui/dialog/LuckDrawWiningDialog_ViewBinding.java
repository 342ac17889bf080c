/*
 * Wires a LuckDrawWiningDialog to its layout. The constructor looks up nine views by id, stores
 * them in the dialog's fields, and sends clicks on four views to the dialog's single onClick
 * method. unbind reverses every step, clearing the fields and detaching the listeners, and may run
 * only once per binding.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class LuckDrawWiningDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value means the binding has already been
   * cleared.
   */
  private LuckDrawWiningDialog target;

  /**
   * Clickable views are kept here so unbind can detach their listeners, including the two that
   * have no field on the dialog.
   */
  private View viewLuckDrawList;

  private View viewBottomBt;

  private View viewCloseDialog;

  private View viewBtLuck;

  @UiThread
  public LuckDrawWiningDialog_ViewBinding(final LuckDrawWiningDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is of another type. The
    // quoted description names the field in that error.
    target.iv_goods_img = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'iv_goods_img'", ImageView.class);
    target.rl_coupon_layout = Utils.findRequiredViewAsType(source, R.id.rl_coupon_layout, "field 'rl_coupon_layout'", RelativeLayout.class);
    target.tv_coupon_num = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tv_coupon_num'", TextView.class);
    target.tv_prize_name = Utils.findRequiredViewAsType(source, R.id.tv_prize_name, "field 'tv_prize_name'", TextView.class);
    target.ll_weixin_info = Utils.findRequiredViewAsType(source, R.id.ll_weixin_info, "field 'll_weixin_info'", LinearLayout.class);
    target.tv_weixin_code = Utils.findRequiredViewAsType(source, R.id.tv_weixin_code, "field 'tv_weixin_code'", TextView.class);
    // The view is found once as a plain View, then cast for the field. The same reference is
    // reused for the listener, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_luck_draw_list, "field 'tv_luck_draw_list' and method 'onClick'");
    target.tv_luck_draw_list = Utils.castView(view, R.id.tv_luck_draw_list, "field 'tv_luck_draw_list'", TextView.class);
    viewLuckDrawList = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_bt, "field 'tv_bottom_bt' and method 'onClick'");
    target.tv_bottom_bt = Utils.castView(view, R.id.tv_bottom_bt, "field 'tv_bottom_bt'", TextView.class);
    viewBottomBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_coupon_package = Utils.findRequiredViewAsType(source, R.id.tv_coupon_package, "field 'tv_coupon_package'", TextView.class);
    // The close icon and tv_bt_luck get a listener but no field, so onClick can tell them apart
    // only by the id of the clicked view.
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "method 'onClick'");
    viewCloseDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bt_luck, "method 'onClick'");
    viewBtLuck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckDrawWiningDialog target = this.target;
    // A second unbind fails here rather than calling setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goods_img = null;
    target.rl_coupon_layout = null;
    target.tv_coupon_num = null;
    target.tv_prize_name = null;
    target.ll_weixin_info = null;
    target.tv_weixin_code = null;
    target.tv_luck_draw_list = null;
    target.tv_bottom_bt = null;
    target.tv_coupon_package = null;

    // Removing the listeners drops their references to the dialog, so the views no longer keep it
    // reachable.
    viewLuckDrawList.setOnClickListener(null);
    viewLuckDrawList = null;
    viewBottomBt.setOnClickListener(null);
    viewBottomBt = null;
    viewCloseDialog.setOnClickListener(null);
    viewCloseDialog = null;
    viewBtLuck.setOnClickListener(null);
    viewBtLuck = null;
  }
}
