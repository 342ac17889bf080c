// Stand-in for the Umeng share SDK (not served): a share is recorded in memory and reported done to
// its listener on the main thread; nothing leaves the device.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.utils.ContextUtil;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {

    private static final List<ShareAction> shared = new ArrayList<>();

    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private BaseMediaObject media;
    private String text;

    public ShareAction(Activity activity) {
        ContextUtil.setContext(activity);
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public void share() {
        synchronized (shared) {
            shared.add(this);
        }
        final UMShareListener listener = callback;
        if (listener == null) {
            return;
        }
        final SHARE_MEDIA to = platform;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(to);
            if (to == null || (media == null && text == null)) {
                listener.onError(to, new IllegalArgumentException("nothing to share"));
            } else {
                listener.onResult(to);
            }
        });
    }
}
