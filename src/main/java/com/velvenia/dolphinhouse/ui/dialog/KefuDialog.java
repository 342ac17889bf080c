/*
 * Shows a popup with one image fetched from cdn04Url. Tapping the image closes it, and so does
 * tapping outside the dialog.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;

public class KefuDialog extends Dialog implements View.OnClickListener {

    private ItemClickListener itemClickListener;

    public KefuDialog(Context context, String name, String icon, ItemClickListener itemClickListener) {
        super(context, R.style.dialog);
        this.itemClickListener = itemClickListener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_my_kefu);
        setCanceledOnTouchOutside(true);



        ((SimpleDraweeView) findViewById(R.id.sdv_item_like_info_image)).setImageURI(AppConstants.cdn04Url + "images/htj/index/guanzhu.png");
        // Both lookups use the same id, so they return the same SimpleDraweeView. That view gets
        // the image first and then the click listener.
        findViewById(R.id.sdv_item_like_info_image).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The image is the only view registered here, and tapping it closes the dialog
            // directly.
            case R.id.sdv_item_like_info_image:
                dismiss();
                break;
        }
    }

    public interface ItemClickListener {
        void onItemClick(Dialog dialog, int position);
    }
}
