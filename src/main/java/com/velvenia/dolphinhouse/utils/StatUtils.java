package com.velvenia.dolphinhouse.utils;

import android.content.Context;
import android.text.TextUtils;

import com.zhuge.analysis.stat.ZhugeSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Analytics events of the activity pages, sent through Zhuge: the event is named after the page,
 * with the platform, the action and any further values as properties.
 */
public class StatUtils {

    public static void trackEvent(Context context, String page, String... values) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("平台", "APP-Android");
            properties.put("页面", page);
            if (values.length > 0) properties.put("动作", values[0]);
            for (int i = 1; i < values.length; i++) {
                if (!TextUtils.isEmpty(values[i])) properties.put("参数" + i, values[i]);
            }
            ZhugeSDK.getInstance().track(context, page, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void onEvent(Context context, String page, String... values) {
        trackEvent(context, page, values);
    }

    public static void track(Context context, String page, String... values) {
        trackEvent(context, page, values);
    }

    public static void trackClick(Context context, String page, String... values) {
        trackEvent(context, page, values);
    }

    public static void trackExposure(Context context, String page, String... values) {
        trackEvent(context, page, values);
    }

    public static void trackPage(Context context, String page, String... values) {
        trackEvent(context, page, values);
    }

    /**
     * Reports the seconds from startTime (milliseconds) to now under the page name.
     */
    public static void reportStayTime(Context context, long startTime, String page) {
        CommonUtils.reportPageStay(context, startTime, page);
    }

    public static void reportLoadTime(Context context, long startTime, String page) {
        trackEvent(context, page, "加载时长", String.valueOf(System.currentTimeMillis() - startTime));
    }

    public static void trackLoadTime(Context context, long startTime, String page) {
        reportLoadTime(context, startTime, page);
    }
}
