/*
 * Shows a fixed layout whose button and close image both just dismiss it, reporting nothing back.
 * Outside-touch behavior is left to the dialog style, since onCreate does not set it.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;

public class ReturnExchangeDialog extends Dialog implements View.OnClickListener {
    private Activity activity;

    public ReturnExchangeDialog(Activity activity) {
        super(activity, R.style.newUseDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tui_huan);
        TextView tvBtn = (TextView) findViewById(R.id.tv_btn);
        SimpleDraweeView sdvCuo = (SimpleDraweeView) findViewById(R.id.sdv_cuo);
        tvBtn.setOnClickListener(this);
        sdvCuo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Both ids fall through to one dismiss, so the close image and the button act alike.
            case R.id.sdv_cuo:
            case R.id.tv_btn:
                dismiss();
                break;
        }
    }
}
