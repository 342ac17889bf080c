/*
 * Gathers shared settings and string keys: two mutable statics that any code can change at
 * runtime, fixed log prefixes and a version string, time limits, and the field names used when
 * packing event data, query text and view settings. Several names hold the same string, so code
 * that matches by value treats them as one key. Lookups of these strings are case-sensitive.
 */
package com.jalravia.config;

/**
 * SDK全局常量配置
 */
public class SdkConstants {

    /**
     * Neither field is final, so both are process-wide mutable state shared by every class that
     * reads them.
     */
    public static boolean debugMode = false;
    public static String betaSuffix = "_beta";

    public static final boolean ENABLED_FLAG = true;
    public static final String LOG_PREFIX = "[MZPush] ";
    public static final String TEST_LOG_PREFIX = "[MZPushTest] ";
    public static final String SDK_VERSION = "1.0.1";

    /**
     * The event tracker uses this as the minimum gap, in seconds, between two successful
     * initializations.
     */
    public static final int SECONDS_THRESHOLD = 30;
    /**
     * 15 * 1000 = 15000 milliseconds, which is fifteen seconds; the request limit below uses the
     * same value.
     */
    public static final long CONNECT_TIMEOUT_MILLIS = 15 * 1000;
    public static final long REQUEST_TIMEOUT_MILLIS = 15 * 1000;
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, computed in int arithmetic, which has room for it
     * before it widens to long.
     */
    public static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;
    public static final long TEN_LONG = 10;

    /**
     * 1000 * 60 * 60 * 24 * 7 = 604,800,000 ms, still below the int maximum of 2,147,483,647, so
     * the int product widens to long without overflow.
     */
    public static final long ONE_WEEK_MILLIS = 1000 * 60 * 60 * 24 * 7;

    public static final String SYSTEM_TYPE = "system";
    public static final String LOG_TAG = "LandaTraSDK";
    public static final String LOCALE_ZH_CN = "zh_CN";
    public static final String PUSH_ACTIVITY_CLASS = "com.miaozhen.mzsdk.api.MZPushActivity";
    public static final String MATERIAL_TYPE = "Material";
    public static final String MONITOR_URL_TEMPLATE = "https://g.tracker.example/x/k=adid";
    /**
     * Holds the same string as KEY_ERROR_MSG below, so either name reads or writes the same entry.
     */
    public static final String KEY_ERROR_MESSAGE = "errormsg";
    public static final String META_CHANNEL_ID = "com.miaozhen.mzsdk.channelId";
    public static final String KEY_INST = "inst";
    public static final String META_APP_KEY = "com.miaozhen.mzsdk.appKey";
    public static final String KEY_ERROR_MSG = "errormsg";
    public static final String KEY_DEFAULT_LABEL = "defaultlabel";

    public static final String MSG_INIT_EVENT_EMPTY = "initSysEvent eventname or expire is empty";
    public static final String MSG_EVENT_FORMAT = "judgeEventHasExpired event legal format:";
    public static final String MSG_EXPIRE_FORMAT = "judgeEventHasExpired expire legal format:";
    public static final String MSG_EVENT_NAME_EMPTY = "handlerCustomEvent bundle get eventname is empty or eventlabel is defaultlabel";

    public static final String KEY_CLOSE_BUTTON = "close_btn";
    public static final String KEY_PUSH_VIEW_CONFIG = "pushviewconfig";
    /**
     * These two characters join query text in the form name=value&name=value.
     */
    public static final String PARAM_ASSIGN = "=";
    public static final String PARAM_SEPARATOR = "&";
    /**
     * Holds the same string as KEY_URL further down.
     */
    public static final String KEY_LINK_URL = "url";
    public static final String KEY_IMAGE = "image";
    public static final String KEY_PKID = "pkid";
    public static final String KEY_IT = "it";
    public static final String KEY_CAMPAIGN_ID = "campaignId";
    public static final String KEY_PUSH_ID = "pushid";
    public static final String KEY_TID = "tid";
    public static final String KEY_SDK_VERSION = "sdkv";
    public static final String KEY_ID = "id";
    public static final String KEY_IDFA = "idfa";

    public static final String KEY_HEIGHT = "height";
    public static final String KEY_WIDTH = "width";
    public static final String KEY_URL = "url";
    public static final String KEY_TYPE = "type";
    public static final String KEY_HORIZONTAL = "horizontal";
    public static final String KEY_VERTICAL = "vertical";
    public static final String KEY_MATERIAL = "material";
    public static final String KEY_TIMES = "times";
    public static final String KEY_END = "end";
    public static final String KEY_TARGET_URL = "target_url";
    public static final String KEY_START = "start";
    /**
     * The event tracker writes its bundle with the literal strings "t", "eventtype" and
     * "eventlabel", so changing these constants does not change the keys it sends.
     */
    public static final String KEY_EVENT_NAME = "t";
    public static final String KEY_ZONE = "z";
    public static final String KEY_NI = "ni";

    public static final String KEY_EVENT_TYPE = "eventtype";
    /**
     * Holds the same string as KEY_EVENT_TYPE above.
     */
    public static final String KEY_EVENT_TYPE_ALT = "eventtype";
    public static final String KEY_EVENT_LABEL = "eventlabel";
    public static final String PROFILE_EVENT = "profile";
}
