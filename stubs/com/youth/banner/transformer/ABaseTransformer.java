// Replacement for the ViewPager page transformer base of Banner 1.4.x (not served): resets the
// page, cancels the pager's own slide and hides pages out of view, then lets the subclass move it.
package com.youth.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public abstract class ABaseTransformer implements ViewPager.PageTransformer {
    protected abstract void onTransform(View page, float position);

    @Override
    public void transformPage(View page, float position) {
        onPreTransform(page, position);
        onTransform(page, position);
    }

    protected void onPreTransform(View page, float position) {
        float width = page.getWidth();
        page.setRotationX(0);
        page.setRotationY(0);
        page.setRotation(0);
        page.setScaleX(1);
        page.setScaleY(1);
        page.setPivotX(0);
        page.setPivotY(0);
        page.setTranslationY(0);
        page.setTranslationX(-width * position);
        page.setAlpha(position <= -1f || position >= 1f ? 0f : 1f);
    }
}
