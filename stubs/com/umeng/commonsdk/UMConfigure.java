// Stand-in for the Umeng common SDK (not served): remembers that it was initialised, sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.socialize.utils.ContextUtil;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean initialized;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        ContextUtil.setContext(context);
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
