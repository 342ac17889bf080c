package com.velvenia.dolphinhouse.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.velvenia.dolphinhouse.config.AppConstants;

import java.util.UUID;

/**
 * Device identifiers: the Android id, the OAID DeviceIdHelper stored, and an id made once per
 * install.
 */
public class DeviceIdUtils {
    private static final String KEY_UNIQUE_ID = "device_unique_id";

    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(androidId) ? getUniqueId(context) : androidId;
    }

    public static String getOaid(Context context) {
        return SpUtils.getString(context, AppConstants.mobileDeviceCodeOaid);
    }

    public static String getUniqueId(Context context) {
        String id = SpUtils.getString(context, KEY_UNIQUE_ID);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            SpUtils.putString(context, KEY_UNIQUE_ID, id);
        }
        return id;
    }
}
