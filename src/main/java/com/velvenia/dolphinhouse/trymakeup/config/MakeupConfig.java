/*
 * Static holders for the makeup SDK's access and secret keys, used by MakeupItemLoader to sign its
 * token, plus shared slots for per-type UserConfig values and their loaded flags.
 */
package com.velvenia.dolphinhouse.trymakeup.config;

import com.megvii.makeup.sdk.config.UserConfig;

import java.util.ArrayList;
import java.util.List;

public class MakeupConfig {
    public final static String accessKey = "YOUR_ACCESS_KEY";
    public final static String secretKey = "YOUR_SECRET_KEY";

    /**
     * Mutable and shared by every user of the class; these statics start empty or false and change
     * only when some caller assigns them.
     */
    public static List<UserConfig> configList = new ArrayList<>();

    public static UserConfig faceConfig;
    public static UserConfig browConfig;
    public static UserConfig eyeConfig;
    public static UserConfig blushConfig;
    public static UserConfig hairConfig;

    public static boolean faceLoaded = false;
    public static boolean browLoaded = false;
    public static boolean eyeLoaded = false;
    public static boolean blushLoaded = false;
    public static boolean hairLoaded = false;
}
