/*
 * Shows CostEffectiveGoodsListBean items in a multi-type recycler adapter with two providers. One
 * is a goods provider that forwards clicks to the given listener; the other is a recommendation
 * provider tagged "costEffective". Both receive the activity and sourceKey.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import com.chaychan.adapter.MultipleItemRvAdapter;
import com.velvenia.dolphinhouse.entity.CostEffectiveGoodsListBean;
import com.velvenia.dolphinhouse.ui.adapter.viewholder.costeffective.CostEffectiveRecommedProvider;

import com.velvenia.dolphinhouse.ui.adapter.viewholder.costeffective.CostEffectiveGoodsProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 超值宝贝
 */

public class CostEffectiveAdapter extends MultipleItemRvAdapter{

    private FragmentActivity activity;
    private String sourceKey;
    private List<CostEffectiveGoodsListBean> items;
    private CostEffectiveGoodsAdapter.OnGoodsClickListener goodsListener;

    public CostEffectiveAdapter(@Nullable List<CostEffectiveGoodsListBean> data
            , FragmentActivity activity, String sourceKey, CostEffectiveGoodsAdapter.OnGoodsClickListener goodsListener) {
        super(data);
        this.items = new ArrayList<>();
        // data must be non-null here, since addAll reads it directly; items is a separate list
        // holding the same entries.
        this.items.addAll(data);
        this.activity = activity;
        this.sourceKey = sourceKey;
        this.goodsListener = goodsListener;
        this.finishInitialize();
    }

    // registers the item providers
    @Override
    public void registerItemProvider() {
        // Goods provider first, then the recommendation provider; only the goods provider gets
        // goodsListener.
        this.mProviderDelegate.registerProvider(new CostEffectiveGoodsProvider(activity,goodsListener,sourceKey));
        this.mProviderDelegate.registerProvider(new CostEffectiveRecommedProvider(activity,sourceKey,"costEffective"));

    }

    // view type of an item
    @Override
    public int getViewType(Object bean) {
        // Each item must be a CostEffectiveGoodsListBean; its own getViewType value is returned
        // unchanged as the item's view type.
        return resolveViewType((CostEffectiveGoodsListBean)bean);
    }

    public int resolveViewType(CostEffectiveGoodsListBean bean) {

      return  bean.getViewType();

    }
}
