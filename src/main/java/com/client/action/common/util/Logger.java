package com.client.action.common.util;

import android.util.Log;

/**
 * Action SDK的日志工具
 */
public class Logger {

    private static final String TAG = "GDTAction";

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
