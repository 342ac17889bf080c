/*
 * Lists the brands of one letter group inside a BrandAdapter row, with one check box and name per
 * brand. onBindViewHolder copies each brand's name and isSelect state into its row and hides the
 * trailing view on the last row. A tap on the row layout hands the whole list and the tapped
 * position to the OnChildClickListener, which BrandAdapter sets so the tap is forwarded outward.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.BrandBean;

import java.util.List;

/**
 * 品牌列表子项适配器
 */
public class BrandListAdapter extends RecyclerView.Adapter<BrandListAdapter.ViewHolder> {

    private final Context context;
    /**
     * The check box state is set from isSelect on each bind, and nothing here writes isSelect
     * back.
     */
    private final List<BrandBean.DataBean.BrandListBean.ListBean> items;
    private OnChildClickListener listener;


    public BrandListAdapter(Context context, List<BrandBean.DataBean.BrandListBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The last row hides viewBrand and every other row shows it. Both branches are needed
        // because holders are recycled; with 3 items, only position 2 hides it.
        if (position == items.size() - 1) {
            holder.viewBrand.setVisibility(View.GONE);
        } else {
            holder.viewBrand.setVisibility(View.VISIBLE);
        }
        holder.tvBrandName.setText(items.get(position).getName());
        holder.cbBrand.setChecked(items.get(position).isSelect());

        // position is captured at bind time and passed along with the whole list; a null listener
        // drops the tap.
        holder.llItemBrand.setOnClickListener(v -> {
            if (listener != null) {
                listener.onChildSelected(items, position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_brand)
        CheckBox cbBrand;
        @BindView(R.id.tv_brand_name)
        TextView tvBrandName;
        @BindView(R.id.ll_item_brand)
        LinearLayout llItemBrand;
        @BindView(R.id.view_brand)
        View viewBrand;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 定义接口
    public interface OnChildClickListener {
        void onChildSelected(List<BrandBean.DataBean.BrandListBean.ListBean> items, int position);
    }

    public void setOnChildGroundListener(OnChildClickListener listener) {
        this.listener = listener;
    }

}
