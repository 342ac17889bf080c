/*
 * Cash red packet already opened before: the amount that was won, with the same "view help" and
 * "share" actions as LiveCashOpendDialog.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;

@DialogOptions(transparentBackground = true, layoutRes = R.layout.dialog_live_cash_opend)
public class LiveCashHasOpendDialog extends BaseDialogFragment {

    private LiveCashOpendDialog.CashOpendListener listener;
    private String money;

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        ((TextView) view.findViewById(R.id.tv_cash_money)).setText(money);
        ((TextView) view.findViewById(R.id.tv_cash_desc)).setText("你已领取过该红包");
        view.findViewById(R.id.iv_close_dialog).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_cash_help).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onViewHelp();
            }
        });
        view.findViewById(R.id.tv_cash_share).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onShare();
            }
        });
    }

    public void setListener(LiveCashOpendDialog.CashOpendListener listener) {
        this.listener = listener;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
