/*
 * CoordinatorLayout of the me page.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.support.design.widget.CoordinatorLayout;

public class MyCoordinatorLayout extends CoordinatorLayout {

    public MyCoordinatorLayout(Context context) {
        this(context, null);
    }

    public MyCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
