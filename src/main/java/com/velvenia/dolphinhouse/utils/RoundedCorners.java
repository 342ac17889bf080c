package com.velvenia.dolphinhouse.utils;

import android.content.Context;

/**
 * CornerTransform under the name some screens use: rounds the chosen corners of an image.
 */
public class RoundedCorners extends CornerTransform {

    public RoundedCorners(Context context, float radius) {
        super(context, radius);
    }
}
