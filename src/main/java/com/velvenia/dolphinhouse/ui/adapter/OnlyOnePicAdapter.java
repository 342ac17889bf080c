/*
 * Shows a topic's pictures as equal square tiles with rounded corners, and opens a pager over all
 * of them starting at the tapped one. The tile size comes from the screen width read once in the
 * constructor. bindItem sets that size, loads the image and wires the tap to openImagePager with
 * the full list of paths.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.velvenia.dolphinhouse.entity.TopicClassificationBean;
import com.velvenia.dolphinhouse.ui.activity.ImagePagerActivity;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;

import java.util.List;

public class OnlyOnePicAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<TopicClassificationBean.DataBean.ListBean.ImageListBean> images;
    /**
     * Pixel width of the screen when the adapter was made; it is not updated afterwards, for
     * example on rotation.
     */
    private int screenWidth;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public OnlyOnePicAdapter(Context context, List<TopicClassificationBean.DataBean.ListBean.ImageListBean> images) {
        this.context = context;
        this.images = images;
        screenWidth = DensityUtils.getScreenWidth(context);
    }

    @NonNull
    public ViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_only_one_oic, parent, false));
    }

    public void bindItem(@NonNull ViewHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.iv_pic.getLayoutParams();
        // Three tiles fit across after 48dp of spacing is taken off. For example, a 1080px screen
        // where 48dp converts to 144px gives (1080 - 144) / 3 = 312px per side, with integer
        // division dropping any remainder.
        layoutParams.width = (screenWidth - DensityUtils.dp2px(context, 48.0F)) / 3;
        layoutParams.height = (screenWidth - DensityUtils.dp2px(context, 48.0F)) / 3;
        holder.iv_pic.setLayoutParams(layoutParams);
        // The image is loaded only when the context is not null, with corners rounded by 10dp
        // through CornerTransform.
        if (context != null)
            Glide.with(context).load(images.get(position).getPath())
                    .apply(RequestOptions.bitmapTransform(new CornerTransform(context, DensityUtils.dp2px(context, 10.0F)))).into(holder.iv_pic);
        // Paths are gathered at tap time, so the pager gets the list as it stands then, with the
        // bind-time position as the start index.
        holder.iv_pic.setOnClickListener(v -> openImagePager(position, getImageUrls()));
    }

    private String[] getImageUrls() {
        String[] imageUrls = new String[images.size()];
        for (int i = 0; i < images.size(); i++) {
            imageUrls[i] = images.get(i).getPath();
        }
        return imageUrls;
    }

    private void openImagePager(int position, String[] imageUrls) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra("image_index", position);
        intent.putExtra("image_urls", imageUrls);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_pic)
        ImageView iv_pic;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
