/*
 * LinearLayout whose height constraint is replaced by its width constraint before normal
 * LinearLayout measuring runs.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import android.support.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SquareLinearLayout extends LinearLayout {
    /**
     * Static hook for PatchProxy; an isSupported result skips the body of onMeasure.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public SquareLinearLayout(Context context) {
        super(context);
    }

    public SquareLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Because the swapped spec goes to super, children are measured against it too: with an
     * EXACTLY 400 px width the children see a 400 px height limit and the layout itself ends 400
     * by 400.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(widthMeasureSpec), Integer.valueOf(heightMeasureSpec)},
                this, changeQuickRedirect, false, 8897, new Class[]{int.class, int.class}, void.class).isSupported) {
            return;
        }
        /**以宽度规格同时测量高度，保证宽高一致，达到正方形的效果*/
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
