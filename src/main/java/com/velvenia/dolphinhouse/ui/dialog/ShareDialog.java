/*
 * Asks where to share in a full-width dialog and reports the pick to the callback as an integer.
 * The WeChat-friend entry sends 1 and the Moments entry sends 2. The rl_dialog_pay layout, the
 * close text and a tap outside close the dialog without calling back.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvenia.dolphinhouse.R;

public class ShareDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    /**
     * May be null, in which case the share entries only close the dialog.
     */
    private ShareCallback listener;

    public ShareDialog(Activity activity, ShareCallback listener) {
        super(activity, R.style.newUseDialog);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // Setting the width to the display width makes the dialog span the whole screen, and the
        // dialogWindowAnim style sets how it enters and leaves.
        wl.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        getWindow().setAttributes(wl);
        RelativeLayout play = (RelativeLayout) findViewById(R.id.rl_dialog_pay);
        LinearLayout noLay = (LinearLayout) findViewById(R.id.ll_dialog_share_wxhy);
        LinearLayout yesLay = (LinearLayout) findViewById(R.id.ll_dialog_share_wxpyq);
        TextView closeTv = (TextView) findViewById(R.id.tv_close_dialog);
        play.setOnClickListener(this);
        noLay.setOnClickListener(this);
        yesLay.setOnClickListener(this);
        closeTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_dialog_pay:
                // A tap on the rl_dialog_pay layout is handled like the close text.
                dismiss();
                break;

            case R.id.ll_dialog_share_wxhy:
                // The dialog closes before the callback runs, for both share entries.
                dismiss();//分享微信好友
                if(listener!=null){
                    // The value 1 marks the WeChat-friend entry.
                    listener.onChoose(1);
                }
                break;
            case R.id.ll_dialog_share_wxpyq:
                dismiss();//微信朋友圈
                if(listener!=null){
                    // The value 2 marks the Moments entry.
                    listener.onChoose(2);
                }
                break;
           case R.id.tv_close_dialog:
                dismiss();//取消
                break;
        }
    }


    public interface ShareCallback {
        /**
         * which is 1 or 2 as sent by onClick, and the close paths never call this method.
         */
        void onChoose(int which);
    }
}
