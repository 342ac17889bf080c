/*
 * Builds one list of fixed header rows followed by clearance goods. Position 0 is view type 1,
 * position 1 is type 2, position 2 is type 3, and every later position is type 4, mapped to
 * clearanceList index position minus 3. Type 2 hosts a horizontal RecyclerView whose
 * MonopolyYiYuanAdapter receives goodsList and monopolyList. Type 4 shows one clearance item and,
 * for a logged-in user, opens its detail page in WebActivity. Types 1 and 3 only inflate their
 * layouts. Under a GridLayoutManager, header rows take 6 spans and goods take 3.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HomeClearanceBean;
import com.velvenia.dolphinhouse.entity.MonopolyBean;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.utils.CommonUtils;

import java.util.List;

public class HomeClearanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<HomeClearanceBean.DataBean.ListBean> clearanceList;
    /**
     * goodsList and monopolyList are only passed on to the nested adapter, and this adapter also
     * reads goodsList to decide whether the title shows.
     */
    private final List<MonopolyBean.DataBean.ListBean> monopolyList;
    private final List<MonopolyBean.DataBean.ListBean.GoodsListBean> goodsList;

    public HomeClearanceAdapter(Context context, List<HomeClearanceBean.DataBean.ListBean> clearanceList, List<MonopolyBean.DataBean.ListBean.GoodsListBean> goodsList, List<MonopolyBean.DataBean.ListBean> monopolyList) {
        this.context = context;
        this.clearanceList = clearanceList;
        this.goodsList = goodsList;
        this.monopolyList = monopolyList;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Span sizes are set only for a GridLayoutManager; any other layout manager gets no
        // lookup.
        if(layoutManager instanceof GridLayoutManager){
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            //设置spanSizeLookUp
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a 6-span grid, types 1 to 3 fill a whole row and type 4 items sit two
                    // per row.
                    switch (getItemViewType(position)){
                        case 1:
                            //头布局占满
                            return 6;
                        case 2:
                            //第二个头布局
                            return 6;
                        case 3:
                            //第三个头布局
                            return 6;
                        case 4:
                            return 3;
                        // Any other type also takes 3 spans, though getItemViewType yields only 1
                        // to 4.
                        default:
                            return 3;
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The types match getItemViewType: 1 and 3 are header layouts with plain holders, 2 holds
        // the nested list, and 4 is a goods item.
        if (viewType == 1) {
            return new MonopolyTopViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_monopoly_top, parent, false));
        } else if (viewType == 2) {
            return new MonopolyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_monopoly, parent, false));
        } else if (viewType == 3) {
            return new ClearanceTopViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_clearance_top, parent, false));
        } else if (viewType == 4) {
            return new ClearanceGoodsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_clearance, parent, false));
        }
        // Reached only for a view type outside 1 to 4, which getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // MonopolyTopViewHolder and ClearanceTopViewHolder fall through both checks, so their rows
        // have nothing to bind.
        if (holder instanceof MonopolyViewHolder) {
            MonopolyViewHolder monopolyViewHolder = (MonopolyViewHolder) holder;
            // The title image hides when goodsList is null or empty and shows otherwise; both
            // cases are set because the holder is reused.
            monopolyViewHolder.ivMonopolyYiyuanTitle.setVisibility(goodsList == null || goodsList.size() <= 0 ? View.GONE : View.VISIBLE);

            // Each bind of this row builds a new horizontal LinearLayoutManager and a new
            // MonopolyYiYuanAdapter for the nested RecyclerView.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            monopolyViewHolder.rvMonopolyYiyuan.setLayoutManager(linearLayoutManager);

            MonopolyYiYuanAdapter monopolyYiYuanAdapter = new MonopolyYiYuanAdapter(context, goodsList, monopolyList);
            monopolyViewHolder.rvMonopolyYiyuan.setAdapter(monopolyYiYuanAdapter);
        } else if (holder instanceof ClearanceGoodsViewHolder) {
            // The three header rows come first, so position 3 reads clearanceList index 0 and
            // position 7 reads index 4.
            final HomeClearanceBean.DataBean.ListBean bean = clearanceList.get(position - 3);
            // Glide is skipped when the context is null; the URL joins the CDN base, the logo path
            // and the image query suffix as strings.
            if (context != null)
                Glide.with(context).load(AppConstants.cdn06Url + bean.getLogo_url() + AppConstants.imageQuery).into(((ClearanceGoodsViewHolder) holder).sdv_item_like_info_image);

            ClearanceGoodsViewHolder itemViewHolder = (ClearanceGoodsViewHolder) holder;
            itemViewHolder.tv_item_sekill_like_info_name.setText(bean.getGoods_name());
            itemViewHolder.tv_item_home_claearance_sko.setText(bean.getSku_name());
            itemViewHolder.tv_item_zhuanti_vip_m.setText(bean.getClearance_price());
            itemViewHolder.tv_item_zhuanti_m.setText(bean.getGoods_original_price());

            itemViewHolder.ll_item_home_clearance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // WebActivity opens only when CommonUtils.checkLoggedIn returns true.
                    boolean isLogin = CommonUtils.checkLoggedIn(context);
                    if (isLogin) {
                        Intent intent = new Intent(context, WebActivity.class);
                        // The detail page path carries this item's clearance id as its query
                        // parameter; bean is final so the listener can use it.
                        intent.putExtra(AppConstants.jumpSite, "/dist/clear/clearancedetail?clearance_id=" + bean.getClearance_id());
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // There are always three header rows plus one row per clearance item, so an empty
        // clearanceList still shows the three headers.
        return 3 + clearanceList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else if (position == 1) {
            return 2;
        } else if (position == 2) {
            return 3;
        } else {
            return 4;
        }
    }

    /**
     * Holder for type 2; its two views are filled by the generated ViewBinding class.
     */
    class MonopolyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_monopoly_yiyuan_title)
        ImageView ivMonopolyYiyuanTitle;
        @BindView(R.id.rv_monopoly_yiyuan)
        RecyclerView rvMonopolyYiyuan;

        public MonopolyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Holds the type 1 header, which has no fields to bind.
     */
    class MonopolyTopViewHolder extends RecyclerView.ViewHolder {
        public MonopolyTopViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class ClearanceTopViewHolder extends RecyclerView.ViewHolder {
        public ClearanceTopViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class ClearanceGoodsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_item_like_info_image)
        ImageView sdv_item_like_info_image;
        @BindView(R.id.tv_item_sekill_like_info_name)
        TextView tv_item_sekill_like_info_name;
        @BindView(R.id.tv_item_home_claearance_sko)
        TextView tv_item_home_claearance_sko;
        @BindView(R.id.tv_item_zhuanti_vip_m)
        TextView tv_item_zhuanti_vip_m;
        @BindView(R.id.tv_item_zhuanti_m)
        TextView tv_item_zhuanti_m;
        @BindView(R.id.tv_item_sekill_yuanjia_icon)
        TextView tvItemSekillYuanJiaIcon;
        @BindView(R.id.ll_item_home_clearance)
        LinearLayout ll_item_home_clearance;

        public ClearanceGoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // setFlags replaces the paint's flags with strike-through plus anti-aliasing, so the
            // original price and the icon beside it are drawn struck out. This happens once per
            // holder, not on every bind.
            tv_item_zhuanti_m.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvItemSekillYuanJiaIcon.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }
}
