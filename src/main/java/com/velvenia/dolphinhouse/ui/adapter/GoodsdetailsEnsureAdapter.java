/*
 * Lists the guarantee entries of a goods-details response, one row per entry, each with an icon, a
 * title and detail text. onCreateViewHolder inflates item_goods_details_ensure and the holder
 * binds its three views. onBindViewHolder reads the entry once per position and copies its fields
 * in. The list is held by reference and the adapter offers no way to replace it, so callers that
 * change the list must notify the adapter themselves.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.GoodsDateilsBean;

import java.util.List;

public class GoodsdetailsEnsureAdapter extends RecyclerView.Adapter<GoodsdetailsEnsureAdapter.ViewHolder> {

    private final Context context;
    private final List<GoodsDateilsBean.DataBean.GoodsDetailBean.EnsureInfoBean.EnsureArrayBean> ensureList;

    public GoodsdetailsEnsureAdapter(Context context, List<GoodsDateilsBean.DataBean.GoodsDetailBean.EnsureInfoBean.EnsureArrayBean> ensureList) {
        this.context = context;
        this.ensureList = ensureList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_details_ensure, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The entry is fetched once and reused for all three fields; a position outside the list
        // throws from List.get.
        GoodsDateilsBean.DataBean.GoodsDetailBean.EnsureInfoBean.EnsureArrayBean ensurearrbean = ensureList.get(position);
        // With a null context the icon load is skipped, and a recycled holder keeps its previous
        // icon.
        if (context != null) {
            // Unlike the other goods adapters, the image URL is used as given, without the CDN
            // prefix.
            Glide.with(context).load(ensurearrbean.getImg_url()).into(holder.ivItemEnsureIcon);
        }
        holder.tvItemEnsureTitle.setText(ensurearrbean.getTitle());
        holder.tvItemEnsureContent.setText(ensurearrbean.getDetail());
    }

    @Override
    public int getItemCount() {
        // The list must not be null; an empty list gives zero rows.
        return ensureList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_ensure_icon)
        ImageView ivItemEnsureIcon;
        @BindView(R.id.tv_item_ensure_title)
        TextView tvItemEnsureTitle;
        @BindView(R.id.tv_item_ensure_content)
        TextView tvItemEnsureContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
