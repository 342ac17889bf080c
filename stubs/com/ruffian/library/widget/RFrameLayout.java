// Replacement for RWidgetHelper's RFrameLayout (not served): a FrameLayout whose look is set through its helper.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RFrameLayout extends FrameLayout {
    private RBaseHelper<FrameLayout> mHelper;

    public RFrameLayout(Context context) {
        this(context, null);
    }

    public RFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RBaseHelper<FrameLayout> getHelper() {
        if (mHelper == null) {
            mHelper = new RBaseHelper<>(this);
        }
        return mHelper;
    }
}
