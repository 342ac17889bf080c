// Stand-in for the Umeng share SDK (not served): sign-in through a platform answers, on the main
// thread, the data of a stand-in user of that platform; no platform app or server is reached.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ContextUtil;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private UMShareConfig config = new UMShareConfig();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        ContextUtil.setContext(context);
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        if (config != null) {
            this.config = config;
        }
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        final Map<String, String> data = new HashMap<>();
        String id = "standin_" + platform.name().toLowerCase();
        data.put("uid", id);
        data.put("openid", id + "_open");
        data.put("unionid", id + "_union");
        data.put("name", "Stand-in user");
        data.put("iconurl", "");
        data.put("gender", "");
        data.put("accessToken", id + "_token");
        data.put("access_token", id + "_token");
        handler.post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
