/*
 * Feeds a grid RecyclerView with one full-width banner image at position 0, followed by one
 * product cell per list entry. Adapter position p maps to list index p - 1. For that reason
 * getItemCount reports the list size plus one, and getItemViewType marks only position 0 as type
 * 0. When the adapter is attached to a GridLayoutManager, the span lookup lets type 0 take two
 * spans and each product one. Tapping a product opens its detail page either through a CommonUtils
 * helper or through a direct GoodsDetailActivity intent, depending on a stored-list check.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HomeLimitBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.view.HomeTagTextView;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;

import java.util.ArrayList;
import java.util.List;

public class DiscoverDouYinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<HomeLimitBean.DataBean.ListBean> items;
    /**
     * Holds only the module title passed to the constructor; every product name is rendered
     * against this one-entry list by HomeTagTextView.setTags.
     */
    private List<String> keywords = new ArrayList<>();

    /**
     * The list is kept by reference, so later changes to it reach the cells the next time they are
     * bound.
     */
    public DiscoverDouYinAdapter(Context context, List<HomeLimitBean.DataBean.ListBean> data, String moduleTitle) {
        this.context = context;
        this.items = data;
        keywords.add(moduleTitle);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets the span rule; any other layout manager is left unchanged.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            //设置占位策略，返回值是占位个数
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Returning 2 for the banner and 1 for products means that, in a two-span
                    // grid, the banner fills a whole row and products pair up. With 5 products,
                    // positions 1–2 and 3–4 share rows and 5 stands alone.
                    return getItemViewType(position) == 0 ? 2 : 1;
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 only occurs at position 0, so only the banner uses item_discover_img; every other
        // position gets the product layout.
        if (viewType == 0) {
            ImgViewHolder imgViewHolder = new ImgViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_discover_img, parent, false));
            return imgViewHolder;
        } else {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_limit_sq, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImgViewHolder) {
            if (context != null) {
                Glide.with(context).load(AppConstants.cdn04Url + "images/htj/find/dtboom_banner.png").into(((ImgViewHolder) holder).sdv_discover_img);
            }
        } else if (holder instanceof ViewHolder) {
            // Shifts by one to skip the banner: position 1 reads items.get(0), and the last
            // position, items.size(), reads the final entry.
            final int index = position - 1;
            if (context != null) {
                CornerTransform transformation = new CornerTransform(context, 10);
                //用处就是设置是否对视图的四个角的状态作处理
                transformation.setCorners(false, false, false, false);
                // Logo paths from the item are relative and are prefixed with a second CDN base.
                Glide.with(context).load(AppConstants.cdn06Url + items.get(index).getLogo_url())
                        .apply(RequestOptions.bitmapTransform(transformation))
                        .into(((ViewHolder) holder).sdv_item_like_info_image);
            }
            ((ViewHolder) holder).tv_item_sekill_like_info_name.setTags(items.get(index).getName(), keywords);
            ((ViewHolder) holder).tv_item_zhuanti_vip_m.setText(items.get(index).getChina_vip_price());
            ((ViewHolder) holder).tv_item_zhuanti_m.setText(items.get(index).getChina_goods_price());

            ((ViewHolder) holder).ll_item_home_limit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A fresh listener replaces the previous one on every bind and captures index,
                    // so a recycled cell opens the product it currently shows. When "global" is in
                    // the stored list, the page is opened from a query string such as
                    // goods_id=12&p_from=global&act_id=3. Otherwise the same ids plus the SKU id
                    // go into intent extras.
                    if (CommonUtils.isInStoredList(context, "global")) {
                        String uri = "goods_id=" + items.get(index).getGoods_id() + "&p_from=global&act_id=" + items.get(index).getAct_id();
                        CommonUtils.openGoodsDetailPage(context, uri, "");
                    } else {
                        Intent intent = new Intent(context, GoodsDetailActivity.class);
                        intent.putExtra(AppConstants.actId, items.get(index).getAct_id());
                        intent.putExtra(AppConstants.goodsId, items.get(index).getGoods_id());
                        intent.putExtra(AppConstants.skuId, items.get(index).getSku_id());
                        intent.putExtra(AppConstants.pFrom, "global");
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the banner; an empty list still yields one row that shows only the
        // banner.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    /**
     * Product cell; it is an inner, non-static class because its constructor reads the adapter's
     * context to measure the screen.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item_home_limit)
        LinearLayout ll_item_home_limit;
        @BindView(R.id.sdv_item_like_info_image)
        ImageView sdv_item_like_info_image;
        @BindView(R.id.tv_item_sekill_like_info_name)
        HomeTagTextView tv_item_sekill_like_info_name;
        @BindView(R.id.tv_item_zhuanti_vip_m)
        TextView tv_item_zhuanti_vip_m;
        @BindView(R.id.tv_item_zhuanti_m)
        TextView tv_item_zhuanti_m;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must come first, because the lines below read the bound fields.
            ButterKnife.bind(this, itemView);

            //设置中划线
            tv_item_zhuanti_m.getPaint().setFlags(tv_item_zhuanti_m.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            int width = outMetrics.widthPixels;

            // The cast requires the image's parent in the item layout to be a LinearLayout.
            // Setting both sides to half the screen width minus 70 pixels makes the image square;
            // for example, a 1080-pixel width gives 540 - 70 = 470 by 470.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sdv_item_like_info_image.getLayoutParams();
            //设置高度和宽度
            params.height = (width / 2 - 70);
            params.width = (width / 2 - 70);
            sdv_item_like_info_image.setLayoutParams(params);
        }
    }

    /**
     * Banner holder with one image view, filled with a fixed CDN image in onBindViewHolder.
     */
    class ImgViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_discover_img)
        ImageView sdv_discover_img;

        public ImgViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
