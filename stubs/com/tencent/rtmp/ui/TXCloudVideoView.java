// Stand-in for Tencent LiteAV (not served): the view video is drawn into; a plain FrameLayout, as
// nothing is decoded here.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    private int renderMode;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public void onDestroy() {
        removeAllViews();
    }
}
