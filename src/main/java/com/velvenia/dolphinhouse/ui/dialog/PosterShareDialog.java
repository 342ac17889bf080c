/*
 * Full-width sheet showing a poster built from a details bean (nickname, title, first image,
 * circular avatar) and a QR code encoded locally from qrContent. The two option rows report 1 and
 * 2 to the listener, and a third row saves the poster as a PNG. setQrContent must be called before
 * the first show, since onCreate encodes it once; the bean is fixed at construction. Unlike the
 * other poster sheets, saving the poster does not notify the listener.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.RecommendedDateilsBean;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;

import java.io.File;

public class PosterShareDialog extends Dialog implements View.OnClickListener {
    private Activity activity;

    private LinearLayout posterContainer;

    private OnPayOptionListener listener;

    private RecommendedDateilsBean details;
    /**
     * Text encoded into the poster's QR code, read only in bindContent.
     */
    private String qrContent;


    public PosterShareDialog(Activity activity, OnPayOptionListener listener, RecommendedDateilsBean details) {
        super(activity, R.style.newUseDialog);
        this.activity = activity;
        this.listener = listener;
        this.details = details;
    }

    public PosterShareDialog setQrContent(String qrContent) {
        this.qrContent = qrContent;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_posters_share);
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Full display width in pixels, so the sheet spans the screen.
        params.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        getWindow().setAttributes(params);
        posterContainer = (LinearLayout) findViewById(R.id.ll_posters);
        RelativeLayout rlDialogPay = (RelativeLayout) findViewById(R.id.rl_dialog_pay);
        LinearLayout llDialogPayWx = (LinearLayout) findViewById(R.id.ll_dialog_pay_wx);
        LinearLayout llDialogPayAli = (LinearLayout) findViewById(R.id.ll_dialog_pay_ali);
        LinearLayout llDialogSharePosters = (LinearLayout) findViewById(R.id.ll_dialog_share_posters);
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        bindContent();
        rlDialogPay.setOnClickListener(this);
        llDialogPayWx.setOnClickListener(this);
        llDialogPayAli.setOnClickListener(this);
        llDialogSharePosters.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    private void bindContent() {
        ImageView sdvImage = (ImageView) findViewById(R.id.sdv_details_img);
        ImageView sdvUserImg = (ImageView) findViewById(R.id.sdv_user_img);
        TextView tvUserName = (TextView) findViewById(R.id.tv_user_name);
        TextView tvDetailsTitle = (TextView) findViewById(R.id.tv_details_title);
        ImageView ivRwm = (ImageView) findViewById(R.id.iv_rwm);
        // The bean must carry data with user_info, a title and a non-empty img list. These chains
        // are dereferenced without checks, and only the first image is used.
        tvUserName.setText(details.getData().getUser_info().getNicked_name());
        tvDetailsTitle.setText(details.getData().getTitle());
        if (activity != null && !activity.isFinishing()) {
            Glide.with(activity).load(details.getData().getImg().get(0)).apply(new RequestOptions().centerCrop()
            ).into(sdvImage);
        }
        if (activity != null && !activity.isFinishing()) {
            // CircleCrop draws the avatar as a circle; no placeholder or error image is set for
            // it.
            Glide.with(activity).load(details.getData().getUser_info().getUser_img()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(sdvUserImg);
        }

        // The QR bitmap is built on the calling thread, even when the activity is finishing,
        // unlike the guarded Glide loads. Width and height both take dp2px of 65, and the iv_icon
        // drawable is decoded and passed in as the logo.
        Bitmap mBitmap = com.xys.libzxing.zxing.encoding.EncodingUtils.createQRCode(qrContent, DensityUtils.dp2px(activity, 65.0F), DensityUtils.dp2px(activity, 65.0F), BitmapFactory.decodeResource(activity.getResources(), R.drawable.iv_icon));
        ivRwm.setImageBitmap(mBitmap);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_dialog_pay:
                dismiss();
                break;
            // The wx row sends 1 and the ali row below sends 2, each after dismissing; with a null
            // listener they only close.
            case R.id.ll_dialog_pay_wx:
                dismiss();
                if (listener != null) {
                    listener.onOptionSelected(1);
                }
                break;
            case R.id.ll_dialog_pay_ali:
                dismiss();
                if (listener != null) {
                    listener.onOptionSelected(2);
                }
                break;
            case R.id.ll_dialog_share_posters:
                dismiss();
                if (activity != null && !activity.isFinishing()) {
                    // Saved into a haitunjia directory at the external storage root, named from
                    // "posters" and the current milliseconds.
                    String strDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/haitunjia";
                    File dirFile = new File(strDirPath);
                    CommonUtils.saveViewAsPng(posterContainer, dirFile, "posters" + System.currentTimeMillis());
                    ToastUtils.showShortToast("成功保存海报");
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Receives 1 or 2 from the two option rows only; it is never called for poster saving, cancel,
     * or the background area.
     */
    public interface OnPayOptionListener {
        public void onOptionSelected(int option);
    }
}
