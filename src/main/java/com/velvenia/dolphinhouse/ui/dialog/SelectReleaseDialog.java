/*
 * Offers a choice between writing a note and publishing a short video in a full-width dialog, and
 * reports the pick to the callback as an integer. The note entry sends 1 and the short-video entry
 * sends 2. The outer layout, the close icon and a tap outside close the dialog without calling
 * back.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velvenia.dolphinhouse.R;

public class SelectReleaseDialog extends Dialog implements View.OnClickListener {

    /**
     * Only used to read the display width for sizing the window.
     */
    private Activity activity;
    private SelectReleaseCallback listener;

    public SelectReleaseDialog(Activity activity, SelectReleaseCallback listener) {
        super(activity, R.style.newUseDialog);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_release);
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // Setting the width to the display width makes the dialog span the whole screen, and the
        // dialogWindowAnim style sets how it enters and leaves.
        wl.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        getWindow().setAttributes(wl);
        RelativeLayout noup = (RelativeLayout) findViewById(R.id.rl_dialog_select);
        LinearLayout noLay = (LinearLayout) findViewById(R.id.ll_dialog_select_write_note);
        LinearLayout yesLay = (LinearLayout) findViewById(R.id.ll_dialog_short_video);
        ImageView iv_close = (ImageView) findViewById(R.id.iv_close_window);
        // This layout is registered with the id rl_dialog_select, and onClick matches
        // that id, so a tap on it dismisses the dialog.
        noup.setOnClickListener(this);
        noLay.setOnClickListener(this);
        yesLay.setOnClickListener(this);
        iv_close.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_dialog_select:
                dismiss();
                break;
            case R.id.ll_dialog_select_write_note:
                // The dialog is dismissed before the callback runs, so a listener that opens a new
                // screen does not find this dialog still up.
                dismiss();//写笔记
                if(listener!=null){
                    // The value 1 marks the write-note entry.
                    listener.onChoose(1);
                }
                break;
            case R.id.ll_dialog_short_video:
                dismiss();//发布短视频
                if(listener!=null){
                    // The value 2 marks the short-video entry.
                    listener.onChoose(2);
                }
                break;
            case R.id.iv_close_window:
                dismiss();
                break;
        }
    }


    public interface SelectReleaseCallback {
        /**
         * which is 1 or 2 as sent by onClick, and the close paths never call this method.
         */
        void onChoose(int which);
    }
}
