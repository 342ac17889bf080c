package com.velvenia.dolphinhouse.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

/**
 * Rounds chosen corners of a bitmap. corners is a mask: 1 top left, 2 top right, 4 bottom left,
 * 8 bottom right (15 rounds all four).
 */
public class RoundCornerUtils {

    public static Bitmap round(Bitmap source, int radius, int corners) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        if ((corners & 1) == 0) canvas.drawRect(0, 0, radius, radius, paint);
        if ((corners & 2) == 0) canvas.drawRect(width - radius, 0, width, radius, paint);
        if ((corners & 4) == 0) canvas.drawRect(0, height - radius, radius, height, paint);
        if ((corners & 8) == 0) canvas.drawRect(width - radius, height - radius, width, height, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);
        return output;
    }
}
