/*
 * Reports the SDK's fixed version code and version name.
 */
package com.e.action;

/**
 * 版本号
 */
public class SdkVersion {

    // 内部版本号
    public static int getVersionCode() {
        return 8;
    }

    // 版本名
    public static String getVersionName() {
        return "1.4.2";
    }

}
