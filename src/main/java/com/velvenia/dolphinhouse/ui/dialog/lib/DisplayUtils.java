/*
 * Converts display units using the context's display metrics.
 */
package com.velvenia.dolphinhouse.ui.dialog.lib;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtils {
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int dp2px(float dipValue, Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        // For example, 10 dp at density 1.5 gives ceil(15 + 0.5) = 16 px.
        return (int) Math.ceil((dipValue * scale + 0.5f));
    }
}
