/*
 * Draws its text by hand as several lines, cutting the string where the measured width passes the
 * inner width less 30 pixels. onDraw does not call the superclass, so the normal TextView text is
 * not drawn. Lines start at x 0, and each one moves down by the font height plus leading.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;

import java.util.Arrays;

public class SdAdpterTextView extends AppCompatTextView {
    public SdAdpterTextView(Context context) {
        super(context);
    }

    public SdAdpterTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SdAdpterTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the whole string when it fits. Otherwise the array gets ceil(total width / available
     * width) slots, so 250 over 100 gives 3. The loop then widens start..end one character at a
     * time.
     */
    private String[] splitTextByWidth(String str, Paint pen, float width) {
        int len = str.length();                //文本总长度
        float oneLineWidth = pen.measureText(str);  //一行的宽度

        if (oneLineWidth <= width || width <= 0) {
            //如果一行可以显示完那么只返回一行的文本
            return new String[]{str};
        }

        int lineNum = (int) Math.ceil(oneLineWidth * 1.0f / width);  // 计算的行数

        String[] lineArr = new String[lineNum];
        int start = 0;
        int end = 1;
        int index = 0;
        while (start < len) {
            float tempWidth = pen.measureText(str, start, end);
            // Closes a line once start..end measures wider than the limit, then starts the next
            // line at end.
            if (tempWidth > width) {
                String lineText = (String) str.subSequence(start, end);
                lineArr[index] = lineText;
                index++;
                // 此时的start是上一轮记录的end
                start = end;
            }
            // At the end of the string the rest becomes the last line. Unused slots stay null, and
            // onDraw skips them.
            if (end == len) {
                String lineText = (String) str.subSequence(start, end);
                // 此时start是最后一次记录的end,end是len
                lineArr[index] = lineText;
                break;
            } else {
                // 其他情况 end++
                end++;
            }
        }
        return lineArr;
    }

    @Override
    public void onDraw(Canvas canvas) {

        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float lineHeight = fontMetrics.descent - fontMetrics.ascent;
        float startX = 0;
        // The first baseline sits one full line height below the top edge.
        float startY = lineHeight;

        String str = getText().toString();
        String lineArr[] = this.splitTextByWidth(str, paint, this.getWidth() - this.getPaddingLeft() - this.getPaddingRight() - 30);
        System.out.printf("line indexs: %s\n", Arrays.toString(lineArr));
        for (String iStr : lineArr) {
            // Skips empty or null slots without moving the baseline down.
            if (!TextUtils.isEmpty(iStr)) {
                canvas.drawText(iStr, startX, startY, paint);
                startY = startY + fontMetrics.leading + lineHeight;
            }
        }

    }
}
