/*
 * Goods name label of the home cards.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class HomeTagTextView extends TextView {

    public HomeTagTextView(Context context) {
        this(context, null);
    }

    public HomeTagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
