/*
 * Lists the discount entries of one activity info, each as a name-and-amount row, inside a
 * full-width dialog. onCreate inflates one row per list entry into ll_content_list. Taps outside
 * do not close the dialog, so the tv_guan view is the on-screen way to close it.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.Shopping2Bean;

public class PreferentialInfoDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    /**
     * Read without null checks, so both it and its list must be non-null by the time onCreate
     * runs.
     */
    private Shopping2Bean.DataBeanX.ActInfoList infoList;

    public PreferentialInfoDialog(Activity activity, Shopping2Bean.DataBeanX.ActInfoList infoList) {
        super(activity, R.style.newUseDialog);
        this.activity = activity;
        this.infoList = infoList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_preferential_info);
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // Setting the width to the display width makes the dialog span the whole screen.
        wl.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        getWindow().setAttributes(wl);
        LinearLayout llListContent = (LinearLayout) findViewById(R.id.ll_content_list);
        TextView tvGuan = (TextView) findViewById(R.id.tv_guan);
        tvGuan.setOnClickListener(this);

        // Makes one row per entry, so an empty list shows no rows. getList() is called again on
        // each pass and for each field.
        for (int i = 0; i < infoList.getList().size(); i++) {
            // The row is inflated with no parent and then added, so its layout params come from
            // ll_content_list.
            View view = View.inflate(activity, R.layout.item_preferential_list, null);
            llListContent.addView(view);
            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            TextView tvQian = (TextView) view.findViewById(R.id.tv_qian);
            tvName.setText(infoList.getList().get(i).getText());
            tvQian.setText(infoList.getList().get(i).getPrice());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_guan:
                // tv_guan is the only id handled here, and every other view's click is ignored.
                dismiss();
                break;
        }
    }
}
