/*
 * Two-button confirmation dialog. The tv_yiyuangou_qx view just closes it, and the
 * tv_yiyuangou_kthy view calls onConfirm and then closes it. A tap outside closes it without a
 * callback.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.velvenia.dolphinhouse.R;

public class PayStopDialog extends Dialog implements View.OnClickListener {
    private PayStopCallback listener;
    private String title;

    public PayStopDialog(Context context, PayStopCallback listener) {
        super(context, R.style.newUseDialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_dialog_stop);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.tv_yiyuangou_qx).setOnClickListener(this);
        findViewById(R.id.tv_yiyuangou_kthy).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_yiyuangou_qx:
                dismiss();
                break;
            case R.id.tv_yiyuangou_kthy:
                if (listener != null) {
                    // A null listener is allowed, and then this button only dismisses the dialog.
                    // Otherwise onConfirm runs while the dialog is still showing.
                    listener.onConfirm();
                }
                dismiss();
                break;
        }
    }

    public interface PayStopCallback {
        void onConfirm();
    }
}
