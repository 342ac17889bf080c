/*
 * Join prompt of the community coupons shown when no inviter is known: closing does nothing,
 * the action reports onJoin and closes the dialog.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;

@DialogOptions(transparentBackground = true, layoutRes = R.layout.dialog_community_coupons_join_normal)
public class CommunityCouponsJoinNormalDialog extends BaseDialogFragment {

    public interface OnCommunityCouponsJoinNormalDialogListener {
        void onJoin();
    }

    private OnCommunityCouponsJoinNormalDialogListener listener;

    public void setOnCommunityCouponsJoinNormalDialogListener(OnCommunityCouponsJoinNormalDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        view.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_action).setOnClickListener(v -> {
            if (listener != null) {
                listener.onJoin();
            }
            dismiss();
        });
    }
}
