/*
 * Wraps android.util.Log so that each level's call reaches the system log only when
 * LogSwitch.isEnabled() returns true. The switch is checked again on every call rather than
 * cached. Callers still build the message string before the check, so any string concatenation
 * costs time even while logging is off.
 */
package com.velraria.util;

import android.util.Log;

import com.jalravia.config.LogSwitch;

/**
 * 统一日志工具类，由日志开关控制是否输出
 */
public class Logger {
    public static void logError(String tag, String msg) {
        if (LogSwitch.isEnabled()) {
            Log.e(tag, msg);
        }
    }

    /**
     * The Throwable overloads pass tr through to Log, which appends its stack trace after the
     * message.
     */
    public static void logError(String tag, String msg, Throwable tr) {
        if (LogSwitch.isEnabled()) {
            Log.e(tag, msg, tr);
        }
    }

    /**
     * Debug and verbose output go through the same switch as errors; no level is logged
     * unconditionally.
     */
    public static void logDebug(String tag, String msg) {
        if (LogSwitch.isEnabled()) {
            Log.d(tag, msg);
        }
    }

    public static void logDebug(String tag, String msg, Throwable tr) {
        if (LogSwitch.isEnabled()) {
            Log.d(tag, msg, tr);
        }
    }

    public static void logVerbose(String tag, String msg) {
        if (LogSwitch.isEnabled()) {
            Log.v(tag, msg);
        }
    }

    public static void logVerbose(String tag, String msg, Throwable tr) {
        if (LogSwitch.isEnabled()) {
            Log.v(tag, msg, tr);
        }
    }

    public static void logInfo(String tag, String msg) {
        if (LogSwitch.isEnabled()) {
            Log.i(tag, msg);
        }
    }

    public static void logInfo(String tag, String msg, Throwable tr) {
        if (LogSwitch.isEnabled()) {
            Log.i(tag, msg, tr);
        }
    }

    public static void logWarn(String tag, String msg) {
        if (LogSwitch.isEnabled()) {
            Log.w(tag, msg);
        }
    }

    public static void logWarn(String tag, String msg, Throwable tr) {
        if (LogSwitch.isEnabled()) {
            Log.w(tag, msg, tr);
        }
    }
}
