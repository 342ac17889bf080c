package com.jalravia.config;

/**
 * SDK运行时开关和上报设置，进程内共享
 */
public class LogSwitch {

    private static volatile boolean pushEnabled = false;
    private static volatile boolean uploadEnabled = false;
    private static volatile boolean wifiOnly = false;
    private static volatile String userId;
    private static volatile String channelId;
    private static volatile String configChannelId;
    private static volatile String packageId;

    public static boolean isEnabled() {
        return SdkConstants.debugMode;
    }

    public static void setPushEnabled(boolean on) {
        pushEnabled = on;
    }

    public static void setUploadEnabled(boolean on) {
        uploadEnabled = on;
    }

    /**
     * 上报数据是否gzip压缩
     */
    public static boolean getUploadOption() {
        return uploadEnabled;
    }

    public static boolean isWifiOnly() {
        return wifiOnly;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void setChannelId(String id) {
        channelId = id;
    }

    public static void setConfigChannelId(String id) {
        configChannelId = id;
    }

    public static String getPackageId() {
        return packageId;
    }

    /**
     * 事件上报地址，读自设置 tracker.serverUrl；未设置时上报失败，事件留在失败缓存中
     */
    public static String getServerUrl() {
        return System.getProperty("tracker.serverUrl");
    }
}
