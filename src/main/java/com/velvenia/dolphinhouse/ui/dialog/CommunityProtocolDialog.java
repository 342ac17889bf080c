/*
 * Shows a 260 dp wide, centred dialog with one acknowledge button. Pressing the button closes the
 * dialog and then runs an optional confirm callback. Each constructor stores the context and
 * builds the content and the window before it returns, so the dialog is usable without waiting for
 * onCreate. Only the single-argument constructor applies the round-corner style and turns off
 * cancelling.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;

public class CommunityProtocolDialog extends Dialog {

    /**
     * Kept for inflating the layout and converting dp to pixels. Both happen during construction.
     */
    private Context context;
    private OnConfirmListener listener;

    public CommunityProtocolDialog(Context context) {
        super(context, R.style.center_round_dialog);
        this.context = context;
        setCancelable(false);
        init();
    }

    public CommunityProtocolDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public CommunityProtocolDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    /**
     * Sets the content first and then sizes the window. Both steps act on the Window that the
     * Dialog constructor already created.
     */
    private void init() {
        initContentView();
        initWindow();
    }

    private void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is 260 dp converted to pixels for the context's density, e.g. 780 px at
        // density 3.0. The height then follows the content.
        attributes.width = DensityUtils.dp2px(context, 260.0F);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        window.setGravity(Gravity.CENTER);
    }

    private void initContentView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_community_protocol, null);
        setContentView(contentView);
        // Binding attaches the @OnClick handler to the inflated button through the generated
        // binding class.
        ButterKnife.bind(this, contentView);
    }

    @OnClick(R.id.tv_iknow)
    public void onViewClicked() {
        // The dialog is dismissed before the callback runs, so the callback sees a dialog that is
        // already closing. With no listener set, the press only closes the dialog.
        dismiss();
        if (listener != null) listener.onConfirm();
    }

    /**
     * Stores the confirm callback; it does not replace Dialog's own dismiss listener. Passing null
     * clears it.
     */
    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Callback run after the acknowledge button has dismissed the dialog.
     */
    public interface OnConfirmListener {
        public void onConfirm();
    }
}
