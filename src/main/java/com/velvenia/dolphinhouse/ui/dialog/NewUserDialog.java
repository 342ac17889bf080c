/*
 * Shows a new-user promotion image loaded from the CDN. Tapping the image notifies the callback
 * and closes the dialog, while a tap outside closes it without notifying.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;

public class NewUserDialog extends Dialog implements View.OnClickListener {

    private NewUserCallback listener;

    public NewUserDialog(Context context, NewUserCallback listener) {
        super(context, R.style.newUseDialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_user);
        setCanceledOnTouchOutside(true);

        SimpleDraweeView sdvTop = (SimpleDraweeView) findViewById(R.id.sdv_item_home_branch_top);
        sdvTop.setOnClickListener(this);
        // The path is relative to the cdn04 base, so the full URL is that base followed by
        // images/htj/index/indexalert3.png.
        sdvTop.setImageURI(AppConstants.cdn04Url + "images/htj/index/indexalert3.png");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sdv_item_home_branch_top) {
            if (listener != null) {
                // The callback runs before dismiss, so it sees the dialog still showing. Without a
                // listener, the tap only closes it.
                listener.onConfirm();
            }
            dismiss();
        }
    }


    public interface NewUserCallback {
        void onConfirm();
    }
}
