// Stand-in for the Qiyu customer-service SDK (not served): keeps the user and the consultations
// asked for in memory; there is no service to connect to, so no chat screen opens.
package com.qiyukf.unicorn.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Unicorn {

    private static final List<ConsultSource> consultations = new ArrayList<>();
    private static YSFUserInfo userInfo;

    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        return true;
    }

    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return true;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        synchronized (consultations) {
            consultations.add(source);
        }
    }
}
