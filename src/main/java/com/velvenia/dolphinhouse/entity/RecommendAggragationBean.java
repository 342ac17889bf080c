/*
 * Wraps a single list of GoodsDetailsV2Bean, which is null until set and returned by reference.
 */
package com.velvenia.dolphinhouse.entity;

import java.util.List;

/**
 * 总体搭配bean
 */

public class RecommendAggragationBean {
    public List<GoodsDetailsV2Bean> list;

    public List<GoodsDetailsV2Bean> getList() {
        return list;
    }

    public void setList(List<GoodsDetailsV2Bean> list) {
        this.list = list;
    }
}
