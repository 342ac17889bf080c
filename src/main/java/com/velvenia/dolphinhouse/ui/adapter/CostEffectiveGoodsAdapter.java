/*
 * Binds a list of goods into RecyclerView cards, each showing an image, name, discount, member
 * price, struck-through origin price and an optional SKU label. The constructor fixes the list,
 * the flashSale mode, the category index and the click callback, and onBindViewHolder reads all of
 * them for every row. The flashSale flag decides the action button. In flash-sale mode it reads
 * 马上抢 and behaves like a card tap. Otherwise it shows 提醒我 or 已设置 by the item's notice status and
 * reports onGetGoodsClick with the category index and row position.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import com.velvenia.dolphinhouse.entity.CostEffectiveBean;
import com.ruffian.library.widget.RTextView;

import com.velvenia.dolphinhouse.utils.SpanTextBuilder;
import com.velvenia.dolphinhouse.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CostEffectiveGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * The constructor replaces this empty list with the caller's list, so the adapter and the
     * caller refer to the same list object.
     */
    public List<CostEffectiveBean.ListBean.CategoryListBean.GoodsListBean> goodsList = new ArrayList<>();
    public boolean flashSale;
    public OnGoodsClickListener listener;
    /**
     * Passed back unchanged in onGetGoodsClick, alongside the row position.
     */
    public int categoryIndex;

    public CostEffectiveGoodsAdapter(Context context, List<CostEffectiveBean.ListBean.CategoryListBean.GoodsListBean> goodsList, boolean isSale, OnGoodsClickListener listener, int index) {
        this.context = context;
        this.goodsList = goodsList;
        this.flashSale = isSale;
        this.listener = listener;
        categoryIndex = index;
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CostEffectiveBean.ListBean.CategoryListBean.GoodsListBean goodsListBean = goodsList.get(position);
        // The cast holds because onCreateViewHolder only ever creates CostGoodsViewHolder.
        CostGoodsViewHolder viewHolder = (CostGoodsViewHolder)holder;
        ImageLoader.loadImage(context, goodsListBean.getLogo_url(), viewHolder.ivGoodsImg);
        // setFlags replaces the paint flags instead of adding to them, so the origin price is
        // drawn struck through and anti-aliased and any other flags are cleared.
        viewHolder.tvGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG| Paint.ANTI_ALIAS_FLAG);
        // The discount is shown as its raw value followed by 折; for example, a discount of 8.5
        // gives 8.5折.
        viewHolder.tvGoodsDiscount.setText(goodsListBean.getDiscount()+"折");
        viewHolder.tvGoodsName.setText(goodsListBean.getGoods_name());
        setVipPrice(goodsListBean.getMember_price(), viewHolder.tvGoodsVipPrice);
        viewHolder.tvGoodsPrice.setText("¥"+goodsListBean.getOrigin_price());
        // The label shows only when a default SKU exists and has a non-empty name. Both branches
        // set visibility, so a recycled row that showed a label does not keep it.
        if (goodsListBean.getDefault_sku()!=null && !TextUtils.isEmpty(goodsListBean.getDefault_sku().getSku_name())){
            viewHolder.tvGoodsLabel.setVisibility(View.VISIBLE);
            viewHolder.tvGoodsLabel.setText(goodsListBean.getDefault_sku().getSku_name());
        }else {
            viewHolder.tvGoodsLabel.setVisibility(View.GONE);
        }
        // Tapping the whole card always reports onItemClick, whatever the mode; with no listener
        // the tap does nothing.
        viewHolder.llLayout.setOnClickListener(v -> {
            if (listener!=null){
                listener.onItemClick(goodsListBean);
            }
        });

        // In flash-sale mode the button acts like a card tap. Otherwise it reports onGetGoodsClick
        // with the category index and the position captured at bind time.
        viewHolder.tv_get_goods.setOnClickListener(v -> {
            if (flashSale){
                if (listener!=null){
                    listener.onItemClick(goodsListBean);
                }
            }else {
                if (listener!=null){
                    listener.onGetGoodsClick(goodsListBean,categoryIndex,position);
                }
            }
        });

        // Text and background are set in every branch, so a recycled row never keeps another
        // item's button state.
        if (flashSale){
            viewHolder.tv_get_goods.setText("马上抢");
            viewHolder.tv_get_goods.setBackground(context.getResources().getDrawable(R.drawable.shape_ff6344_to_ff0d66_solid_4));
        }else {
            // A notice status of "2" selects the grey 已设置 style. Any other value, null included
            // since TextUtils.equals accepts null, gets the gradient 提醒我 style.
            if (TextUtils.equals(goodsListBean.getNotice_status(),"2")){
                viewHolder.tv_get_goods.setText("已设置");
                viewHolder.tv_get_goods.setBackground(context.getResources().getDrawable(R.drawable.shape_gray_solid_4));
            }else {
                viewHolder.tv_get_goods.setBackground(context.getResources().getDrawable(R.drawable.shape_ff6344_to_ff0d66_solid_4));
                viewHolder.tv_get_goods.setText("提醒我");
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_cost_effective_bottom_goods, parent, false);
        return new CostGoodsViewHolder(view);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. Its view fields
     * are filled by ButterKnife in the constructor.
     */
    public class CostGoodsViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_goods_img)
        public ImageView ivGoodsImg;

        @BindView(R.id.tv_goods_name)
        public TextView tvGoodsName;

        @BindView(R.id.tv_goods_label)
        public RTextView tvGoodsLabel;

        @BindView(R.id.tv_goods_vip_price)
        public TextView tvGoodsVipPrice;

        @BindView(R.id.tv_goods_discount)
        public TextView tvGoodsDiscount;

        @BindView(R.id.tv_goods_price)
        public TextView tvGoodsPrice;

        @BindView(R.id.tv_get_goods)
        public TextView tv_get_goods;

        @BindView(R.id.ll_layout)
        public LinearLayout llLayout;

        public CostGoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Builds one styled text and writes it into the given TextView. It is made of the member icon
     * drawable, then " ¥" at size 14, then the price at size 18, both in colour 333333.
     */
    private void setVipPrice(String price, TextView tv_vip_price){
        SpanTextBuilder.create("")
                .setDrawable(context.getResources().getDrawable(R.drawable.icon_cost_vip_icon))
                .append(" ¥")
                .setForegroundColor(context.getResources().getColor(R.color.color_333333))
                .setFontSize(14, true)
                .append(price)
                .setForegroundColor(context.getResources().getColor(R.color.color_333333))
                .setFontSize(18, true)
                .into(tv_vip_price);

    }

    /**
     * Callbacks for card taps and action-button taps; onGetGoodsClick fires only when flashSale is
     * false.
     */
    public interface OnGoodsClickListener{
        void onItemClick(CostEffectiveBean.ListBean.CategoryListBean.GoodsListBean goodsListBean);
        void onGetGoodsClick(CostEffectiveBean.ListBean.CategoryListBean.GoodsListBean goodsListBean, int categoryClick, int itemClickPosition);
    }

}
