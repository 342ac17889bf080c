/*
 * Shows a cancelable dialog with like, dislike and close buttons. A like or dislike tap reports to
 * the listener given through setOnPraiseGuideListener and then dismisses the dialog. Close
 * dismisses it with no callback.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;

/**
 * <p>描述: 点赞引导弹窗
 */

@DialogOptions(cancelable = true, layoutRes = R.layout.dialog_praise_guide)
public class PraiseGuideDialog extends BaseDialogFragment {

    private PraiseGuideListener listener;

    @Override
    public void initViews(View view) {
        super.initViews(view);
        view.findViewById(R.id.iv_like).setOnClickListener(v -> {
            // With no listener set, a like or dislike tap does nothing, not even dismiss. The
            // listener is read at tap time, so it must be set before the user taps.
            if (null != listener) {
                listener.onLike();
                dismiss();
            }
        });

        view.findViewById(R.id.iv_no_like).setOnClickListener(v -> {
            if (null != listener) {
                listener.onNoLike();
                dismiss();
            }
        });

        view.findViewById(R.id.iv_praise_guide_close).setOnClickListener(v -> dismiss());
    }

    @Override
    public void initData() {

    }

    public interface PraiseGuideListener {
        void onLike();

        void onNoLike();
    }

    public void setOnPraiseGuideListener(PraiseGuideListener listener) {
        this.listener = listener;
    }
}
