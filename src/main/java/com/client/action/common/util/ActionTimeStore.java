package com.client.action.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 记录激活、启动和活跃时间
 */
public class ActionTimeStore {

    private static final String PREF_FILE = "gdt_action_time";
    private static final String KEY_LAST_ACTIVE = "last_active_time";
    private static final String KEY_LAST_START = "last_start_time";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    public static long getLastActiveTime(Context context) {
        return prefs(context).getLong(KEY_LAST_ACTIVE, 0);
    }

    public static void setLastActiveTime(Context context, long time) {
        prefs(context).edit().putLong(KEY_LAST_ACTIVE, time).apply();
    }

    public static long getLastStartTime(Context context) {
        return prefs(context).getLong(KEY_LAST_START, 0);
    }

    public static void setLastStartTime(Context context, long time) {
        prefs(context).edit().putLong(KEY_LAST_START, time).apply();
    }

    // 激活和启动的间隔没有给定值，不设窗口
    public static long getActivateInterval(Context context) {
        return 0;
    }

    public static long getStartInterval(Context context) {
        return 0;
    }
}
