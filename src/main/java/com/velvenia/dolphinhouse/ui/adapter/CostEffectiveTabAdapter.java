/*
 * Shows a row of tabs, one title each, colouring the selected tab red and the rest dark grey, and
 * hides the divider after the last tab. Selection lives in each CostEffectiveTabBean's select
 * flag. Taps do not change those flags here; they only report the position and the whole data list
 * to the listener.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.CostEffectiveTabBean;
import com.velvenia.dolphinhouse.ui.adapter.base.SingleItemAdapter;

import java.util.List;

public class CostEffectiveTabAdapter extends SingleItemAdapter<CostEffectiveTabBean> {
    public Context context;

    public CostEffectiveTabAdapter(int layoutId) {
        super(layoutId);
    }

    public CostEffectiveTabAdapter(int layoutId, List<CostEffectiveTabBean> data) {
        super(layoutId, data);
    }
    /**
     * Only this constructor assigns context, which convert reads for the text colours.
     */
    public CostEffectiveTabAdapter(int layoutId, List<CostEffectiveTabBean> list, Context context) {
        super(layoutId, list);
        this.context = context;
    }

    @Override
    public void bindItem(View holder,  int position) {
        TextView tvName = holder.findViewById(R.id.tv_home_top_name);
        CostEffectiveTabBean bean = getItems().get(position);
        tvName.setText(bean.getTitle());
        // Both colours are set on every call, so a reused view never keeps a stale highlight.
        if (bean.isSelect()){
            tvName.setTextColor(context.getResources().getColor(R.color.color_FF635C));
        }else {
            tvName.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        // The listener field is read at tap time, so a listener set after binding still receives
        // taps.
        holder.findViewById(R.id.rl_layout).setOnClickListener(v -> {
            if (listener != null) {
                listener.onTabSelected(position, getItems());
            }
        });
        // The divider is hidden only for the last item. For example, with 4 tabs, position 3 gives
        // size == position + 1.
        if (getItems().size()==position+1){
            holder.findViewById(R.id.tv_line).setVisibility(View.GONE);
        }else {
            holder.findViewById(R.id.tv_line).setVisibility(View.VISIBLE);
        }
    }

    public void setListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTabSelectListener {
        void onTabSelected(int position, List<CostEffectiveTabBean> dataList);
    }

    public OnTabSelectListener listener ;
}
