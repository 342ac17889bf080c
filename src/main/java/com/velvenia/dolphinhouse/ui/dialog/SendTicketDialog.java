/*
 * Confirmation dialog with a caller-supplied title in tv_yiyuangou. The tv_quxiao view just closes
 * it, and the tv_ok view calls onConfirm and then closes it. A tap outside closes it without a
 * callback.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvenia.dolphinhouse.R;

public class SendTicketDialog extends Dialog implements View.OnClickListener {
    private SendTicketCallback listener;
    private String title;

    public SendTicketDialog(Context context, String title, SendTicketCallback listener) {
        super(context, R.style.newUseDialog);
        this.title = title;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_send_ticket);
        setCanceledOnTouchOutside(true);
        TextView tvTitle = (TextView) findViewById(R.id.tv_yiyuangou);
        // The title is shown as passed to the constructor, and a null title leaves the TextView
        // empty.
        tvTitle.setText(title);
        findViewById(R.id.tv_quxiao).setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_quxiao:
                dismiss();
                break;
            case R.id.tv_ok:
                if (listener != null) {
                    // onConfirm runs before dismiss, so the dialog is still showing during the
                    // callback. A null listener is allowed and only closes the dialog.
                    listener.onConfirm();
                }
                dismiss();
                break;
        }
    }

    public interface SendTicketCallback {
        void onConfirm();
    }
}
