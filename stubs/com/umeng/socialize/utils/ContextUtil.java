// Stand-in for the Umeng share SDK (not served): the context the other Umeng stand-ins were given.
package com.umeng.socialize.utils;

import android.content.Context;

public class ContextUtil {

    private static Context context;

    public static void setContext(Context c) {
        if (c != null) {
            context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
        }
    }

    public static String getPackageName() {
        return context == null ? "" : context.getPackageName();
    }
}
