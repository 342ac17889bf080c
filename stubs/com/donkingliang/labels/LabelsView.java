// Replacement for LabelsView 1.6.x (com.donkingliang, not served): lays its labels out as text views
// that flow from line to line.
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class LabelsView extends ViewGroup {
    private final int wordMargin;
    private final int lineMargin;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = context.getResources().getDisplayMetrics().density;
        wordMargin = (int) (6 * dp);
        lineMargin = (int) (4 * dp);
    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        if (labels == null) {
            return;
        }
        float dp = getResources().getDisplayMetrics().density;
        for (String label : labels) {
            TextView tv = new TextView(getContext());
            tv.setText(label);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setTextColor(0xFF666666);
            tv.setPadding((int) (4 * dp), (int) (1 * dp), (int) (4 * dp), (int) (1 * dp));
            tv.setSingleLine(true);
            addView(tv);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (lineWidth > 0 && lineWidth + wordMargin + w > maxWidth) {
                height += lineHeight + lineMargin;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? wordMargin : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + lineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + wordMargin;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
