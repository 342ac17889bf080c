package com.velvenia.dolphinhouse.utils;

import android.content.Context;

/**
 * CornerTransform under the name the goods image adapter uses: rounds the chosen corners.
 */
public class RoundCornerTransform extends CornerTransform {

    public RoundCornerTransform(Context context, float radius) {
        super(context, radius);
    }
}
