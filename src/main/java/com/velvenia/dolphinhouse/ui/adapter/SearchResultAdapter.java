/*
 * Drives the search result RecyclerView from one mixed list: goods beans, the marker strings
 * "brand_top" and "tag", null for the category title row, and recommendation beans for any other
 * object. getItemViewType maps each entry to a view type and records header flags as a side
 * effect. onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it and sets
 * margins from the position, layoutMode and those flags. Goods and recommendation binds record
 * each bean's exposure once into a growing list that is stored as JSON. Clicks open detail screens
 * or go to the static SearchResultListener; setItems, setCategories and clearExposure reset the
 * flags before a full refresh.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.ClassificationBean;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.entity.SearchResultBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.activity.SearchResultActivity;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand.BaseOneThousandThousandItem;
import com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand.ContentOneThousandThousandItem;
import com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand.OneThousandThousandItemFactory;
import com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand.OneThousandThousandViewHolder;
import com.velvenia.dolphinhouse.ui.view.CenterShowHorizontalScrollView;
import com.velvenia.dolphinhouse.ui.view.NoPaddingTextView;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.ui.view.SearchResaultTextView;
import com.velvenia.dolphinhouse.utils.CornerTransform;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * TYPE_GOODS is the half-width grid cell and TYPE_GOODS_H the full-width row; which one a
     * goods bean gets depends only on layoutMode.
     */
    private static final int TYPE_GOODS = 0;
    private static final int TYPE_GOODS_H = 5;
    private static final int TYPE_TITLE = 1;

    /**
     * TYPE_EMPTY is the type of every entry that is neither a goods bean, a string nor null, and
     * it is bound as a recommendation cell.
     */
    private static final int TYPE_EMPTY = 2;
    private static final int TYPE_BRAND_TOP = 3;
    private static final int TYPE_TAG = 4;

    /**
     * 0 selects the two-per-row goods cell and the rounded, inset header cards. Any other value
     * selects full-width goods rows and flush headers.
     */
    private int layoutMode = 0;

    /**
     * Set true by getItemViewType when it meets a "brand_top" string, a "tag" string or a null
     * title entry, and reset only by setItems, setCategories and clearExposure. They therefore
     * reflect only positions already looked up since the last reset, and they feed the grid margin
     * rules and getHeaderCount.
     */
    private boolean hastop = false;
    private boolean hasempty = false;
    private boolean hasTag = false;
    private final SearchResultActivity activity;
    private List<Object> items = new ArrayList<>();
    /**
     * Holds one map per bean already shown and is emptied only by clearExposure. On every new
     * exposure the whole list is serialised again and stored.
     */
    private final List<Map<String, String>> exposedGoods = new ArrayList<>();
    /**
     * Static, so every adapter instance and every nested holder, including the tag and brand
     * grids, report to the same listener. The last call to setOnTuijianGoodsListener wins, and the
     * reference is kept until it is replaced.
     */
    private static SearchResultListener tuijianGoodsListener;
    private List<ClassificationBean.DataBean.CategoryBean> categories;
    /**
     * Index into categories of the highlighted chip. setCategories resets it to 0 and each chip
     * click updates it.
     */
    private int selectedPos = 0;
    /**
     * 0 shows srceen_none in the title row. Its parity, added to getHeaderCount, also decides
     * which side recommendation cells get the wider margin.
     */
    private int screenstatus;
    private double ratio;
    /**
     * References to the highlighted chip's two text views, kept so that a click can deselect them
     * without searching the strip.
     */
    private TextView selectedAliasView;
    private TextView selectedTitleView;
    private  final List<Map<String, String>> listMap;
    /**
     * Source of the brand and tag header contents. setSearchResult replaces it or appends pages of
     * goods to it.
     */
    private SearchResultBean searchResultBean;
    /**
     * Only compared with 0: when it is 0 the first two grid goods cells get no top margin.
     */
    private int headerOffset;

    public SearchResultAdapter(SearchResultActivity searchResultActivity, List<Map<String, String>> listMap) {
        // The activity is the context for inflation, image loading, dp conversion, navigation and
        // preferences. Its finishing state also gates several image loads.
        this.activity = searchResultActivity;
        this.listMap = listMap;
    }

    @Override
    public int getItemViewType(int position) {
        // Classifies the entry and, for null, "brand_top" and "tag", also sets the matching header
        // flag. For example, ["brand_top", null, goods, goods] in grid mode yields BRAND_TOP,
        // TITLE, GOODS, GOODS and leaves hastop and hasempty true. A string other than the two
        // markers falls back to TYPE_GOODS.
        if (items.get(position) instanceof SearchResultBean.DataBean.GoodsListBean) {
            if (layoutMode == 0) {
                return TYPE_GOODS;
            } else {
                return TYPE_GOODS_H;
            }
        } else if (items.get(position) == null) {
            hasempty = true;
            return TYPE_TITLE;
        } else if (items.get(position) instanceof String) {
            if ("brand_top".equals(items.get(position))) {
                hastop = true;
                return TYPE_BRAND_TOP;
            } else if ("tag".equals(items.get(position))) {
                hasTag = true;
                return TYPE_TAG;
            } else {
                return TYPE_GOODS;
            }
        } else {
            // Any other non-null object, such as a recommendation bean, ends up here.
            return TYPE_EMPTY;
        }
    }

    /**
     * No refresh happens here. Existing rows keep their type and margins until the list is
     * redrawn, for example by setItems.
     */
    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The span lookup is installed only for a GridLayoutManager; any other manager ignores
        // spans.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Goods and recommendation cells take 3 spans; the title, brand and tag rows
                    // and the full-width goods row take 6. In a 6-span grid that puts two cells
                    // per row. Because each lookup calls getItemViewType, layout passes also set
                    // the header flags.
                    switch (getItemViewType(position)) {
                        case TYPE_GOODS:
                            return 3;
                        case TYPE_TITLE:
                            return 6;
                        case TYPE_EMPTY:
                            return 3;
                        case TYPE_BRAND_TOP:
                            return 6;
                        case TYPE_TAG:
                            return 6;
                        case TYPE_GOODS_H:
                            return 6;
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
        // Each type gets its own layout. The brand, tag and recommendation holders also receive
        // the activity, and getItemViewType produces only these six types.
        if (viewType == TYPE_GOODS) {
            return new SearchResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_searchresult_adapter_goods, parent, false));
        } else if (viewType == TYPE_GOODS_H) {
            return new SearchResultViewHolderH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_searchresult_adapter_goods_h, parent, false));
        } else if (viewType == TYPE_BRAND_TOP) {
            return new BrandTopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_top, parent, false), activity);
        } else if (viewType == TYPE_TAG) {
            return new TagViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_taglist, parent, false), activity);
        } else if (viewType == TYPE_TITLE) {
            return new SearchResultTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_f_title, parent, false));
        } else if (viewType == TYPE_EMPTY) {
            return new OneThousandThousandViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_empty, parent, false),activity);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, and each branch casts items.get(position) to the kind of
        // entry its view type came from.
        if (holder instanceof SearchResultViewHolder) {
            // Returns early on an empty list; otherwise the entry is cast to a goods bean.
            if (items == null || items.size() <= 0) {
                return;
            }
            final SearchResultBean.DataBean.GoodsListBean goodsListBean = (SearchResultBean.DataBean.GoodsListBean) items.get(position);
            // Exposure is recorded once per bean object, because the flag lives on the bean:
            // rebinding the same cell adds nothing, while a new bean for the same goods is
            // recorded again. The map carries goods, sku and trace ids, and Gson serialises the
            // whole accumulated list, which replaces the previous value stored under
            // AppConstants.exposure.
            if (!goodsListBean.isExposure()) {
                goodsListBean.setExposure(true);
                Map<String, String> maps = new HashMap<>();
                String exposure_id = goodsListBean.getGoods_id();
                String exposure_sku_id = goodsListBean.getSku_id();
                String exposure_trace_id = goodsListBean.getTrace_id();
                String exposure_trace_info = goodsListBean.getTrace_info();
                maps.put("goods_id", exposure_id);
                maps.put("sku_id", exposure_sku_id);
                maps.put("trace_id", exposure_trace_id);
                maps.put("trace_info", exposure_trace_info);
                exposedGoods.add(maps);
                String toJson = new Gson().toJson(exposedGoods);
                SpUtils.putString(activity, AppConstants.exposure, toJson);
            }
            // The cover uses a CornerTransform with an 8dp radius, configured by setCorners. The
            // URL is the CDN base, then the logo path, then the query and crop suffixes, joined
            // with no separator.
            CornerTransform transformation = new CornerTransform(activity, DensityUtils.dp2px(activity, 8));
            transformation.setCorners(false,false,true,true);
            RequestBuilder<Drawable> load = Glide.with(activity)
                    .load(AppConstants.cdn06Url + goodsListBean.getLogo_url() +
                            AppConstants.imageQuery+AppConstants.imageCrop).apply(new RequestOptions().transform(transformation));
            load.into(((SearchResultViewHolder) holder).sdvSearchResult);
            ((SearchResultViewHolder) holder).tvEarchResultTitle.setText(goodsListBean.getName());
            List<SearchResultBean.DataBean.GoodsListBean.TagBean> tag_list = goodsListBean.getTag_list();
            // Tag chips show only for a non-empty list; otherwise they are hidden with INVISIBLE,
            // which keeps their space in the cell.
            if (tag_list != null && tag_list.size() > 0) {
                ((SearchResultViewHolder) holder).searchtagview.setVisibility(View.VISIBLE);
                ((SearchResultViewHolder) holder).searchtagview.setContentAndTag(tag_list);
            } else {
                ((SearchResultViewHolder) holder).searchtagview.setVisibility(View.INVISIBLE);
            }
            // When is_buyed is null the badge is hidden.
            if (goodsListBean.getIs_buyed() != null){
                // The purchased badge shows the server text only when is_buyed equals 1. Any other
                // value hides it while keeping its space.
                int is_buye = goodsListBean.getIs_buyed().getIs_buyed();
                if (is_buye == 1) {
                    ((SearchResultViewHolder) holder).tv_buyed_good.setVisibility(View.VISIBLE);
                    ((SearchResultViewHolder) holder).tv_buyed_good.setText(goodsListBean.getIs_buyed().getText());
                } else {
                    ((SearchResultViewHolder) holder).tv_buyed_good.setVisibility(View.INVISIBLE);
                }
            } else {
                ((SearchResultViewHolder) holder).tv_buyed_good.setVisibility(View.INVISIBLE);
            }

            ((SearchResultViewHolder) holder).rlSearchResultItem.setOnClickListener(v -> {
                //搜索_搜索结果页
                if (goodsListBean.getGoods_h5_url() == 0) {
                    // A goods_h5_url of 0 opens the native detail screen, with an empty act_id
                    // sent as "" and an empty p_from as "search". Any other value opens the web
                    // page with the raw values concatenated into the path, so a null field appears
                    // as "null" in the query.
                    activity.startActivity(new Intent(activity, GoodsDetailActivity.class)
                            .putExtra(AppConstants.pageRout, "搜索_搜索结果")
                            .putExtra(AppConstants.actId, TextUtils.isEmpty(goodsListBean.getAct_id()) ? "" : goodsListBean.getAct_id())
                            .putExtra(AppConstants.goodsId, goodsListBean.getGoods_id())
                            .putExtra(AppConstants.skuId, goodsListBean.getSku_id())
                            .putExtra(AppConstants.pFrom, TextUtils.isEmpty(goodsListBean.getP_from()) ? "search" : goodsListBean.getP_from())
                    );
                } else {
                    activity.startActivity(new Intent(activity, WebActivity.class)
                            .putExtra(AppConstants.pageRout, "搜索_搜索结果")
                            .putExtra(AppConstants.jumpSite, "/dist/goodsdetail?act_id=" + goodsListBean.getAct_id() + "&goods_id=" + goodsListBean.getGoods_id() + "&p_from=" + goodsListBean.getP_from() + "&page_source=搜索_搜索结果")
                    );
                }
                // Tracking runs after navigation, so a JSONException while building the properties
                // skips the remaining events but the screen has already been opened.
                try {
                    JSONObject tuijianjson = new JSONObject();
                    tuijianjson.put("商品名称", goodsListBean.getName());  //商品名称
                    tuijianjson.put("商品ID", goodsListBean.getGoods_id());//商品ID
                    ZhugeSDK.getInstance().track(activity, "搜索列表商品数据", tuijianjson);
                    // Business info of type 0 is tracked as one event and any other type as
                    // another; when the info is absent, no second event is sent.
                    if(goodsListBean.getGoods_business_info()!=null) {
                        if(goodsListBean.getGoods_business_info() !=null ){
                            if(goodsListBean.getGoods_business_info().getType() ==0){
                                ZhugeSDK.getInstance().track(activity, "点击_搜索列表自营商品");
                            }else {
                                ZhugeSDK.getInstance().track(activity, "点击_搜索列表非自营商品");
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            });
            //加入购物车事件和埋点
            ((SearchResultViewHolder) holder).ivAddCart.setOnClickListener(v -> {
                // Add-to-cart is handled only by the listener and is silently ignored when none is
                // set. It uses the same defaults as the detail screen: p_from "search" and act_id
                // "" when empty.
                if (tuijianGoodsListener != null) {
                    tuijianGoodsListener.onAddToCart(goodsListBean.getGoods_id(),
                            TextUtils.isEmpty(goodsListBean.getP_from()) ? "search" : goodsListBean.getP_from(),
                            TextUtils.isEmpty(goodsListBean.getAct_id()) ? "" : goodsListBean.getAct_id()
                    );
                }
            });

            // Grid margins in dp: by default an even position gets left 6 and right 3, an odd one
            // left 3 and right 6, so position 4 gets 6/3 and position 5 gets 3/6. Positions 0 and
            // 1 get a top margin of 0 only while headerOffset is 0; every other cell gets 6.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ((SearchResultViewHolder) holder).rlSearchResultItem.getLayoutParams();
            if (layoutMode == 0) {
                layoutParams.leftMargin = DensityUtils.dp2px(activity, position% 2 ==0?6:3);
                layoutParams.rightMargin = DensityUtils.dp2px(activity, position% 2 !=0?6:3);
                if (position == 0 || position==1) {
                    if(headerOffset == 0){
                        layoutParams.topMargin = 0;
                    }else {
                        layoutParams.topMargin = DensityUtils.dp2px(activity, 6);
                    }
                } else {
                    layoutParams.topMargin = DensityUtils.dp2px(activity, 6);
                }
                // After position 10, when exactly one of hastop and hasTag is set, the sides swap
                // for all later cells; position 12 then gets left 3 and right 6.
                if(position>10){
                    if (hastop || hasTag) {
                        layoutParams.leftMargin = DensityUtils.dp2px(activity, position% 2 ==0?3:6);
                        layoutParams.rightMargin = DensityUtils.dp2px(activity, position% 2 !=0?3:6);
                    }
                }
                // flag is false only when both header flags are set. In that case the block below
                // overrides the swap above: positions 11 to 21 use swapped sides and all others
                // use the default. Position 16 gets left 3 and right 6, while position 22 gets
                // left 6 and right 3.
                boolean flag = !hastop || !hasTag;
                if(!flag){
                    if(position>21){
                        layoutParams.leftMargin = DensityUtils.dp2px(activity, position% 2 ==0?6:3);
                        layoutParams.rightMargin = DensityUtils.dp2px(activity, position% 2 !=0?6:3);
                    }else if(position>10){
                        layoutParams.leftMargin = DensityUtils.dp2px(activity, position% 2 ==0?3:6);
                        layoutParams.rightMargin = DensityUtils.dp2px(activity, position% 2 !=1?6:3);
                    }else {
                        layoutParams.leftMargin = DensityUtils.dp2px(activity, position% 2 ==0?6:3);
                        layoutParams.rightMargin = DensityUtils.dp2px(activity, position% 2 !=0?6:3);
                    }
                }
            } else {
                layoutParams.leftMargin = DensityUtils.dp2px(activity, 6);
                layoutParams.rightMargin = DensityUtils.dp2px(activity, 6);
            }
            ((SearchResultViewHolder) holder).rlSearchResultItem.setLayoutParams(layoutParams);

            // When is_vip is not 0, the member layout shows the member price and, beside it, the
            // regular price labelled as the non-member price. That label is struck through by the
            // holder constructor.
            if (goodsListBean.getIs_vip() != 0) {
                ((SearchResultViewHolder) holder).rl_no_vip.setVisibility(View.GONE);
                ((SearchResultViewHolder) holder).cons_vip.setVisibility(View.VISIBLE);
                ((SearchResultViewHolder) holder).tv_vip_price.setText(goodsListBean.getChina_vip_price());
                ((SearchResultViewHolder) holder).tv_u_vip_price.setText("非会员 ¥" +goodsListBean.getChina_goods_price());

                // A non-empty sku_icon replaces the non-member price with a reference row built as
                // "￥" + ht price + price_text. For example, a ht price of "99" with an empty
                // price_text gives "￥99", and a null part prints as "null". tv_u_vip_price becomes
                // INVISIBLE, which keeps its space.
                if (!TextUtils.isEmpty(goodsListBean.getSku_icon())) {
                    ((SearchResultViewHolder) holder).cons_search_jd_reference_price.setVisibility(View.VISIBLE);
                    ((SearchResultViewHolder) holder).tv_u_vip_price.setVisibility(View.INVISIBLE);

                    ((SearchResultViewHolder) holder).cons_tv_search_jd_reference_price.setText("￥" + goodsListBean.getHt_china_goods_price()
                             + goodsListBean.getPrice_text());
                    // While the activity is finishing, the icon load is skipped and the view keeps
                    // whatever image it last showed.
                    if (!activity.isFinishing()) {
                        Glide.with(activity).load(goodsListBean.getSku_icon())
                                .into(((SearchResultViewHolder) holder).cons_iv_jg_logo);

                    }
                } else {

                    ((SearchResultViewHolder) holder).cons_search_jd_reference_price.setVisibility(View.GONE);
                    ((SearchResultViewHolder) holder).tv_u_vip_price.setVisibility(View.VISIBLE);
                }
            } else {
                ((SearchResultViewHolder) holder).rl_no_vip.setVisibility(View.VISIBLE);
                ((SearchResultViewHolder) holder).cons_vip.setVisibility(View.GONE);

                ((SearchResultViewHolder) holder).tvSearchResultOriginalPrice.setText(goodsListBean.getChina_goods_price());
                ((SearchResultViewHolder) holder).tvSearchResultVipPrice.setText(goodsListBean.getChina_vip_price());


                // Non-member layout: with a sku_icon the reference row replaces the struck-through
                // original price, which is hidden with INVISIBLE so its space is kept. Without a
                // sku_icon the reference row is GONE.
                if (!TextUtils.isEmpty(goodsListBean.getSku_icon())) {
                    ((SearchResultViewHolder) holder).ll_search_jd_reference_price.setVisibility(View.VISIBLE);
                    ((SearchResultViewHolder) holder).ll_search_result_original_price.setVisibility(View.INVISIBLE);


                    ((SearchResultViewHolder) holder).tv_search_jd_reference_price.setText("￥" + goodsListBean.getHt_china_goods_price()
                            + goodsListBean.getPrice_text());

                    if (!activity.isFinishing()) {
                        Glide.with(activity).load(goodsListBean.getSku_icon())
                                .into(((SearchResultViewHolder) holder).iv_jg_logo);
                    }

                } else {

                    ((SearchResultViewHolder) holder).ll_search_jd_reference_price.setVisibility(View.GONE);
                    ((SearchResultViewHolder) holder).ll_search_result_original_price.setVisibility(View.VISIBLE);
                }
            }


            // The corner badge prefers sku_buoy over act_logo_url and is hidden only when both are
            // empty. When sku_buoy is set but the activity is finishing, neither the image nor the
            // visibility is changed.
            if (!TextUtils.isEmpty(goodsListBean.getSku_buoy())){
                if (!activity.isFinishing()) {
                    Glide.with(activity).load(goodsListBean.getSku_buoy()).into(((SearchResultViewHolder) holder).ivGoodsDetailsTag);
                    ((SearchResultViewHolder) holder).ivGoodsDetailsTag.setVisibility(View.VISIBLE);

                }
            }else {

                if (TextUtils.isEmpty(goodsListBean.getAct_logo_url())) {
                    ((SearchResultViewHolder) holder).ivGoodsDetailsTag.setVisibility(View.GONE);
                } else {
                    ((SearchResultViewHolder) holder).ivGoodsDetailsTag.setVisibility(View.VISIBLE);
                    // In the act_logo_url case the badge is made visible before this check, and
                    // the load is gated by CommonUtils.isActivityDestroyed rather than
                    // isFinishing.
                    if (!CommonUtils.isActivityDestroyed(activity)) {
                        Glide.with(activity).load(goodsListBean.getAct_logo_url()).into(((SearchResultViewHolder) holder).ivGoodsDetailsTag);


                    }
                }
            }


        } else if(holder instanceof SearchResultViewHolderH){
            // Full-width goods row. Exposure, cover, title, navigation, tracking and cart handling
            // follow the grid branch, but the cover uses a 6dp CornerTransform with setCorners all
            // false.
            if (items == null || items.size() <= 0) {
                return;
            }
            final SearchResultBean.DataBean.GoodsListBean goodsListBean = (SearchResultBean.DataBean.GoodsListBean) items.get(position);
            if (!goodsListBean.isExposure()) {
                goodsListBean.setExposure(true);
                Map<String, String> maps = new HashMap<>();
                String exposure_id = goodsListBean.getGoods_id();
                String exposure_sku_id = goodsListBean.getSku_id();
                String exposure_trace_id = goodsListBean.getTrace_id();
                String exposure_trace_info = goodsListBean.getTrace_info();
                maps.put("goods_id", exposure_id);
                maps.put("sku_id", exposure_sku_id);
                maps.put("trace_id", exposure_trace_id);
                maps.put("trace_info", exposure_trace_info);
                exposedGoods.add(maps);
                String toJson = new Gson().toJson(exposedGoods);
                SpUtils.putString(activity, AppConstants.exposure, toJson);
            }
            CornerTransform transformation = new CornerTransform(activity, DensityUtils.dp2px(activity, 6));
            transformation.setCorners(false,false,false,false);
            RequestBuilder<Drawable> load = Glide.with(activity)
                    .load(AppConstants.cdn06Url + goodsListBean.getLogo_url() +
                            AppConstants.imageQuery+AppConstants.imageCrop).apply(new RequestOptions().transform(transformation));
            load.into(((SearchResultViewHolderH) holder).sdvSearchResult);
            ((SearchResultViewHolderH) holder).tvEarchResultTitle.setText(goodsListBean.getName());
            ((SearchResultViewHolderH) holder).consSearchResultItem.setOnClickListener(v -> {
                //搜索_搜索结果页
                if (goodsListBean.getGoods_h5_url() == 0) {
                    activity.startActivity(new Intent(activity, GoodsDetailActivity.class)
                            .putExtra(AppConstants.pageRout, "搜索_搜索结果")
                            .putExtra(AppConstants.actId, TextUtils.isEmpty(goodsListBean.getAct_id()) ? "" : goodsListBean.getAct_id())
                            .putExtra(AppConstants.goodsId, goodsListBean.getGoods_id())
                            .putExtra(AppConstants.skuId, goodsListBean.getSku_id())
                            .putExtra(AppConstants.pFrom, TextUtils.isEmpty(goodsListBean.getP_from()) ? "search" : goodsListBean.getP_from())
                    );
                } else {
                    activity.startActivity(new Intent(activity, WebActivity.class)
                            .putExtra(AppConstants.pageRout, "搜索_搜索结果")
                            .putExtra(AppConstants.jumpSite, "/dist/goodsdetail?act_id=" + goodsListBean.getAct_id() + "&goods_id=" + goodsListBean.getGoods_id() + "&p_from=" + goodsListBean.getP_from() + "&page_source=搜索_搜索结果")
                    );
                }
                try {
                    JSONObject tuijianjson = new JSONObject();
                    tuijianjson.put("商品名称", goodsListBean.getName());  //商品名称
                    tuijianjson.put("商品ID", goodsListBean.getGoods_id());//商品ID
                    ZhugeSDK.getInstance().track(activity, "搜索列表商品数据", tuijianjson);
                    if(goodsListBean.getGoods_business_info()!=null) {
                        if(goodsListBean.getGoods_business_info().getType() ==0){
                            ZhugeSDK.getInstance().track(activity, "点击_搜索列表自营商品");
                        }else {
                            ZhugeSDK.getInstance().track(activity, "点击_搜索列表非自营商品");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            });
            //加入购物车事件和埋点
            ((SearchResultViewHolderH) holder).ivAddCart.setOnClickListener(v -> {
                if (tuijianGoodsListener != null) {
                    tuijianGoodsListener.onAddToCart(goodsListBean.getGoods_id(),
                            TextUtils.isEmpty(goodsListBean.getP_from()) ? "search" : goodsListBean.getP_from(),
                            TextUtils.isEmpty(goodsListBean.getAct_id()) ? "" : goodsListBean.getAct_id()
                    );
                }
            });

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ((SearchResultViewHolderH) holder).consSearchResultItem.getLayoutParams();
                // Only position 0 gets the rounded-top background, a 6dp top margin and no
                // divider. Every later row gets a white background, the divider and no top margin.
                if(position == 0){
                    ((SearchResultViewHolderH) holder).consSearchResultItem.setBackgroundResource(R.drawable.shape_shopping_solid_top_12);
                    ((SearchResultViewHolderH) holder).view.setVisibility(View.GONE);
                    layoutParams.topMargin = DensityUtils.dp2px(activity, 6);
                }else {
                    ((SearchResultViewHolderH) holder).view.setVisibility(View.VISIBLE);
                    ((SearchResultViewHolderH) holder).consSearchResultItem.setBackgroundColor(activity.getResources().getColor(R.color.white));
                    layoutParams.topMargin = 0;

            }

            // Unlike the grid cell, an empty tag list hides the chips with GONE, so the row gives
            // up their space.
            List<SearchResultBean.DataBean.GoodsListBean.TagBean> tag_list = goodsListBean.getTag_list();
            if (tag_list != null && tag_list.size() > 0) {
                ((SearchResultViewHolderH) holder).searchtagview.setVisibility(View.VISIBLE);
                ((SearchResultViewHolderH) holder).searchtagview.setContentAndTag(tag_list);
            } else {
                ((SearchResultViewHolderH) holder).searchtagview.setVisibility(View.GONE);
            }

            if(goodsListBean.getIs_buyed() != null){
                int is_buye = goodsListBean.getIs_buyed().getIs_buyed();
                if (is_buye == 1) {
                    ((SearchResultViewHolderH) holder).tv_buyed_good.setVisibility(View.VISIBLE);
                    ((SearchResultViewHolderH) holder).tv_buyed_good.setText(goodsListBean.getIs_buyed().getText());
                } else {
                    ((SearchResultViewHolderH) holder).tv_buyed_good.setVisibility(View.INVISIBLE);
                }
            } else {
                ((SearchResultViewHolderH) holder).tv_buyed_good.setVisibility(View.INVISIBLE);
            }
            // The member and reference-price rules match the grid branch, with cons_vip and
            // cons_no_vip as the two alternating containers.
            if (goodsListBean.getIs_vip() != 0) {
                ((SearchResultViewHolderH) holder).cons_vip.setVisibility(View.VISIBLE);
                ((SearchResultViewHolderH) holder).cons_no_vip.setVisibility(View.GONE);
                ((SearchResultViewHolderH) holder).tv_vip_price.setText(goodsListBean.getChina_vip_price());
                ((SearchResultViewHolderH) holder).tv_u_vip_price.setText("非会员 ¥" +goodsListBean.getChina_goods_price());

                if (!TextUtils.isEmpty(goodsListBean.getSku_icon())) {
                    ((SearchResultViewHolderH) holder).cons_search_jd_reference_price.setVisibility(View.VISIBLE);
                    ((SearchResultViewHolderH) holder).tv_u_vip_price.setVisibility(View.INVISIBLE);

                    ((SearchResultViewHolderH) holder).cons_tv_search_jd_reference_price.setText("￥" + goodsListBean.getHt_china_goods_price()
                            + goodsListBean.getPrice_text());
                        if (!activity.isFinishing()) {
                            Glide.with(activity).load(goodsListBean.getSku_icon())
                                    .into(((SearchResultViewHolderH) holder).cons_iv_jg_logo);

                        }
                } else {

                    ((SearchResultViewHolderH) holder).cons_search_jd_reference_price.setVisibility(View.GONE);
                    ((SearchResultViewHolderH) holder).tv_u_vip_price.setVisibility(View.VISIBLE);
                }
            } else {
                ((SearchResultViewHolderH) holder).cons_vip.setVisibility(View.GONE);
                ((SearchResultViewHolderH) holder).cons_no_vip.setVisibility(View.VISIBLE);
                ((SearchResultViewHolderH) holder).tvSearchResultOriginalPrice.setText(goodsListBean.getChina_goods_price());
                ((SearchResultViewHolderH) holder).tvSearchResultVipPrice.setText(goodsListBean.getChina_vip_price());


                if (!TextUtils.isEmpty(goodsListBean.getSku_icon())) {
                    ((SearchResultViewHolderH) holder).ll_search_jd_reference_price.setVisibility(View.VISIBLE);
                    ((SearchResultViewHolderH) holder).ll_search_result_original_price.setVisibility(View.INVISIBLE);


                    ((SearchResultViewHolderH) holder).tv_search_jd_reference_price.setText("￥" + goodsListBean.getHt_china_goods_price()
                            + goodsListBean.getPrice_text());

                        if (!activity.isFinishing()) {
                            Glide.with(activity).load(goodsListBean.getSku_icon())
                                    .into(((SearchResultViewHolderH) holder).iv_jg_logo);

                        }

                } else {

                    ((SearchResultViewHolderH) holder).ll_search_jd_reference_price.setVisibility(View.GONE);
                    ((SearchResultViewHolderH) holder).ll_search_result_original_price.setVisibility(View.VISIBLE);
                }
            }
            // An inversion of 1 rotates the badge by 270 degrees, and any other value resets it to
            // 0. The reset is needed because rotation stays on a recycled view.
            if(goodsListBean.getInversion()==1){
                //反转
                ((SearchResultViewHolderH) holder).ivGoodsDetailsTag.setRotation(270 );//顺时针旋转
            }else {
                ((SearchResultViewHolderH) holder).ivGoodsDetailsTag.setRotation(0);
            }

            // The badge follows the same sku_buoy-before-act_logo_url rule as the grid cell,
            // including the case where a finishing activity leaves it untouched.
            if (!TextUtils.isEmpty(goodsListBean.getSku_buoy())){
                if (!activity.isFinishing()) {
                    Glide.with(activity).load(goodsListBean.getSku_buoy()).into(((SearchResultViewHolderH) holder).ivGoodsDetailsTag);
                    ((SearchResultViewHolderH) holder).ivGoodsDetailsTag.setVisibility(View.VISIBLE);

                }
            }else {
                if (TextUtils.isEmpty(goodsListBean.getAct_logo_url())) {
                    ((SearchResultViewHolderH) holder).ivGoodsDetailsTag.setVisibility(View.GONE);
                } else {
                    ((SearchResultViewHolderH) holder).ivGoodsDetailsTag.setVisibility(View.VISIBLE);
                    if (!CommonUtils.isActivityDestroyed(activity)) {
                        Glide.with(activity).load(goodsListBean.getAct_logo_url()).into(((SearchResultViewHolderH) holder).ivGoodsDetailsTag);

                    }
                }
            }
        }else if (holder instanceof SearchResultTitleViewHolder) {
            // The category strip is rebuilt on every bind: old chips are removed and one inflated
            // chip per category is added with its index. With no categories nothing runs, so the
            // old chips and the last srceen_none visibility stay as they were.
            if (categories != null && categories.size() > 0) {
                ((SearchResultTitleViewHolder) holder).cshsvHomeTuijian.getLinear().removeAllViews();
                for (int i = 0; i < categories.size(); i++) {
                    View view = View.inflate(activity, R.layout.layout_recommend_classification, null);
                    ((SearchResultTitleViewHolder) holder).cshsvHomeTuijian.addItemView(view, i);
                    TextView aliasView = (view.findViewById(R.id.tv_recommend_classification_content));
                    TextView titleView = (view.findViewById(R.id.tv_recommend_classification_title));
                    aliasView.setText(categories.get(i).getAlias());
                    titleView.setText(categories.get(i).getShort_name());
                    // Only the chip at selectedPos starts selected, and its two text views are
                    // remembered so the next click can deselect them.
                    if (i == selectedPos) {
                        aliasView.setSelected(true);
                        titleView.setSelected(true);
                        selectedAliasView = aliasView;
                        selectedTitleView = titleView;
                    } else {
                        aliasView.setSelected(false);
                        titleView.setSelected(false);
                    }
                    // selectedAliasView and selectedTitleView are set in the loop only when
                    // selectedPos matches an index. If selectedPos is out of range they stay unset
                    // and this listener would hit a null.
                    view.setOnClickListener(v -> {
                        ((SearchResultTitleViewHolder) holder).cshsvHomeTuijian.onClicked(v);
                        selectedAliasView.setSelected(false);
                        selectedTitleView.setSelected(false);
                        selectedAliasView = (v.findViewById(R.id.tv_recommend_classification_content));
                        selectedTitleView = (v.findViewById(R.id.tv_recommend_classification_title));
                        selectedAliasView.setSelected(true);
                        selectedTitleView.setSelected(true);
                        // The new index is the clicked chip's position among its parent's
                        // children. It equals the category index only while that parent holds just
                        // the chips, in insertion order.
                        selectedPos = ((ViewGroup) v.getParent()).indexOfChild(v);
                        // The id and short name are read after selectedPos is updated, so both
                        // belong to the clicked chip.
                        String category_id = categories.get(selectedPos).getCategory_id();
                        if (tuijianGoodsListener != null) {
                            tuijianGoodsListener.onCategoryClick(category_id, categories.get(selectedPos).getShort_name());

                        }
                    });
                }

                // A screenstatus of 0 shows srceen_none; any other value hides it.
                if (screenstatus == 0) {
                    ((SearchResultTitleViewHolder) holder).srceen_none.setVisibility(View.VISIBLE);
                } else {
                    ((SearchResultTitleViewHolder) holder).srceen_none.setVisibility(View.GONE);
                }
            }
        }else if (holder instanceof OneThousandThousandViewHolder) {
            // Recommendation cell: the holder's root FrameLayout is emptied and refilled on every
            // bind with a fresh item view that OneThousandThousandItemFactory builds from the
            // bean.
            OneThousandThousandViewHolder oneThousandThousandViewHolder = (OneThousandThousandViewHolder) holder;

            ((FrameLayout) oneThousandThousandViewHolder.itemView).removeAllViews();

            HomeLikeInfoBean.DataBean.ListBean dataBean = (HomeLikeInfoBean.DataBean.ListBean) items.get(position);
            BaseOneThousandThousandItem baseRecommendedItem = new OneThousandThousandItemFactory().createItem(dataBean,activity);
            baseRecommendedItem.setOneThousandThousandItemListener(new BaseOneThousandThousandItem.ItemListener() {
                @Override
                public void onItemClicked(int position, HomeLikeInfoBean.DataBean.ListBean bean) {
                    super.onItemClicked(position, bean);
                    // Closes the first recommendation found with its not-interested overlay
                    // showing, refreshes only that position, and stops there.
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i) instanceof HomeLikeInfoBean.DataBean.ListBean) {
                            HomeLikeInfoBean.DataBean.ListBean listBean = (HomeLikeInfoBean.DataBean.ListBean) items.get(i);
                            if (listBean.isNotInterestedInDisplay()) {
                                listBean.setNotInterestedInDisplay(false);
                                notifyItemChanged(i);
                                break;
                            }
                        }
                    }

                    // The click is forwarded only for a non-null bean that is not an advertisement
                    // and has a non-empty goods id.
                    if (bean != null && bean.getOneThousandPeopleIntoAdvertisingBean() == null) {
                        if (!TextUtils.isEmpty(bean.getGoods_id())) {
                            if (tuijianGoodsListener != null) {
                                tuijianGoodsListener.onRecommendItemClick(bean);
                            }
                        }
                    }
                }


                @Override
                public void onNotInterestedSubmitted(int position) {
                    // Only the position is forwarded; the adapter does not remove the entry
                    // itself.
                    super.onNotInterestedSubmitted(position);
                    if (tuijianGoodsListener != null) {
                        tuijianGoodsListener.onItemDismissed(position);
                    }
                }

                @Override
                public void onNotInterestedClicked(int position) {
                    super.onNotInterestedClicked(position);
                    // Closes the overlay on the first other item showing it, skipping the clicked
                    // position, so at most one other item changes per click.
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i) instanceof HomeLikeInfoBean.DataBean.ListBean) {
                            HomeLikeInfoBean.DataBean.ListBean listBean = (HomeLikeInfoBean.DataBean.ListBean) items.get(i);
                            if (listBean.isNotInterestedInDisplay() && position != i) {
                                listBean.setNotInterestedInDisplay(false);
                                notifyItemChanged(i);
                                break;
                            }
                        }
                    }

                }
            });
            ((FrameLayout) oneThousandThousandViewHolder.itemView).addView(baseRecommendedItem.getItemView());

            // Recommendation margins: the bottom margin is 6dp, and the sides follow the parity of
            // screenstatus + getHeaderCount(). For example, screenstatus 0 with only the null
            // title row seen gives 1, which is odd, so position 4 gets left 3 and right 6. With an
            // even sum, position 4 gets left 6 and right 3.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ((FrameLayout) oneThousandThousandViewHolder.itemView).getLayoutParams();
            layoutParams.bottomMargin = DensityUtils.dp2px(activity, 6);
            if ((screenstatus+getHeaderCount()) % 2 == 0) {
                layoutParams.leftMargin = DensityUtils.dp2px(activity, position% 2 ==0?6:3);
                layoutParams.rightMargin = DensityUtils.dp2px(activity, position% 2 !=0?6:3);
            }else {
                layoutParams.leftMargin = DensityUtils.dp2px(activity, position% 2 ==0?3:6);
                layoutParams.rightMargin = DensityUtils.dp2px(activity, position% 2 ==0?6:3);
            }
            ((FrameLayout) oneThousandThousandViewHolder.itemView).setLayoutParams(layoutParams);


            baseRecommendedItem.bindData(position,dataBean);

            // Exposure is recorded once per bean. Advertisement beans report through the item's
            // onExposed; every other bean adds the item's exposure parameters to exposedGoods, and
            // the whole list is stored. The cast requires the factory to return a
            // ContentOneThousandThousandItem for each non-advertisement bean.
            if (!dataBean.isExposure()) {
                dataBean.setExposure(true);
                if (dataBean.getOneThousandPeopleIntoAdvertisingBean() != null) {
                    baseRecommendedItem.onExposed(dataBean);
                } else {
                    Map<String, String> exposureParams = ((ContentOneThousandThousandItem) baseRecommendedItem).getExposureParams(dataBean);
                    exposedGoods.add(exposureParams);
                    String toJson = new Gson().toJson(exposedGoods);
                    SpUtils.putString(activity, AppConstants.exposure, toJson);
                }
            }
        }else if(holder instanceof BrandTopViewHolder){
            BrandTopViewHolder viewHolder = (BrandTopViewHolder) holder;
            // The cast to GridLayoutManager.LayoutParams only holds while constraintLayout is the
            // item root and the list uses a grid manager. In grid mode the header is a rounded
            // white card with 6dp margins and no divider; otherwise it is a flush white row with
            // the divider shown.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) viewHolder.constraintLayout.getLayoutParams();
            if(layoutMode == 0){
                layoutParams.leftMargin = DensityUtils.dp2px(activity, 6);
                layoutParams.rightMargin = DensityUtils.dp2px(activity, 6);
                layoutParams.topMargin = DensityUtils.dp2px(activity, 6);
                viewHolder.constraintLayout.setBackgroundResource(R.drawable.shape_white_solid_8);
                viewHolder.viewLine.setVisibility(View.GONE);
            }else {
                layoutParams.leftMargin = DensityUtils.dp2px(activity, 0);
                layoutParams.rightMargin = DensityUtils.dp2px(activity, 0);
                layoutParams.topMargin = DensityUtils.dp2px(activity, 0);
                layoutParams.bottomMargin = DensityUtils.dp2px(activity, 0);
                viewHolder.constraintLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
                viewHolder.viewLine.setVisibility(View.VISIBLE);
            }
            viewHolder.constraintLayout.setLayoutParams(layoutParams);
            // At most the first 8 brands are shown, so a list of 12 is cut to subList(0, 8). While
            // searchResultBean is null nothing is bound, and the header keeps its previous brands.
            if(searchResultBean !=null){
                List<SearchResultBean.DataBean.BrandListBean> brand_list = searchResultBean.getData().getBrand_list();
                if(brand_list.size() >8){
                    viewHolder.bindBrands(searchResultBean.getData().getBrand_list().subList(0,8));
                }else {
                    viewHolder.bindBrands(searchResultBean.getData().getBrand_list());
                }

            }
        }else if(holder instanceof TagViewHolder){
            // The tag header uses the same margin, background and divider rules as the brand
            // header.
            TagViewHolder viewHolder = (TagViewHolder) holder;
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) viewHolder.constraintLayout.getLayoutParams();
            if(layoutMode == 0){
                layoutParams.leftMargin = DensityUtils.dp2px(activity, 6);
                layoutParams.rightMargin = DensityUtils.dp2px(activity, 6);
                layoutParams.topMargin = DensityUtils.dp2px(activity, 6);
                viewHolder.constraintLayout.setBackgroundResource(R.drawable.shape_white_solid_8);
                viewHolder.viewLine.setVisibility(View.GONE);
            }else {
                layoutParams.leftMargin = DensityUtils.dp2px(activity, 0);
                layoutParams.rightMargin = DensityUtils.dp2px(activity, 0);
                layoutParams.topMargin = DensityUtils.dp2px(activity, 0);
                layoutParams.bottomMargin = DensityUtils.dp2px(activity, 0);
                viewHolder.constraintLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
                viewHolder.viewLine.setVisibility(View.VISIBLE);
            }
            viewHolder.constraintLayout.setLayoutParams(layoutParams);
            // Tags are capped at the first 8 in the same way, and nothing is bound while
            // searchResultBean is null.
            if(searchResultBean !=null){
                List<String> tag_list = searchResultBean.getData().getTag_list();
                if(tag_list.size() >8){
                    viewHolder.bindTags(searchResultBean.getData().getTag_list().subList(0,8));
                }else {
                    viewHolder.bindTags(searchResultBean.getData().getTag_list());
                }

            }
        }
    }

    /**
     * Counts the header flags set so far, giving a value from 0 to 3. Because the flags are set
     * only as types are looked up, the count can be lower for rows bound before a header position
     * has been seen.
     */
    private int getHeaderCount(){
        int i = 0;
        if(hastop){
            i++;
        }
        if(hasTag){
            i++;
        }
        if(hasempty){
            i++;
        }
        return i;
    }
    @Override
    public int getItemCount() {
        return items != null && items.size() > 0 ? items.size() : 0;
    }

    /**
     * Replaces the categories, kept by reference rather than copied, and moves the highlight back
     * to the first chip. It then clears the header flags and redraws every row.
     */
    public void setCategories(List<ClassificationBean.DataBean.CategoryBean> categories) {
        this.categories = categories;
        this.selectedPos = 0;
        hasTag = false;
        hastop = false;
        hasempty = false;
        notifyDataSetChanged();
    }
    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not seen. A null argument makes addAll throw after the old items have already been cleared.
     */
    public void setItems(List<Object> list) {
        this.items.clear();
        this.items.addAll(list);
        hasTag = false;
        hastop = false;
        hasempty = false;
        notifyDataSetChanged();
    }
    /**
     * Nothing is refreshed here; the value takes effect the next time the title row or a
     * recommendation cell is bound.
     */
    public void setScreenStatus(int screenstatus) {
        this.screenstatus = screenstatus;
    }

    public static void setOnTuijianGoodsListener(SearchResultListener listener) {
        tuijianGoodsListener = listener;
    }

    /**
     * With brandList true, the bean, even null, replaces the stored one. Otherwise the new page's
     * goods are appended to the stored bean's own goods list, and the call does nothing when there
     * is no stored bean, no new bean, no data or no goods list. Nothing is redrawn here.
     */
    public void setSearchResult(SearchResultBean resultBean,boolean brandList) {
       if(brandList){
           this.searchResultBean = resultBean;
       }else {
           if(this.searchResultBean == null){
               return;
           }
           if(resultBean == null){
               return;
           }
           if(resultBean.getData() == null){
               return;
           }
           List<SearchResultBean.DataBean.GoodsListBean> goodsListBeanList =  resultBean.getData().getGoods_list();
           if(goodsListBeanList == null){
               return;
           }
           // This mutates the goods list held inside the stored bean rather than a copy of it.
           this.searchResultBean.getData().getGoods_list().addAll(goodsListBeanList);
       }
    }

    /**
     * Only compared with 0, by the top-margin rule for grid positions 0 and 1.
     */
    public void setHeaderOffset(int headcount) {
        this.headerOffset = headcount;
    }

    static class SearchResultViewHolderH extends  RecyclerView.ViewHolder{
        @BindView(R.id.sdv_search_result)
        ImageView sdvSearchResult;
        @BindView(R.id.tv_earch_result_title)
        TextView tvEarchResultTitle;
        @BindView(R.id.iv_add_cart)
        ImageView ivAddCart;
        @BindView(R.id.cons_search_result_item)
        ConstraintLayout consSearchResultItem;
        @BindView(R.id.iv_goods_details_tag)
        ImageView ivGoodsDetailsTag;
        @BindView(R.id.searchtagview)
        SearchResaultTextView searchtagview;
        @BindView(R.id.iv_vline)
        View view;
        @BindView(R.id.tv_buyed_good)
        TextView tv_buyed_good;

        @BindView(R.id.cons_no_vip)
        ConstraintLayout cons_no_vip;
        @BindView(R.id.tv_search_result_vip_price)
        TextView tvSearchResultVipPrice;
        @BindView(R.id.tv_search_result_original_price_tag)
        TextView tvSearchResultOriginalPriceTag;
        @BindView(R.id.tv_search_result_original_price_icon)
        TextView tvSearchResultOriginalPriceIcon;
        @BindView(R.id.tv_search_result_original_price)
        TextView tvSearchResultOriginalPrice;
        @BindView(R.id.ll_search_result_original_price)
        LinearLayout ll_search_result_original_price;
        @BindView(R.id.ll_search_jd_reference_price)
        LinearLayout ll_search_jd_reference_price;
        @BindView(R.id.iv_jg_logo)
        ImageView iv_jg_logo;
        @BindView(R.id.tv_search_jd_reference_price)
        TextView tv_search_jd_reference_price;


        @BindView (R.id.cons_vip)
        ConstraintLayout cons_vip;

        @BindView (R.id.tv_vip_price)
        NoPaddingTextView tv_vip_price;

        @BindView (R.id.tv_u_vip_price)
        TextView tv_u_vip_price;

        @BindView (R.id.cons_search_jd_reference_price)
        LinearLayout cons_search_jd_reference_price;

        @BindView (R.id.cons_iv_jg_logo)
        ImageView cons_iv_jg_logo;

        @BindView (R.id.cons_tv_search_jd_reference_price)
        TextView cons_tv_search_jd_reference_price;

        /**
         * ButterKnife.bind must run first, because the lines after it use the bound views.
         * setFlags replaces the whole flag set, so these four views draw struck through and
         * anti-aliased with every other paint flag cleared.
         */
        public SearchResultViewHolderH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvSearchResultOriginalPriceTag.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
            tvSearchResultOriginalPriceIcon.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
            tvSearchResultOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
            tv_u_vip_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        }
    }
    static class SearchResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_search_result_item)
        RelativeLayout rlSearchResultItem;
        @BindView(R.id.sdv_search_result)
        ImageView sdvSearchResult;
        @BindView(R.id.tv_earch_result_title)
        TextView tvEarchResultTitle;
        @BindView(R.id.iv_add_cart)
        ImageView ivAddCart;
        @BindView(R.id.tv_buyed_good)
        TextView tv_buyed_good;
        @BindView(R.id.searchtagview)
        SearchResaultTextView searchtagview;

        @BindView(R.id.rl_no_vip)
        RelativeLayout rl_no_vip;
        @BindView(R.id.tv_search_result_vip_price)
        TextView tvSearchResultVipPrice;
        @BindView(R.id.tv_search_result_original_price_tag)
        TextView tvSearchResultOriginalPriceTag;
        @BindView(R.id.tv_search_result_original_price_icon)
        TextView tvSearchResultOriginalPriceIcon;
        @BindView(R.id.tv_search_result_original_price)
        TextView tvSearchResultOriginalPrice;
        @BindView(R.id.iv_goods_details_tag)
        ImageView ivGoodsDetailsTag;


        @BindView (R.id.ll_search_result_original_price)
        LinearLayout ll_search_result_original_price;
        @BindView (R.id.ll_search_jd_reference_price)
        LinearLayout ll_search_jd_reference_price;
        @BindView (R.id.iv_jg_logo)
        ImageView iv_jg_logo;
        @BindView (R.id.tv_search_jd_reference_price)
        TextView tv_search_jd_reference_price;

        @BindView (R.id.cons_vip)
        ConstraintLayout cons_vip;
        @BindView (R.id.tv_vip_price)
        NoPaddingTextView tv_vip_price;
        @BindView (R.id.tv_u_vip_price)
        TextView tv_u_vip_price;
        @BindView (R.id.cons_search_jd_reference_price)
        LinearLayout cons_search_jd_reference_price;
        @BindView (R.id.cons_iv_jg_logo)
        ImageView cons_iv_jg_logo;
        @BindView (R.id.cons_tv_search_jd_reference_price)
        TextView cons_tv_search_jd_reference_price;

        /**
         * Binding comes first for the same reason as in the full-width holder; the original, tag,
         * icon and non-member prices are then drawn struck through, with every other paint flag
         * cleared.
         */
        public SearchResultViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvSearchResultOriginalPriceTag.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
            tvSearchResultOriginalPriceIcon.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
            tvSearchResultOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
            tv_u_vip_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        }
    }

    static class SearchResultTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cshsv_home_tuijian)
        CenterShowHorizontalScrollView cshsvHomeTuijian;
        @BindView(R.id.recommend_none)
        LinearLayout recommendNone;
        @BindView(R.id.srceen_none)
        LinearLayout srceen_none;
        @BindView(R.id.tv_recommend_content)
        TextView tvRecommendContent;

        public SearchResultTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    static class RecommendedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_like_info)
        LinearLayout llLikeInfo;
        @BindView(R.id.sdv_item_like_info_image)
        ImageView sdv_item_like_info_image;

        @BindView(R.id.tv_item_sekill_like_info_name)
        TextView tv_item_sekill_like_info_name;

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
        @BindView(R.id.tv_item_sekill_like_info_jindou)
        TextView tv_item_sekill_like_info_jindou;

        /**
         * Marks the three price texts as struck through once at creation; setFlags replaces their
         * other paint flags.
         */
        public RecommendedViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tv_item_zhuanti_m.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
            tvItemIconConternt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
            tvItemIcon.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        }
    }

    /**
     * Callbacks out of the adapter, registered statically. onItemDismissed follows a
     * not-interested submission, and onRecommendItemClick fires for a goods recommendation.
     * onBrandClick and onTagClick come from the header grids, onCategoryClick carries the chip's
     * id and short name, and onAddToCart receives p_from and act_id already defaulted.
     */
    public interface SearchResultListener {
        void onItemDismissed(int pos);
        void onRecommendItemClick(HomeLikeInfoBean.DataBean.ListBean item);
        void onBrandClick(SearchResultBean.DataBean.BrandListBean brand);
        void onTagClick(String tag);
        void onCategoryClick(String cate_id, String cate_name);
        void onAddToCart(String goods_id, String p_from, String act_id);
    }

    /**
     * Does nothing when no exposure has been recorded. Otherwise it empties the list and the
     * header flags and redraws; beans keep their own exposure flag, so beans already shown are not
     * recorded again, and the stored JSON is not rewritten here.
     */
    public void clearExposure() {
        if (exposedGoods.size() > 0) {
            exposedGoods.clear();
            hasTag = false;
            hastop = false;
            hasempty = false;
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list; changes made through it skip the flag reset and refresh that setItems
     * performs.
     */
    public List<Object> getItems() {
        return items;
    }

    static class TagViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ll_tag_rcy)
        RecyclerView recyclerView;
        @BindView(R.id.cons_top_root)
        ConstraintLayout constraintLayout;
        @BindView(R.id.iv_vline)
        View viewLine;
        /**
         * Owned by the holder and passed to the tag adapter at construction; bindTags refills this
         * same list object.
         */
        private List<String> tagList = new ArrayList<>();
        SearchResultTagAdapter tagAdapter;
        Context context;

        public TagViewHolder(@NonNull View itemView,Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The inner grid has 4 columns. A tag click reports the tagList entry at the clicked
            // position to the shared static listener.
            tagAdapter = new SearchResultTagAdapter(context,tagList);
            recyclerView.setLayoutManager(new GridLayoutManager(this.context,4));
            recyclerView.setAdapter(tagAdapter);
            tagAdapter.setOnTagClickListener(new SearchResultTagAdapter.OnTagClickListener() {
                @Override
                public void onTagClick(int position, String tag) {
                    if(tuijianGoodsListener != null){
                        tuijianGoodsListener.onTagClick(tagList.get(position));
                    }
                }
            });
        }

        /**
         * A null list keeps the previous tags. Otherwise the contents are replaced by a copy of
         * the given elements, so a subList view from the caller is not retained.
         */
        public void bindTags(List<String> tagListbean) {

            if(tagListbean == null){
                return;
            }
            this.tagList.clear();
            this.tagList.addAll(tagListbean);
            tagAdapter.notifyDataSetChanged();
        }
    }

    static class BrandTopViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ll_brand_rcy)
        RecyclerView recyclerView;
        @BindView(R.id.cons_top_root)
        ConstraintLayout constraintLayout;
        @BindView(R.id.iv_vline)
        View viewLine;
        /**
         * Owned by the holder and passed to the brand adapter; bindBrands refills this same list
         * object.
         */
        private List<SearchResultBean.DataBean.BrandListBean> brandList = new ArrayList<>();
        SearchResultItemTopBrandAdapter brandAdapter;
        Context context;

        public BrandTopViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The inner grid has 4 columns. A brand click reports the brandList entry at the
            // clicked position to the shared static listener.
            brandAdapter = new SearchResultItemTopBrandAdapter(context,brandList);
            recyclerView.setLayoutManager(new GridLayoutManager(this.context,4));
            recyclerView.setAdapter(brandAdapter);
            brandAdapter.setOnBrandClickListener(new SearchResultItemTopBrandAdapter.OnBrandClickListener() {
                @Override
                public void onBrandClick(int position, SearchResultBean.DataBean.BrandListBean brand) {
                    if(tuijianGoodsListener != null){
                        tuijianGoodsListener.onBrandClick(brandList.get(position));
                    }
                }
            });
        }

        /**
         * A null list keeps the previous brands. Otherwise the contents are replaced by a copy of
         * the given elements and the inner adapter is redrawn.
         */
        public void bindBrands(List<SearchResultBean.DataBean.BrandListBean> listBeans) {

            if(listBeans == null){
                return;
            }
            this.brandList.clear();
            this.brandList.addAll(listBeans);
            brandAdapter.notifyDataSetChanged();
        }
    }


}
