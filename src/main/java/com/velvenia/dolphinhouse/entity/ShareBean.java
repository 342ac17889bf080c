/*
 * Holds an int status and a list of share entries; each entry has four Strings for URL, icon, name
 * and type. The accessors only read or assign fields.
 */
package com.velvenia.dolphinhouse.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class ShareBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Starts at 0 when never set.
     */
    public int status;
    /**
     * Null until set, and it is kept and returned by reference.
     */
    public List<ShareListBean> list;

    public List<ShareListBean> getList() {
        return list;
    }

    public int getStatus() {
        return status;
    }

    public void setList(List<ShareListBean> list) {
        this.list = list;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * All four Strings start null and are stored exactly as given.
     */
    public static class ShareListBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        public String share_url;
        public String icon;
        public String name;
        public String type;

        public String getShare_url() {
            return share_url;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
