/*
 * Shows one product by pairing a WebView that loads the H5 detail page with a separate request for
 * the same product's JSON, which drives the native bottom bars, SKU dialog, coupon strip and
 * recommendation dialog. onCreate reads the intent in initIntentData, which builds the detail
 * path, loads the page and calls loadGoodsDetail. A successful response stores goodsDetailsBean,
 * then runs the price, button, SKU, quality, parcel and coupon steps in that order. Buy and cart
 * taps go through buyNow or addToCartAction, either straight to submitCart for a single SKU or
 * through the SkuSelectDialog callback. Page scripts reach the activity through WebJsBridge, RxBus
 * events can close or reload it, and the fields actId, goodsPrice and hbFqNum are shared state
 * written by several of these paths.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.pribevia.statelayout.StateLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.entity.GoodsDateilsBean;
import com.velvenia.dolphinhouse.entity.NewPeopleCouponBean;
import com.velvenia.dolphinhouse.entity.QYUser;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.entity.ShoppingNumBean;
import com.velvenia.dolphinhouse.entity.WebViewShareBean;
import com.velvenia.dolphinhouse.ui.dialog.GoodsSelloutDialog;
import com.velvenia.dolphinhouse.ui.dialog.HuabeiFenqiDialog;
import com.velvenia.dolphinhouse.ui.dialog.QualityGoodsDialog;
import com.velvenia.dolphinhouse.ui.dialog.ShareChannelDialog;
import com.velvenia.dolphinhouse.ui.dialog.ReturnInstructionDialog;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog2;
import com.velvenia.dolphinhouse.ui.dialog.MemberDialog;
import com.velvenia.dolphinhouse.ui.dialog.PromotionDialog;
import com.velvenia.dolphinhouse.ui.dialog.SkuSelectDialog;
import com.velvenia.dolphinhouse.ui.dialog.TaxDialog;
import com.velvenia.dolphinhouse.ui.view.MyWebView;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.CountDownHelper;
import com.velvenia.dolphinhouse.utils.PrefUtils;
import com.velvenia.dolphinhouse.utils.ToastUtil;
import com.velvenia.dolphinhouse.utils.AppInfo;
import com.velvenia.dolphinhouse.utils.DeviceIdUtils;
import com.velvenia.dolphinhouse.utils.AppLauncher;
import com.velvenia.dolphinhouse.utils.DeviceInfo;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.QuickEntry;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.ruffian.library.widget.RTextView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.zhuge.analysis.stat.ZhugeSDK;

import okhttp3.ResponseBody;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.Serializable;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Product detail screen; as the StateLayout refresh listener it gets refreshClick when the user
 * retries from the no-network view, and loginClick, which it leaves empty.
 */
public class GoodsDetailsActivity extends BaseActivity implements StateLayout.OnViewRefreshListener {

    @BindView(R.id.mStateLayout)
    StateLayout mStateLayout;

    @BindView(R.id.web_view)
    MyWebView webView;

    @BindView(R.id.view_bar)
    View viewBar;

    @BindView(R.id.tv_area_stopsell)
    TextView tv_area_stopsell;

    @BindView(R.id.tv_addcat_enable)
    RTextView tv_addcat_enable;

    @BindView(R.id.tv_shopping_num)
    TextView tvShoppingNum;

    @BindView(R.id.ll_search_goods_details_redpacket)
    LinearLayout llSearchGoodsDetailsRedpacket;

    @BindView(R.id.rl_search_goods_details_coupons)
    RelativeLayout rlSearchGoodsDetailsCoupons;

    @BindView(R.id.ll_new_people)
    LinearLayout llNewPeople;

    @BindView(R.id.iv_dialog_close)
    ImageView ivDialogClose;

    @BindView(R.id.tv_search_goods_open)
    TextView tvSearchGoodsOpen;

    @BindView(R.id.tv_search_goods_amount)
    TextView tvSearchGoodsAmount;

    @BindView(R.id.tv_search_goods_limit)
    TextView tvSearchGoodsLimit;

    @BindView(R.id.tv_search_goods_coupon)
    TextView tvSearchGoodsCoupon;

    @BindView(R.id.tv_search_goods_use)
    TextView tvSearchGoodsUse;

    @BindView(R.id.tv_search_goods_time)
    TextView tvSearchGoodsTime;

    @BindView(R.id.iv_new_people)
    ImageView ivNewPeople;

    @BindView(R.id.ll_backurl)
    LinearLayout llBackurl;

    @BindView(R.id.tv_backurl)
    TextView tvBackurl;

    @BindView(R.id.ll_goods_details_bottom_buy)
    LinearLayout llGoodsDetailsBottomBuy;

    @BindView(R.id.ll_goods_details_coupon)
    LinearLayout llGoodsDetailsCoupon;

    @BindView(R.id.tv_goods_details_content)
    TextView tvGoodsDetailsContent;

    @BindView(R.id.ll_goods_datails_gouwuche)
    LinearLayout llGoodsDatailsGouwuche;

    /**
     * Trace values copied from the intent extras "trace_id" and "trace_info"; both go into every
     * exposure report and the recommend stay report, and stay null when the extras are absent.
     */
    private String traceId;
    private String traceInfo;

    /**
     * Reused for each exposure report: reportGoodsView clears it before adding one map, so the
     * serialized JSON array always holds exactly one entry.
     */
    private List<Map<String, String>> trackList = new ArrayList<>();

    /**
     * actId, pFrom and fromSource are set from the intent only when the extra is non-empty. pFrom
     * is then forced to "" when still null. actId can later be replaced by parseSeckillInfo or the
     * SKU callback, so reloads may send a different act_id than the first load.
     */
    private String actId, goodsId, pageSource, pFrom, pFromOrigin, fromSource;
    private String sourceType; // 页面来源，为 recommend 时上报停留时长
    /**
     * launchTime is the timestamp string taken once in onCreate and never reset; backUrl holds the
     * decoded return link set by parseBackUrl and opened by the ll_backurl click.
     */
    private String launchTime, backUrl;
    /**
     * Filled from the first entry of data.goods_detail.bafb.free for the current sku in
     * loadGoodsDetail; when that path is missing they keep their previous values, "" at first.
     */
    private String skuLogoUrl = "", skuName = ""; // 有多个sku的时候传值，不然传空
    private LoadingDialog2 loadingDialog;
    /**
     * Null until the first detail response arrives; the click handlers and most bridge branches
     * check it before use, while the steps run from loadGoodsDetail rely on its guard.
     */
    private GoodsDateilsBean goodsDetailsBean;
    /**
     * Rebuilt on every successful detail load; while it is null, buyNow and addToCartAction do
     * nothing beyond their exposure report.
     */
    private SkuSelectDialog skuDialog;
    private GoodsSelloutDialog sellOutDialog;
    private QualityGoodsDialog qualityDialog;
    /**
     * Written only by parseSeckillInfo: the fullcut branch and the early returns for a missing
     * seckill_info leave the previous value, null on a first load.
     */
    private String goodsPrice; // 商品价格，秒杀时取秒杀价
    /**
     * Holds the RxBus subscription made in subscribeRxBus; it is disposed in onDestroy so events
     * stop reaching a finished activity.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Timer that hides the coupon bar after loseTime seconds; showCouponBar(false) and onDestroy
     * cancel it.
     */
    CountDownHelper countDownHelper;
    /**
     * Seconds the coupon bar stays visible, taken from the new-user coupon response; with 0 or
     * less showCouponBar starts no hide timer.
     */
    private int loseTime;

    /**
     * Reset to "0" right after the order confirm page is opened, so a choice made for one purchase
     * does not carry into the next.
     */
    private String hbFqNum = "0"; // 花呗分期期数，未选择的情况下，传0

    /**
     * Relative detail API path built in initIntentData; refreshClick reuses it to request the same
     * product again.
     */
    private String webUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up each @BindView
        // id in the inflated view tree.
        setContentView(R.layout.activity_goods_details);
        ButterKnife.bind(this);
        // White status bar with dark icons; viewBar serves as the placeholder that ImmersionBar
        // sizes to the status bar.
        ImmersionBar.with(this)
                .statusBarView(viewBar)
                .statusBarColor(R.color.color_FFFFFF)
                .statusBarDarkFont(true, 0.2f)
                .init();
        loadingDialog = new LoadingDialog2(this);

        // Start time of the visit, which trackPageLeave subtracts from the time at each stop.
        launchTime = AppInfo.getTimestamp();
        mStateLayout.setRefreshListener(this);

        // initIntentData must run before checkNewUserCoupon, which puts pFrom into its query after
        // initIntentData has replaced a missing value with "".
        initIntentData();
        checkNewUserCoupon();

        subscribeRxBus();
    }

    /**
     * Listens for app-wide RxBusBean actions: 1, 2 and 4 finish this page, 9 reloads only the H5
     * page, 102 hides the new-user bar, and any other action is ignored. This page itself posts 1
     * from the home button and 4 from the member dialog, so every open detail page that is
     * subscribed also closes.
     */
    private void subscribeRxBus() {
        RxBus.subscribe(RxBusBean.class, compositeDisposable, new RxBus.RxBusSubscriber<RxBusBean>() {
            @Override
            public void onEvent(RxBusBean data) {
                switch (data.getAction()) {
                    case 1:
                        finish();
                        break;
                    case 2:
                        finish();
                        break;
                    case 4:
                        finish();
                        break;
                    case 9:
                        loadWebPage();
                        break;
                    case 102:
                        llNewPeople.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    protected void onPause() {
        // Both dialogs are dismissed when the page leaves the foreground; they are shown again
        // only after a later detail load or a tap on the sell-out entry.
        if (qualityDialog != null && qualityDialog.isShowing()) {
            qualityDialog.dismiss();
        }
        if (sellOutDialog != null && sellOutDialog.isShowing()) {
            sellOutDialog.dismiss();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so a cart changed on another screen is reflected
        // in the badge.
        refreshCartCount();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Each stop sends a stay report; because launchTime is not reset, every report measures
        // from creation, not from the last resume.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        trackPageLeave();
        // Cancels the coupon hide timer and hides the bar with its exit animation.
        showCouponBar(false);
    }

    @Override
    protected void onDestroy() {
        // The WebView, the coupon timer and the RxBus subscription are released before
        // super.onDestroy so none of them call back into the finished activity.
        if (webView != null) {
            webView.destroy();
        }
        if (countDownHelper != null) {
            countDownHelper.cancel();
        }
        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Handles every bound click; buying, cart and customer service need the detail data loaded and
     * AppInfo.checkLogin to return true.
     */
    @OnClick({R.id.left, R.id.ll_goods_datails_home, R.id.ll_goods_datails_kf, R.id.ll_goods_datails_gwc, R.id.tv_add_goods_shopcart, R.id.tv_add_goods_buy_immediately, R.id.ll_goods_datails_gouwuche, R.id.iv_goods_details_coupon_close,
            R.id.tv_new_people_close, R.id.ll_backurl, R.id.tv_addcat_enable})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                finish();
                break;
            case R.id.ll_goods_datails_gouwuche:
                // Opens the recommendation dialog for an unsellable product; showLoveListDialog
                // returns early for status "50".
                showLoveListDialog();
                break;
            case R.id.ll_goods_datails_gwc:
                if (AppInfo.checkLogin(this)) {
                    startActivity(new Intent(this, ShoppingActivity.class));
                }
                break;
            case R.id.ll_goods_datails_kf:
                if (AppInfo.checkLogin(this)) {
                    openCustomerService();
                }
                break;
            case R.id.ll_goods_datails_home:
                // Posts action 1 before finishing; subscribeRxBus turns that action into finish()
                // on every subscribed detail page, so a stack of them closes together.
                RxBusBean data = new RxBusBean();
                data.setAction(1);
                RxBus.post(data);
                finish();
                break;
            case R.id.tv_add_goods_shopcart:
                // Both purchase buttons wait for the detail data, because the SKU list and ids in
                // the request come from goodsDetailsBean.
                if (goodsDetailsBean != null && goodsDetailsBean.getData() != null && goodsDetailsBean.getData().getGoods_detail() != null) {
                    if (AppInfo.checkLogin(this)) {
                        addToCartAction();
                    }
                }
                break;
            case R.id.tv_add_goods_buy_immediately:
                if (goodsDetailsBean != null && goodsDetailsBean.getData() != null && goodsDetailsBean.getData().getGoods_detail() != null) {
                    if (AppInfo.checkLogin(this)) {
                        buyNow();
                    }
                }
                break;
            case R.id.iv_goods_details_coupon_close:
                // Hides the coupon strip only until updateCouponView runs again after another load
                // or a disableSaleTip call.
                llGoodsDetailsCoupon.setVisibility(View.GONE);
                break;
            case R.id.tv_new_people_close:
                llNewPeople.setVisibility(View.GONE);
                // Posts action 103 for other screens; subscribeRxBus here does not handle 103.
                RxBusBean closeEvent = new RxBusBean();
                closeEvent.setAction(103);
                RxBus.post(closeEvent);
                break;
            case R.id.ll_backurl:
                // backUrl is the decoded link set by parseBackUrl; the bar is visible only when
                // one was found.
                AppLauncher.launch(this, backUrl, llBackurl);
                break;
            default:
                break;
        }
    }

    /**
     * Hides the bar, then asks whether the user is new for this goods id. Only an errno of 0 with
     * is_old_coupon_show "1" fills the coupon bar texts and, after a one-second wait, slides it in
     * through showCouponBar(true), which then starts the loseTime hide timer. Errors are only
     * logged.
     */
    private void checkNewUserCoupon() {
        showCouponBar(false);
        // The goods id is read from the intent again rather than from goodsId; pFrom is already ""
        // when the extra was missing.
        RemoteApi.requestNewPeople("index/index/isnewuser?vue=true"
                + "&goods_id=" + getIntent().getStringExtra(AppConstants.GOODS_ID)
                + "&p_from=" + pFrom
                + "&is_coupon_check=" + "1")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("首页右侧图标 == " + e.getMessage());
                    }

                    @Override
                    public void onNext(Object result) {
                        // Cast relies on requestNewPeople emitting a NewPeopleCouponBean; a
                        // non-zero errno leaves the bar hidden.
                        NewPeopleCouponBean response = (NewPeopleCouponBean) result;
                        if (response.getErrno() != 0) {
                            return;
                        }
                        if (response.getData() != null) {
                            NewPeopleCouponBean.DataBean couponData = response.getData();
                            // Stored before the is_old_coupon_show check, so it is kept even when
                            // the bar content is not filled.
                            loseTime = couponData.getLose_time();

                            NewPeopleCouponBean.DataBean.CouponRelationBean couponBean = couponData.getCoupon_relation();
                            if (couponBean != null && "1".equals(couponBean.getIs_old_coupon_show())) {
                                tvSearchGoodsOpen.setVisibility(View.GONE);
                                tvSearchGoodsAmount.setText(couponBean.getCoupon_value());
                                tvSearchGoodsLimit.setText("满" + couponBean.getAmount_limit() + "元使用");
                                tvSearchGoodsTime.setText(couponBean.getEnd_at());
                                tvSearchGoodsUse.setText(couponBean.getCoupon_name());

                                if (!TextUtils.isEmpty(couponBean.getGoods_name())) {
                                    String goodsName;
                                    // Long names are cut to 25 characters plus "..."; a
                                    // 30-character name becomes 28 characters. The spans run from
                                    // index 2, after the two-character prefix, to length + 2, here
                                    // 2 to 30, so only the name, ellipsis included, is bold and
                                    // red.
                                    if (couponBean.getGoods_name().length() > 25) {
                                        goodsName = couponBean.getGoods_name().substring(0, 25) + "...";
                                    } else {
                                        goodsName = couponBean.getGoods_name();
                                    }

                                    final SpannableString spannableString = new SpannableString(
                                            "想买" + goodsName + "？您有这个券哦");
                                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 2, goodsName.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spannableString.setSpan(new ForegroundColorSpan(0xffff635c), 2, goodsName.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                    tvSearchGoodsCoupon.setText(spannableString);
                                }

                                // Tapping the bar hides it, which also cancels the hide timer, and
                                // logs a click event with the platform property.
                                rlSearchGoodsDetailsCoupons.setOnClickListener(v -> {
                                    showCouponBar(false);
                                    try {
                                        JSONObject properties = new JSONObject();
                                        properties.put("平台", "APP-Android");
                                        ZhugeSDK.getInstance().track(GoodsDetailsActivity.this, "点击_商品详情_天降红包", properties);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                });

                                // Waits 1000 ms before showing the bar; the remaining time passed
                                // to the callback is not used.
                                new CountDownHelper().start(1000, new CountDownHelper.CountDownCallback() {
                                    @Override
                                    public void onFinish(long remainingTime) {
                                        showCouponBar(true);
                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * Works out the stay as the difference between the stop timestamp and launchTime. Only when
     * sourceType is "recommend" does it also call reportUserAppClick with behavior "stop" and the
     * trace values; the analytics "页面停留" event is sent on every stop.
     */
    private void trackPageLeave() {
        String currTime = AppInfo.getTimestamp();
        String userId = PrefUtils.getString(AppConstants.USER_ID);
        String userToken = PrefUtils.getString(AppConstants.USER_TOKEN);
        String appVersion = AppInfo.getVersionName();
        String deviceId = DeviceInfo.getDeviceId(GoodsDetailsActivity.this);
        String osSystem = "android";
        String osVersion = Build.VERSION.RELEASE;
        // Both timestamps must be numeric strings; Long.valueOf throws on anything else and
        // nothing in this method catches it.
        long staySeconds = Long.valueOf(currTime) - Long.valueOf(launchTime);
        if (!TextUtils.isEmpty(sourceType) && sourceType.equals("recommend")) {
            RemoteApi.reportUserAppClick(userId, String.valueOf(staySeconds), deviceId, osSystem, appVersion, osVersion, userToken, "stop", "", goodsId, traceId, traceInfo, "app", pageSource)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.d("商品详情停留接口失败 == " + e.getMessage());
                        }

                        @Override
                        public void onNext(Object result) {
                            Logger.d("商品详情停留接口成功 == ");
                        }
                    });
        }

        try {
            JSONObject properties = new JSONObject();
            properties.put("页面", "商品详情");
            properties.put("时长", staySeconds);
            properties.put("page_id", pageSource);
            ZhugeSDK.getInstance().track(GoodsDetailsActivity.this, "页面停留", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showLoveListDialog() {
        // Status "50" returns without a dialog; updateBuyButtons treats that status as the
        // sellable one.
        if (goodsDetailsBean == null) return;
        if (TextUtils.equals("50", goodsDetailsBean.getData().getGoods_detail().getStatus()))
            return;
        List<GoodsDateilsBean.DataBean.LovelistBean> lovelist = goodsDetailsBean.getData().getLovelist();
        if (lovelist != null && lovelist.size() > 0) {
            // Built once from the first loaded lovelist and logo; later loads reuse this instance.
            if (sellOutDialog == null) {
                sellOutDialog = new GoodsSelloutDialog(this,
                        lovelist, goodsDetailsBean.getData().getGoods_detail().getLogo_url(), pageSource);
            }
            // A destroyed activity cannot host a window, and a second show on a visible dialog is
            // skipped.
            if (isDestroyed() || sellOutDialog.isShowing()) {
                return;
            }
            sellOutDialog.show();
        }
    }

    /**
     * Retry from the state layout. With no network type it stays on the no-network view and
     * toasts. Otherwise it reloads the page, the detail JSON from webUrl and the cart count, and
     * switches to content at once; a failed detail request switches back to the no-network view.
     */
    @Override
    public void refreshClick() {
        if (TextUtils.isEmpty(AppInfo.getNetworkType(this))) {
            mStateLayout.showNoNetworkView();
            ToastUtil.show("网络异常，请检查网络");
        } else {
            loadWebPage();
            loadGoodsDetail(webUrl);
            refreshCartCount();
            mStateLayout.showContentView();
        }
    }

    @Override
    public void loginClick() {

    }

    /**
     * Copies the routing and tracking extras into fields, picks the first state view, loads the H5
     * page, attaches the JS bridge and loading listener, then builds webUrl and starts the detail
     * request. Everything after the extras depends on this order, because the URLs are built from
     * the fields read here.
     */
    private void initIntentData() {
        if (getIntent() != null) {
            traceId = getIntent().getStringExtra("trace_id");
            traceInfo = getIntent().getStringExtra("trace_info");
            goodsId = getIntent().getStringExtra(AppConstants.GOODS_ID);
            pageSource = getIntent().getStringExtra(AppConstants.PAGE_SOURCE);
            if (getIntent().hasExtra(AppConstants.SOURCE_TYPE)) {
                sourceType = getIntent().getStringExtra(AppConstants.SOURCE_TYPE);
            }
            if (getIntent().getStringExtra(AppConstants.ACT_ID) != null && !getIntent().getStringExtra(AppConstants.ACT_ID).equals("")) {
                actId = getIntent().getStringExtra(AppConstants.ACT_ID);
            }
            if (getIntent().getStringExtra(AppConstants.P_FROM) != null && !getIntent().getStringExtra(AppConstants.P_FROM).equals("")) {
                pFrom = getIntent().getStringExtra(AppConstants.P_FROM);
            }
            if (getIntent().getStringExtra(AppConstants.FOLLOW_SOURCE) != null && !getIntent().getStringExtra(AppConstants.FOLLOW_SOURCE).equals("")) {
                fromSource = getIntent().getStringExtra(AppConstants.FOLLOW_SOURCE);
            }
            // Fallback chain: with no ORIGIN_P_FROM and P_FROM "seckill", pFromOrigin becomes
            // "seckill"; with both absent, pFromOrigin stays null while pFrom becomes "", because
            // the fallback runs before pFrom is normalized.
            if (getIntent().hasExtra(AppConstants.ORIGIN_P_FROM)) {
                pFromOrigin = getIntent().getStringExtra(AppConstants.ORIGIN_P_FROM);
            }
            if (TextUtils.isEmpty(pFromOrigin)) {
                pFromOrigin = pFrom;
            }
            if (pFrom == null) {
                pFrom = "";
            }
            // A launch URI decides whether the return-to-app bar is shown and what it says.
            if (getIntent().hasExtra(AppConstants.LAUNCH_URI)) {
                Uri backUrl = getIntent().getParcelableExtra(AppConstants.LAUNCH_URI);
                if (backUrl != null) {
                    parseBackUrl(backUrl);
                }
            }

            // An empty network type is taken to mean no connection.
            if (TextUtils.isEmpty(AppInfo.getNetworkType(this))) {
                mStateLayout.showNoNetworkView();
            } else {
                mStateLayout.showContentView();
            }

            loadWebPage();
            // Page scripts reach WebJsBridge as AndroidJs; its methods run on a WebView background
            // thread, which is why the dialog branches there post to runOnUiThread.
            webView.addJavascriptInterface(new WebJsBridge(this), "AndroidJs");
            webView.setOnWebLoadListener(new MyWebView.OnWebLoadListener() {
                @Override
                public void onPageStart() {
                    // Page callbacks can arrive after the activity is destroyed, and showing a
                    // dialog then would fail, so they return early.
                    if (isDestroyed()) return;
                    loadingDialog.show();
                }

                @Override
                public void onPageFinish() {
                    if (isDestroyed()) return;
                    loadingDialog.dismiss();
                }

                @Override
                public void onTitleChanged(String url) {

                }

                @Override
                public void onLoadProgress() {
                }
            });

            // Redemption requests leave out p_from: goods "G1" with actId "A9" gives
            // "/goodsdetail?vue=true&goods_id=G1&act_id=A9", while any other source adds
            // "&p_from=" plus pFrom, possibly empty.
            if (!TextUtils.isEmpty(pFrom) && TextUtils.equals("redemption", pFrom)) {
                webUrl = "/goodsdetail?vue=true" +
                        "&goods_id=" + getIntent().getStringExtra(AppConstants.GOODS_ID) +
                        "&act_id=" + actId;
            } else {
                webUrl = "/goodsdetail?vue=true" +
                        "&goods_id=" + getIntent().getStringExtra(AppConstants.GOODS_ID) +
                        "&act_id=" + actId +
                        "&p_from=" + pFrom;
            }
            loadGoodsDetail(webUrl);

        }
    }

    /**
     * Decides whether the return-to-app bar is shown. The whole URI string is checked for
     * "backurl" before "back_url", so the first match wins. For backurl the label comes from the
     * scheme of the decoded link, for back_url from the back_pkg parameter.
     */
    private void parseBackUrl(Uri uri) { // 获取返回应用的按钮是否展示
        String backUrl = null;
        int parseType = 0; // 0=backurl 1=back_url
        // backurl
        if (uri.toString().contains("backurl")) {
            backUrl = uri.getQueryParameter("backurl");
            parseType = 0;
        } else if (uri.toString().contains("back_url")) { // back_url
            backUrl = uri.getQueryParameter("back_url");
            parseType = 1;
        }

        // No parameter, or an empty one, hides the bar and leaves the backUrl field as it was.
        if (TextUtils.isEmpty(backUrl)) {
            llBackurl.setVisibility(View.GONE);
        } else {
            llBackurl.setVisibility(View.VISIBLE);
            try {
                // A decoding or label failure is only printed, leaving the bar visible with its
                // previous label.
                this.backUrl = URLDecoder.decode(backUrl, "Utf-8");
                if (parseType == 0) {
                    tvBackurl.setText(AppLauncher.getAppName(Uri.parse(this.backUrl).getScheme()));
                } else {
                    tvBackurl.setText(AppLauncher.getAppName(uri.getQueryParameter("back_pkg")));
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Fetches the raw detail JSON, parses it into goodsDetailsBean with Gson, then digs the
     * free-gift logo and name out of bafb.free for the current sku. After the null guard it sends
     * the visit, exposure and history reports and runs the display steps. updateCouponView runs
     * after updateBuyButtons, so its bar visibility wins.
     */
    private void loadGoodsDetail(String astUrl) { // 获取页面商品信息
        RemoteApi.getGoodsDetail(astUrl)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure the observable emits, network or server, switches to the
                        // no-network view.
                        mStateLayout.showNoNetworkView();
                    }

                    @Override
                    public void onNext(Object result) {
                        ResponseBody response = (ResponseBody) result;
                        try {
                            // The body can be read only once; passing it through JSONObject also
                            // rejects a body that is not a JSON object before Gson sees it.
                            String json = new JSONObject(response.string()).toString();
                            goodsDetailsBean = new Gson().fromJson(json, GoodsDateilsBean.class); // Gson可以解析json为对象

                            if (!TextUtils.isEmpty(json)) {
                                // With sku_id "123" this reads data.goods_detail.bafb.free["123"];
                                // any missing key throws JSONException, caught below, after
                                // goodsDetailsBean has already been set.
                                JSONArray freeSkus = new JSONObject(json)
                                        .getJSONObject("data")
                                        .getJSONObject("goods_detail")
                                        .getJSONObject("bafb")
                                        .getJSONObject("free")
                                        .getJSONArray(goodsDetailsBean.getData().getGoods_detail().getSku_id());
                                if (freeSkus.length() != 0) { // 取 bafb.free 中第一个商品的图片和名称
                                    JSONObject free = (JSONObject) freeSkus.get(0);
                                    skuLogoUrl = free.getString("goods_logo_url");
                                    skuName = free.getString("goods_name");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Without goods_detail none of the follow-up steps can run, so the screen
                        // keeps its previous state.
                        if (goodsDetailsBean == null || goodsDetailsBean.getData() == null || goodsDetailsBean.getData().getGoods_detail() == null) {
                            return;
                        }

                        // Visit report with behavior "reportGoods", the stored FROM_SOURCE value
                        // and the goods id from the response.
                        reportGoodsVisit("reportGoods", PrefUtils.getString(AppConstants.FROM_SOURCE),
                                goodsDetailsBean.getData().getGoods_detail().getGoods_id());
                        reportGoodsView("click");
                        // Sends goodsPrice as it stands before parseSeckillInfo runs for this
                        // response.
                        requestBrowseHistory();

                        // parseSeckillInfo comes first so actId and goodsPrice are current before
                        // the SKU dialog and buttons can be used.
                        parseSeckillInfo();
                        updateBuyButtons();
                        showSkuDialog();
                        showQualityTip();
                        addParcelTip();
                        updateCouponView();

                    }
                });
    }

    /**
     * is_quality_tip 0 shows the quality dialog, created once and reused; it is skipped while
     * already showing or after destruction.
     */
    private void showQualityTip() {
        if(goodsDetailsBean.getData().getIs_quality_tip() == 0){
            if(qualityDialog == null){
                qualityDialog = new QualityGoodsDialog(this);
            }
            if(qualityDialog.isShowing() || isDestroyed()){
                return;
            }
            qualityDialog.show();
        }
    }

    /**
     * Sets the bottom bars and coupon strip. A non-empty disable tip shows the tip and
     * tv_addcat_enable and hides both bars. Otherwise status "50" shows the buy bar and any other
     * status the recommendation entry; status must be non-null. The strip uses the first coupon:
     * limit "99", value "10" gives "您有1张满99减10元优惠券", limit "0" drops the threshold, and a negative
     * limit hides the strip.
     */
    private void updateCouponView() {
        if (!TextUtils.isEmpty(goodsDetailsBean.getData().getDisable_sale_tip())) {
            tv_area_stopsell.setText(goodsDetailsBean.getData().getDisable_sale_tip());
            tv_area_stopsell.setVisibility(View.VISIBLE);
            tv_addcat_enable.setVisibility(View.VISIBLE);
            llGoodsDatailsGouwuche.setVisibility(View.GONE);
            llGoodsDetailsBottomBuy.setVisibility(View.GONE);
        } else {
            tv_area_stopsell.setVisibility(View.GONE);
            tv_addcat_enable.setVisibility(View.GONE);
            if (!goodsDetailsBean.getData().getGoods_detail().getStatus().equals("50")) {
                llGoodsDetailsBottomBuy.setVisibility(View.GONE);
                llGoodsDatailsGouwuche.setVisibility(View.VISIBLE);
            } else {
                llGoodsDetailsBottomBuy.setVisibility(View.VISIBLE);
                llGoodsDatailsGouwuche.setVisibility(View.GONE);
            }

            // 红包
            List<GoodsDateilsBean.DataBean.GoodsDetailBean.CouponList> coupon_list = goodsDetailsBean.getData().getGoods_detail().getCoupon_list();
            if (coupon_list != null && coupon_list.size() > 0) {
                llGoodsDetailsCoupon.setVisibility(View.VISIBLE);
                // The limit must be numeric text; Double.parseDouble throws NumberFormatException
                // otherwise, and nothing here catches it.
                if (Double.parseDouble(coupon_list.get(0).getAmount_limit()) > 0) {
                    tvGoodsDetailsContent.setText("您有1张满" + coupon_list.get(0).getAmount_limit() + "减" + coupon_list.get(0).getCoupon_value() + "元优惠券");
                } else if (Double.parseDouble(coupon_list.get(0).getAmount_limit()) == 0) {
                    tvGoodsDetailsContent.setText("您有1张" + coupon_list.get(0).getCoupon_value() + "元优惠券");
                } else {
                    llGoodsDetailsCoupon.setVisibility(View.GONE);
                }
            } else {
                llGoodsDetailsCoupon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a fresh SKU dialog for the loaded detail; its callback receives the button type,
     * selected SKU index, count and price. Under p_from "member_yiyuan" a user whose is_vip is
     * neither "4" nor "7" gets the member dialog instead. Otherwise type 1 builds a buy-now
     * request with is_buy_now=1, and any other type a cart request with is_buy_now left empty.
     */
    private void showSkuDialog() { // sku弹窗
        skuDialog = new SkuSelectDialog(this, goodsDetailsBean, (type, skuSelected, count, goodsPrice) -> {
            if (TextUtils.equals("member_yiyuan", goodsDetailsBean.getData().getP_from())
                    && !TextUtils.equals("4", goodsDetailsBean.getData().getGoods_detail().getIs_vip())
                    && !TextUtils.equals("7", goodsDetailsBean.getData().getGoods_detail().getIs_vip())) {
                // 一元购中会员专区
                MemberDialog memberDialog = new MemberDialog(this, () -> {
                    // Confirming posts action 4, which finishes subscribed detail pages, then
                    // action 100, and finishes this page.
                    RxBusBean data = new RxBusBean();
                    data.setAction(4);
                    RxBus.post(data);
                    RxBusBean data100 = new RxBusBean();
                    data100.setAction(100);
                    RxBus.post(data100);
                    finish();
                });
                memberDialog.show();
                return;
            }

            // An empty actId is filled from the detail's act_id and kept for later requests and
            // reloads.
            actId = TextUtils.isEmpty(actId) ? goodsDetailsBean.getData().getGoods_detail().getAct_id() : actId;
            String submitUrl;

            if (type == 1) { // 立即购买
                trackClickEvent("点击_商品详情_立即购买");
                submitUrl = "/addgoodstocart?vue=true"
                        + "&goods_id=" + goodsDetailsBean.getData().getGoods_detail().getGoods_id()
                        + "&sku_id=" + goodsDetailsBean.getData().getGoods_detail().getSku_list().get(skuSelected).getSku_id()
                        + "&act_id=" + actId
                        + "&count=" + count
                        + "&select=" + "true"
                        + "&del=" + "false"
                        + "&community_id=" + getIntent().getStringExtra("shequid")
                        + "&p_from=" + goodsDetailsBean.getData().getP_from()
                        + "&page_id=" + pageSource
                        + "&is_buy_now=" + "1";
            } else { // 加入购物车
                trackClickEvent("点击_商品详情_加入购物车");
                submitUrl = "/addgoodstocart?vue=true"
                        + "&goods_id=" + goodsDetailsBean.getData().getGoods_detail().getGoods_id()
                        + "&sku_id=" + goodsDetailsBean.getData().getGoods_detail().getSku_list().get(skuSelected).getSku_id()
                        + "&act_id=" + actId
                        + "&count=" + count
                        + "&select=" + "true"
                        + "&del=" + "false"
                        + "&community_id=" + getIntent().getStringExtra("shequid")
                        + "&p_from=" + goodsDetailsBean.getData().getP_from()
                        + "&page_id=" + pageSource
                        + "&is_buy_now=";
            }
            submitCart(submitUrl, skuSelected, type, goodsPrice);
        });
    }

    /**
     * Sends a task report built from the SOURCE extra, goodsId, fromSource and the given type; the
     * result and errors are ignored.
     */
    private void requestFollow(String type) {
        RemoteApi.reportTask(
                getIntent().getStringExtra(AppConstants.SOURCE),
                goodsId,
                this.fromSource,
                type)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object result) {
                    }
                });
    }

    /**
     * Sends the cart request and handles the result. On errno 0 it closes the SKU dialog; type 2
     * tracks, toasts and reports "add_cart", while type 1 opens the order confirm page with
     * hbFqNum and resets it. Both then refresh the badge. A non-zero errno shows errmsg. The
     * loading dialog is dismissed on every outcome.
     */
    private void submitCart(String submitUrl, int skuSelected, int type, String goodsPrice) {
        if (!TextUtils.isEmpty(fromSource)) {
            // With fromSource set, a "cart" task report goes out before the cart request, whatever
            // that request's outcome.
            requestFollow("cart");
        }

        RemoteApi.requestShoppingById(submitUrl)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        // Only connection, unknown-host and timeout errors produce a toast; other
                        // errors just close the loading dialog.
                        if (e instanceof ConnectException ||
                                e instanceof UnknownHostException ||
                                e instanceof TimeoutException ||
                                e instanceof SocketTimeoutException) {
                            ToastUtil.show("  网络异常，请检查网络");
                            return;
                        }
                    }

                    @Override
                    public void onNext(Object result) {
                        ResponseBody response = (ResponseBody) result;
                        try {
                            JSONObject responseObj = new JSONObject(new JSONObject(response.string()).toString());

                            int code = responseObj.getInt("errno");
                            if (code == 0) {
                                if (skuDialog != null) {
                                    skuDialog.dismiss();
                                }

                                if (type == 2) {
                                    trackStatusEvent("状态_商品详情_加入购物车_成功");
                                    ToastUtil.show("添加成功");
                                    // The second argument here carries the price handed to
                                    // submitCart, and the goods id comes from the selected SKU
                                    // rather than the product.
                                    reportGoodsVisit("add_cart", goodsPrice,
                                            goodsDetailsBean.getData().getGoods_detail().getSku_list().get(skuSelected).getGoods_id());
                                } else {
                                    openWebPage("/dist/orderconfirm?"
                                            + "goods_id=" + goodsDetailsBean.getData().getGoods_detail().getGoods_id()
                                            + "&sku_id=" + goodsDetailsBean.getData().getGoods_detail().getSku_list().get(skuSelected).getSku_id()
                                            + "&hb_fq_num=" + hbFqNum);
                                    hbFqNum = "0";
                                }
                                // Runs for both types after a success, so the badge shows the
                                // updated count.
                                refreshCartCount();
                            } else {
                                ToastUtil.show(responseObj.getString("errmsg"));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        loadingDialog.dismiss();
                    }
                });
    }


    /**
     * Starts WebActivity with the given path as its WEB_URL extra.
     */
    private void openWebPage(String url) { // 跳转到结算页 H5
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra(AppConstants.WEB_URL, url);
        startActivity(intent);
    }


    /**
     * Analytics event with the product name, id and both prices; it reads goodsDetailsBean without
     * a null check, so it is called only from the SKU callback, which exists after a load.
     */
    private void trackClickEvent(String name) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("平台", "APP-Android");
            properties.put("名称", goodsDetailsBean.getData().getGoods_detail().getGoods_name());
            properties.put("ID", goodsDetailsBean.getData().getGoods_detail().getGoods_id());
            properties.put("价格", goodsDetailsBean.getData().getGoods_detail().getChina_goods_price());
            properties.put("会员价", goodsDetailsBean.getData().getGoods_detail().getChina_vip_price());
            ZhugeSDK.getInstance().track(GoodsDetailsActivity.this, name, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds pFromOrigin, the SOURCE extra and pageSource to the same product properties, so success
     * events can be tied to where the visit started.
     */
    private void trackStatusEvent(String name) { // 带来源和页面信息的埋点
        try {
            JSONObject properties = new JSONObject();
            properties.put("平台", "APP-Android");
            properties.put("名称", goodsDetailsBean.getData().getGoods_detail().getGoods_name());
            properties.put("ID", goodsDetailsBean.getData().getGoods_detail().getGoods_id());
            properties.put("价格", goodsDetailsBean.getData().getGoods_detail().getChina_goods_price());
            properties.put("会员价", goodsDetailsBean.getData().getGoods_detail().getChina_vip_price());
            properties.put("p_from", pFromOrigin);
            properties.put("来源", getIntent().getStringExtra(AppConstants.SOURCE));
            properties.put("page_id", pageSource);
            ZhugeSDK.getInstance().track(GoodsDetailsActivity.this, name, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the visit in browse history with the intent's goods id and goodsPrice; the result
     * and errors are ignored.
     */
    private void requestBrowseHistory() {
        RemoteApi.addBrowseHistory("/goods/main/history?vue=true"
                + "&goods_id=" + getIntent().getStringExtra(AppConstants.GOODS_ID)
                + "&goods_price=" + goodsPrice)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object result) {
                    }
                });
    }

    private void addParcelTip() { // 适用包邮 是包邮就显示标签
        // A "包邮" entry is appended to act_list's list, which the sales_promotion bridge call
        // shows. Each load parses a new bean, so the entry appears once per load; act_list and its
        // list must be non-null when parcel is "1".
        if (TextUtils.equals(goodsDetailsBean.getData().getGoods_detail().getParcel(), "1")) { // 1 为包邮
            GoodsDateilsBean.DataBean.ListBeann.ListBeannn data = new GoodsDateilsBean.DataBean.ListBeann.ListBeannn();
            data.setTitle("包邮");
            data.setText("此商品参加一件包邮活动");
            goodsDetailsBean.getData().getAct_list().getList().add(data);
        }
    }

    /**
     * A status other than "50" with a non-empty lovelist opens the recommendation dialog and shows
     * its entry; status "50" shows the buy bar. A non-"50" status with no lovelist changes nothing
     * here, leaving updateCouponView to decide.
     */
    private void updateBuyButtons() {
        if (!goodsDetailsBean.getData().getGoods_detail().getStatus().equals("50")) {
            List<GoodsDateilsBean.DataBean.LovelistBean> lovelist = goodsDetailsBean.getData().getLovelist();

            if (lovelist != null && lovelist.size() > 0) {
                if (sellOutDialog == null) {
                    sellOutDialog = new GoodsSelloutDialog(this, lovelist, goodsDetailsBean.getData().getGoods_detail().getLogo_url(), pageSource);
                }
                if (!isDestroyed() && !sellOutDialog.isShowing()) {
                    sellOutDialog.show();
                }
                llGoodsDatailsGouwuche.setVisibility(View.VISIBLE);
                llGoodsDetailsBottomBuy.setVisibility(View.GONE);
            }
        } else {
            llGoodsDatailsGouwuche.setVisibility(View.GONE);
            llGoodsDetailsBottomBuy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks actId and goodsPrice by source. seckill with is_vip "0" takes seckill_special_id and
     * seckill_price; seckill otherwise takes seckill_origin_price; fullcut takes only fullcut_id.
     * Any other source uses china_goods_price for is_vip "0" and china_vip_price otherwise. A
     * missing seckill_info or fullcut_info returns early and leaves both fields as they were.
     */
    private void parseSeckillInfo() { // 按活动类型和是否为会员，取活动id和价格
        try {
            if (TextUtils.equals("seckill", goodsDetailsBean.getData().getP_from())
                    && TextUtils.equals("0", goodsDetailsBean.getData().getGoods_detail().getIs_vip())) { // 秒杀为普通用户时，取seckill_info里面的数据

                if (goodsDetailsBean.getData().getGoods_detail().getSeckill_info() == null) {
                    return;
                }
                JSONObject jsonObject = (JSONObject) JSONObject.wrap(goodsDetailsBean.getData().getGoods_detail().getSeckill_info());
                // A missing key throws JSONException, caught below; when seckill_special_id exists
                // but seckill_price does not, actId is updated and goodsPrice keeps its old value.
                actId = jsonObject.getString("seckill_special_id");
                goodsPrice = jsonObject.getString("seckill_price");
            } else if (TextUtils.equals("seckill", goodsDetailsBean.getData().getP_from())
                    && !TextUtils.equals("0", goodsDetailsBean.getData().getGoods_detail().getIs_vip())) { // 秒杀为会员时，取seckill_info里面的数据
                if (goodsDetailsBean.getData().getGoods_detail().getSeckill_info() == null) {
                    return;
                }
                JSONObject jsonObject = (JSONObject) JSONObject.wrap(goodsDetailsBean.getData().getGoods_detail().getSeckill_info());
                actId = jsonObject.getString("seckill_special_id");
                goodsPrice = jsonObject.getString("seckill_origin_price");
            } else if (TextUtils.equals("fullcut", goodsDetailsBean.getData().getP_from())) {
                if (goodsDetailsBean.getData().getGoods_detail().getFullcut_info() == null) {
                    return;
                }
                JSONObject jsonObjectFull = (JSONObject) JSONObject.wrap(goodsDetailsBean.getData().getGoods_detail().getFullcut_info());
                actId = jsonObjectFull.getString("fullcut_id");
            } else {
                if (TextUtils.equals("0", goodsDetailsBean.getData().getGoods_detail().getIs_vip())) {
                    goodsPrice = goodsDetailsBean.getData().getGoods_detail().getChina_goods_price();
                } else {
                    goodsPrice = goodsDetailsBean.getData().getGoods_detail().getChina_vip_price();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks HTJApplication as reporting, then sends device identifiers, the user id, channel and
     * app version together with the behavior, source and goods id; the response and errors are
     * ignored.
     */
    private void reportGoodsVisit(String behavior, String fromSource, String goodsId) {
        HTJApplication.setReporting(true);
        RemoteApi.reportGoodsAction(
                DeviceIdUtils.getDeviceId(this),
                DeviceInfo.getModel(),
                DeviceInfo.getBrand(),
                DeviceInfo.getImei(this),
                DeviceInfo.Tracker.getInstance(this).getId() + "",
                DeviceInfo.getDeviceId(this),
                "0",
                behavior,
                fromSource,
                PrefUtils.getString(AppConstants.REPORT_TAG),
                "",
                PrefUtils.getString(AppConstants.USER_ID),
                "",
                AppInfo.getChannel(this),
                goodsId,
                AppInfo.getVersionName())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object result) {
                    }
                });
    }

    /**
     * Builds the H5 URL from the current fields, so a reload through RxBus action 9 or a retry
     * uses any actId that parseSeckillInfo or the SKU callback has set since the first load.
     */
    private void loadWebPage() { // 加载商品 h5 页面
        webView.loadUrl(AppConstants.H5_HOST
                + "/dist/goodsdetail?app_h5=true"
                + "&goods_id=" + goodsId
                + "&p_from=" + pFrom
                + "&act_id=" + actId
                + "&page_source=" + pageSource);
    }

    /**
     * Reports a "buy" exposure, then needs skuDialog, which exists only after a load. With more
     * than one SKU it opens the dialog as type 1 with the free-gift logo and name; with one SKU it
     * shows loading and submits the first SKU with count 1 and is_buy_now=1. The installment
     * dialog also ends here after setting hbFqNum.
     */
    private void buyNow() {
        reportGoodsView("buy");
        if (skuDialog != null) {
            if (goodsDetailsBean.getData().getGoods_detail().getSku_list().size() > 1) {
                skuDialog.showWithParams(1, skuLogoUrl, skuName);
            } else {
                loadingDialog.show();
                String submitUrl = "/addgoodstocart?vue=true"
                        + "&goods_id=" + goodsDetailsBean.getData().getGoods_detail().getGoods_id()
                        + "&sku_id=" + goodsDetailsBean.getData().getGoods_detail().getSku_list().get(0).getSku_id()
                        + "&act_id=" + actId
                        + "&count=" + 1
                        + "&select=" + "true"
                        + "&del=" + "false"
                        + "&community_id=" + getIntent().getStringExtra("shequid")
                        + "&p_from=" + goodsDetailsBean.getData().getP_from()
                        + "&page_id=" + pageSource
                        + "&is_buy_now=" + "1";
                submitCart(submitUrl, 0, 1, goodsPrice);
            }
        }

    }

    /**
     * Same flow as buyNow for the cart: a "cart" exposure, the dialog as type 2 for several SKUs,
     * or a direct request for the first SKU with is_buy_now left empty.
     */
    private void addToCartAction() {
        reportGoodsView("cart");
        if (skuDialog != null) {
            if (goodsDetailsBean.getData().getGoods_detail().getSku_list().size() > 1) {
                skuDialog.showWithParams(2, skuLogoUrl, skuName);
            } else {
                loadingDialog.show();
                String submitUrl = "/addgoodstocart?vue=true"
                        + "&goods_id=" + goodsDetailsBean.getData().getGoods_detail().getGoods_id()
                        + "&sku_id=" + goodsDetailsBean.getData().getGoods_detail().getSku_list().get(0).getSku_id()
                        + "&act_id=" + actId
                        + "&count=" + 1
                        + "&select=" + "true"
                        + "&del=" + "false"
                        + "&community_id=" + getIntent().getStringExtra("shequid")
                        + "&p_from=" + goodsDetailsBean.getData().getP_from()
                        + "&page_id=" + pageSource
                        + "&is_buy_now=" + "";
                submitCart(submitUrl, 0, 2, goodsPrice);
            }
        }
    }

    /**
     * Updates the cart badge: a missing response or data, or a count of 0 or less, hides it, and a
     * count of 3 shows "3". Errors are ignored, so the badge keeps its last state.
     */
    private void refreshCartCount() { // 刷新购物车
        RemoteApi.getShoppingNum()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object result) {
                        ShoppingNumBean response = (ShoppingNumBean) result;
                        if (response == null || response.getData() == null || response.getData().getCount() <= 0) {
                            tvShoppingNum.setVisibility(View.GONE);
                            return;
                        }
                        tvShoppingNum.setVisibility(View.VISIBLE);
                        tvShoppingNum.setText(String.valueOf(response.getData().getCount()));
                    }
                });
    }

    /**
     * Sends one exposure record for the current product under the given behavior (click, buy,
     * cart, share or collect) together with pageSource, device, network type and the stored
     * exposure key and value. It does nothing before the detail is loaded; errors are only logged.
     */
    private void reportGoodsView(String behavior) { // 商品曝光
        if (goodsDetailsBean == null || goodsDetailsBean.getData() == null || goodsDetailsBean.getData().getGoods_detail() == null) {
            return;
        }
        String version = AppInfo.getVersionName();

        trackList.clear();
        Map<String, String> values = new HashMap<>();
        String goods_id = goodsDetailsBean.getData().getGoods_detail().getGoods_id();
        String sku_id = goodsDetailsBean.getData().getGoods_detail().getSku_id();
        values.put("goods_id", goods_id);
        values.put("sku_id", sku_id);
        values.put("trace_id", traceId);
        values.put("trace_info", traceInfo);
        trackList.add(values);
        RemoteApi.reportExpose(
                version,
                "android",
                behavior,
                new Gson().toJson(trackList),
                pageSource,
                DeviceInfo.getImei(this),
                AppInfo.getNetworkType(this),
                PrefUtils.getString(AppConstants.EXPOSURE_KEY),
                PrefUtils.getString(AppConstants.EXPOSURE_VALUE))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("商品详情曝光 == " + e.getMessage());
                    }

                    @Override
                    public void onNext(Object result) {
                    }
                });
    }

    /**
     * Opens customer service with the user's name, avatar, id, member status and goods id
     * serialized into the user info. The consult source carries a product card with title, id,
     * original price, picture and a view tag linking to the web detail page. It also adds one
     * quick entry and asks for the robot first. Without loaded detail data it only toasts.
     */
    private void openCustomerService() {
        if (goodsDetailsBean != null &&
                goodsDetailsBean.getData() != null &&
                goodsDetailsBean.getData().getGoods_detail() != null) {
            GoodsDateilsBean.DataBean.GoodsDetailBean goodsBean = goodsDetailsBean.getData().getGoods_detail();

            YSFUserInfo userInfo = new YSFUserInfo();
            List<QYUser> userList = new ArrayList<>();

            String userId = PrefUtils.getString(AppConstants.USER_ID);
            int isMemberFlag = PrefUtils.getInt(AppConstants.IS_MEMBER);
            String group_id = PrefUtils.getString(AppConstants.GROUP_ID);
            String vip_level = PrefUtils.getString(AppConstants.VIP_LEVEL);
            // Only a stored IS_MEMBER of 1 counts as member; any other value, including an unset
            // one, is labelled non-member.
            String isMember = isMemberFlag == 1 ? "会员" : "非会员";

            userList.add(new QYUser("real_name", PrefUtils.getString(AppConstants.REAL_NAME)));
            userList.add(new QYUser("avatar", PrefUtils.getString(AppConstants.AVATAR)));
            userList.add(new QYUser("current_user_id", userId, "用户id"));
            userList.add(new QYUser("is_member", isMember, "会员状态"));
            userList.add(new QYUser("goods_id", goodsBean.getGoods_id(), "crm_param", "goods"));
            userInfo.userId = userId;
            userInfo.data = new Gson().toJson(userList);

            ConsultSource source = new ConsultSource("", "APP-Android-商品详情", "");

            ProductDetail.Builder builder = new ProductDetail.Builder();

            List<ProductDetail.Tag> list = new ArrayList<>();
            ProductDetail.Tag tag = new ProductDetail.Tag();
            tag.setLabel("查看");
            tag.setFocusIframe("商品详情");
            tag.setUrl(AppConstants.WEB_HOST + "goodsdetail?goods_id=" + goodsBean.getGoods_id());
            list.add(tag);
            builder.setTags(list);


            builder.setTitle(goodsBean.getGoods_name())
                    .setDesc("商品ID：" + goodsBean.getGoods_id())
                    .setNote("原价：¥" + goodsBean.getChina_goods_price())
                    .setPicture(AppConstants.IMAGE_HOST + goodsBean.getLogo_url())
                    .setShow(1)
                    .setAlwaysSend(true)
                    .setSendByUser(true)
                    .setActionText("发送商品");
            source.productDetail = builder.build();

            source.quickEntryList = new ArrayList<>();
            source.quickEntryList.add(new QuickEntry(0, "查看订单", ""));
            source.robotFirst = true;

            // Group id and VIP level are applied only when stored, and must then be numeric:
            // Long.parseLong and Integer.parseInt throw on other text.
            if (!TextUtils.isEmpty(group_id))
                source.groupId = Long.parseLong(group_id);
            if (!TextUtils.isEmpty(vip_level))
                source.vipLevel = Integer.parseInt(vip_level);

            // User info is set before the service screen opens so the first session already
            // carries it.
            Unicorn.setUserInfo(userInfo);
            Unicorn.openServiceActivity(this, AppConstants.SERVICE_TITLE, source);
        } else {
            ToastUtil.show("跳转客服失败，请刷新重试");
        }
    }

    /**
     * Logs the try-on click, swallowing any error from the analytics call, then opens
     * TryMakeupActivity with the goods id, act id, source and SKU list; the list must be
     * Serializable for the cast.
     */
    private void openTryMakeup(WebViewShareBean.DataBean data) {

        try {
            JSONObject properties = new JSONObject();
            properties.put("平台", "Android");
            properties.put("描述", "点击在线试妆");
            properties.put("页面", "商品详情");
            ZhugeSDK.getInstance().track(GoodsDetailsActivity.this, "点击_页面", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }


        Intent intent = new Intent(this, TryMakeupActivity.class);
        intent.putExtra("ARGS_ID", data.getGoods_id());
        intent.putExtra("ARGS_ACT_ID", data.getAct_id());
        intent.putExtra("ARGS_P_FORM", data.getP_form());
        intent.putExtra("ARGS_SKU_LIST", (Serializable) data.getSku_list());
        startActivity(intent);
    }

    /**
     * Showing with loseTime above 0 starts a hide timer of loseTime × 1000 ms, so 30 gives 30000.
     * When it ends, the bar leaves with the exit animation if it is still visible. Showing with
     * loseTime 0 or less, or hiding, cancels the stored timer instead. Either way the bar's
     * visibility and enter or exit animation are set last.
     */
    public void showCouponBar(boolean isShow) {
        if (isShow && loseTime > 0) {
            countDownHelper = new CountDownHelper();
            countDownHelper.start(loseTime * 1000, remainingTime -> {
                if (rlSearchGoodsDetailsCoupons.getVisibility() == View.VISIBLE) {
                    rlSearchGoodsDetailsCoupons.setVisibility(View.GONE);
                    rlSearchGoodsDetailsCoupons.setAnimation(AnimationUtils.loadAnimation(
                            GoodsDetailsActivity.this, R.anim.dialog_exit_anim));
                }
            });
        } else {
            if (countDownHelper != null) {
                countDownHelper.cancel();
            }
        }
        rlSearchGoodsDetailsCoupons.setVisibility(isShow ? View.VISIBLE : View.GONE);
        rlSearchGoodsDetailsCoupons.setAnimation(AnimationUtils.loadAnimation(this,
                isShow ? R.anim.dialog_enter_anim : R.anim.dialog_exit_anim));
    }

    /**
     * Object exposed to page scripts as AndroidJs; context is this activity and is used to start
     * other screens.
     */
    private class WebJsBridge {
        private Context context;

        private WebJsBridge(Context context) {
            this.context = context;
        }

        /**
         * Entry point for page scripts, which pass a JSON string whose type picks the action and
         * whose data carries its fields. Nothing runs unless webView.isTrustedPage() is true. It
         * runs off the main thread, so the dialog branches post to runOnUiThread, and an unknown
         * type does nothing.
         */
        @JavascriptInterface
        public void webViewFun(String webType) {
            if (!webView.isTrustedPage()) {
                return;
            }

            WebViewShareBean bean = new Gson().fromJson(webType, WebViewShareBean.class);
            WebViewShareBean.DataBean data = bean.getData();

            Logger.d("webtype == " + bean.getType());
            switch (bean.getType()) {
                // Missing link, title, image or description become empty strings. With no scene
                // the user picks a channel, where 1 shares to friends, 2 to moments and any other
                // value does nothing; scene "0" shares to friends and any other scene to moments.
                case "shareH5":
                    if (data == null) {
                        return;
                    }
                    UMWeb web = new UMWeb(TextUtils.isEmpty(data.getLink()) ? "" : data.getLink());
                    web.setTitle(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
                    web.setThumb(new UMImage(GoodsDetailsActivity.this, TextUtils.isEmpty(data.getImgUrl()) ? "" : data.getImgUrl()));
                    web.setDescription(TextUtils.isEmpty(data.getDesc()) ? "" : data.getDesc());

                    if (TextUtils.isEmpty(data.getSecene())) {
                        runOnUiThread(() -> {
                            ShareChannelDialog shareChannelDialog = new ShareChannelDialog(GoodsDetailsActivity.this,
                                    channelNum -> {
                                        if (channelNum == 1) {
                                            shareWeb(SHARE_MEDIA.WEIXIN, web);
                                        } else if (channelNum == 2) {
                                            shareWeb(SHARE_MEDIA.WEIXIN_CIRCLE, web);
                                        }
                                    });
                            shareChannelDialog.show();
                        });
                    } else {
                        if ("0".equals(data.getSecene())) {
                            shareWeb(SHARE_MEDIA.WEIXIN, web);
                        } else {
                            shareWeb(SHARE_MEDIA.WEIXIN_CIRCLE, web);
                        }
                    }
                    break;
                case "shareMini":
                    // 分享曝光上报
                    reportGoodsView("share");

                    if (data == null) {
                        return;
                    }
                    // Mini-program card whose web page URL is H5_HOST plus /dist/index/home;
                    // missing cover, title or path become empty strings.
                    UMMin umMin = new UMMin(AppConstants.H5_HOST + "/dist/index/home");
                    umMin.setThumb(new UMImage(GoodsDetailsActivity.this, TextUtils.isEmpty(data.getImage()) ? "" : data.getImage()));//小程序消息封面图片
                    umMin.setTitle(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());//小程序消息Title
                    umMin.setPath(TextUtils.isEmpty(data.getPath()) ? "" : data.getPath());//小程序页面路径
                    umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                    //分享到小程序
                    new ShareAction(GoodsDetailsActivity.this)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(shareListener)
                            .withMedia(umMin)
                            .share();
                    break;

                case "sharePhoto":
                    if (data == null) {
                        return;
                    }
                    UMImage image = new UMImage(GoodsDetailsActivity.this, data.getImage());
                    // The image serves as its own thumbnail; scene "0" goes to friends, and any
                    // other scene, null included, to moments.
                    image.setThumb(image);
                    if ("0".equals(data.getSecene())) {
                        new ShareAction(GoodsDetailsActivity.this)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(shareListener)
                                .withMedia(image)
                                .share();
                    } else {
                        new ShareAction(GoodsDetailsActivity.this)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(shareListener)
                                .withMedia(image)
                                .share();
                    }
                    break;
                case "openMini":
                    IWXAPI api = WXAPIFactory.createWXAPI(GoodsDetailsActivity.this, "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                    // The page path comes from the script data; per the comment beside it, an
                    // empty path opens the mini program's home page.
                    req.path = data.getPath();   //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    req.miniprogramType = 0; // 正式版
                    api.sendReq(req);
                    break;

                // Shows tax details from goods_detail.tax_info, which must be present once the
                // detail is loaded.
                case "dutiesShow": // 税费信息显示
                    if (goodsDetailsBean == null || goodsDetailsBean.getData() == null || goodsDetailsBean.getData().getGoods_detail() == null) {
                        return;
                    }
                    runOnUiThread(() -> {
                        TaxDialog taxDialog = new TaxDialog(GoodsDetailsActivity.this,
                                goodsDetailsBean.getData().getGoods_detail().getTax_info().getDetail());
                        taxDialog.show();
                    });
                    break;

                case "return_instru_show": // 退货须知
                    runOnUiThread(() -> {
                        ReturnInstructionDialog returnInstructionDialog = new ReturnInstructionDialog(GoodsDetailsActivity.this);
                        returnInstructionDialog.show();
                    });
                    break;

                // Passes act_list's title and entries, null when act_list is absent; the entries
                // include any parcel line added by addParcelTip.
                case "sales_promotion": //（促销）
                    if (goodsDetailsBean == null || goodsDetailsBean.getData() == null || goodsDetailsBean.getData().getGoods_detail() == null) {
                        return;
                    }
                    runOnUiThread(() -> {
                        PromotionDialog promotionDialog = new PromotionDialog(GoodsDetailsActivity.this,
                                goodsDetailsBean.getData().getAct_list() == null ? null : goodsDetailsBean.getData().getAct_list().getTitle(),
                                goodsDetailsBean.getData().getAct_list() == null ? null : goodsDetailsBean.getData().getAct_list().getList());
                        promotionDialog.show();
                    });
                    break;

                case "collect_click":
                    // A collect click is reported only when AppInfo.checkLogin returns true.
                    if (AppInfo.checkLogin(GoodsDetailsActivity.this)) {
                        reportGoodsView("collect");
                    }
                    break;

                case "goodsDetail":
                    // 跳转其他商品
                    if (data == null || context == null) {
                        return;
                    }

                    // Opens a new detail page for another product with its goods id, act id,
                    // source and page source; no trace extras are passed, so that page's trace
                    // fields stay null.
                    Intent intent = new Intent(context, GoodsDetailsActivity.class);
                    intent.putExtra(AppConstants.GOODS_ID, data.getGoods_id());
                    intent.putExtra(AppConstants.ACT_ID, data.getAct_id());
                    intent.putExtra(AppConstants.P_FROM, data.getP_form());
                    intent.putExtra(AppConstants.PAGE_SOURCE, data.getPage_source());
                    context.startActivity(intent);
                    break;

                case "openNewVC":
                    // Opens a WebActivity with the script's URL and page source, only when data
                    // and context exist and AppInfo.checkLogin returns true.
                    if (data != null && context != null && AppInfo.checkLogin(GoodsDetailsActivity.this)) {
                        Intent webIntent = new Intent(context, WebActivity.class);
                        webIntent.putExtra(AppConstants.WEB_URL, data.getUrl());
                        webIntent.putExtra(AppConstants.WEB_PAGE_SOURCE, data.getPage_source());
                        context.startActivity(webIntent);
                    }
                    break;

                case "changing_outfits": // 在线试妆
                    if (data != null) {
                        openTryMakeup(data);
                    }
                    break;

                case "staing_click":
                    // The installment dialog opens only for a logged-in user on a loaded product
                    // with a non-empty hb_fq_info list.
                    if (AppInfo.checkLogin(GoodsDetailsActivity.this) &&
                            goodsDetailsBean != null &&
                            goodsDetailsBean.getData() != null &&
                            goodsDetailsBean.getData().getGoods_detail() != null &&
                            goodsDetailsBean.getData().getGoods_detail().getHb_fq_info() != null &&
                            goodsDetailsBean.getData().getGoods_detail().getHb_fq_info().size() > 0
                            ) {
                        runOnUiThread(() -> {
                            HuabeiFenqiDialog dialog = new HuabeiFenqiDialog(GoodsDetailsActivity.this,
                                    goodsDetailsBean.getData().getGoods_detail().getHb_fq_info(),
                                    new HuabeiFenqiDialog.InstallmentListener() {
                                        @Override
                                        public void onInstallmentSelected(String num_or_cardno) {
                                            // The chosen installment count is kept in hbFqNum,
                                            // then buyNow runs; a single-SKU product goes straight
                                            // to submitCart, whose order confirm URL carries the
                                            // count before it is reset to "0".
                                            hbFqNum = num_or_cardno;
                                            buyNow();
                                        }
                                    });
                            dialog.show();
                        });
                    }
                    break;

                case "actionLogin":
                    context.startActivity(new Intent(context, LoginActivity.class));
                    break;

                // Lets the page change the sale state: the tip and status from the script
                // overwrite the loaded values, then updateCouponView redraws the bars on the UI
                // thread. An empty tip with status "50", for example, brings back the buy bar.
                case "disableSaleTip":
                    if (goodsDetailsBean != null && goodsDetailsBean.getData() != null) {
                        goodsDetailsBean.getData().setDisable_sale_tip(data.getDisable_sale_tip());
                        if (goodsDetailsBean.getData().getGoods_detail() != null) {
                            goodsDetailsBean.getData().getGoods_detail().setStatus(data.getStatus());
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateCouponView();
                            }
                        });
                    }
                    break;
            }
        }
    }

    /**
     * Sends the web card to the given platform with the shared listener, which only logs the
     * outcome.
     */
    private void shareWeb(SHARE_MEDIA platform, UMWeb umWeb) {
        new ShareAction(GoodsDetailsActivity.this)
                .setPlatform(platform)
                .setCallback(shareListener)
                .withMedia(umWeb)
                .share();
    }

    /**
     * Share outcomes are only logged; none of the callbacks changes the screen or state.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Logger.d("分享成功");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Logger.d("分享失败" + "--" + t);
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Logger.d("分享取消");
        }
    };
}
