/*
 * Shows the detail images of a goods item, one ImageView row per URL. Each entry becomes a full
 * address: AppConstants.cdn06Url goes before it and AppConstants.imageQuery goes after it. Glide
 * then loads that address into the row. Loading is tied to the hosting GoodsDetailActivity and is
 * skipped once that activity is destroyed.
 */
package com.velvenia.dolphinhouse.ui.adapter;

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
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.utils.CommonUtils;

import java.util.List;

public class GoodsDetailsDetailAdapter extends RecyclerView.Adapter<GoodsDetailsDetailAdapter.ViewHolder> {

    private final GoodsDetailActivity activity;
    /**
     * Held by reference, not copied, so changes the caller makes appear here after a notify call.
     * getItemCount reads its size, so it must not be null.
     */
    private final List<String> imageUrls;

    public GoodsDetailsDetailAdapter(GoodsDetailActivity activity, List<String> imageUrls) {
        this.activity = activity;
        this.imageUrls = imageUrls;
    }

    @NonNull
    @Override
    public GoodsDetailsDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_dateils_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsDetailsDetailAdapter.ViewHolder holder, int position) {
        // Glide.with throws on a destroyed activity, and this check avoids that. A row skipped
        // here keeps whatever image it showed before.
        if (!CommonUtils.isActivityDestroyed(activity)) {
            // The same drawable is shown while loading and on error. dontAnimate shows the result
            // without a fade.
            Glide.with(activity).load(AppConstants.cdn06Url + imageUrls.get(position) + AppConstants.imageQuery)
                    .apply(new RequestOptions().placeholder(R.drawable.icon_seize_a_seat).error(R.drawable.icon_seize_a_seat).dontAnimate())
                    .into(holder.ivGoodsDateilsImg);
        }
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_goods_dateils_img)
        ImageView ivGoodsDateilsImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
