/*
 * Multi-type RecyclerView adapter for tabs that keeps its own copy of the tab list and takes each
 * row's type from the bean's view type. registerItemProvider() builds a TabItemProvider from the
 * context and listener fields and hands it to mProviderDelegate.registerProvider. The constructor
 * assigns both fields before calling finishInitialize().
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;

import android.support.annotation.Nullable;

import com.chaychan.adapter.MultipleItemRvAdapter;
import com.velvenia.dolphinhouse.entity.CostEffectiveTabBean;

import com.velvenia.dolphinhouse.ui.adapter.viewholder.tab.TabItemProvider;

import java.util.ArrayList;
import java.util.List;

public class CostEffectiveTabLayoutAdapter extends MultipleItemRvAdapter {

    public Context context;
    public List<CostEffectiveTabBean> tabList ;
    public TabItemProvider.TabItemListener listener;
    public CostEffectiveTabLayoutAdapter(@Nullable List<CostEffectiveTabBean> data, Context context, TabItemProvider.TabItemListener listener) {
        super(data);
        // A separate list holding the same beans, so later adds or removes on the caller's list do
        // not change tabList.
        tabList = new ArrayList<>();
        tabList.addAll(data);
        this.context = context;
        this.listener = listener;
        finishInitialize();
    }


    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new TabItemProvider(context, listener));
    }

    public int getItemType(CostEffectiveTabBean entity) {
        return entity.getViewType();
    }

    @Override
    public int getViewType(Object item) {
        return getItemType((CostEffectiveTabBean) item);
    }
}
