/*
 * A cancelable dialog fragment whose layout and cancel behaviour come from the class annotation.
 * View setup is handed to the base class, and data initialisation does nothing.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;

@DialogOptions(cancelable = true, layoutRes = R.layout.dialog_live_send_ticket)
public class LiveSendTicketDialog extends BaseDialogFragment {

    @Override
    public void initViews(View view) {
        super.initViews(view);
    }

    @Override
    public void initData() {

    }

    private void initTicketState() {

    }
}
