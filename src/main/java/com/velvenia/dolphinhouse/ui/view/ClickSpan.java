/*
 * A clickable text span that colours its text from a colour resource, optionally resizes it, drops
 * the underline and forwards clicks to a listener.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;

public class ClickSpan extends ClickableSpan {
    View.OnClickListener listener;
    private Context context;
    private int colorRes;
    /**
     * -1 means no size change. The two shorter constructors pass it, and updateDrawState then
     * keeps the paint's own size.
     */
    private int textSize = -1;

    public ClickSpan(Context context, View.OnClickListener l, int colorRes, int textSize) {
        this.listener = l;
        this.context = context;
        this.colorRes = colorRes;
        this.textSize = textSize;
    }

    public ClickSpan(Context context, View.OnClickListener l) {
        this(context, l, R.color.color_FF4D76);
    }

    public ClickSpan(Context context, View.OnClickListener l, int colorRes) {
        this(context, l, colorRes, -1);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(context.getResources().getColor(colorRes));
        if (textSize != -1) {
            // textSize goes through DensityUtils.toPx before it reaches the paint, which takes
            // pixels.
            ds.setTextSize(DensityUtils.toPx(context, textSize));
        }
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        // With a null listener the click does nothing.
        if (listener != null) {
            listener.onClick(widget);
        }
    }
}
