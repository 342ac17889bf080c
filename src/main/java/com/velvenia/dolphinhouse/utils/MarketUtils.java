package com.velvenia.dolphinhouse.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens this app's page in an app store; a toast tells when no store is installed.
 */
public class MarketUtils {

    public static void openMarket(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (AppUtils.isIntentAvailable(context, intent)) {
            context.startActivity(intent);
        } else {
            ToastUtils.showShortToast("未找到应用市场");
        }
    }

    public static void openAppMarket(Context context) {
        openMarket(context);
    }
}
