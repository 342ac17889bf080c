/*
 * Keeps local state for one on-screen block: three boolean flags start true and two selected
 * positions start at -1. Each value has a plain setter and getter with no checks, so any int or
 * boolean passed in is stored as is.
 */
package com.velvenia.dolphinhouse.entity;

/**
 * <h2>本地配置类</h2>
 */
public class LocalConfig {

    /**
     * 猜你喜欢tab部分
     */
    private boolean isSkillTabSkeleton = true;
    /**
     * 猜你喜欢商品列表部分
     */
    private boolean isSkillGoodListSkeleton = true;
    /**
     * 是否显示
     */
    private boolean isSkillShow = true;

    /**
     * 猜你喜欢 特卖板块 选中的position
     */
    private int skillItemPosition = -1;

    /**
     * 猜你喜欢 上tab 板块 选中的position
     */
    private int skillTabItemPosition = -1;

    /**
     * Accepts any int, negatives included; -1 is the initial value and is not a usable list index,
     * so callers should test for it before indexing.
     */
    public void setSkillTabItemPosition(int skillTabItemPosition) {
        this.skillTabItemPosition = skillTabItemPosition;
    }

    public int getSkillTabItemPosition() {
        return skillTabItemPosition;
    }

    /**
     * Same rule as the tab position: no range check, and the initial -1 must be handled before
     * using the value as an index.
     */
    public void setSkillItemPosition(int skillItemPosition) {
        this.skillItemPosition = skillItemPosition;
    }

    public int getSkillItemPosition() {
        return skillItemPosition;
    }

    /**
     * Writes the isSkillShow field; the getter below keeps the is-prefix name.
     */
    public void setSkillShow(boolean skillShow) {
        isSkillShow = skillShow;
    }

    public boolean isSkillShow() {
        return isSkillShow;
    }

    public void setSkillTabSkeleton(boolean skillTabSkeleton) {
        isSkillTabSkeleton = skillTabSkeleton;
    }

    public boolean isSkillTabSkeleton() {
        return isSkillTabSkeleton;
    }

    public void setSkillGoodListSkeleton(boolean skillGoodListSkeleton) {
        isSkillGoodListSkeleton = skillGoodListSkeleton;
    }

    public boolean isSkillGoodListSkeleton() {
        return isSkillGoodListSkeleton;
    }
}
