package com.velvenia.dolphinhouse.router;

import java.util.List;

/**
 * 路由信息: the target page's class name, plain params, params read from objects by field name
 * and a JSON string of extras.
 */
public class RouterBean {
    private String htjrouter_page_name;
    private List<Param> htjrouter_param;
    private List<JsonParam> htjrouter_json_param;
    private String htjrouter_extra_params;

    public String getHtjrouter_page_name() {
        return htjrouter_page_name;
    }

    public void setHtjrouter_page_name(String htjrouter_page_name) {
        this.htjrouter_page_name = htjrouter_page_name;
    }

    public List<Param> getHtjrouter_param() {
        return htjrouter_param;
    }

    public void setHtjrouter_param(List<Param> htjrouter_param) {
        this.htjrouter_param = htjrouter_param;
    }

    public List<JsonParam> getHtjrouter_json_param() {
        return htjrouter_json_param;
    }

    public void setHtjrouter_json_param(List<JsonParam> htjrouter_json_param) {
        this.htjrouter_json_param = htjrouter_json_param;
    }

    public String getHtjrouter_extra_params() {
        return htjrouter_extra_params;
    }

    public void setHtjrouter_extra_params(String htjrouter_extra_params) {
        this.htjrouter_extra_params = htjrouter_extra_params;
    }

    /**
     * 独立参数: put on the intent as a String extra under key.
     */
    public static class Param {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * 属性参数: the extra key and the field paths its value is read from.
     */
    public static class JsonParam {
        private String key;
        private List<Value> valueList;

        public String getKey() {
            return key;
        }

        public List<Value> getValueList() {
            return valueList;
        }

        public static class Value {
            private String key;
            private String type;

            public String getKey() {
                return key;
            }

            public String getType() {
                return type;
            }
        }
    }
}
