/*
 * Builds the home feed, a six-column grid backed by one HomeLikeInfoAdapterE. The adapter receives
 * a home index response plus many separately fetched sections (seckill, flash sales, live,
 * ceramics, categories and others); most arrive through their own adapter setter when the request
 * returns on the main thread, and a few go to the parent HomeFragment. Loading starts in lazyLoad,
 * which shows cached or preloaded data, while pull-to-refresh, RxBus events, resume and unhide
 * fetch the index again; loadAllSections then fires the section requests in parallel. Paging goes
 * through loadMore, a stage counter that appends special activity items, then the first recommend
 * page with ads spliced in, then further recommend pages. The fields dataList, specialCount,
 * headerCount, insertedAdCount and pageSource, and the two sticky tab strips, are shared by these
 * paths, so adapter positions and strip selections must stay in step.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseOnceFragment;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.ClassificationBean;
import com.velvenia.dolphinhouse.entity.HomeBaoyouBean;
import com.velvenia.dolphinhouse.entity.HomeBean;
import com.velvenia.dolphinhouse.entity.HomeCPWBean;
import com.velvenia.dolphinhouse.entity.HomeCeramicsBean;
import com.velvenia.dolphinhouse.entity.HomeIndexBean;
import com.velvenia.dolphinhouse.entity.HomeLaoUserBean;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.entity.HomeLittleBlackCardBean;
import com.velvenia.dolphinhouse.entity.HomeLiveBean;
import com.velvenia.dolphinhouse.entity.HomeMRBPGoodsBean;
import com.velvenia.dolphinhouse.entity.HomeNianKaBean;
import com.velvenia.dolphinhouse.entity.HomeSeckillContentBean;
import com.velvenia.dolphinhouse.entity.HomeSeckillTimeBean;
import com.velvenia.dolphinhouse.entity.HomeSeekBean;
import com.velvenia.dolphinhouse.entity.HomeSpecialBean;
import com.velvenia.dolphinhouse.entity.HomeSpecialNewBean;
import com.velvenia.dolphinhouse.entity.HomeTodayFlashSales;
import com.velvenia.dolphinhouse.entity.HomeTopBean;
import com.velvenia.dolphinhouse.entity.HomeXinRenBean;
import com.velvenia.dolphinhouse.entity.NewPeopleCouponBean;
import com.velvenia.dolphinhouse.entity.OneThousandPeopleIntoAdvertisingBean;
import com.velvenia.dolphinhouse.entity.OneThousandPeopleIntoGuessLoveBean;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.entity.TodayFlashSalesPushBean;
import com.velvenia.dolphinhouse.events.LogoutEvent;
import com.velvenia.dolphinhouse.events.VipStatusEvent;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.activity.LiveListActivity;
import com.velvenia.dolphinhouse.ui.activity.LivePlayActivity;
import com.velvenia.dolphinhouse.ui.activity.MainActivity;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.adapter.HomeLikeInfoAdapterE;
import com.velvenia.dolphinhouse.ui.dialog.OperationDialog;
import com.velvenia.dolphinhouse.ui.dialog.PushDialog;
import com.velvenia.dolphinhouse.ui.view.CenterShowHorizontalScrollView;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.ui.view.RecyclerItemDecoration;
import com.velvenia.dolphinhouse.ui.view.SlideView;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.DeviceUtils;
import com.velvenia.dolphinhouse.utils.JsonUtils;
import com.velvenia.dolphinhouse.utils.ListUtils;
import com.velvenia.dolphinhouse.utils.LoginHelper;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.zhuge.analysis.stat.ZhugeSDK;

import okhttp3.ResponseBody;

import io.reactivex.observers.DisposableObserver;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeAHomeFragment extends BaseOnceFragment {
    /**
     * Message codes for flashSalesHandler. MSG_TIME_END reloads the flash sale section when the
     * next sale starts. MSG_FLASH_PUSH carries a title and text in its Bundle and posts a local
     * notification.
     */
    public static final int MSG_TIME_END = 1;
    public static final int MSG_FLASH_PUSH = 2;
    /**
     * Main feed list. onScrolled toggles the sticky strips from its first visible position, and
     * the seckill and recommend loaders scroll it to keep the chosen section at the top.
     */
    @BindView(R.id.rv_home_home)
    RecyclerView rv_home_home;
    /**
     * Normal pull-to-refresh container. Its refresh listener calls requestHomeData, and its
     * load-more listener (set in setListeners) drives loadMore. Both finishRefresh and
     * finishLoadMore are called from several request callbacks.
     */
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srl_refresh_layout;
    /**
     * Shown instead of the normal container only when dispatchLoad finds no network and no cached
     * index JSON. Its own refresh listener also calls requestHomeData, and a successful response
     * swaps the two containers back.
     */
    @BindView(R.id.srl_refresh_nonet)
    SmartRefreshLayout srl_refresh_nonet;
    private GridLayoutManager gridLayoutManager;
    private HomeLikeInfoAdapterE adapter;
    /**
     * Item list the adapter receives through setItems. Recommend loading keeps the first
     * specialCount entries and replaces everything after them with a null separator followed by
     * recommend items, into which ad and guess-love rows are inserted. Positions in it are offset
     * by adapter.headerCount when notifying the adapter.
     */
    private List<Object> dataList = new ArrayList<>();
    /**
     * Load-more stage. 1 means special activities are next, 2 means the first recommend page is
     * next, and 3 or more means further recommend pages. Every full refresh resets it to 1, and
     * failed stages decrement it so the same stage runs again.
     */
    private int pageNo = 1;
    /**
     * Index in dataList where the version-2 special activities begin. It is set just before they
     * are appended, and a retry keeps only the entries before it. It is separate from
     * adapter.headerCount, which offsets adapter positions.
     */
    private int headerCount;
    /**
     * Current recommend page for the selected category. A tab change resets it to 1, and loadMore
     * raises it for pages beyond the first.
     */
    private int recommendPage = 1;
    /**
     * Cleared once a top-tab response with info has been passed to the parent fragment. After
     * that, loadTopBanner skips the request on every later section reload.
     */
    private boolean shouldLoadTop = true;
    /**
     * Starts true and becomes false in the first onPause. onResume therefore re-fetches the index
     * only on resumes that follow a pause, not on the first resume after creation.
     */
    private boolean needRefreshOnResume = true;
    /**
     * Number of special activity items in dataList. It is the offset where recommend rows start,
     * it is part of the threshold that shows the sticky recommend strip, and it feeds the one-time
     * item decoration.
     */
    private int specialCount = 0;
    /**
     * Makes sure the RecyclerItemDecoration is added only once. Each recommend load would
     * otherwise add another decoration and stack the spacing.
     */
    private boolean isFirstDecoration = true;
    /**
     * Guards the version-2 special request against overlap: a second call returns at once while
     * one is in flight. The flag is cleared on error, on completion and in the non-empty success
     * branch.
     */
    private boolean isLoadingSpecial;

    // 管理RxJava订阅
    io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Recommend category filter sent with each recommend request. When it is empty,
     * loadRecommendSection also fetches ads to splice into the feed; any other value disables ads.
     */
    private String categoryId = "";
    private int screenWidth;
    /**
     * Tracking label of the selected recommend tab, built as homeTitle, a fixed middle part and
     * the tab's short name. It is sent with recommend exposures and goods-detail intents, and
     * reportExposure does nothing while it is empty.
     */
    private String pageSource;
    private List<Map<String, String>> exposeList = new ArrayList<>();
    /**
     * Sticky copies of the seckill and recommend tab rows that sit above the list. onScrolled
     * shows or hides each one together with its background and divider views.
     */
    @BindView(R.id.cshsv_home_seckill_time_tab)
    CenterShowHorizontalScrollView cshsv_home_seckill_time;
    @BindView(R.id.cshsv_home_tuijian_time_tab)
    CenterShowHorizontalScrollView cshsv_home_tuijian_time_tab;
    @BindView(R.id.view_home_seckill_time_tab)
    View view_home_seckill_time_tab;
    @BindView(R.id.view_home_seckill_time_line)
    View view_home_seckill_time_line;
    @BindView(R.id.view_home_tuijian_time_tab)
    View view_home_tuijian_time_tab;
    @BindView(R.id.view_home_tuijian_time_line)
    View view_home_tuijian_time_line;

    //秒杀专区埋点
    private String seckillPageSource;
    /**
     * select parameter for the seckill list request. The adapter's rush-to-buy and soon-start
     * callbacks update it, and the seckill refresh callback reuses it.
     */
    private int seckillIndex = 0;
    /**
     * Currently highlighted name view in the sticky seckill strip. Click and selection handlers
     * deselect it before pointing it at the new tab, so it must be set by showSeckillTabs before
     * any click arrives.
     */
    private TextView selectedSeckillTab;
    /**
     * Description of the last popup type. It is set in handleHomeBean and reused later by the
     * click and close tracking in showToastDialog.
     */
    private String toastDesc = "";
    /**
     * Selected recommend tab index. showClassification resets it to 0 when the new category list
     * is too short for it, and it is passed to adapter.setSelectedTab after each first-page load.
     */
    private int tuijianIndex = 0;
    private TextView selectedTuijianTab;

    private String homeTitle = "首页";
    /**
     * State code from RxBus action 105. "1" makes the handler report pending exposures at once,
     * and onStop reports them only while it is "0".
     */
    private String homeState = "0";
    /**
     * Banner auto-advance handler driven by startBannerTimer and stopBannerTimer.
     */
    private BannerHandler bannerHandler = new BannerHandler(getContext());
    private HomeBean homeBean;
    private boolean isFirstLoad = true;
    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;

    @BindView(R.id.ll_pop_activity)
    SlideView llPopActivity;
    @BindView(R.id.iv_pop_activity_close)
    ImageView mIvPopActivityClose;
    @BindView(R.id.iv_pop_activity_icon)
    ImageView mIvPopActivityIcon;

    //浮标
    @BindView(R.id.iv_piaofu)
    ImageView iv_piaofu;
    /**
     * Running count of feed rows used to place ads. insertAdvertising adds the size of each page
     * including its ads, guess-love inserts add one, and item removals subtract one. onItemClick
     * compares it with totalNum to decide whether to page further.
     */
    private int insertedAdCount = 0;
    /**
     * Total reported by the first recommend page. onItemClick requests another page only while
     * insertedAdCount has not passed it.
     */
    private int totalNum = 0;

    /**
     * Last guess-love request. Tab changes dispose it so that a late response cannot insert a row
     * into the new category's list.
     */
    private DisposableObserver<OneThousandPeopleIntoGuessLoveBean> guessLoveDisposable;
    /**
     * Ads still waiting to be placed for the default category. insertAdvertising removes each
     * entry once it is handled, and the field is null when a specific category is selected.
     */
    List<OneThousandPeopleIntoAdvertisingBean.DataBean.ListBean> advertisingList;
    HomeXinRenBean newUserBean;
    private Map<String, HomeTodayFlashSales.DataBean.ListBean> flashSalesMap = new HashMap<>();

    /**
     * Handler bound to the thread that creates the fragment. Reload messages carry the token
     * "timeEnd" and push messages carry the interned act id, so each kind can be cancelled on its
     * own with removeCallbacksAndMessages.
     */
    private Handler flashSalesHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_TIME_END) {
                loadTodayFlashSales();
            } else if (msg.what == MSG_FLASH_PUSH) {
                Logger.d("今日闪购:发送通知");
                showNotification(msg.getData().getString("title"), msg.getData().getString("text"));
                Logger.d("今日闪购:发送通知----" + msg.getData().getString("title") + "----" + msg.getData().getString("text"));
            }
        }
    };
    @BindView(R.id.iv_skeleton_view)
    ImageView iv_skeleton_view;
    /**
     * Placeholder shown over iv_skeleton_view only on the online path of dispatchLoad. It is
     * hidden once home data is shown.
     */
    SkeletonScreen skeletonScreen;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_home;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    /**
     * screenWidth must be read before dispatchLoad, because showHomeData passes it to the adapter.
     * Online, dispatchLoad only shows preloaded data, and RxBus or a pull-to-refresh brings fresh
     * data, so registerRxBus must run here before any preload event is missed.
     */
    @Override
    protected void lazyLoad() {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        dispatchLoad();
        registerRxBus();

        if (getContext() != null) {
            srl_refresh_layout.setHeaderHeight(50.0F);
            // The same color is given three times, so every step of the material header spinner
            // uses one color.
            srl_refresh_layout.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}));
            srl_refresh_layout.setRefreshFooter(new CustomFooter(getContext()));
            // Fires when the user pulls down or when autoRefresh is called from the RxBus handler.
            // It is the main path into requestHomeData.
            srl_refresh_layout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> requestHomeData());
        }
    }

    /**
     * Offline: shows the index JSON cached by earlier successful requests, or the no-network
     * container if there is none. Online: shows the skeleton and, if RemoteApi already holds a
     * preloaded home response, displays it at once; otherwise the display waits for a
     * HomeIndexBean event on RxBus.
     */
    private void dispatchLoad() {
        String networkType = CommonUtils.getNetworkType(context);
        if (TextUtils.isEmpty(networkType)) {
            ToastUtils.showShortToast("网络异常，请检查网络");
            String json = SpUtils2.getString(AppConstants.homeIndexCatch);
            // A failed parse is only logged, which leaves the screen empty with neither container
            // switched.
            if (!TextUtils.isEmpty(json)) {
                try {
                    HomeIndexBean homeIndexBean = JsonUtils.fromJson(json, HomeIndexBean.class);
                    HomeBean homeBean = homeIndexBean.getHomeBean();
                    showHomeData(homeBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                srl_refresh_layout.setVisibility(View.GONE);
                srl_refresh_nonet.setVisibility(View.VISIBLE);
                srl_refresh_nonet.setHeaderHeight(50.0F);
                srl_refresh_nonet.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}));
                srl_refresh_nonet.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> requestHomeData());
            }
        } else {
            // cachedHome doubles as a flag for the RxBus handler. While it is null, a
            // HomeIndexBean event is shown; once the preloaded response has been displayed here,
            // that event is ignored so the adapter is not rebuilt twice.
            cachedHome = null;
            skeletonScreen = com.ethanhua.skeleton.Skeleton.bind(iv_skeleton_view)
                    .load(R.layout.skeleton_view)
                    .show();

            if (RemoteApi.getCachedHome() != null) {
                cachedHome = RemoteApi.getCachedHome();
                showHomeData(RemoteApi.getCachedHome());
            }
        }
    }

    /**
     * Reads the bundled asset hometoptitle.json line by line into one string, parses it with Gson,
     * and hands it to the parent HomeFragment when it has info. The cast means the parent must be
     * a HomeFragment, and any read, parse or cast failure is only logged.
     */
    private void loadTopTitleFromAssets() {
        StringBuilder builder = new StringBuilder();
        if (context != null) {
            try {
                AssetManager assetManager = context.getAssets();
                BufferedReader reader = new BufferedReader(new InputStreamReader(assetManager.open("hometoptitle.json")));
                String line;
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                reader.close();
                HomeTopBean topBean = new Gson().fromJson(builder.toString(), HomeTopBean.class);
                if (topBean != null && topBean.getData() != null && topBean.getData().getInfo() != null
                        && getParentFragment() != null) {
                    ((HomeFragment) getParentFragment()).updateTopTabs(topBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the home index and either builds the adapter (first time) or resets paging and data
     * on the existing one, then starts all section loads. loadNewPeopleCoupon is started
     * alongside, without waiting for the index response.
     */
    private void requestHomeData() {
        exposeList.clear();
        RemoteApi.getHomeIndex().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers
                .mainThread()).subscribe(new DisposableObserver<HomeBean>() {
            @Override
            public void onError(Throwable e) {
                // Either container may have started this refresh, so both are finished. On the
                // container that is not refreshing, the call has nothing to stop.
                srl_refresh_layout.finishRefresh();
                srl_refresh_nonet.finishRefresh();
                // Only connectivity-type failures produce a toast; other errors end the refresh
                // silently.
                if (e instanceof ConnectException || e instanceof UnknownHostException || e instanceof TimeoutException) {
                    ToastUtils.showShortToast("网络异常，请检查网络");
                }
            }

            @Override
            public void onComplete() {
                srl_refresh_layout.finishRefresh();
                srl_refresh_nonet.finishRefresh();
            }

            @Override
            public void onNext(HomeBean homeBean) {
                handleResponse(homeBean);
            }

            public void handleResponse(HomeBean homeBean) {
                // The response is cached before errno is checked, so a later offline start shows
                // whatever this call returned. In that case showHomeData would toast its errmsg.
                SpUtils2.putString(AppConstants.homeIndexCatch, JsonUtils.toJson(new HomeIndexBean(homeBean)));
                HomeAHomeFragment.this.homeBean = homeBean;
                // errno 0 marks success, which shows the normal container and hides the skeleton
                // before the adapter is touched.
                if (homeBean.getErrno() == 0) {
                    srl_refresh_nonet.setVisibility(View.GONE);
                    srl_refresh_layout.setVisibility(View.VISIBLE);
                    if (skeletonScreen != null)
                        skeletonScreen.hide();
                    handleHomeBean(homeBean);
                    //移动端首页数据
                    if (adapter == null) {
                        if (HomeAHomeFragment.this.homeBean.getData().getInnerH5() != null) {
                            SpUtils2.putString(AppConstants.isPay, HomeAHomeFragment.this.homeBean.getData().getInnerH5().getAlipay());
                            SpUtils2.putString(AppConstants.payTypeMember, HomeAHomeFragment.this.homeBean.getData().getInnerH5().getPay_type_member());
                        }
                        // Six spans per row, vertical, not reversed.
                        gridLayoutManager = new GridLayoutManager(getContext(), 6, GridLayoutManager.VERTICAL, false);
                        rv_home_home.setLayoutManager(gridLayoutManager);
                        adapter = new HomeLikeInfoAdapterE(getContext(), HomeAHomeFragment.this.homeBean, screenWidth);
                        adapter.enableRefresh();
                        rv_home_home.setAdapter(adapter);
                        setListeners();
                    } else {
                        // Resetting pageNo to 1 makes the next load-more fetch special activities
                        // again, and clearing dataList drops the old specials and recommend rows.
                        pageNo = 1;
                        recommendPage = 1;
                        dataList.clear();
                        adapter.enableRefresh();
                        adapter.setHomeData(HomeAHomeFragment.this.homeBean);
                    }
                    // Runs after the adapter exists, because most section loaders call adapter
                    // setters directly.
                    loadAllSections();
                } else {
                    ToastUtils.showShortToast(homeBean.getErrmsg());
                }

            }
        });

        loadNewPeopleCoupon();
    }


    /**
     * Displays a home response from the offline cache, the preload or an RxBus event. Unlike
     * requestHomeData it always creates a fresh adapter and reattaches listeners, and a null
     * response only shows the network toast.
     */
    private void showHomeData(HomeBean homeBean) {
        if (homeBean == null) {
            ToastUtils.showShortToast("网络异常，请检查网络");
            return;
        }
        if (homeBean.getErrno() == 0) {
            this.homeBean = homeBean;
            if (this.homeBean.getData().getInnerH5() != null) {
                SpUtils2.putString(AppConstants.isPay, this.homeBean.getData().getInnerH5().getAlipay());
                SpUtils2.putString(AppConstants.payTypeMember, this.homeBean.getData().getInnerH5().getPay_type_member());
            }
            gridLayoutManager = new GridLayoutManager(getContext(), 6, GridLayoutManager.VERTICAL, false);
            rv_home_home.setLayoutManager(gridLayoutManager);
            adapter = new HomeLikeInfoAdapterE(getContext(), this.homeBean, screenWidth);
            rv_home_home.setAdapter(adapter);
            // Sections start loading before setListeners, so adapter callbacks fired by an early
            // response may run before the listeners are set.
            loadAllSections();
            setListeners();
            if (skeletonScreen != null)
                skeletonScreen.hide();
            handleHomeBean(homeBean);

        } else {
            ToastUtils.showShortToast(homeBean.getErrmsg());
        }

        loadNewPeopleCoupon();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private void startBannerTimer() {
        // Message 0 is scheduled 4000 ms ahead; BannerHandler reschedules it on each run, so once
        // started the banner advances every four seconds.
        bannerHandler.sendEmptyMessageDelayed(0, 4000);
    }

    private void stopBannerTimer() {
        // Passing null removes every pending message, which ends the self-rescheduling loop.
        bannerHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Inner Handler that moves the adapter's banner ViewPager one page forward on message 0 and
     * then schedules the next step. It reads adapter each time, so the adapter must exist while
     * the loop runs.
     */
    @SuppressLint("HandlerLeak")
    public class BannerHandler extends Handler {
        private WeakReference<Context> contextRef;

        public BannerHandler(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                ViewPager bannerPager = adapter.getBannerPager();
                // A missing pager skips the move but still reschedules, so the loop keeps polling
                // until a banner appears.
                if (bannerPager != null) bannerPager.setCurrentItem(bannerPager.getCurrentItem
                        () +
                        1);
                startBannerTimer();
            }
        }
    }

    /**
     * One subscription handles every RxBusBean subtype. LogoutEvent, HomeIndexBean and
     * VipStatusEvent are checked first by type; any other event is dispatched on its action code.
     */
    private void registerRxBus() {
        RxBus.subscribe(RxBusBean.class, disposables, new RxBus.RxBusCallback<RxBusBean>() {
            @Override
            public void onEvent(RxBusBean event) {
                if (event instanceof LogoutEvent) {
                    // autoRefresh triggers the container's refresh listener, so logout leads to a
                    // full requestHomeData.
                    srl_refresh_layout.autoRefresh();
                    LoginHelper.prefetchPhoneNumber();
                } else if (event instanceof HomeIndexBean) {
                    // Shows a preloaded home response only when dispatchLoad did not already
                    // display one from RemoteApi.getCachedHome.
                    if (cachedHome == null) {
                        Logger.d("预加载成功接收消息");
                        showHomeData(((HomeIndexBean) event).getHomeBean());
                    }
                } else {
                    try {
                        if (event instanceof VipStatusEvent) {
                            // When the VIP status becomes disabled, pending flash-sale pushes and
                            // reloads are dropped and the section is fetched again, which rebuilds
                            // the schedule.
                            if (!((VipStatusEvent) event).getEnabled()) {
                                flashSalesHandler.removeCallbacksAndMessages(null);
                                loadTodayFlashSales();
                            }
                            // Returning here keeps VIP events out of the action-code switch below.
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    int action = event.getAction();
                    switch (action) {
                        // Action 105 carries a state. "1" flushes stored exposures under the
                        // current label. Any other value refreshes the index data in place, or
                        // runs a full pull-refresh if the adapter has not been built yet.
                        case 105:
                            homeState = event.getState();
                            if ("1".equals(homeState)) {
                                reportExposureAll(pageSource);
                            } else {
                                if (adapter == null) {
                                    srl_refresh_layout.autoRefresh();
                                    return;
                                }

                                // Errors are ignored; the existing home data stays on screen.
                                RemoteApi.getHomeIndex().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<HomeBean>() {
                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {
                                    }

                                    @Override
                                    public void onNext(HomeBean homeBean) {
                                        handleResponse(homeBean);
                                    }

                                    public void handleResponse(HomeBean homeBean) {
                                        HomeAHomeFragment.this.homeBean = homeBean;
                                        SpUtils2.putString(AppConstants.homeIndexCatch, JsonUtils.toJson(new HomeIndexBean(homeBean)));
                                        handleHomeBean(homeBean);
                                        // setHomeData updates the existing adapter without
                                        // touching dataList, paging or sections.
                                        adapter.setHomeData(homeBean);

                                    }
                                });
                            }
                            break;
                        // Actions 8 and 3 rebuild the whole feed, but only for users whose
                        // information-flow flag is "1". Other users see no change.
                        case 8:
                        case 3:
                            if (HomeAHomeFragment.this.homeBean != null && HomeAHomeFragment.this.homeBean.getData() != null
                                    && HomeAHomeFragment.this.homeBean.getData().getNewUserData() != null && "1".equals(HomeAHomeFragment.this.homeBean.getData().getNewUserData().getIs_information_flow_user())) {
                                RemoteApi.getHomeIndex().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<HomeBean>() {
                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {
                                    }

                                    @Override
                                    public void onNext(HomeBean homeBean) {
                                        handleResponse(homeBean);
                                    }

                                    public void handleResponse(HomeBean homeBean) {
                                        SpUtils2.putString(AppConstants.homeIndexCatch, JsonUtils.toJson(new HomeIndexBean(homeBean)));
                                        Logger.d("刷新刷新");
                                        HomeAHomeFragment.this.homeBean = homeBean;
                                        handleHomeBean(homeBean);
                                        pageNo = 1;
                                        recommendPage = 1;
                                        dataList.clear();
                                        exposeList.clear();
                                        // A new adapter replaces the old one, so paging, dataList,
                                        // exposures and sections are all reset and the listeners
                                        // are attached to the new instance.
                                        adapter = new HomeLikeInfoAdapterE(getContext(), HomeAHomeFragment.this.homeBean, screenWidth);
                                        rv_home_home.setAdapter(adapter);
                                        loadAllSections();
                                        setListeners();
                                    }
                                });
                            }
                            break;
                        // Action 9 enables the adapter and then refreshes, so the pull-refresh
                        // runs requestHomeData and pending not-interested feedback is sent
                        // alongside it.
                        case 9:
                            if (adapter != null) {
                                adapter.enabled = true;
                            }

                            srl_refresh_layout.autoRefresh();
                            reportNotInterested();
                            break;
                        // Action 10005 reloads only the live section.
                        case 10005:
                            loadLive();
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Sends feedback stored under the not-interested preference key. Nothing is sent when logged
     * out or when nothing is stored. The stored value is removed only when errno is 0 and
     * data.success is 1, so a failed post is sent again on the next action 9.
     */
    private void reportNotInterested() {
        try {
            if (CommonUtils.isNotLoggedIn()) {
                return;
            }
            String jsonParam = SpUtils.getString(HTJApplication.getInstance(), "ONE_THOUSAND_THOUSAND_IS_NOT_INTERESTED_IN_CHANGE", "");
            if (TextUtils.isEmpty(jsonParam)) {
                return;
            }
            RemoteApi.postNotInterested(jsonParam).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ResponseBody>() {
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onNext(ResponseBody responseBody) {
                    handleResponse(responseBody);
                }

                public void handleResponse(ResponseBody responseBody) {
                    try {
                        JSONObject jsonObject;
                        // Reads the body once and parses it into a JSONObject. A missing data
                        // object or a parse failure is only logged, and the stored feedback is
                        // kept.
                        String responseBean = new JSONObject(responseBody.string()).toString();
                        jsonObject = new JSONObject(responseBean);
                        if (jsonObject.getInt("errno") == 0 && jsonObject.optJSONObject("data").optInt("success") == 1)
                            SpUtils.remove(HTJApplication.getInstance(), "ONE_THOUSAND_THOUSAND_IS_NOT_INTERESTED_IN_CHANGE");

                    } catch (Exception e1) {
                        e1.printStackTrace();

                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts every section request without waiting for one another; responses may arrive in any
     * order and each one updates only its own part of the adapter. Special activities and
     * recommend goods are not loaded here but through loadMore and the tab handlers.
     */
    private void loadAllSections() {
        loadNianKa();
        loadSearchHint();
        loadTopBanner();
        loadOldUserGoods();
        loadBlackCard();
        loadCpw();
        loadMrbpGoods();
        loadSeckillTabs(seckillIndex);
        loadClassification();
        loadLive();
        loadCeramics();
        loadTodayFlashSales();
    }

    /**
     * 首页右侧图标
     */
    private void loadNewPeopleCoupon() {
        // The response's index_act decides whether the floating side icon appears. Errors are only
        // logged, which leaves the icon as it was.
        RemoteApi.requestNewPeople("index/index/isnewuser?vue=true").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<NewPeopleCouponBean>() {
                    @Override
                    public void onError(Throwable e) {
                        Logger.d("首页右侧图标 == " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(NewPeopleCouponBean newPeopleCouponBean) {
                        if (newPeopleCouponBean.getErrno() == 0) {
                            NewPeopleCouponBean.DataBean dataBean = newPeopleCouponBean.getData();
                            if (dataBean != null) {
                                final NewPeopleCouponBean.DataBean.IndexActBean indexActBean = dataBean.getIndex_act();
                                showPopActivity(indexActBean);
                            }
                        }
                    }
                });
    }

    /**
     * 弹出浮窗
     *
     * @param indexActBean 数据
     */
    private void showPopActivity(NewPeopleCouponBean.DataBean.IndexActBean indexActBean) {
        // Status "1" shows the floating icon, and any other status or a null bean hides it.
        // Glide's submit().get() blocks, so the bitmap is loaded on a plain thread and handed to
        // the UI thread through a one-element array the inner Runnable can read.
        try {
            if (indexActBean != null && TextUtils.equals(indexActBean.getStatus(), "1")) {
                //弹出浮窗
                final Bitmap[] bitmap = new Bitmap[1];
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if ((!CommonUtils.isActivityDestroyed(getActivity()))) {
                                // Width and height come from strings converted with
                                // Integer.valueOf and scaled from dp to pixels. A non-numeric size
                                // throws, and the catch below only logs it, leaving the icon
                                // hidden.
                                bitmap[0] = com.bumptech.glide.Glide.with(getActivity())
                                        .asBitmap()
                                        .load(indexActBean.getIcon())
                                        .submit(com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils.dp2px(HTJApplication.getInstance(),
                                                Integer.valueOf(indexActBean.getWidth())),
                                                com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils.dp2px(HTJApplication.getInstance(),
                                                        Integer.valueOf(indexActBean.getHeight()))).get();
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mIvPopActivityIcon.setImageBitmap(bitmap[0]);
                                            if (llPopActivity.getVisibility() != View.VISIBLE) {
                                                llPopActivity.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    });
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();

            } else {
                if (llPopActivity.getVisibility() != View.GONE) {
                    llPopActivity.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 今日闪购--闪购情况
     */
    private void loadTodayFlashSales() {
        // The flash sale section is fetched only when the home data's gray flag equals "2"; in
        // every other case the section is cleared and no request is made.
        boolean notSupportZhuGe = homeBean != null && homeBean.getData() != null && TextUtils.equals(homeBean.getData().getGray(), "2");
        if (!notSupportZhuGe) {
            adapter.setTodayFlashSales((HomeTodayFlashSales.DataBean) null);
            return;
        }
        RemoteApi.getTodayFlashSales().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<HomeTodayFlashSales>() {
            @Override
            public void onError(Throwable e) {
                if (adapter == null) {
                    return;
                }
                adapter.setTodayFlashSales((HomeTodayFlashSales.DataBean) null);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(HomeTodayFlashSales todayFlashSales) {
                handleResponse(todayFlashSales);
            }

            public void handleResponse(HomeTodayFlashSales todayFlashSales) {
                if (adapter == null) {
                    return;
                }
                // An empty or missing list hides the section in the else branch below.
                if (todayFlashSales != null && todayFlashSales.getData() != null &&
                        !ListUtils.isNullOrEmpty(todayFlashSales.getData().getList())) {
                    // timeEnd becomes the smallest positive start_request among items whose
                    // act_status is not "1". For example, values of 120 and 45 give 45, and the
                    // reload below fires 45000 ms later. start_request is in seconds.
                    long timeEnd = Long.MAX_VALUE;
                    for (HomeTodayFlashSales.DataBean.ListBean listBean : todayFlashSales.getData().getList()) {
                        if (!TextUtils.equals(listBean.getAct_status(), "1") && listBean.getStart_request() > 0) {
                            timeEnd = Math.min(timeEnd, listBean.getStart_request());
                            // Status "4" items get a notification scheduled 500 ms before their
                            // start, for example start_request 60 gives 59500 ms. The act id is
                            // interned because Handler matches a message's obj by identity, so a
                            // reload cancels and replaces the earlier push for the same act.
                            if (TextUtils.equals(listBean.getAct_status(), "4")) {
                                String pushToken = String.valueOf(listBean.getAct_id()).intern();
                                flashSalesHandler.removeCallbacksAndMessages(pushToken);
                                Message knock = new Message();
                                knock.what = MSG_FLASH_PUSH;
                                knock.obj = pushToken;
                                Bundle bundle = new Bundle();
                                bundle.putString("title", listBean.getTitle());
                                bundle.putString("text", listBean.getText());
                                knock.setData(bundle);
                                Logger.d("今日闪购：推送:" + timeEnd);
                                flashSalesHandler.sendMessageDelayed(knock, listBean.getStart_request() * 1000 - 500);
                            }
                        }
                    }

                    // The string literal is interned by the language, so this removes the earlier
                    // countdown. Only one pending reload exists at a time.
                    flashSalesHandler.removeCallbacksAndMessages("timeEnd");
                    // Long.MAX_VALUE means no item qualified, and then no reload is scheduled.
                    if (timeEnd < Long.MAX_VALUE && timeEnd > 0) {
                        Logger.d("今日闪购：倒计时:" + timeEnd);
                        Message finish = flashSalesHandler.obtainMessage(MSG_TIME_END, "timeEnd");
                        flashSalesHandler.sendMessageDelayed(finish, timeEnd * 1000);
                    }
                } else {
                    adapter.setTodayFlashSales((HomeTodayFlashSales.DataBean) null);
                    return;
                }

                // Pads the list with nulls up to three entries: one item gets two nulls appended,
                // and three or more get none.
                int count = todayFlashSales.getData().getList().size();
                for (int i = 0; i < 3 - count; i++) {
                    todayFlashSales.getData().getList().add(null);
                }
                adapter.setTodayFlashSales(todayFlashSales.getData());

            }
        });
    }


    /**
     * 陶瓷
     */
    private void loadCeramics() {
        // Like flash sales, ceramics are fetched only when gray equals "2". The section is shown
        // only when the list has exactly three items; any other count hides it.
        boolean notSupportZhuGe = homeBean != null && homeBean.getData() != null && TextUtils.equals(homeBean.getData().getGray(), "2");
        if (!notSupportZhuGe) {
            adapter.setCeramicsData((HomeCeramicsBean.DataBean) null);
            return;
        }
        RemoteApi.getCeramics().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<HomeCeramicsBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (adapter == null) {
                            return;
                        }
                        adapter.setCeramicsData((HomeCeramicsBean.DataBean) null);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(HomeCeramicsBean homeCeramicsBean) {
                        handleResponse(homeCeramicsBean);
                    }

                    public void handleResponse(HomeCeramicsBean homeCeramicsBean) {
                        if (adapter == null) {
                            return;
                        }
                        if (homeCeramicsBean != null && homeCeramicsBean.getData() != null &&
                                !ListUtils.isNullOrEmpty(homeCeramicsBean.getData().getList())
                                && homeCeramicsBean.getData().getList().size() == 3) {
                            adapter.setCeramicsData(homeCeramicsBean.getData());
                        } else {
                            adapter.setCeramicsData((HomeCeramicsBean.DataBean) null);
                            return;
                        }

                    }
                });
    }

    /**
     * 直播
     */
    private void loadLive() {
        // The live section is shown only when the list has exactly two entries; other counts,
        // errors and missing data hide it. RxBus action 10005 calls this on its own to refresh the
        // section.
        RemoteApi.getLive().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<HomeLiveBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (adapter == null) {
                            return;
                        }
                        adapter.setLiveData((HomeLiveBean.DataBean) null);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(HomeLiveBean homeLiveBean) {
                        handleResponse(homeLiveBean);
                    }

                    public void handleResponse(HomeLiveBean homeLiveBean) {
                        if (adapter == null) {
                            return;
                        }
                        if (homeLiveBean != null && homeLiveBean.getData() != null &&
                                !ListUtils.isNullOrEmpty(homeLiveBean.getData().getList())
                                && homeLiveBean.getData().getList().size() == 2) {
                            adapter.setLiveData(homeLiveBean.getData());
                        } else {
                            adapter.setLiveData((HomeLiveBean.DataBean) null);
                        }
                    }
                });
    }


    /**
     * 小黑卡
     */
    private void loadBlackCard() {
        // The black card section is shown only when info.status equals 1; any other status,
        // missing data or a failed request hides it.
        RemoteApi.getBlackCard().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers
                .mainThread()).subscribe(new DisposableObserver<HomeLittleBlackCardBean>() {
            @Override
            public void onError(Throwable e) {
                adapter.setBlackCardData((HomeLittleBlackCardBean.DataBean) null);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(HomeLittleBlackCardBean homeLittleBlackCardBean) {

                handleResponse(homeLittleBlackCardBean);
            }

            public void handleResponse(HomeLittleBlackCardBean homeLittleBlackCardBean) {
                if (adapter == null) {
                    return;
                }
                if (homeLittleBlackCardBean != null && homeLittleBlackCardBean.getData() != null
                        && homeLittleBlackCardBean.getData().getInfo() != null &&
                        homeLittleBlackCardBean.getData().getInfo().getStatus() == 1) {

                    adapter.setBlackCardData(homeLittleBlackCardBean.getData());
                } else
                    adapter.setBlackCardData((HomeLittleBlackCardBean.DataBean) null);

            }
        });
    }

    /**
     * A failed request leaves whatever the section showed before; only a response clears or sets
     * it.
     */
    private void loadCpw() {

        RemoteApi.getCpw().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers
                .mainThread()).subscribe(new DisposableObserver<HomeCPWBean>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(HomeCPWBean cpwBean) {
                handleResponse(cpwBean);
            }

            public void handleResponse(HomeCPWBean cpwBean) {
                if (adapter == null) {
                    return;
                }
                if (cpwBean != null && cpwBean.getData() != null) {
                    adapter.setCpwData(cpwBean.getData());
                } else {
                    adapter.setCpwData((HomeCPWBean.DataBean) null);
                }

            }
        });
    }

    /**
     * Shows the free-shipping list when the response has at least one item and clears it
     * otherwise. Errors leave the list unchanged.
     */
    private void loadBaoyou() {

        RemoteApi.getBaoyou().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers
                .mainThread()).subscribe(new DisposableObserver<HomeBaoyouBean>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(HomeBaoyouBean cpwBean) {
                handleResponse(cpwBean);
            }

            public void handleResponse(HomeBaoyouBean homeBaoyouBean) {

                if (homeBaoyouBean != null && homeBaoyouBean.getData() != null && homeBaoyouBean.getData().getList() != null && homeBaoyouBean.getData().getList().size() > 0) {

                    adapter.setBaoyouList(homeBaoyouBean.getData().getList());
                } else {
                    adapter.setBaoyouList(null);
                }


            }
        });
    }


    /**
     * Fetched only when the home data's spell flag equals "1", and only today_data is shown.
     * Errors leave the section unchanged, while an empty response clears it.
     */
    private void loadMrbpGoods() {
        boolean notSupportZhuGe = homeBean != null && homeBean.getData() != null && TextUtils.equals
                (homeBean.getData().getSpell(), "1");
        if (!notSupportZhuGe) {
            adapter.setMrbpGoods(null);
            return;
        }

        RemoteApi.getMrbpGoods().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers
                .mainThread()).subscribe(new DisposableObserver<HomeMRBPGoodsBean>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(HomeMRBPGoodsBean homeMrbpGoodsBean) {
                handleResponse(homeMrbpGoodsBean);
            }

            public void handleResponse(HomeMRBPGoodsBean homeMrbpGoodsBean) {

                if (homeMrbpGoodsBean != null && homeMrbpGoodsBean.getData() != null && homeMrbpGoodsBean.getData().getData_list() != null && homeMrbpGoodsBean.getData().getData_list().getToday_data() != null && homeMrbpGoodsBean.getData().getData_list().getToday_data().size() > 0) {
                    adapter.setMrbpGoods(homeMrbpGoodsBean.getData().getData_list().getToday_data());
                } else
                    adapter.setMrbpGoods(null);


            }
        });
    }

    /**
     * Turns the seckill section on before requesting, so a response can fill it. For select 0, an
     * empty time list hides the section entirely; for other values it stays visible with
     * skeletons.
     */
    private void loadSeckillTabs(final int select) {
        if (adapter == null) {
            return;
        }
        if (!adapter.getLocalConfig().isSkillShow()) {
            adapter.setSkillShow(true);
        }
        RemoteApi.getSeckillList("/seckilllist?select=" + select + "&vue=true").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn
                (io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<HomeSeckillTimeBean>() {
            @Override
            public void onError(Throwable e) {

                // The error path switches the tab row and goods list to skeletons once; when
                // skeletons are already shown it does nothing.
                if (adapter != null && !adapter.getLocalConfig().isSkillTabSkeleton()) {
                    adapter.getLocalConfig().setSkillTabSkeleton(true);
                    adapter.getLocalConfig().setSkillGoodListSkeleton(true);
                    adapter.setSeckillTime(null);
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(HomeSeckillTimeBean timeBean) {

                handleResponse(timeBean);
            }

            public void handleResponse(HomeSeckillTimeBean timeBean) {
                if (select == 0 && adapter != null && (timeBean == null || timeBean.getData() == null || ListUtils.isNullOrEmpty(timeBean.getData().getData()))
                        && adapter.getLocalConfig().isSkillShow()) {
                    adapter.setSkillShow(false);
                    return;
                }
                if (timeBean == null || timeBean.getData() == null) {
                    if (adapter != null && !adapter.getLocalConfig().isSkillTabSkeleton()) {
                        adapter.getLocalConfig().setSkillTabSkeleton(true);

                        adapter.setSeckillTime(null);
                    }
                    return;
                }
                showSeckillTabs(timeBean);
            }
        });
    }

    /**
     * Sets the skeleton flags from the time list, loads goods for the tab the server marked as
     * selected, and rebuilds the sticky seckill strip. Nothing happens without a context, since
     * inflating tab views needs one.
     */
    private void showSeckillTabs(HomeSeckillTimeBean timeBean) {
        if (getContext() == null) {
            return;
        }
        if (timeBean == null || timeBean.getData() == null) {
            return;
        }
        if (adapter != null) {
            if (ListUtils.isNullOrEmpty(timeBean.getData().getData())) {
                adapter.getLocalConfig().setSkillTabSkeleton(true);
                adapter.getLocalConfig().setSkillGoodListSkeleton(true);
            } else {
                adapter.getLocalConfig().setSkillTabSkeleton(false);

            }

            adapter.setSeckillTime(timeBean);
        }

        // The server's index is used directly as a list position, so it must be within the time
        // list's range.
        final int index = timeBean.getData().getIndex();
        if (timeBean.getData().getData() != null && timeBean.getData().getData().size() > 0) {
            loadSeckillGoods("/seckillgoods?special_id=" + timeBean.getData().getData().get(index).getSeckill_special_id()
                    + "&page_size=20&is_index=1&vue=true");
        } else {
            adapter.getLocalConfig().setSkillGoodListSkeleton(true);
            adapter.setSeckillContent(null);
            return;
        }

        // The strip is rebuilt from scratch, so a child's index equals its position in the time
        // list. The click handler relies on this through indexOfChild.
        cshsv_home_seckill_time.getLinear().removeAllViews();
        final int finalSelectIndex = timeBean.getData().getIndex();
        for (int i = 0; i < timeBean.getData().getData().size(); i++) {
            final int position = i;
            View view = View.inflate(getContext(), R.layout.item_home_seckill_tab, null);
            cshsv_home_seckill_time.addItemView(view, position);
            TextView tv_home_sekill_name = view.findViewById(R.id.tv_home_sekill_name);
            tv_home_sekill_name.setText(timeBean.getData().getData().get(position).getShort_category_name());
            //秒杀专区埋点
            seckillPageSource = homeTitle + "_" + "秒杀_" + timeBean.getData().getData().get(finalSelectIndex).getShort_category_name();
            SpUtils2.putString(AppConstants.msPageRout, seckillPageSource);
            if (position == finalSelectIndex) {
                tv_home_sekill_name.setSelected(true);
                selectedSeckillTab = tv_home_sekill_name;
            } else {
                tv_home_sekill_name.setSelected(false);
            }
            // Tab widths are known only after layout, so centering waits for the first global
            // layout. Each tab adds a listener that removes itself after one call, and only the
            // selected tab's listener scrolls.
            cshsv_home_seckill_time.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (position == finalSelectIndex) {
                        View selectedView = cshsv_home_seckill_time.getLinear().getChildAt(finalSelectIndex);
                        cshsv_home_seckill_time.scrollToCenter(selectedView);
                    }
                    cshsv_home_seckill_time.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            // Tracking runs before the network check, so a click while offline is still tracked
            // but changes nothing else.
            view.setOnClickListener(view1 -> {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("平台", "APP-Android");
                    jsonObject.put("名称", timeBean.getData().getData().get(position).getShort_category_name());
                    ZhugeSDK.getInstance().track(HTJApplication.getInstance().getApplicationContext(), "点击_首页_秒杀导航", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                String networkType = CommonUtils.getNetworkType(this.context);
                if (TextUtils.isEmpty(networkType)) {
                    return;
                }
                cshsv_home_seckill_time.scrollToCenter(view1);
                selectedSeckillTab.setSelected(false);
                selectedSeckillTab = view1.findViewById(R.id.tv_home_sekill_name);
                selectedSeckillTab.setSelected(true);
                // Position 5 is the same position at which onScrolled shows this strip. The
                // item-count check keeps the scroll target within range.
                if (adapter.getItemCount() > 5) {
                    rv_home_home.scrollToPosition(5);
                }
                ViewGroup viewGroup = (ViewGroup) view1.getParent();
                int currentPosition = viewGroup.indexOfChild(view1);
                adapter.setCurrentPosition(currentPosition);
                timeBean.getData().setIndex(currentPosition);
                // Pending exposures are reported before seckillPageSource changes below, so
                // seckill records go out under the previous tab's label.
                reportExposureAll(pageSource);
                //秒杀专区埋点
                seckillPageSource = homeTitle + "_" + "秒杀_" + timeBean.getData().getData().get(currentPosition).getShort_category_name();
                SpUtils2.putString(AppConstants.msPageRout, seckillPageSource);
                loadSeckillGoods("/seckillgoods?special_id=" + timeBean.getData().getData().get(currentPosition)
                        .getSeckill_special_id() + "&page_size=20&is_index=1&vue=true");
            });

        }
    }

    /**
     * Passes the goods for one seckill tab to the adapter. An empty list or an error clears the
     * content; a non-empty list also turns the goods skeleton off.
     */
    private void loadSeckillGoods(String url) {
        if (adapter == null) {
            return;
        }
        RemoteApi.getSeckillGoods(url).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn
                (io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<HomeSeckillContentBean>() {
            @Override
            public void onError(Throwable e) {
                adapter.setSeckillContent(null);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(HomeSeckillContentBean contentBean) {

                handleResponse(contentBean);

            }

            public void handleResponse(HomeSeckillContentBean contentBean) {
                if (contentBean == null || contentBean.getData() == null || contentBean.getData().getGoods_list() == null
                        || contentBean.getData().getGoods_list().size() <= 0) {
                    adapter.setSeckillContent(null);
                    return;
                }
                if (adapter != null) {
                    adapter.getLocalConfig().setSkillGoodListSkeleton(false);
                    adapter.setSeckillContent(contentBean);
                }
            }
        });
    }


    /**
     * 新手专享
     */
    private void loadNewUserGoods() {
        // Stores the response in newUserBean even when the adapter does not exist yet. The
        // adapter's new-user goods are cleared when the list is empty or missing, and errors
        // change nothing.
        RemoteApi.getHomeXinRen().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<HomeXinRenBean>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(HomeXinRenBean homeXinRenBean) {
                handleResponse(homeXinRenBean);
            }

            public void handleResponse(HomeXinRenBean homeXinRenBean) {
                newUserBean = homeXinRenBean;
                if (adapter == null) {
                    return;
                }
                if (homeXinRenBean.getData() == null || homeXinRenBean.getData().getGoods_list() == null ||
                        homeXinRenBean.getData().getGoods_list().size() <= 0) {
                    adapter.setXinRenGoods(null);
                    return;
                }
                adapter.setXinRenGoods(homeXinRenBean.getData().getGoods_list());
            }
        });

    }

    /**
     * 老用户专享
     */
    private void loadOldUserGoods() {
        // Old-user goods are requested only when the information-flow flag is "0"; any other state
        // clears them. An empty response leaves the previous list.
        if (homeBean == null || homeBean.getData() == null || homeBean.getData().getNewUserData() == null
                || !"0".equals(homeBean.getData().getNewUserData().getIs_information_flow_user()) || adapter == null) {
            adapter.setLaoUserList(null);
            return;
        }
        RemoteApi.getLaoUserGoods().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<HomeLaoUserBean>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(HomeLaoUserBean homeLaoUserBean) {
                handleResponse(homeLaoUserBean);
            }

            public void handleResponse(HomeLaoUserBean homeLaoUserBean) {
                if (adapter == null) {
                    return;
                }
                if (homeLaoUserBean != null && homeLaoUserBean.getData() != null &&
                        homeLaoUserBean.getData().getList() != null && homeLaoUserBean.getData().getList().size() > 0) {
                    adapter.setLaoUserList(homeLaoUserBean.getData().getList());
                }
            }
        });
    }

    /**
     * Asks for the top tabs until one response with info reaches the parent fragment; later
     * section reloads skip the request.
     */
    private void loadTopBanner() {
        if (shouldLoadTop) {
            RemoteApi.getHomeTop().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers
                    .mainThread()).subscribe(new DisposableObserver<HomeTopBean>() {
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onNext(HomeTopBean topBean) {
                    handleResponse(topBean);
                }

                public void handleResponse(HomeTopBean topBean) {
                    if (adapter == null) {
                        return;
                    }
                    if (topBean != null && topBean.getData() != null && topBean.getData().getInfo() != null
                            && getParentFragment() != null) {
                        shouldLoadTop = false;
                        ((HomeFragment) getParentFragment()).updateTopTabs(topBean);
                    }
                }
            });

        }
    }

    /**
     * Only a response with data reaches showClassification; errors and empty responses keep the
     * current tabs.
     */
    private void loadClassification() {
        RemoteApi.getClassification().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers
                .mainThread()).subscribe(new DisposableObserver<ClassificationBean>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(ClassificationBean bean) {
                handleResponse(bean);
            }

            public void handleResponse(ClassificationBean bean) {
                if (adapter == null) {
                    return;
                }
                if (bean == null || bean.getData() == null) {
                    return;
                }
                showClassification(bean);
            }
        });
    }

    /**
     * Passes the categories to the adapter and rebuilds the sticky recommend strip from them. An
     * index left over from a longer list is reset: with 3 categories, a tuijianIndex of 5 becomes
     * 0.
     */
    private void showClassification(ClassificationBean bean) {
        if (getContext() == null) {
            return;
        }
        if (bean == null || bean.getData() == null || bean.getData().getCategory() == null) {
            adapter.setCategories(null);
            return;
        } else {
            adapter.setCategories(bean.getData().getCategory());
        }
        cshsv_home_tuijian_time_tab.getLinear().removeAllViews();
        if (tuijianIndex >= bean.getData().getCategory().size()) {
            tuijianIndex = 0;
        }
        for (int i = 0; i < bean.getData().getCategory().size(); i++) {
            final int position = i;
            View view = View.inflate(getContext(), R.layout.item_home_tuijian_tab, null);
            cshsv_home_tuijian_time_tab.addItemView(view, position);
            TextView tv_home_sekill_name = view.findViewById(R.id.tv_home_sekill_name);
            TextView tv_home_sekill_subtitle = view.findViewById(R.id.tv_home_sekill_subtitle);

            // Recomputed on each loop pass from tuijianIndex, so after the loop it names the
            // selected tab even if the category list changed.
            pageSource = homeTitle + "_" + "推荐_" + bean.getData().getCategory().get(tuijianIndex).getShort_name();

            tv_home_sekill_name.setText(bean.getData().getCategory().get(i).getShort_name());
            tv_home_sekill_subtitle.setText(bean.getData().getCategory().get(i).getAlias());
            if (getContext() != null) {
                if (i == tuijianIndex) {
                    tv_home_sekill_subtitle.setSelected(true);
                    selectedTuijianTab = tv_home_sekill_subtitle;
                } else {
                    tv_home_sekill_subtitle.setSelected(false);
                }
            }

            // A tap on a sticky recommend tab cancels any guess-love request, expands the
            // adapter's tab area, reports exposures under the old label, selects the tab and
            // reloads the recommend section from page 1.
            view.setOnClickListener(view1 -> {
                if (guessLoveDisposable != null && !guessLoveDisposable.isDisposed()) {
                    guessLoveDisposable.dispose();
                }
                if (adapter != null)
                    adapter.setExpanded(true);

                // Captured before pageSource is reassigned below, so the posted report uses the
                // label of the tab being left. Posting to the list delays it until after this
                // click has been handled.
                String pSource = pageSource;
                rv_home_home.post(new Runnable() {
                    @Override
                    public void run() {
                        reportExposureAll(pSource);
                    }
                });
                cshsv_home_tuijian_time_tab.scrollToCenter(view1);
                selectedTuijianTab.setSelected(false);
                selectedTuijianTab = view1.findViewById(R.id.tv_home_sekill_subtitle);
                selectedTuijianTab.setSelected(true);
                ViewGroup viewGroup = (ViewGroup) view1.getParent();
                tuijianIndex = viewGroup.indexOfChild(view1);
                categoryId = bean.getData().getCategory().get(tuijianIndex).getCategory_id();

                pageSource = homeTitle + "_" + "推荐_" + bean.getData().getCategory().get(tuijianIndex).getShort_name();

                recommendPage = 1;
                loadRecommendSection();
            });

        }


    }

    /**
     * Passes the beans value from the response to the parent fragment's showJindou; the cast
     * requires the parent to be a HomeFragment.
     */
    private void loadNianKa() {
        RemoteApi.getNianKa().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<HomeNianKaBean>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(HomeNianKaBean homeNianKaBean) {
                        handleResponse(homeNianKaBean);
                    }

                    public void handleResponse(HomeNianKaBean homeNianKaBean) {

                        if (adapter == null) {
                            return;
                        }
                        if (homeNianKaBean != null && homeNianKaBean.getData() != null && homeNianKaBean.getData().getBeans() != null) {
                            if (getParentFragment() != null)
                                ((HomeFragment) getParentFragment()).showJindou(homeNianKaBean.getData().getBeans());
                        }

                    }
                });
    }

    /**
     * Picks one entry at random from the search list as the parent's search hint. For example,
     * with 4 entries each index 0 to 3 is equally likely.
     */
    private void loadSearchHint() {
        RemoteApi.getSearchList().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<HomeSeekBean>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(HomeSeekBean seekBean) {
                        handleResponse(seekBean);
                    }

                    public void handleResponse(HomeSeekBean seekBean) {

                        try {
                            if (seekBean.getData() != null && seekBean.getData().getSearch_list() != null
                                    && seekBean.getData().getSearch_list().size() > 0) {
                                if (getParentFragment() != null) {
                                    int index = (new Random()).nextInt(seekBean.getData().getSearch_list().size());
                                    ((HomeFragment) getParentFragment()).setSearchHint(seekBean.getData().getSearch_list().get(index).getTitle());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
    }

    /**
     * Wires every adapter callback, the load-more listener, the list scroll listener and the click
     * handlers of the back-to-top button and floating icon. The adapter must exist, and each call
     * registers again on the current adapter and views.
     */
    private void setListeners() {

        adapter.setOnSeckillGoodsListener(new HomeLikeInfoAdapterE.HomeActionListener() {
            @Override
            public void onItemAction(String specialId, int position, String categoryName) {
                Logger.d("tab点击事件");
                loadSeckillGoods("/seckillgoods?special_id=" + specialId + "&page_size=20&is_index=1&vue=true");
                seckillPageSource = homeTitle + "_" + "秒杀_" + categoryName;
                SpUtils2.putString(AppConstants.msPageRout, seckillPageSource);
                if (cshsv_home_seckill_time.getLinear().getChildCount() > position) {   //保护下标越界

                    selectedSeckillTab.setSelected(false);
                    selectedSeckillTab = (TextView) cshsv_home_seckill_time.getLinear().getChildAt(position)
                            .findViewById(R.id.tv_home_sekill_name);
                    selectedSeckillTab.setSelected(true);
                    cshsv_home_seckill_time.scrollToCenter(cshsv_home_seckill_time.getLinear().getChildAt(position));
                }

            }

            @Override
            public void onRefresh() {
                RemoteApi.getSeckillList("/seckilllist?select=" + seckillIndex + "&vue=true").subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<HomeSeckillTimeBean>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(final HomeSeckillTimeBean timeBean) {

                        handleResponse(timeBean);
                    }

                    public void handleResponse(final HomeSeckillTimeBean timeBean) {
                        if (timeBean == null || timeBean.getData() == null || timeBean.getData().getData() == null
                                || timeBean.getData().getData().size() <= 0) {
                            adapter.setSeckillTime(null);
                            return;
                        }
                        RemoteApi.getSeckillGoods("/seckillgoods?special_id=" + timeBean.getData().getData().get(timeBean.getData().getIndex())
                                .getSeckill_special_id() + "&is_index=1&vue=true").subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<HomeSeckillContentBean>() {
                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }

                            @Override
                            public void onNext(HomeSeckillContentBean contentBean) {
                                Logger.d("外面调接口的数据 == " + contentBean.getData().getShow_seckill_time());
                                adapter.setSeckillContent(contentBean);
                                adapter.setSeckillTime(timeBean);
                            }
                        });

                    }
                });
            }

            @Override
            public void onRushToBuySelected(int position) {
                seckillIndex = position;
                loadSeckillTabs(position);
            }

            @Override
            public void onSoonStartSelected(int position) {
                seckillIndex = position;
                loadSeckillTabs(position);
            }

            @Override
            public void onGuessLoveClick(int position) {
                if (getContext() == null) {
                    return;
                }
                HomeLikeInfoBean.DataBean.ListBean data = (HomeLikeInfoBean.DataBean.ListBean) dataList.get(position);
                if (CommonUtils.isInStoredList(context, data.getP_from())) {
                    String params = "goods_id=" + data.getGoods_id() + "&p_from=" + data.getP_from() + "&act_id=" +
                            data.getAct_id() + "&page_source=" + pageSource;
                    CommonUtils.openGoodsDetailPage(context, params, pageSource);

                } else {

                    String traceId = data.getTrace_id();
                    String traceInfo = data.getTrace_info();
                    Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                    intent.putExtra(AppConstants.actId, data.getAct_id());
                    intent.putExtra(AppConstants.goodsId, data.getGoods_id());
                    intent.putExtra("sku_id", data.getSku_id());
                    intent.putExtra("trace_id", traceId);
                    intent.putExtra("trace_info", traceInfo);
                    intent.putExtra(AppConstants.pFrom, data.getP_from());
                    intent.putExtra(AppConstants.goodsDetailsType, "recommend");
                    intent.putExtra(AppConstants.pageRout, pageSource);
                    getContext().startActivity(intent);
                }

                loadGuessLove(data, position, "index", categoryId, data.getGoods_id());

            }

        });
        adapter.setOnTuijianGoodsListener(new HomeLikeInfoAdapterE.CategoryClickListener() {
            @Override
            public void onCategorySelected(String category_id, int position, String categoryName) {

                if (guessLoveDisposable != null && !guessLoveDisposable.isDisposed()) {
                    guessLoveDisposable.dispose();
                }
                if (getContext() != null) {
                    if (cshsv_home_tuijian_time_tab.getLinear().getChildCount() > position) {   //保护下标越界
                        selectedTuijianTab.setSelected(false);
                        selectedTuijianTab = (TextView) cshsv_home_tuijian_time_tab.getLinear().getChildAt
                                (position).findViewById(R.id.tv_home_sekill_subtitle);
                        selectedTuijianTab.setSelected(true);
                        cshsv_home_tuijian_time_tab.scrollToCenter(cshsv_home_tuijian_time_tab.getLinear()
                                .getChildAt(position));
                    }
                }

                if (adapter != null)
                    adapter.setExpanded(true);
                String pSource = pageSource;
                rv_home_home.post(new Runnable() {
                    @Override
                    public void run() {
                        reportExposureAll(pSource);
                    }
                });
                tuijianIndex = position;
                categoryId = category_id;
                pageSource = homeTitle + "_" + "推荐_" + categoryName;
                recommendPage = 1;
                loadRecommendSection();
            }

            @Override
            public void onItemClick(int position) {
                dataList.remove(position);
                if (insertedAdCount > 0) {
                    insertedAdCount--;
                }
                adapter.notifyItemRemoved(adapter.headerCount + position);
                adapter.notifyItemRangeChanged(adapter.headerCount + position,
                        adapter.getItemCount() - (position + adapter.headerCount));

                if (insertedAdCount <= totalNum) {
                    loadMore();
                }
            }
        });
        adapter.setOnZhuanTiListener(new HomeLikeInfoAdapterE.RetryListener() {
            // Retry reloads special activities in refresh mode, which trims dataList back to its
            // headers before appending them again.
            @Override
            public void onRetry() {
                loadSpecialActivities(true);
            }
        });
        adapter.setOnTodayFlashSalesListener(new HomeLikeInfoAdapterE.FlashSaleClickListener() {
            // Subscribing requires notifications; when they are off, PushDialog is shown instead.
            // After the server responds, the section is reloaded so its status and scheduled push
            // match the new subscription.
            @Override
            public void onFlashSaleClick(HomeTodayFlashSales.DataBean.ListBean item) {
                if (CommonUtils.isActivityDestroyed(getActivity()))
                    return;
                if (!CommonUtils.isNotificationEnabled(getActivity())) {
                    new PushDialog().show(getFragmentManager(), "PushDialog");
                    return;
                }

                RemoteApi.subscribeFlashSalePush(item.getAct_id(), item.getGoods_id(), item.getGoods_name(),
                        item.getPrice()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<TodayFlashSalesPushBean>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(TodayFlashSalesPushBean todayFlashSalesPushBean) {
                        handleResponse(todayFlashSalesPushBean);
                    }

                    public void handleResponse(TodayFlashSalesPushBean todayFlashSalesPushBean) {
                        loadTodayFlashSales();
                    }
                });
            }
        });
        // Each load-more pull advances the stage machine in loadMore by one step.
        srl_refresh_layout.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) refreshLayout -> loadMore());

        rv_home_home.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(-1) is false only at the top of the list, where the
                // back-to-top button is hidden.
                if (!recyclerView.canScrollVertically(-1)) {
                    iv_home_top.setVisibility(View.GONE);
                }
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // The floating icon slides away while the user drags and is scheduled to
                        // return once the list is idle.
                        llPopActivity.scheduleReveal();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        llPopActivity.slideAway();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Any vertical movement shows the back-to-top button; reaching the top hides it
                // again in onScrollStateChanged.
                if (dy != 0) {
                    iv_home_top.setVisibility(View.VISIBLE);
                }

                int firstVisiblePosition = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // The sticky seckill strip shows only while the first visible item is exactly 5
                // and the strip has tabs. At 4 or 6 it is hidden.
                if (firstVisiblePosition == 5 && cshsv_home_seckill_time.getLinear().getChildCount() > 0) {
                    cshsv_home_seckill_time.setVisibility(View.VISIBLE);
                    view_home_seckill_time_tab.setVisibility(View.VISIBLE);
                    view_home_seckill_time_line.setVisibility(View.VISIBLE);
                } else {
                    cshsv_home_seckill_time.setVisibility(View.GONE);
                    view_home_seckill_time_tab.setVisibility(View.GONE);
                    view_home_seckill_time_line.setVisibility(View.GONE);
                }
                // The sticky recommend strip shows once the feed passes the headers and specials.
                // For example, with adapter.headerCount 10 and specialCount 3 it appears from
                // position 13, and the adapter's tab area is expanded at the same time.
                if (firstVisiblePosition >= adapter.headerCount + specialCount) {
                    cshsv_home_tuijian_time_tab.setVisibility(View.VISIBLE);
                    view_home_tuijian_time_tab.setVisibility(View.VISIBLE);
                    view_home_tuijian_time_line.setVisibility(View.VISIBLE);
                    if (adapter != null)
                        adapter.setExpanded(true);
                } else {
                    cshsv_home_tuijian_time_tab.setVisibility(View.GONE);
                    view_home_tuijian_time_tab.setVisibility(View.GONE);
                    view_home_tuijian_time_line.setVisibility(View.GONE);
                    if (adapter != null)
                        adapter.setExpanded(false);
                }
            }
        });
        iv_home_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rv_home_home.scrollToPosition(0);
                iv_home_top.setVisibility(View.GONE);
            }
        });

        //关闭首页弹出浮窗
        mIvPopActivityClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llPopActivity.getVisibility() != View.GONE) {
                    llPopActivity.setVisibility(View.GONE);
                }
            }
        });

        //跳转浮窗
        mIvPopActivityIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Reads index_act from the home data, which is not necessarily the same object
                    // that drove showPopActivity.
                    if (homeBean == null || homeBean.getData() == null || homeBean.getData().getIndex_act() == null) {
                        return;
                    }
                    // show_type "1" opens the configured URL, and "2" opens live content: the live
                    // list when live_id or stream is empty, otherwise the player for that stream.
                    // Other types do nothing. Tracking runs before the login check, and navigation
                    // happens only when logged in.
                    if (TextUtils.equals("1", homeBean.getData().getIndex_act().getShow_type())) {//浮窗直接为跳转连接
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("平台", "APP-Android");
                        ZhugeSDK.getInstance().track(getContext(), "点击_排行榜_浮标", jsonObject);
                        if (!CommonUtils.checkLoggedIn(getActivity())) {
                            return;
                        }
                        Intent intent = new Intent(getContext(), WebActivity.class);
                        intent.putExtra(AppConstants.jumpSite, homeBean.getData().getIndex_act().getUrl());
                        startActivity(intent);
                    } else if (TextUtils.equals("2", homeBean.getData().getIndex_act().getShow_type())) {//浮窗为直播
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("平台", "APP-Android");
                        jsonObject.put("描述", "点击_首页直播间");
                        ZhugeSDK.getInstance().track(getContext(), "点击_页面", jsonObject);
                        if (TextUtils.isEmpty(homeBean.getData().getIndex_act().getLive_id()) || TextUtils.isEmpty(homeBean.getData().getIndex_act().getStream())) { ///直播间列表
                            if (!CommonUtils.checkLoggedIn(getActivity())) {
                                return;
                            }
                            if (getContext() == null) {
                                return;
                            }
                            Intent intent = new Intent(getContext(), LiveListActivity.class);
                            intent.putExtra("p_from", "首页浮标点击");
                            startActivity(intent);
                        } else {
                            if (!CommonUtils.checkLoggedIn(getActivity())) {
                                return;
                            }
                            if (getContext() == null) {
                                return;
                            }
                            Intent intent = new Intent(getContext(), LivePlayActivity.class);
                            intent.putExtra("stream", homeBean.getData().getIndex_act().getStream());
                            intent.putExtra("live_id", homeBean.getData().getIndex_act().getLive_id());
                            intent.putExtra("p_from", "首页浮窗");

                            startActivity(intent);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 请求猜你喜欢并插入到推荐列表中
    private void loadGuessLove(HomeLikeInfoBean.DataBean.ListBean item, int position, String from, String
            categoryId, String goodsId) {
        // Each recommend item asks for guess-love at most once, and the flag is set only after a
        // successful insert, so a failed request may be retried on the next click. The disposable
        // is kept so that tab changes can cancel a late response.
        if (item.isGetGuessLove()) {
            return;
        }
        guessLoveDisposable = RemoteApi.getGuessLove(from, categoryId, goodsId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<OneThousandPeopleIntoGuessLoveBean>() {
            @Override
            public void onNext(OneThousandPeopleIntoGuessLoveBean oneThousandPeopleIntoGuessLoveBean) {
                handleResponse(oneThousandPeopleIntoGuessLoveBean);
            }

            public void handleResponse(OneThousandPeopleIntoGuessLoveBean oneThousandPeopleIntoGuessLoveBean) {
                if (oneThousandPeopleIntoGuessLoveBean == null || dataList == null) {
                    return;
                }
                // Responses with three or fewer goods are dropped without an insert.
                if (oneThousandPeopleIntoGuessLoveBean.getData() == null || oneThousandPeopleIntoGuessLoveBean.getData()
                        .getGoods_list() == null || oneThousandPeopleIntoGuessLoveBean.getData().getGoods_list().size()
                        <= 3) {
                    return;
                }
                try {
                    // The list may have shrunk since the click, for example after a tab change;
                    // then the position is stale and nothing is inserted.
                    if (dataList.size() - 1 < position) return;
                    insertedAdCount++;
                    HomeLikeInfoBean.DataBean.ListBean data = new HomeLikeInfoBean.DataBean.ListBean();
                    data.setOneThousandPeopleIntoGuessLoveBean(oneThousandPeopleIntoGuessLoveBean);
                    if (adapter != null) {
                        // A clicked last item gets the row appended at the end. Otherwise it goes
                        // two places later: with 10 entries and position 4, the row lands at index
                        // 6, adapter position 6 plus headerCount.
                        if (dataList.size() - 1 == position) {
                            dataList.add(data);
                            adapter.notifyItemInserted(dataList.size() - 1 + adapter.headerCount);
                        } else if (dataList.size() - 1 > position) {
                            dataList.add(position + 2, data);
                            adapter.notifyItemInserted((position + 2) + adapter.headerCount);
                        } else
                            return;

                        item.setGetGuessLove(true);
                    }
                } catch (Exception e) {
                    Logger.d("首页推荐猜你喜欢插入失败" + e.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Loads page recommendPage for the current category and replaces the recommend rows, keeping
     * specials. No ads are inserted here, and an error steps recommendPage back unless it is
     * already 1.
     */
    private void loadRecommendGoods() {
        RemoteApi.getLikeInfo("/shopcartrecommend?vue=true&cur_page=" + recommendPage + "&page_size=20&category_id="
                + categoryId + "&from=index").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<HomeLikeInfoBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (recommendPage > 1) recommendPage--;
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(HomeLikeInfoBean homeLikeInfoBean) {
                        handleResponse(homeLikeInfoBean);
                    }

                    public void handleResponse(HomeLikeInfoBean homeLikeInfoBean) {

                        dataList.subList(specialCount, dataList.size()).clear();
                        dataList.add(null);
                        if (homeLikeInfoBean.getData().getList() != null && homeLikeInfoBean.getData().getList()
                                .size() > 0) {
                            dataList.addAll(homeLikeInfoBean.getData().getList());
                        }

                        adapter.setSelectedTab(tuijianIndex);
                        adapter.notifyDataSetChanged();
                        if (adapter.getItemCount() > adapter.headerCount + specialCount) {
                            rv_home_home.scrollToPosition(adapter.headerCount + specialCount);
                        }
                    }
                });
    }

    /**
     * Special activities first, then the first recommend page, then one more recommend page per
     * call. The first two stages bump pageNo before the request, and their error handlers
     * decrement it.
     */
    private void loadMore() {
        if (pageNo == 1) {
            pageNo++;
            loadSpecialActivities(false);
        } else if (pageNo == 2) {
            pageNo++;
            loadRecommendSection();
        } else {
            // recommendPage is bumped before the request and rolled back in onError or on an
            // empty page, so a failed or empty page is requested again rather than skipped.
            recommendPage++;

            RemoteApi.getLikeInfo("/shopcartrecommend?vue=true&cur_page=" + recommendPage + "&page_size=20&category_id="
                    + categoryId + "&from=index").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<HomeLikeInfoBean>() {
                        @Override
                        public void onError(Throwable e) {
                            recommendPage--;
                            srl_refresh_layout.finishLoadMore();
                        }

                        @Override
                        public void onComplete() {
                            srl_refresh_layout.finishLoadMore();
                        }

                        @Override
                        public void onNext(HomeLikeInfoBean homeLikeInfoBean) {
                            handleResponse(homeLikeInfoBean);
                        }

                        public void handleResponse(HomeLikeInfoBean homeLikeInfoBean) {

                            // An empty page leaves the list unchanged and lets onComplete end the
                            // load-more animation.
                            if (homeLikeInfoBean.getData().getList() == null || homeLikeInfoBean.getData().getList()
                                    .size() <= 0) {
                                recommendPage--;
                                return;
                            }
                            // Ads are inserted into the page before it is appended, so their
                            // positions count from insertedAdCount.
                            insertAdvertising(homeLikeInfoBean.getData().getList());
                            dataList.addAll(homeLikeInfoBean.getData().getList());
                            adapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    /**
     * Mutates listBeans and returns the same list. An ad is handled once show_position - 1 is
     * within the page size plus insertedAdCount, and it is inserted at show_position - 1 -
     * insertedAdCount. With 0 inserted and a 20-item page, position 5 goes to index 4. Ads whose
     * index would be negative are dropped; handled ads leave advertisingList either way.
     */
    private List<HomeLikeInfoBean.DataBean.ListBean> insertAdvertising(List<HomeLikeInfoBean.DataBean.ListBean>
                                                                               listBeans) {
        if (!ListUtils.isNullOrEmpty(advertisingList)) {

            for (ListIterator iterator = advertisingList.listIterator(); iterator.hasNext(); ) {
                OneThousandPeopleIntoAdvertisingBean.DataBean.ListBean next = (OneThousandPeopleIntoAdvertisingBean
                        .DataBean.ListBean) iterator.next();
                if (next.getShow_position() - 1 <= listBeans.size() + insertedAdCount) {
                    HomeLikeInfoBean.DataBean.ListBean listBean = new HomeLikeInfoBean.DataBean.ListBean();
                    listBean.setOneThousandPeopleIntoAdvertisingBean(next);
                    if (next.getShow_position() - 1 - insertedAdCount >= 0) {
                        listBeans.add(next.getShow_position() - 1 - insertedAdCount, listBean);
                    }
                    iterator.remove();

                }
            }
            // Adds the whole page, ads included, to the running count. The example above then
            // gives 21, so an ad at show_position 30 on the next page lands at index 8.
            insertedAdCount = insertedAdCount + listBeans.size();
        }
        return listBeans;
    }

    /**
     * For the default category, ads are fetched first and then the first page; an ad failure still
     * loads the page without ads. A specific category clears ads and their count before loading.
     */
    private void loadRecommendSection() {

        if (TextUtils.isEmpty(categoryId)) {
            // Reset before the request, so ads from an earlier default load are not reused when
            // this request fails or returns none.
            advertisingList = new ArrayList<>();
            RemoteApi.getOneThousandAdvertising("1").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<OneThousandPeopleIntoAdvertisingBean>() {
                        @Override
                        public void onError(Throwable e) {
                            loadRecommendList();
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onNext(OneThousandPeopleIntoAdvertisingBean advertisingBean) {
                            handleResponse(advertisingBean);
                        }

                        public void handleResponse(OneThousandPeopleIntoAdvertisingBean advertisingBean) {
                            if (advertisingBean != null && advertisingBean.getData() != null &&
                                    !ListUtils.isNullOrEmpty(advertisingBean.getData().getList())) {
                                advertisingList = advertisingBean.getData().getList();
                            }
                            loadRecommendList();
                        }
                    });
        } else {
            advertisingList = null;
            insertedAdCount = 0;
            loadRecommendList();
        }
    }

    /**
     * Loads page 1 of the current category and replaces everything after the specials with a null
     * separator plus the page with ads inserted. An error decrements pageNo so the stage can run
     * again.
     */
    private void loadRecommendList() {
        RemoteApi.getLikeInfo("/shopcartrecommend?vue=true&cur_page=1&page_size=20&category_id="
                + categoryId + "&from=index")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<HomeLikeInfoBean>() {
            @Override
            public void onError(Throwable e) {
                if (e instanceof ConnectException || e instanceof UnknownHostException || e
                        instanceof TimeoutException) {
                    ToastUtils.showShortToast("网络异常，请检查网络");
                }
                pageNo--;
                srl_refresh_layout.finishLoadMore();
            }

            @Override
            public void onComplete() {
                srl_refresh_layout.finishLoadMore();
            }

            @Override
            public void onNext(HomeLikeInfoBean homeLikeInfoBean) {
                handleResponse(homeLikeInfoBean);
            }

            public void handleResponse(HomeLikeInfoBean homeLikeInfoBean) {


                try {
                    if (homeLikeInfoBean.getData().getList() != null && homeLikeInfoBean.getData()
                            .getList().size() > 0) {
                        Logger.d("123---" + homeLikeInfoBean.getData().getList().size());
                        // The decoration is built once with specialCount as it is at that moment;
                        // later changes to specialCount do not update it.
                        if (isFirstDecoration) {
                            isFirstDecoration = false;
                            rv_home_home.addItemDecoration(new RecyclerItemDecoration(20, 2,
                                    11 + specialCount));
                        }


                        dataList.subList(specialCount, dataList.size()).clear();


                        dataList.add(null);
                        // totalNum comes from this first page, and insertedAdCount restarts at 0
                        // so ad positions count from the start of the recommend rows.
                        totalNum = homeLikeInfoBean.getData().getNum();
                        insertedAdCount = 0;
                        List<HomeLikeInfoBean.DataBean.ListBean> pageWithAds = insertAdvertising(homeLikeInfoBean
                                .getData().getList());

                        adapter.setSelectedTab(tuijianIndex);
                        dataList.addAll(pageWithAds);
                        adapter.notifyDataSetChanged();
                        // Scrolls so the recommend section starts at the top, but only when the
                        // adapter has items past headers and specials.
                        if (adapter.getItemCount() > adapter.headerCount + specialCount) {
                            rv_home_home.scrollToPosition(adapter.headerCount + specialCount);
                        }
                    } else {
                        if (isFirstDecoration) {
                            isFirstDecoration = false;
                            rv_home_home.addItemDecoration(new RecyclerItemDecoration(20, 2,
                                    11 + specialCount));
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Version 2 uses the new endpoint with an in-flight guard; other versions use getSpecial for
     * page 1 with 10 items. Errors during a load-more stage roll back pageNo and leave no
     * specials, while errors during a retry leave the list as it is.
     */
    private void loadSpecialActivities(boolean refresh) {
        if (homeBean.getData().getApecial_is_version() == 2) {
            if (isLoadingSpecial) return;
            isLoadingSpecial = true;
            RemoteApi.getSpecialNew().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new
                    DisposableObserver<HomeSpecialNewBean>() {
                        @Override
                        public void onError(Throwable e) {
                            if (!refresh) {
                                pageNo--;
                                srl_refresh_layout.finishLoadMore();
                                if (e instanceof ConnectException) {
                                    ToastUtils.showShortToast("网络异常，请检查网络");
                                }

                                specialCount = 0;
                                dataList.addAll(new ArrayList<>());
                                adapter.setItems(dataList);
                            }
                            isLoadingSpecial = false;
                        }

                        @Override
                        public void onComplete() {
                            srl_refresh_layout.finishLoadMore();
                            isLoadingSpecial = false;
                        }

                        @Override
                        public void onNext(HomeSpecialNewBean homeSpecialBean) {
                            handleResponse(homeSpecialBean);
                        }

                        public void handleResponse(HomeSpecialNewBean homeSpecialBean) {
                            java.util.List<HomeSpecialNewBean.DataBean.ActivityListBean> activityListBeans =
                                    homeSpecialBean.getData().getActivity_list();
                            if (activityListBeans != null && homeSpecialBean.getData().getActivity_list()
                                    .size() > 0) {
                                isLoadingSpecial = false;
                                adapter.setLastRefreshTime(System.currentTimeMillis());
                                specialCount = homeSpecialBean.getData().getActivity_list().size();
                                adapter.getSelectedKeys().clear();
                                if (refresh) {
                                    // A retry keeps only the first headerCount entries. dataList
                                    // then points to a new list, so setItems must hand it to the
                                    // adapter.
                                    List<Object> headerList = new ArrayList<>();
                                    for (int i = 0; i < headerCount; i++) {
                                        headerList.add(dataList.get(i));
                                    }
                                    dataList = headerList;
                                    adapter.setItems(dataList);
                                }
                                // Marks where specials start before they are appended. For
                                // example, an empty list gives headerCount 0, and then 4 specials
                                // give specialCount 4.
                                headerCount = dataList.size();
                                dataList.addAll(homeSpecialBean.getData().getActivity_list());
                                adapter.setItems(dataList);
                            } else {
                                specialCount = 0;
                                dataList.addAll(new ArrayList<>());
                                adapter.setItems(dataList);
                            }
                        }
                    });
        } else {
            RemoteApi.getSpecial(1, 10).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new
                    DisposableObserver<HomeSpecialBean>() {
                        @Override
                        public void onError(Throwable e) {
                            // Only the load-more stage rolls back and resets specials; a failed
                            // retry changes nothing.
                            if (!refresh) {
                                pageNo--;
                                srl_refresh_layout.finishLoadMore();

                                specialCount = 0;
                                dataList.addAll(new ArrayList<>());
                                adapter.setItems(dataList);
                                if (e instanceof ConnectException || e
                                        instanceof UnknownHostException || e instanceof
                                        TimeoutException) {
                                    ToastUtils.showShortToast("网络异常，请检查网络");
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                            srl_refresh_layout.finishLoadMore();
                        }

                        @Override
                        public void onNext(HomeSpecialBean homeSpecialBean) {
                            handleResponse(homeSpecialBean);
                        }

                        public void handleResponse(HomeSpecialBean homeSpecialBean) {
                            // Only non-empty activity lists are shown from the old
                            // endpoint; an empty list leaves specialCount at 0.
                            if (homeSpecialBean.getData().getActivity_list() != null &&
                                    homeSpecialBean.getData().getActivity_list().size() > 0) {

                                specialCount = homeSpecialBean.getData().getActivity_list().size();

                                dataList.addAll(homeSpecialBean.getData().getActivity_list());

                                adapter.setItems(dataList);
                            } else {
                                specialCount = 0;
                                dataList.addAll(new ArrayList<>());
                                adapter.setItems(dataList);
                            }
                        }
                    });
        }
    }

    /**
     * 上报曝光
     *
     * @param exposureJson 当前的数据集合
     * @param title 埋点pageRount
     */
    private void reportExposure(String exposureJson, String title) {
        // Checks the field, not the title argument, so no report goes out before a recommend tab
        // has been labelled.
        if (TextUtils.isEmpty(pageSource)) {
            return;
        }

        RemoteApi.reportExpose(CommonUtils.getModel(), "android", "expose", exposureJson, title, DeviceUtils.getDeviceId
                (context), CommonUtils.getNetworkType(context),
                SpUtils2.getString(AppConstants.longitude),      //经度
                SpUtils2.getString(AppConstants.latitude))      //纬度
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new
                DisposableObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                Logger.d("首页曝光失败 == " + e.getMessage());
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                handleResponse(responseBody);
            }

            public void handleResponse(ResponseBody responseBody) {
                if (getContext() == null) {
                    return;
                }
                SpUtils.remove(getContext(), AppConstants.homeExposure);
                if (adapter != null)
                    adapter.clearCaches();
            }
        });
    }

    /**
     * 上报最终的曝光埋点
     */
    private void reportExposureAll(String pageSource) {
        if (getContext() == null) {
            return;
        }
        String param = SpUtils.getValue(getContext(), AppConstants.homeExposure);
        Map<String, List<Map<String, String>>> data = new Gson().fromJson(param,
                new TypeToken<Map<String, List<Map<String, String>>>>() {
                }.getType());
        if (data == null || data.size() <= 0) {
            return;
        }
        Set<Map.Entry<String, List<Map<String, String>>>> entries = data.entrySet();
        Iterator<Map.Entry<String, List<Map<String, String>>>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<Map<String, String>>> next = iterator.next();
            if (next.getValue() == null || next.getValue().size() <= 0) {
                continue;
            }
            String exposureJson = new Gson().toJson(next.getValue());
            if (next.getKey().contains("tj")) {
                reportExposure(exposureJson, pageSource);
            } else if (next.getKey().contains("ms")) {
                reportExposure(exposureJson, seckillPageSource);
            } else if (next.getKey().contains("zt")) {
                reportExposure(exposureJson, "首页_专题");
            }

        }
    }

    /**
     * Each time the fragment is shown again, the index data is refreshed in place. The list,
     * paging and sections stay as they are.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.d("s---" + !hidden);
        if (!hidden)
            if (adapter != null)
                RemoteApi.getHomeIndex().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<HomeBean>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(HomeBean homeBean) {
                        handleResponse(homeBean);
                    }

                    public void handleResponse(HomeBean homeBean) {
                        if (homeBean == null || homeBean.getData() == null) {
                            return;
                        }
                        HomeAHomeFragment.this.homeBean = homeBean;
                        SpUtils2.putString(AppConstants.homeIndexCatch, JsonUtils.toJson(new HomeIndexBean(homeBean)));
                        adapter.setHomeData(homeBean);
                        handleHomeBean(homeBean);
                    }
                });
    }

    /**
     * Refreshes the index data in place only after the fragment has been paused at least once and
     * the adapter exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getContext());
        //移动端首页数据
        if (adapter != null && !needRefreshOnResume) {
            RemoteApi.getHomeIndex().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new
                    DisposableObserver<HomeBean>() {
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onNext(HomeBean homeBean) {
                    handleResponse(homeBean);
                }

                public void handleResponse(HomeBean homeBean) {
                    if (homeBean == null || homeBean.getData() == null) {
                        return;
                    }
                    HomeAHomeFragment.this.homeBean = homeBean;
                    SpUtils2.putString(AppConstants.homeIndexCatch, JsonUtils.toJson(new HomeIndexBean(homeBean)));
                    adapter.setHomeData(HomeAHomeFragment.this.homeBean);
                    handleHomeBean(homeBean);
                }
            });
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getContext());
        needRefreshOnResume = false;
    }

    /**
     * Set only when dispatchLoad displays a preloaded response; see the RxBus HomeIndexBean
     * branch.
     */
    private HomeBean cachedHome;

    /**
     * Saves the member flag and the is_force_new value, then handles the popup. An isShow of 0
     * tracks the display, downloads the image on a separate thread, and reports the popup as shown
     * right away, without waiting for the download.
     */
    public void handleHomeBean(HomeBean homeBean) {
        if (homeBean != null && homeBean.getData() != null) {
            SpUtils2.putString(AppConstants.isMember, homeBean.getData().getIs_member());
        }
        if (homeBean != null && homeBean.getData() != null && homeBean.getData().getInnerH5() != null) {
            SpUtils2.putString(AppConstants.isShopping, homeBean.getData().getInnerH5().getIs_force_new());
        }
        if (homeBean != null && homeBean.getData() != null && homeBean.getData().getToastInfo() != null &&
                homeBean.getData().getToastInfo().getToastInfo() != null) {
            //isShow 为 0 时弹出
            if (homeBean.getData().getToastInfo().getIsShow() == 0) {
                // Types "1" to "6" set the description; any other type keeps the previous one.
                switch (homeBean.getData().getToastInfo().getToastInfo().getType()) {
                    case "1":
                        toastDesc = "新用户首次登录弹板";
                        break;
                    case "2":
                        toastDesc = "新用户再次登录弹板";
                        break;
                    case "3":
                        toastDesc = "老用户非会员弹板";
                        break;
                    case "4":
                        toastDesc = "老用户会员弹板";
                        break;
                    case "5":
                        toastDesc = "运营弹板";
                        break;
                    case "6":
                        toastDesc = "指定用户弹板";
                        break;
                    default:
                        break;
                }
                //弹出通用弹板
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("平台", "APP-Android");
                    jsonObject.put("页面", "主页");
                    jsonObject.put("描述", toastDesc);
                    jsonObject.put("类型", homeBean.getData().getToastInfo().getToastInfo().getType());
                    ZhugeSDK.getInstance().track(HTJApplication.getInstance(), "弹出_弹板", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                new ToastImageThread(homeBean).start();

                RemoteApi.updateToastShown().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
            }


        }


    }

    /**
     * Choice 1 counts as a click: it is tracked, and the redirect URL opens only when it is longer
     * than 4 characters. Every other choice is tracked as a close.
     */
    private void showToastDialog(File file, HomeBean toastHomeBean) {
        new OperationDialog(getActivity(), file, new OperationDialog.OnImageChoiceListener() {
            @Override
            public void onChoice(int choice) {
                if (choice == 1) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("平台", "APP-Android");
                        jsonObject.put("页面", "主页");
                        jsonObject.put("描述", toastDesc);
                        jsonObject.put("跳转", toastHomeBean.getData().getToastInfo().getToastInfo().getRedirect_url_h5());
                        jsonObject.put("类型", toastHomeBean.getData().getToastInfo().getToastInfo().getType());
                        ZhugeSDK.getInstance().track(HTJApplication.getInstance(), "点击_弹板", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (toastHomeBean.getData().getToastInfo().getToastInfo().getRedirect_url_h5().length() > 4) {
                        openWebPage(toastHomeBean.getData().getToastInfo().getToastInfo().getRedirect_url_h5());
                    }
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("平台", "APP-Android");
                        jsonObject.put("页面", "主页");
                        jsonObject.put("描述", toastDesc);
                        jsonObject.put("类型", toastHomeBean.getData().getToastInfo().getToastInfo().getType());
                        ZhugeSDK.getInstance().track(HTJApplication.getInstance(), "关闭_弹板", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).show();
    }

    /**
     * Downloads the popup image with Glide's blocking get, so it must run off the main thread. The
     * activity is checked again before each step because the download may finish after the
     * activity is gone.
     */
    class ToastImageThread extends Thread {
        private HomeBean homeBean;

        public ToastImageThread(HomeBean homeBean) {
            this.homeBean = homeBean;
        }

        @Override
        public void run() {
            super.run();
            try {
                if ((!CommonUtils.isActivityDestroyed(getActivity()))) {
                    final File file = com.bumptech.glide.Glide.with(getActivity()).downloadOnly()
                            .load(homeBean.getData().getToastInfo().getToastInfo().getImage_url())
                            .submit().get();
                    if (file != null) {
                        if (!CommonUtils.isActivityDestroyed(getActivity())) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (!CommonUtils.isActivityDestroyed(getActivity())) {
                                        showToastDialog(file, homeBean);
                                    }
                                }
                            });
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void openWebPage(String url) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra(AppConstants.jumpSite, url);
        startActivity(intent);
    }


    /**
     * Opens MainActivity in a cleared task when tapped. The channel is created on Android O and
     * later before posting. Each notification gets a random id so several pushes do not replace
     * each other.
     */
    private void showNotification(String title, String text) {
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(getActivity(), 0, intent, 0);
        NotificationCompat.Builder notify = new NotificationCompat.Builder(getActivity(),
                "TodayFlashSalesNotify")
                .setSmallIcon(R.drawable.haitunlogo)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context
                .NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("TodayFlashSalesNotify",
                    "优选商城", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("优选商城");
            notificationManager.createNotificationChannel(notificationChannel);
        }

        notificationManager.notify(new Random().nextInt(), notify.build());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Exposures are flushed on stop only while the state from action 105 is "0".
        if ("0".equals(homeState)) {
            reportExposureAll(pageSource);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing stops RxBus callbacks from touching views that no longer exist, and keeps the
        // container usable for a later lazyLoad.
        disposables.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
        // Drops any pending flash-sale reload or notification, so none fires after the fragment is
        // destroyed.
        flashSalesHandler.removeCallbacksAndMessages(null);

    }
}
