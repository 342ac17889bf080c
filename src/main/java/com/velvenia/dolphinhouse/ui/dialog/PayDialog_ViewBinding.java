/*
 * Connects PayDialog's annotated fields to views in its window and routes clicks on nine views to
 * PayDialog.onViewClicked, which tells them apart by id. The constructor looks up every view,
 * keeps the clickable ones in its own fields and gives each a debouncing listener. unbind reverses
 * this once, clearing the dialog's fields and the listeners. Binding needs the dialog's content
 * view to be set first, because every lookup starts at the window's decor view.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class PayDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null target marks the binding as already released.
   */
  private PayDialog target;

  /**
   * References to the nine clickable views, kept only so unbind can remove their listeners.
   */
  private View wxView;
  private View aliView;
  private View huabeiView;
  private View fenqi3View;
  private View fenqi6View;
  private View fenqi12View;
  private View wxFriendView;
  private View okView;
  private View stopView;

  @UiThread
  public PayDialog_ViewBinding(PayDialog target) {
    // Uses the decor view as the search root, so any id in the dialog's window, including its
    // content layout, can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDialog_ViewBinding(PayDialog target, View source) {
    this.target = target;

    // A required lookup raises an error naming the quoted field when the id is missing or has the
    // wrong view type, rather than leaving the field null.
    target.ivDialogPayWx = Utils.findRequiredViewAsType(source, R.id.iv_dialog_pay_wx, "field 'ivDialogPayWx'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_dialog_pay_wx, "field 'llDialogPayWx' and method 'onViewClicked'");
    target.llDialogPayWx = Utils.castView(view, R.id.ll_dialog_pay_wx, "field 'llDialogPayWx'", LinearLayout.class);
    wxView = view;
    // The debouncing listener ignores a repeat click that comes before the previous one has been
    // handled. So a fast double tap on a row or the pay button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDialogPayAli = Utils.findRequiredViewAsType(source, R.id.iv_dialog_pay_ali, "field 'ivDialogPayAli'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_dialog_pay_ali, "field 'llDialogPayAli' and method 'onViewClicked'");
    target.llDialogPayAli = Utils.castView(view, R.id.ll_dialog_pay_ali, "field 'llDialogPayAli'", LinearLayout.class);
    aliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDialogPayHuabei = Utils.findRequiredViewAsType(source, R.id.iv_dialog_pay_huabei, "field 'ivDialogPayHuabei'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_dialog_pay_huabei, "field 'llDialogPayHuabei' and method 'onViewClicked'");
    target.llDialogPayHuabei = Utils.castView(view, R.id.ll_dialog_pay_huabei, "field 'llDialogPayHuabei'", LinearLayout.class);
    huabeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDialogPayFenqi3 = Utils.findRequiredViewAsType(source, R.id.tv_dialog_pay_fenqi_3, "field 'tvDialogPayFenqi3'", TextView.class);
    target.tvDialogPayFenqiFee3 = Utils.findRequiredViewAsType(source, R.id.tv_dialog_pay_fenqi_fee_3, "field 'tvDialogPayFenqiFee3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dialog_pay_fenqi_3, "field 'llDialogPayFenqi3' and method 'onViewClicked'");
    target.llDialogPayFenqi3 = Utils.castView(view, R.id.ll_dialog_pay_fenqi_3, "field 'llDialogPayFenqi3'", LinearLayout.class);
    fenqi3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDialogPayFenqi6 = Utils.findRequiredViewAsType(source, R.id.tv_dialog_pay_fenqi_6, "field 'tvDialogPayFenqi6'", TextView.class);
    target.tvDialogPayFenqiFee6 = Utils.findRequiredViewAsType(source, R.id.tv_dialog_pay_fenqi_fee_6, "field 'tvDialogPayFenqiFee6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dialog_pay_fenqi_6, "field 'llDialogPayFenqi6' and method 'onViewClicked'");
    target.llDialogPayFenqi6 = Utils.castView(view, R.id.ll_dialog_pay_fenqi_6, "field 'llDialogPayFenqi6'", LinearLayout.class);
    fenqi6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDialogPayFenqi12 = Utils.findRequiredViewAsType(source, R.id.tv_dialog_pay_fenqi_12, "field 'tvDialogPayFenqi12'", TextView.class);
    target.tvDialogPayFenqiFee12 = Utils.findRequiredViewAsType(source, R.id.tv_dialog_pay_fenqi_fee_12, "field 'tvDialogPayFenqiFee12'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dialog_pay_fenqi_12, "field 'llDialogPayFenqi12' and method 'onViewClicked'");
    target.llDialogPayFenqi12 = Utils.castView(view, R.id.ll_dialog_pay_fenqi_12, "field 'llDialogPayFenqi12'", LinearLayout.class);
    fenqi12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The installment panel is only shown and hidden, never clicked, so it gets no listener and no
    // stored reference.
    target.llDialogPayFenqi = Utils.findRequiredViewAsType(source, R.id.ll_dialog_pay_fenqi, "field 'llDialogPayFenqi'", LinearLayout.class);
    target.ivDialogPayWxFriend = Utils.findRequiredViewAsType(source, R.id.iv_dialog_pay_wx_friend, "field 'ivDialogPayWxFriend'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_dialog_pay_wx_friend, "field 'llDialogPayWxFriend' and method 'onViewClicked'");
    target.llDialogPayWxFriend = Utils.castView(view, R.id.ll_dialog_pay_wx_friend, "field 'llDialogPayWxFriend'", LinearLayout.class);
    wxFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_pay_ok, "field 'tvDialogPayOk' and method 'onViewClicked'");
    target.tvDialogPayOk = Utils.castView(view, R.id.tv_dialog_pay_ok, "field 'tvDialogPayOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The stop icon has no field in PayDialog. It is looked up only to attach the click handler,
    // and kept here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.iv_pay_dialog_stop, "method 'onViewClicked'");
    stopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDialog target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding cannot be used again.
    this.target = null;

    target.ivDialogPayWx = null;
    target.llDialogPayWx = null;
    target.ivDialogPayAli = null;
    target.llDialogPayAli = null;
    target.ivDialogPayHuabei = null;
    target.llDialogPayHuabei = null;
    target.tvDialogPayFenqi3 = null;
    target.tvDialogPayFenqiFee3 = null;
    target.llDialogPayFenqi3 = null;
    target.tvDialogPayFenqi6 = null;
    target.tvDialogPayFenqiFee6 = null;
    target.llDialogPayFenqi6 = null;
    target.tvDialogPayFenqi12 = null;
    target.tvDialogPayFenqiFee12 = null;
    target.llDialogPayFenqi12 = null;
    target.llDialogPayFenqi = null;
    target.ivDialogPayWxFriend = null;
    target.llDialogPayWxFriend = null;
    target.tvDialogPayOk = null;

    // Removing the listeners drops each view's reference to this binding and, through it, to the
    // dialog.
    wxView.setOnClickListener(null);
    wxView = null;
    aliView.setOnClickListener(null);
    aliView = null;
    huabeiView.setOnClickListener(null);
    huabeiView = null;
    fenqi3View.setOnClickListener(null);
    fenqi3View = null;
    fenqi6View.setOnClickListener(null);
    fenqi6View = null;
    fenqi12View.setOnClickListener(null);
    fenqi12View = null;
    wxFriendView.setOnClickListener(null);
    wxFriendView = null;
    okView.setOnClickListener(null);
    okView = null;
    stopView.setOnClickListener(null);
    stopView = null;
  }
}
