package com.velvenia.dolphinhouse.ui.adapter.viewholder.costeffective;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.BaseCostEffectiveGoodsListContentBean;
import com.velvenia.dolphinhouse.entity.CostEffectiveGoodsListBean;
import com.velvenia.dolphinhouse.ui.adapter.CostEffectiveGoodsAdapter;

/**
 * One category block of the cost-effective list: its goods in a vertical list, with taps and the
 * remind button passed on to the goods listener. The block's position is the category index.
 */
public class CostEffectiveGoodsProvider extends BaseItemProvider<CostEffectiveGoodsListBean, BaseViewHolder> {
    private final FragmentActivity activity;
    private final CostEffectiveGoodsAdapter.OnGoodsClickListener goodsListener;
    private final String sourceKey;

    public CostEffectiveGoodsProvider(FragmentActivity activity, CostEffectiveGoodsAdapter.OnGoodsClickListener goodsListener, String sourceKey) {
        this.activity = activity;
        this.goodsListener = goodsListener;
        this.sourceKey = sourceKey;
    }

    @Override
    public int viewType() {
        return BaseCostEffectiveGoodsListContentBean.ORDERTYPE_ITEM_GOODS;
    }

    @Override
    public int layout() {
        return R.layout.item_cost_effective_goods;
    }

    @Override
    public void convert(BaseViewHolder helper, CostEffectiveGoodsListBean data, int position) {
        RecyclerView rvGoods = helper.getView(R.id.rv_cost_effective_goods);
        rvGoods.setLayoutManager(new LinearLayoutManager(activity));
        rvGoods.setAdapter(new CostEffectiveGoodsAdapter(activity, data.getvList(), false, goodsListener, position));
    }
}
