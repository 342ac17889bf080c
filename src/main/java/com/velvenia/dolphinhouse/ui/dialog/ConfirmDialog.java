/*
 * Shows a two-button confirmation popup with text supplied by the caller. The cancel button only
 * closes it. The confirm button runs the ConfirmListener and then closes it.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvenia.dolphinhouse.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener {

    private String content;
    /**
     * May be null; the confirm button then just dismisses.
     */
    private ConfirmListener listener;

    public ConfirmDialog(Context context, String content, ConfirmListener listener) {
        super(context, R.style.newUseDialog);
        this.content = content;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_member_rwhb);
        setCanceledOnTouchOutside(true);


        TextView tvYiyuangou = (TextView) findViewById(R.id.tv_yiyuangou);
        tvYiyuangou.setText(content);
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
                // The listener runs before dismiss, while the dialog is still showing.
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
                break;

        }
    }

    /**
     * Fired only by the confirm button. Closing by cancel, an outside tap or the back key does not
     * call it.
     */
    public interface ConfirmListener {
        void onConfirm();
    }
}
