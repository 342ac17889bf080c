/*
 * Shows a list of ListBean rows, each holding a horizontal RecyclerView with that row's goods.
 * onBindViewHolder gives the nested list a new horizontal LinearLayoutManager and a new
 * HomeXiaoYangListAdapter built from the row's getGoods_list(). That inner adapter then fills each
 * goods cell with its image, name, goods price and VIP price. Both adapters keep their lists by
 * reference and read them on every count and bind, so a list must not change size unless the
 * matching adapter is notified.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HomeXiaoYangBean;

import java.util.List;

public class HomeXiaoYangAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<HomeXiaoYangBean.DataBean.ListBean> listBeans;

    public HomeXiaoYangAdapter(Context context, List<HomeXiaoYangBean.DataBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewHolder = LayoutInflater.from(context).inflate(R.layout.item_home_xiaoyang, parent, false);
        return new ViewHolder(viewHolder);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A new manager is needed on each bind: a LayoutManager that is already attached to one
        // RecyclerView cannot be set on another, so one shared instance would fail for the second
        // row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.rv_item_xiaoyang.setLayoutManager(linearLayoutManager);
        // Setting a new adapter on each bind replaces the goods of whatever row this recycled
        // holder showed before.
        HomeXiaoYangListAdapter homeXiaoYangListAdapter = new HomeXiaoYangListAdapter(context, listBeans.get(position).getGoods_list());
        viewHolder.rv_item_xiaoyang.setAdapter(homeXiaoYangListAdapter);
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_item_xiaoyang)
        SimpleDraweeView sdv_item_xiaoyang;
        @BindView(R.id.rv_item_xiaoyang)
        RecyclerView rv_item_xiaoyang;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Non-static inner class, so each instance holds a reference to the enclosing adapter; its own
     * context field hides the outer one.
     */
    public class HomeXiaoYangListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context context;
        private List<HomeXiaoYangBean.DataBean.ListBean.GoodsListBean> goodsList;

        HomeXiaoYangListAdapter(Context context, List<HomeXiaoYangBean.DataBean.ListBean.GoodsListBean> goodsList) {
            this.context = context;
            this.goodsList = goodsList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_xiaoyang_list, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The URI is a plain string join of the CDN prefix and the logo path, so one of the
            // two must supply any separating slash.
            viewHolder.sdv_item_yi_yuan.setImageURI(AppConstants.cdn06Url + goodsList.get(position).getLogo_url());
            viewHolder.tv_item_today_new_name.setText(goodsList.get(position).getName());
            // Both prices are shown as the bean's strings with no formatting;
            // tv_item_yi_yuan_money_icon gets no text here and keeps whatever its layout sets.
            viewHolder.tv_item_xiaoyang_list__money.setText(goodsList.get(position).getChina_goods_price());
            viewHolder.tv_home_xiaoyang_list_vip.setText(goodsList.get(position).getChina_vip_price());
        }

        @Override
        public int getItemCount() {
            // The count comes straight from the bean's goods list, so a null list throws the first
            // time the nested RecyclerView asks for it.
            return goodsList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.sdv_item_yi_yuan)
            SimpleDraweeView sdv_item_yi_yuan;
            @BindView(R.id.tv_item_today_new_name)
            TextView tv_item_today_new_name;
            @BindView(R.id.tv_item_yi_yuan_money_icon)
            TextView tv_item_yi_yuan_money_icon;
            @BindView(R.id.tv_item_xiaoyang_list__money)
            TextView tv_item_xiaoyang_list__money;
            @BindView(R.id.tv_home_xiaoyang_list_vip)
            TextView tv_home_xiaoyang_list_vip;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // The strike-through flag is added to the existing paint flags, so flags set
                // before, such as anti-alias, are kept.
                tv_item_yi_yuan_money_icon.getPaint().setFlags(tv_item_yi_yuan_money_icon.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tv_item_xiaoyang_list__money.getPaint().setFlags(tv_item_xiaoyang_list__money.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
    }
}
