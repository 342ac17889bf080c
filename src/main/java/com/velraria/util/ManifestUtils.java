package com.velraria.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Manifest、权限和网络的查询工具
 */
public class ManifestUtils {

    /**
     * 读取application的meta-data，没有时返回null
     */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null || metaData.get(key) == null) {
                return null;
            }
            return String.valueOf(metaData.get(key));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Manifest中是否声明了该权限
     */
    public static boolean hasPermission(Context context, String permission) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions != null
                    && Arrays.asList(info.requestedPermissions).contains(permission);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isWifiConnected(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 日志里显示事件记录：记录按存储的样子原样显示，这里不做解码
     */
    public static String decode(String data) {
        return data == null ? "" : data;
    }

    /**
     * JSON缩进格式化，用于日志显示；不是JSON时原样返回
     */
    public static String formatJson(String data) {
        if (data == null) {
            return "";
        }
        try {
            return new JSONObject(data).toString(2);
        } catch (Exception e) {
            return data;
        }
    }
}
