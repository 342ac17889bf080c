/*
 * Shows a row of avatar images in a RecyclerView, one per URL string in the caller's list, each
 * cropped with rounded corners. Entries that are null or empty fall back to a default image path
 * under a CDN base URL, so every row gets a load request. Loads go through Glide and are skipped
 * when no context was given.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;

import java.util.List;

public class PlayTouxiangImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<String> imageUrls;

    public PlayTouxiangImgAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_play_touxiang_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // A null entry fails the first test and an empty string fails the second; both take the
        // default image.
        if (imageUrls.get(position) != null && !imageUrls.get(position).equals("")) {
            loadImage(imageUrls.get(position), ((ViewHolder) holder).sdv_goods_img);
        } else {
            loadImage(AppConstants.cdn04Url + "images/htj/icon/default.jpg", ((ViewHolder) holder).sdv_goods_img);
        }
    }

    private void loadImage(String url, final ImageView iv) {
        if (context != null) {
            // A radius of 26 dp, converted to pixels, is passed to CornerTransform for every
            // avatar.
            Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new CornerTransform(context, DensityUtils.dpToPx(context, 26.0F)))).into(iv);//加载圆角图片
        }
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_goods_img)
        ImageView sdv_goods_img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
