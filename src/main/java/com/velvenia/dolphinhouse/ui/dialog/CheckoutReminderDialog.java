/*
 * Shows a fixed checkout prompt that touching outside will not close. The close icon dismisses it.
 * The other button hands the dialog to the listener and leaves it open, so the listener decides
 * whether and when to dismiss it.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.velvenia.dolphinhouse.R;

/**
 * @title: 结算提示
 */
public class CheckoutReminderDialog extends Dialog implements View.OnClickListener {

    private Context context;
    /**
     * May be null. In that case the tv_shopping_quguang button does nothing at all, because this
     * class dismisses itself only from the close icon.
     */
    private OnCheckoutListener listener;

    public CheckoutReminderDialog(Context context, OnCheckoutListener listener) {
        super(context, R.style.dialog);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shopping_jiesuan);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.iv_shopping_quxiao).setOnClickListener(this);
        findViewById(R.id.tv_shopping_quguang).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_shopping_quxiao:
                this.dismiss();
                break;
            case R.id.tv_shopping_quguang:
                if (listener != null) {
                    listener.onCheckout(this);
                }
                break;
        }
    }

    public interface OnCheckoutListener {
        public void onCheckout(Dialog mDialog);
    }
}
