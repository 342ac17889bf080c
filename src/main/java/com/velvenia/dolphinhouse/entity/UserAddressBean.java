/*
 * Groups the address data returned for a user: a default address, a second address of the same
 * shape, and a newly created address id. DefaultBean holds one address record as plain strings
 * with unchecked accessors, and both address slots reuse it. Any slot may be null when its value
 * is absent.
 */
package com.velvenia.dolphinhouse.entity;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

public class UserAddressBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The JSON key is "default", a Java keyword that cannot name a field, so Gson maps that key to
     * defaultX when reading and writing.
     */
    @SerializedName("default")
    public DefaultBean defaultX;
    public DefaultBean address;
    /**
     * Stored separately; nothing here checks that it matches address_id in either address object.
     */
    public String new_address_id;

    public DefaultBean getAddress() {
        return address;
    }

    public DefaultBean getDefaultX() {
        return defaultX;
    }

    public String getNew_address_id() {
        return new_address_id;
    }

    public void setAddress(DefaultBean address) {
        this.address = address;
    }

    public void setDefaultX(DefaultBean defaultX) {
        this.defaultX = defaultX;
    }

    public void setNew_address_id(String new_address_id) {
        this.new_address_id = new_address_id;
    }

    /**
     * Static, so Gson or any caller can create it without an enclosing UserAddressBean.
     */
    public static class DefaultBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Both identity fields are independent strings; nothing requires one to be set or forbids
         * both.
         */
        public String idcard;
        public String passport_id;
        public String delivery_type;
        public String address_id;
        public String user_name;
        public String user_phone;
        /**
         * Kept apart from province, city, county and detail; no code here builds one from the
         * others.
         */
        public String content;
        public String city;
        /**
         * A string rather than a boolean, so callers must compare against the exact text the
         * payload uses.
         */
        public String is_default;
        public String detail;
        public String county;
        public String province;

        public String getAddress_id() {
            return address_id;
        }

        public String getCity() {
            return city;
        }

        public String getContent() {
            return content;
        }

        public String getCounty() {
            return county;
        }

        public String getDelivery_type() {
            return delivery_type;
        }

        public String getDetail() {
            return detail;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getIs_default() {
            return is_default;
        }

        public String getPassport_id() {
            return passport_id;
        }

        public String getProvince() {
            return province;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setDelivery_type(String delivery_type) {
            this.delivery_type = delivery_type;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public void setPassport_id(String passport_id) {
            this.passport_id = passport_id;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }
    }
}
