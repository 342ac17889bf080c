/*
 * Presents a full-width share sheet for a live session: a poster with user name, time,
 * description, cover image and code image, plus share options. Content comes from chained setters,
 * which must be called before the first show, because onCreate copies the fields into the views
 * once. Each option reports to the listener. The wx row sends option 1, and the poster row saves
 * the poster view as a PNG and then sends option 2. The code row passes back shareCode, and the
 * rule icon fires its own callback.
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

public class LivePostersShareDialog extends Dialog implements View.OnClickListener {
    private Activity activity;

    private LinearLayout posterContainer;

    /**
     * May be null; each option then only dismisses or saves, with no callback.
     */
    private OnShareActionListener listener;

    private String userName;
    /**
     * Not shown on the poster; it is only handed back through onCodeSelected.
     */
    private String shareCode;
    private String weixinCodeUrl;
    private String liveImageUrl;
    private String liveInfo;
    private String liveTime;

    public LivePostersShareDialog(Activity activity, OnShareActionListener listener) {
        super(activity, R.style.newUseDialog);
        this.activity = activity;
        this.listener = listener;
    }

    public LivePostersShareDialog setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public LivePostersShareDialog setShareCode(String shareCode) {
        this.shareCode = shareCode;
        return this;
    }

    public LivePostersShareDialog setWeixinCodeUrl(String weixinCodeUrl) {
        this.weixinCodeUrl = weixinCodeUrl;
        return this;
    }

    public LivePostersShareDialog setLiveImageUrl(String liveImageUrl) {
        this.liveImageUrl = liveImageUrl;
        return this;
    }

    public LivePostersShareDialog setLiveInfo(String liveInfo) {
        this.liveInfo = liveInfo;
        return this;
    }

    public LivePostersShareDialog setLiveTime(String liveTime) {
        this.liveTime = liveTime;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_posters_share);
        // Touching outside closes this sheet, and that close sends no callback.
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Sets the window to the display's full pixel width so the sheet spans the screen.
        params.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        getWindow().setAttributes(params);
        posterContainer = (LinearLayout) findViewById(R.id.ll_posters);
        RelativeLayout rlDialogPlay = (RelativeLayout) findViewById(R.id.rl_dialog_play);
        LinearLayout llPlayWx = (LinearLayout) findViewById(R.id.ll_dialog_play_wx);
        LinearLayout llPlayPosters = (LinearLayout) findViewById(R.id.ll_dialog_share_play_posters);
        LinearLayout llLiveCode = (LinearLayout) findViewById(R.id.ll_dialog_share_live_code);
        TextView tvShareGetGoldInfo = (TextView) findViewById(R.id.tv_share_get_gold_info);
        tvShareGetGoldInfo.setText("首次分享领金豆\n成功邀请好友还可赚金豆哟~");
        ImageView ivShareRule = (ImageView) findViewById(R.id.iv_share_rule);
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        // Has to run after setContentView, since it looks up views in this dialog's content.
        loadLiveInfo();
        rlDialogPlay.setOnClickListener(this);
        llPlayWx.setOnClickListener(this);
        llPlayPosters.setOnClickListener(this);
        llLiveCode.setOnClickListener(this);
        ivShareRule.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    private void loadLiveInfo() {
        ImageView sdvImage = (ImageView) findViewById(R.id.iv_live_img);
        TextView tvUserName = (TextView) findViewById(R.id.tv_user_name);
        TextView tvLiveTime = (TextView) findViewById(R.id.tv_live_time);
        TextView tvLiveInfo = (TextView) findViewById(R.id.tv_live_info);
        ImageView ivWeixinCode = (ImageView) findViewById(R.id.iv_weixin_code);
        tvUserName.setText(userName);
        tvLiveTime.setText(liveTime);
        tvLiveInfo.setText(liveInfo);
        // Glide.with throws for a destroyed activity, so each load is guarded on its own and
        // simply skipped in that case, leaving the image empty.
        if (!CommonUtils.isActivityDestroyed(activity)) {
            Glide.with(activity).load(liveImageUrl).apply(new RequestOptions().centerCrop()).into(sdvImage);
        }
        if (!CommonUtils.isActivityDestroyed(activity)) {
            Glide.with(activity).load(weixinCodeUrl).apply(new RequestOptions().dontAnimate()).into(ivWeixinCode);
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
                    // The file goes into a haitunjia directory at the root of external storage.
                    // Its name is built from "posters" plus the current time in milliseconds, so
                    // saves made at different moments get distinct names.
                    String strDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/haitunjia";
                    File dirFile = new File(strDirPath);
                    CommonUtils.saveViewAsPng(posterContainer, dirFile, "posters" + System.currentTimeMillis());
                    ToastUtils.showShortToast("成功保存海报");
                }
                // Option 2 is reported even when the activity was finishing and nothing was saved.
                if (listener != null) {
                    listener.onOptionSelected(2);
                }
                break;
            case R.id.ll_dialog_share_live_code:
                // Unlike the wx row, this one notifies before dismissing; the listener receives
                // shareCode as set, which may be null.
                if (listener != null) {
                    listener.onCodeSelected(shareCode);
                }
                dismiss();
                break;
            case R.id.iv_share_rule:
                if (listener != null) {
                    listener.onRuleClicked();
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * The option values are 1 and 2, exactly as sent from onClick.
     */
    public interface OnShareActionListener {
        public void onOptionSelected(int option);

        public void onCodeSelected(String shareCode);

        public void onRuleClicked();
    }
}
