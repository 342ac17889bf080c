package com.velvenia.dolphinhouse.ui.adapter.viewholder.costeffective;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.BaseCostEffectiveClassificationContentBean;
import com.velvenia.dolphinhouse.entity.CostEffectiveClassificationBean;

/**
 * The small cell of the cost-effective category grid: the category name.
 */
public class CostEffectiveRecommendProvider extends BaseItemProvider<CostEffectiveClassificationBean, BaseViewHolder> {
    private final Context context;
    private final String sourceKey;

    public CostEffectiveRecommendProvider(Context context, String sourceKey) {
        this.context = context;
        this.sourceKey = sourceKey;
    }

    @Override
    public int viewType() {
        return BaseCostEffectiveClassificationContentBean.ORDERTYPE_ITEM_GOODSSMALL;
    }

    @Override
    public int layout() {
        return R.layout.item_cost_effective_classification;
    }

    @Override
    public void convert(BaseViewHolder helper, CostEffectiveClassificationBean data, int position) {
        helper.setText(R.id.tv_category_name, data.getCategory_name());
    }
}
