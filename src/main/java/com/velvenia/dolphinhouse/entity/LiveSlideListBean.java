/*
 * Holds a response envelope: an int error code and a message wrap a DataBean, whose ResBean
 * carries three slide entries (pre, cur, next) alongside integer counts and a double coefficient.
 * Every type here is a plain holder, and no accessor checks, converts or derives anything.
 * Primitive fields start at 0 or 0.0 and object fields at null. An unset count therefore cannot be
 * told apart from a real zero, and callers must null-check data, res and each entry before reading
 * further.
 */
package com.velvenia.dolphinhouse.entity;

public class LiveSlideListBean {

    /**
     * errno is an int, so an object that never had it set reports 0; this class gives no code a
     * meaning, so deciding success or failure is left to the caller.
     */
    private int errno;
    private String errmsg;
    /**
     * Null until setData is called; getData returns this same instance, so changes made through it
     * are visible to everyone holding this bean.
     */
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

    /**
     * Payload holding the three entries in res plus counters; total, market_level, relation_count
     * and order_count each read 0 when never set.
     */
    public static class DataBean {

        private ResBean res;
        private int total;
        private int market_level;
        private int relation_count;
        private int order_count;
        /**
         * Kept as a double here, whereas MeBean.DataBean and MyBean.DataBean store coefficient as
         * a String, so moving a value between them needs a parse such as Double.parseDouble.
         */
        private double coefficient;

        public ResBean getRes() {
            return res;
        }

        public void setRes(ResBean res) {
            this.res = res;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getMarket_level() {
            return market_level;
        }

        public void setMarket_level(int market_level) {
            this.market_level = market_level;
        }

        public int getRelation_count() {
            return relation_count;
        }

        public void setRelation_count(int relation_count) {
            this.relation_count = relation_count;
        }

        public int getOrder_count() {
            return order_count;
        }

        public void setOrder_count(int order_count) {
            this.order_count = order_count;
        }

        public double getCoefficient() {
            return coefficient;
        }

        public void setCoefficient(double coefficient) {
            this.coefficient = coefficient;
        }

        /**
         * Groups the three slots; pre, cur and next are independent references, any of which may
         * be null, and nothing requires all three to be present.
         */
        public static class ResBean {

            private PreBean pre;
            /**
             * Typed PreBean like pre and next, so the same accessors read all three slots.
             */
            private PreBean cur;
            private PreBean next;

            public PreBean getPre() {
                return pre;
            }

            public void setPre(PreBean pre) {
                this.pre = pre;
            }

            public PreBean getCur() {
                return cur;
            }

            public void setCur(PreBean cur) {
                this.cur = cur;
            }

            public PreBean getNext() {
                return next;
            }

            public void setNext(PreBean next) {
                this.next = next;
            }

            /**
             * Shape of one entry: five String values, each null until set, with no format check on
             * live_id, stream or user_id.
             */
            public static class PreBean {

                private String live_id;
                private String stream;
                private String user_id;
                private String nicked_name;
                private String user_img;

                public String getLive_id() {
                    return live_id;
                }

                public void setLive_id(String live_id) {
                    this.live_id = live_id;
                }

                public String getStream() {
                    return stream;
                }

                public void setStream(String stream) {
                    this.stream = stream;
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
            }

            /**
             * Carries the same five String fields as PreBean, but it is a separate type, so a
             * value of one cannot be assigned to the other and copying between them goes field by
             * field.
             */
            public static class CurBean {

                private String live_id;
                private String stream;
                private String user_id;
                private String nicked_name;
                private String user_img;

                public String getLive_id() {
                    return live_id;
                }

                public void setLive_id(String live_id) {
                    this.live_id = live_id;
                }

                public String getStream() {
                    return stream;
                }

                public void setStream(String stream) {
                    this.stream = stream;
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
            }

            /**
             * Same five String fields as PreBean and CurBean, again a separate type sharing no
             * supertype but Object.
             */
            public static class NextBean {

                private String live_id;
                private String stream;
                private String user_id;
                private String nicked_name;
                private String user_img;

                public String getLive_id() {
                    return live_id;
                }

                public void setLive_id(String live_id) {
                    this.live_id = live_id;
                }

                public String getStream() {
                    return stream;
                }

                public void setStream(String stream) {
                    this.stream = stream;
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
            }
        }
    }
}
