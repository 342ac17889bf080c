/*
 * Shows category filter chips whose highlighted state follows each entry's select flag, and
 * reports the tapped index to one OnClassificationListener. It reuses the brand chip layout and
 * holds the caller's list by reference. That list must not be null when RecyclerView asks for the
 * count.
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

public class NewGoodsClassificationAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final List<NewGoodsScreenBean.DataBean.CategoryBean.ListBeanX> categories;
    private OnClassificationListener listener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public NewGoodsClassificationAdapter(Context context, List<NewGoodsScreenBean.DataBean.CategoryBean.ListBeanX> categories) {
        this.context = context;
        this.categories = categories;
    }

    @NonNull
    public ViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_goods_brand, parent, false));
    }

    public void bindItem(@NonNull ViewHolder holder, int position) {
        holder.tvNewGoodsBrandTitle.setText(categories.get(position).getCategory_name());
        // The selected state is read again on each bind, so a flag changed in the list shows only
        // after the row is rebound.
        holder.tvNewGoodsBrandTitle.setSelected(categories.get(position).isSelect());
        // The index passed out is the one captured at bind time. With no listener set, the tap
        // does nothing.
        holder.tvNewGoodsBrandTitle.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClassificationClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }


    /**
     * Replaces any earlier listener; passing null turns taps into no-ops.
     */
    public void setOnClassificationListener(OnClassificationListener listener) {
        this.listener = listener;
    }

    public interface OnClassificationListener {
        void onClassificationClick(int position);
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
