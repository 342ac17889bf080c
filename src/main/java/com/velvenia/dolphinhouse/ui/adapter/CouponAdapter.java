/*
 * Lists coupons in a RecyclerView, one row per element of the list given to the constructor. Each
 * row shows the amount, usage threshold, validity period and name. It also shows either a tip from
 * the coupon's check info with up to three product thumbnails, or the coupon's own tip when that
 * check info is null. Tapping a row hands its coupon to the OnItemClickListener, while a more
 * button opens WebActivity through openUrl.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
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

import com.bumptech.glide.Glide;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.CouponBean;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {

    private OnItemClickListener itemClickListener;

    private Context context;
    private List<CouponBean.UselistBean> useList;
    /**
     * Passed unchanged into the p_type query parameter of the more link; nothing else in this
     * adapter reads it.
     */
    private int pType;

    public CouponAdapter(Context context, List<CouponBean.UselistBean> useList,int pType) {
        this.context = context;
        this.useList = useList;
        this.pType = pType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_shopping_cart_coupon,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        final CouponBean.UselistBean useBean = useList.get(position);
        // The listener field is read at click time, so setOnItemClickListener may be called after
        // rows are bound. With no listener set, the tap is ignored.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null){
                itemClickListener.onItemClick(v,useBean);
            }
        });
        // Only position 0 shows the title bar. Setting GONE on every other row matters because a
        // recycled first-row holder would otherwise keep the bar visible.
        if (position == 0){
            holder.llItemCouponTitle.setVisibility(View.VISIBLE);
        }else {
            holder.llItemCouponTitle.setVisibility(View.GONE);
        }
        //此处金额tag字段为coupon_value
        holder.tvItemCouponAmount.setText(useBean.getCoupon_value());
        // An amount_limit of exactly the string "0" selects the no-threshold text. Any other
        // value, such as "99", is placed between a fixed prefix and suffix.
        holder.tvItemCouponUse.setText("0".equals(useBean.getAmount_limit()) ? "无门槛使用" : "满"+useBean.getAmount_limit()+"元可用");
        holder.tvItemCouponUseTime.setText(useBean.getStart_at_text()+"-"+useBean.getEnd_at_text());
        holder.tvItemCouponUseDesc.setText(useBean.getCoupon_name());
        CouponBean.UselistBean.CheckInfoBean bean = useBean.getCheck_info();
        // A recycled holder still contains the product views from its previous coupon, so the
        // container is emptied before any new ones are added.
        holder.llItemCouponInclude.removeAllViews();
        if (bean != null){
            holder.tvItemCouponUseChoose.setText(bean.getTips());
            CouponBean.UselistBean.CheckInfoBean.GoodsInfoBean goodsInfoBean = bean.getGoods_info();
            // The loop condition re-checks goods_info and its list on every pass, so if either is
            // null the loop never runs. Items beyond index 2 are visited but add nothing.
            for (int i = 0;goodsInfoBean!=null && goodsInfoBean.getGoods_list() != null &&  i<goodsInfoBean.getGoods_list().size() ; i++){
                CouponBean.UselistBean.CheckInfoBean.GoodsInfoBean.GoodsListBean goodsListBean = goodsInfoBean.getGoods_list().get(i);
                if (i < 3){
                    View view = LayoutInflater.from(context).inflate(R.layout.include_coupon_list,null);
                    ImageView moreImage = view.findViewById(R.id.iv_item_coupon_good_more);
                    ImageView imageView = view.findViewById(R.id.iv_item_coupon_good);
                    TextView tv_good = view.findViewById(R.id.tv_item_coupon_good);
                    TextView tv_num = view.findViewById(R.id.tv_item_coupon_good_num);
                    holder.llItemCouponInclude.addView(view);
                    tv_good.setText("¥" + goodsListBean.getPrice());
                    tv_num.setText("x" + goodsListBean.getCount());
                    Glide.with(context).load(AppConstants.cdn06Url+goodsListBean.getLogo_url())
                            .into(imageView);
                    // The more button appears only on the third thumbnail, and only when the list
                    // holds more than three products. With five products, three thumbnails show
                    // and the third carries the button; with exactly three products, it stays
                    // hidden.
                    if (  i == 2 && goodsInfoBean.getGoods_list().size() > 3)
                    {
                        moreImage.setVisibility(View.VISIBLE);
                        moreImage.setOnClickListener(v -> {
                            // Builds a relative path with p_type and coupon_id as query
                            // parameters. For a pType of 1 and a coupon id of 42, this gives
                            // /dist/cartcougoods?p_type=1&coupon_id=42.
                            String targetUrl = "/dist/cartcougoods"+"?p_type="+pType+"&coupon_id="+useBean.getCoupon_id();
                            openUrl(targetUrl);
                        });
                    }else {
                        moreImage.setVisibility(View.GONE);
                    }
                }
            }
        }else {
            // Without check info, the coupon's own tips fill the text and no product views appear,
            // since the container was already emptied.
            holder.tvItemCouponUseChoose.setText(useBean.getTips());
        }
    }

    @Override
    public int getItemCount() {
        return useList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ll_item_coupon_title)
        LinearLayout llItemCouponTitle;
        @BindView(R.id.tv_item_coupon_amount)
        TextView tvItemCouponAmount;
        @BindView(R.id.tv_item_coupon_use)
        TextView tvItemCouponUse;
        @BindView(R.id.tv_item_coupon_use_desc)
        TextView tvItemCouponUseDesc;
        @BindView(R.id.tv_item_coupon_use_time)
        TextView tvItemCouponUseTime;
        @BindView(R.id.tv_item_coupon_use_choose)
        TextView tvItemCouponUseChoose;
        @BindView(R.id.ll_item_coupon_include)
        LinearLayout llItemCouponInclude;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(View v, CouponBean.UselistBean useList);
    }

    /**
     * Starts WebActivity with the path under the AppConstants.jumpSite extra key, using the
     * context given to the constructor.
     */
    private void openUrl(String url){
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(AppConstants.jumpSite,url);
        context.startActivity(intent);
    }
}
