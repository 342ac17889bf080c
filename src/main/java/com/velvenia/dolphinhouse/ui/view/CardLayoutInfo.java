/*
 * Placement of one card in the stacked layout managers: its start offset (the top edge in
 * EchelonLayoutManager, the left edge in SkidRightLayoutManager), its scale, how far it has
 * moved, and its pivot fraction.
 */
package com.velvenia.dolphinhouse.ui.view;

public class CardLayoutInfo {

    private final int start;
    private final float scale;

    public CardLayoutInfo(int start, float scale, float fraction, float pivot) {
        this.start = start;
        this.scale = scale;
    }

    public int getTop() {
        return start;
    }

    public int getStartX() {
        return start;
    }

    public float getScale() {
        return scale;
    }
}
