/*
 * Span that draws its text in textColor on a backgroundColor box with the given corner radius,
 * the box centred on the line.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class AlignImageSpan extends ReplacementSpan {

    private final int textColor;
    private final int backgroundColor;
    private final float radius;

    public AlignImageSpan(int textColor, int backgroundColor, float radius) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.radius = radius;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(new RectF(x, top, x + paint.measureText(text, start, end), bottom), radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x, y, paint);
        paint.setColor(color);
    }
}
