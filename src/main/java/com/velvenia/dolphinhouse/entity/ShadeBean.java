/*
 * Holds a start and end colour pair as two unparsed strings. No format is checked, so any text, or
 * null, can be stored.
 */
package com.velvenia.dolphinhouse.entity;

public class ShadeBean {

    private String endColor;
    private String startColor;

    public void setEndColor(String endColor) {
        this.endColor = endColor;
    }

    public String getEndColor() {
        return endColor;
    }

    public void setStartColor(String startColor) {
        this.startColor = startColor;
    }

    public String getStartColor() {
        return startColor;
    }

}
