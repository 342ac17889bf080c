/*
 * Fills a list of new goods followed by one trailing "more" cell. The item count is the list size
 * plus one, and any position past the last index shows a fixed drawable with all text hidden.
 * Goods cells change with vipMode: a positive value shows the member price as the main price with
 * a struck-through non-member price, and otherwise the goods price is main and the member price
 * goes into MyMemberPriceView. Tapping the image opens WebActivity on either the new-goods list or
 * that goods item's detail page.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HomeBean;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.view.MyMemberPriceView;

import java.util.List;

public class HomeTodayNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<HomeBean.DataBean.NewgoodsListBean> items;
    /**
     * Any value above zero selects the member layout; zero and negative values select the
     * non-member layout.
     */
    private int vipMode;

    public HomeTodayNewAdapter(Context context, List<HomeBean.DataBean.NewgoodsListBean> items, int vipMode) {
        this.context = context;
        this.items = items;
        this.vipMode = vipMode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only so the layout params resolve; RecyclerView attaches the view
        // itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_today_new, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With 3 items, positions 0 to 2 are goods and position 3 gives 3 > 2, so it becomes the
        // "more" cell; with an empty list, the one cell at 0 gives 0 > -1.
        if (position > items.size() - 1) {
            ((ViewHolder) holder).sdv_item_today_new.setImageDrawable(this.context.getResources().getDrawable(R.drawable.rexiao_more));
            ((ViewHolder) holder).iv_item_today_new_ioc.setVisibility(View.GONE);
            ((ViewHolder) holder).tv_item_today_new_name.setVisibility(View.GONE);
            ((ViewHolder) holder).iv_item_today_new_vip.setVisibility(View.GONE);
            ((ViewHolder) holder).tv_item_today_new_money.setVisibility(View.GONE);
            ((ViewHolder) holder).tv_item_today_new_no_vip.setVisibility(View.GONE);
            ((ViewHolder) holder).mmpv_item_today_new_vip_money.setVisibility(View.GONE);
        } else {
            ((ViewHolder) holder).iv_item_today_new_ioc.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).tv_item_today_new_name.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).tv_item_today_new_money.setVisibility(View.VISIBLE);
            // With a vip price of "59" and a goods price of "79", the member branch shows "¥59"
            // and a struck-through "非会员¥79", while the other branch shows "¥79" plus "59" in the
            // member price view. Each branch sets all three of these views because holders are
            // recycled.
            if (vipMode > 0) {
                ((ViewHolder) holder).sdv_item_today_new.setImageURI(AppConstants.cdn06Url + items.get(position).getLogo_url());
                ((ViewHolder) holder).tv_item_today_new_name.setText(items.get(position).getName());
                ((ViewHolder) holder).iv_item_today_new_vip.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tv_item_today_new_money.setText("¥" + items.get(position).getChina_vip_price());
                ((ViewHolder) holder).tv_item_today_new_no_vip.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tv_item_today_new_no_vip.setText("非会员¥" + items.get(position).getChina_goods_price());
                ((ViewHolder) holder).mmpv_item_today_new_vip_money.setVisibility(View.GONE);

            } else {
                ((ViewHolder) holder).sdv_item_today_new.setImageURI(AppConstants.cdn06Url + items.get(position).getLogo_url());
                ((ViewHolder) holder).tv_item_today_new_name.setText(items.get(position).getName());
                ((ViewHolder) holder).iv_item_today_new_vip.setVisibility(View.GONE);
                ((ViewHolder) holder).tv_item_today_new_money.setText("¥" + items.get(position).getChina_goods_price());
                ((ViewHolder) holder).tv_item_today_new_no_vip.setVisibility(View.GONE);
                ((ViewHolder) holder).mmpv_item_today_new_vip_money.setText(items.get(position).getChina_vip_price());
                ((ViewHolder) holder).mmpv_item_today_new_vip_money.setVisibility(View.VISIBLE);
            }
        }

        ((ViewHolder) holder).sdv_item_today_new.setOnClickListener(new View.OnClickListener() {
            // Uses the position captured at bind time and the same test as binding, so the tap
            // target always matches the cell that was drawn.
            @Override
            public void onClick(View v) {
                if (position > items.size() - 1) {
                    Intent intent = new Intent(context, WebActivity.class);
                    // The "more" cell opens the new-goods list page with a fixed category
                    // parameter.
                    intent.putExtra(AppConstants.jumpSite, "/dist/newgoods?category=0");
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, WebActivity.class);
                    // The detail path carries the goods id and marks the source as newgoods.
                    intent.putExtra(AppConstants.jumpSite, "/dist/goodsdetail?goods_id=" + items.get(position).getGoods_id() + "&p_from=newgoods");
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The extra one is the trailing "more" cell, so the list always has at least one cell.
        return items.size() + 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_item_today_new)
        SimpleDraweeView sdv_item_today_new;
        @BindView(R.id.iv_item_today_new_ioc)
        ImageView iv_item_today_new_ioc;
        @BindView(R.id.tv_item_today_new_name)
        TextView tv_item_today_new_name;
        @BindView(R.id.iv_item_today_new_vip)
        ImageView iv_item_today_new_vip;
        @BindView(R.id.tv_item_today_new_money)
        TextView tv_item_today_new_money;
        @BindView(R.id.tv_item_today_new_no_vip)
        TextView tv_item_today_new_no_vip;
        @BindView(R.id.mmpv_item_today_new_vip_money)
        MyMemberPriceView mmpv_item_today_new_vip_money;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before the paint change below. That change ORs strike-through into the
            // existing flags, so flags such as anti-aliasing are kept.
            ButterKnife.bind(this, itemView);
            //画中间删除横线
            tv_item_today_new_no_vip.getPaint().setFlags(tv_item_today_new_no_vip.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
