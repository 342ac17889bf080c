/*
 * Rules of the live cash red packets: the rule text and the activity time, closed by the close
 * icon. The texts are set before the dialog is shown.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;

@DialogOptions(width = -1, transparentBackground = true, layoutRes = R.layout.dialog_live_cash_rule)
public class LiveCashRuleDialog extends BaseDialogFragment {

    @BindView(R.id.tv_live_cash_rule)
    TextView tv_live_cash_rule;
    @BindView(R.id.tv_live_cash_time)
    TextView tv_live_cash_time;

    private String content;
    private String time;

    @Override
    public void initViews(View decor) {
        super.initViews(decor);
        ButterKnife.bind(this, decor);
        tv_live_cash_rule.setText(content);
        tv_live_cash_time.setText(time);
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.iv_close_dialog)
    public void onClick(View v) {
        dismiss();
    }

    public void setContent(String content, String time) {
        this.content = content;
        this.time = time;
    }
}
