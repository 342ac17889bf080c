/*
 * Dialog fragment asking the user to turn on location, with a close button that only dismisses and
 * an action button that dismisses and then opens the location settings through LocationUtils.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;

import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;
import com.velvenia.dolphinhouse.utils.LocationUtils;

@DialogOptions(transparentBackground = true, layoutRes = R.layout.dialog_gpsl)
public class LocalGPSDialog extends BaseDialogFragment {

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Views are looked up directly rather than through a binding, so the layout must hold both
        // ids or findViewById returns null here.
        view.findViewById(R.id.tv_dialog_close).setOnClickListener(v -> {
            dismiss();
        });

        view.findViewById(R.id.tv_dialog_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                LocationUtils.openGpsSettings(HTJApplication.getInstance());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
