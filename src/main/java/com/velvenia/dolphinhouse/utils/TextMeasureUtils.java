/*
 * Static helpers that place text on a Canvas using Paint.FontMetrics. Every method except the
 * two-argument getCenteredBaseline first sets the given text size on the passed paint, which
 * changes that paint for later draws too. In FontMetrics, top is negative (above the baseline) and
 * bottom is positive, and the baseline calculations rely on these signs.
 */
package com.velvenia.dolphinhouse.utils;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * @description 用于计算文字在画布上的位置工具类
 */
    public class TextMeasureUtils {

        /**
         * 计算文字宽度
         *
         * @param text 文字
         * @param textPaintSpaceInstance 画笔实例
         * @param textSize 字体大小
         * @return
         */
        public static float measureTextWidth(String text, TextPaint textPaintSpaceInstance, int textSize) {
            // Null or empty text returns 0 without changing the paint's size.
            if (text == null || text.isEmpty())
                return 0;
            textPaintSpaceInstance.setTextSize(textSize);
            return textPaintSpaceInstance.measureText(text);
        }

        /**
         * 计算文字高度
         *
         * @param textPaint
         * @return
         */
        public static float getTextHeight(TextPaint textPaint, int textSize) {
            textPaint.setTextSize(textSize);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
           // Example: a top of -30 and a bottom of 8 give a height of 38.
           return fm.bottom - fm.top;
        }
        /**
         * 计算文字底部到基线的距离
         *
         * @param textPaint
         * @return
         */
        public static float getTextBottom(TextPaint textPaint, int textSize) {
            textPaint.setTextSize(textSize);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Positive distance from the baseline down to the lowest glyph extent.
            return fm.bottom;
        }
        /**
         * 计算baseline
         * @param top
         * @param textPaint
         * @return
         */
        public static float getBaselineFromTop(float top, TextPaint textPaint, int textSize) {
            textPaint.setTextSize(textSize);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Example: a box top of 100 with a fm.top of -30 puts the baseline at 130.
            return top - fm.top;
        }
        /**
         * 计算baseline
         * @param bottom
         * @param textPaint
         * @return
         */
        public static float getBaselineFromBottom(float bottom, TextPaint textPaint, int textSize) {
            textPaint.setTextSize(textSize);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Example: a box bottom of 200 with a fm.bottom of 8 puts the baseline at 192.
            return bottom - fm.bottom;
        }

        /**
         *  计算居中的baseline
         * @param center
         * @param textPaint
         * @return
         */
        public static float getCenteredBaseline(float center, TextPaint textPaint, int textSize) {
            textPaint.setTextSize(textSize);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Centres the top-to-bottom box on center. Example: center 100, top -30 and bottom 8
            // give 100 + 19 - 8 = 111.
            return center + (fm.bottom - fm.top) / 2f - fm.bottom;
        }

        /**
         *  已经设置好fontsize，计算居中的baseline
         * @param center
         * @param textPaint
         * @return
         */
        public static float getCenteredBaseline(float center, TextPaint textPaint) {
            // Uses whatever text size the paint already has.
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            return center + (fm.bottom - fm.top) / 2f - fm.bottom;
        }

}
