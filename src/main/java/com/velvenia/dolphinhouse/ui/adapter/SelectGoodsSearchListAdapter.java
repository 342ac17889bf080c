/*
 * Shows goods names as selectable chips and reports which position was tapped. Binding sets the
 * name, then styles the chip red or black from the item's own isSelectType flag. The adapter keeps
 * no selection state of its own. To change the highlight, the caller must update the beans and
 * rebind. Taps report only the position, so the listener looks the item up itself.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.LivePrepareBean;

import java.util.ArrayList;
import java.util.List;

public class SelectGoodsSearchListAdapter extends RecyclerView.Adapter {

    /**
     * The empty default list is replaced by the constructor argument, which is kept by reference.
     */
    private List<LivePrepareBean.DataBean.SeachBean> goods = new ArrayList<>();
    private OnGoodsClickListener listener;

    private Context context;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((ViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public SelectGoodsSearchListAdapter(Context context, List<LivePrepareBean.DataBean.SeachBean> listBeans) {
        this.context = context;
        goods = listBeans;
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the stored context for inflation. attachToRoot is false because RecyclerView
        // attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_goods_search_list, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_layout)
        LinearLayout ll_layout;
        @BindView(R.id.tv_goods_play_price)
        TextView tv_goods_play_price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public void bindItemViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_goods_play_price.setText(goods.get(position).getName());

        // The style is recomputed on every bind, so a recycled chip never keeps an earlier item's
        // colours.
        applyPriceStyle(holder.tv_goods_play_price, goods.get(position).isSelectType());

        // Captures the bind-time position. The listener receives only that index, not the bean.
        holder.ll_layout.setOnClickListener(view -> {
            if (listener != null) {listener.onGoodsClick(position);}
        });
    }

    /**
     * Sets text colour and outline together: black for unselected and red for selected, so the two
     * always match.
     */
    private void applyPriceStyle(TextView tv, boolean isSelect) {
        //未选中
        if (!isSelect) {
            tv.setTextColor(context.getResources().getColor(R.color.color_000000));  //字体颜色
            tv.setBackgroundResource(R.drawable.shape_black_hollow_30);  //背景
        } else {
            tv.setTextColor(context.getResources().getColor(R.color.color_FF0000));  //字体颜色
            tv.setBackgroundResource(R.drawable.shape_red_hollow_30);  //背景
        }
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }


    public interface OnGoodsClickListener {
        void onGoodsClick(int position);
    }

    /**
     * Replaces any earlier listener; null turns tap reporting off.
     */
    public void setOnSearchListListener(OnGoodsClickListener listener) {
        this.listener = listener;
    }
}
