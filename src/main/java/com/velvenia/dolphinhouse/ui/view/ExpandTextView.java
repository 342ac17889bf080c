/*
 * Text that shows at most getMaxLines() lines of the content width; longer text is cut at the
 * end of the last line and followed by "..." and the expand label in its own colour and size.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpandTextView extends TextView {

    private String expandText = "展开";
    private int expandColorRes;
    private int expandSizeSp;
    private boolean expandBold;
    private int contentWidth;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentWidth(int contentWidth) {
        this.contentWidth = contentWidth;
    }

    public void setExpandText(String expandText, int colorRes, int sizeSp, boolean bold) {
        this.expandText = expandText;
        this.expandColorRes = colorRes;
        this.expandSizeSp = sizeSp;
        this.expandBold = bold;
    }

    public void setExpandTextColor(int colorRes) {
        this.expandColorRes = colorRes;
    }

    public void setCloseText(String text) {
        int width = contentWidth > 0 ? contentWidth : getWidth() - getPaddingLeft() - getPaddingRight();
        int maxLines = getMaxLines();
        if (text == null || width <= 0 || maxLines <= 0 || maxLines == Integer.MAX_VALUE) {
            setText(text);
            return;
        }
        StaticLayout layout = new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        if (layout.getLineCount() <= maxLines) {
            setText(text);
            return;
        }
        String suffix = "..." + expandText;
        int end = layout.getLineEnd(maxLines - 1);
        int cut = Math.max(0, end - suffix.length() - 1);
        SpannableStringBuilder builder = new SpannableStringBuilder(text.substring(0, cut).replaceAll("\\s+$", ""));
        builder.append("...");
        int start = builder.length();
        builder.append(expandText);
        if (expandColorRes != 0) {
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(expandColorRes)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (expandSizeSp > 0) {
            builder.setSpan(new AbsoluteSizeSpan(expandSizeSp, true), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (expandBold) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(builder);
    }
}
