/*
 * Corner label drawn turned 45 degrees, as a ribbon over a goods image.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RotateTextView extends TextView {

    public RotateTextView(Context context) {
        this(context, null);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRotation(45);
    }
}
