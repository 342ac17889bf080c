/*
 * Return and exchange instructions of a goods page, as ReturnExchangeDialog shows them.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Activity;

public class ReturnInstructionDialog extends ReturnExchangeDialog {

    public ReturnInstructionDialog(Activity activity) {
        super(activity);
    }
}
