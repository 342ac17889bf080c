/*
 * Builds an agreement line: plain text, then appended parts that take the colour and click action
 * given after them; into() puts the text into a TextView and makes the links clickable.
 */
package com.velvenia.dolphinhouse.ui.view.span;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

public class AgreementBuilder {

    private final SpannableStringBuilder text = new SpannableStringBuilder();
    private int partStart;

    private AgreementBuilder(String start) {
        text.append(start);
        partStart = text.length();
    }

    public static AgreementBuilder of(String start) {
        return new AgreementBuilder(start);
    }

    public AgreementBuilder append(String part) {
        partStart = text.length();
        text.append(part);
        return this;
    }

    public AgreementBuilder color(int color) {
        text.setSpan(new ForegroundColorSpan(color), partStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public AgreementBuilder click(View.OnClickListener listener, boolean underline) {
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(underline);
            }
        }, partStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public void into(TextView textView) {
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(0);
    }
}
