/*
 * Hands the width constraint to RelativeLayout as the height constraint as well, so with an exact
 * width, children aligned to the parent's bottom or filling its height are resolved against a
 * height equal to that width.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import android.support.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * RelativeLayout实现正方形
 */

public class SquareRelativeLayout extends RelativeLayout {
    /**
     * Static hook for PatchProxy; an isSupported result skips the body of onMeasure.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The original heightMeasureSpec is never used, so a declared height or wrap_content has no
     * effect; EXACTLY 360 px wide yields 360 by 360.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(widthMeasureSpec), Integer.valueOf(heightMeasureSpec)},
                this, changeQuickRedirect, false, 8899, new Class[]{int.class, int.class}, void.class).isSupported) {
            return;
        }
        /**以宽度规格同时测量高度，保证宽高一致，达到正方形的效果*/
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
