/*
 * Wires a BindPhoneActivity to its layout. The constructor looks up each required view by id,
 * stores typed references in the activity's fields, and routes clicks on four views to the
 * activity's single onViewClicked; unbind reverses all of it. The clickable views are also kept in
 * private fields because unbind needs them to detach listeners, and the close icon is one of them
 * even though the activity has no field for it. Construction must come after the activity's
 * content view is set, because a missing id throws. unbind may run only once.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.VerifyCodeButton;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and cleared by unbind; a null value marks the binding as already released.
   */
  private BindPhoneActivity target;

  private View viewVerifyCode;

  private View viewLogin;

  private View viewLoginWechat;

  private View viewClose;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVercode = Utils.findRequiredViewAsType(source, R.id.et_vercode, "field 'etVercode'", EditText.class);
    // The description string only feeds ButterKnife's error message when the id is missing; the
    // same view backs both a field and a click handler.
    view = Utils.findRequiredView(source, R.id.vcb_verify_code, "field 'vcbVerifyCode' and method 'onViewClicked'");
    target.vcbVerifyCode = Utils.castView(view, R.id.vcb_verify_code, "field 'vcbVerifyCode'", VerifyCodeButton.class);
    viewVerifyCode = view;
    // A DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_wechat, "field 'ivLoginWechat' and method 'onViewClicked'");
    target.ivLoginWechat = Utils.castView(view, R.id.iv_login_wechat, "field 'ivLoginWechat'", ImageView.class);
    viewLoginWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llLoginWechat = Utils.findRequiredViewAsType(source, R.id.ll_login_wechat, "field 'llLoginWechat'", LinearLayout.class);
    target.tvBottomText = Utils.findRequiredViewAsType(source, R.id.tv_bottom_text, "field 'tvBottomText'", TextView.class);
    // The close icon is bound only for its click, so no activity field is assigned here.
    view = Utils.findRequiredView(source, R.id.iv_bind_phone_close, "method 'onViewClicked'");
    viewClose = view;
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
    BindPhoneActivity target = this.target;
    // A second unbind throws instead of dereferencing listeners and views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.etPhone = null;
    target.etVercode = null;
    target.vcbVerifyCode = null;
    target.tvLogin = null;
    target.ivLoginWechat = null;
    target.llLoginWechat = null;
    target.tvBottomText = null;

    // Listeners are removed so the views no longer hold anonymous classes that capture the
    // activity.
    viewVerifyCode.setOnClickListener(null);
    viewVerifyCode = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewLoginWechat.setOnClickListener(null);
    viewLoginWechat = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
