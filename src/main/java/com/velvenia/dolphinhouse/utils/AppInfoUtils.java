package com.velvenia.dolphinhouse.utils;

import android.content.Context;

/**
 * The app as the action reports describe it: its name and version, separated by a space.
 */
public class AppInfoUtils {

    public static String getAppInfo(Context context) {
        return AppUtils.getAppName(context) + " " + AppUtils.getVersionName(context);
    }
}
