/*
 * Drives a three-part RecyclerView. Position 0 is a header with order shortcuts, a banner, an
 * activity grid, an ad image and menu entries, position 1 is a strip of category tabs, and
 * positions from 2 on are recommended goods. Callers supply the header data, the categories and
 * the goods through setData, setCategories and setGoods, and each of these triggers a full rebind.
 * Binding the tab row stores the strip and the selected text views in fields that the tab click
 * handler, selectCategory and setCategorySelected use later, so those need the tab row bound
 * first. Goods taps open a detail screen and send a click report built from the shared trace list.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.ClassificationBean;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.entity.MeBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.activity.SettingActivity;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.view.CenterShowHorizontalScrollView;
import com.velvenia.dolphinhouse.ui.view.RedDotView;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.ui.view.ViewPagerScroller;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.DeviceUtils;
import com.velvenia.dolphinhouse.utils.SpUtils2;

import okhttp3.ResponseBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Header data. When it is null, the header row binds nothing. setData replaces it.
     */
    private MeBean.DataBean data;

    /**
     * View type codes returned by getItemViewType. The span lookup and onCreateViewHolder switch
     * on the same values.
     */
    private final int TYPE_TOP = 1;
    private final int TYPE_BOTTON = 2;
    private final int TYPE_GOODS = 3;
    /**
     * The caller owns this list. Each goods tap clears it and puts in one entry before serializing
     * it, so whatever it held earlier is lost.
     */
    private final List<Map<String, String>> traceList;

    public MeAdapter(Context context, MeBean.DataBean data, List<Map<String, String>> traceList) {
        this.context = context;
        this.data = data;
        this.traceList = traceList;
    }

    /**
     * Returns the pager that setupBanner last stored, or null if no header with banner entries has
     * been bound yet.
     */
    public ViewPager getViewPager() {
        if (viewPager != null) {
            return viewPager;
        }
        return null;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Span sizes are only set for a GridLayoutManager; other layout managers keep their own
        // sizing.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Header and tab rows return 6 spans and goods return 3. On a 6-span grid,
                    // each goods cell therefore takes half the width and two sit side by side.
                    int itemViewType = getItemViewType(position);
                    switch (itemViewType) {
                        case TYPE_TOP:
                        case TYPE_BOTTON:
                            return 6;
                        default:
                            return 3;
                    }
                }
            });
        }
    }

    /**
     * Stores the tab list and rebinds everything so the tab row is rebuilt. selectedIndex is not
     * reset here, yet the tab row still reads categories.get(selectedIndex) when goods are few.
     */
    public void setCategories(List<ClassificationBean.DataBean.CategoryBean> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type inflates its own layout without attaching it to parent, because
        // RecyclerView adds the view itself.
        if (viewType == TYPE_TOP) {
            return new TopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_view, parent, false));
        } else if (viewType == TYPE_BOTTON) {
            return new ContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_f_title, parent, false));
        } else if (viewType == TYPE_GOODS) {

            return new GoodsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_like_info, parent, false));
        }
        // getItemViewType yields only the three types above, so this null is not reached through
        // it.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders are told apart by class rather than position, so each branch touches only its
        // own holder type.
        if (holder instanceof TopViewHolder) {
            if (data != null) {
                TopViewHolder topViewHolder = (TopViewHolder) holder;
                // Without ad_new, none of the header is bound: no banner, no counts and no click
                // listeners.
                if (data.getAd_new() != null) {

                    List<MeBean.DataBean.AdNewBean.ConBean> con = data.getAd_new().getCon();
                    List<MeBean.DataBean.AdNewBean.BranderBean> brander = data.getAd_new().getBrander();
                    // The banner and its dots are rebuilt only when there is at least one entry.
                    // Otherwise the pager keeps its previous state.
                    if (brander != null && brander.size() > 0) {
                        setupBanner(brander, holder);
                    }
                    MeBean.DataBean.AdNewBean.AdBean ad = data.getAd_new().getAd();
                    // Rounds all four corners of the ad image by 4dp, converted to pixels for the
                    // device. It builds a fresh hierarchy on every bind.
                    RoundingParams params = new RoundingParams();
                    float radius = DensityUtils.dp2px(context, 4);
                    params.setCornersRadii(radius, radius, radius, radius);
                    GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources()).build();
                    hierarchy.setRoundingParams(params);
                    topViewHolder.ivMeActivity.setHierarchy(hierarchy);
                    // ad may be absent; the click listener below also checks it.
                    if (ad != null) {
                        topViewHolder.ivMeActivity.setImageURI(ad.getImg());
                    }
                    // The activity entries go into a 4-column grid, with a new adapter on each
                    // bind.
                    if (con != null && con.size() > 0) {
                        topViewHolder.rvMyActivity.setLayoutManager(new GridLayoutManager(context, 4));
                        MyActivityAdapter activityAdapter = new MyActivityAdapter(context, con);
                        topViewHolder.rvMyActivity.setAdapter(activityAdapter);
                    }
                    // Only the payment and comment counts drive red dots. A count of zero hides
                    // the dot, and any other value shows the dot with that number.
                    int pending_payment_count = data.getPending_payment_count();
                    int pending_comment_count = data.getPending_comment_count();

                    if (pending_payment_count == 0) {
                        topViewHolder.rdvWaitPayment.setVisibility(View.GONE);
                    } else {
                        topViewHolder.rdvWaitPayment.setVisibility(View.VISIBLE);
                        topViewHolder.rdvWaitPayment.setUnreadCount(pending_payment_count);
                    }
                    if (pending_comment_count == 0) {
                        topViewHolder.rdvWaitEvaluated.setVisibility(View.GONE);
                    } else {
                        topViewHolder.rdvWaitEvaluated.setVisibility(View.VISIBLE);
                        topViewHolder.rdvWaitEvaluated.setUnreadCount(pending_comment_count);
                    }
                    // Listeners are set again on every bind and replace the previous ones. All but
                    // the settings entry go through openWebPage.
                    topViewHolder.rlMyOrders.setOnClickListener(v -> {
                        String path = "/dist/myorders";
                        openWebPage(path);
                    });

                    // ad is captured from this bind, so a tap uses the ad that was current when
                    // the row was bound.
                    topViewHolder.ivMeActivity.setOnClickListener(v -> {
                        if (ad != null) {
                            String url = ad.getLink_h5();
                            openWebPage(url);
                        }
                    });
                    topViewHolder.llBrandCooperation.setOnClickListener(v -> {
                        String path = "/dist/business";
                        openWebPage(path);
                    });
                    topViewHolder.llCashPrize.setOnClickListener(v -> {
                        openWebPage("/dist/memexchange");
                    });
                    topViewHolder.llVerificationQuality.setOnClickListener(v -> {
                        openWebPage("/dist/identifygoods");
                    });
                    topViewHolder.llFeedback.setOnClickListener(v -> {
                        // data is read at tap time, so the member value comes from whatever
                        // setData last stored.
                        openWebPage("/dist/mineview?member=" + data.getMember());
                    });
                    topViewHolder.llAboutUs.setOnClickListener(v -> {
                        openWebPage("/dist/aboutus");
                    });
                    // The order-state entries differ only in list_type: 1 for payment, 2 for
                    // received, 5 for evaluated, 3 for after sale, and none for all orders.
                    topViewHolder.llWaitPayment.setOnClickListener(v -> {
                        openWebPage("/dist/myorders?list_type=1");
                    });
                    topViewHolder.llWaitReceived.setOnClickListener(v -> {
                        openWebPage("/dist/myorders?list_type=2");

                    });
                    topViewHolder.llWaitEvaluated.setOnClickListener(v -> {
                        openWebPage("/dist/myorders?list_type=5");
                    });
                    topViewHolder.llAfterSale.setOnClickListener(v -> {
                        openWebPage("/dist/myorders?list_type=3");
                    });
                    topViewHolder.llAllOrders.setOnClickListener(v -> {
                        openWebPage("/dist/myorders");
                    });
                    // Settings is the only entry here that starts a native screen instead of a web
                    // page.
                    topViewHolder.llSetting.setOnClickListener(v -> {
                        Intent intent = new Intent(context, SettingActivity.class);
                        context.startActivity(intent);
                    });
                    topViewHolder.llCustomerService.setOnClickListener(v -> {
                        openWebPage("/dist/servicehelp");
                    });

                }
            }
        } else if (holder instanceof GoodsViewHolder) {
            // Goods rows start at adapter position 2, so position - 2 is the index into goodsList.
            // For example, position 5 shows goodsList.get(3).
            if (goodsList != null && goodsList.size() > 0) {

                final HomeLikeInfoBean.DataBean.ListBean listNewBen = goodsList.get(position - 2);
                if (listNewBen != null) {
                    if (context != null) {
                        // The image URL is the CDN base from AppConstants followed by the item's
                        // logo path.
                        Glide.with(context)
                                .load(AppConstants.cdn06Url + listNewBen.getLogo_url())
                                .into(((GoodsViewHolder) holder).sdv_item_like_info_image);
                    }
                    ((GoodsViewHolder) holder).tv_item_sekill_like_info_name.setText(listNewBen.getName());
                    ((GoodsViewHolder) holder).tv_item_zhuanti_vip_m.setText(listNewBen.getChina_vip_price());
                    ((GoodsViewHolder) holder).tv_item_zhuanti_m.setText(listNewBen.getChina_goods_price());
                    // priceDifference is a field, so it is reset for each cell; when either price
                    // is empty zero is shown. Double.valueOf throws on
                    // non-numeric text. Example: 99.0 - 79.5 gives 19.5.
                    priceDifference = 0.0;
                    if (!TextUtils.isEmpty(listNewBen.getChina_vip_price()) && !TextUtils.isEmpty(listNewBen.getChina_goods_price())) {
                        double china_vip_price = Double.valueOf(listNewBen.getChina_vip_price());
                        double china_goods_price = Double.valueOf(listNewBen.getChina_goods_price());
                        priceDifference = (china_goods_price - china_vip_price);
                    }
                    ((GoodsViewHolder) holder).tvHomeLikeMoney.setText(CommonUtils.formatOneDecimal(priceDifference));
                    ((GoodsViewHolder) holder).sdv_item_like_info_image.setOnClickListener(v -> {
                        // Items without a goods id ignore taps.
                        if (!TextUtils.isEmpty(listNewBen.getGoods_id())) {

                            String model = CommonUtils.getModel();
                            // The trace list is rebuilt with just this item. The JSON sent below
                            // is therefore an array holding one object with goods_id, sku_id,
                            // trace_id and trace_info.
                            traceList.clear();
                            Map<String, String> listContent = new HashMap<>();
                            String goodsId = listNewBen.getGoods_id();
                            String skuId = listNewBen.getSku_id();
                            String traceId = listNewBen.getTrace_id();
                            String traceInfo = listNewBen.getTrace_info();
                            listContent.put("goods_id", goodsId);
                            listContent.put("sku_id", skuId);
                            listContent.put("trace_id", traceId);
                            listContent.put("trace_info", traceInfo);
                            traceList.add(listContent);
                            Gson gson = new Gson();
                            String trace = gson.toJson(traceList);

                            // The detail screen gets the act id, the goods id, both trace values,
                            // the source type "recommend" and p_from.
                            Intent intent = new Intent(context, GoodsDetailActivity.class);
                            intent.putExtra(AppConstants.actId, listNewBen.getAct_id());
                            intent.putExtra(AppConstants.goodsId, listNewBen.getGoods_id());
                            intent.putExtra("trace_id", traceId);
                            intent.putExtra("trace_info", traceInfo);
                            intent.putExtra(AppConstants.goodsDetailsType, "recommend");
                            intent.putExtra(AppConstants.pFrom, listNewBen.getP_from());
                            context.startActivity(intent);

                            // The click report subscribes on the io scheduler after the detail
                            // screen has been started. Its response is ignored, and a failure is
                            // only logged.
                            RemoteApi.reportExpose(model, "android", "click", trace, "recommend_我的页面", DeviceUtils.getDeviceInfo(context), CommonUtils.getNetworkType(context), SpUtils2.getString(AppConstants.longitude), SpUtils2.getString(AppConstants.latitude))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new DisposableObserver<ResponseBody>() {
                                        @Override
                                        public void onNext(ResponseBody value) {
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            Logger.e("个人中心点击失败 == " + e.getMessage());
                                        }

                                        @Override
                                        public void onComplete() {
                                        }
                                    });
                        }
                    });
                }
            }
        } else if (holder instanceof ContentViewHolder) {
            // The strip is kept in a field because tab clicks, selectCategory and
            // setCategorySelected reach it later. Old tabs are removed first so a rebind does not
            // stack duplicates.
            cshsMeBottom = ((ContentViewHolder) holder).cshsMeBottom;
            ((ContentViewHolder) holder).cshsMeBottom.getLinear().removeAllViews();
            if (this.categories != null && this.categories.size() > 0) {
                for (int i = 0; i < this.categories.size(); i++) {
                    // The tab for category i is added at index i. The click handler and
                    // setCategorySelected rely on that order to map a tab back to its category.
                    View view = View.inflate(context, R.layout.item_home_sekill_time, null);
                    ((ContentViewHolder) holder).cshsMeBottom.addItemView(view, i);
                    TextView tv_home_sekill_name = view.findViewById(R.id.tv_home_sekill_name);
                    TextView tv_home_sekill_title = view.findViewById(R.id.tv_home_sekill_title);
                    tv_home_sekill_name.setText((this.categories.get(i).getAlias()));
                    tv_home_sekill_title.setText((this.categories.get(i).getShort_name()));
                    // The tab at selectedIndex becomes the selected pair that updateSelectedTab
                    // later deselects. If no tab matches, those fields keep views from an earlier
                    // bind.
                    if (i == selectedIndex) {
                        tv_home_sekill_name.setSelected(true);
                        tv_home_sekill_title.setSelected(true);

                        selectedAliasView = tv_home_sekill_name;
                        selectedTitleView = tv_home_sekill_title;
                    } else {
                        tv_home_sekill_name.setSelected(false);
                        tv_home_sekill_title.setSelected(false);
                    }
                    // A tap deselects every tab, moves the highlight and selects the tapped tab.
                    // It then reports the tab's category id and index to the listener, if one is
                    // set.
                    view.setOnClickListener(v -> {
                        for (int i1 = 0; i1 < categories.size(); i1++) {
                            setCategorySelected(i1, false);
                        }
                        updateSelectedTab(v);
                        ViewGroup parent = (ViewGroup) v.getParent();
                        // The index is the tab's position in its parent. For example, the third
                        // tab gives 2, which becomes selectedIndex and picks categories.get(2).
                        int startIndex = parent.indexOfChild(v);
                        selectedIndex = startIndex;
                        setCategorySelected(startIndex, true);
                        String id_fu = categories.get(startIndex).getCategory_id();
                        if (categoryClickListener != null) {
                            categoryClickListener.onCategoryClick(id_fu, startIndex, v);

                        }
                    });
                }
            }
            // Treats zero or one goods as "no more recommendations". The category name is read
            // only once categories is set, without checking for an empty categories list.
            if (goodsList.size() <= 1) {
                ((ContentViewHolder) holder).recommendNone.setVisibility(View.VISIBLE);
                String shortName = categories != null ? categories.get(selectedIndex).getShort_name() : "";
                ((ContentViewHolder) holder).tvRecommendContent.setText("抱歉，再无更多" + shortName + "推荐商品,");
            } else {
                ((ContentViewHolder) holder).recommendNone.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Calls the strip's onClicked(v) for the tapped tab, then moves the selected state from the old pair
     * of text views to the new one.
     */
    private void updateSelectedTab(View v) {
        // The strip reacts to the tapped tab first, then the selected pair is swapped.
        // selectedAliasView and selectedTitleView must already hold a pair from a tab row bind, or
        // this throws.
        cshsMeBottom.onClicked(v);
        selectedAliasView.setSelected(false);
        selectedTitleView.setSelected(false);
        selectedAliasView = v.findViewById(R.id.tv_home_sekill_name);
        selectedTitleView = v.findViewById(R.id.tv_home_sekill_title);
        selectedAliasView.setSelected(true);
        selectedTitleView.setSelected(true);
    }

    /**
     * path is passed unchanged under jumpSite. Callers pass either a relative path or the ad's
     * link_h5.
     */
    private void openWebPage(String path) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(AppConstants.jumpSite, path);
        context.startActivity(intent);
    }

    /**
     * half is the dot count, so the banner list appears to hold each logo twice. Example: 6
     * entries give 3 dots, and page p lights dot p % 3. A single entry gives half = 0, so
     * no dots are shown or updated.
     */
    private void setupBanner(List<MeBean.DataBean.AdNewBean.BranderBean> logo_dot, RecyclerView.ViewHolder holder) {
        final int half = logo_dot.size() / 2;
        MeBannerPagerAdapter pagerAdapter = new MeBannerPagerAdapter(logo_dot);
        // A rebind removes the old listener from the previous pager, so listeners holding an old
        // dot count do not pile up.
        if (viewPager != null && bannerPageListener != null) {
            viewPager.removeOnPageChangeListener(bannerPageListener);
        }
        viewPager = ((TopViewHolder) holder).viewPager;
        viewPager.setAdapter(pagerAdapter);
        // Starts far from page 0, at size * 10000. For example, 6 entries start at 60000, and
        // 60000 % 3 = 0 matches the first dot that createDots lights.
        viewPager.setCurrentItem(logo_dot.size() * 10000);
        // Keeps as many pages alive on each side as there are entries.
        viewPager.setOffscreenPageLimit(logo_dot.size());

        //设置banner时间
        ViewPagerScroller scroller = new ViewPagerScroller(context);
        // A ViewPagerScroller with duration 1000 is bound to the same pager before the listener is
        // added.
        scroller.setDuration(1000);
        scroller.bindToViewPager(((TopViewHolder) holder).viewPager);
        bannerPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                if (half == 0) {
                    return;
                }
                // position % half maps the page index to a dot; for example, page 60004 with half
                // 3 lights dot 1. dotViews is read at call time, so the list comes from the latest
                // createDots.
                int selectedDot = position % half;
                for (int i = 0; i < half; i++) {
                    ImageView imageView = dotViews.get(i);
                    //选中的时候换选中的图片
                    if (i == selectedDot) {
                        imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.shape_me_banner_select));
                    } else {
                        imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.shape_me_banner_noselect));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        };
        viewPager.addOnPageChangeListener(bannerPageListener);
        createDots(half, holder);
    }

    /**
     * Dot image views in display order. Each createDots call replaces the list, and the banner
     * listener reads it.
     */
    private ArrayList<ImageView> dotViews;
    /**
     * Kept so the next setupBanner can remove it from the old pager.
     */
    private ViewPager.OnPageChangeListener bannerPageListener;

    /**
     * Rebuilds size dots in llDots and lights the first one. A size of 0 leaves the row empty.
     */
    private void createDots(int size, RecyclerView.ViewHolder holder) {
        dotViews = new ArrayList<>();
        dotViews.clear();
        ((TopViewHolder) holder).llDots.removeAllViews();

        for (int i = 0; i < size; i++) {
            ImageView dotView = new ImageView(context);
            if (i == 0) {
                dotView.setImageDrawable(context.getResources().getDrawable(R.drawable.shape_me_banner_select));
            } else {
                dotView.setImageDrawable(context.getResources().getDrawable(R.drawable.shape_me_banner_noselect));
            }
            // Each dot is wrap_content wide and 2dp tall.
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(context, 2));
            ((TopViewHolder) holder).llDots.addView(dotView, ll);
            dotViews.add(dotView);
        }
    }


    /**
     * Holds the header row's views. ButterKnife.bind fills the annotated fields from itemView.
     */
    class TopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_my_dingdan)
        ImageView ivMyDingdan;
        @BindView(R.id.rl_my_orders)
        RelativeLayout rlMyOrders;
        @BindView(R.id.iv_wait_payment)
        ImageView ivWaitPayment;
        @BindView(R.id.rdv_wait_payment)
        RedDotView rdvWaitPayment;
        @BindView(R.id.ll_wait_payment)
        LinearLayout llWaitPayment;
        @BindView(R.id.iv_wait_received)
        ImageView ivWaitReceived;
        @BindView(R.id.rdv_wait_received)
        RedDotView rdvWaitReceived;
        @BindView(R.id.ll_wait_received)
        LinearLayout llWaitReceived;
        @BindView(R.id.iv_wait_evaluated)
        ImageView ivWaitEvaluated;
        @BindView(R.id.rdv_wait_evaluated)
        RedDotView rdvWaitEvaluated;
        @BindView(R.id.ll_wait_evaluated)
        LinearLayout llWaitEvaluated;
        @BindView(R.id.iv_after_sale)
        ImageView ivAfterSale;
        @BindView(R.id.rdv_after_sale)
        RedDotView rdvAfterSale;
        @BindView(R.id.ll_after_sale)
        LinearLayout llAfterSale;
        @BindView(R.id.iv_all_orders)
        ImageView ivAllOrders;
        @BindView(R.id.rdv_all_orders)
        RedDotView rdvAllOrders;
        @BindView(R.id.ll_all_orders)
        LinearLayout llAllOrders;
        @BindView(R.id.viewPager)
        ViewPager viewPager;
        @BindView(R.id.ll_dots)
        LinearLayout llDots;
        @BindView(R.id.ll_view_pager)
        LinearLayout llViewPager;
        @BindView(R.id.rv_my_activity)
        RecyclerView rvMyActivity;
        @BindView(R.id.iv_me_activity)
        SimpleDraweeView ivMeActivity;
        @BindView(R.id.ll_cash_prize)
        LinearLayout llCashPrize;
        @BindView(R.id.ll_brand_cooperation)
        LinearLayout llBrandCooperation;
        @BindView(R.id.ll_verification_quality)
        LinearLayout llVerificationQuality;
        @BindView(R.id.ll_feedback)
        LinearLayout llFeedback;
        @BindView(R.id.ll_about_us)
        LinearLayout llAboutUs;
        @BindView(R.id.ll_setting)
        LinearLayout llSetting;

        @BindView(R.id.ll_customer_service)
        LinearLayout llCustomerService;

        public TopViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the tab strip and the notice that is shown when at most one goods item is present.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cshsv_home_tuijian)
        CenterShowHorizontalScrollView cshsMeBottom;
        @BindView(R.id.tv_recommend_content)
        TextView tvRecommendContent;
        @BindView(R.id.recommend_none)
        LinearLayout recommendNone;

        ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Holds one goods cell: image, name, the two prices, the difference text and two icon texts.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {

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

        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The goods price and the two icon texts get a strike-through with anti-aliasing.
            // setFlags replaces any other flags the paint had.
            tv_item_zhuanti_m.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvItemIconConternt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvItemIcon.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }


    /**
     * Set when the tab row binds and null before that.
     */
    private CenterShowHorizontalScrollView cshsMeBottom;
    private ViewPager viewPager;
    private List<ClassificationBean.DataBean.CategoryBean> categories;
    private TextView selectedAliasView;
    private TextView selectedTitleView;
    /**
     * Index of the selected tab. It is kept across rebinds and also picks the category name shown
     * in the empty-goods notice.
     */
    private int selectedIndex = 0;
    /**
     * Starts empty, so getItemCount is 2 before setGoods is called.
     */
    private List<HomeLikeInfoBean.DataBean.ListBean> goodsList = new ArrayList<>();
    private double priceDifference = 0.0;
    private View aliasView;
    private View titleView;


    @Override
    public int getItemCount() {
        // Counts the top row, the tab row and the goods.
        return 2 + goodsList.size();
    }

    /**
     * goods must not be null, since getItemCount and the tab row bind read its size.
     */
    public void setGoods(List<HomeLikeInfoBean.DataBean.ListBean> goods) {

        this.goodsList = goods;
        notifyDataSetChanged();
    }

    /**
     * Replaces the header data. Passing null makes the header row bind nothing.
     */
    public void setData(MeBean.DataBean data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Marks position as selected and calls updateSelectedTab with view. Every other tab is set to
     * othersSelected, so othersSelected should be false for the single-select look.
     */
    public void selectCategory(int position, boolean othersSelected, View view) {
        // categories and the tab strip must already be set. view should be the tab at position so
        // that the highlight and the index agree.
        selectedIndex = position;
        for (int i = 0; i < categories.size(); i++) {
            setCategorySelected(i, othersSelected);
        }
        setCategorySelected(position, true);
        updateSelectedTab(view);

    }

    /**
     * index must name an existing tab in the strip. Otherwise getChildAt returns null and the
     * lookup throws.
     */
    private void setCategorySelected(int index, boolean selected) {
        //获取副类父布局
        ViewGroup linearChild = cshsMeBottom.getLinear();
        //获取副类集合中的view
        View childView = linearChild.getChildAt(index);
        //获取副类第一条标题
        aliasView = childView.findViewById(R.id.tv_home_sekill_name);
        //获取副类第二条标题中文
        titleView = childView.findViewById(R.id.tv_home_sekill_title);
        aliasView.setSelected(selected);
        titleView.setSelected(selected);
    }

    /**
     * Receives the tapped tab's category id, its index and the tab view.
     */
    public interface OnCategoryClickListener {
        void onCategoryClick(String id, int position, View v);

    }

    /**
     * Replaces any previous listener. Passing null stops tab taps from being reported.
     */
    public void setOnTuijianGoodsListener(OnCategoryClickListener categoryClickListener) {
        this.categoryClickListener = categoryClickListener;

    }

    private OnCategoryClickListener categoryClickListener;

    /**
     * Position 0 is the header, 1 is the tab strip, and anything else is a goods row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_TOP;
        } else if (position == 1) {
            return TYPE_BOTTON;
        }
        return TYPE_GOODS;
    }
}
