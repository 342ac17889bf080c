/*
 * Shows picture tiles for a report, using the same item layout and image loading as
 * AddPictureAdapter but with at most three rows. Positions below the list size load that entry's
 * URL through Glide with a corner or GPU filter transform and offer delete. The position equal to
 * the size shows an add tile. Taps go to the OnReportPictureListener set through
 * setOnAddPictureListener, carrying the position captured when the tile was bound.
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

public class AddReportPictureAdapter extends RecyclerView.Adapter<AddReportPictureAdapter.ViewHolder> {
    private final Context context;
    private ArrayList<FilterBean> filterBeans;
    /**
     * Null until setOnAddPictureListener is called, so clicks before that do nothing.
     */
    private OnReportPictureListener listener;

    public AddReportPictureAdapter(Context context, ArrayList<FilterBean> filterBeans) {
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

        // The cover label is hidden at every position, unlike in AddPictureAdapter.
        holder.tv_set_cover.setVisibility(View.GONE);
        // This slot exists only while getItemCount returns size plus one, that is, for fewer than
        // three pictures.
        if (position == filterBeans.size()) {
            //加号显示
            if (!CommonUtils.isActivityDestroyed(context)){
                Glide.with(context).load(R.drawable.icon_add_picture).into(holder.ivAddPicture);
            }
            holder.ivAddPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onAddClick(position);
                }
            });
            // Reset on every bind because a recycled holder may come from a picture tile where
            // this icon was visible.
            holder.iv_delect_pic.setVisibility(View.GONE);
        } else {
            if (!CommonUtils.isActivityDestroyed(context)){
                CornerTransform transformation;
                // Filter type 0 takes the CornerTransform path. Any other type is handed to
                // GpuFilterTransformation with the 8 dp value in pixels.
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

            // Picture taps and delete taps both report the bound position, so the caller can index
            // its own list.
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

    /**
     * Row count examples: 0 pictures give 1 (the add tile), 2 give 3, and 3 give 3 with no add
     * tile. 5 also give 3, so entries after index 2 are never bound.
     */
    @Override
    public int getItemCount() {
        //最大值为3
        if (filterBeans.size()<3){
            return filterBeans.size() > 0 ? 1 + filterBeans.size() : 1;
        }else {
            return 3;
        }
    }

    /**
     * Same three callbacks as AddPictureAdapter's listener. onAddClick receives the list size at
     * bind time.
     */
    public interface OnReportPictureListener {
        void onAddClick(int position);
        void onDeleteClick(int position);
        void onPictureClick(int position);
    }

    public void setOnAddPictureListener(OnReportPictureListener listener) {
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
            ButterKnife.bind(this, itemView);
        }
    }
}
