package com.velvenia.dolphinhouse.utils;

/**
 * The app log under the method names some screens use; it writes through the orhanobut Logger.
 */
public class Logger {

    public static void error(String message, Object... args) {
        com.orhanobut.logger.Logger.e(message, args);
    }

    public static void print(String message) {
        com.orhanobut.logger.Logger.d(message);
    }

    public static void printFormat(String message, Object... args) {
        com.orhanobut.logger.Logger.d(message, args);
    }

    public static void info(String message) {
        com.orhanobut.logger.Logger.i(message);
    }
}
