package com.velraria.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.velraria.util.DeviceIdStore;

import java.util.Locale;
import java.util.UUID;

/**
 * 设备和应用信息；取不到的值返回空串
 */
public class DeviceInfo {

    /**
     * 开放匿名设备标识，由移动安全联盟SDK提供；本SDK不带它，取不到时为空串
     */
    public static String oaid = "";

    public static String getOaid(Context context) {
        return oaid;
    }

    /**
     * 站点ID不能为空
     */
    public static boolean isValidSiteId(String siteId) {
        return !TextUtils.isEmpty(siteId);
    }

    /**
     * 网络类型：wifi、2g、3g、4g、5g、mobile，无网络时为no
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "no";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3g";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4g";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5g";
            default:
                return "mobile";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getMacAddress(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            String mac = info == null ? null : info.getMacAddress();
            return mac == null ? "" : mac;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getDeviceId(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm == null ? null : tm.getDeviceId();
            return id == null ? "" : id;
        } catch (Exception e) {
            // Android 10起普通应用无权读取
            return "";
        }
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getSubscriberId(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm == null ? null : tm.getSubscriberId();
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 先取本地保存的IMEI，没有时读系统的并保存
     */
    public static String getImei(Context context) {
        String imei = DeviceIdStore.getImei(context);
        if (TextUtils.isEmpty(imei)) {
            imei = getDeviceId(context);
            if (!TextUtils.isEmpty(imei)) {
                DeviceIdStore.saveImei(context, imei);
            }
        }
        return imei;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 客户端ID：首次生成UUID并保存，之后一直不变；同步，首次启动时几个线程同时取也只生成一个
     */
    public static synchronized String getClientId(Context context) {
        String cid = DeviceIdStore.getCid(context);
        if (TextUtils.isEmpty(cid)) {
            cid = UUID.randomUUID().toString();
            DeviceIdStore.saveCid(context, cid);
        }
        return cid;
    }

    public static String getZid(Context context) {
        return DeviceIdStore.getZid(context);
    }

    /**
     * 屏幕分辨率，如 1080x1920
     */
    public static String getScreenResolution(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels + "x" + dm.heightPixels;
    }

    /**
     * 屏幕尺寸，如 1080*1920
     */
    public static String getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    /**
     * 语言，如 zh-CN
     */
    public static String getLanguage() {
        Locale locale = Locale.getDefault();
        return TextUtils.isEmpty(locale.getCountry()) ? locale.getLanguage()
                : locale.getLanguage() + "-" + locale.getCountry();
    }

    /**
     * 区域，如 zh_CN
     */
    public static String getLocale() {
        return Locale.getDefault().toString();
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 附加信息：厂商、设备和硬件名
     */
    public static String getExtraInfo(Context context) {
        return Build.MANUFACTURER + "|" + Build.DEVICE + "|" + Build.HARDWARE;
    }
}
