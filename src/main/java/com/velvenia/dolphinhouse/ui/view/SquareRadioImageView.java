/*
 * NiceImageView subclass that hands its width constraint to the superclass as both constraints, so
 * it measures square under an exact width.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.shehuan.niv.NiceImageView;

public class SquareRadioImageView extends NiceImageView {
    /**
     * Static hook for PatchProxy; when the proxy reports isSupported, onMeasure returns without
     * calling super.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public SquareRadioImageView(@NonNull Context context) {
        super(context);
    }

    public SquareRadioImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRadioImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * heightMeasureSpec never reaches the superclass, so the declared height is ignored: a width
     * spec of EXACTLY 240 px gives 240 by 240, while under AT_MOST the two sides only share a
     * limit.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(widthMeasureSpec), Integer.valueOf(heightMeasureSpec)},
                this, changeQuickRedirect, false, 8898, new Class[]{int.class, int.class}, void.class).isSupported) {
            return;
        }
        /**以宽度规格同时测量高度，保证宽高一致，达到正方形的效果*/
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
