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

    // 两次激活之间至少间隔一天
    private static final long ACTIVATE_INTERVAL = 24 * 60 * 60 * 1000L;
    // 离开超过30秒再回来算一次新的启动
    private static final long START_INTERVAL = 30 * 1000L;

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

    public static long getActivateInterval(Context context) {
        return ACTIVATE_INTERVAL;
    }

    public static long getStartInterval(Context context) {
        return START_INTERVAL;
    }
}
