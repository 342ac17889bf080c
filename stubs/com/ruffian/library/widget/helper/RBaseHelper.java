// Replacement for RWidgetHelper's RBaseHelper (not served): draws the view's background as a rounded
// rectangle of the normal background colour (taken over from a plain colour background), with the
// corner radii set through it.
package com.ruffian.library.widget.helper;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RBaseHelper<T extends View> {
    protected final T mView;
    private final GradientDrawable background = new GradientDrawable();
    private final float[] radii = new float[8];

    public RBaseHelper(T view) {
        mView = view;
        if (view.getBackground() instanceof ColorDrawable) {
            background.setColor(((ColorDrawable) view.getBackground()).getColor());
            view.setBackground(background);
        }
    }

    private RBaseHelper corner(int index, float radius) {
        radii[index] = radius;
        radii[index + 1] = radius;
        background.setCornerRadii(radii.clone());
        if (mView.getBackground() != background) {
            if (mView.getBackground() == null) {
                background.setColor(0);
            }
            mView.setBackground(background);
        }
        mView.invalidate();
        return this;
    }

    public RBaseHelper setCornerRadiusTopLeft(float radius) {
        return corner(0, radius);
    }

    public RBaseHelper setCornerRadiusTopRight(float radius) {
        return corner(2, radius);
    }

    public RBaseHelper setCornerRadiusBottomRight(float radius) {
        return corner(4, radius);
    }

    public RBaseHelper setCornerRadiusBottomLeft(float radius) {
        return corner(6, radius);
    }
}
