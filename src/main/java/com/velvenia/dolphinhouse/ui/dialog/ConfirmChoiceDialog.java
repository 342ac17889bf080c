/*
 * Shows a caller-supplied message with two buttons and reports the choice as an integer: 1 for the
 * ok button and 0 for the other, and the dialog then dismisses itself. Touching outside does not
 * close it. A back-key cancel closes it without any callback.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvenia.dolphinhouse.R;

public class ConfirmChoiceDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private String message;
    private OnChoiceListener listener;

    public ConfirmChoiceDialog(Context context, String message, OnChoiceListener listener) {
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
        // The message can only be applied here, after setContentView has created the views, so the
        // constructor just stores it.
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

                if (listener != null) {
                    // The listener runs before dismiss, so it sees the dialog still showing. With
                    // a null listener the dialog simply closes without reporting anything.
                    listener.onChoice(this, 1);
                }

                dismiss();
                break;
            case R.id.tv_dialog_tuichu_login_quxiao:

                if (listener != null) {
                    listener.onChoice(this, 0);
                }

                dismiss();
                break;
        }
    }

    public interface OnChoiceListener {
        public void onChoice(Dialog mDialog, int result);
    }
}
