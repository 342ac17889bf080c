// Stand-in for the Zhuge analytics SDK (not served): keeps tracked events and the identified user
// in memory and sends nothing; flush drops what was kept. The deep-share lookup has no server to
// ask, so its listener is told it failed.
package com.zhuge.analysis.stat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ZhugeSDK {

    private static final ZhugeSDK instance = new ZhugeSDK();

    private final List<String> events = new ArrayList<>();
    private String userId;

    private ZhugeSDK() {
    }

    public static ZhugeSDK getInstance() {
        return instance;
    }

    public void openLog() {
    }

    public void initWithDeepShareAndParam(Context context, ZhugeParam param) {
        if (param != null && param.listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> param.listener.zgOnFailed("no deep share data"));
        }
    }

    public void track(Context context, String event) {
        track(context, event, null);
    }

    public synchronized void track(Context context, String event, JSONObject properties) {
        events.add(event + " " + (properties == null ? "{}" : properties.toString()));
    }

    public synchronized void identify(Context context, String userId, JSONObject properties) {
        this.userId = userId;
    }

    public synchronized void flush(Context context) {
        events.clear();
    }
}
