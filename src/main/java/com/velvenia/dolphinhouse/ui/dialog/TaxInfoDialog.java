/*
 * Shows a bottom sheet of caller-supplied text lines, numbered from 1, above a single OK button.
 * onCreate stretches the window to the display width and anchors it to the bottom. It then
 * inflates one row per item into a LinearLayout. The OK button is the only way to close the
 * dialog.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenia.dolphinhouse.R;

import java.util.List;

public class TaxInfoDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private List<String> items;

    public TaxInfoDialog(Activity context, List<String> items) {
        super(context, R.style.MyFilletDialog);
        this.activity = context;
        // The list is read only in onCreate, which runs once, so changes made to it after the
        // first show are not displayed.
        this.items = items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_goods_details_suifei);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);    //将Dialog的展示位置设置到底部
        // Cancelable false overrides the outside-touch setting above, so neither outside taps nor
        // the back key close the dialog.
        setCancelable(false);
        LinearLayout ll_pay_dialog_context = (LinearLayout) findViewById(R.id.ll_pay_dialog_context);

        findViewById(R.id.tv_pay_dialog_ok).setOnClickListener(this);

        // Example: items ["Tax A", "Tax B"] give the rows "1.Tax A" and "2.Tax B". An empty list
        // leaves only the OK button.
        for (int i = 0; i < items.size(); i++) {
            View inflate1 = View.inflate(activity, R.layout.item_goods_details_shuifei, null);
            ll_pay_dialog_context.addView(inflate1);

            TextView tv_goods_details_name = (TextView) inflate1.findViewById(R.id.tv_goods_details_name);
            tv_goods_details_name.setText((i + 1) + "." + items.get(i));
        }


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay_dialog_ok:
                dismiss();
                break;
        }
    }


}
