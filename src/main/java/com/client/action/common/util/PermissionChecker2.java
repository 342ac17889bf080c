package com.client.action.common.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.List;

/**
 * 检查AndroidManifest.xml中是否声明了SDK需要的权限
 */
public class PermissionChecker2 {

    private static final String[] REQUIRED = {
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE
    };

    public static boolean hasPermissions(Context context) {
        return hasPermissions(context, true);
    }

    /**
     * @param logMissing 为true时把缺少的权限写入日志
     */
    public static boolean hasPermissions(Context context, boolean logMissing) {
        if (context == null) {
            return false;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS);
            List<String> declared = info.requestedPermissions == null
                    ? java.util.Collections.<String>emptyList() : Arrays.asList(info.requestedPermissions);
            for (String permission : REQUIRED) {
                if (!declared.contains(permission)) {
                    if (logMissing) {
                        Logger.error("缺少权限：" + permission);
                    }
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            Logger.d(e.getMessage());
            return false;
        }
    }
}
