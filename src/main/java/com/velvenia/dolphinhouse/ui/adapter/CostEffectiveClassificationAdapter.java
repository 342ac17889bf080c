/*
 * Shows CostEffectiveClassificationBean items in a multi-type recycler adapter with a
 * classification provider and a recommendation provider. Both receive the context and sourceKey.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;

import android.support.annotation.Nullable;

import com.chaychan.adapter.MultipleItemRvAdapter;
import com.velvenia.dolphinhouse.entity.CostEffectiveClassificationBean;

import com.velvenia.dolphinhouse.ui.adapter.viewholder.costeffective.CostEffectiveClassificationProvider;
import com.velvenia.dolphinhouse.ui.adapter.viewholder.costeffective.CostEffectiveRecommendProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 超值宝贝
 */

public class CostEffectiveClassificationAdapter extends MultipleItemRvAdapter{

    private Context context;
    private String sourceKey;
    private List<CostEffectiveClassificationBean> items;

    public CostEffectiveClassificationAdapter(@Nullable List<CostEffectiveClassificationBean> data
            , Context context, String sourceKey) {
        super(data);
        this.items = new ArrayList<>();
        this.sourceKey = sourceKey;
        // data must be non-null, since addAll reads it directly; items is a separate list holding
        // the same entries.
        this.items.addAll(data);
        this.context = context;
        this.finishInitialize();
    }

    // registers the item providers
    @Override
    public void registerItemProvider() {
        // Neither provider gets a click listener here, unlike the goods provider in
        // CostEffectiveAdapter.
        this.mProviderDelegate.registerProvider(new CostEffectiveClassificationProvider(context,sourceKey));
        this.mProviderDelegate.registerProvider(new CostEffectiveRecommendProvider(context,sourceKey));
    }

    // view type of an item
    @Override
    public int getViewType(Object bean) {
        // Items must be CostEffectiveClassificationBean; each one's getViewType value is passed
        // back unchanged as its view type.
        return resolveViewType((CostEffectiveClassificationBean)bean);
    }

    public int resolveViewType(CostEffectiveClassificationBean bean) {
        return  bean.getViewType();
    }
}
