package com.velvenia.dolphinhouse.ui.adapter.viewholder.aggregation;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.GoodsDetailsV2Bean;
import com.velvenia.dolphinhouse.ui.activity.AggregationListActivity;

import java.util.List;
import java.util.Map;

/**
 * One goods row of the aggregation list: the first banner image, the short name and the price.
 * The page title, keyword, sort type and filter list are kept for the hosting page.
 */
public class AggregationProvider extends BaseItemProvider<GoodsDetailsV2Bean, BaseViewHolder> {
    private final AggregationListActivity activity;
    private String pageTitle;
    private String keyword;
    private String sortType;
    private List<Map<String, String>> selectedFilters;

    public AggregationProvider(AggregationListActivity activity) {
        this.activity = activity;
    }

    public void setParams(String pageTitle, String keyword, String sortType, List<Map<String, String>> selectedFilters) {
        this.pageTitle = pageTitle;
        this.keyword = keyword;
        this.sortType = sortType;
        this.selectedFilters = selectedFilters;
    }

    @Override
    public int viewType() {
        return 0;
    }

    @Override
    public int layout() {
        return R.layout.item_aggregation_goods;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsDetailsV2Bean data, int position) {
        GoodsDetailsV2Bean.GoodsDetailBean detail = data.getGoods_detail();
        if (detail == null) {
            return;
        }
        helper.setText(R.id.tv_goods_name, detail.getShort_name());
        helper.setText(R.id.tv_goods_price, detail.getPrice());
        if (detail.getBanner_img_list() != null && !detail.getBanner_img_list().isEmpty()) {
            Glide.with(activity).load(detail.getBanner_img_list().get(0)).into((ImageView) helper.getView(R.id.iv_goods_img));
        }
    }
}
