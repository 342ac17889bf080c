/*
 * Holds one brand's id, name, logos and page link plus two int flags, as public fields with plain
 * accessors. It is Serializable so that it can be written as part of BaseGoodsInfo.
 */
package com.velvenia.dolphinhouse.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class BrandInfoBean implements Serializable {

    public static ChangeQuickRedirect changeQuickRedirect;
    public String brand_id;
    public String brand_name;
    /**
     * Kept apart from category_logo_url. The class never falls back from one to the other, so a
     * caller that wants a logo must check each one itself.
     */
    public String logo_url;
    /**
     * Int fields that were never set default to 0, so a missing status or is_show reads the same
     * as an explicit 0.
     */
    public int status;
    public int is_show;
    public String category_logo_url;
    public String h5_url;

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public String getCategory_logo_url() {
        return category_logo_url;
    }

    public void setCategory_logo_url(String category_logo_url) {
        this.category_logo_url = category_logo_url;
    }

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }
}
