/*
 * Shows a vertical list of recommended goods, seeded with the goods item passed in the launching
 * Intent and extended page by page from GoodsApi.getAggregationList. initView reads the Intent
 * extras, builds the adapter over goodsList and attaches the scroll, child-click, load-more and
 * RxBus listeners. loadData then shows the loading dialog and requests page 1, which replaces the
 * list and unlocks paging. Row buttons drive the collect, share, add-to-cart and buy-now flows,
 * and each reports a goods event carrying the trace ids from the Intent. onResume stores a
 * timestamp that onPause turns into a stay-time event, and onPause also flushes the stored
 * exposure ids.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribevia.statelayout.StateLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.base.BaseActivity2;
import com.velvenia.dolphinhouse.entity.BaseBean;
import com.velvenia.dolphinhouse.entity.GoodSkuListBean;
import com.velvenia.dolphinhouse.entity.GoodsDetailsV2Bean;
import com.velvenia.dolphinhouse.entity.RecommendAggragationBean;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.entity.ShareBean;
import com.velvenia.dolphinhouse.ui.adapter.AggregationAdapter;
import com.velvenia.dolphinhouse.ui.adapter.BannerVideoImgAdapter;
import com.velvenia.dolphinhouse.ui.dialog.GoodsDetailsSkuDialog;
import com.velvenia.dolphinhouse.ui.dialog.NewShareDialog;
import com.velvenia.dolphinhouse.ui.view.TxVodPlayerView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.youth.banner.Banner;
import com.zhuge.analysis.stat.ZhugeSDK;

import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.api.ApiService;
import com.velvenia.dolphinhouse.api.ResultCallback;
import com.velvenia.dolphinhouse.api.GoodsApi;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.dialog.ConfirmDialog;
import com.velvenia.dolphinhouse.ui.view.AnimationAdapter;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.DeviceInfo;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.ShareHelper;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.velvenia.dolphinhouse.utils.AppUtils;
import com.velvenia.dolphinhouse.utils.JsonUtils;
import com.velvenia.dolphinhouse.utils.StatUtils;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.disposables.CompositeDisposable;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;

/**
 * 聚合列表页
 */
public class AggregationListActivity extends BaseActivity2 implements StateLayout.OnViewRefreshListener {

    /**
     * Status bar spacer view handed to ImmersionBar in initView so the content starts below a
     * black status bar.
     */
    @BindView(R.id.view_bar)
    public View viewBar;
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    /**
     * This activity registers itself as the refresh listener of this layout in initListeners, and
     * loadData switches its state before each first-page request.
     */
    @BindView(R.id.mStateLayout)
    public StateLayout mStateLayout;
    /**
     * Backing list given to the adapter in initView; before the first page arrives it holds at
     * most the single goods item read from the Intent.
     */
    public List<GoodsDetailsV2Bean> goodsList = new ArrayList<>();
    public AggregationAdapter adapter;
    /**
     * Holds the RxBus subscription made in registerRxBus; onDestroy disposes it so events stop
     * reaching a finished activity.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Page number sent with each list request: loadGoods sets it to 1 on refresh and increments it
     * before each load-more request, so the first load-more after a refresh asks for page 2.
     */
    public int pageIndex;
    /**
     * Page size sent as a string with every list request, so each page asks for 5 goods.
     */
    public int pageSize = 5;
    public GoodsDetailsV2Bean goodsBean;
    /**
     * Filled from Intent extras in readIntentExtras; goodsId, skuId, actId and category also
     * parameterize every page request, and traceId and traceInfo go into every goods event.
     */
    public String category, traceId, traceInfo, goodsId, skuId, actId;
    public LoadingDialog loadingDialog;
    /**
     * Last share configuration returned by requestShareInfo: status 0 means share straight as a
     * mini program, otherwise the user picks a channel from its list.
     */
    public ShareBean shareBean;
    /**
     * Page name used by the exposure report, the page tracker, stay-time events, click tracking
     * and in-app page routing.
     */
    public String pageName = "千人千面_推荐_商品聚合列表";
    /**
     * Timestamp string set in onResume; reportPageStay parses it with Long.parseLong, so it must
     * hold a numeric string by the time onPause runs.
     */
    public String lastResumeTime;
    public String pageId;
    /**
     * Buffer reused by reportGoodsEvent; it is cleared on every call, so the JSON sent always
     * holds exactly one map.
     */
    public List<Map<String, String>> goodsParams = new ArrayList<>();

    ///为true时不触发加载更多，首次刷新成功后置为false
    public boolean loadMoreDisabled = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_aggregation_list;
    }

    @Override
    public void loginClick() {

    }

    /**
     * Order matters here: the Intent extras must be read before the adapter is built because the
     * adapter takes traceId, traceInfo and the seed item, and the adapter must exist before
     * initListeners attaches its click and load-more listeners.
     */
    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarView(viewBar)
                .statusBarColor(R.color.color_000000)
                .statusBarDarkFont(false, 0.2f)
                .init();
        readIntentExtras();
        // When a serialized item was passed, it is marked exposed and shown as the first row
        // before any network page loads; otherwise the list starts empty.
        if (goodsBean != null) {
            goodsBean.setExposure(true);
            goodsList.add(goodsBean);
        }

        adapter = new AggregationAdapter(this, goodsList, traceId, traceInfo, pageName);
        adapter.openLoadAnimation(new AnimationAdapter());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter.isFirstOnly(true);
        adapter.setPreLoadNumber(2);
        registerRxBus();
        initListeners();
        ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        recycler.setAdapter(adapter);
        // loadData, addToCartOrBuy and hideLoadingWhenOffline all use this dialog, so it has to be
        // created here before any of them runs.
        loadingDialog = new LoadingDialog(this);
        StatUtils.trackPage(AggregationListActivity.this, pageName, "");
        // Reports the click that opened this page, using the goods, sku and activity ids taken
        // from the Intent, with an empty position.
        reportGoodsEvent(goodsId, skuId, actId, "click", "");
    }

    /**
     * 页面未销毁时关闭加载弹窗
     */
    private void hideLoadingWhenOffline() {
        // Dismisses the loading dialog only while the activity is still alive and the dialog is
        // showing; it is called after every list, sku-dialog and cart result, not only when
        // offline.
        if (!AppUtils.isActivityDestroyed(this)) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * 读取Intent传递过来的参数
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        traceId = intent.getStringExtra("trace_id");
        traceInfo = intent.getStringExtra("trace_info");
        traceInfo = intent.getStringExtra("trace_info");
        category = intent.getStringExtra("category2");
        // Null when the launcher passed no serialized item under this key; initView then skips
        // seeding the list.
        goodsBean = (GoodsDetailsV2Bean) intent.getSerializableExtra("goodstailbean");
        pageId = intent.getStringExtra(AppConstants.PAGE_ID);
        goodsId = intent.getStringExtra(AppConstants.GOODS_ID);
        skuId = intent.getStringExtra(AppConstants.SKU_ID);
        actId = intent.getStringExtra(AppConstants.ACT_ID);
    }

    /**
     * 释放资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video player, since list rows may hold banner videos that would otherwise
        // keep playing after the page closes.
        TxVodPlayerView.releaseAll();
        disposables.dispose();
        disposables.clear();
    }

    /**
     * 离开页面时上报停留时长与曝光
     */
    @Override
    public void onPause() {
        super.onPause();
        // Pausing ends the stay interval begun in onResume and flushes the stored exposure ids, so
        // each resume and pause cycle yields one stay event and at most one exposure report.
        hideLoadingWhenOffline();
        reportPageStay();
        reportExposure();
    }

    @Override
    public void onResume() {
        super.onResume();
        lastResumeTime = AppUtils.getCurrentTime();
    }

    /**
     * 上报曝光
     */
    private void reportExposure() {
        // Exposure ids gather in SpUtils under EXPOSE_IDS; when none are stored nothing is sent.
        String exposeId = SpUtils.getString(this, AppConstants.EXPOSE_IDS);
        if (!TextUtils.isEmpty(exposeId)) {
            // Sends all stored ids in one "expose" action, with pageName as the page field.
            ApiService.reportGoodsAction(
                    AppUtils.getVersionName(),
                    "android",
                    DeviceInfo.getDeviceModel(),
                    DeviceInfo.Identifier.of(this).getValue() + "",
                    android.os.Build.VERSION.RELEASE,
                    "expose",
                    "",
                    exposeId,
                    pageName,
                    DeviceInfo.getDeviceId(this),
                    AppUtils.getNetworkType(this))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver() {
                        public void handleResponse(ResponseBody response) {
                            // Stored ids and adapter filters are cleared only after a successful
                            // response, so after an error the same ids are sent again on the next
                            // pause.
                            SpUtils.remove(AggregationListActivity.this, AppConstants.EXPOSE_IDS);
                            if (adapter != null) {
                                adapter.clearFilters();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // Errors are only logged; the stored ids stay in place.
                            Logger.d("千人千面聚合页曝光失败 == " + t.getMessage());
                        }

                        @Override
                        public void onNext(Object o) {
                            handleResponse((ResponseBody) o);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * 页面基本事件
     */
    private void initListeners() {
        mStateLayout.setRefreshListener(this);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                try {
                    // Scrolling up (dy below zero) checks the last visible row: once the absolute
                    // value of its top offset exceeds its height minus 100 px, its banner video is
                    // paused; for an 800 px row that happens once the offset passes 700.
                    if (dy < 0) {
                        // 向上滚动
                        BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(linearLayoutManager.findLastVisibleItemPosition());
                        int itemHeight = holder.itemView.getHeight();
                        float offset = Math.abs(holder.itemView.getY());
                        if (offset > itemHeight - 100) {
                            // 条目滑出可见区域时暂停视频
                            Banner banner = holder.getView(R.id.banner);
                            if (banner != null && banner.getAdapter() != null) {
                                if (banner.getAdapter() instanceof BannerVideoImgAdapter) {
                                    ((BannerVideoImgAdapter) banner.getAdapter()).pauseIfPlaying();
                                }
                            }
                        }
                    } else {
                        // 向下滚动
                        View firstChild = recyclerView.getChildAt(0);
                        if (firstChild == null) {
                            return;
                        }
                        // 首个条目滑过状态栏高度时暂停视频
                        if (Math.abs(firstChild.getY()) > DensityUtils.getStatusBarHeight(AggregationListActivity.this)) {
                            BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(linearLayoutManager.findFirstVisibleItemPosition());
                            Banner banner = holder.getView(R.id.banner);
                            if (banner != null && banner.getAdapter() != null) {
                                if (banner.getAdapter() instanceof BannerVideoImgAdapter) {
                                    ((BannerVideoImgAdapter) banner.getAdapter()).pauseIfPlaying();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Row actions take the item at the clicked position from adapter.getData(); collect,
                // cart and buy-now only proceed after AppUtils.checkLogin passes.
                switch (view.getId()) {
                    case R.id.ll_collection:
                    case R.id.cons_collection:
                        if (AppUtils.checkLogin(AggregationListActivity.this)) {
                            //收藏商品
                            toggleCollection(adapter.getData().get(position), position);
                        }
                        break;
                    case R.id.ll_goods_datails_home:
                        // Posts action 1 on RxBus and closes this page; what happens next is left
                        // to the subscribers of that action.
                        final RxBusBean bean = new RxBusBean();
                        bean.setAction(1);
                        RxBus.post(bean);
                        StatUtils.trackClick(AggregationListActivity.this, pageName, "商品聚合页列表_首页", "");
                        finish();
                        break;
                    case R.id.ll_go_shopping:
                        // The cart page opens only for a logged-in user, but the click is tracked
                        // either way.
                        if (AppUtils.checkLogin(AggregationListActivity.this)) {
                            startActivity(new Intent(AggregationListActivity.this, ShoppingActivity.class));
                        }
                        StatUtils.trackClick(AggregationListActivity.this, pageName, "商品聚合页列表_进入购物车","");
                        break;
                    case R.id.ll_share:
                    case R.id.cons_share:
                        //商品分享
                        shareGoods(adapter.getData().get(position));
                        break;
                    // Buy-now passes buyType 1 and add-to-cart passes 2; addToCartOrBuy and the
                    // sku dialog branch on that value.
                    case R.id.tv_add_goods_buy_immediately:
                        if (AppUtils.checkLogin(AggregationListActivity.this)) {
                            //立即购买
                            addToCartOrBuy(adapter.getData().get(position), 1);
                        }
                        break;
                    case R.id.tv_add_goods_shopcart:
                        if (AppUtils.checkLogin(AggregationListActivity.this)) {
                            //添加到购物车
                            addToCartOrBuy(adapter.getData().get(position), 2);
                        }
                        break;
                    default:
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more does nothing while there is no network type or while loadMoreDisabled
                // is still set, in which case no page is requested.
                if (!TextUtils.isEmpty(AppUtils.getNetworkType(AggregationListActivity.this))) {
                    if (loadMoreDisabled) {
                        return;
                    }
                    loadGoods(false);
                }
            }
        }, recycler);
    }

    /**
     * 注册RxBus
     */
    private void registerRxBus() {
        RxBus.subscribe(RxBusBean.class, disposables, new RxBus.RxBusCallback() {
            public void handleEvent(RxBusBean bean) {
                // Action 29 carries a goods item and its row position; the row's collect flag is
                // copied only when the sku ids match, so a stale position cannot mark a different
                // goods as collected.
                if (bean.getAction() == 29) {
                    RxBusBean.CollectGoods item = bean.getCollectGoods();
                    GoodsDetailsV2Bean bean1 = item.getGoodsDetailsV2Bean();
                    int position = item.getPosition();

                    if (TextUtils.equals(bean1.getGoods_detail().getSku_id(), adapter.getData().get(position).getGoods_detail().getSku_id())) {
                        adapter.getData().get(position).setIs_collection(bean1.isIs_collection());
                        adapter.notifyItemChanged(position);
                    }
                }
            }

            @Override
            public void onEvent(Object o) {
                handleEvent((RxBusBean) o);
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * 上报页面停留时间
     */
    private void reportPageStay() {
        // Stay time is the current time minus lastResumeTime, in whatever unit
        // AppUtils.getCurrentTime returns; readings of 1500 and 1200 give 300.
        long stayTime = Long.parseLong(AppUtils.getCurrentTime()) - Long.parseLong(lastResumeTime);
        try {
            JSONObject param = new JSONObject();
            param.put("平台", "APP-Android");
            param.put("页面", pageName);
            param.put("时长", stayTime);
            param.put("page_id", pageId);
            // Sent as a "页面停留" event with the platform, page name, duration and page id.
            ZhugeSDK.getInstance().track(this, "页面停留", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({
            R.id.iv_back
    })
    public void onViewClicked() {
        finish();
    }

    private void openPage(String url) {
        // Routes an in-app path through AppUtils.openPage, passing pageName as the source page.
        AppUtils.openPage(this, url, pageName);
    }

    @Override
    public void refreshClick() {
        // Reruns the whole first-page load through loadData, including the network check and the
        // loading dialog.
        loadData(null);
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        // Without a network type the state layout is switched, any open loading dialog is closed
        // and no request is made.
        if (TextUtils.isEmpty(AppUtils.getNetworkType(this))) {
            mStateLayout.showContentView();
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            return;
        }
        mStateLayout.showLoadingView();
        loadingDialog.show();
        // A refresh load: pageIndex goes back to 1 and a successful response replaces the whole
        // list.
        loadGoods(true);
    }

    /**
     * 收藏/取消收藏
     *
     * @param position
     */
    private void toggleCollection(GoodsDetailsV2Bean bean, final int position) {
        // Items without goods detail are ignored, so no request is made.
        if (bean == null || bean.getGoods_detail() == null) {
            return;
        }

        // is_del is "1" when the item is already collected and "0" otherwise, so one call removes
        // the item and the next adds it back.
        ApiService.request("/sendcollection?vue=true"
                + "&goods_id=" + bean.getGoods_detail().getGoods_id()
                + "&is_del=" + (bean.isIs_collection() ? "1" : "0")
                + "&collection_price=" + bean.getGoods_detail().getChina_goods_price()
                + "&p_from=" + bean.getGoods_detail().getP_from()
                + "&sku_id=" + bean.getGoods_detail().getSku_id()
                + "&act_id=" + bean.getGoods_detail().getAct_info().getAct_id()
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            public void handleResponse(ResponseBody response) {
                try {
                    String content = new JSONObject(response.string()).toString();
                    JSONObject jsonObject = new JSONObject(content);
                    // Looks for the holder at layout position 0 to decide which update path runs,
                    // not for the clicked row.
                    BaseViewHolder viewHolder = (BaseViewHolder) recycler.findViewHolderForLayoutPosition(0);
                    if (viewHolder == null) {
                        // With no holder at position 0, the flag is set from rel and the whole
                        // list is redrawn, and no collect event is reported.
                        bean.setIs_collection(
                                TextUtils.equals("0", jsonObject.getJSONObject("data").getString("rel"))
                        );
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    // A rel of "0" means the item is now collected; only that branch reports a
                    // "collect" goods event before setting the flag.
                    if (TextUtils.equals("0", jsonObject.getJSONObject("data").getString("rel"))) {
                        //点击收藏
                        reportGoodsEvent(bean.getGoods_detail().getGoods_id(), bean.getGoods_detail().getSku_id(),
                                bean.getGoods_detail().getAct_id(), "collect", "");
                        bean.setIs_collection(true);
                    } else {
                        bean.setIs_collection(false);
                    }
                    adapter.notifyItemChanged(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable t) {
                // Any request error shows a toast and leaves the collect flag as it was.
                ToastUtils.show("网络异常，收藏失败！");
            }

            @Override
            public void onNext(Object o) {
                handleResponse((ResponseBody) o);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 点击分享
     *
     * @param bean
     */
    private void shareGoods(GoodsDetailsV2Bean bean) {
        // Checks the network before anything else, so offline taps report no share event.
        if (TextUtils.isEmpty(AppUtils.getNetworkType(this))) {
            ToastUtils.show("网络异常，请检查网络！");
            return;
        }
        if (bean != null && bean.getGoods_detail() != null) {
            reportGoodsEvent(bean.getGoods_detail().getGoods_id(), bean.getGoods_detail().getSku_id(),
                    bean.getGoods_detail().getAct_id(), "share", "");
            requestShareInfo(bean.getGoods_detail());
        }
    }

    /**
     * 获取分享配置，按配置直接分享或弹出分享渠道
     *
     * @param detail
     */
    private void requestShareInfo(GoodsDetailsV2Bean.GoodsDetailBean detail) {
        // Sends p_from, act_id, sku_id and goods_id as a JSON string, with "goods_detail" as the
        // share scene.
        Map map = new HashMap<>();
        map.put("p_from", detail.getP_from());
        map.put("act_id", detail.getAct_id());
        map.put("sku_id", detail.getSku_id());
        map.put("goods_id", detail.getGoods_id());
        GoodsApi.getShareInfo(this, JsonUtils.toJson(map), "goods_detail", new ResultCallback<ShareBean>() {
            @Override
            public void onSuccess(BaseBean<ShareBean> shareBeanBaseBean) {
                if (shareBeanBaseBean != null) {
                    shareBean = shareBeanBaseBean.getData();
                    if (shareBean != null) {
                        // Status 0 shares straight to WeChat as a mini program; otherwise the
                        // channel dialog is shown only when the list is non-empty, and an empty
                        // list or a failed request does nothing.
                        if (shareBean.getStatus() == 0) {
                            shareToWeChat(detail);
                        } else if (shareBean.getList() != null && shareBean.getList().size() > 0) {
                            NewShareDialog dialog = new NewShareDialog();
                            dialog.setShareList(shareBean.getList());
                            dialog.show(getSupportFragmentManager(), "NewShareDialog");
                            // Maps the channel key picked in the dialog to a share target: weixin
                            // uses the mini program, while weixin_pyq, dingding and alipay share
                            // the web URL the dialog supplies; any other key shares nothing but is
                            // still tracked.
                            dialog.setOnShareListener((platform, desc, shareUrl) -> {
                                if (TextUtils.equals("weixin", platform)) {
                                    shareToWeChat(detail);
                                } else if (TextUtils.equals("weixin_pyq", platform)) {
                                    shareToPlatform(detail, shareUrl, SHARE_MEDIA.WEIXIN_CIRCLE);
                                } else if (TextUtils.equals("dingding", platform)) {
                                    shareToPlatform(detail, shareUrl, SHARE_MEDIA.DINGTALK);
                                } else if (TextUtils.equals("alipay", platform)) {
                                    shareToPlatform(detail, shareUrl, SHARE_MEDIA.ALIPAY);
                                }
                                try {
                                    JSONObject param = new JSONObject();
                                    param.put("平台", "APP-Android");
                                    param.put("名称", detail.getGoods_name());
                                    param.put("ID", detail.getGoods_id());
                                    param.put("p_from", detail.getP_from());
                                    param.put("来源", pageId);
                                    param.put("描述", desc);
                                    ZhugeSDK.getInstance().track(AggregationListActivity.this, "分享_商品详情", param);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, String errMsg) {
            }
        });
    }

    /**
     * 以小程序形式分享
     *
     * @param detail
     */
    private void shareToWeChat(GoodsDetailsV2Bean.GoodsDetailBean detail) {
        // Shares the goods logo and name as a mini program whose path carries the goods id, the
        // default sku's p_from and the activity id from act info.
        new ShareHelper().shareMiniProgram(this, AppUtils.getImageUrl(detail.getLogo_url()), detail.getGoods_name(),
                "pages/goods/goods?goods_id=" + detail.getGoods_id() + "&p_from=" + detail.getDefault_sku().getP_from()
                        + "&act_id=" + detail.getAct_info().getAct_id());
    }

    /**
     * 加载商品列表
     *
     * @param isRefresh
     */
    private void loadGoods(boolean isRefresh) {
        // A refresh starts again at page 1, while load-more moves to the next page before the
        // request is sent.
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }

        GoodsApi.getAggregationList(this, goodsId, skuId, "p_from", actId, category, pageIndex + ""
                , pageSize + "", new ResultCallback<RecommendAggragationBean>() {
                    @Override
                    public void onSuccess(BaseBean<RecommendAggragationBean> recommendGoodsBean) {
                        if (recommendGoodsBean != null && recommendGoodsBean.getData() != null) {
                            RecommendAggragationBean recommendAggragationBean = recommendGoodsBean.getData();
                            // A refresh response replaces the list and clears loadMoreDisabled,
                            // which lets scrolling trigger further pages.
                            if (isRefresh) {
                                //再次请求之后 将列表替换
                                adapter.setNewData(recommendAggragationBean.getList());
                                //允许加载更多
                                loadMoreDisabled = false;
                            } else {
                                // In load-more mode a non-empty page is appended, and whether the
                                // page was empty picks which adapter completion call follows.
                                if (recommendAggragationBean.getList() != null && recommendAggragationBean.getList().size() > 0) {
                                    adapter.addData((Collection) recommendAggragationBean.getList());
                                }
                                if (recommendAggragationBean.getList() != null && recommendAggragationBean.getList().size() != 0) {
                                    adapter.loadMoreComplete();
                                } else {
                                    adapter.loadMoreEnd();
                                }
                            }
                        }
                        hideLoadingWhenOffline();
                    }

                    @Override
                    public void onFailure(Throwable e, String errMsg) {
                        // Failures are logged, a failed load-more steps pageIndex back, the
                        // loading dialog is closed and the adapter completion call runs.
                        Logger.d("商品详情接口报错:" + e.getMessage());
                        if (!isRefresh) {
                            pageIndex--;
                        }
                        hideLoadingWhenOffline();
                        adapter.loadMoreComplete();
                    }
                });
    }

    /**
     * 直接分享到平台
     *
     * @param detail
     * @param share_url
     * @param share_media
     */
    private void shareToPlatform(GoodsDetailsV2Bean.GoodsDetailBean detail, String share_url, SHARE_MEDIA share_media) {
        ShareHelper shareHelper = new ShareHelper();
        // Shares a web page titled with the goods name, using the goods logo as its image and the
        // share_content string as its text, to the chosen platform.
        shareHelper.shareWeb(this, share_url, detail.getGoods_name(),
                new UMImage(this, AppUtils.getImageUrl(detail.getLogo_url())),
                getResources().getString(R.string.share_content), share_media
        );
    }

    /**
     * 添加购物车
     *
     * @param buyType 1：立即购买 2：添加到购物车
     */
    private void addToCartOrBuy(GoodsDetailsV2Bean bean, final int buyType) {
        GoodsDetailsV2Bean.GoodsDetailBean detail = bean.getGoods_detail();

        // The loading dialog shows while the sku list loads and is dismissed in both callbacks.
        loadingDialog.show();
        GoodsApi.getGoodsSkuList(
                detail.getAct_id(),
                detail.getSku_id(),
                detail.getP_from(),
                detail.getGoods_id(),
                "1",
                new ResultCallback<GoodSkuListBean>() {
                    @Override
                    public void onSuccess(BaseBean<GoodSkuListBean> skuListBeanBaseBean) {
                        loadingDialog.dismiss();
                        if (skuListBeanBaseBean != null && skuListBeanBaseBean.getData() != null) {
                            final GoodSkuListBean skuListBean = skuListBeanBaseBean.getData();
                            // A status of "50" lets the purchase go ahead; any other status shows
                            // a sold-out toast.
                            if (skuListBean.getStatus().equals("50")) {
                                // With more than one sku the user picks one in the sku dialog;
                                // otherwise the single sku is added directly with count 1.
                                if (skuListBean.getSku_list().size() > 1) {
                                    //大于1个sku则显示选择弹窗
                                    showSkuDialog(bean, skuListBean, detail.getSku_id(), buyType);
                                } else {
                                    String trackTitle, is_buy_now;
                                    if (buyType == 1) {
                                        reportGoodsEvent(detail.getGoods_id(), detail.getSku_id(), detail.getAct_id(), "buy", "1");
                                        // An is_zfb_sku value of 1 switches the tracking title to
                                        // the Alipay-special variant.
                                        if (bean.getIs_zfb_sku() != 1) {
                                            trackTitle = "商品聚合页列表_立即购买";
                                        } else {
                                            trackTitle = "商品聚合页列表_立即购买_支付宝专场";
                                        }
                                        trackGoodsEvent("点击_页面", trackTitle, detail.getGoods_id(), detail.getGoods_name(), detail.getChina_goods_price(), detail.getChina_vip_price());
                                        is_buy_now = "1";
                                    } else {
                                        reportGoodsEvent(detail.getGoods_id(), detail.getSku_id(), detail.getAct_id(), "cart", "1");
                                        trackTitle = "商品聚合页列表_购物车";
                                        trackGoodsEvent("点击_页面", trackTitle, detail.getGoods_id(), detail.getGoods_name(), detail.getChina_goods_price(), detail.getChina_vip_price());
                                        is_buy_now = "";
                                    }
                                    // community_id comes from the "shequid" Intent extra, and
                                    // is_buy_now is "1" for buy-now and empty for the cart.
                                    String url = "/addgoodstocart?vue=true"
                                            + "&goods_id=" + bean.getGoods_detail().getGoods_id()
                                            + "&sku_id=" + bean.getGoods_detail().getSku_id()
                                            + "&act_id=" + bean.getGoods_detail().getAct_id()
                                            + "&count=1"
                                            + "&select=true&del=false"
                                            + "&community_id=" + getIntent().getStringExtra("shequid")
                                            + "&p_from=" + bean.getP_from()
                                            + "&page_id=" + pageId
                                            + "&is_buy_now=" + is_buy_now;
                                    String priceTrack;
                                    // The reported price is the normal price when is_vip is 0 and
                                    // the vip price in every other case.
                                    if (bean.getGet_vip_set().getIs_vip() == 0) {
                                        priceTrack = detail.getChina_goods_price();
                                    } else {
                                        priceTrack = detail.getChina_vip_price();
                                    }
                                    // The direct path sends no instalment values: fqNum is 0 and
                                    // hb_fq_num is empty.
                                    requestCartOrBuy(url, 0, buyType, priceTrack, bean.getGoods_detail().getSku_id(), detail.getGoods_id(), "", detail.getGoods_name(), detail.getChina_goods_price(), detail.getChina_vip_price());
                                }
                            } else {
                                ToastUtils.show("此商品已售罄");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errMsg) {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 展示sku选择弹窗
     *
     * @param bean
     * @param skuListBean
     * @param selSkuId
     * @param type        1:直接购买  2：添加到购物车
     */
    private void showSkuDialog(GoodsDetailsV2Bean bean, final GoodSkuListBean skuListBean, final String selSkuId, final int type) {
        // The lambda receives the selection confirmed in the sku dialog: buy mode, instalment
        // values, the chosen sku, whether it was picked, the count, a price alert and the
        // isFirstOnBack flag.
        GoodsDetailsSkuDialog dialog = new GoodsDetailsSkuDialog(this, selSkuId, skuListBean, "1", pageId, pageName, "1",
                (buyType, fqNum, selSku, isSelected, counts, alert, hb_fq_num, isFirstOnBack) -> {
                    String is_buy_now;
                    // Goods whose default sku p_from is member_yiyuan are only sold to users with
                    // is_vip 4 or 7; anyone else gets a confirm dialog whose confirm posts an
                    // RxBus event and closes this page.
                    if (TextUtils.equals("member_yiyuan", bean.getGoods_detail().getDefault_sku().getP_from())
                            && bean.getGet_vip_set().getIs_vip() != 4 && bean.getGet_vip_set().getIs_vip() != 7) {
                        hideLoadingWhenOffline();
                        //不是一元购会员
                        new ConfirmDialog(AggregationListActivity.this, () -> {
                            RxBusBean rxBusBean = new RxBusBean();
                            rxBusBean.setAction(4);
                            RxBus.post(rxBusBean);
                            RxBusBean rxBusBean100 = new RxBusBean();
                            rxBusBean100.setAction(100);
                            RxBus.post(rxBusBean100);
                            //关闭当前页面
                            finish();
                        }).show();
                    } else {
                        String trackTitle;
                        if (type == 1) {
                            is_buy_now = "1";
                            reportGoodsEvent(selSku.getGoods_id(), selSku.getSku_id(), selSku.getAct_id(), "buy", counts + "");
                            // When isSelected is set the Alipay-special title depends on the
                            // chosen sku's is_zfb_sku; otherwise it depends on the list item's
                            // flag.
                            if (isSelected) {
                                if (selSku.getIs_zfb_sku() != 1) {
                                    trackTitle = "商品聚合页列表_立即购买";
                                } else {
                                    trackTitle = "商品聚合页列表_立即购买_支付宝专场";
                                }
                                trackGoodsEvent("点击_页面", trackTitle, selSku.getGoods_id(), selSku.getSku_name(), selSku.getChina_goods_price(), selSku.getChina_vip_price());
                            } else {
                                if (bean.getIs_zfb_sku() != 1) {
                                    trackTitle = "商品聚合页列表_立即购买";
                                } else {
                                    trackTitle = "商品聚合页列表_立即购买_支付宝专场";
                                }
                                trackGoodsEvent("点击_页面", trackTitle, selSku.getGoods_id(), selSku.getSku_name(), selSku.getChina_goods_price(), selSku.getChina_vip_price());
                            }
                        } else {
                            is_buy_now = "";
                            reportGoodsEvent(selSku.getGoods_id(), selSku.getSku_id(), selSku.getAct_id(), "cart", counts + "");
                            trackGoodsEvent("点击_页面", "商品聚合页列表_购物车", selSku.getGoods_id(), selSku.getSku_name(), selSku.getChina_goods_price(), selSku.getChina_vip_price());
                        }

                        String url = "/addgoodstocart?vue=true" + "&goods_id=" + selSku.getGoods_id() + "&sku_id=" + selSku.getSku_id()
                                + "&act_id=" + selSku.getAct_id() + "&count=" + counts + "&select=true" + "&del=false"
                                + "&community_id=" + getIntent().getStringExtra("shequid")
                                + "&p_from=" + selSku.getP_from()
                                + "&page_id=" + pageId
                                + "&is_buy_now=" + is_buy_now;

                        // For p_from values that AppUtils treats as redirects, the sku's
                        // location_type page is opened with a page_source suffix and no cart
                        // request is sent.
                        if (AppUtils.isRedirectPFrom(selSku.getP_from())) {
                            AppUtils.openPage(AggregationListActivity.this, selSku.getLocation_type() + "&page_source=" + AppUtils.getPageSource(pageId), AppUtils.getPageSource(pageId));
                            hideLoadingWhenOffline();
                        } else {
                            // Nothing further is requested unless the dialog reports
                            // isFirstOnBack.
                            if (isFirstOnBack) {
                                // Advance goods with buyType 0, or any depositexpand goods, skip
                                // the cart and go to the activity order-confirm page, after a
                                // login check.
                                if ((buyType == 0 && TextUtils.equals("advance", selSku.getP_from())) || TextUtils.equals("depositexpand", selSku.getP_from())) {
                                    if (AppUtils.checkLogin(AggregationListActivity.this)) {
                                        //直接跳订单确认页
                                        openPage("/dist/actorderconfrim?"
                                                + "p_from=" + selSku.getP_from()
                                                + "&act_id=" + selSku.getAct_id()
                                                + "&goods_id=" + selSku.getGoods_id()
                                                + "&sku_id=" + selSku.getSku_id()
                                                + "&from_type=" + selSku.getP_from()
                                        );
                                    }
                                } else {
                                    String priceTrack;
                                    // The dialog's alert string is passed on as the price used for
                                    // add_cart reporting.
                                    priceTrack = alert;
                                    requestCartOrBuy(url, fqNum, buyType, priceTrack, selSku.getSku_id(), selSku.getGoods_id(), hb_fq_num, selSku.getSku_name(), selSku.getChina_goods_price(), selSku.getChina_vip_price());
                                }
                            }
                        }
                    }
                });
        // The dialog is shown only while the activity is alive, since it is built from this
        // activity.
        if (!AppUtils.isActivityDestroyed(this)) {
            dialog.showWithType(type);
        }
    }

    /**
     * 加入购物车或立即购买
     *
     * @param url
     * @param fqNum
     * @param price_alert 选中销售价
     * @param hb_fq_num
     */
    private void requestCartOrBuy(String url, int fqNum, final int buyType, String price_alert, final String sku_id, final String goods_id, final String hb_fq_num, final String goods_name, final String goods_price, final String vip_price) {
        // An errno of 0 means success: buyType 2 tracks the event, shows a toast and reports
        // add_cart with the price; any other buyType opens order confirm with the sku and
        // instalment count. Any other errno shows the server's errmsg.
        ApiService.request(url).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            public void handleResponse(ResponseBody responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject((new JSONObject(responseBody.string()).toString()));
                    if (jsonObject.getInt("errno") == 0) {
                        if (buyType == 2) {
                            trackGoodsEvent("状态_" + pageName + "_加入购物车_成功", "", goods_id, goods_name, goods_price, vip_price);
                            ToastUtils.show("添加成功");
                            reportStat("add_cart", price_alert, goods_id);
                        } else {
                            //直接跳订单确认页
                            openPage("/dist/orderconfirm?"
                                    + "goods_id=" + goods_id
                                    + "&sku_id=" + sku_id
                                    + "&hb_fq_num=" + hb_fq_num
                            );
                        }
                    } else {
                        ToastUtils.show(jsonObject.getString("errmsg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
                // The loading dialog closes when the request completes.
                hideLoadingWhenOffline();
            }

            @Override
            public void onError(Throwable e) {
                // Only connection, unknown-host and timeout errors show a toast; all other errors
                // pass silently.
                if (e instanceof ConnectException
                        || e instanceof UnknownHostException
                        || e instanceof TimeoutException
                        || e instanceof SocketTimeoutException) {
                    ToastUtils.show("网络异常，请检查网络");
                }
            }

            @Override
            public void onNext(Object o) {
                handleResponse((ResponseBody) o);
            }
        });
    }

    /**
     * 点击与曝光数据上报
     *
     * @param goodsId  商品id
     * @param skuId    skuId
     * @param scene    场景 点击click，分享share，购买buy，购物车cart，收藏collect
     * @param actId    活动id
     * @param position 曝光位置
     */
    private void reportGoodsEvent(String goodsId, String skuId, String actId, String scene, String position) {
        //上报参数
        goodsParams.clear();
        // Builds a one-element JSON array of goods, sku, activity and trace ids; a null or empty
        // actId is sent as "" because TextUtils.isEmpty is true for both.
        String version = AppUtils.getVersionName();
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("sku_id", skuId);
        map.put("act_id", TextUtils.isEmpty(actId) ? "" : actId);
        map.put("trace_id", traceId);
        map.put("trace_info", traceInfo);
        goodsParams.add(map);
        String json = new Gson().toJson(goodsParams);
        // Unlike reportExposure, this passes pageId rather than pageName in the page field, and
        // the response body is ignored.
        ApiService.reportGoodsAction(
                version,
                "android",
                DeviceInfo.getDeviceModel(),
                DeviceInfo.Identifier.of(this).getValue() + "",
                Build.VERSION.RELEASE,
                scene,
                position,
                json,
                pageId,
                DeviceInfo.getDeviceId(this),
                AppUtils.getNetworkType(this)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {

            @Override
            public void onError(Throwable t) {
                Logger.d("商品详情曝光 == " + t.getMessage());
            }

            @Override
            public void onNext(Object o) {
                handleResponse((ResponseBody) o);
            }

            public void handleResponse(ResponseBody checkContentBean) {
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 数据统计
     */
    private void reportStat(String eventName, String price_alert, String goods_id) {
        // Forwards the event name, price and goods id to StatUtils, with the other fields left
        // empty.
        StatUtils.trackEvent(AggregationListActivity.this, eventName, price_alert, "", "", "", goods_id);
    }

    /**
     * Sends a tracking event named by type, carrying goods name, id, prices, page id, the fixed
     * page name and title as the description.
     */
    private void trackGoodsEvent(String type, String title, String goodsId, String goodsName, String show_price, String vip_price) {
        try {
            JSONObject param = new JSONObject();
            param.put("平台", "APP-Android");
            param.put("名称", goodsName);
            param.put("ID", goodsId);
            param.put("价格", show_price);
            param.put("会员价", vip_price);
            param.put("page_id", pageId);
            param.put("页面", "千人千面_推荐_商品聚合列表");
            param.put("描述", title);
            ZhugeSDK.getInstance().track(this, type, param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
