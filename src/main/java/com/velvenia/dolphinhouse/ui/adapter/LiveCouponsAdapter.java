/*
 * Shows a list of coupons in two row styles, chosen per coupon from its is_receive value.
 * Claimable rows forward a tap on the claim area to an OnCouponClickListener with the row
 * position, while received rows only show a short toast. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder tells the two
 * holder classes apart with instanceof. setCoupons swaps in a new list and redraws every row.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.LiveTaskBean;
import com.velvenia.dolphinhouse.utils.ToastUtils;

import java.util.List;

/**
 *
 * 直播优惠券列表的适配器
 */

public class LiveCouponsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * The list is held by reference and read at each position by getItemViewType, onBindViewHolder
     * and getItemCount, so it must not be null.
     */
    List<LiveTaskBean.DataBean.CouponListBean> coupons;
    private OnCouponClickListener listener;

    public LiveCouponsAdapter(Context context, List<LiveTaskBean.DataBean.CouponListBean> coupons, OnCouponClickListener listener) {
        this.context = context;
        this.coupons = coupons;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 gets the "on" layout with ViewHolder. Type 1 and any other value get the "off"
        // layout with OffviewHolder.
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(context).inflate(R.layout.item_live_coupons_on_list, parent, false);
                return new ViewHolder(view);
            case 1:
                View view1 = LayoutInflater.from(context).inflate(R.layout.item_live_coupons_off_list, parent, false);
                return new OffviewHolder(view1);
            default:
                View view2 = LayoutInflater.from(context).inflate(R.layout.item_live_coupons_off_list, parent, false);
                return new OffviewHolder(view2);
        }

    }


    /**
     * Any holder that is not a ViewHolder is cast to OffviewHolder, which holds because
     * onCreateViewHolder creates only these two classes. String.valueOf turns the coupon value
     * into text before setText.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        //可领取
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).tv_live_coupons_num.setText(String.valueOf(coupons.get(position).getCoupon_value()));
            ((ViewHolder) holder).tv_live_coupons_conditions.setText(coupons.get(position).getDesc());
            ((ViewHolder) holder).rl_get_live_coupons.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The listener gets the position passed to this bind, that is, the index the
                    // row had when it was last bound. It is dereferenced directly, so the
                    // constructor must receive a non-null listener.
                    listener.onCouponClick(position);
                }
            });
        } else {   //不可领取
            ((OffviewHolder) holder).tv_live_coupons_num.setText(String.valueOf(coupons.get(position).getCoupon_value()));
            ((OffviewHolder) holder).tv_live_coupons_conditions.setText(coupons.get(position).getDesc());
            ((OffviewHolder) holder).rl_get_live_coupons.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Received coupons still answer a tap, with a toast in place of a claim.
                    ToastUtils.showShortToast("您已经领取过该优惠券");
                }
            });
        }

    }

    //0是可领取，1是已领取
    @Override
    public int getItemViewType(int position) {
        // An is_receive of 0 gives type 0 (claimable) and 1 gives type 1 (received). Any other
        // value, for example 2, falls back to 0 and is shown as claimable.
        switch (coupons.get(position).getIs_receive()) {
            case 0:
                return 0;
            case 1:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    //领取优惠券事件监听
    public interface OnCouponClickListener {
        /**
         * Called with the adapter position of the tapped claimable row.
         */
        void onCouponClick(int position);
    }

    /**
     * 优惠券列表的ViewHolder 可领取
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_live_coupons_num)
        TextView tv_live_coupons_num;
        @BindView(R.id.tv_live_coupons_conditions)
        TextView tv_live_coupons_conditions;
        @BindView(R.id.rl_get_live_coupons)
        RelativeLayout rl_get_live_coupons;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 优惠券列表的ViewHolder 不可领取
     */
    static class OffviewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_live_coupons_num)
        TextView tv_live_coupons_num;
        @BindView(R.id.tv_live_coupons_conditions)
        TextView tv_live_coupons_conditions;
        @BindView(R.id.rl_get_live_coupons)
        RelativeLayout rl_get_live_coupons;

        public OffviewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setCoupons(List<LiveTaskBean.DataBean.CouponListBean> coupons) {
        this.coupons = coupons;
        // Rebinding all rows also recomputes each row's type, so a coupon whose is_receive changed
        // from 0 to 1 switches to the received layout.
        notifyDataSetChanged();
    }
}
