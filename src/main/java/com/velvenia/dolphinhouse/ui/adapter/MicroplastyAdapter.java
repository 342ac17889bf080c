/*
 * Shows a fixed row of options whose label and icon come only from the position, while the flags
 * list decides how many rows exist and which of them are highlighted. bindItem picks the text and
 * drawable by position, then colors the row and shows its background from flags.get(position). A
 * tap only reports the position to the listener; the adapter never changes flags itself, so the
 * owner must update flags and refresh for the highlight to move.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class MicroplastyAdapter extends RecyclerView.Adapter {
    // Robust hot-fix hook; when a patch handles a call, the method returns early
    public static ChangeQuickRedirect changeQuickRedirect;
    public final Context context;
    public OnMicroplastyClickListener listener;
    /**
     * One Boolean per row: its size is the item count, and each entry is unboxed in bindItem, so a
     * null entry throws there.
     */
    public List<Boolean> flags;

    public interface OnMicroplastyClickListener {
        void onItemSelected(int position);

    }

    public MicroplastyAdapter(Context context, List<Boolean> flags) {
        this.context = context;
        this.flags = flags;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4772, new Class[0],
                Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The list must be non-null; its length alone sets how many rows appear.
        return flags.size();
    }

    @NonNull
    @Override
    public MicroplastyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 4770, new Class[]{ViewGroup.class, Integer.TYPE},
                MicroplastyAdapter.ViewHolder.class);
        if (result.isSupported) {
            return (MicroplastyAdapter.ViewHolder) result.result;
        }
        // This reuses item_live_beauty, so the ViewHolder below binds the same view ids as
        // LiveBeautyAdapter's holder.
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.item_live_beauty,
                        parent, false);
        return new MicroplastyAdapter.ViewHolder(view);
    }

    /**
     * Registers the listener that receives the tapped position from bindItem's click handler.
     */
    public void setOnAddPictureListener(MicroplastyAdapter.OnMicroplastyClickListener onAddPictureListener) {
        this.listener = onAddPictureListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 4773,
                new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        bindItem((MicroplastyAdapter.ViewHolder) holder, position);
    }

    public void bindItem(@NonNull MicroplastyAdapter.ViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 4771,
                new Class[]{MicroplastyAdapter.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only positions 0, 1 and 2 get a label and icon here; they do not depend on flags.
        switch (position) {
            case 0:
                holder.tv_info.setText("关闭");
                holder.iv_info.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_remove_decorate));
                break;
            case 1:
                holder.tv_info.setText("瘦脸");
                holder.iv_info.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_shoulian));

                break;
            case 2:
                holder.tv_info.setText("大眼");
                holder.iv_info.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dayan));
                break;
        }
        // true draws the highlight color and shows the background, and false restores white text
        // and hides it; both branches set both, so recycled rows are fully reset.
        if (flags.get(position)) {
            holder.tv_info.setTextColor(context.getResources().getColor(R.color.color_FF1A66));
            holder.iv_bg.setVisibility(View.VISIBLE);
        } else {
            holder.tv_info.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
            holder.iv_bg.setVisibility(View.GONE);
        }
        // The handler calls the listener directly, so it must be registered before rows can be
        // tapped. The captured position is the row's bind-time position.
        holder.ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4775,
                        new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                listener.onItemSelected(position);

            }
        });

    }

    /**
     * ButterKnife.bind fills these four fields from the inflated item_live_beauty view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_layout)
        public LinearLayout ll_layout;
        @BindView(R.id.tv_info)
        public TextView tv_info;
        @BindView(R.id.iv_bg)
        public ImageView iv_bg;
        @BindView(R.id.iv_info)
        public ImageView iv_info;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
