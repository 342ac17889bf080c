/*
 * Full-width notice dialog that is not cancelable, leaving the close icon as its exit; a tap there
 * dismisses it.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;

@DialogOptions(cancelable = false, width = ViewGroup.LayoutParams.MATCH_PARENT,
        transparentBackground = true, layoutRes = R.layout.dialog_live_notice)
public class LiveNoticeDialog extends BaseDialogFragment {

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.iv_close_dialog)
    protected void onClick(View view) {
        // The switch has one case because iv_close_dialog is the only id bound to this handler.
        switch (view.getId()) {
            case R.id.iv_close_dialog:
                dismiss();
                break;
        }
    }
}
