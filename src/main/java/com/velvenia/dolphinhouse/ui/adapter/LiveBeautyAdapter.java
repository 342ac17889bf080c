/*
 * Shows a row of beauty filter choices, one per BeautyBean, and after any tap leaves only the
 * tapped bean checked. onCreateViewHolder inflates item_live_beauty and onBindViewHolder passes
 * each holder to bindItem, which paints the name, highlight and thumbnail from the bean's own
 * fields. Selection state lives in the beans, which the adapter shares by reference with its
 * caller. A tap clears every check flag, sets the tapped one, redraws all rows and then reports
 * the list, position and name to the listener.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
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
import com.velvenia.dolphinhouse.entity.LiveBeautyBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.velvenia.dolphinhouse.utils.AppUtils;
import com.velvenia.dolphinhouse.utils.ImageLoader;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class LiveBeautyAdapter extends RecyclerView.Adapter {
    // Robust hot-fix hook; when a patch handles a call, the method returns early
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set through setOnAddPictureListener; the tap handler in bindItem calls it directly, so it
     * has to be set before any item can be tapped.
     */
    public LiveBeautyAdapter.OnBeautySelectListener listener;
    public final Context context;
    /**
     * Held by reference, not copied: tap handling flips check flags inside these beans, so whoever
     * passed the list sees the new selection too.
     */
    public List<LiveBeautyBean.BeautyBean> beauties;

    public LiveBeautyAdapter(Context context, List<LiveBeautyBean.BeautyBean> beauties) {
        this.context = context;
        this.beauties = beauties;
    }


    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4528, new Class[0],
                Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The list must be non-null here; an empty list simply shows no items.
        return beauties.size();
    }

    /**
     * Swaps in a new list and rebinds every row, since nothing here tracks which rows changed.
     */
    public void setDatas(List<LiveBeautyBean.BeautyBean> beauties) {
        if (PatchProxy.proxy(new Object[]{beauties}, this, changeQuickRedirect, false, 4527, new Class[]{List.class},
                Void.TYPE).isSupported) {
            return;
        }
        this.beauties = beauties;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LiveBeautyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 4524, new Class[]{ViewGroup.class, Integer.TYPE},
                LiveBeautyAdapter.ViewHolder.class);
        if (result.isSupported) {
            return (LiveBeautyAdapter.ViewHolder) result.result;
        }
        // attachToRoot is false because RecyclerView attaches the view itself; the parent is
        // passed only so the layout params are resolved.
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.item_live_beauty,
                        parent, false);
        return new LiveBeautyAdapter.ViewHolder(view);
    }

    public void setOnAddPictureListener(LiveBeautyAdapter.OnBeautySelectListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 4529,
                new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        bindItem((LiveBeautyAdapter.ViewHolder) holder, position);
    }


    /**
     * Only clears the flags; it does not refresh the views, so the caller has to call
     * notifyDataSetChanged afterwards.
     */
    private void uncheckAll(List<LiveBeautyBean.BeautyBean> beauties) {
        if (PatchProxy.proxy(new Object[]{beauties}, this, changeQuickRedirect, false, 4526, new Class[]{List.class},
                Void.TYPE).isSupported) {
            return;
        }
        for (int i = 0; i < beauties.size(); i++) {
            beauties.get(i).setCheckOn(false);
        }
    }

    /**
     * Both the checked and the unchecked branches set the color and the background visibility, so
     * a recycled holder never keeps the previous row's look. The thumbnail source is chosen in
     * order: a non-zero icon resource id wins; otherwise an empty filter path falls back to the
     * bundled asset thumbnail; otherwise the path goes through AppUtils.getImagePath and is loaded
     * by ImageLoader. For example, icon 0 with filterPath "" shows the asset image.
     */
    public void bindItem(@NonNull final LiveBeautyAdapter.ViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 4525,
                new Class[]{LiveBeautyAdapter.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final LiveBeautyBean.BeautyBean beautyBean = beauties.get(position);
        holder.tv_info.setText(beautyBean.getName());
        if (beautyBean.isCheckOn()) {
            holder.tv_info.setTextColor(context.getResources().getColor(R.color.color_FF1A66));
            holder.iv_bg.setVisibility(View.VISIBLE);
        } else {
            holder.tv_info.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
            holder.iv_bg.setVisibility(View.GONE);
        }
        if (beautyBean.getIcon() == 0){
            if (TextUtils.isEmpty(beautyBean.getFilterPath())){
                // If opening the asset throws, the error is only printed and bitmap stays null.
                Bitmap bitmap = null;
                try {
                    InputStream open = context.getAssets().open("filters/funky/thumb.png");
                    bitmap = BitmapFactory.decodeStream(open);
                    open.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                holder.iv_info.setImageBitmap(bitmap);
            }else{
                ImageLoader.load(context, AppUtils.getImagePath(beautyBean.getFilterPath()),
                        holder.iv_info);
            }
        }else {
            holder.iv_info.setImageDrawable(context.getResources().getDrawable(beautyBean.getIcon()));
        }
        // The order matters: clearing all flags first and then setting the tapped bean means that
        // tapping position 2 while position 0 was checked leaves only 2 checked. The listener is
        // called last, so it sees the updated list. The bean and position are captured at bind
        // time, and notifyDataSetChanged rebinds every row so the captures stay current.
        holder.iv_info.setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{beautyBean, new Integer(position), v}, this, changeQuickRedirect, false,
                    4531, new Class[]{LiveBeautyBean.BeautyBean.class, Integer.TYPE, View.class},
                    Void.TYPE).isSupported) {
                return;
            }
            uncheckAll(beauties);
            beautyBean.setCheckOn(true);
            beauties.set(position, beautyBean);
            notifyDataSetChanged();
            listener.onBeautySelected(beauties, position,beautyBean.getName());
        });
        // GONE hides the whole ll_layout container and also removes the space it takes.
        if (beautyBean.isShowIcon()){
            holder.ll_layout.setVisibility(View.VISIBLE);
        }else {
            holder.ll_layout.setVisibility(View.GONE);
        }
    }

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

    /**
     * Receives the whole shared list, the tapped position and the bean's name once the flags are
     * updated.
     */
    public interface OnBeautySelectListener {
        void onBeautySelected(List<LiveBeautyBean.BeautyBean> beauties, int position,String name);
    }

}
