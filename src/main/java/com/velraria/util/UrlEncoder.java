package com.velraria.util;

import java.net.URLEncoder;

/**
 * 参数值URL编码，null编码为空串
 */
public class UrlEncoder {

    public static String encode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
