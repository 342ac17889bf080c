/*
 * Shows goods that carry coupon tickets, one row per entry with an image, name, price, coupon
 * name, remaining and sent counts, and an action label. The RecyclerView callbacks hand their work
 * to newViewHolder and bindItem. The action label turns red with one text while tickets remain and
 * gray with another when none do. Tapping it in either state passes the row's entry to the
 * listener set through setOnSelectGoodsClickListenerr. setTicketList swaps in a new list and
 * redraws every row.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HasTicketGoodsBean;
import com.velvenia.dolphinhouse.ui.dialog.LiveSendTicketListDialog;

import java.util.List;

public class HasTicketGoodsAdapter extends RecyclerView.Adapter<HasTicketGoodsAdapter.ViewHolder> {


    private final Context context;
    /**
     * Not final because setTicketList replaces it; getItemCount and bindItem read whichever list
     * is current.
     */
    private List<HasTicketGoodsBean.DataBean.ListBean> ticketList;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        bindItem(holder,i);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return newViewHolder(viewGroup,i);
    }

    public HasTicketGoodsAdapter(Context context, List<HasTicketGoodsBean.DataBean.ListBean> ticketList) {
        this.context = context;
        this.ticketList = ticketList;
    }


    @NonNull

    public ViewHolder newViewHolder(@NonNull ViewGroup parent,  int viewType) {
        // Inflates with the adapter's context rather than the parent's, and attachToRoot false
        // leaves adding the row to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_has_ticket_goods, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(@NonNull ViewHolder holder, int position) {
        // The entry is captured once, so the click handlers below pass this row's data even when
        // they fire later.
        HasTicketGoodsBean.DataBean.ListBean data = ticketList.get(position);
        // The separator is hidden only on the last row: with five entries, position 4 gets GONE
        // and positions 0 to 3 stay VISIBLE.
        holder.viewSearch.setVisibility(ticketList.size() - 1 == position ? View.GONE : View.VISIBLE);
        // No null-context check here, so the adapter needs a non-null context for both inflation
        // and image loading.
        Glide.with(context).load(AppConstants.cdn06Url+data.getLogo_url()).into(holder.ivSearchGoodsImgs);
        holder.tvSearchTitle.setText(data.getName());
        holder.tvSearchPrice.setText(data.getPrice());
        // With a surplus of 3 and a receive count of 7, the label reads 剩余3张 已发7张.
        holder.tv_ticket_info.setText("剩余" + data.getSurplus_num() + "张 已发" + data.getReceive_num() + "张");
        //根据SurplusNum 判断【0为已发光】【大于0为发送】
        if (data.getSurplus_num() > 0) {
            holder.tv_ticket_type.setText("发送");
            // Background and listener are set in both branches because the holder is recycled and
            // would otherwise keep the previous row's state.
            holder.tv_ticket_type.setBackgroundResource(R.drawable.shape_red_solid_4);
            holder.tv_ticket_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectGoodsListener.onGoodsSelected(data);
                }
            });
        } else {
            holder.tv_ticket_type.setText("已发光");
            holder.tv_ticket_type.setBackgroundResource(R.drawable.shape_gray_dddddd_solid_4);
            holder.tv_ticket_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectGoodsListener.onGoodsSelected(data);
                }
            });
        }
        // Visibility is set on every bind, so a recycled holder always shows the coupon name.
        holder.tv_goods_type_icon.setVisibility(View.VISIBLE);
        holder.tv_goods_type_icon.setText(ticketList.get(position).getCoupon_name());
    }

    @Override
    public int getItemCount() {
        return ticketList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_search_goods_imgs)
        ImageView ivSearchGoodsImgs;
        @BindView(R.id.tv_search_title)
        TextView tvSearchTitle;
        @BindView(R.id.tv_search_price)
        TextView tvSearchPrice;
        @BindView(R.id.ll_item_search_goods)
        LinearLayout llItemSearchGoods;
        @BindView(R.id.view_search)
        View viewSearch;
        @BindView(R.id.tv_goods_type_icon)
        TextView tv_goods_type_icon;
        @BindView(R.id.tv_ticket_info)
        TextView tv_ticket_info;
        @BindView(R.id.tv_ticket_type)
        TextView tv_ticket_type;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public void setTicketList(List<HasTicketGoodsBean.DataBean.ListBean> ticketList) {
        this.ticketList = ticketList;
        // Rebinds every row, because no per-item change is worked out.
        notifyDataSetChanged();
    }

    public void setOnSelectGoodsClickListenerr(LiveSendTicketListDialog.OnSelectGoodsClickListener selectGoodsListener) {
        this.selectGoodsListener = selectGoodsListener;
    }

    /**
     * Set through setOnSelectGoodsClickListenerr; the click handlers read it only when tapped.
     */
    private LiveSendTicketListDialog.OnSelectGoodsClickListener selectGoodsListener;

}
