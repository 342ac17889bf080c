package com.velvenia.dolphinhouse.ui.adapter;

import com.velvenia.dolphinhouse.ui.dialog.TwoButtonDialog;
import com.velvenia.dolphinhouse.utils.CommonUtils;

/**
 * Buttons of the seckill list's "notifications are off" dialog: confirm opens the app's
 * notification settings, cancel does nothing more (the dialog closes itself).
 */
public class SeckillNotifyDialogListener implements TwoButtonDialog.OnDialogButtonListener {
    private final SeckillDetailsAdapter adapter;
    private final TwoButtonDialog dialog;

    public SeckillNotifyDialogListener(SeckillDetailsAdapter adapter, TwoButtonDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        CommonUtils.openNotificationSettings(SeckillDetailsAdapter.getActivity(adapter));
    }

    @Override
    public void onCancel() {
    }
}
