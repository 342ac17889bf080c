/*
 * Holds a response envelope for a contribution listing. Its data carries a single
 * UserContibutionBean entry, a RuleBean with a wx string and a list of rule strings, and
 * time-frame and deadline strings. It also has a list name, a total and counters kept as strings,
 * and a list of ListBean entries. Every nested class is a plain holder, and list entries stay in
 * the order they were set. No totals, positions or flags are computed or checked here.
 */
package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class TopicContributeListBean {

    /**
     * Reads 0 until set, so a missing errno looks like a zero one.
     */
    private int errno;
    private String errmsg;
    private DataBean data;

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A single entry held apart from list. It has need_num and is_on_list, which list items
         * lack.
         */
        private UserContibutionBean user_contibution;
        private RuleBean rule;
        /**
         * time_frame, deadline_day and deadline_hours are separate strings. Nothing here combines
         * them into one moment or checks that they agree.
         */
        private String time_frame;
        private String deadline_day;
        private String deadline_hours;
        private String contibution_list_name;
        private String market_level;
        /**
         * Kept as a string like the counters. It is stored as given and is not checked against the
         * size of list.
         */
        private String total;
        private String relation_count;
        private String order_count;
        /**
         * Stored as text, unlike ShowMsgBean where coefficient is a double. Convert it before any
         * arithmetic.
         */
        private String coefficient;
        /**
         * Entries keep the order in which they were set. The list may be null rather than empty.
         */
        private List<ListBean> list;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public UserContibutionBean getUser_contibution() {
            return user_contibution;
        }

        public void setUser_contibution(UserContibutionBean user_contibution) {
            this.user_contibution = user_contibution;
        }

        public RuleBean getRule() {
            return rule;
        }

        public void setRule(RuleBean rule) {
            this.rule = rule;
        }

        public String getTime_frame() {
            return time_frame;
        }

        public void setTime_frame(String time_frame) {
            this.time_frame = time_frame;
        }

        public String getDeadline_day() {
            return deadline_day;
        }

        public void setDeadline_day(String deadline_day) {
            this.deadline_day = deadline_day;
        }

        public String getDeadline_hours() {
            return deadline_hours;
        }

        public void setDeadline_hours(String deadline_hours) {
            this.deadline_hours = deadline_hours;
        }

        public String getContibution_list_name() {
            return contibution_list_name;
        }

        public void setContibution_list_name(String contibution_list_name) {
            this.contibution_list_name = contibution_list_name;
        }

        public String getMarket_level() {
            return market_level;
        }

        public void setMarket_level(String market_level) {
            this.market_level = market_level;
        }

        public String getRelation_count() {
            return relation_count;
        }

        public void setRelation_count(String relation_count) {
            this.relation_count = relation_count;
        }

        public String getOrder_count() {
            return order_count;
        }

        public void setOrder_count(String order_count) {
            this.order_count = order_count;
        }

        public String getCoefficient() {
            return coefficient;
        }

        public void setCoefficient(String coefficient) {
            this.coefficient = coefficient;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * The accessors come before the fields, which Java allows. rule keeps its strings in the
         * given order and may be null.
         */
        public static class RuleBean {
            public String getWx() {
                return wx;
            }

            public void setWx(String wx) {
                this.wx = wx;
            }

            private String wx;
            private List<String> rule;

            public List<String> getRule() {
                return rule;
            }

            public void setRule(List<String> rule) {
                this.rule = rule;
            }
        }
        /**
         * Shares id, cn, user_img and nicked_name with ListBean. It adds need_num and is_on_list
         * but lacks user_id, is_follow, is_self and is_pop_user. The two classes are unrelated
         * types, so one cannot be passed where the other is expected.
         */
        public static class UserContibutionBean {

            private String id;
            /**
             * need_num is stored as text, so a caller comparing or displaying it as a number has
             * to parse it first.
             */
            private String need_num;
            /**
             * A string flag, not a boolean; compare it as text and treat null as unset.
             */
            private String is_on_list;
            private String cn;
            private String user_img;
            private String nicked_name;

            public String getId() {
                return id;
            }

            public String getNeed_num() {
                return need_num;
            }

            public void setNeed_num(String need_num) {
                this.need_num = need_num;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIs_on_list() {
                return is_on_list;
            }

            public void setIs_on_list(String is_on_list) {
                this.is_on_list = is_on_list;
            }

            public String getCn() {
                return cn;
            }

            public void setCn(String cn) {
                this.cn = cn;
            }

            public String getUser_img() {
                return user_img;
            }

            public void setUser_img(String user_img) {
                this.user_img = user_img;
            }

            public String getNicked_name() {
                return nicked_name;
            }

            public void setNicked_name(String nicked_name) {
                this.nicked_name = nicked_name;
            }
        }

        /**
         * One entry of data.list. id and user_id are kept as separate strings, and nothing here
         * says they are equal.
         */
        public static class ListBean {

            private String id;
            private String user_id;
            private String cn;
            private String user_img;
            private String nicked_name;
            /**
             * is_pop_user, is_follow and is_self are textual flags. The last two are declared
             * after some methods, which has no effect, and none of the three is checked.
             */
            private String is_pop_user;

            public void setIs_follow(String is_follow) {
                this.is_follow = is_follow;
            }

            public void setIs_self(String is_self) {
                this.is_self = is_self;
            }

            public String getIs_follow() {
                return is_follow;
            }

            public String getIs_self() {
                return is_self;
            }

            private String is_follow;
            private String is_self;

            public void setIs_pop_user(String is_pop_user) {
                this.is_pop_user = is_pop_user;
            }

            public String getIs_pop_user() {
                return is_pop_user;
            }

            public String getCn() {
                return cn;
            }

            public void setCn(String cn) {
                this.cn = cn;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getNicked_name() {
                return nicked_name;
            }

            public void setNicked_name(String nicked_name) {
                this.nicked_name = nicked_name;
            }

            public String getUser_img() {
                return user_img;
            }

            public void setUser_img(String user_img) {
                this.user_img = user_img;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
