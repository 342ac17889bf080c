/*
 * Tax details of a cross-border goods page, as TaxInfoDialog shows them.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Activity;

import java.util.List;

public class TaxDialog extends TaxInfoDialog {

    public TaxDialog(Activity context, List<String> items) {
        super(context, items);
    }
}
