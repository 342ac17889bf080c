package com.velvenia.dolphinhouse.utils;

import android.text.TextUtils;

import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.config.AppConstants;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.List;

public class CookieHelper {

    static String loginCookie = "" + SpUtils2.get(AppConstants.dfsUser) +
            ";open_id=" + SpUtils2.get(AppConstants.openId) +
            ";access_token=" + SpUtils2.get(AppConstants.accessToken) +
            ";user_id_u=" + SpUtils2.get(AppConstants.userIdU) +
            ";user_img=" + encodeUnicode(SpUtils2.get(AppConstants.userImg)) +
            ";nicked_name=" + encodeUnicode(SpUtils2.get(AppConstants.nickedName)) +
            ";versionCode=" + CommonUtils.getVersionName(HTJApplication.getInstance().getApplicationContext()) +
            ";api_version=1.0";

    static String guestCookie = "" + AppConstants.encodedToken +
            ";open_id=" + AppConstants.encodedToken +
            ";access_token=" + AppConstants.longToken +
            ";user_id_u=" + AppConstants.fixedNumberId +
            ";user_img=" + encodeUnicode(AppConstants.defaultAvatarUrl) +
            ";nicked_name=" + encodeUnicode(AppConstants.visitor) +
            ";versionCode=" + CommonUtils.getVersionName(HTJApplication.getInstance().getApplicationContext()) +
            ";api_version=1.0";

    public static String encodeUnicode(String gbString) {

        char[] utfBytes = gbString.toCharArray();   //utf16

        String unicodeBytes = "";

        for(int byteIndex = 0; byteIndex < utfBytes.length; byteIndex++) {

            String hexB = Integer.toHexString(utfBytes[byteIndex]); //转换为16进制整型字符串

            if(hexB.length() <= 2) {

                hexB = "00" + hexB;

            }

            unicodeBytes = unicodeBytes + "" + hexB;

        }

        System.out.println("unicodeBytes is: " + unicodeBytes);

        return unicodeBytes;

    }

    public static String buildCookieHeader (){

        return ""+(TextUtils.isEmpty(SpUtils2.get(AppConstants.dfsUser)) ? AppConstants.encodedToken : SpUtils2.get(AppConstants.dfsUser)) +
                ";open_id=" + (TextUtils.isEmpty(SpUtils2.get(AppConstants.openId)) ? AppConstants.encodedToken : SpUtils2.get(AppConstants.openId)) +
                ";access_token=" + (TextUtils.isEmpty(SpUtils2.get(AppConstants.accessToken)) ? AppConstants.longToken : SpUtils2.get(AppConstants.accessToken)) +
                ";user_id_u=" + (TextUtils.isEmpty(SpUtils2.get(AppConstants.userIdU)) ? AppConstants.fixedNumberId : SpUtils2.get(AppConstants.userIdU)) +
                ";user_img=" + encodeUnicode(TextUtils.isEmpty(encodeUnicode(SpUtils2.get(AppConstants.userImg))) ? AppConstants.defaultAvatarUrl : SpUtils2.get(AppConstants.userImg)) +
                ";nicked_name=" + encodeUnicode(TextUtils.isEmpty(encodeUnicode(SpUtils2.get(AppConstants.nickedName))) ? AppConstants.visitor : SpUtils2.get(AppConstants.nickedName)) +
                ";versionCode=" + CommonUtils.getVersionName(HTJApplication.getInstance().getApplicationContext()) +
                ";api_version=1.0";
    }

    public static class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request.Builder builder=chain.request().newBuilder();
            if (!TextUtils.isEmpty(buildCookieHeader())){
                builder.addHeader("Cookie", buildCookieHeader());
                builder.addHeader("mobiledevicecodeimei", SpUtils2.get(AppConstants.mobileDeviceCodeImei));
                builder.addHeader("mobiledevicecodeoaid", SpUtils2.get(AppConstants.mobileDeviceCodeOaid));
                builder.addHeader("Client-Trace-Id", DeviceUtils.AppVersion.getInstance(HTJApplication.instance).getTraceId()+"&"+System.currentTimeMillis());
            }
            Request finalRequest = builder.build();
            return chain.proceed(finalRequest);
        }

    }

    public static class CookieInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Response originalResponse = chain.proceed(originalRequest);
            if (!originalResponse.headers("Set-Cookie").isEmpty()){
                List<String> cookies = originalResponse.headers("Set-Cookie");
                for (String cookie : cookies) {
                    if (cookie.contains("JSESSIONID")){
                        int start = cookie.indexOf("JSESSIONID");
                        int end = cookie.indexOf(";", start);
                        String sessionId = cookie.substring(start, end < 0 ? cookie.length() : end);
                        if (TextUtils.isEmpty(SpUtils2.get(AppConstants.userIdU))){
                            guestCookie = sessionId;
                        }else {
                            loginCookie = sessionId;
                        }
                    }
                }
            }

            return originalResponse;
        }

    }
}
