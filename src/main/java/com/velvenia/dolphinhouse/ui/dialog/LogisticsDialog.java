/*
 * Explanation of the logistics station entry on the home page, closed by its button.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.velvenia.dolphinhouse.R;

public class LogisticsDialog extends Dialog {

    public LogisticsDialog(Context context) {
        super(context, R.style.newUseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_logistics);
        findViewById(R.id.tv_dialog_close).setOnClickListener(v -> dismiss());
    }
}
