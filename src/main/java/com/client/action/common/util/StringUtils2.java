/*
 * Treats null or whitespace-only strings as blank, and formats strings with Locale.US regardless
 * of the device locale.
 */
package com.client.action.common.util;

import java.util.Locale;

public class StringUtils2 {

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
