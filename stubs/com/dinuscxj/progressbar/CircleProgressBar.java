// Replacement for CircleProgressBar 1.x (com.dinuscxj, not served): a ProgressBar drawn as a ring whose
// arc follows the progress, with the percentage in its middle.
package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircleProgressBar extends ProgressBar {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        float dp = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * dp);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(0xFFFFFFFF);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float stroke = ringPaint.getStrokeWidth();
        float side = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = side / 2f - stroke;
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        ringPaint.setColor(0x55FFFFFF);
        canvas.drawArc(rect, 0, 360, false, ringPaint);
        float fraction = getMax() > 0 ? getProgress() / (float) getMax() : 0;
        ringPaint.setColor(0xFFFF4D6A);
        canvas.drawArc(rect, -90, 360 * fraction, false, ringPaint);
        canvas.drawText((int) (fraction * 100) + "%", cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
