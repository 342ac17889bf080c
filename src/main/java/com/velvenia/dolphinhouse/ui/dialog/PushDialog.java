/*
 * Shows a transparent-background dialog from dialog_push, configured through the DialogOptions
 * annotation read by BaseDialogFragment. It has two buttons: close only dismisses, while the
 * action button dismisses and then opens the notification settings through CommonUtils. It loads
 * no data, so initData and onResume add nothing.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;
import com.velvenia.dolphinhouse.utils.CommonUtils;

@DialogOptions(layoutRes= R.layout.dialog_push,transparentBackground = true)
public class PushDialog extends BaseDialogFragment {
    @Override
    public void initViews(View view) {
        super.initViews(view);

        view.findViewById(R.id.tv_dialog_close).setOnClickListener(v -> {
            dismiss();
        });
        view.findViewById(R.id.tv_dialog_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                CommonUtils.openNotificationSettings(getContext());
            }
        });


    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
