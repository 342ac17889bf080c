package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogLayout;

/**
 * Declares the dialog's layout and marks it cancelable. The shown methods add no ticket behaviour
 * beyond the base class binding.
 */
@DialogLayout(cancelable = true, layoutId = R.layout.dialog_live_send_ticket)
public class LiveSendTicketDialog extends BaseDialogFragment {

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
    }

    @Override
    public void onDialogShown() {

    }

    private void initTicketState() {

    }
}
