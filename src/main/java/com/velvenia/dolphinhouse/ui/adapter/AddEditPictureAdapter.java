/*
 * Lists picked pictures as tiles, followed by one trailing add tile, and reports taps to an
 * OnAddPictureListener that the caller sets. getItemCount reserves one slot past the last picture.
 * onBindViewHolder compares the position with the list size to choose between a picture tile and
 * the add tile. A picture tile is drawn either with rounded corners or through a GPU filter,
 * depending on its filter type. setFilterList replaces the whole list and rebinds every tile.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import android.content.Context;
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
import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.FilterBean;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;
import com.velvenia.dolphinhouse.utils.GpuFilterTransformation;

import java.util.List;

/**
 * @description 添加图片列表适配器
 */

public class AddEditPictureAdapter extends RecyclerView.Adapter<AddEditPictureAdapter.ViewHolder> {
    private final Context context;
    private List<FilterBean> filterList;
    public static final int TYPE_PICTURE = 1;
    public static final int TYPE_ADD_BUTTON = 2;
    /**
     * Stays null until setOnAddPictureListener is called. Every tap checks for null, so taps
     * before then do nothing.
     */
    private AddEditPictureAdapter.OnAddPictureListener onAddPictureListener;//添加监听

    public AddEditPictureAdapter(Context context, List<FilterBean> filterList) {
        this.context = context;
        this.filterList = filterList;
    }

    public void setFilterList(List<FilterBean> filterList) {
        this.filterList = filterList;
        // Every tile is rebound, including the add tile, whose position moves with the list size.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every item uses item_add_picture; picture tiles and the add tile differ only in what
        // onBindViewHolder sets on them.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_add_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Position 0 carries the cover label. With an empty list, position 0 is also the add tile,
        // so the label shows on it too: the count is 1, and position 0 equals size 0.
        if (position == 0) {
            holder.tv_set_cover.setVisibility(View.VISIBLE);
        } else {
            holder.tv_set_cover.setVisibility(View.GONE);
        }
        // The position equal to the list size is the slot after the last picture. For example, 3
        // pictures give picture positions 0 to 2 and the add tile at 3.
        if (position == filterList.size()) {
            // No image is loaded when CommonUtils.isActivityDestroyed reports the context gone,
            // but the click handlers below are still attached.
            if(!CommonUtils.isActivityDestroyed(context)) {
                Glide.with(context).load(R.drawable.icon_add_picture).into(holder.ivAddPicture);
            }
            holder.ivAddPicture.setOnClickListener(view -> {
                if (onAddPictureListener != null) {
                    onAddPictureListener.onAddClicked(position);
                }

            });
            // Hides the delete icon on the add tile. Holders are recycled, so the picture branch
            // must set it visible again.
            holder.iv_delect_pic.setVisibility(View.GONE);
        } else {
            if(!CommonUtils.isActivityDestroyed(context)) {
                Logger.d(filterList.get(position).getFilterType()+ "getFilterType");
                // Filter type 0 loads the image with an 8 dp corner transform. Any other value is
                // loaded as a bitmap and passed, with the same radius, to GpuFilterTransformation.
                if(filterList.get(position).getFilterType()==0){
                    //Glide加载图片
                    Glide.with(context).load(filterList.get(position).getUrl())
                            .apply(bitmapTransform(new CornerTransform(context, DensityUtils.dpToPx(context, 8.0F))))
                            .into(holder.ivAddPicture);
                }else {
                    //Glide加载滤镜图片
                    Glide.with(context)
                            .asBitmap()
                            .load(filterList.get(position).getUrl())
                            .apply(bitmapTransform(new GpuFilterTransformation(context, filterList.get(position).getFilterType(), DensityUtils.dpToPx(context, 8.0F))))
                            .into(holder.ivAddPicture);
                }

            }
            // Picture and delete taps report the tile's position, which is also the index into
            // filterList.
            holder.ivAddPicture.setOnClickListener(view -> {
                if (onAddPictureListener != null) {
                    onAddPictureListener.onPictureClicked(position);
                }
            });
            holder.iv_delect_pic.setOnClickListener(view -> {
                if (onAddPictureListener != null) {
                    onAddPictureListener.onDeleteClicked(position);
                }
            });
            holder.iv_delect_pic.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Both branches give size + 1 (an empty list gives 1), so the add tile is always present.
        return filterList.size() > 0 ? filterList.size() + 1 : 1;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_set_cover)
        TextView tv_set_cover;
        @BindView(R.id.iv_add_picture)
        ImageView ivAddPicture;
        @BindView(R.id.iv_delect_pic)
        ImageView iv_delect_pic;

        @BindView(R.id.rl_item_add_picture)
        RelativeLayout rlItemAddPicture;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView once, when the holder is created; later
            // binds reuse them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 添加图片监听器，用于获取添加回调
     */
    public interface OnAddPictureListener {
        /**
         * Receives the add tile's position, which equals the current picture count.
         */
        void onAddClicked(int position);

        void onPictureClicked(int position);

        void onDeleteClicked(int position);
    }

    /**
     * 设置添加图片点击监听器
     */
    public void setOnAddPictureListener(AddEditPictureAdapter.OnAddPictureListener onAddPictureListener) {
        // Replaces any earlier listener. Passing null turns tap reports off.
        this.onAddPictureListener = onAddPictureListener;
    }

}
