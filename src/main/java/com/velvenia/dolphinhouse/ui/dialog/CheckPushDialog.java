/*
 * Shows a two-button prompt. Each button reports to the CheckPushDialogListener, if one is set,
 * and then dismisses. show is overridden so that a second request with the same tag is ignored
 * while a fragment with that tag is still registered.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;

@DialogOptions(transparentBackground = true, layoutRes = R.layout.dialog_check_push)
public class CheckPushDialog extends BaseDialogFragment {
    private TextView titleView;
    private TextView messageView;
    private TextView leftButton;
    private TextView rightButton;
    private CheckPushDialogListener listener;

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        titleView = view.findViewById(R.id.tv_title);
        messageView = view.findViewById(R.id.tv_mes);

        leftButton = view.findViewById(R.id.tv_btn_left);
        rightButton = view.findViewById(R.id.tv_btn_right);

        // The callback runs before dismiss, and without a listener the button still closes the
        // dialog.
        leftButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeftClick();
            }
            dismiss();
        });

        rightButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightClick();
            }
            dismiss();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * 设置回调监听的简便方法
     *
     * @param listener listener
     */
    public void setDialogOnClickListener(CheckPushDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The tag acts as a one-at-a-time key, so calling show again before the first copy is
        // removed does not stack a duplicate.
        if (manager.findFragmentByTag(tag) != null) {
            return;
        }
        super.show(manager, tag);
    }

    public interface CheckPushDialogListener {
        void onRightClick();
        void onLeftClick();
    }
}
