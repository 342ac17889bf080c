package com.client.action.common.util;

import android.app.Application;

/**
 * 检查当前调用是否发生在Application的onCreate方法中
 */
public class AppInitChecker {

    public static boolean check() {
        for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
            if (!"onCreate".equals(element.getMethodName())) {
                continue;
            }
            try {
                Class<?> clazz = Class.forName(element.getClassName(), false,
                        AppInitChecker.class.getClassLoader());
                if (Application.class.isAssignableFrom(clazz)) {
                    return true;
                }
            } catch (Throwable ignored) {
            }
        }
        return false;
    }
}
