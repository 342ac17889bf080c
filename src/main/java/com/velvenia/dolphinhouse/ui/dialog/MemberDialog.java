/*
 * Guide to the membership from a goods page: confirming closes it and runs the
 * OnMemberGuideConfirmListener, closing only closes it.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.velvenia.dolphinhouse.R;

public class MemberDialog extends Dialog {

    public interface OnMemberGuideConfirmListener {
        void onConfirm();
    }

    private final OnMemberGuideConfirmListener listener;

    public MemberDialog(Context context, OnMemberGuideConfirmListener listener) {
        super(context, R.style.newUseDialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_member_guide);
        findViewById(R.id.tv_dialog_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_dialog_action).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }
}
