/*
 * Two-button confirmation dialog built on the dialog_play_jieshu layout, with a caller-supplied
 * title. The tv_yiyuangou_qx view just closes it, and the tv_yiyuangou_kthy view calls onConfirm
 * and then closes it. A tap outside closes it without a callback.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvenia.dolphinhouse.R;

public class PlayEndDialog extends Dialog implements View.OnClickListener {
    private PlayEndCallback listener;
    private String title;

    public PlayEndDialog(Context context, String title, PlayEndCallback listener) {
        super(context, R.style.newUseDialog);
        this.title = title;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_play_jieshu);
        setCanceledOnTouchOutside(true);
        TextView tvTitle = (TextView) findViewById(R.id.tv_yiyuangou);
        // The title is shown as passed to the constructor, and a null title leaves the TextView
        // empty.
        tvTitle.setText(title);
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
                if (listener != null){
                    // Confirm calls the listener first and dismisses afterwards. A null listener
                    // is allowed and only closes the dialog.
                    listener.onConfirm();
                }
                dismiss();
                break;
        }
    }

    public interface PlayEndCallback {
        void onConfirm();
    }
}
