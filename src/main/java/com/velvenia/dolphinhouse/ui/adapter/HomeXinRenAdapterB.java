/*
 * Shows one header followed by one cell per goods entry, with the header at position 0 and every
 * goods index shifted by one. When the adapter is attached to a grid, a span lookup makes the
 * header fill its row while each goods cell takes one column. A goods cell shows the image, SKU
 * name, a fixed member price and the struck-through price. Tapping a cell opens
 * GoodsDetailActivity with that goods' act id, goods id and a source tag.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HomeXinRenBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;

import java.util.List;

public class HomeXinRenAdapterB extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<HomeXinRenBean.DataBean.GoodsListBean> goodsList;

    public HomeXinRenAdapterB(Context context, List<HomeXinRenBean.DataBean.GoodsListBean> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The lookup is installed only if the RecyclerView already has a GridLayoutManager when
        // the adapter attaches, so the manager must be set before the adapter; otherwise the
        // header takes a single cell like any goods item.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    // the header row spans all three columns
                    return type == 0 ? 3 : 1;
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header and occurs only at position 0; every other position is type 1, a
        // goods cell.
        return position == 0 ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // viewType comes from getItemViewType, so only 0 and 1 reach this point.
        if (viewType == 0) {
            viewHolder = new TopViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_xinren_top, parent, false));
        } else {
            viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_xinren_list, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int adapterPosition) {
        // The header holder is left exactly as inflated; only goods cells are bound.
        if (holder instanceof ViewHolder) {
            // Subtracts the header, so adapter position 3 shows goodsList.get(2); the final copy
            // is read later by the click listener.
            final int position = adapterPosition - 1;
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.sdv_item_like_info_image.setImageURI(AppConstants.cdn06Url + goodsList.get(position).getLogo_url());
            viewHolder.tv_item_sekill_like_info_name.setText(goodsList.get(position).getSku_name());
            // The member price is the fixed text ¥0 and is not read from the bean; the bean's
            // price goes to the struck-through view after a label.
            viewHolder.tv_item_zhuanti_vip_m.setText("¥0");
            viewHolder.tv_item_zhuanti_m.setText("原价:" + goodsList.get(position).getPrice());
            // Each bind sets a new listener that replaces the one left from the row this holder
            // showed before.
            viewHolder.ll_item_home_limit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                    intent.putExtra(AppConstants.actId, goodsList.get(position).getAct_id());
                    intent.putExtra(AppConstants.goodsId, goodsList.get(position).getGoods_id());
                    // The two ids and the literal source tag newuser are passed as extras under
                    // keys from AppConstants.
                    intent.putExtra(AppConstants.pFrom, "newuser");
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One more than the goods count to make room for the header, so an empty list still yields
        // one row: the header alone.
        return goodsList.size() + 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_item_like_info_image)
        SimpleDraweeView sdv_item_like_info_image;
        @BindView(R.id.tv_item_sekill_like_info_name)
        TextView tv_item_sekill_like_info_name;
        @BindView(R.id.tv_item_zhuanti_vip_m)
        TextView tv_item_zhuanti_vip_m;
        @BindView(R.id.tv_item_zhuanti_m)
        TextView tv_item_zhuanti_m;
        @BindView(R.id.ll_item_home_limit)
        LinearLayout ll_item_home_limit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Strike-through is OR'd into the current paint flags, so flags that were already set
            // are kept.
            tv_item_zhuanti_m.getPaint().setFlags(tv_item_zhuanti_m.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            int width = outMetrics.widthPixels;
        }
    }

    class TopViewHolder extends RecyclerView.ViewHolder {

        TopViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
