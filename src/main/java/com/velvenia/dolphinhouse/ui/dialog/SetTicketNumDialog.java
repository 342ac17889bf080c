/*
 * Asks how many of a ticket coupon to hand out in the live room; confirming with a number above
 * zero closes the dialog and reports the number to the TicketNumListener.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.HasTicketGoodsBean;
import com.velvenia.dolphinhouse.utils.ToastUtils;

public class SetTicketNumDialog extends Dialog {

    public interface TicketNumListener {
        void onConfirm(String ticketNum);
    }

    private final HasTicketGoodsBean.DataBean.ListBean ticket;
    private TicketNumListener listener;

    public SetTicketNumDialog(Context context, HasTicketGoodsBean.DataBean.ListBean ticket) {
        super(context, R.style.newUseDialog);
        this.ticket = ticket;
    }

    public void setListener(TicketNumListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_set_ticket_num);
        ((TextView) findViewById(R.id.tv_title)).setText(ticket.getCoupon_name());
        EditText etNum = findViewById(R.id.et_ticket_num);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String num = etNum.getText().toString().trim();
            if (TextUtils.isEmpty(num) || !TextUtils.isDigitsOnly(num) || Integer.parseInt(num) <= 0) {
                ToastUtils.showShortToast("请输入发放数量");
                return;
            }
            dismiss();
            if (listener != null) {
                listener.onConfirm(num);
            }
        });
    }
}
