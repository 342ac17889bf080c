/*
 * Moves banner pages vertically instead of sideways: translationX cancels each page's horizontal
 * offset, and translationY shifts it down by one page height per position step.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.view.View;

import com.youth.banner.transformer.ABaseTransformer;

public class SlideUpTransformer extends ABaseTransformer {
    @Override
    protected void onTransform(View view, float position) {
        view.setTranslationX(view.getWidth() * -position);
        view.setTranslationY(view.getHeight() * position);
    }
}
