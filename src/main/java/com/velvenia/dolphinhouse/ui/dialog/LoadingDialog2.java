/*
 * A loading dialog that outside touches cannot close. It plays an animated asset through Fresco,
 * and show() does nothing when CommonUtils reports the host destroyed.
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

public class LoadingDialog2 extends Dialog {

    private Context context;

    public LoadingDialog2(Context context) {
        super(context, R.style.webLoadingDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
        SimpleDraweeView sdvLoading = (SimpleDraweeView) findViewById(R.id.sdv_donghua);
        // With auto-play on, the animation starts once its frames are decoded, with no further
        // call.
        DraweeController controller = Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true).setUri(Uri.parse("asset://com.velvenia.dolphinhouse/new_loading.gif")).build();
        sdvLoading.setController(controller);
    }

    @Override
    public void show() {
        // Because show() is the guarded step, onCreate and its view setup never run when the show
        // is skipped.
        if (!CommonUtils.isActivityDestroyed(context)) {
            super.show();
        }
    }
}
