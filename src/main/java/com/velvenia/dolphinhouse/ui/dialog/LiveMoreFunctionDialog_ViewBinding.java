/*
 * Wires a LiveMoreFunctionDialog to its layout. The constructor stores the two icon views and the
 * coupon row in the dialog's fields, and hooks all six option rows to the dialog's onClick through
 * debounced listeners. The coupon row is both a field and a click target, so it is looked up once
 * and then cast. unbind clears the three fields, detaches the six listeners and drops the stored
 * rows; it may run only once.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class LiveMoreFunctionDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which uses the null to reject a second call.
   */
  private LiveMoreFunctionDialog target;

  /**
   * The six row references exist only so unbind can remove their listeners.
   */
  private View viewCouponLayout;

  private View viewBeautyLayout;

  private View viewChangeCameraLayout;

  private View viewMirrorLayout;

  private View viewDpiLayout;

  private View viewShareLayout;

  @UiThread
  public LiveMoreFunctionDialog_ViewBinding(final LiveMoreFunctionDialog target, View source) {
    this.target = target;

    View view;
    target.iv_live_mirror = Utils.findRequiredViewAsType(source, R.id.iv_live_mirror, "field 'iv_live_mirror'", ImageView.class);
    target.iv_live_dpi = Utils.findRequiredViewAsType(source, R.id.iv_live_dpi, "field 'iv_live_dpi'", ImageView.class);
    // findRequiredView plus castView lets one lookup serve both the field and the listener;
    // castView throws if the row is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_live_coupon_layout, "field 'll_live_coupon_layout' and method 'onClick'");
    target.ll_live_coupon_layout = Utils.castView(view, R.id.ll_live_coupon_layout, "field 'll_live_coupon_layout'", LinearLayout.class);
    viewCouponLayout = view;
    // Debounced listeners drop a tap that arrives before ButterKnife re-enables clicks after the
    // previous one, so a quick double tap does not toggle a flag twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_live_beauty_layout, "method 'onClick'");
    viewBeautyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_live_change_camera_layout, "method 'onClick'");
    viewChangeCameraLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_live_morrir_layout, "method 'onClick'");
    viewMirrorLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_live_dpi_layout, "method 'onClick'");
    viewDpiLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_live_share_layout, "method 'onClick'");
    viewShareLayout = view;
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
    LiveMoreFunctionDialog target = this.target;
    // Prevents a second unbind from calling setOnClickListener on rows that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_live_mirror = null;
    target.iv_live_dpi = null;
    target.ll_live_coupon_layout = null;

    // Listeners are removed before the references are dropped so the rows no longer call back into
    // the dialog.
    viewCouponLayout.setOnClickListener(null);
    viewCouponLayout = null;
    viewBeautyLayout.setOnClickListener(null);
    viewBeautyLayout = null;
    viewChangeCameraLayout.setOnClickListener(null);
    viewChangeCameraLayout = null;
    viewMirrorLayout.setOnClickListener(null);
    viewMirrorLayout = null;
    viewDpiLayout.setOnClickListener(null);
    viewDpiLayout = null;
    viewShareLayout.setOnClickListener(null);
    viewShareLayout = null;
  }
}
