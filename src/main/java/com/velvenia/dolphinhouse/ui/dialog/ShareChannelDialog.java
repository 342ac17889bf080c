/*
 * Share channel picker from the bottom: 1 for a WeChat chat, 2 for WeChat Moments; a pick closes
 * the dialog and reports the channel.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import com.velvenia.dolphinhouse.R;

public class ShareChannelDialog extends Dialog {

    public interface OnChannelSelectListener {
        void onChannelSelected(int channelNum);
    }

    private final OnChannelSelectListener listener;

    public ShareChannelDialog(Context context, OnChannelSelectListener listener) {
        super(context, R.style.bottom_dialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_channel);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.ll_share_wx).setOnClickListener(v -> select(1));
        findViewById(R.id.ll_share_circle).setOnClickListener(v -> select(2));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    private void select(int channelNum) {
        dismiss();
        listener.onChannelSelected(channelNum);
    }
}
