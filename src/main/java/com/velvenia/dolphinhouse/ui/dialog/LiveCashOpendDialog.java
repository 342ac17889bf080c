/*
 * Cash red packet just opened: the amount won and its description, with "view help" and "share"
 * actions reported to the CashOpendListener.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;

@DialogOptions(transparentBackground = true, layoutRes = R.layout.dialog_live_cash_opend)
public class LiveCashOpendDialog extends BaseDialogFragment {

    public interface CashOpendListener {
        void onViewHelp();

        void onShare();
    }

    private CashOpendListener listener;
    private String amount;
    private String desc;

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        ((TextView) view.findViewById(R.id.tv_cash_money)).setText(amount);
        ((TextView) view.findViewById(R.id.tv_cash_desc)).setText(desc);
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

    public void setListener(CashOpendListener listener) {
        this.listener = listener;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
