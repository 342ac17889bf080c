/*
 * Shows goods as rows with an image, a name and two prices. Tapping the image opens
 * GoodsDetailActivity for that item. Each bind sets the image URI to AppConstants.cdn06Url plus
 * the item's logo path and fills in the texts. It also attaches a listener that starts an Intent
 * carrying the item's goods id, act id, p_from and sku id under AppConstants keys. The list is
 * held by reference, not copied.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.GoodsDateilsBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;

import java.util.List;

/**
 * The adapter is typed on the generic RecyclerView.ViewHolder, so onBindViewHolder casts to the
 * inner ViewHolder. onCreateViewHolder only ever builds that type, so the cast holds.
 */
public class GoodsDetailsLoveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<GoodsDateilsBean.DataBean.LovelistBean> loveList;

    public GoodsDetailsLoveAdapter(Context context, List<GoodsDateilsBean.DataBean.LovelistBean> lovelist) {
        this.context = context;
        this.loveList = lovelist;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's, so the theme of that
        // context applies to the row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_details_love, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.sdv_item_today_new.setImageURI(AppConstants.cdn06Url + loveList.get(position).getLogo_url());
        viewHolder.tv_item_today_new_name.setText(loveList.get(position).getName());
        viewHolder.tv_item_zhuanti_vip_m.setText(loveList.get(position).getChina_vip_price());
        viewHolder.tv_item_zhuanti_m.setText(loveList.get(position).getChina_goods_price());
        // The click reads loveList at the position captured at bind time. The item opened is
        // whatever sits at that index when the tap happens.
        viewHolder.sdv_item_today_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra(AppConstants.goodsId, loveList.get(position).getGoods_id());
                intent.putExtra(AppConstants.actId, loveList.get(position).getAct_id());
                intent.putExtra(AppConstants.pFrom, loveList.get(position).getP_from());
                intent.putExtra(AppConstants.skuId, loveList.get(position).getSku_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return loveList.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_item_today_new)
        SimpleDraweeView sdv_item_today_new;
        @BindView(R.id.tv_item_today_new_name)
        TextView tv_item_today_new_name;
        @BindView(R.id.tv_item_zhuanti_vip_m)
        TextView tv_item_zhuanti_vip_m;
        @BindView(R.id.tv_item_zhuanti_m)
        TextView tv_item_zhuanti_m;
        @BindView(R.id.tv_item_zhuanti_icon_b)
        TextView tvItemZhuantiIconB;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Strike-through on the two price text views is set once per holder. setFlags replaces
            // all paint flags with anti-alias plus strike-through.
            tvItemZhuantiIconB.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            tv_item_zhuanti_m.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
