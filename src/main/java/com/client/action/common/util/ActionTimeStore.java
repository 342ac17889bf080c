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
    private static final String KEY_ACTIVATE_INTERVAL = "activate_interval";
    private static final String KEY_START_INTERVAL = "start_interval";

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

    // 间隔存于同一偏好；默认值为替身所定：激活一天一次，离开超过30秒再回来算一次新的启动
    public static long getActivateInterval(Context context) {
        return prefs(context).getLong(KEY_ACTIVATE_INTERVAL, 24 * 60 * 60 * 1000L);
    }

    public static long getStartInterval(Context context) {
        return prefs(context).getLong(KEY_START_INTERVAL, 30 * 1000L);
    }
}
