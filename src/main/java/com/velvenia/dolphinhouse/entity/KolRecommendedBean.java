package com.velvenia.dolphinhouse.entity;

import java.util.List;
import java.io.Serializable;

public class KolRecommendedBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<List<AttentionListBean>> attention_list;
        private String is_show;

        public List<List<AttentionListBean>> getAttention_list() {
            return attention_list;
        }

        public String getIs_show() {
            return is_show;
        }

        public static class AttentionListBean implements Serializable {

            private boolean checked;
            private String desc;
            private String nicked_name;
            private String user_id;
            private String user_img;

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public String getDesc() {
                return desc;
            }

            public String getNicked_name() {
                return nicked_name;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUser_img() {
                return user_img;
            }
        }
    }
}
