/*
 * Wires UnboundActivity's views and clicks. The constructor looks up the phone field, the code
 * field and the verify-code button in the given root view and assigns them to the activity. It
 * also routes clicks on that button, the back view and the submit view to onViewClicked. unbind
 * reverses all of this and may run only once.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.VerifyCodeButton;

public class UnboundActivity_ViewBinding implements Unbinder {
    private UnboundActivity target;

    private View btnVerifyCodeView;
    private View submissionView;
    private View leftView;

    @UiThread
    public UnboundActivity_ViewBinding(UnboundActivity target) {
        // With no explicit root, the activity's decor view is searched, so the layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnboundActivity_ViewBinding(final UnboundActivity target, View source) {
        this.target = target;

        View view;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
        // The button is both a field and a click target, so it is looked up once, cast for the
        // field and then given the listener. A missing id fails here rather than later.
        view = Utils.findRequiredView(source, R.id.btn_verify_code, "field 'btnVerifyCode' and method 'onViewClicked'");
        target.btnVerifyCode = Utils.castView(view, R.id.btn_verify_code, "field 'btnVerifyCode'", VerifyCodeButton.class);
        btnVerifyCodeView = view;
        // The debouncing listener drops a click that arrives right after another, so a quick
        // double tap is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // left and iv_submission only get listeners; their views are kept in fields solely so
        // unbind can detach them.
        view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
        leftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_submission, "method 'onViewClicked'");
        submissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        UnboundActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etVerificationCode = null;
        target.btnVerifyCode = null;

        // Listeners are cleared so the views no longer reach the activity through the anonymous
        // listeners.
        btnVerifyCodeView.setOnClickListener(null);
        btnVerifyCodeView = null;
        leftView.setOnClickListener(null);
        leftView = null;
        submissionView.setOnClickListener(null);
        submissionView = null;
    }
}
