/*
 * Builds a flat map of device and app attributes under short keys from DeviceKeys, reading each
 * value from DeviceInfo. Each value passes through putParam, which turns null or empty into "" so
 * the concurrent map accepts it. If any read throws, the map built so far is returned at once and
 * the later steps are skipped. The static URL encode and decode helpers return "" when encoding is
 * unsupported or decoding fails.
 */
package com.velraria.info;

import android.content.Context;
import android.text.TextUtils;

import com.velraria.util.Hasher;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 设备信息采集器
 */
public class DeviceInfoCollector {

    /**
     * 采集设备信息
     */
    public static Map collectDeviceInfo(Context context) {
        ConcurrentHashMap params = new ConcurrentHashMap();
        String mac;
        String imei;
        String androidId;
        // imsi is read only for the combined identifier string built below; it is not stored in
        // the returned map.
        String imsi;

        try {
            // 基本身份标识
            mac = DeviceInfo.getMacAddress(context);
            imei = DeviceInfo.getDeviceId(context);
            androidId = DeviceInfo.getAndroidId(context);
            imsi = DeviceInfo.getSubscriberId(context);

            putParam(params, DeviceKeys.KEY_MAC, mac, true);
            putParam(params, DeviceKeys.KEY_IMEI, imei, true);
            putParam(params, DeviceKeys.KEY_ANDROID_ID, androidId, true);

            // 设备硬件信息
            putParam(params, DeviceKeys.KEY_MDM, DeviceInfo.getModel(), true);
            putParam(params, DeviceKeys.KEY_MO, DeviceKeys.OS_ANDROID, true);
            putParam(params, DeviceKeys.KEY_MOV, DeviceInfo.getOsVersion(), true);
            putParam(params, DeviceKeys.KEY_NET, DeviceInfo.getNetworkType(context), true);
            putParam(params, DeviceKeys.KEY_SR, DeviceInfo.getScreenSize(context), true);
            putParam(params, DeviceKeys.KEY_APP_ID, DeviceInfo.getPackageName(context), true);
            putParam(params, DeviceKeys.KEY_APP_VERSION, DeviceInfo.getAppVersion(context), true);
            // A null result is passed on as an empty value.
            putParam(params, DeviceKeys.KEY_UL, DeviceInfo.getLocale() == null ? "" : DeviceInfo.getLocale() + "", true);

            // 开放联盟ID
            putParam(params, DeviceKeys.KEY_AD_ID, DeviceInfo.oaid == null ? "" : DeviceInfo.oaid + "", true);
        } catch (Exception e) {
            e.printStackTrace();
            // The early return keeps the keys already added: if the network type read throws, the
            // map holds only mac, imei, androidID, mdm, mo and mov.
            return params;
        }

        buildMZId(mac, imei, androidId, imsi);

        // 编码结果不使用，异常被忽略
        try {
            urlEncode(DeviceInfo.getExtraInfo(context));
        } catch (Exception e) {
        }

        return params;
    }

    /**
     * 对设备标识组合串计算哈希
     */
    private static void buildMZId(String mac, String imei,
                                  String androidId, String imsi) {
        try {
            // Joins the fields as android|mac|imei|imsi|androidId, with imsi placed before
            // androidId; a null field appears as the text "null", so a missing imei gives
            // "android|m|null|s|a".
            String keySource = DeviceKeys.OS_ANDROID + "|"
                    + (mac + "|")
                    + (imei + "|")
                    + (imsi + "|")
                    + androidId;
            Hasher.hash(keySource);
        } catch (Exception e) {
        }
    }

    /**
     * 添加参数
     */
    private static void putParam(java.util.Map<String, String> params, String key, String value, boolean required) {
        try {
            // ConcurrentHashMap rejects null values with a NullPointerException, so both null and
            // empty input are stored as "".
            value = TextUtils.isEmpty(value) ? "" : value;
            params.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * URL编码
     */
    public static String urlEncode(String str) {
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * URL解码
     */
    public static String urlDecode(String str) {
        try {
            // A malformed escape such as "%zz" makes decode throw IllegalArgumentException, which
            // is caught here and turned into "".
            return URLDecoder.decode(str, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
