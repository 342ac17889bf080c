/*
 * Member price label of the today's-new cards.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyMemberPriceView extends TextView {

    public MyMemberPriceView(Context context) {
        this(context, null);
    }

    public MyMemberPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
