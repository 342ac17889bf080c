/*
 * Shows a dialog fragment with a transparent background, one text and a close icon. The text comes
 * from setText2 and is written into the view only when initViews runs, so it must be set before
 * the views are built.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;

@DialogOptions(transparentBackground = true, layoutRes = R.layout.dialog_coupons_for_instructions)
public class CouponsForInstructionsDialog extends BaseDialogFragment {

    private String text;

    /**
     * Only stores the string. A call after initViews doesn't change the text already shown.
     */
    public void setText2(String text) {
        this.text = text;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
        TextView mTextView = (TextView) view.findViewById(R.id.tv_text);
        // A null text leaves the TextView empty.
        mTextView.setText(text);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
    }

    @Override
    public void initData() {


    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
