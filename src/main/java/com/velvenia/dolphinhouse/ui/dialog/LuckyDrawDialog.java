package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.velvenia.dolphinhouse.R;

/**
 * Info dialog that closes only through its close icon or back. It has no listener and sends no
 * result.
 */
public class LuckyDrawDialog extends Dialog implements View.OnClickListener {


    private Context context;

    public LuckyDrawDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shopping_sdzp);
        // Outside taps are ignored, so the close icon is the main way out.
        setCanceledOnTouchOutside(false);
        findViewById(R.id.iv_shopping_quxiao).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_shopping_quxiao:
                this.dismiss();
                break;
        }
    }
}
