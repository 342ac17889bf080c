package com.velvenia.dolphinhouse.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

/**
 * Facts about the device and the installed app, as the reports and requests send them.
 */
public class DeviceUtils {

    public static String getDeviceId(Context context) {
        return DeviceIdUtils.getDeviceId(context);
    }

    /**
     * The IMEI is not readable by apps on current Android versions: always "".
     */
    public static String getImei(Context context) {
        return "";
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemInfo() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String getOsInfo(Context context) {
        return getSystemInfo();
    }

    public static String getPlatform() {
        return "android";
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getModelInfo() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getDeviceName(Context context) {
        return getDeviceName();
    }

    public static String getDeviceInfo(Context context) {
        return Build.BRAND + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }

    public static String getNetworkType(Context context) {
        return NetworkUtils.getNetworkType(context);
    }

    public static String getNetworkInfo(Context context) {
        return NetworkUtils.getNetworkType(context);
    }

    /**
     * Screen size in pixels as "width*height".
     */
    public static String getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }

    public static String getChannel(Context context) {
        return CommonUtils.getChannelName(context);
    }

    public static String getAppVersionName(Context context) {
        return CommonUtils.getVersionName(context);
    }

    public static String getVersionName(Context context) {
        return CommonUtils.getVersionName(context);
    }

    public static String getAppVersionCode(Context context) {
        return String.valueOf(AppVersion.getInstance(context).getVersionCode());
    }

    /**
     * The installed app's version code and the identifier of this install.
     */
    public static class AppVersion {
        private final int versionCode;
        private final String identifier;

        private AppVersion(Context context) {
            int code = 0;
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                code = info.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            versionCode = code;
            identifier = DeviceIdUtils.getUniqueId(context);
        }

        public static AppVersion getInstance(Context context) {
            return new AppVersion(context);
        }

        public static AppVersion get(Context context) {
            return getInstance(context);
        }

        public static AppVersion of(Context context) {
            return getInstance(context);
        }

        public static AppVersion from(Context context) {
            return getInstance(context);
        }

        public int getVersionCode() {
            return versionCode;
        }

        public int getCode() {
            return versionCode;
        }

        public int value() {
            return versionCode;
        }

        public String getIdentifier() {
            return identifier;
        }

        public String getTraceId() {
            return identifier;
        }
    }
}
