/*
 * Shows a list of GoodsDetailsV2Bean in a multi-type recycler adapter with a single
 * AggregationProvider. That provider is set up with the hosting AggregationListActivity, the page
 * title, keyword, sort type and a filter list. The filter list is created once and handed to the
 * provider as that same object. clearFilters only ever empties it in place and never replaces it.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.Nullable;

import com.chaychan.adapter.MultipleItemRvAdapter;
import com.velvenia.dolphinhouse.entity.GoodsDetailsV2Bean;
import com.velvenia.dolphinhouse.ui.activity.AggregationListActivity;

import com.velvenia.dolphinhouse.ui.adapter.viewholder.aggregation.AggregationProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AggregationAdapter extends MultipleItemRvAdapter {
    private final AggregationListActivity activity;
    private List<Map<String,String>> selectedFilters;
    private String pageTitle,keyword,sortType;

    public AggregationAdapter(AggregationListActivity activity
            , @Nullable List<GoodsDetailsV2Bean> data, String keyword, String sortType, String pageTitle) {
        super(data);
        this.activity = activity;
        this.pageTitle = pageTitle;
        this.keyword = keyword;
        this.sortType = sortType;
        selectedFilters = new ArrayList<>();
        this.finishInitialize();
    }

    public void clearFilters()
    {
        // Redraws only when something was removed; with no filters set it returns without
        // rebinding anything.
        if(selectedFilters.size()>0) {
            selectedFilters.clear();
            this.notifyDataSetChanged();
        }
    }

    // registers the item providers
    @Override
    public void registerItemProvider() {
        AggregationProvider provider = new AggregationProvider(activity);
        provider.setParams(pageTitle,keyword,sortType,selectedFilters);
        this.mProviderDelegate.registerProvider(provider);


    }

    // view type of an item
    @Override
    public int getViewType(Object bean) {
        // Every item must be a GoodsDetailsV2Bean; any other object fails this cast with a
        // ClassCastException.
        return resolveViewType((GoodsDetailsV2Bean)bean);
    }

    public int resolveViewType(GoodsDetailsV2Bean bean) {
        // Always 0, so all items share one view type and reach the one registered provider.
        return 0;

    }
}
