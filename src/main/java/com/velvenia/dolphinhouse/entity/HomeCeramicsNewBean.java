/*
 * Describes a block of up to six slots, p_one through p_six, each a PBean, plus an is_open flag
 * and the four counters shared with the goods beans. The slots are separate named fields rather
 * than a list, so code walking them must name each one, and any slot can be null. Each PBean
 * carries titles, image strings, a type, a tag, two jump URLs and left and right Img objects with
 * price, free_desc and img. The accessors only store and return values, and nothing checks slot
 * contents.
 */
package com.velvenia.dolphinhouse.entity;

import com.meituan.robust.ChangeQuickRedirect;

public class HomeCeramicsNewBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Adding a seventh slot means a new field plus a getter and setter here, and every reader that
     * names the slots must be updated too.
     */
    public PBean p_one;
    public PBean p_two;
    public PBean p_three;
    public PBean p_four;
    public PBean p_five;
    public PBean p_six;
    /**
     * An int here, while DayMoneyBean.is_open is a String; when unset it reads 0.
     */
    public int is_open;
    public double coefficient;
    public int relation_count;
    public int order_count;
    public int market_level;

    public PBean getP_one() {
        return p_one;
    }

    public void setP_one(PBean p_one) {
        this.p_one = p_one;
    }

    public PBean getP_two() {
        return p_two;
    }

    public void setP_two(PBean p_two) {
        this.p_two = p_two;
    }

    public PBean getP_three() {
        return p_three;
    }

    public void setP_three(PBean p_three) {
        this.p_three = p_three;
    }

    public PBean getP_four() {
        return p_four;
    }

    public void setP_four(PBean p_four) {
        this.p_four = p_four;
    }

    public PBean getP_five() {
        return p_five;
    }

    public void setP_five(PBean p_five) {
        this.p_five = p_five;
    }

    public PBean getP_six() {
        return p_six;
    }

    public void setP_six(PBean p_six) {
        this.p_six = p_six;
    }

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public double getCoefficient() {
        return coefficient;
    }

    public void setCoefficient(double coefficient) {
        this.coefficient = coefficient;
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

    public int getMarket_level() {
        return market_level;
    }

    public void setMarket_level(int market_level) {
        this.market_level = market_level;
    }


        /**
         * Static nested class, so it is built without an outer HomeCeramicsNewBean instance. The
         * same type fills all six slots, and this class does not fix which of its fields a given
         * slot uses.
         */
        public static class PBean {
            public static ChangeQuickRedirect changeQuickRedirect;

            public String sub_title;
            public String sub_img;
            /**
             * left and right are Img objects, while left_img and right_img are plain Strings. The
             * two sets are independent fields, so setting one pair leaves the other null.
             */
            public Img left;
            public String title;
            public Img right;
            public String left_img;
            public String right_img;
            /**
             * type and tag are free Strings, and no constants or checks here restrict their
             * values.
             */
            public String type;
            public String bg_img;
            public String tag;
            /**
             * jump_url and jump_url_two are two separate strings with no link between them, each
             * null until set.
             */
            public String jump_url;
            public String jump_url_two;

            public String getSub_title() {
                return sub_title;
            }

            public void setSub_title(String sub_title) {
                this.sub_title = sub_title;
            }

            public String getSub_img() {
                return sub_img;
            }

            public void setSub_img(String sub_img) {
                this.sub_img = sub_img;
            }

            public Img getLeft() {
                return left;
            }

            public void setLeft(Img left) {
                this.left = left;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public Img getRight() {
                return right;
            }

            public void setRight(Img right) {
                this.right = right;
            }

            public String getLeft_img() {
                return left_img;
            }

            public void setLeft_img(String left_img) {
                this.left_img = left_img;
            }

            public String getRight_img() {
                return right_img;
            }

            public void setRight_img(String right_img) {
                this.right_img = right_img;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getBg_img() {
                return bg_img;
            }

            public void setBg_img(String bg_img) {
                this.bg_img = bg_img;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getJump_url() {
                return jump_url;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }

            public String getJump_url_two() {
                return jump_url_two;
            }

            public void setJump_url_two(String jump_url_two) {
                this.jump_url_two = jump_url_two;
            }

            /**
             * Nested inside PBean, so its full name is HomeCeramicsNewBean.PBean.Img. price is a
             * String, so any comparison or sum needs parsing first, and free_desc and img stay
             * null until set.
             */
            public static class Img {
                public static ChangeQuickRedirect changeQuickRedirect;

                public String price;
                public String free_desc;
                public String img;

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getFree_desc() {
                    return free_desc;
                }

                public void setFree_desc(String free_desc) {
                    this.free_desc = free_desc;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }
            }
        }
    }
