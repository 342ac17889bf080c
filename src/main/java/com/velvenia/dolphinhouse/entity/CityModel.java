/*
 * Pairs a city name with an extra payload of any type.
 */
package com.velvenia.dolphinhouse.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class CityModel implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String cityName;
    /**
     * Typed Object, so serializing a CityModel throws NotSerializableException unless the value
     * held here is serializable or null.
     */
    public Object extra;

    /**
     * Leaves both fields null.
     */
    public CityModel() {
    }

    public String getCityName() {
        return cityName;
    }

    public Object getExtra() {
        return extra;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public CityModel(String cityName, Object extra) {
        this.cityName = cityName;
        this.extra = extra;
    }
}
