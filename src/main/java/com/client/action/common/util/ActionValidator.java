package com.client.action.common.util;

import com.e.action.ActionType;

import java.util.Locale;

import org.json.JSONObject;

/**
 * 行为类型和行为参数的检查
 */
public class ActionValidator {

    public static boolean isValidName(String actionName) {
        if (StringUtils2.isBlank(actionName)) {
            Logger.error("行为类型不能为空");
            return false;
        }
        return true;
    }

    public static boolean isValidParams(JSONObject params) {
        return true;
    }

    public static String normalizeName(String actionName) {
        return actionName.trim().toUpperCase(Locale.US);
    }

    public static boolean isStartApp(String actionName) {
        return ActionType.START_APP.equals(actionName);
    }
}
