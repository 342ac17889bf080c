/*
 * Holds business details for a goods item as public fields with plain accessors. It is
 * Serializable so that it can be written as part of BaseGoodsInfo.
 */
package com.velvenia.dolphinhouse.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class BusinessInfo  implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int type;
    public String business_license;
    /**
     * Kept as an int separate from the business_license text. Nothing here keeps the two in step,
     * so a non-zero value can sit beside a null string.
     */
    public int exist_business_license;
    public int is_show;
    public String tag_name;
    /**
     * Separate from tag_name; neither setter touches the other field.
     */
    public String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBusiness_license() {
        return business_license;
    }

    public void setBusiness_license(String business_license) {
        this.business_license = business_license;
    }

    public int getExist_business_license() {
        return exist_business_license;
    }

    public void setExist_business_license(int exist_business_license) {
        this.exist_business_license = exist_business_license;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
