/*
 * Feeds a RecyclerView with picture tiles from a list of FilterBean entries, plus one trailing add
 * tile. onBindViewHolder picks the tile by position. The slot equal to the list size shows the add
 * icon. Every earlier slot loads its entry's URL through Glide with either a CornerTransform or a
 * GpuFilterTransformation, and shows a delete icon. Clicks go, with the bound position, to the
 * listener registered by setOnAddPictureListener. The constructor keeps the caller's list object
 * rather than a copy, so edits to it reach the next bind.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.FilterBean;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;
import com.velvenia.dolphinhouse.utils.GpuFilterTransformation;

import java.util.ArrayList;

public class AddPictureAdapter extends RecyclerView.Adapter<AddPictureAdapter.ViewHolder> {
    private final Context context;
    /**
     * Same list object the caller passed in. Picture slots index into it, and its size marks the
     * add slot.
     */
    private ArrayList<FilterBean> filterBeans;
    /**
     * Null until setOnAddPictureListener is called. Each click handler checks for null, so taps
     * are ignored before then.
     */
    private OnAddPictureListener listener;

    public AddPictureAdapter(Context context, ArrayList<FilterBean> filterBeans) {
        this.context = context;
        this.filterBeans = filterBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_add_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only position 0 shows the cover label. With an empty list, position 0 is the add tile
        // itself.
        if(position==0){
            holder.tv_set_cover.setVisibility(View.VISIBLE);
        }else{
            holder.tv_set_cover.setVisibility(View.GONE);
        }
        // The position equal to size is the extra slot from getItemCount, so get(position) would
        // be out of range here. For example, with two pictures, positions 0 and 1 are pictures and
        // 2 is the add tile.
        if (position == filterBeans.size()) {
            //加号显示
            if (!CommonUtils.isActivityDestroyed(context)){
                Glide.with(context).load(R.drawable.icon_add_picture).into(holder.ivAddPicture);
            }
            // Listeners are set on every bind because holders are recycled between the add tile
            // and picture tiles. The position is captured at bind time.
            holder.ivAddPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onAddClick(position);
                }
            });
            // Hidden here and shown again in the else branch, since a recycled holder may last
            // have shown a picture.
            holder.iv_delect_pic.setVisibility(View.GONE);
        } else {
            if (!CommonUtils.isActivityDestroyed(context)){
                CornerTransform transformation;
                // Filter type 0 takes the CornerTransform path with 8 dp converted to pixels. Any
                // other value is passed to GpuFilterTransformation together with the same pixel
                // value.
                if (filterBeans.get(position).getFilterType() ==0){
                    //没有滤镜
                    transformation = new CornerTransform(context, DensityUtils.dp2px(context, 8.0F));
                    Glide.with(context).load(filterBeans.get(position).getUrl())
                            .apply(RequestOptions.bitmapTransform(transformation))
                            .into(holder.ivAddPicture);
                }else {
                    //有滤镜
                    RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(filterBeans.get(position).getUrl());
                    RequestOptions.noTransformation();
                    requestBuilder
                            .apply(RequestOptions.bitmapTransform(new GpuFilterTransformation(context, filterBeans.get(position).getFilterType(),DensityUtils.dp2px(context, 8.0F))))
                            .into(holder.ivAddPicture);
                }
            }

            holder.ivAddPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onPictureClick(position);
                }
            });
            holder.iv_delect_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onDeleteClick(position);
                }
            });
            holder.iv_delect_pic.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Always one more than the list size: 0 entries give 1 (just the add tile), and 3 entries
        // give 4.
        return filterBeans.size() > 0 ? 1 + filterBeans.size() : 1;
    }

    /**
     * Each callback receives the adapter position captured when the tile was bound. onAddClick
     * gets the list size at that time.
     */
    public interface OnAddPictureListener {
        void onAddClick(int position);
        void onDeleteClick(int position);
        void onPictureClick(int position);
    }

    public void setOnAddPictureListener(OnAddPictureListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_add_picture)
        ImageView ivAddPicture;
        @BindView(R.id.iv_delect_pic)
        ImageView iv_delect_pic;
        @BindView(R.id.rl_item_add_picture)
        RelativeLayout rlItemAddPicture;
        @BindView(R.id.tv_set_cover)
        TextView tv_set_cover;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four annotated fields from itemView. A missing or wrongly typed view fails
            // here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
