/*
 * Shows a message in the same two-button layout as the choice dialog, but the buttons behave
 * differently. The ok button only dismisses and notifies no one. The other button reports 0 to the
 * listener and leaves the dialog open, so the listener has to dismiss it.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvenia.dolphinhouse.R;

public class ConfirmMessageDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private String message;
    /**
     * Consulted only by the second button; when it is null, that button does nothing.
     */
    private OnResultListener listener;

    public ConfirmMessageDialog(Context context, String message, OnResultListener listener) {
        super(context, R.style.dialog);
        this.context = context;
        this.message = message;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shopping_del);
        setCanceledOnTouchOutside(false);
        TextView llDialog = (TextView) findViewById(R.id.tv_dialog_tuichu_login_content);
        View tvDialogTuichuLoginOk = findViewById(R.id.tv_dialog_tuichu_login_ok);
        View tvDialogTuichuLoginQuxiao = findViewById(R.id.tv_dialog_tuichu_login_quxiao);     //否
        tvDialogTuichuLoginOk.setOnClickListener(this);
        tvDialogTuichuLoginQuxiao.setOnClickListener(this);
        llDialog.setText(message);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_tuichu_login_ok:
                // No result is sent for this button, so a caller learns of it only through a
                // dismiss listener, if one is set.
                dismiss();
                break;
            case R.id.tv_dialog_tuichu_login_quxiao:
                if (listener != null) {
                    listener.onResult(this, 0);
                }
                break;
        }
    }

    public interface OnResultListener {
        public void onResult(Dialog mDialog, int result);
    }
}
