/*
 * Shows one product's coupon page. It fetches the product and its coupon, shows the price, coupon
 * state, member offer and share offer, and lets the user claim the coupon, share a poster, or open
 * the product detail. Below that, a tab strip of categories drives a paged two-column
 * recommendation grid that loads more when pulled up. onCreate builds the grid, then starts three
 * independent requests (goods info, categories, first recommendation page), and their results are
 * handled on the main thread in whatever order they arrive. They share state: rebateGoods gates
 * the claim, share and detail actions, while selectedIndex, categoryId and pageSource, changed by
 * tab clicks, feed recommendation requests and exposure reports.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.entity.ClassificationBean;
import com.velvenia.dolphinhouse.entity.FollowUserBean;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.entity.RebateGoodsInfo;
import com.velvenia.dolphinhouse.ui.adapter.OneThousandThousandAdapter;
import com.velvenia.dolphinhouse.ui.dialog.OneGoodsInfoDialog;
import com.velvenia.dolphinhouse.ui.dialog.CouponPostersShareDialog;
import com.velvenia.dolphinhouse.ui.view.CenterShowHorizontalScrollView;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.ui.view.RecyclerItemRecommendDecoration;
import com.velvenia.dolphinhouse.utils.DeviceUtils;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import okhttp3.ResponseBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the app bar offset callback so the tab strip background can change once the header
 * has fully collapsed.
 */
public class OnlyGoodsCouponActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.iv_goods_img)
    ImageView iv_goods_img;
    @BindView(R.id.iv_vip_img)
    ImageView iv_vip_img;
    @BindView(R.id.tv_get_coupon)
    TextView tv_get_coupon;
    @BindView(R.id.tv_share_get)
    TextView tv_share_get;
    @BindView(R.id.tv_share_preferential)
    TextView tv_share_preferential;
    @BindView(R.id.tv_vip_preferential)
    TextView tv_vip_preferential;
    @BindView(R.id.tv_us_coupon_price)
    TextView tv_us_coupon_price;
    @BindView(R.id.tv_recommend_reason)
    TextView tv_recommend_reason;
    @BindView(R.id.tv_goods_price)
    TextView tv_goods_price;
    @BindView(R.id.tv_buy_number)
    TextView tv_buy_number;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.tv_coupon_price)
    TextView tv_coupon_price;
    @BindView(R.id.tv_can_coupon_date)
    TextView tv_can_coupon_date;
    @BindView(R.id.tv_coupon_states)
    TextView tv_coupon_states;
    @BindView(R.id.ll_get_coupon)
    LinearLayout ll_get_coupon;
    @BindView(R.id.ll_vip_layout)
    LinearLayout ll_vip_layout;
    @BindView(R.id.ll_share_get)
    LinearLayout ll_share_get;
    @BindView(R.id.cshs_recommend_tab)
    CenterShowHorizontalScrollView cshsRecommendTab;
    @BindView(R.id.tv_recommend_content)
    TextView tvRecommendContent;
    @BindView(R.id.recommend_none)
    LinearLayout recommendNone;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_coupon)
    RelativeLayout rl_coupon;
    @BindView(R.id.rl_share_preferential)
    RelativeLayout rl_share_preferential;
    @BindView(R.id.rl_vip_preferential)
    RelativeLayout rl_vip_preferential;

    /**
     * Filled by the category response and indexed by selectedIndex, both for tab highlighting and
     * for the empty-result message.
     */
    private List<ClassificationBean.DataBean.CategoryBean> categories;
    /**
     * Last scroll state seen on the recommendation grid, written by the scroll listener in
     * initRecommendList and read by every tab click, which only proceeds while it is 0.
     */
    private int scrollState;
    private OneThousandThousandAdapter recommendAdapter;
    /**
     * Non-null only after bindGoodsInfo received both info and coupon info; the share, claim and
     * detail actions return early while it is null.
     */
    private RebateGoodsInfo.DataBean rebateGoods = null;
    /**
     * Taken from the "id" extra; stays null when the extra is absent and is then passed as it is
     * to the goods request and share links.
     */
    private String goodsId;
    private List<HomeLikeInfoBean.DataBean.ListBean> goodsList = new ArrayList<>();
    /**
     * One-based page of recommendations; loadRecommendGoods resets it to 1 on refresh and
     * increments it before every further request.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Empty until a tab is clicked, so the first recommendation request sends an empty
     * category_id.
     */
    private String categoryId = "";
    /**
     * Built as pageSourcePrefix + "_推荐_" + the selected category's short name; it stays null until
     * categories arrive, and reportExposure sends nothing while it is empty.
     */
    private String pageSource;
    private String pageSourcePrefix = "单品券";
    /**
     * Labels of the currently highlighted tab, kept so a tab click can deselect them before
     * selecting the clicked ones.
     */
    private TextView selectedContentText, selectedTitleText;
    private int selectedIndex = 0;
    /**
     * Total count from the last non-empty recommendation page, compared against goodsList.size()
     * when an item is dismissed.
     */
    private int totalCount = 0;
    /**
     * Empty unless the screen was opened with a share_user_id extra; when empty, share links fall
     * back to the signed-in user's stored id.
     */
    private String shareUserId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_goods_coupon);
        // Both branches set SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and differ only in the colour resource
        // passed; that flag only takes effect from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Binding must come before any use of the @BindView fields, including appbar below and the
        // grid setup in initRecommendList.
        ButterKnife.bind(this);
        bindBackUrlButton(this);
        if (getIntent() != null && getIntent().hasExtra("id")) {
            goodsId = getIntent().getStringExtra("id");
        }
        if (getIntent() != null && getIntent().hasExtra("share_user_id")) {
            shareUserId = getIntent().getStringExtra("share_user_id");
        }
        // Lets onOffsetChanged recolour the tab strip as the header collapses.
        appbar.addOnOffsetChangedListener(this);
        // initRecommendList only builds the recommendation grid and adapter; it
        // must run before the loads, whose callbacks call recommendAdapter.setItems.
        initRecommendList();
        // loadPage issues the goods, category and first-page
        // recommendation requests and sets up pull-up loading.
        loadPage();
    }

    /**
     * The three requests run concurrently and may finish in any order; setupRefresh runs right
     * after they are issued, before any response.
     */
    private void loadPage() {
        loadGoodsInfo();
        loadCategories();
        loadRecommendGoods(true);
        setupRefresh();
    }

    private void initRecommendList() {
        // Two-column grid; the adapter is created over goodsList, the same list that later loads
        // clear and extend.
        rvRecommend.setLayoutManager(new GridLayoutManager(this, 2));
        recommendAdapter = new OneThousandThousandAdapter(this, goodsList);
        rvRecommend.addItemDecoration(new RecyclerItemRecommendDecoration(24, 2, 0));
        rvRecommend.setAdapter(recommendAdapter);
        // Records the scroll state so tab clicks can be rejected while the grid is being dragged
        // or flung.
        rvRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
            }
        });
        recommendAdapter.setOnStartActivityListener(new OneThousandThousandAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(int position) {
                // Items whose p_from is in the stored list open through openGoodsDetailPage with a
                // query string; all others start GoodsDetailActivity with the item's ids, trace
                // data and the current pageSource.
                if (CommonUtils.isInStoredList(OnlyGoodsCouponActivity.this, goodsList.get(position).getP_from()))
                    CommonUtils.openGoodsDetailPage(OnlyGoodsCouponActivity.this, "goods_id=" + goodsList.get(position).getGoods_id() + "&p_from=" + goodsList.get(position).getP_from() + "&act_id=" + goodsList.get(position).getAct_id() + "&page_source=" + pageSource, pageSource);
                else {
                    String traceId = goodsList.get(position).getTrace_id();
                    String traceInfo = goodsList.get(position).getTrace_info();
                    Intent intent = new Intent(OnlyGoodsCouponActivity.this, GoodsDetailActivity.class);
                    intent.putExtra(AppConstants.actId, goodsList.get(position).getAct_id());
                    intent.putExtra(AppConstants.goodsId, goodsList.get(position).getGoods_id());
                    intent.putExtra("sku_id", goodsList.get(position).getSku_id());
                    intent.putExtra("trace_id", traceId);
                    intent.putExtra("trace_info", traceInfo);
                    intent.putExtra(AppConstants.pFrom, goodsList.get(position).getP_from());
                    intent.putExtra(AppConstants.pageRout, pageSource);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemDismiss(int position) {
                // Removes the item, then notifies both the removal and the shifted range after it,
                // so the rows below rebind with their new positions.
                goodsList.remove(position);
                recommendAdapter.notifyItemRemoved(position);
                recommendAdapter.notifyItemRangeChanged(position, recommendAdapter.getItemCount() - position);
                // Example: with totalCount 40, 41 items left after the removal returns early,
                // while 39 left requests the next page to refill the grid.
                if (goodsList.size() > totalCount)
                    return;
                loadRecommendGoods(false);
            }
        });
    }

    private void setupRefresh() {
        refreshLayout.setRefreshHeader(new MaterialHeader(this).setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000
                , R.color.color_000000}));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            CustomFooter customFooter = new CustomFooter(context);
            layout.setFooterHeight(20.0F);
            layout.setFooterMaxDragRate(3.0F);
            layout.setEnableFooterFollowWhenLoadFinished(true);
            return customFooter;
        });
        // Every pull-up requests the next page through loadRecommendGoods(false).
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadRecommendGoods(false));
    }

    private void loadCategories() {
        // The result is handled on the main thread; errors are ignored, so the tab strip keeps
        // whatever it showed before.
        RemoteApi.getClassification().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                handleCategories((ClassificationBean) o);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }

            public void handleCategories(ClassificationBean classificationBean) {
                List<ClassificationBean.DataBean.CategoryBean> loaded = classificationBean.getData() == null ? null : classificationBean.getData().getCategory();
                // A null or empty category list leaves the existing tabs and their categories untouched.
                if (loaded != null && loaded.size() > 0) {
                    categories = loaded;
                    // Removes earlier tabs so a repeated load does not duplicate them.
                    cshsRecommendTab.getLinear().removeAllViews();
                    for (int i = 0; i < categories.size(); i++) {
                        View classificationView = View.inflate(OnlyGoodsCouponActivity.this, R.layout.layout_recommend_classification, null);
                        cshsRecommendTab.addItemView(classificationView, i);
                        TextView contentTextView = classificationView.findViewById(R.id.tv_recommend_classification_content);
                        TextView titleTextView = classificationView.findViewById(R.id.tv_recommend_classification_title);
                        // Computed from selectedIndex rather than i, so every pass yields the
                        // selected tab's source; with selectedIndex 0 it uses the first category's
                        // short name.
                        pageSource = pageSourcePrefix + "_推荐_" + categories.get(selectedIndex)
                                .getShort_name();
                        contentTextView.setText(categories.get(i).getAlias());
                        titleTextView.setText(categories.get(i).getShort_name());
                        // Only the tab at selectedIndex starts highlighted, and its labels are
                        // remembered for deselection on the next click.
                        if (i == selectedIndex) {
                            contentTextView.setSelected(true);
                            titleTextView.setSelected(true);
                            selectedContentText = contentTextView;
                            selectedTitleText = titleTextView;
                        } else {
                            contentTextView.setSelected(false);
                            titleTextView.setSelected(false);
                        }
                        classificationView.setOnClickListener(view -> {
                            // Ignore tab clicks while the list is scrolling
                            if (scrollState != RecyclerView.SCROLL_STATE_IDLE) return;
                            // Exposure collected under the old pageSource is reported before
                            // pageSource is changed below.
                            reportStoredExposure();
                            cshsRecommendTab.scrollToCenter(view);
                            selectedContentText.setSelected(false);
                            selectedTitleText.setSelected(false);
                            selectedContentText = view.findViewById(R.id.tv_recommend_classification_content);
                            selectedTitleText = view.findViewById(R.id.tv_recommend_classification_title);
                            selectedContentText.setSelected(true);
                            selectedTitleText.setSelected(true);
                            // The index comes from the clicked view's position within its parent
                            // container and then selects the category for categoryId and
                            // pageSource.
                            selectedIndex = ((ViewGroup) view.getParent()).indexOfChild(view);
                            categoryId = categories.get(selectedIndex)
                                    .getCategory_id();
                            pageSource = pageSourcePrefix + "_推荐_" + categories.get(selectedIndex)
                                    .getShort_name();
                            // Clears the list and resets the page before the refresh request, then
                            // scrolls the grid back to the top.
                            goodsList.clear();
                            pageIndex = 1;
                            loadRecommendGoods(true);
                            rvRecommend.scrollToPosition(0);
                        });
                    }
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Wrapped so a failure in exposure reporting cannot break the lifecycle call.
        try {
            reportStoredExposure();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadRecommendGoods(final boolean isRefresh) {
        // The page counter changes before the request is sent, and a failed load-more undoes the
        // increment.
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        // page_size is sent as a literal 20, category_id is empty until a tab is chosen, and
        // from=vouchers is always added.
        RemoteApi.getLikeInfo("/shopcartrecommend?vue=true&cur_page=" + pageIndex
                + "&page_size=" + 20 + "&category_id=" + categoryId + "&from=vouchers").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {

            @Override
            public void onNext(Object o) {
                handleRecommend((HomeLikeInfoBean) o);
            }

            @Override
            public void onError(Throwable e) {
                if (!isRefresh) {
                    pageIndex--;
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onComplete() {
                refreshLayout.finishLoadMore();
            }

            public void handleRecommend(HomeLikeInfoBean homeLikeInfoBean) {
                // A missing or empty page leaves goodsList unchanged, even on refresh, so the
                // items already shown stay.
                if (homeLikeInfoBean.getData() != null && homeLikeInfoBean.getData().getList() != null && homeLikeInfoBean.getData().getList().size() > 0) {
                    if (isRefresh)
                        goodsList.clear();
                    totalCount = homeLikeInfoBean.getData().getNum();
                    goodsList.addAll(homeLikeInfoBean.getData().getList());
                    // If the grid is in the middle of a layout pass, the adapter update is posted
                    // to run after it instead of during it.
                    if (rvRecommend.isComputingLayout()) {
                        rvRecommend.post(() -> recommendAdapter.setItems(goodsList));
                    } else {
                        recommendAdapter.setItems(goodsList);
                    }
                }
                // Visibility follows goodsList as a whole: after a tab click has cleared it, an
                // empty page shows the message naming the selected category.
                if (goodsList != null && goodsList.size() > 0) {
                    recommendNone.setVisibility(View.GONE);
                    rvRecommend.setVisibility(View.VISIBLE);
                } else {
                    rvRecommend.setVisibility(View.GONE);
                    recommendNone.setVisibility(View.VISIBLE);
                    tvRecommendContent.setText("抱歉，再无更多" + (categories != null && selectedIndex < categories.size() ? categories.get(selectedIndex)
                            .getShort_name() : "") + "推荐商品,");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume submits any exposure stored while the screen was away.
        try {
            reportStoredExposure();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the exposure string stored under AppConstants.exposure; nothing is sent when it is
     * missing or empty.
     */
    private void reportStoredExposure() {
        String exposure = SpUtils.getString(this, AppConstants.exposure);
        if (!TextUtils.isEmpty(exposure)) {
            reportExposure(exposure);
        }
    }

    /**
     * Share outcomes are only logged, and onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Logger.d("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Logger.d("分享失败--" + t);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Logger.d("分享取消");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    private void showShareDialog() {
        // Sharing needs goods that bindGoodsInfo has stored with both info and coupon info.
        if (rebateGoods == null || rebateGoods.getInfo() == null || rebateGoods.getCoupon_info() == null)
            return;
        CouponPostersShareDialog postersShareDialog = new CouponPostersShareDialog(this, rebateGoods, new CouponPostersShareDialog.CouponShareCallback() {
            @Override
            public void onWechatShare(Bitmap bitmap) {
                // The mini program path carries goods_id plus the referring share_user_id when
                // this screen came from a share, and otherwise the signed-in user's stored id.
                String url = TextUtils.isEmpty(shareUserId) ? "pkgCom/pages/singlecouponpage/singlecouponpage?goods_id=" + goodsId + "&share_user_id=" + SpUtils.getString(OnlyGoodsCouponActivity.this, AppConstants.userIdU) : "pkgCom/pages/singlecouponpage/singlecouponpage?goods_id=" + goodsId + "&share_user_id=" + shareUserId;
                shareMiniProgram(url, bitmap);
            }

            @Override
            public void onMomentsShare(Bitmap bitmap) {
                // Picks share_user_id the same way as the chat share, but builds an H5 link that
                // is shared to WeChat moments.
                String url = TextUtils.isEmpty(shareUserId) ? AppConstants.h5BaseUrl + "dist/singlecouponpage?goods_id=" + goodsId + "&share_user_id=" + SpUtils.getString(OnlyGoodsCouponActivity.this, AppConstants.userIdU) : AppConstants.h5BaseUrl + "dist/singlecouponpage?goods_id=" + goodsId + "&share_user_id=" + shareUserId;
                UMWeb web = new UMWeb(url);
                web.setTitle("示例商城");//标题
                UMImage image = new UMImage(OnlyGoodsCouponActivity.this, bitmap);
                web.setThumb(image);  //缩略图
                new ShareAction(OnlyGoodsCouponActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).withMedia(web).share();
            }
        });
        postersShareDialog.show();
    }

    private void shareMiniProgram(String path, Bitmap bitmap) {
        // The URL given to UMMin is a fixed home page; the specific coupon page goes in setPath
        // below.
        UMMin shareMin = new UMMin(AppConstants.baseUrl + "/dist/index/home");
        // 小程序消息封面图片
        shareMin.setThumb(new UMImage(this, bitmap));
        // 小程序消息title
        shareMin.setTitle(rebateGoods.getInfo().getGoods_name());
        //小程序页面路径
        shareMin.setPath(TextUtils.isEmpty(path) ? "" : path);
        // 小程序原始id
        shareMin.setUserName("YOUR_MINI_PROGRAM_ID");
        // Shared to a WeChat chat with the same listener as the moments share.
        new ShareAction(OnlyGoodsCouponActivity.this)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .withMedia(shareMin)
                .share();
    }

    /**
     * tv_one_goods_info is handled here even though it has no bound field.
     */
    @OnClick({R.id.ll_share_get, R.id.ll_get_coupon, R.id.left, R.id.tv_one_goods_info})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_share_get: {
                showShareDialog();
                break;
            }
            case R.id.ll_get_coupon: {
                // Passes true, so the product detail opens after the claim response whatever its
                // outcome.
                receiveCoupon(true);
                break;
            }
            case R.id.tv_one_goods_info: {
                new OneGoodsInfoDialog().show(getSupportFragmentManager(), "OneGoodsInfoDialog");
                break;
            }
            case R.id.left: {
                finish();
                break;
            }
        }
    }

    private void loadGoodsInfo() {
        // goodsId is null here if the intent lacked "id"; errors are only logged.
        RemoteApi.getRebateGoods(goodsId, shareUserId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                handleGoodsInfo((RebateGoodsInfo) o);
            }

            @Override
            public void onError(Throwable e) {
                Logger.d(e.getMessage(), new Object[0]);

            }

            @Override
            public void onComplete() {
            }

            public void handleGoodsInfo(RebateGoodsInfo rebateGoodsInfo) {
                // Only errno 0 is rendered; any other code leaves the views as they were.
                if (rebateGoodsInfo != null && rebateGoodsInfo.getErrno() == 0) {
                    bindGoodsInfo(rebateGoodsInfo.getData());
                    if (rebateGoodsInfo.getData() != null) {
                        // The claim and share amounts get "-" and "+" prefixes; a coupon value of
                        // 10 shows as "-10".
                        if (rebateGoodsInfo.getData().getCoupon_info() != null)
                            tv_get_coupon.setText("-" + rebateGoodsInfo.getData().getCoupon_info().getValue());
                        if (rebateGoodsInfo.getData().getInfo() != null)
                            tv_share_get.setText("+" + rebateGoodsInfo.getData().getInfo().getRebate_price());
                        // distributor_flag "1" shows the share entry; any other value, null
                        // included, hides it.
                        if (TextUtils.equals(rebateGoodsInfo.getData().getDistributor_flag(), "1"))
                            ll_share_get.setVisibility(View.VISIBLE);
                        else
                            ll_share_get.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Called on the first load and again after every claim attempt with the updated coupon state;
     * it changes no views unless both info and coupon info are present.
     */
    private void bindGoodsInfo(RebateGoodsInfo.DataBean rebateGoodsBean) {
        if (rebateGoodsBean == null) return;
        RebateGoodsInfo.DataBean.InfoBean info = rebateGoodsBean.getInfo();
        RebateGoodsInfo.DataBean.CouponInfoBean couponInfo = rebateGoodsBean.getCoupon_info();
        if (info == null || couponInfo == null) return;
        // The only place rebateGoods is assigned, after the checks above.
        rebateGoods = rebateGoodsBean;
        // Image loading and the image's click handler are skipped when the activity is already
        // destroyed, since the response can arrive late.
        if (!CommonUtils.isActivityDestroyed(this)) {
            Glide.with(this)
                    .load(AppConstants.cdn06Url + info.getLogo_url())
                    .into(iv_goods_img);
            iv_goods_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openGoodsDetail();
                }
            });
        }
        tv_recommend_reason.setText(info.getReason());
        tv_us_coupon_price.setText(info.getPrice());
        tv_goods_price.setText("原价￥" + info.getPre_price());
        tv_goods_price.getPaint().setFlags(tv_goods_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_buy_number.setText(info.getBuy_num() + "人已购");
        tv_goods_name.setText(info.getGoods_name());
        rl_share_preferential.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });
        // The share offer shows only for distributors ("1"), and the member offer shows only when
        // member_flag is "0".
        if (TextUtils.equals(rebateGoodsBean.getDistributor_flag(), "1"))
            rl_share_preferential.setVisibility(View.VISIBLE);
        else
            rl_share_preferential.setVisibility(View.GONE);

        if (TextUtils.equals(rebateGoodsBean.getMember_flag(), "0"))
            rl_vip_preferential.setVisibility(View.VISIBLE);
        else
            rl_vip_preferential.setVisibility(View.GONE);
        // This row and ll_vip_layout open the same URL from rebateGoods, read when clicked.
        rl_vip_preferential.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rebateGoods != null)
                    CommonUtils.openWebPage(rebateGoods.getSercet_39_url(), OnlyGoodsCouponActivity.this);
            }
        });
        tv_vip_preferential.setText("成为会员再减￥" + info.getMember_dis());
        tv_share_preferential.setText("分享每单最多可赚￥" + info.getRebate_price());
        tv_coupon_price.setText(couponInfo.getValue() + "元");
        // Start and end are shown as received, joined by "-".
        tv_can_coupon_date.setText(couponInfo.getStart_at() + "-" + couponInfo.getEnd_at());
        // is_receive sets the button look: "0" or any unknown value means claimable, "1" means
        // claimed, "-1" means sold out.
        switch (couponInfo.getIs_receive()) {
            case "0":
            default:
                tv_coupon_states.setText("立刻领取");
                rl_coupon.setBackgroundResource(R.drawable.icon_only_one_goods_coupon_bg);
                tv_coupon_states.setBackgroundResource(R.drawable.shape_white_solid_18);
                tv_coupon_states.setTextColor(getResources().getColor(R.color.color_FF032C));
                break;
            case "1":
                tv_coupon_states.setText("已领取");
                rl_coupon.setBackgroundResource(R.drawable.icon_only_one_goods_coupon_bg);
                tv_coupon_states.setBackgroundResource(R.drawable.shape_cccccc_solid_18);
                tv_coupon_states.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                break;
            case "-1":
                tv_coupon_states.setText("已抢光");
                rl_coupon.setBackgroundResource(R.drawable.icon_only_one_goods_coupon_bg);
                tv_coupon_states.setBackgroundResource(R.drawable.shape_white_solid_18);
                tv_coupon_states.setTextColor(getResources().getColor(R.color.color_CCCCCC));
                break;
        }
        // A claim starts only while is_receive is "0"; couponInfo is the object captured at bind
        // time, and each claim rebinds the views after updating it.
        rl_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals(couponInfo.getIs_receive(), "0"))
                    receiveCoupon(true);
            }
        });
        ll_vip_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rebateGoods != null)
                    CommonUtils.openWebPage(rebateGoods.getSercet_39_url(), OnlyGoodsCouponActivity.this);
            }
        });
    }

    private void receiveCoupon(boolean isOpen) {
        // The request sends the coupon code, info id and share user id; nothing is sent before
        // goods info with a coupon has been bound.
        if (rebateGoods == null || rebateGoods.getCoupon_info() == null)
            return;
        RemoteApi.receiveSharedCoupon(rebateGoods.getCoupon_info().getCode(), rebateGoods.getInfo().getId(), shareUserId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<FollowUserBean>() {
            @Override
            public void onNext(FollowUserBean followUserBean) {
                handleCouponReceive(followUserBean);
            }

            @Override
            public void onError(Throwable e) {
                Logger.d(e.getMessage(), new Object[0]);

            }

            @Override
            public void onComplete() {

            }

            public void handleCouponReceive(FollowUserBean followUserBean) {
                if (followUserBean != null) {
                    // errno 0 marks the coupon claimed, 11 resets it to claimable and any other
                    // code marks it sold out; every branch rebinds the views so the button follows
                    // the new state.
                    if (followUserBean.getErrno() == 0) {
                        rebateGoods.getCoupon_info().setIs_receive("1");
                        bindGoodsInfo(rebateGoods);
                        ToastUtils.showShortToast("领券成功正在跳转商品详情页..");
                    } else if (followUserBean.getErrno() == 11) {
                        ToastUtils.showShortToast(followUserBean.getErrmsg());
                        rebateGoods.getCoupon_info().setIs_receive("0");
                        bindGoodsInfo(rebateGoods);
                    } else {
                        ToastUtils.showShortToast(followUserBean.getErrmsg());
                        rebateGoods.getCoupon_info().setIs_receive("-1");
                        bindGoodsInfo(rebateGoods);
                    }
                    // With isOpen true, the detail page opens after any non-null response,
                    // including failures.
                    if (isOpen)
                        openGoodsDetail();
                }
            }
        });
    }

    private void openGoodsDetail() {
        // Products from the stored p_from list open through openGoodsDetailPage; all others start
        // GoodsDetailActivity with the community source type.
        if (rebateGoods == null || rebateGoods.getInfo() == null)
            return;
        RebateGoodsInfo.DataBean.InfoBean info = rebateGoods.getInfo();
        if (CommonUtils.isInStoredList(this, info.getP_from())) {
            // Both routes tag the visit with "社区单品券_" plus the info id, so id 88 gives "社区单品券_88".
            CommonUtils.openGoodsDetailPage(this, "goods_id=" + info.getGoods_id() + "&p_from=" + info.getP_from() + "&act_id=" + info.getAct_id() + "&page_source=社区单品券_" + info.getId(), "社区单品券_" + info.getId());
        } else {
            Intent intent = new Intent(this, GoodsDetailActivity.class);
            intent.putExtra(AppConstants.actId, info.getAct_id());
            intent.putExtra(AppConstants.goodsId, info.getGoods_id());
            // pFrom is added only when it is non-empty.
            if (!TextUtils.isEmpty(info.getP_from()))
                intent.putExtra(AppConstants.pFrom, info.getP_from());
            intent.putExtra(AppConstants.sourceType, "community");
            intent.putExtra(AppConstants.pfId, "社区单品券_" + info.getId());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(AppConstants.pageRout, "社区单品券_" + info.getId());
            startActivity(intent);
        }
    }

    /**
     * This submits the stored exposure id with model, device id, network type
     * and stored location; it sends nothing until pageSource is set, after categories load.
     */
    private void reportExposure(String exposeId) {
        if (!TextUtils.isEmpty(pageSource))
            RemoteApi.reportExpose(CommonUtils.getModel(), "android", "expose", exposeId, pageSource, DeviceUtils
                    .getDeviceId(this), CommonUtils.getNetworkType(this), SpUtils2.getString(AppConstants
                    .longitude), SpUtils2.getString(AppConstants.latitude)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                    .mainThread()).subscribe(new DisposableObserver<ResponseBody>() {
                @Override
                public void onNext(ResponseBody responseBody) {
                    handleExposure(responseBody);
                }

                @Override
                public void onError(Throwable e) {
                    Logger.d("个人中心曝光失败 == " + e.getMessage());
                }

                @Override
                public void onComplete() {
                }

                // Only a successful submit removes the stored value; after an error it stays and
                // is sent again on the next resume, stop or tab switch.
                private void handleExposure(ResponseBody responseBody) {
                    SpUtils.remove(OnlyGoodsCouponActivity.this, AppConstants.exposure);
                    if (recommendAdapter != null) {
                        recommendAdapter.clearExposedItems();
                    }
                }
            });
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is negative while collapsing, so its absolute value is compared; with a range
        // of 600, verticalOffset -600 gives white and -300 gives F5F5F5.
        int offset = Math.abs(verticalOffset);
        if (offset >= appBarLayout.getTotalScrollRange()) {
            //距离顶部距离大于最大滑动距离
            cshsRecommendTab.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
        } else {
            //距离顶部距离小于最大滑动距离
            cshsRecommendTab.setBackgroundColor(getResources().getColor(R.color.color_F5F5F5));
        }
    }

}
