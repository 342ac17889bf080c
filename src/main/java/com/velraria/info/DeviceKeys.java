/*
 * Defines the short wire names for device, network, app and event attributes, plus one mutable
 * counter. The collector in this package stores its map under mac, imei, androidID, mdm, mo, mov,
 * net, sr, appid, appv, ul and adid. It also uses OS_ANDROID as the mo value and as the first
 * segment of its combined identifier string.
 */
package com.velraria.info;

/**
 * 设备信息数据Key常量定义
 */
public class DeviceKeys {

    public static final String KEY_MAC = "mac";
    public static final String KEY_IMEI = "imei";
    /**
     * Mixed case matters, because map lookups are case-sensitive and "androidid" would not match.
     */
    public static final String KEY_ANDROID_ID = "androidID";
    public static final String KEY_IDFA_DEVICE = "idfa";
    /**
     * The collector here stores nothing under this key; it only joins imsi into its identifier
     * string.
     */
    public static final String KEY_IMSI = "imsi";
    public static final String KEY_LOCAL_IP = "local_ip";
    public static final String KEY_AP_MAC = "ap_mac";
    public static final String KEY_AP_NAME = "ap_name";
    public static final String KEY_MAC1 = "mac1";
    public static final String KEY_MZ_ID = "mzid";
    public static final String KEY_MACHINE_START_TIME = "machine_start_time";
    public static final String KEY_SD_TOTAL = "sd_allsize";
    public static final String KEY_SD_FREE = "sd_freesize";
    public static final String KEY_RAM_TOTAL = "ram_allsize";
    public static final String KEY_RAM_FREE = "ram_freesize";
    public static final String KEY_WIFI_LIST = "wifi_list";
    public static final String KEY_APP_LIST = "app_list";
    public static final String KEY_PROGRESS_LIST = "progress_list";
    public static final String KEY_CELL_INFO = "cellInfo";
    public static final String KEY_CELL_NEIGHBOR = "cellInfo_neighbor";
    public static final String KEY_NETWORK_LIST = "network_list";
    public static final String KEY_LIGHT = "light";
    public static final String KEY_DEVICE_INFO = "deviceInfo";
    public static final String KEY_NETFLOW = "netflow";
    public static final String KEY_UL = "ul";
    public static final String KEY_IS_ROOT = "is_root";

    public static final String KEY_SR = "sr";
    public static final String KEY_NET = "net";
    public static final String KEY_MCC = "mcc";
    public static final String KEY_MNC = "mnc";
    public static final String KEY_EV = "ev";
    public static final String KEY_EA = "ea";
    public static final String KEY_EL = "el";
    public static final String KEY_CAID = "caid";
    /**
     * "admid" is a different string from KEY_ADM_ID "adm_id" below, so the two name separate
     * entries.
     */
    public static final String KEY_AD_M_ID = "admid";
    public static final String KEY_AD_ID = "adid";
    public static final String KEY_COMMON_JSON = "common_json";
    public static final String KEY_CONVERSION_ID = "conversionid";
    /**
     * Holds the same value "it" as SdkConstants.KEY_IT; "idfa" above likewise matches
     * SdkConstants.KEY_IDFA.
     */
    public static final String KEY_IT_DEVICE = "it";

    public static final String KEY_ADM_ID = "adm_id";
    /**
     * Not final: a static counter starting at 5 that any code can change and that all readers
     * share.
     */
    public static int retryCount = 5;

    public static final String KEY_MO = "mo";
    public static final String KEY_DT = "dt";
    public static final String KEY_BRAND = "brand";
    public static final String KEY_OS_ZONE = "os_zone";
    public static final String KEY_APP_VERSION = "appv";
    public static final String KEY_EC = "ec";
    public static final String KEY_LT = "lt";
    /**
     * Used both as the stored value under KEY_MO and as the first segment of the collector's
     * combined identifier.
     */
    public static final String OS_ANDROID = "android";

    public static final String KEY_MDM = "mdm";
    public static final String KEY_MOV = "mov";
    public static final String KEY_APP_ID = "appid";
    public static final String KEY_CID = "cid";
    public static final String KEY_UUID = "uuid";
}
