/*
 * Shows selected goods as tiles with a price, a name, an image and a type badge, and reports
 * delete taps by position. Each goods item is a map of string fields read by key. Images load from
 * AppConstants.cdn06Url joined with the item's goods_img value. goods_type decides which of three
 * badge views is visible. setGoodsList replaces the list and rebinds every tile.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.utils.CommonUtils;

import java.util.List;
import java.util.Map;

/**
 * @description 添加商品列表适配器
 */

public class AddGoodsAdapter extends RecyclerView.Adapter<AddGoodsAdapter.ViewHolder> {
    private final Context context;
    /**
     * Each map is read by the keys china_vip_price, goods_img, goods_type, goods_type_coupon and
     * goods_name. A missing key yields null wherever it is used.
     */
    private List<Map<String, String>> goodsList;
    private OnGoodsDeleteListener onDeleteAddGoodsListener;

    public AddGoodsAdapter(Context context, List<Map<String, String>> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_add_goods, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The price string is shown exactly as stored, with no formatting.
        holder.tvAddGoodsPrice.setText(goodsList.get(position).get("china_vip_price"));
        if (!CommonUtils.isActivityDestroyed(context)) {
            // The URL is the CDN prefix plus the stored path; for example, a goods_img of
            // "a/b.jpg" loads cdn06Url + "a/b.jpg". Nothing loads once the activity is reported
            // destroyed.
            Glide.with(context).load(AppConstants.cdn06Url + goodsList.get(position).get("goods_img")).into(holder.ivAddGoodsImgs);
        }
        // The delete tap reports the position at bind time; it is ignored while no listener is
        // set.
        holder.ivDeletePicuture.setOnClickListener(view -> {
            if (onDeleteAddGoodsListener != null) {
                onDeleteAddGoodsListener.onDelete(position);
            }
        });
        // Values "0", "1" and "2" each show exactly one badge: the VIP icon, the type icon, or a
        // text badge holding goods_type_coupon. TextUtils.equals accepts null, so a missing
        // goods_type matches none of them.
        if (TextUtils.equals("0", goodsList.get(position).get("goods_type"))) {
            holder.iv_goods_vip_icon.setVisibility(View.VISIBLE);
            holder.iv_goods_type_icon.setVisibility(View.GONE);
            holder.tv_goods_type_icon.setVisibility(View.GONE);
        } else if (TextUtils.equals("1", goodsList.get(position).get("goods_type"))) {
            holder.iv_goods_vip_icon.setVisibility(View.GONE);
            holder.iv_goods_type_icon.setVisibility(View.VISIBLE);
            holder.tv_goods_type_icon.setVisibility(View.GONE);
        } else if (TextUtils.equals("2", goodsList.get(position).get("goods_type"))) {
            holder.iv_goods_vip_icon.setVisibility(View.GONE);
            holder.iv_goods_type_icon.setVisibility(View.GONE);
            holder.tv_goods_type_icon.setVisibility(View.VISIBLE);
            holder.tv_goods_type_icon.setText(goodsList.get(position).get("goods_type_coupon"));
        } else {
            holder.iv_goods_vip_icon.setVisibility(View.GONE);
            holder.iv_goods_type_icon.setVisibility(View.GONE);
            holder.tv_goods_type_icon.setVisibility(View.GONE);
        }
        holder.tv_goods_name.setText(goodsList.get(position).get("goods_name"));
    }

    @Override
    public int getItemCount() {
        // One tile per map, with no extra trailing slot.
        return goodsList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_add_goods_imgs)
        ImageView ivAddGoodsImgs;
        @BindView(R.id.iv_delete_picuture)
        ImageView ivDeletePicuture;
        @BindView(R.id.tv_add_goods_price)
        TextView tvAddGoodsPrice;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.iv_goods_vip_icon)
        ImageView iv_goods_vip_icon;
        @BindView(R.id.iv_goods_type_icon)
        ImageView iv_goods_type_icon;
        @BindView(R.id.tv_goods_type_icon)
        TextView tv_goods_type_icon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setGoodsList(List<Map<String, String>> goodsList) {
        this.goodsList = goodsList;
        // Rebinds every tile against the new list.
        notifyDataSetChanged();
    }

    public interface OnGoodsDeleteListener {
        void onDelete(int position);
    }

    public void setOnDeleteAddGoodsListener(OnGoodsDeleteListener onDeleteAddGoodsListener) {
        // Replaces any earlier listener. Passing null turns delete reports off.
        this.onDeleteAddGoodsListener = onDeleteAddGoodsListener;
    }

}
