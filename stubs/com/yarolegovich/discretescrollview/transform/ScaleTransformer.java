// Replacement for DiscreteScrollView 1.4.x's ScaleTransformer (not served): scales an item from the
// maximum when centred down to the minimum one item away.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class ScaleTransformer implements DiscreteScrollItemTransformer {
    private float minScale = 0.8f;
    private float maxMinDiff = 0.2f;

    @Override
    public void transformItem(View item, float position) {
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        float scale = minScale + maxMinDiff * (1f - Math.min(1f, Math.abs(position)));
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private final ScaleTransformer transformer = new ScaleTransformer();
        private float maxScale = 1f;

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public Builder setMaxScale(float scale) {
            maxScale = scale;
            return this;
        }

        public ScaleTransformer build() {
            transformer.maxMinDiff = maxScale - transformer.minScale;
            return transformer;
        }
    }
}
