/*
 * A two-choice dialog. One button calls the listener's onConfirm and then dismisses; the other
 * only dismisses. Touching outside also cancels, with no callback.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.velvenia.dolphinhouse.R;

public class YiyuangouDialog extends Dialog implements View.OnClickListener {

    private OnYiyuangouListener listener;

    public YiyuangouDialog(Context context, OnYiyuangouListener listener) {
        super(context, R.style.newUseDialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yiyuangou);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.tv_yiyuangou_mskt).setOnClickListener(this);
        findViewById(R.id.tv_yiyuangou_crjj).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_yiyuangou_mskt:
                // The callback runs before dismiss, so the listener still sees the dialog showing;
                // with no listener, this button only dismisses.
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
                break;
            case R.id.tv_yiyuangou_crjj:
                dismiss();
                break;
        }
    }

    public interface OnYiyuangouListener {
        void onConfirm();
    }
}
