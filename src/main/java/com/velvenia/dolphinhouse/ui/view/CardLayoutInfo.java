/*
 * Placement of one card in the stacked layout managers: its start offset (the top edge in
 * EchelonLayoutManager, the left edge in SkidRightLayoutManager), its scale, how far it has
 * moved, and its pivot ratio. The top card (Echelon) and the baseline card (SkidRight) are
 * flagged as such.
 */
package com.velvenia.dolphinhouse.ui.view;

public class CardLayoutInfo {

    private int start;
    private float scale;
    private float fraction;
    private float pivotRatio;
    private boolean front;

    public CardLayoutInfo(int start, float scale, float fraction, float pivotRatio) {
        this.start = start;
        this.scale = scale;
        this.fraction = fraction;
        this.pivotRatio = pivotRatio;
    }

    public int getTop() {
        return start;
    }

    public void setTop(int top) {
        this.start = top;
    }

    public int getStartX() {
        return start;
    }

    public void setStartX(int startX) {
        this.start = startX;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setPercent(float percent) {
        this.fraction = percent;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public void setPivotYRatio(float pivotYRatio) {
        this.pivotRatio = pivotYRatio;
    }

    public void setPositionRatio(float positionRatio) {
        this.pivotRatio = positionRatio;
    }

    public CardLayoutInfo asTopLayer() {
        front = true;
        return this;
    }

    public CardLayoutInfo markAsBaseline() {
        front = true;
        return this;
    }
}
