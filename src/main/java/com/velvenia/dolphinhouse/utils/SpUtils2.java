package com.velvenia.dolphinhouse.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.velvenia.dolphinhouse.HTJApplication;

import java.util.List;

/**
 * SpUtils without a Context: the same settings file, reached through the application. Strings
 * default to "", ints to 0.
 */
public class SpUtils2 {

    public static String getString(String key) {
        return SpUtils.getString(HTJApplication.getInstance(), key);
    }

    public static String get(String key) {
        return getString(key);
    }

    public static String getValue(String key) {
        return getString(key);
    }

    public static void putString(String key, String value) {
        SpUtils.putString(HTJApplication.getInstance(), key, value);
    }

    public static void put(String key, Object value) {
        SpUtils.put(HTJApplication.getInstance(), key, value);
    }

    public static int getInt(String key) {
        return SpUtils.getInt(HTJApplication.getInstance(), key, 0);
    }

    public static int getFlag(String key) {
        return getInt(key);
    }

    public static void putInt(String key, int value) {
        SpUtils.putInt(HTJApplication.getInstance(), key, value);
    }

    /**
     * Whether an activity of the given class is in one of this app's tasks.
     */
    public static boolean isActivityRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) return false;
        List<ActivityManager.AppTask> tasks = manager.getAppTasks();
        for (ActivityManager.AppTask task : tasks) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if ((info.baseActivity != null && className.equals(info.baseActivity.getClassName()))
                    || (info.topActivity != null && className.equals(info.topActivity.getClassName()))) {
                return true;
            }
        }
        return false;
    }
}
