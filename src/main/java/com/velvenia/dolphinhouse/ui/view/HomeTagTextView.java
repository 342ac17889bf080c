/*
 * Goods name of the home cards: the goods tags drawn as chips in front of the name, as
 * TagTextView draws them.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.util.AttributeSet;

public class HomeTagTextView extends TagTextView {

    public HomeTagTextView(Context context) {
        super(context);
    }

    public HomeTagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
