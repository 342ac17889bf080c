/*
 * Record of the cash red packets won in the live room: one row per entry, showing the entry as sent.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;

import java.util.List;

@DialogOptions(transparentBackground = true, layoutRes = R.layout.dialog_live_cash_list)
public class LiveCashListDialog extends BaseDialogFragment {

    private List<?> list;

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        view.findViewById(R.id.iv_close_dialog).setOnClickListener(v -> dismiss());
        ((TextView) view.findViewById(R.id.tv_title)).setText("共" + (list == null ? 0 : list.size()) + "条领取记录");
        LinearLayout listLayout = view.findViewById(R.id.ll_cash_list);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                TextView row = new TextView(view.getContext());
                row.setText(String.valueOf(list.get(i)));
                listLayout.addView(row);
            }
        }
    }

    public void setList(List<?> list) {
        this.list = list;
    }
}
