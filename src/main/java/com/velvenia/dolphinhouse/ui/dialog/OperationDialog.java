/*
 * Shows an image from a local file plus a close icon from a CDN path, and reports the tap as an
 * integer: 1 for the main image, 2 for the close icon. Both taps dismiss before calling back, but
 * only when a listener is set. With no listener the taps do nothing and the dialog stays open,
 * though the back key can still cancel it. Both images are skipped when CommonUtils reports the
 * Activity destroyed.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.utils.CommonUtils;

import java.io.File;

public class OperationDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private File imageFile;
    private OnImageChoiceListener listener;

    public void setBitmap(Bitmap bitmap) {
        // Intentionally empty.
    }

    public OperationDialog(Activity activity, File imageFile, OnImageChoiceListener listener) {
        super(activity, R.style.newUseDialog);
        this.activity = activity;
        this.listener = listener;
        this.imageFile = imageFile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yun_ying);
        ImageView imageGo = findViewById(R.id.sdv_item_home_branch_top);
        ImageView imageCancle = findViewById(R.id.sdv_cuo);
        imageGo.setOnClickListener(this);
        imageCancle.setOnClickListener(this);
        if (!CommonUtils.isActivityDestroyed(activity)) {
            Glide.with(activity).load(imageFile).apply(new RequestOptions().dontAnimate()).into(imageGo);
            // The URL is cdn04Url followed by a fixed relative path, so the base must end with a
            // separator for the two to join into a valid address.
            Glide.with(activity).load(AppConstants.cdn04Url + "images/htj/icon/close_icon.png").into(imageCancle);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sdv_item_home_branch_top:
                if (listener != null) {
                    dismiss();
                    listener.onChoice(1);
                }
                break;
            case R.id.sdv_cuo:
                if (listener != null) {
                    dismiss();
                    listener.onChoice(2);
                }
                break;
            default:
                break;
        }
    }

    public interface OnImageChoiceListener {
        void onChoice(int result);
    }
}
