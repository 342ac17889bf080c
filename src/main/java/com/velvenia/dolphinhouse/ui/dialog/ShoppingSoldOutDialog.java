/*
 * Lists the cart goods that are sold out or cannot ship before checkout. When only some are out
 * (isAllOut not "1") the rest can still be ordered: confirming closes the dialog and runs the
 * OnConfirmListener; when all are out only closing is offered.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.ShoppingSoldOutBean;

import java.util.List;

public class ShoppingSoldOutDialog extends Dialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private final Activity activity;
    private final List<ShoppingSoldOutBean.DataBean.SelloutBean> sellout;
    private final OnConfirmListener listener;
    private final String isAllOut;

    public ShoppingSoldOutDialog(Activity activity, List<ShoppingSoldOutBean.DataBean.SelloutBean> sellout, OnConfirmListener listener, String isAllOut) {
        super(activity, R.style.newUseDialog);
        this.activity = activity;
        this.sellout = sellout;
        this.listener = listener;
        this.isAllOut = isAllOut;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shopping_sold_out);
        LinearLayout goodsLayout = findViewById(R.id.ll_goods_list);
        if (sellout != null) {
            for (ShoppingSoldOutBean.DataBean.SelloutBean goods : sellout) {
                TextView row = new TextView(activity);
                row.setText(goods.getName());
                goodsLayout.addView(row);
            }
        }
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        TextView confirm = findViewById(R.id.tv_confirm);
        confirm.setVisibility(TextUtils.equals(isAllOut, "1") ? View.GONE : View.VISIBLE);
        confirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }
}
