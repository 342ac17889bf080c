package com.velvenia.dolphinhouse.utils;

import android.content.Context;
import android.view.View;

/**
 * The back link to the app that opened this one: its display name and the launch back to it.
 */
public class AppLauncher {

    public static String getAppName(String scheme) {
        return BackUrlUtils.getAppLabel(scheme);
    }

    /**
     * Opens the back URL in the app that handles it; the link view is the one that was tapped.
     */
    public static void launch(Context context, String backUrl, View backLink) {
        BackUrlUtils.openScheme(context, backUrl);
    }
}
