/*
 * Lists brand filter chips followed by one extra all-brands chip, and reports taps to a single
 * OnBrandFilterListener. getItemCount and getItemViewType use the size of the brand list to place
 * the extra row. bindItem then picks the text, background or selection and the callback by view
 * type. Both types inflate the same layout, and the separate view types keep RecyclerView from
 * reusing one type's holder for the other.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.NewGoodsScreenBean;

import java.util.List;

public class NewGoodsBrandAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final List<NewGoodsScreenBean.DataBean.BrandBean.ListBean> brands;
    /**
     * View type of the trailing all-brands row; brandViewType marks the rows backed by list
     * entries.
     */
    public static final int allBrandViewType = 1;
    public static final int brandViewType = 2;
    private OnBrandFilterListener listener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public NewGoodsBrandAdapter(Context context, List<NewGoodsScreenBean.DataBean.BrandBean.ListBean> brands) {
        this.context = context;
        this.brands = brands;
    }

    @NonNull
    public ViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_goods_brand, parent, false));
    }

    public void bindItem(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == allBrandViewType) {
            holder.tvNewGoodsBrandTitle.setText("全部品牌");
            // This background is set only on this row type, and because the pools are split by
            // view type, brand holders never receive it.
            holder.tvNewGoodsBrandTitle.setBackground(context.getResources().getDrawable(R.drawable.shape_gray_solid_15));
            holder.tvNewGoodsBrandTitle.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAllBrandsClick();
                }
            });
        } else {
            holder.tvNewGoodsBrandTitle.setText(brands.get(position).getName());
            // Selection is read from the entry's own flag on each bind, so a changed isSelect
            // shows only after the row is bound again.
            holder.tvNewGoodsBrandTitle.setSelected(brands.get(position).isSelect());
            holder.tvNewGoodsBrandTitle.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onBrandClick(position);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isAllBrandPosition(position) ? allBrandViewType : brandViewType;
    }

    private boolean isAllBrandPosition(int position) {
        // A null list makes every position the all-brands row; otherwise only the index one past
        // the last brand is. Example: with 3 brands, positions 0 to 2 are brands and position 3 is
        // all-brands.
        return brands != null ? position == brands.size() : true;
    }

    @Override
    public int getItemCount() {
        // The count is one more than the number of brands, or just one when the list is null or
        // empty, so the all-brands chip is always present.
        return brands != null && brands.size() > 0 ? brands.size() + 1 : 1;
    }


    public void setOnAllBrandListener(OnBrandFilterListener listener) {
        this.listener = listener;
    }

    public interface OnBrandFilterListener {
        void onAllBrandsClick();

        void onBrandClick(int position);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_new_goods_brand_title)
        TextView tvNewGoodsBrandTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
