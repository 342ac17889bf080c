/*
 * Full-width share sheet with a poster of an item: user name, title, main image, avatar and a code
 * image, all loaded by URL. Content comes from chained setters called before the first show,
 * because onCreate copies it into the views once. The wx row reports option 1. The poster row
 * saves the poster view as a PNG and reports option 2. The background area and the cancel text
 * only dismiss.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;

import java.io.File;

public class PlayPostersShareDialog extends Dialog implements View.OnClickListener {
    private Activity activity;

    private LinearLayout posterContainer;

    /**
     * May be null, in which case the options only dismiss or save.
     */
    private OnPayChoiceListener listener;

    private String userName;
    private String title;
    private String imageUrl;
    private String qrCodeUrl;
    private String avatarUrl;

    public PlayPostersShareDialog(Activity activity, OnPayChoiceListener listener) {
        super(activity, R.style.newUseDialog);
        this.activity = activity;
        this.listener = listener;
    }

    public PlayPostersShareDialog setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    /**
     * Because its parameter is String, this overloads Dialog.setTitle(CharSequence). A call with a
     * String picks this method, which stores the poster title and never sets the window title. A
     * CharSequence that is not a String still reaches Dialog's version.
     */
    public PlayPostersShareDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public PlayPostersShareDialog setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
        return this;
    }

    public PlayPostersShareDialog setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public PlayPostersShareDialog setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_play_posters_share);
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Full pixel width of the display, so the sheet spans the screen.
        params.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        getWindow().setAttributes(params);
        posterContainer = (LinearLayout) findViewById(R.id.ll_posters);
        RelativeLayout rlDialogPlay = (RelativeLayout) findViewById(R.id.rl_dialog_play);
        LinearLayout llPlayWx = (LinearLayout) findViewById(R.id.ll_dialog_play_wx);
        LinearLayout llPlayPosters = (LinearLayout) findViewById(R.id.ll_dialog_share_play_posters);
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        // Must follow setContentView, because it finds views in this dialog's content.
        bindContent();
        rlDialogPlay.setOnClickListener(this);
        llPlayWx.setOnClickListener(this);
        llPlayPosters.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    private void bindContent() {
        ImageView sdvImage = (ImageView) findViewById(R.id.sdv_details_img);
        ImageView sdvUserImg = (ImageView) findViewById(R.id.sdv_user_img);
        TextView tvUserName = (TextView) findViewById(R.id.tv_user_name);
        TextView tvDetailsTitle = (TextView) findViewById(R.id.tv_details_title);
        ImageView ivRwm = (ImageView) findViewById(R.id.iv_rwm);
        tvUserName.setText(userName);
        tvDetailsTitle.setText(title);
        // Each load re-checks the activity. A null or finishing activity leaves that image unset,
        // while the texts above are still filled.
        if (activity != null && !activity.isFinishing()) {
            Glide.with(activity).load(imageUrl).apply(new RequestOptions().centerCrop()).into(sdvImage);
        }
        if (activity != null && !activity.isFinishing()) {
            // The avatar slot shows the same local drawable while loading and when the load fails.
            Glide.with(activity).load(avatarUrl).apply(new RequestOptions().placeholder(R.drawable.icon_topic_contribute_user_pic).error(R.drawable.icon_topic_contribute_user_pic)).into(sdvUserImg);
        }
        if (activity != null && !activity.isFinishing()) {
            Glide.with(activity).load(qrCodeUrl).apply(new RequestOptions().dontAnimate()).into(ivRwm);
        }

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_dialog_play:
                dismiss();
                break;
            case R.id.ll_dialog_play_wx:
                dismiss();
                if (listener != null) {
                    listener.onOptionSelected(1);
                }
                break;
            case R.id.ll_dialog_share_play_posters:
                dismiss();
                if (activity != null && !activity.isFinishing()) {
                    // Writes to a haitunjia directory at the root of external storage, with a name
                    // built from "posters" and the current milliseconds.
                    String strDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/haitunjia";
                    File dirFile = new File(strDirPath);
                    CommonUtils.saveViewAsPng(posterContainer, dirFile, "posters" + System.currentTimeMillis());
                    ToastUtils.showShortToast("成功保存海报");
                }
                // Option 2 still goes out when the activity was finishing and no poster was saved.
                if (listener != null) {
                    listener.onOptionSelected(2);
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnPayChoiceListener {
        public void onOptionSelected(int option);
    }
}
