/*
 * Horizontal tab strip: the items sit in one horizontal LinearLayout, and scrollToCenter scrolls
 * so that the given item ends in the middle of the strip where the content allows it; a clicked
 * item is brought to the middle the same way.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class CenterShowHorizontalScrollView extends HorizontalScrollView {

    private final LinearLayout linear;

    public CenterShowHorizontalScrollView(Context context) {
        this(context, null);
    }

    public CenterShowHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        linear = new LinearLayout(context);
        linear.setOrientation(LinearLayout.HORIZONTAL);
        addView(linear, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public LinearLayout getLinear() {
        return linear;
    }

    public void addItemView(View itemView, int position) {
        linear.addView(itemView, Math.min(position, linear.getChildCount()));
    }

    public void scrollToCenter(View itemView) {
        if (itemView == null) {
            return;
        }
        int target = itemView.getLeft() + itemView.getWidth() / 2 - getWidth() / 2;
        smoothScrollTo(Math.max(target, 0), 0);
    }

    public void onClicked(View itemView) {
        scrollToCenter(itemView);
    }
}
