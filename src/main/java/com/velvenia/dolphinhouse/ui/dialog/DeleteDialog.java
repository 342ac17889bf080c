/*
 * Wraps an AlertDialog that is shown as soon as the object is constructed and then filled with a
 * custom layout, so creating the object displays it. Cancel dismisses it. Confirm only calls the
 * listener, which must call dismissDialog if the dialog should close.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvenia.dolphinhouse.R;

public class DeleteDialog {

    private final Context context;

    private final AlertDialog dialog;
    private final TextView cancelView;
    private final TextView okView;
    private OnConfirmListener listener;

    public DeleteDialog(Context context) {
        this.context = context;
        this.dialog = new AlertDialog.Builder(this.context).create();
        this.dialog.setCancelable(false);
        // show() has to come before setContentView on the window, since the AlertDialog installs
        // its own content when first shown and would replace a layout set earlier.
        this.dialog.show();

        Window window = dialog.getWindow();
        // Clearing this flag lets views in the window work with the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setContentView(R.layout.layout_dialog_community_delete);
        this.cancelView = (TextView) window.findViewById(R.id.tv_dialog_cancle);
        this.okView = (TextView) window.findViewById(R.id.tv_dialog_ok);

        this.cancelView.setOnClickListener(v -> dismissDialog());
        // Confirm leaves the dialog open; closing it is up to the listener.
        this.okView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    public void dismissDialog() {
        this.dialog.dismiss();
    }

    public void setOnConfirmClickListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
