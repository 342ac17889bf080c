/*
 * Lists orders in a RecyclerView; each row shows the order number, a formatted creation time and a
 * nested list of that order's goods. For each bound row a new AllChildOrdersAdapter is built from
 * the goods and the row's position. Its item callback is forwarded to the OnChildItemClickListener
 * as a (parent, child) position pair. The order list is kept by reference, so changes to it need
 * an adapter notify.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.AllOrderBean;
import com.velvenia.dolphinhouse.utils.CommonUtils;

import java.util.List;

public class AllOrderAdapter extends RecyclerView.Adapter<AllOrderAdapter.ViewHolder> {

    private final Context context;
    private final List<AllOrderBean.DataBean.ListBean> orderList;
    private OnChildItemClickListener listener;


    public AllOrderAdapter(Context context, List<AllOrderBean.DataBean.ListBean> orderList) {
        this.context = context;
        this.orderList = orderList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_order, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.tvOrderNumber.setText("订单号："+ orderList.get(position).getOrder_id());
        holder.tvOrderTime.setText(CommonUtils.formatTime(orderList.get(position).getCreate_time()));

        // The nested list is set up only when the order has goods. For null or empty goods, this
        // bind clears the nested RecyclerView's adapter.
        List<AllOrderBean.DataBean.ListBean.PayGoodsBean> pay_goods = orderList.get(position).getPay_goods();
        if (pay_goods != null && pay_goods.size() > 0){
            // A new layout manager and adapter are made on every bind so that the nested list
            // shows only this order's goods after the row is recycled. The position passed in lets
            // the child adapter report which order was tapped.
            holder.rvAllChildOrders.setLayoutManager(new LinearLayoutManager(context));
            AllChildOrdersAdapter allChildOrdersAdapter = new AllChildOrdersAdapter(context, pay_goods,position);
            holder.rvAllChildOrders.setAdapter(allChildOrdersAdapter);
            // The forwarding lambda reads listener at click time, so a listener set after binding
            // still gets child clicks; with no listener the click is dropped.
            allChildOrdersAdapter.setOnOrderItemListener((parentPosition, childPosition) -> {
                if (listener != null){
                    listener.onChildItemClick(parentPosition,childPosition);
                }
            });
        } else {
            holder.rvAllChildOrders.setAdapter(null);
        }


    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }


    /**
     * Replaces any earlier listener; passing null turns forwarding off.
     */
    public void setOnChildItemClickListener(OnChildItemClickListener listener){
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.rv_all_child_orders)
        RecyclerView rvAllChildOrders;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
                ButterKnife.bind(this,itemView);
        }
    }


    /**
     * parentPosition is the order's index in this adapter at bind time, and childPosition is the
     * index within that order's goods as reported by AllChildOrdersAdapter.
     */
    public interface OnChildItemClickListener {
        void onChildItemClick(int parentPosition,int childPosition);
    }

}
