/*
 * Unopened cash red packet: the amount on offer and an "open" button; opening closes the dialog
 * and runs the OnOpenListener.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;

@DialogOptions(transparentBackground = true, layoutRes = R.layout.dialog_live_cash_red_paper_open)
public class LiveCashRedPaperOpenDialog extends BaseDialogFragment {

    public interface OnOpenListener {
        void onOpen();
    }

    private OnOpenListener onOpenListener;
    private String money;

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        ((TextView) view.findViewById(R.id.tv_cash_money)).setText(money);
        view.findViewById(R.id.iv_close_dialog).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.iv_open_red_paper).setOnClickListener(v -> {
            dismiss();
            if (onOpenListener != null) {
                onOpenListener.onOpen();
            }
        });
    }

    public void setOnOpenListener(OnOpenListener onOpenListener) {
        this.onOpenListener = onOpenListener;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
