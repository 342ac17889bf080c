package com.client.action.common.util;

import java.net.URLEncoder;

/**
 * 行为类型编码后上报
 */
public class ActionNameEncoder {

    public static String encode(String actionName) {
        try {
            return URLEncoder.encode(actionName, "UTF-8");
        } catch (Exception e) {
            Logger.d(e.getMessage());
            return actionName;
        }
    }
}
