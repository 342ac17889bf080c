/*
 * Shows a loading indicator that plays an animated GIF from the app's assets through Fresco. It
 * ignores outside taps and does not show if its activity is already destroyed.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.utils.CommonUtils;

public class LoadingDialog extends Dialog {

    /**
     * Kept so that show() can check whether the activity behind the dialog is gone.
     */
    private Context context;

    public LoadingDialog(Context context) {
        super(context, R.style.loadingDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        // Outside taps do nothing. setCancelable is left at its default, so the back key can still
        // cancel the dialog.
        setCanceledOnTouchOutside(false);

        SimpleDraweeView sdvDonghua = (SimpleDraweeView) findViewById(R.id.sdv_donghua);
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true) //自动播放gif动画
                .setUri(Uri.parse("asset://com.velvenia.dolphinhouse/loading.gif"))
                .build();
        sdvDonghua.setController(draweeController);


    }

    @Override
    public void show() {
        // Android throws a window token error when a dialog is shown for a destroyed activity.
        // This check turns show() into a no-op in that case.
        if (!CommonUtils.isActivityDestroyed(context)){
            super.show();
        }
    }
}
