/*
 * Shows one image loaded from a URL through Glide. Tapping the image notifies the listener and
 * then dismisses; touching outside cancels with no callback. The load happens in onCreate, so
 * nothing is fetched until the dialog is first shown.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;

public class ImageDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private String imageUrl;
    private OnImageClickListener listener;

    public ImageDialog(Activity activity, String url, OnImageClickListener listener) {
        super(activity, R.style.newUseDialog);
        this.listener = listener;
        this.imageUrl = url;
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wx_tdc);
        setCanceledOnTouchOutside(true);
        ImageView imageWx = findViewById(R.id.iv_wx_tdc);
        imageWx.setOnClickListener(this);
        // Skips the load when the Activity is null or already destroyed, since Glide.with rejects
        // a destroyed Activity; the image view then stays empty.
        if (activity != null && !activity.isDestroyed()) {
            Glide.with(activity).load(imageUrl).apply(new RequestOptions().dontAnimate()).into(imageWx);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // onCreate registers this dialog as the click listener of the shown image.
            case R.id.iv_wx_tdc:
                if (listener != null) {
                    // The callback runs before dismiss, so the listener still sees the dialog
                    // showing.
                    listener.onClicked();
                }
                dismiss();
                break;
        }
    }

    public interface OnImageClickListener {
        void onClicked();
    }
}
