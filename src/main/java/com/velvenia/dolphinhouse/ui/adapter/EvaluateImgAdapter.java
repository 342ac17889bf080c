/*
 * Shows up to three review images as thumbnails on the goods detail screen, each loaded from its
 * URL plus a shared query suffix. Tapping a thumbnail launches ImagePagerActivity with the tapped
 * index and the full URL list, so the pager can also reach images beyond the three shown.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.activity.ImagePagerActivity;

import java.util.List;

public class EvaluateImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final GoodsDetailActivity activity;
    /**
     * Read on every bind, so its current content is what each thumbnail and the pager receive.
     */
    private final List<String> imageUrls;

    public EvaluateImgAdapter(GoodsDetailActivity activity, List<String> imageUrl) {
        this.activity = activity;
        this.imageUrls = imageUrl;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evalute_img,
                parent, false));
    }

    /**
     * The whole list is copied into an array on each bind, so the intent carries that snapshot;
     * the local array shadows the field of the same name.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).ivEvaluateImg.setImageURI(imageUrls.get(position) + AppConstants.imageQuery);
        // 查看详情大图
        String[] imageUrls = this.imageUrls.toArray(new String[0]);
        ((ViewHolder) holder).ivEvaluateImg.setOnClickListener(v -> activity.startActivity(new Intent(activity, ImagePagerActivity.class)
                .putExtra("image_index", position)
                .putExtra("image_urls", imageUrls)));
    }

    @Override
    public int getItemCount() {
        // Caps the count at three: with 5 URLs only positions 0 to 2 are bound, and with 2 URLs
        // both are.
        return imageUrls.size() < 3 ? imageUrls.size() : 3;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_evaluate_img)
        SimpleDraweeView ivEvaluateImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
