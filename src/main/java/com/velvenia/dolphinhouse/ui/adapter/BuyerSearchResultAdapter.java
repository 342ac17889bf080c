/*
 * Feeds a RecyclerView of search results from one mixed list, datas, where the kind of each entry
 * picks its row. A goods bean becomes a 3-span cell or a 6-span row depending on layoutMode, null
 * becomes the category title row, the strings "brand_top" and "tag" become the brand and tag rows,
 * and any other object becomes a recommended-goods cell. Callers fill it through setItems,
 * setCategories, setColumns and updateSearchResult; getItemViewType and a span lookup then size
 * the rows. onBindViewHolder fills the views, records each item's first display in an exposure
 * list saved through SpUtils, and sets margins from position parity. Taps open the goods detail
 * page or go to the static OnGoodsClickListener.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.ClassificationBean;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.entity.SearchResultBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.view.CenterShowHorizontalScrollView;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索结果页详情adapter
 */
public class BuyerSearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflating title chips, Glide loads, dp2px, SpUtils and starting
     * GoodsDetailActivity. CommonUtils.isActivityDestroyed is checked against it before most image
     * loads.
     */
    private final Context context;

    /**
     * Row source: entry i is row i. It is never reassigned, so getItemCount's null test never
     * applies, and setItems replaces only its contents.
     */
    private List<Object> datas = new ArrayList<>();

    /**
     * Chips for the title row; null or empty leaves that row unbound. The list is kept by
     * reference, not copied, and selectedCategoryIndex indexes into it.
     */
    private List<ClassificationBean.DataBean.CategoryBean> categories;
    /*
    0：商品）、1：文字）、2：商品推荐

     */
    private static final int HOME_GOODS = 0;

    /**
     * Returned for null entries. Such rows span 6 and show the category strip.
     */
    private static final int HOME_TITLE = 1;

    private static final int HOME_RECOMMENDED = 2;

    /**
     * HOME_BRAND and HOME_TAG come from the marker strings "brand_top" and "tag"; reporting either
     * type also sets hasBrandTop or hasTag.
     */
    private static final int HOME_BRAND = 3;

    private static final int HOME_TAG = 4;

    /**
     * The goods type used when layoutMode is not 0. It spans 6 and binds SearchResultViewHolderH.
     */
    private static final int HOME_GOODS_H = 5;


    /**
     * Only stores the context. Data arrives later through setItems and the other setters, so the
     * list starts empty with zero rows.
     */
    public BuyerSearchResultAdapter(Context context) {
        this.context = context;
    }

    /**
     * Chooses the type from the runtime class of the entry, tested in order: goods bean, then
     * null, then String, then anything else. It also has a side effect: on seeing a brand or tag
     * marker it sets hasBrandTop or hasTag, which onBindViewHolder reads when picking goods-cell
     * margins. Those flags therefore become true only once this method has been asked about the
     * marker's position; the span lookup calls it too.
     */
    @Override
    public int getItemViewType(int position) {
        if (datas.get(position) instanceof SearchResultBean.DataBean.GoodsListBean) {
            // layoutMode 0 gives the grid goods cell; any other value gives the full-row variant,
            // for every goods entry at once.
            if (layoutMode == 0) {
                return HOME_GOODS;
            } else {
                return HOME_GOODS_H;
            }
        } else {
            // null entries stand for the title row. instanceof is false for null, so a null entry
            // reaches this test after the goods test.
            if (datas.get(position) == null) {
                return HOME_TITLE;
            } else {
                if (datas.get(position) instanceof String) {
                    if ("brand_top".equals(datas.get(position))) {
                        hasBrandTop = true;
                        return HOME_BRAND;
                    } else if ("tag".equals(datas.get(position))) {
                        hasTag = true;
                        return HOME_TAG;
                    } else {
                        // A String other than the two markers is typed as a grid goods cell.
                        return HOME_GOODS;
                    }
                } else {
                    // Everything else is typed as a recommended item, and onBindViewHolder casts
                    // it to HomeLikeInfoBean.DataBean.ListBean.
                    return HOME_RECOMMENDED;
                }
            }
        }
    }

    /**
     * Only stores the mode. Rows already shown keep their old type until something calls
     * notifyDataSetChanged, such as setItems, setCategories or clearExposure.
     */
    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    /**
     * Installs a span lookup when the list uses a GridLayoutManager, so different row types take
     * different widths. Any other layout manager is left unchanged.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        //横向显示每行的个数
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            ((GridLayoutManager) lm).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Goods cells and recommended cells take 3 spans, every other type 6, and with
                    // a span count of 6 two 3-span cells share a line. For example, in layoutMode
                    // 0 the entries goods, goods, null give a line of two cells, then a title
                    // across the full width.
                    switch (getItemViewType(position)) {
                        case HOME_GOODS:
                            return 3;
                        case HOME_TITLE:
                            return 6;
                        case HOME_RECOMMENDED:
                            return 3;
                        case HOME_BRAND:
                            return 6;
                        case HOME_TAG:
                            return 6;
                        case HOME_GOODS_H:
                            return 6;
                    }
                    // Reached only for a type outside the switch, which getItemViewType does not
                    // return.
                    return 3;
                }
            });
        }
    }

    /**
     * Inflates one layout per type with attachToRoot false, so RecyclerView attaches the view
     * itself. The brand and tag holders also get the adapter's context for their nested adapters.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HOME_GOODS) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_goods, parent, false);
            return new SearchResultViewHolder(itemView);
        } else if (viewType == HOME_GOODS_H) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_goods_h, parent, false);
            return new SearchResultViewHolderH(itemView);
        } else if (viewType == HOME_BRAND) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_top, parent, false);
            return new BrandTopViewHolder(itemView, context);
        } else if (viewType == HOME_TAG) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_taglist, parent, false);
            return new TagViewHolder(itemView, context);

        } else if (viewType == HOME_TITLE) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_f_title, parent, false);
            return new SearchResultTitleViewHolder(itemView);
        } else if (viewType == HOME_RECOMMENDED) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_like_info, parent, false);
            return new RecommendedViewHolder(itemView);
        }
        // getItemViewType returns only the six types handled above, so this line is reached only
        // if some other type is passed in.
        return null;
    }

    /**
     * Grid goods cell. ButterKnife.bind fills the fields in the constructor; onBindViewHolder then
     * sets text, images, visibility and margins for each item.
     */
    static class SearchResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_details_tag)
        ImageView ivGoodsDetailsTag;
        @BindView(R.id.sdv_search_result)
        ImageView sdvSearchResult;
        @BindView(R.id.tv_earch_result_title)
        TextView tvEarchResultTitle;
        @BindView(R.id.iv_add_cart)
        ImageView ivAddCart;
        @BindView(R.id.tv_search_result_vip_price)
        TextView tvSearchResultVipPrice;
        @BindView(R.id.tv_search_result_original_price_tag)
        TextView tvSearchResultOriginalPriceTag;
        @BindView(R.id.tv_search_result_original_price_icon)
        TextView tvSearchResultOriginalPriceIcon;
        @BindView(R.id.tv_search_result_original_price)
        TextView tvSearchResultOriginalPrice;
        @BindView(R.id.rl_search_result_item)
        RelativeLayout rlSearchResultItem;
        @BindView(R.id.tv_search_result_jindou)
        TextView tvSearchResultJindou;
        @BindView(R.id.tv_channal)
        TextView rtv_channal;
        @BindView(R.id.tv_search_result_full_reduction)
        TextView tv_search_result_full_reduction;
        @BindView(R.id.tv_shopping_good_package)
        TextView tv_shopping_good_package;
        @BindView(R.id.ll_search_result_original_price)
        LinearLayout ll_search_result_original_price;
        @BindView(R.id.ll_search_jd_reference_price)
        LinearLayout ll_search_jd_reference_price;
        @BindView(R.id.iv_jg_logo)
        ImageView iv_jg_logo;
        @BindView(R.id.tv_search_jd_reference_price)
        TextView tv_search_jd_reference_price;

        /**
         * Binds the fields first, because the paint and visibility calls after it need them set.
         */
        public SearchResultViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Paint.setFlags replaces every paint flag, so anti-aliasing is set again alongside
            // the strike-through. All three original-price views get this style.
            tvSearchResultOriginalPriceTag.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvSearchResultOriginalPriceIcon.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvSearchResultOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // The grid cell never shows the add-to-cart button, and onBindViewHolder attaches no
            // handler to it here; only the full-row variant uses it.
            ivAddCart.setVisibility(View.GONE);
        }
    }

    /**
     * Full-row goods item, used when layoutMode is not 0. It has the same fields as the grid cell
     * plus a divider view, with a ConstraintLayout root, and its add-cart button stays visible and
     * forwards to onGoodsClick.
     */
    static class SearchResultViewHolderH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_details_tag)
        ImageView ivGoodsDetailsTag;
        @BindView(R.id.sdv_search_result)
        ImageView sdvSearchResult;
        @BindView(R.id.tv_earch_result_title)
        TextView tvEarchResultTitle;
        @BindView(R.id.iv_add_cart)
        ImageView ivAddCart;
        @BindView(R.id.tv_search_result_vip_price)
        TextView tvSearchResultVipPrice;
        @BindView(R.id.tv_search_result_original_price_tag)
        TextView tvSearchResultOriginalPriceTag;
        @BindView(R.id.tv_search_result_original_price_icon)
        TextView tvSearchResultOriginalPriceIcon;
        @BindView(R.id.tv_search_result_original_price)
        TextView tvSearchResultOriginalPrice;
        @BindView(R.id.cons_search_result_item)
        ConstraintLayout consSearchResultItem;
        @BindView(R.id.tv_search_result_jindou)
        TextView tvSearchResultJindou;
        @BindView(R.id.tv_channal)
        TextView rtv_channal;
        @BindView(R.id.tv_shopping_good_package)
        TextView tv_shopping_good_package;
        @BindView(R.id.tv_search_result_full_reduction)
        TextView tv_search_result_full_reduction;
        @BindView(R.id.iv_vline)
        View view;
        @BindView(R.id.ll_search_result_original_price)
        LinearLayout ll_search_result_original_price;
        @BindView(R.id.ll_search_jd_reference_price)
        LinearLayout ll_search_jd_reference_price;
        @BindView(R.id.iv_jg_logo)
        ImageView iv_jg_logo;
        @BindView(R.id.tv_search_jd_reference_price)
        TextView tv_search_jd_reference_price;

        public SearchResultViewHolderH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvSearchResultOriginalPriceTag.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvSearchResultOriginalPriceIcon.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvSearchResultOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }

    /**
     * Brand row: a nested 4-column grid of brands that setBrands fills from onBindViewHolder,
     * which passes at most eight. Taps are forwarded to the static listener.
     */
    static class BrandTopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_brand_rcy)
        RecyclerView recyclerView;
        @BindView(R.id.cons_top_root)
        ConstraintLayout constraintLayout;
        @BindView(R.id.iv_vline)
        View viewLine;

        /**
         * The nested adapter is given this same list object, so setBrands changes its contents in
         * place, rather than replacing it, and then notifies the adapter.
         */
        private List<SearchResultBean.DataBean.BrandListBean> brands = new ArrayList<>();
        SearchResultItemTopBrandAdapter brandAdapter;
        Context context;

        public BrandTopViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);


            this.brandAdapter = new SearchResultItemTopBrandAdapter(context, brands);
            this.recyclerView.setLayoutManager(new GridLayoutManager(this.context, 4));
            this.recyclerView.setAdapter(this.brandAdapter);
            // A tap reports the brand at the tapped position from this holder's own list. listener
            // is the adapter's static field, which this static nested class can reach.
            this.brandAdapter.setOnBrandClickListener(new SearchResultItemTopBrandAdapter.OnBrandClickListener() {
                @Override
                public void onBrandClick(int position, SearchResultBean.DataBean.BrandListBean bean) {
                    if (listener != null) {
                        listener.onBrandClick(brands.get(position));
                    }
                }
            });
        }

        /**
         * null leaves the current brands unchanged; any other list, even an empty one, replaces
         * them.
         */
        public void setBrands(List<SearchResultBean.DataBean.BrandListBean> brands) {
            if (brands == null) {
                return;
            }
            this.brands.clear();
            this.brands.addAll(brands);
            this.brandAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Title row holding the horizontal category strip. onBindViewHolder rebuilds its chips on
     * every bind.
     */
    static class SearchResultTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_recommend_content)
        TextView tvRecommendContent;
        @BindView(R.id.cshsv_home_tuijian)
        CenterShowHorizontalScrollView cshsvHomeTuijian;
        @BindView(R.id.recommend_none)
        LinearLayout recommendNone;
        @BindView(R.id.srceen_none)
        LinearLayout srceen_none;

        public SearchResultTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Recommended-goods cell. The constructor gives three of its price views a strike-through; the
     * other views are set for each item in onBindViewHolder.
     */
    static class RecommendedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_item_like_info_image)
        ImageView sdv_item_like_info_image;

        @BindView(R.id.tv_item_zhuanti_vip_m)
        TextView tv_item_zhuanti_vip_m;
        @BindView(R.id.tv_item_zhuanti_m)
        TextView tv_item_zhuanti_m;
        @BindView(R.id.tv_home_like_money)
        TextView tvHomeLikeMoney;
        @BindView(R.id.tv_item_sekill_yuanjia_icon_content)
        TextView tvItemIconConternt;
        @BindView(R.id.tv_item_sekill_yuanjia_icon)
        TextView tvItemIcon;
        @BindView(R.id.fl_like_info)
        FrameLayout flLikeInfo;
        @BindView(R.id.tv_item_sekill_like_info_name)
        TextView tv_item_sekill_like_info_name;
        @BindView(R.id.tv_item_sekill_like_info_jindou)
        TextView tv_item_sekill_like_info_jindou;
        @BindView(R.id.ll_like_info)
        LinearLayout llLikeInfo;

        /**
         * After binding, three price views get strike-through paint, with anti-aliasing kept,
         * since setFlags replaces every flag.
         */
        public RecommendedViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tv_item_zhuanti_m.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvItemIconConternt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvItemIcon.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }

    /**
     * Dispatches on the holder's class. Each branch reads datas.get(position) and casts it to the
     * bean that getItemViewType paired with that holder type. The goods and recommended branches
     * also record an item's first display into exposedGoods. Most visibility, background and
     * rotation settings are written for both outcomes, because holders are recycled between
     * positions and would otherwise keep an earlier item's state.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof SearchResultViewHolder) {
            // Skipped when datas is empty; otherwise the entry is cast to the goods bean.
            if (datas != null && datas.size() > 0) {
                final SearchResultBean.DataBean.GoodsListBean goodsListBean = (SearchResultBean.DataBean.GoodsListBean) datas.get(position);
                //曝光数据保存
                if (!goodsListBean.isExposure()) {
                    // The flag lives on the bean, so each bean is recorded once however often its
                    // row is rebound. A new bean object for the same goods would be recorded
                    // again.
                    goodsListBean.setExposure(true);
                    String goods_id = goodsListBean.getGoods_id();
                    String sku_id = goodsListBean.getSku_id();
                    String trace_id = goodsListBean.getTrace_id();
                    String trace_info = goodsListBean.getTrace_info();
                    Map<String, String> exposureInfoBean = new HashMap<>();
                    exposureInfoBean.put("goods_id", goods_id);
                    exposureInfoBean.put("sku_id", sku_id);
                    exposureInfoBean.put("trace_id", trace_id);
                    exposureInfoBean.put("trace_info", trace_info);
                    // exposedGoods keeps growing across binds, and the whole list is serialised
                    // again and stored under AppConstants.exposure, overwriting the previous
                    // value. After three first-time binds, the stored JSON array holds three maps
                    // with goods_id, sku_id, trace_id and trace_info.
                    exposedGoods.add(exposureInfoBean);
                    String multiInfoString = new Gson().toJson(exposedGoods);
                    SpUtils.putString(context, AppConstants.exposure, multiInfoString);
                }
                // This image load has no isActivityDestroyed check, unlike the sku icon and tag
                // loads further down.
                Glide.with(context).load(AppConstants.cdn06Url + goodsListBean.getLogo_url() + AppConstants.imageQuery).into(((SearchResultViewHolder) holder).sdvSearchResult);
                ((SearchResultViewHolder) holder).tvEarchResultTitle.setText(goodsListBean.getName());

                final SearchResultBean.DataBean.GoodsListBean.BusinessInfo business_info = goodsListBean.getGoods_business_info();
                // When business_info is null, rtv_channal is hidden.
                if (business_info != null) {
                    // The channel tag shows only when is_show is exactly 1 and tag_name is
                    // non-empty; is_show 0 or an empty name hides it.
                    if (business_info.getIs_show() == 1 && !TextUtils.isEmpty(business_info.getTag_name())) {
                        ((SearchResultViewHolder) holder).rtv_channal.setVisibility(View.VISIBLE);
                        ((SearchResultViewHolder) holder).rtv_channal.setText(business_info.getTag_name() + "");
                    } else {
                        ((SearchResultViewHolder) holder).rtv_channal.setVisibility(View.GONE);
                    }
                } else {
                    ((SearchResultViewHolder) holder).rtv_channal.setVisibility(View.GONE);
                }
                // Shows the bean-return label only for a positive count: 5 gives 返5金豆, while 0 or
                // a negative count hides it.
                if (goodsListBean.getReturnBeans() > 0) {
                    ((SearchResultViewHolder) holder).tvSearchResultJindou.setVisibility(View.VISIBLE);
                    ((SearchResultViewHolder) holder).tvSearchResultJindou.setText("返" + goodsListBean.getReturnBeans() + "金豆");
                } else {
                    ((SearchResultViewHolder) holder).tvSearchResultJindou.setVisibility(View.GONE);
                }

                // The promotion line needs both an actinfo object and non-empty act_text.
                if (goodsListBean.getActinfo() != null && !TextUtils.isEmpty((goodsListBean.getActinfo()).getAct_text())) {
                    (((SearchResultViewHolder) holder).tv_search_result_full_reduction).setVisibility(View.VISIBLE);
                    (((SearchResultViewHolder) holder).tv_search_result_full_reduction).setText((goodsListBean.getActinfo()).getAct_text());
                } else {
                    (((SearchResultViewHolder) holder).tv_search_result_full_reduction).setVisibility(View.GONE);
                }
//                1 表示包邮
                if ("1".equals(goodsListBean.getParcel())) {
                    (((SearchResultViewHolder) holder).tv_shopping_good_package).setVisibility(View.VISIBLE);
                } else {
                    (((SearchResultViewHolder) holder).tv_shopping_good_package).setVisibility(View.GONE);
                }
                (((SearchResultViewHolder) holder).rlSearchResultItem).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty or null act_id becomes an empty string, and an empty p_from
                        // becomes "search", so both values passed on are non-null.
                        String currentActId = TextUtils.isEmpty(goodsListBean.getAct_id()) ? "" : goodsListBean.getAct_id();
                        String pFrom = TextUtils.isEmpty(goodsListBean.getP_from()) ? "search" : goodsListBean.getP_from();
                        // When CommonUtils.isInStoredList accepts the p_from value, the page opens
                        // through CommonUtils.openGoodsDetailPage with a query-style path, for
                        // example goods_id=12&p_from=search&act_id=&page_source=搜索_搜索结果. Otherwise
                        // GoodsDetailActivity is started directly, with the ids as extras.
                        if (CommonUtils.isInStoredList(context, (TextUtils.isEmpty(goodsListBean.getP_from()) ? "search" : goodsListBean.getP_from()))) {
                            String path = "goods_id=" + goodsListBean.getGoods_id() + "&p_from=" + pFrom + "&act_id=" + currentActId + "&page_source=搜索_搜索结果";
                            CommonUtils.openGoodsDetailPage(context, path, "搜索_搜索结果");
                        } else {
                            Intent intent = new Intent(context, GoodsDetailActivity.class);
                            intent.putExtra(AppConstants.goodsId, goodsListBean.getGoods_id());
                            intent.putExtra(AppConstants.skuId, goodsListBean.getSku_id());
                            intent.putExtra(AppConstants.actId, TextUtils.isEmpty(goodsListBean.getAct_id()) ? "" : goodsListBean.getAct_id());
                            intent.putExtra(AppConstants.pFrom, TextUtils.isEmpty(goodsListBean.getP_from()) ? "search" : goodsListBean.getP_from());
                            intent.putExtra(AppConstants.pageRout, "搜索_搜索结果");
                            context.startActivity(intent);
                        }
                        // Analytics run after navigation. A JSONException while building the
                        // properties is only printed, so the page has already opened.
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("商品名称", goodsListBean.getName());
                            jsonObject.put("商品ID", goodsListBean.getGoods_id());
                            ZhugeSDK.getInstance().track(context, "搜索列表商品数据", jsonObject);
                            if (goodsListBean.getGoods_business_info() != null && goodsListBean.getGoods_business_info() != null) {
                                // Business type 0 is tracked as the self-operated click event and
                                // any other type as the non-self-operated one; without business
                                // info, neither event is sent.
                                if (goodsListBean.getGoods_business_info().getType() == 0) {
                                    ZhugeSDK.getInstance().track(context, "点击_搜索列表自营商品");
                                } else {
                                    ZhugeSDK.getInstance().track(context, "点击_搜索列表非自营商品");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                // The cast needs rlSearchResultItem to be the item's root view, since only direct
                // children of the RecyclerView carry RecyclerView.LayoutParams.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) (((SearchResultViewHolder) holder).rlSearchResultItem.getLayoutParams());
                // In grid mode the side margins alternate by position parity: even positions get 6
                // left and 3 right, odd positions 3 left and 6 right, all passed through dp2px.
                // For example, position 4 with no brand or tag row gets left 6, right 3, top 6.
                if (layoutMode == 0) {
                    //左
                    layoutParams.leftMargin = DensityUtils.dp2px(context, position % 2 == 0 ? 6 : 3);
                    layoutParams.rightMargin = DensityUtils.dp2px(context, position % 2 == 1 ? 6 : 3);
                    // The first two positions get no top margin, and every later cell gets 6.
                    if (position == 0 || position == 1) {
                        layoutParams.topMargin = 0;
                    } else {
                        layoutParams.topMargin = DensityUtils.dp2px(context, 6);
                    }
                    // After a brand row, from position 11 on, or whenever a tag row has been seen,
                    // the parity pattern is swapped. With hasTag true, position 4 gets left 3,
                    // right 6.
                    if ((position > 10 && hasBrandTop) || hasTag) {
                        layoutParams.leftMargin = DensityUtils.dp2px(context, position % 2 == 0 ? 3 : 6);
                        layoutParams.rightMargin =  DensityUtils.dp2px(context, position % 2 == 1 ? 3 : 6);
                    }
                    if (hasBrandTop && hasTag) {
                        // With both rows present, positions above 21 swap back to the default
                        // pattern. Position 22 is swapped by the previous test and ends with left
                        // 6, right 3.
                        if (position > 21) {
                            layoutParams.leftMargin = DensityUtils.dp2px(context, position % 2 == 0 ? 6 : 3);
                            layoutParams.rightMargin = DensityUtils.dp2px(context, position % 2 == 1 ? 6 : 3);
                        }
                    }
                } else {
                    // Outside grid mode only the side margins are set, 6 each; the top margin
                    // keeps whatever the params already hold.
                    layoutParams.leftMargin = DensityUtils.dp2px(context, 6);
                    layoutParams.rightMargin = DensityUtils.dp2px(context, 6);
                }
                ((SearchResultViewHolder) holder).rlSearchResultItem.setLayoutParams(layoutParams);
                (((SearchResultViewHolder) holder).tvSearchResultOriginalPrice).setText(goodsListBean.getChina_goods_price());
                ((SearchResultViewHolder) holder).tvSearchResultVipPrice.setText(goodsListBean.getChina_vip_price());
                // A non-empty sku_icon switches the price area. The reference-price row is shown
                // with the text ￥ + ht_china_goods_price + price_text, and the original-price row
                // becomes INVISIBLE, so it keeps its space, instead of GONE.
                if (!TextUtils.isEmpty(goodsListBean.getSku_icon())) {
                    //需要显示京东参考价格
                    (((SearchResultViewHolder) holder).ll_search_jd_reference_price).setVisibility(View.VISIBLE);
                    (((SearchResultViewHolder) holder).ll_search_result_original_price).setVisibility(View.INVISIBLE);
                    (((SearchResultViewHolder) holder).tv_search_jd_reference_price).setText("￥" + goodsListBean.getHt_china_goods_price() + goodsListBean.getPrice_text());
                    // The sku icon loads only while the context's activity is alive, as
                    // CommonUtils.isActivityDestroyed decides.
                    if (!CommonUtils.isActivityDestroyed(context)) {
                        Glide.with(context).load(goodsListBean.getSku_icon()).into(((SearchResultViewHolder) holder).iv_jg_logo);
                    }

                } else {
                    //显示现在显示的
                    (((SearchResultViewHolder) holder).ll_search_jd_reference_price).setVisibility(View.GONE);
                    (((SearchResultViewHolder) holder).ll_search_result_original_price).setVisibility(View.VISIBLE);
                }



                // Corner tag priority: a non-empty sku_buoy URL wins; otherwise the tag is picked
                // from p_from, and with neither the tag is hidden. If sku_buoy is set but the
                // activity is destroyed, the tag's visibility stays as the recycled view had it.
                if (!TextUtils.isEmpty(goodsListBean.getSku_buoy())) {//显示角标
                    if (!CommonUtils.isActivityDestroyed(context)) {
                        Glide.with(context).load(goodsListBean.getSku_buoy()).into(((SearchResultViewHolder) holder).ivGoodsDetailsTag);
                        ((SearchResultViewHolder) holder).ivGoodsDetailsTag.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (!TextUtils.isEmpty(goodsListBean.getP_from())) {
                        ((SearchResultViewHolder) holder).ivGoodsDetailsTag.setVisibility(View.VISIBLE);
                        // Known p_from values map to bundled drawables through loadTagIcon, two of
                        // them load remote images from cdn04Url with animation off, and any other
                        // value hides the tag that was just made visible.
                        switch (goodsListBean.getP_from()) {
                            case "newuser":
                                loadTagIcon(R.drawable.details_xrzx, holder);
                                break;
                            case "newgoods":
                                loadTagIcon(R.drawable.details_new, holder);
                                break;
                            case "second_one_half_price"://第二件半价
                                loadTagIcon(R.drawable.details_drjbj, holder);
                                break;
                            case "fullcut":
                                loadTagIcon(R.drawable.details_mj, holder);
                                break;
                            case "redemption":
                                loadTagIcon(R.drawable.details_hg, holder);
                                break;
                            case "seckill":
                                loadTagIcon(R.drawable.details_ms, holder);
                                break;
                            case "celebrate":
                                loadTagIcon(R.drawable.details_xlms, holder);
                                break;
                            case "buynfreem":
                                loadTagIcon(R.drawable.details_mjmj, holder);
                                break;
                            case "yiyuangrab":
                                if (!CommonUtils.isActivityDestroyed(context)) {
                                    // findViewById on a view returns that view itself when its own
                                    // id matches, so the target here is ivGoodsDetailsTag.
                                    Glide.with(context).load(AppConstants.cdn04Url + "images/htj/icon/yiyuangrab_tip.png")
                                            .apply(new RequestOptions().dontAnimate())
                                            .into(((ImageView) (((SearchResultViewHolder) holder).ivGoodsDetailsTag.findViewById(R.id.iv_goods_details_tag))));
                                }
                                break;
                            // bafb and bogof share the same drawable.
                            case "bafb":
                            case "bogof":
                                loadTagIcon(R.drawable.details_myzy, holder);
                                break;
                            case "purchase":
                                loadTagIcon(R.drawable.details_nyrx, holder);
                                break;
                            case "discount":
                                loadTagIcon(R.drawable.details_zk, holder);
                                break;
                            case "depositexpand":
                                if (!CommonUtils.isActivityDestroyed(context)) {
                                    Glide.with(context).load(AppConstants.cdn04Url + "images/htj/icon/depositexpand_tip.png")
                                            .apply(new RequestOptions().dontAnimate())
                                            .into(((ImageView) (((SearchResultViewHolder) holder).ivGoodsDetailsTag.findViewById(R.id.iv_goods_details_tag))));
                                }
                                break;
                            default:
                                ((ImageView) (((SearchResultViewHolder) holder).ivGoodsDetailsTag)).setVisibility(View.GONE);
                                break;
                        }
                    } else {
                        (((SearchResultViewHolder) holder).ivGoodsDetailsTag).setVisibility(View.GONE);
                    }
                }
            }
        } else if (holder instanceof SearchResultViewHolderH) {
            // Same steps as the grid branch, for the full-row variant. The differences are the
            // image URL without imageQuery, the add-cart handler, the first-row background, no
            // margin changes and the tag rotation.
            if (datas != null && datas.size() > 0) {
                final SearchResultBean.DataBean.GoodsListBean goodsListBean = (SearchResultBean.DataBean.GoodsListBean) datas.get(position);
                //曝光数据保存
                if (!goodsListBean.isExposure()) {
                    goodsListBean.setExposure(true);
                    String goods_id = goodsListBean.getGoods_id();
                    String sku_id = goodsListBean.getSku_id();
                    String trace_id = goodsListBean.getTrace_id();
                    String trace_info = goodsListBean.getTrace_info();
                    Map<String, String> exposureInfoBean = new HashMap<>();
                    exposureInfoBean.put("goods_id", goods_id);
                    exposureInfoBean.put("sku_id", sku_id);
                    exposureInfoBean.put("trace_id", trace_id);
                    exposureInfoBean.put("trace_info", trace_info);
                    exposedGoods.add(exposureInfoBean);
                    String multiInfoString = new Gson().toJson(exposedGoods);
                    SpUtils.putString(context, AppConstants.exposure, multiInfoString);
                }
                Glide.with(context).load(AppConstants.cdn06Url + goodsListBean.getLogo_url()).into(((SearchResultViewHolderH) holder).sdvSearchResult);
                ((SearchResultViewHolderH) holder).tvEarchResultTitle.setText(goodsListBean.getName());

                final SearchResultBean.DataBean.GoodsListBean.BusinessInfo business_info = goodsListBean.getGoods_business_info();
                if (business_info != null) {
                    if (business_info.getIs_show() == 1 && !TextUtils.isEmpty(business_info.getTag_name())) {
                        ((SearchResultViewHolderH) holder).rtv_channal.setVisibility(View.VISIBLE);
                        ((SearchResultViewHolderH) holder).rtv_channal.setText(business_info.getTag_name() + "");
                    } else {
                        ((SearchResultViewHolderH) holder).rtv_channal.setVisibility(View.GONE);
                    }
                } else {
                    ((SearchResultViewHolderH) holder).rtv_channal.setVisibility(View.GONE);
                }
                if (goodsListBean.getReturnBeans() > 0) {
                    ((SearchResultViewHolderH) holder).tvSearchResultJindou.setVisibility(View.VISIBLE);
                    ((SearchResultViewHolderH) holder).tvSearchResultJindou.setText("返" + goodsListBean.getReturnBeans() + "金豆");
                } else {
                    ((SearchResultViewHolderH) holder).tvSearchResultJindou.setVisibility(View.GONE);
                }

                if (goodsListBean.getActinfo() != null && !TextUtils.isEmpty((goodsListBean.getActinfo()).getAct_text())) {
                    (((SearchResultViewHolderH) holder).tv_search_result_full_reduction).setVisibility(View.VISIBLE);
                    (((SearchResultViewHolderH) holder).tv_search_result_full_reduction).setText((goodsListBean.getActinfo()).getAct_text());
                } else {
                    (((SearchResultViewHolderH) holder).tv_search_result_full_reduction).setVisibility(View.GONE);
                }
//                1 表示包邮
                if ("1".equals(goodsListBean.getParcel())) {
                    (((SearchResultViewHolderH) holder).tv_shopping_good_package).setVisibility(View.VISIBLE);
                } else {
                    (((SearchResultViewHolderH) holder).tv_shopping_good_package).setVisibility(View.GONE);
                }
                (((SearchResultViewHolderH) holder).consSearchResultItem).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String currentActId = TextUtils.isEmpty(goodsListBean.getAct_id()) ? "" : goodsListBean.getAct_id();
                        String pFrom = TextUtils.isEmpty(goodsListBean.getP_from()) ? "search" : goodsListBean.getP_from();
                        if (CommonUtils.isInStoredList(context, (TextUtils.isEmpty(goodsListBean.getP_from()) ? "search" : goodsListBean.getP_from()))) {
                            String path = "goods_id=" + goodsListBean.getGoods_id() + "&p_from=" + pFrom + "&act_id=" + currentActId + "&page_source=搜索_搜索结果";
                            CommonUtils.openGoodsDetailPage(context, path, "搜索_搜索结果");
                        } else {
                            Intent intent = new Intent(context, GoodsDetailActivity.class);
                            intent.putExtra(AppConstants.goodsId, goodsListBean.getGoods_id());
                            intent.putExtra(AppConstants.skuId, goodsListBean.getSku_id());
                            intent.putExtra(AppConstants.actId, TextUtils.isEmpty(goodsListBean.getAct_id()) ? "" : goodsListBean.getAct_id());
                            intent.putExtra(AppConstants.pFrom, TextUtils.isEmpty(goodsListBean.getP_from()) ? "search" : goodsListBean.getP_from());
                            intent.putExtra(AppConstants.pageRout, "搜索_搜索结果");
                            context.startActivity(intent);
                        }
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("商品名称", goodsListBean.getName());
                            jsonObject.put("商品ID", goodsListBean.getGoods_id());
                            ZhugeSDK.getInstance().track(context, "搜索列表商品数据", jsonObject);
                            if (goodsListBean.getGoods_business_info() != null) {
                                if (goodsListBean.getGoods_business_info().getType() == 0) {
                                    ZhugeSDK.getInstance().track(context, "点击_搜索列表自营商品");
                                } else {
                                    ZhugeSDK.getInstance().track(context, "点击_搜索列表非自营商品");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                ((SearchResultViewHolderH) holder).ivAddCart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The add-cart button hands the goods bean to the static listener; nothing
                        // happens when none is set.
                        if (listener != null) {
                            listener.onGoodsClick(goodsListBean);
                        }
                    }
                });

                // Position 0 gets the top-rounded background and no divider; every other position
                // gets a white background and a visible divider. Both are set on each bind because
                // rows are recycled.
                if (position == 0) {
                    (((SearchResultViewHolderH) holder).consSearchResultItem).setBackgroundResource(R.drawable.shape_shopping_solid_top_12);
                    ((SearchResultViewHolderH) holder).view.setVisibility(View.GONE);
                } else {
                    ((SearchResultViewHolderH) holder).view.setVisibility(View.VISIBLE);
                    (((SearchResultViewHolderH) holder).consSearchResultItem).setBackgroundColor(context.getResources().getColor(R.color.white));
                }
                (((SearchResultViewHolderH) holder).tvSearchResultOriginalPrice).setText(goodsListBean.getChina_goods_price());
                ((SearchResultViewHolderH) holder).tvSearchResultVipPrice.setText(goodsListBean.getChina_vip_price());


                if (!TextUtils.isEmpty(goodsListBean.getSku_icon())) {
                    //需要显示京东参考价格
                    (((SearchResultViewHolderH) holder).ll_search_jd_reference_price).setVisibility(View.VISIBLE);
                    (((SearchResultViewHolderH) holder).ll_search_result_original_price).setVisibility(View.INVISIBLE);
                    (((SearchResultViewHolderH) holder).tv_search_jd_reference_price).setText("￥" + goodsListBean.getHt_china_goods_price() + goodsListBean.getPrice_text());
                    if (!CommonUtils.isActivityDestroyed(context)) {
                        Glide.with(context).load(goodsListBean.getSku_icon()).into(((SearchResultViewHolderH) holder).iv_jg_logo);
                    }

                } else {
                    //显示现在显示的
                    (((SearchResultViewHolderH) holder).ll_search_jd_reference_price).setVisibility(View.GONE);
                    (((SearchResultViewHolderH) holder).ll_search_result_original_price).setVisibility(View.VISIBLE);
                }

                // An inversion of 1 turns the corner tag by 270 degrees. Any other value resets
                // the rotation to 0, so a recycled row does not keep an earlier rotation.
                if (goodsListBean.getInversion() == 1) {
                    ((SearchResultViewHolderH) holder).ivGoodsDetailsTag.setRotation(270);
                } else {
                    ((SearchResultViewHolderH) holder).ivGoodsDetailsTag.setRotation(0);
                }

                // Same tag selection as the grid cell, but through loadTagIconForList, which casts
                // to the full-row holder.
                if (!TextUtils.isEmpty(goodsListBean.getSku_buoy())) {//显示角标
                    if (!CommonUtils.isActivityDestroyed(context)) {
                        Glide.with(context).load(goodsListBean.getSku_buoy()).into(((SearchResultViewHolderH) holder).ivGoodsDetailsTag);
                        ((SearchResultViewHolderH) holder).ivGoodsDetailsTag.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (!TextUtils.isEmpty(goodsListBean.getP_from())) {
                        ((SearchResultViewHolderH) holder).ivGoodsDetailsTag.setVisibility(View.VISIBLE);
                        switch (goodsListBean.getP_from()) {
                            case "newuser":
                                loadTagIconForList(R.drawable.details_xrzx, holder);
                                break;
                            case "newgoods":
                                loadTagIconForList(R.drawable.details_new, holder);
                                break;
                            case "second_one_half_price"://第二件半价
                                loadTagIconForList(R.drawable.details_drjbj, holder);
                                break;
                            case "fullcut":
                                loadTagIconForList(R.drawable.details_mj, holder);
                                break;
                            case "redemption":
                                loadTagIconForList(R.drawable.details_hg, holder);
                                break;
                            case "seckill":
                                loadTagIconForList(R.drawable.details_ms, holder);
                                break;
                            case "celebrate":
                                loadTagIconForList(R.drawable.details_xlms, holder);
                                break;
                            case "buynfreem":
                                loadTagIconForList(R.drawable.details_mjmj, holder);
                                break;
                            case "yiyuangrab":
                                if (!CommonUtils.isActivityDestroyed(context)) {
                                    Glide.with(context).load(AppConstants.cdn04Url + "images/htj/icon/yiyuangrab_tip.png")
                                            .apply(new RequestOptions().dontAnimate())
                                            .into(((ImageView) (((SearchResultViewHolderH) holder).ivGoodsDetailsTag.findViewById(R.id.iv_goods_details_tag))));
                                }
                                break;
                            case "bafb":
                            case "bogof":
                                loadTagIconForList(R.drawable.details_myzy, holder);
                                break;
                            case "purchase":
                                loadTagIconForList(R.drawable.details_nyrx, holder);
                                break;
                            case "discount":
                                loadTagIconForList(R.drawable.details_zk, holder);
                                break;
                            case "depositexpand":
                                if (!CommonUtils.isActivityDestroyed(context)) {
                                    Glide.with(context).load(AppConstants.cdn04Url + "images/htj/icon/depositexpand_tip.png")
                                            .apply(new RequestOptions().dontAnimate())
                                            .into(((ImageView) (((SearchResultViewHolderH) holder).ivGoodsDetailsTag.findViewById(R.id.iv_goods_details_tag))));
                                }
                                break;
                            default:
                                ((ImageView) (((SearchResultViewHolderH) holder).ivGoodsDetailsTag)).setVisibility(View.GONE);
                                break;
                        }
                    } else {
                        (((SearchResultViewHolderH) holder).ivGoodsDetailsTag).setVisibility(View.GONE);
                    }
                }

            }
        } else if (holder instanceof SearchResultTitleViewHolder) {
            // With categories null or empty, the title row is left exactly as last bound,
            // including its empty-state view.
            if (categories != null) {
                if (categories.size() > 0) {
                    ((SearchResultTitleViewHolder) holder).cshsvHomeTuijian.getLinear().removeAllViews();

                    // Removes the strip's existing chips, then inflates one per category on each
                    // bind. Chip i shows alias as its content and short_name as its title.
                    for (int i = 0; i < categories.size(); i++) {
                        // Each chip is inflated without a parent and then added through the
                        // strip's addItemView with its index.
                        final View itemView = View.inflate(context, R.layout.layout_recommend_classification, null);
                        ((SearchResultTitleViewHolder) holder).cshsvHomeTuijian.addItemView(itemView, i);
                        final TextView tvRecommendContent = itemView.findViewById(R.id.tv_recommend_classification_content);
                        final TextView tvContentTitle = itemView.findViewById(R.id.tv_recommend_classification_title);
                        tvRecommendContent.setText(categories.get(i).getAlias());
                        tvContentTitle.setText(categories.get(i).getShort_name());
                        // The chip at selectedCategoryIndex is drawn selected and remembered in
                        // selectedContentView and selectedTitleView, so a later tap can unselect
                        // it. After setCategories the first chip is the selected one.
                        if (i == selectedCategoryIndex) {
                            tvRecommendContent.setSelected(true);
                            tvContentTitle.setSelected(true);
                            selectedContentView = tvRecommendContent;
                            selectedTitleView = tvContentTitle;
                        } else {
                            tvRecommendContent.setSelected(false);
                            tvContentTitle.setSelected(false);
                        }
                        itemView.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            ((SearchResultTitleViewHolder) holder).cshsvHomeTuijian.scrollToCenter(v);
                                                            // Unselects the remembered chip before selecting the
                                                            // tapped one, so one chip shows as selected at a
                                                            // time. This needs a chip to have been remembered
                                                            // during binding.
                                                            selectedContentView.setSelected(false);
                                                            selectedTitleView.setSelected(false);
                                                            selectedContentView = itemView.findViewById(R.id.tv_recommend_classification_content);
                                                            selectedTitleView = itemView.findViewById(R.id.tv_recommend_classification_title);
                                                            selectedContentView.setSelected(true);
                                                            selectedTitleView.setSelected(true);
                                                            // The index is read from the chip's position in its
                                                            // parent, so addItemView must keep chip order equal
                                                            // to categories order.
                                                            selectedCategoryIndex = ((ViewGroup) v.getParent()).indexOfChild(v);
                                                            // The chosen category's id and short_name go to the
                                                            // listener; for the third chip, that is
                                                            // categories.get(2).
                                                            String category_id = categories.get(selectedCategoryIndex).getCategory_id();
                                                            if (listener != null) {
                                                                listener.onCategoryClick(category_id, categories.get(selectedCategoryIndex).getShort_name());
                                                            }
                                                        }
                                                    }
                        );
                    }

                    // A columns value of 0 shows srceen_none and any other value hides it. This is
                    // only evaluated when categories is non-empty.
                    if (columns == 0) {
                        //无数据
                        ((SearchResultTitleViewHolder) holder).srceen_none.setVisibility(View.VISIBLE);
                    } else {
                        ((SearchResultTitleViewHolder) holder).srceen_none.setVisibility(View.GONE);
                    }
                }
            }
        } else if (holder instanceof RecommendedViewHolder) {
            if (datas != null && datas.size() > 0) {
                // The cast relies on getItemViewType having typed this entry as recommended, which
                // it does for any non-null object that is neither a goods bean nor a String.
                final HomeLikeInfoBean.DataBean.ListBean recommendBean = (HomeLikeInfoBean.DataBean.ListBean) datas.get(position);
                if (recommendBean != null) {
                    //曝光数据保存
                    if (!recommendBean.isExposure()) {
                        // The same once-per-bean exposure recording as for goods, into the same
                        // exposedGoods list and stored value.
                        recommendBean.setExposure(true);
                        String goods_id = recommendBean.getGoods_id();
                        String sku_id = recommendBean.getSku_id();
                        String trace_id = recommendBean.getTrace_id();
                        String trace_info = recommendBean.getTrace_info();
                        Map<String, String> exposureInfoBean = new HashMap<>();
                        exposureInfoBean.put("goods_id", goods_id);
                        exposureInfoBean.put("sku_id", sku_id);
                        exposureInfoBean.put("trace_id", trace_id);
                        exposureInfoBean.put("trace_info", trace_info);
                        exposedGoods.add(exposureInfoBean);
                        String multiInfoString = new Gson().toJson(exposedGoods);
                        SpUtils.putString(context, AppConstants.exposure, multiInfoString);
                    }
                    if (context != null) {
                        Glide.with(context).load(AppConstants.cdn06Url + recommendBean.getLogo_url() + AppConstants.imageQuery).into(((RecommendedViewHolder) holder).sdv_item_like_info_image);
                    }
                    if (recommendBean.getReturnBeans() > 0) {
                        ((RecommendedViewHolder) holder).tv_item_sekill_like_info_jindou.setVisibility(View.VISIBLE);
                        ((RecommendedViewHolder) holder).tv_item_sekill_like_info_jindou.setText("返" + recommendBean.getReturnBeans() + "金豆");
                    } else {
                        ((RecommendedViewHolder) holder).tv_item_sekill_like_info_jindou.setVisibility(View.GONE);

                    }
                    ((RecommendedViewHolder) holder).tv_item_sekill_like_info_name.setText(recommendBean.getName());
                    ((RecommendedViewHolder) holder).tv_item_zhuanti_vip_m.setText(recommendBean.getChina_vip_price());
                    ((RecommendedViewHolder) holder).tv_item_zhuanti_m.setText(recommendBean.getChina_goods_price());
                    // Example: goods price "99" and VIP price "79.5" give 19.5, which CommonUtils
                    // then formats for the 立省…元 label. Double.valueOf throws NumberFormatException
                    // for a price that is not a number, and nothing here catches it.
                    saving = 0;
                    if (!TextUtils.isEmpty(recommendBean.getChina_vip_price()) && !TextUtils.isEmpty(recommendBean.getChina_goods_price())) {
                        Double vip = Double.valueOf(recommendBean.getChina_vip_price());
                        Double zhuan = Double.valueOf(recommendBean.getChina_goods_price());
                        // saving is an adapter field; it is reset to zero when either price is
                        // empty.
                        saving = zhuan - vip;
                    }

                    ((RecommendedViewHolder) holder).tvHomeLikeMoney.setText("立省" + CommonUtils.stripTrailingZeroPair(CommonUtils.formatOneDecimal(saving)) + "元");
                    ((RecommendedViewHolder) holder).llLikeInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Taps on a recommended cell with an empty goods_id are ignored.
                            if (!TextUtils.isEmpty(recommendBean.getGoods_id())) {
                                if (listener != null) {
                                    listener.onRecommendClick(recommendBean);
                                }
                            }
                        }
                    });
                    //设置item布局测margin
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) (((RecommendedViewHolder) holder).flLikeInfo.getLayoutParams());
                    layoutParams.bottomMargin = DensityUtils.dp2px(context, 6);

                    // The side margins here use the parity of columns as well as of position. With
                    // an even columns value, even positions get left 3, right 6 and odd ones left
                    // 6, right 3; with an odd columns value, the pattern flips. For example,
                    // columns 4 and position 7 give left 6, right 3, while columns 5 and position
                    // 7 give left 3, right 6.
                    if (columns % 2 == 0) {
                        layoutParams.leftMargin = DensityUtils.dp2px(context, position % 2 == 0 ? 3 : 6);
                        layoutParams.rightMargin = DensityUtils.dp2px(context, position % 2 != 0 ? 3 : 6);
                    } else {
                        layoutParams.leftMargin = DensityUtils.dp2px(context, position % 2 == 0 ? 6 : 3);
                        layoutParams.rightMargin = DensityUtils.dp2px(context, position % 2 == 0 ? 3 : 6);
                    }

                    ((RecommendedViewHolder) holder).flLikeInfo.setLayoutParams(layoutParams);
                }
            }
        } else if (holder instanceof BrandTopViewHolder) {

            // The brand row's root params are cast to GridLayoutManager.LayoutParams, so this row
            // binds only inside a list using a GridLayoutManager.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) ((BrandTopViewHolder) holder).constraintLayout.getLayoutParams();
            // Grid mode gives the row side and top margins of 6, a rounded white background and no
            // divider. Other modes set all four margins to 0, a plain white background and a
            // visible divider. In grid mode, bottomMargin is not touched.
            if (layoutMode == 0) {
                layoutParams.leftMargin = DensityUtils.dp2px(context, 6);
                layoutParams.rightMargin = DensityUtils.dp2px(context, 6);
                layoutParams.topMargin = DensityUtils.dp2px(context, 6);
                (((BrandTopViewHolder) holder).constraintLayout).setBackgroundResource(R.drawable.shape_white_solid_8);
                ((BrandTopViewHolder) holder).viewLine.setVisibility(View.GONE);
            } else {
                layoutParams.leftMargin = DensityUtils.dp2px(context, 0);
                layoutParams.rightMargin = DensityUtils.dp2px(context, 0);
                layoutParams.topMargin = DensityUtils.dp2px(context, 0);
                layoutParams.bottomMargin = DensityUtils.dp2px(context, 0);
                (((BrandTopViewHolder) holder).constraintLayout).setBackgroundColor(context.getResources().getColor(R.color.white));
                ((BrandTopViewHolder) holder).viewLine.setVisibility(View.VISIBLE);
            }
            ((BrandTopViewHolder) holder).constraintLayout.setLayoutParams(layoutParams);
            // Brands come from searchResult, not from datas, capped at the first eight: a list of
            // 12 passes subList(0, 8), which setBrands copies into the holder's list. With
            // searchResult null, the row keeps its previous brands.
            if (searchResult != null)
                ((BrandTopViewHolder) holder).setBrands(searchResult.getData().getBrand_list().size() > 8 ? searchResult.getData().getBrand_list().subList(0, 8) : searchResult.getData().getBrand_list());
        } else if (holder instanceof TagViewHolder) {

            // Same margin and background rules as the brand row, in both layout modes.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) ((TagViewHolder) holder).constraintLayout.getLayoutParams();
            //可以在这里动态修改margin等参数
            if (layoutMode == 0) {
                layoutParams.leftMargin = DensityUtils.dp2px(context, 6);
                layoutParams.rightMargin = DensityUtils.dp2px(context, 6);
                layoutParams.topMargin = DensityUtils.dp2px(context, 6);
                (((TagViewHolder) holder).constraintLayout).setBackgroundResource(R.drawable.shape_white_solid_8);
                ((TagViewHolder) holder).viewLine.setVisibility(View.GONE);
            } else {
                layoutParams.leftMargin = DensityUtils.dp2px(context, 0);
                layoutParams.rightMargin = DensityUtils.dp2px(context, 0);
                layoutParams.topMargin = DensityUtils.dp2px(context, 0);
                layoutParams.bottomMargin = DensityUtils.dp2px(context, 0);
                (((TagViewHolder) holder).constraintLayout).setBackgroundColor(context.getResources().getColor(R.color.white));
                ((TagViewHolder) holder).viewLine.setVisibility(View.VISIBLE);
            }
            ((TagViewHolder) holder).constraintLayout.setLayoutParams(layoutParams);
            // Tags follow the same rule as brands: at most the first eight from searchResult's
            // tag_list, copied by setTags. A null searchResult leaves the current tags.
            if (searchResult != null)
                ((TagViewHolder) holder).setTags(searchResult.getData().getTag_list().size() > 8 ? searchResult.getData().getTag_list().subList(0, 8) : searchResult.getData().getTag_list());
        }
    }

    /**
     * Loads a drawable into the grid cell's corner tag unless the activity is destroyed. The
     * holder must be a SearchResultViewHolder, or the cast throws ClassCastException.
     */
    private void loadTagIcon(int tagIcon, RecyclerView.ViewHolder holder) {
        if (!CommonUtils.isActivityDestroyed(context)) {
            Glide.with(context).load(tagIcon).into(((SearchResultViewHolder) holder).ivGoodsDetailsTag);
        }
    }

    /**
     * Full-row twin of loadTagIcon; the holder must be a SearchResultViewHolderH.
     */
    private void loadTagIconForList(int tagIcon, RecyclerView.ViewHolder holder) {
        if (!CommonUtils.isActivityDestroyed(context)) {
            Glide.with(context).load(tagIcon).into(((SearchResultViewHolderH) holder).ivGoodsDetailsTag);
        }
    }


    /**
     * The row count is the size of datas; for an empty list the ternary gives 0, the same as
     * size().
     */
    @Override
    public int getItemCount() {
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    /**
     * Stores the list by reference, selects the first chip again and redraws all rows.
     */
    public void setCategories(List<ClassificationBean.DataBean.CategoryBean> categories) {
        this.categories = categories;
        selectedCategoryIndex = 0;
        refresh();
    }

    /**
     * Copies the given entries into datas, so later changes to the caller's list only show after
     * another setItems call. A null argument makes addAll throw NullPointerException.
     */
    public void setItems(List<Object> items) {
        datas.clear();
        datas.addAll(items);
        refresh();
    }

    /**
     * Clears hasBrandTop and hasTag before redrawing, so getItemViewType sets them again only if
     * the new data still holds those markers.
     */
    private void refresh() {
        hasBrandTop = false;
        hasTag = false;
        notifyDataSetChanged();
    }

    /**
     * Scratch value for the recommended cell's saving label. It lives on the adapter but only has
     * meaning within one bind.
     */
    private double saving;
    /**
     * Set by setColumns. Zero shows the title row's empty-state view, and its parity picks the
     * recommended cells' side margins.
     */
    private int columns;
    /**
     * Source of the brand and tag rows. Only updateSearchResult changes it, and onBindViewHolder
     * reads it.
     */
    private SearchResultBean searchResult;
    /**
     * 0 means the grid layout; any other value means the full-row layout.
     */
    private int layoutMode = 0;

    /**
     * Every first-time exposure since the last clearExposure. The whole list is serialised again
     * on each addition.
     */
    private final List<Map<String, String>> exposedGoods = new ArrayList<>();
    /**
     * Index into categories of the highlighted chip. setCategories resets it to 0, and chip taps
     * update it.
     */
    private int selectedCategoryIndex = 0;
    /**
     * The chip views currently drawn selected, kept so the next tap can unselect them.
     */
    private TextView selectedContentView;
    private TextView selectedTitleView;

    /**
     * Does not redraw; the new value applies from the next bind.
     */
    public void setColumns(int columns) {
        this.columns = columns;
    }


    /**
     * With replace true, result is swapped in, even when it is null. With replace false, result's
     * goods are appended to the stored result's goods list, mutating that list, and nothing
     * happens if either result or its goods is missing. Neither path touches datas or calls
     * notify, so rows change only on a later bind. For example, 20 stored goods plus 20 appended
     * leave 40 in the stored list.
     */
    public void updateSearchResult(SearchResultBean result, boolean replace) {
        if (replace) {
            this.searchResult = result;
        } else {
            if (this.searchResult != null && result != null) {
                if (result.getData() != null && result.getData().getGoods_list() != null) {
                    this.searchResult.getData().getGoods_list().addAll(result.getData().getGoods_list());
                }
            }
        }
    }

    /**
     * Tag row: a nested 4-column grid of tag strings that setTags fills. Taps are forwarded to the
     * static listener.
     */
    static class TagViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_tag_rcy)
        RecyclerView recyclerView;
        @BindView(R.id.cons_top_root)
        ConstraintLayout constraintLayout;
        @BindView(R.id.iv_vline)
        View viewLine;

        /**
         * Shared with the nested tag adapter, so setTags updates it in place.
         */
        private List<String> tags = new ArrayList<>();
        SearchResultTagAdapter tagAdapter;
        Context context;

        public TagViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.tagAdapter = new SearchResultTagAdapter(context, tags);
            //设置tag列表的布局 4列
            this.recyclerView.setLayoutManager(new GridLayoutManager(this.context, 4));
            this.recyclerView.setAdapter(this.tagAdapter);
            // Reports the tag at the tapped position, taken from this holder's list, through the
            // adapter's static listener.
            this.tagAdapter.setOnTagClickListener(new SearchResultTagAdapter.OnTagClickListener() {
                @Override
                public void onTagClick(int position, String tag) {
                    if (listener != null) {
                        listener.onTagClick(tags.get(position));
                    }
                }
            });
        }

        /**
         * null keeps the current tags; any other list, even an empty one, replaces them and
         * notifies the nested adapter.
         */
        public void setTags(List<String> tags) {
            if (tags == null) {
                return;
            }
            this.tags.clear();
            this.tags.addAll(tags);
            this.tagAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置商品监听
     */
    private static OnGoodsClickListener listener;


    /**
     * listener is static, so this one listener serves every adapter instance and every holder.
     * Setting it again replaces it for all of them, and null turns off every callback that checks
     * it.
     */
    public static void setOnTuijianGoodsListener(OnGoodsClickListener listener) {
        BuyerSearchResultAdapter.listener = listener;
    }

    /**
     * Set by getItemViewType when it sees a "brand_top" entry and cleared by refresh; read when
     * choosing goods-cell margins.
     */
    private boolean hasBrandTop = false;
    /**
     * Same as hasBrandTop, for the "tag" entry.
     */
    private boolean hasTag = false;

    /**
     * 商品详情点击接口
     */
    public interface OnGoodsClickListener {

        /**
         * Called for a tap on a recommended cell, only when its goods_id is non-empty.
         */
        void onRecommendClick(HomeLikeInfoBean.DataBean.ListBean bean);

        /**
         * Called with the tapped brand from the brand row.
         */
        void onBrandClick(SearchResultBean.DataBean.BrandListBean first);

        /**
         * Called from the full-row goods item's add-cart button.
         */
        void onGoodsClick(SearchResultBean.DataBean.GoodsListBean goodsBean);

        /**
         * Called with the tapped tag string from the tag row.
         */
        void onTagClick(String tag);

        /**
         * Called when a category chip is tapped, with its category_id and short_name.
         */
        void onCategoryClick(String category_id, String shortName);
    }

    /**
     * Empties the exposure list and redraws, but only when the list holds something. Beans keep
     * their exposure flag, so items already recorded are not recorded again on redraw, and the
     * stored string is only rewritten by the next new exposure.
     */
    public void clearExposure() {
        if (exposedGoods.size() > 0) {
            exposedGoods.clear();
            refresh();
        }
    }
}
