package com.velvenia.dolphinhouse.ui.adapter.viewholder.tab;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.BaseCostEffectiveTabContentBean;
import com.velvenia.dolphinhouse.entity.CostEffectiveTabBean;

import java.util.List;

/**
 * One tab of the cost-effective tab strip: the title, red when selected, and a divider after every
 * tab but the last. A tap hands the position and the whole tab list to the listener.
 */
public class TabItemProvider extends BaseItemProvider<CostEffectiveTabBean, BaseViewHolder> {
    private Context context;
    private TabItemListener listener;

    public TabItemProvider(Context context, TabItemListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int viewType() {
        return BaseCostEffectiveTabContentBean.ORDERTYPE_ITEM_GOODS;
    }

    @Override
    public int layout() {
        return R.layout.item_cost_effective_tab;
    }

    @Override
    public void convert(BaseViewHolder helper, CostEffectiveTabBean data, final int position) {
        TextView tvName = helper.getView(R.id.tv_home_top_name);
        tvName.setText(data.getTitle());
        tvName.setTextColor(context.getResources().getColor(data.isSelect() ? R.color.color_FF635C : R.color.color_333333));
        helper.getView(R.id.tv_line).setVisibility(mData.size() == position + 1 ? View.GONE : View.VISIBLE);
        helper.getView(R.id.rl_layout).setOnClickListener(v -> {
            if (listener != null) {
                listener.onTabClick(position, mData);
            }
        });
    }

    public interface TabItemListener {
        void onTabClick(int position, List<CostEffectiveTabBean> tabs);
    }
}
