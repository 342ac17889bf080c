/*
 * Shows a list of category entries, each with a name and an icon loaded from a URL built by
 * AppUtils.getImageUrl. Selection is read from each bean's isSelect flag at bind time: selected
 * rows get a yellow background on the text and a visible iv_bg image. A click only passes the
 * row's position to the OnSelectListener. The adapter never changes isSelect or refreshes itself,
 * so the highlight moves only after the beans are updated and the rows are bound again.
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
import com.velvenia.dolphinhouse.entity.NewHomeNewBean;

import com.velvenia.dolphinhouse.utils.AppUtils;
import com.velvenia.dolphinhouse.utils.ImageLoader;

import java.util.List;

public class HomeNewTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Held by reference, not copied; getItemCount reads its size directly, so the list must be
     * non-null.
     */
    public List<NewHomeNewBean.CategoryIconBean> items;
    public HomeNewTabAdapter(Context context,List<NewHomeNewBean.CategoryIconBean> list) {
        this.context = context;
        this.items = list;
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    public void bindItem(@NonNull ViewHolder holder, int position) {
        NewHomeNewBean.CategoryIconBean info = items.get(position);
        holder.tv_info.setText(info.getName());
        ImageLoader.load(context, AppUtils.getImageUrl(info.getIcon()),holder.iv_info);
        // Both branches set background and visibility, which matters because recycled holders keep
        // the previous row's state.
        if(info.isSelect()){
            holder.tv_info.setBackground(context.getResources().getDrawable(R.drawable.shape_yellow_solid_9));
            holder.iv_bg.setVisibility(View.VISIBLE);
        }else {
            holder.tv_info.setBackground(null);
            holder.iv_bg.setVisibility(View.GONE);
        }
        // Reports the bind-time position; with no listener set the click does nothing.
        holder.ll_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onSelect(position);
                }
            }
        });
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        bindItem((ViewHolder) holder, i);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's, using parent only for
        // layout params without attaching.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_new_goods_tab, parent, false));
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


    public interface OnSelectListener{
        void onSelect(int position);
    }

    public OnSelectListener listener;

    /**
     * Replaces any earlier listener; passing null turns clicks into no-ops.
     */
    public void setOnSelectListenerListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
