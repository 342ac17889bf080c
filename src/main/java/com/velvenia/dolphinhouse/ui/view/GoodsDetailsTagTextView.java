/*
 * Goods title of the detail page: the goods tags drawn as chips in front of the name, as
 * TagTextView draws them.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.util.AttributeSet;

public class GoodsDetailsTagTextView extends TagTextView {

    public GoodsDetailsTagTextView(Context context) {
        super(context);
    }

    public GoodsDetailsTagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
