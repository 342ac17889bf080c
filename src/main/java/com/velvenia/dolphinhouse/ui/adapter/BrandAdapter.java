/*
 * Shows brand groups as an outer list in which each row holds a nested RecyclerView of that
 * group's brands, driven by a new BrandListAdapter on every bind. A tap on a nested brand goes
 * from BrandListAdapter's child listener through this adapter to the OnBrandClickListener
 * registered with setOnGroundListener, carrying the child list and position. getLetter,
 * isFirstInGroup and getPositionForLetter map rows to their group letters and back.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.BrandBean;

import java.util.List;

/**
 * 品牌列表分类适配器
 */
public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.ViewHolder> {

    private final Context context;
    /**
     * Stored as passed, not copied, so getItemCount and the letter lookups always read the
     * caller's current list.
     */
    private final List<BrandBean.DataBean.BrandListBean> brandList;
    private OnBrandClickListener listener;


    public BrandAdapter(Context context, List<BrandBean.DataBean.BrandListBean> brandList) {
        this.context = context;
        this.brandList = brandList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Rows whose getList() is null or empty clear the adapter of the recycled inner
        // RecyclerView.
        List<BrandBean.DataBean.BrandListBean.ListBean> items = brandList.get(position).getList();
        if (items != null && items.size() > 0) {
            // A fresh layout manager and adapter are set on every bind, so a recycled holder never
            // shows the previous group's brands.
            holder.rvBrand.setLayoutManager(new LinearLayoutManager(context));
            BrandListAdapter adapter = new BrandListAdapter(context, items);
            holder.rvBrand.setAdapter(adapter);

            // The lambda reads the listener field when tapped, so a listener set after binding
            // still receives taps; with none set, taps are dropped.
            adapter.setOnChildGroundListener((childItems, childPosition) -> {
                if (listener != null) {
                    listener.onBrandSelected(childItems, childPosition);
                }
            });
        } else {
            holder.rvBrand.setAdapter(null);
        }

    }


    @Override
    public int getItemCount() {
        return brandList.size();
    }

    // 获取分组字母
    public String getLetter(int position) {

        return brandList.get(position).getLetter();
    }

    // 判断是否首个项
    public boolean isFirstInGroup(int position) {
        if (position == 0) {
            return true;
        }
        String curLetter = brandList.get(position).getLetter();
        String preLetter = brandList.get(position - 1).getLetter();
        // Letters A, A, B give true, false, true for rows 0, 1, 2. The previous row's letter must
        // not be null.
        return !preLetter.equals(curLetter);
    }

    // 获取首字母的位置  返回 - 1  表示未找到
    public int getPositionForLetter(String text) {
        if (brandList == null || brandList.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < brandList.size(); i++) {
            // Returns the first row whose letter equals text exactly, with case counted; for
            // letters A, B, B and text "B" that is 1.
            if (brandList.get(i).getLetter().equals(text)) {
                return i;
            }
        }
        return -1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_brand)
        RecyclerView rvBrand;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 定义接口
    public interface OnBrandClickListener {
        void onBrandSelected(List<BrandBean.DataBean.BrandListBean.ListBean> items, int position);
    }

    public void setOnGroundListener(OnBrandClickListener listener) {
        this.listener = listener;
    }

}
