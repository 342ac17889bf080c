/*
 * Shows beauty options in a RecyclerView and highlights those whose flag is true in a Boolean
 * list. The flag list sets the row count, and positions 0 to 3 each map to a fixed label and icon.
 * A tap reports the row's position to the listener set through setOnAddPictureListener. This
 * adapter never changes the flags itself, so a highlight changes only after the caller edits the
 * list and rebinds.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;

import java.util.List;

public class BeautyAdapter extends RecyclerView.Adapter<BeautyAdapter.ViewHolder> {


    private final Context context;
    private List<Boolean> selectedList;
    private OnBeautyItemClickListener listener;

    public BeautyAdapter(Context context, List<Boolean> selectedList) {
        this.context = context;
        this.selectedList = selectedList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_live_beauty, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Only positions 0 to 3 get their own label and icon; any later row matches no case and
        // keeps what a recycled view last showed or the layout default.
        switch (position){
            case 0:
                holder.tv_info.setText("美颜");
                holder.iv_info.setImageResource(R.drawable.icon_meiyan);
                break;
            case 1:
                holder.tv_info.setText("美白");
                holder.iv_info.setImageResource(R.drawable.icon_meibai);
                break;
            case 2:
                holder.tv_info.setText("瘦脸");
                holder.iv_info.setImageResource(R.drawable.icon_shoulian);
                break;
            case 3:
                holder.tv_info.setText("大眼");
                holder.iv_info.setImageResource(R.drawable.icon_dayan);
                break;

        }


        // A null flag fails on unboxing here. true gives pink text and shows iv_bg, and false
        // gives white text and hides it; both branches set both views because a recycled row
        // carries the previous row's state.
        if (selectedList.get(position)) {
            holder.tv_info.setTextColor(context.getResources().getColor(R.color.color_FF1A66));
            holder.iv_bg.setVisibility(View.VISIBLE);
        } else {
            holder.tv_info.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
            holder.iv_bg.setVisibility(View.GONE);
        }
        holder.ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnAddPictureListener must run
                // before the first tap or the click throws a NullPointerException.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return selectedList.size();
    }

    public void setOnAddPictureListener(OnBeautyItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnBeautyItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_layout)
        LinearLayout ll_layout;
        @BindView(R.id.tv_info)
        TextView tv_info;
        @BindView(R.id.iv_bg)
        ImageView iv_bg;
        @BindView(R.id.iv_info)
        ImageView iv_info;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
