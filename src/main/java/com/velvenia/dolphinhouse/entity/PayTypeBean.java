/*
 * Describes one payment option: its numeric type, title, description, icon, a recommended value
 * and a check state. The int constants give the type values.
 */
package com.velvenia.dolphinhouse.entity;

public class PayTypeBean {

    /**
     * The type field is compared against these constants. The set jumps from 2 to 4, so none of
     * the constants has the value 3.
     */
    public static final int PAY_WEIXIN = 1; //微信支付
    public static final int PAY_ZFB = 2; //支付宝支付
    public static final int PAY_HB = 4;
    public static final int PAY_JD = 5; //京东支付
    public static final int PAY_JD_BT = 6; //京东白条

    /**
     * Explicitly 0, which is also Java's int default. It is an int rather than a boolean, so
     * callers compare it to numbers.
     */
    public int check = 0;

    public int type;
    public String title;
    public String description;
    public String icon;
    /**
     * Also an int rather than a boolean, and it defaults to 0 when unset.
     */
    public int recommended;

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getRecommended() {
        return recommended;
    }

    public void setRecommended(int recommended) {
        this.recommended = recommended;
    }


}
