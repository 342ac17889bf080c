/*
 * Image view that takes its height constraint from its width constraint, so under an exact width
 * it measures square.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SquareImageView extends AppCompatImageView {
    /**
     * Static hook for PatchProxy; when the proxy reports isSupported, onMeasure returns before its
     * own body, including the call to super.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public SquareImageView(@NonNull Context context) {
        super(context);
    }

    public SquareImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * heightMeasureSpec is discarded, so the layout height has no effect: a width spec of EXACTLY
     * 300 px gives 300 by 300, while AT_MOST only caps both sides at the same bound.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(widthMeasureSpec), Integer.valueOf(heightMeasureSpec)},
                this, changeQuickRedirect, false, 8896, new Class[]{int.class, int.class}, void.class).isSupported) {
            return;
        }
        /**以宽度规格同时测量高度，保证宽高一致，达到正方形的效果*/
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
