/*
 * Holds search options in search_list; each entry pairs a display name with a search key and a
 * selection flag.
 */
package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class LiveSearchListBean {

    public List<SearchListBean> search_list;

    public List<SearchListBean> getSearch_list() {
        return search_list;
    }

    public void setSearch_list(List<SearchListBean> search_list) {
        this.search_list = search_list;
    }

    public static class SearchListBean {
        public String name;
        public String search_key;
        /**
         * Starts false for every new entry, so no entry is selected until setSelectType(true) is
         * called; nothing here clears the others.
         */
        public boolean selectType;

        public String getName() {
            return name;
        }

        public String getSearch_key() {
            return search_key;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSearch_key(String search_key) {
            this.search_key = search_key;
        }

        public boolean isSelectType() {
            return selectType;
        }

        public void setSelectType(boolean selectType) {
            this.selectType = selectType;
        }
    }

}
