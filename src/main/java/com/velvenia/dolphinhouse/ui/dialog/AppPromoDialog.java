/*
 * Shows a promotional popup with one image loaded from a CDN path. Tapping the image closes it,
 * and so does tapping outside the dialog.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;

public class AppPromoDialog extends Dialog implements View.OnClickListener {


    public AppPromoDialog(Context context) {
        super(context, R.style.newUseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_mfl);
        setCanceledOnTouchOutside(true);

        SimpleDraweeView sdvBranchTop = (SimpleDraweeView) findViewById(R.id.sdv_item_home_branch_top);
        sdvBranchTop.setOnClickListener(this);
        // The URL is cdn04Url with a relative path appended, so cdn04Url must end with a slash for
        // the two parts to join.
        sdvBranchTop.setImageURI(AppConstants.cdn04Url + "images/htj/index/app_tan.png");
    }



    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            // The image is the only view given this listener, so this is the only case that can be
            // reached.
            case R.id.sdv_item_home_branch_top:
                dismiss();
                break;
        }
    }


}
