// Stand-in for the Umeng share SDK (not served): keeps the WeChat app id it is given.
package com.umeng.socialize;

public class PlatformConfig {

    private static String weixinAppId;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
    }

    public static String getWeixinAppId() {
        return weixinAppId;
    }
}
