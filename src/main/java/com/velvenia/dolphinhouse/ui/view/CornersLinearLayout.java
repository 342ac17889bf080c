/*
 * LinearLayout whose children are clipped to rounded corners: the radius of each corner comes
 * from the CornersLinearLayout attributes, a corner without its own radius takes the common one.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.velvenia.dolphinhouse.R;

public class CornersLinearLayout extends LinearLayout {

    private final float[] radii = new float[8];
    private final Path clipPath = new Path();

    public CornersLinearLayout(Context context) {
        this(context, null);
    }

    public CornersLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CornersLinearLayout);
        int all = typedArray.getDimensionPixelSize(R.styleable.CornersLinearLayout_cll_all_radius, 0);
        int[] corners = {typedArray.getDimensionPixelSize(R.styleable.CornersLinearLayout_cll_top_left_radius, all), typedArray.getDimensionPixelSize(R.styleable.CornersLinearLayout_cll_top_right_radius, all),
                typedArray.getDimensionPixelSize(R.styleable.CornersLinearLayout_cll_bottom_right_radius, all), typedArray.getDimensionPixelSize(R.styleable.CornersLinearLayout_cll_bottom_left_radius, all)};
        typedArray.recycle();
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = corners[i];
            radii[2 * i + 1] = corners[i];
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        clipPath.reset();
        clipPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radii, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
