/*
 * Stores and reads single values in the private shared-preferences file "meglive_data". The typed
 * SharedPreferences accessor is chosen from the runtime class of the value or the default. A null
 * context makes put a no-op and makes get return the default.
 */
package com.megvii.makeup.sdk.assets;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceHelper {
    public static void putPreference(Context ctx, String key, Object value) {
        if (ctx == null) {
            return;
        }
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("meglive_data", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, ((Boolean) value).booleanValue());
        } else if (value instanceof Float) {
            editor.putFloat(key, ((Float) value).floatValue());
        } else if (value instanceof Integer) {
            editor.putInt(key, ((Integer) value).intValue());
        } else if (value instanceof Long) {
            editor.putLong(key, ((Long) value).longValue());
        } else {
            // Any other type, including null, goes through a String cast: a null value via
            // putString removes the key, while a non-String such as a Double throws
            // ClassCastException.
            editor.putString(key, (String) value);
        }
        // commit writes synchronously on the calling thread.
        editor.commit();
    }

    public static Object getPreference(Context ctx, String key, Object defValue) {
        if (ctx == null) {
            return defValue;
        }
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("meglive_data", 0);
        if (defValue instanceof Boolean) {
            return Boolean.valueOf(sharedPreferences.getBoolean(key, ((Boolean) defValue).booleanValue()));
        }
        if (defValue instanceof Float) {
            return Float.valueOf(sharedPreferences.getFloat(key, ((Float) defValue).floatValue()));
        }
        if (defValue instanceof Integer) {
            return Integer.valueOf(sharedPreferences.getInt(key, ((Integer) defValue).intValue()));
        }
        if (defValue instanceof Long) {
            return Long.valueOf(sharedPreferences.getLong(key, ((Long) defValue).longValue()));
        }
        if (defValue instanceof String) {
            return sharedPreferences.getString(key, (String) defValue);
        }
        // A null or unsupported default is returned as is, without reading the file.
        return defValue;
    }
}
