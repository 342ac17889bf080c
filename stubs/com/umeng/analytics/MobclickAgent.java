// Stand-in for the Umeng analytics SDK (not served): records page sessions in memory, sends nothing.
package com.umeng.analytics;

import android.content.Context;

import com.umeng.socialize.utils.ContextUtil;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {

    private static final List<String> sessions = new ArrayList<>();

    public static void onResume(Context context) {
        record(context, "resume");
    }

    public static void onPause(Context context) {
        record(context, "pause");
    }

    private static synchronized void record(Context context, String what) {
        if (context == null) {
            return;
        }
        ContextUtil.setContext(context);
        sessions.add(what + " " + context.getClass().getName() + " " + System.currentTimeMillis());
    }
}
