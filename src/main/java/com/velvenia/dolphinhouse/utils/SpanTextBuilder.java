package com.velvenia.dolphinhouse.utils;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * Builds styled text piece by piece: each style call applies to the piece appended last.
 */
public class SpanTextBuilder {
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    private int start;

    private SpanTextBuilder(String first) {
        append(first);
    }

    public static SpanTextBuilder create(String text) {
        return new SpanTextBuilder(text);
    }

    public static SpanTextBuilder from(String text) {
        return new SpanTextBuilder(text);
    }

    public SpanTextBuilder append(String piece) {
        start = text.length();
        text.append(piece == null ? "" : piece);
        return this;
    }

    private SpanTextBuilder span(Object what) {
        if (text.length() > start) text.setSpan(what, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanTextBuilder setTextSize(int size, boolean dip) {
        return span(new AbsoluteSizeSpan(size, dip));
    }

    public SpanTextBuilder setFontSize(int size, boolean dip) {
        return setTextSize(size, dip);
    }

    public SpanTextBuilder setBold() {
        return span(new StyleSpan(Typeface.BOLD));
    }

    public SpanTextBuilder setForegroundColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    /**
     * Puts the drawable, at its own size, after the current text as a piece of its own.
     */
    public SpanTextBuilder setDrawable(Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        append(" ");
        return span(new ImageSpan(drawable));
    }

    public void into(TextView textView) {
        textView.setText(text);
    }
}
