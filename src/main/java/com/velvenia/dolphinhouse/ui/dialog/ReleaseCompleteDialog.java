/*
 * Builds a bottom-anchored dialog shown after publishing. Every constructor stores the context and
 * runs init, which inflates and binds the layout and then sizes the window to full width and 180dp
 * height at the bottom of the screen. The close icon only dismisses it.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;

/**
 * 发布完成对话框
 */
public class ReleaseCompleteDialog extends Dialog {

    /**
     * Kept for inflating the layout and converting dp to pixels in init.
     */
    private Context context;

    public ReleaseCompleteDialog(@NonNull Context context) {
        super(context, R.style.MyFilletDialog);
        this.context = context;
        // init runs inside the constructor, so the dialog is laid out and sized as soon as it is
        // created.
        init();
    }

    public ReleaseCompleteDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public ReleaseCompleteDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    private void init() {
        initView();
        initDialog();
    }

    private void initDialog() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is fixed in dp and converted to pixels for this context; for example, 180dp
        // is 540px on a screen with density 3.
        lp.height = DensityUtils.dp2px(context, 180.0F);
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_release_complete, null);
        setContentView(view);
        // Binding connects the close icon's click to onViewClicked through the generated binding
        // class.
        ButterKnife.bind(this, view);
    }


    @OnClick(R.id.iv_dialog_close)
    public void onViewClicked() {
        dismiss();
    }
}
