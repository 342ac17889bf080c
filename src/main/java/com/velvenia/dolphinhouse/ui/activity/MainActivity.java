/*
 * Hosts the app's five-tab main screen. It switches the home, discover, member, shopping and mine
 * fragments inside one container by hiding them all and showing the chosen one, and it swaps each
 * tab's plain and highlighted icon to match. Tab changes come both from bottom-bar clicks in
 * switchoverHome and from numbered RxBus actions in subscribeRxBus, and both paths go through
 * resetTabs first. onCreate also routes entry data (splash-ad tap, stored deep-link data, push
 * body) to other screens and asks for runtime permissions whose results drive location capture and
 * the market-scene lookup. It then fires startup requests whose results are written through
 * SpUtils2 for later reads and later launches. onResume refreshes the cart badge and may open
 * customer service from the current intent, and onDestroy disposes the shared CompositeDisposable
 * and unregisters the screen receiver.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.api.UserInfoStore;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.AdvertisingBean;
import com.velvenia.dolphinhouse.entity.ConfigureBean;
import com.velvenia.dolphinhouse.entity.KolRecommendedBean;
import com.velvenia.dolphinhouse.entity.MarketLaunchBean;
import com.velvenia.dolphinhouse.entity.PushBean;
import com.velvenia.dolphinhouse.entity.QYUser;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.entity.ShoppingNumBean;
import com.velvenia.dolphinhouse.entity.UpLoadDeivceInfoBean;
import com.velvenia.dolphinhouse.entity.UserInfo;
import com.velvenia.dolphinhouse.entity.VersionBean;
import com.velvenia.dolphinhouse.events.LoginEvent;
import com.velvenia.dolphinhouse.receiver.ScreenReceiver;
import com.velvenia.dolphinhouse.ui.dialog.VersionUpdateDialog;
import com.velvenia.dolphinhouse.ui.fragment.DiscoverFragment;
import com.velvenia.dolphinhouse.ui.fragment.HomeFragment;
import com.velvenia.dolphinhouse.ui.fragment.MemberFragment;
import com.velvenia.dolphinhouse.ui.fragment.MineFragment;
import com.velvenia.dolphinhouse.ui.fragment.ShoppingFragment;
import com.velvenia.dolphinhouse.ui.view.RedDotView;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.AppUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.DeviceIdUtils;
import com.velvenia.dolphinhouse.utils.DeviceUtils;
import com.velvenia.dolphinhouse.utils.LocationUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.jaeger.library.StatusBarUtil;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.QuickEntry;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.umeng.analytics.MobclickAgent;
import com.zhuge.analysis.stat.ZhugeSDK;

import okhttp3.ResponseBody;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {
    /**
     * All five tab fragments are created together in initFragments and kept for the activity's
     * life. Only homeFragment is placed at start, through replace; the other four are added to
     * fl_home_container on their first switch, which is why every switch checks isAdded before
     * adding.
     */
    private Fragment homeFragment, discoverFragment, memberFragment, shoppingFragment, mineFragment;
    /**
     * Taken from getSupportFragmentManager in initFragments. Each hide and show here runs as its
     * own transaction committed with commitAllowingStateLoss, so a switch fired by an RxBus event
     * after the state has been saved does not throw IllegalStateException.
     */
    private FragmentManager fragmentManager;

    /**
     * Wall-clock time in milliseconds of the last back press that showed the exit toast. It starts
     * at 0, so the first press falls outside the 2000 ms window and only shows the toast.
     */
    private long lastBackPressTime;
    /**
     * Bottom-bar cells in this fixed order: index 0 home, 1 discover, 2 member, 3 shopping, 4
     * mine. The code below selects cells by these indexes, so reordering the ids changes which
     * cell lights up for each tab.
     */
    @BindViews({R.id.rl_home_home, R.id.rl_home_discover, R.id.rl_home_member, R.id.rl_home_shopping, R.id.rl_home_my})
    List<RelativeLayout> rl_home_button;
    /**
     * Each tab has two stacked icons: the plain one shown while unselected and the one with the B
     * suffix shown while selected. resetTabs shows every plain icon, and each switch then swaps
     * the pair for the chosen tab.
     */
    @BindView(R.id.iv_mian_icon_home)
    ImageView ivMainIconHome;
    @BindView(R.id.iv_mian_icon_home_b)
    ImageView ivMainIconHomeB;
    @BindView(R.id.iv_mian_icon_discover)
    ImageView ivMianIconDiscover;
    @BindView(R.id.iv_mian_icon_discover_b)
    ImageView ivMianIconDiscoverB;
    @BindView(R.id.iv_mian_icon_shopping_b)
    ImageView ivMianIconShoppingB;
    @BindView(R.id.iv_mian_icon_shopping)
    ImageView ivMianIconShopping;
    @BindView(R.id.iv_mian_icon_my)
    ImageView ivMianIconMy;
    @BindView(R.id.iv_mian_icon_my_b)
    ImageView ivMianIconMyB;
    @BindView(R.id.iv_mian_icon_member_b)
    ImageView iv_mian_icon_member_b;
    @BindView(R.id.iv_mian_icon_member)
    ImageView iv_mian_icon_member;
    /**
     * Cart badge. refreshCartCount shows it with the count when the count is above zero and hides
     * it in every other case.
     */
    @BindView(R.id.tv_shopping_num)
    RedDotView tv_shopping_num;
    /**
     * New-user offer banner. Tapping its image opens the offer page and its close text hides it.
     * Switching to shopping, member, mine or discover also hides it, and so does RxBus action 102.
     */
    @BindView(R.id.ll_new_people)
    LinearLayout llNewPeople;
    @BindView(R.id.iv_new_people)
    ImageView ivNewPeople;
    @BindView(R.id.tv_new_people_close)
    TextView tvNewPeopleClose;

    /**
     * Holds the cart-count request and is handed to RxBus.subscribe. It is disposed in onDestroy,
     * so anything added to it stops delivering once the activity is gone.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Red dot on the discover tab. updateCommunityRedDot sets its visibility from the stored
     * last_times date, and a logged-in discover click hides it.
     */
    @BindView(R.id.iv_community_reddot) ImageView iv_community_reddot;

    private String pendingUrl = "";
    private ScreenReceiver screenReceiver;
    private boolean newPeopleDismissed = false;
    /**
     * Starts as an empty bean so the discover click can read it before fetchKolRecommended
     * answers. It is replaced only by a response whose data is non-null, so nothing in this class
     * sets it to null.
     */
    private KolRecommendedBean kolRecommended = new KolRecommendedBean();
    /**
     * Order matters here. ButterKnife.bind must run before any bound view is touched, and
     * initFragments must create the fragments before subscribeRxBus can deliver tab actions that
     * show them. The startup requests are asynchronous, so their results arrive after onCreate
     * returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // 从开屏广告进入时打开广告链接
        if (getIntent().getStringExtra("gogogo") != null
                && getIntent().getStringExtra("gogogo").equals("OK")) {
            // The gogogo extra equal to OK marks an entry from a splash-ad tap. The URL comes from
            // the value fetchStartupData stored on an earlier run, because this launch's
            // advertising request has not started yet.
            openWebPage(SpUtils2.getString(AppConstants.advertisingUrl));
            try {
                // Tracks the splash-ad click with the platform label and the ad path as event
                // properties. A JSONException while building the properties only skips the event;
                // the page has already been opened.
                JSONObject prop = new JSONObject();
                prop.put("平台", "APP-Android");
                prop.put("路径", SpUtils2.getString(AppConstants.advertisingUrl));
                ZhugeSDK.getInstance().track(getApplicationContext(), "点击_APP开屏", prop);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // On API 23 and above this only raises the permission dialog. Location and the
        // market-scene lookup then start from onRequestPermissionsResult, not here.
        askForPermissions();
        initFragments();
        subscribeRxBus();
        fetchStartupData();
        fetchKolRecommended();
        // 新人专享点击跳转活动页
        ivNewPeople.setOnClickListener(v ->
                openWebPage("/dist/newpage"));
        // Closing the banner hides it and posts RxBus action 103 for other subscribers. The switch
        // in subscribeRxBus has no case 103, so this activity's own subscriber falls to default
        // and ignores it.
        tvNewPeopleClose.setOnClickListener(v -> {
            llNewPeople.setVisibility(View.GONE);
            newPeopleDismissed = true;
            RxBusBean rxBusBean = new RxBusBean();
            rxBusBean.setAction(103);
            RxBus.post(rxBusBean);
        });

        // Deep-link and push routing start other activities on top of this screen, while the home
        // tab set up above stays underneath.
        handleDeepLink();
        // The body extra carries the push payload as JSON. It is parsed only when non-empty, so an
        // ordinary launch skips openPushTarget.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("body"))) {
            openPushTarget(getIntent().getStringExtra("body"));
        }
        updateCommunityRedDot();
        CommonUtils.reportSecondsEvent(this, SpUtils2.getString(AppConstants.userIdU));
        // The receiver is kept in screenReceiver so onDestroy can unregister it.
        registerScreenReceiver();
    }

    /**
     * Listens for screen-off, screen-on and user-present broadcasts. It registers through the
     * application context, and onDestroy unregisters through that same context.
     */
    private void registerScreenReceiver() {
        ScreenReceiver receiver = new ScreenReceiver();
        screenReceiver = receiver;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        getApplicationContext().registerReceiver(receiver, filter);

    }

    /**
     * Two independent sources are checked. A jumpSite extra on the launching intent opens that
     * path in WebActivity, and the scData string saved in SpUtils2 is parsed as a URI whose type
     * query parameter picks a target. Both can act in one launch, which starts two activities.
     */
    private void handleDeepLink() {
        /*识别路由跳转*/
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(AppConstants.jumpSite)) {
            //路由跳转
            openWebPage(intent.getStringExtra(AppConstants.jumpSite));
        }

        // The branches below are chosen only by the type parameter. A type other than goodsdetail,
        // h5 or shoppingcart starts nothing.
        Uri scData = Uri.parse(SpUtils2.getString(AppConstants.scData));
        if (scData != null) {
            getVersionCode(this);

            // Example: a stored value whose query holds type=goodsdetail plus goods_id, p_from and
            // act_id opens GoodsDetailActivity with those three values copied into extras.
            // getQueryParameter returns null for an absent key, so a missing parameter arrives as
            // a null extra.
            String type = scData.getQueryParameter("type");
            if (TextUtils.equals("goodsdetail", type)) {
                String goodsId = scData.getQueryParameter("goods_id");
                String pFrom = scData.getQueryParameter("p_from");
                String actId = scData.getQueryParameter("act_id");

                Intent goodsDetailIntent = new Intent(this, GoodsDetailActivity.class);
                goodsDetailIntent.putExtra(AppConstants.goodsId, goodsId)
                        .putExtra(AppConstants.actId, actId)
                        .putExtra(AppConstants.pFrom, pFrom);

                startActivity(goodsDetailIntent);

            } else if (TextUtils.equals("h5", type)) {
                try {
                    // getQueryParameter has already decoded the url parameter once, and this
                    // decodes it a second time. For example, %252F becomes %2F after the first
                    // step and / after this one, so a link that was encoded twice ends up plain.
                    String h5url = URLDecoder.decode(scData.getQueryParameter("url"), "Utf-8");
                    openWebPage(h5url);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else if (TextUtils.equals("shoppingcart", type)) {

                Intent shoppingcartIntent = new Intent(this, ShoppingActivity.class);
                startActivity(shoppingcartIntent);
            }

        }
    }

    /**
     * Request code 123 ties this request to the check in onRequestPermissionsResult. Below API 23
     * permissions are granted at install time, so the market-scene lookup and the location request
     * start at once instead of waiting for a result.
     */
    private void askForPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.READ_LOGS,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.SET_DEBUG_APP,
                            Manifest.permission.SYSTEM_ALERT_WINDOW,
                            Manifest.permission.GET_ACCOUNTS,
                            Manifest.permission.WRITE_APN_SETTINGS},
                    123);
        } else {
            restoreMarketScene();
            LocationUtils.requestLocation(this, locationCallback);
        }
    }

    /**
     * Walks the requested permission names rather than the grant array. Location is requested only
     * if checkSelfPermission now reports it granted. The market-scene lookup runs for the
     * phone-state entry whenever the isMarketLaunch preference is empty, whatever the user chose.
     * Other request codes and other permission names are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 123) {
            for (String permission : permissions) {
                if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                        LocationUtils.requestLocation(this, locationCallback);
                    }
                } else if (permission.equals(Manifest.permission.READ_PHONE_STATE)) {
                    if (TextUtils.isEmpty(SpUtils2.getString(AppConstants.isMarketLaunch))) {
                        restoreMarketScene();
                    }
                }
            }
        }
    }

    /**
     * Stores IMEI and OAID in SpUtils2, writing an empty string when a value is empty, and marks
     * the application ready. It then asks the server for ad-attribution data for this device,
     * sending the type string 0 and the action name as they stand.
     */
    private void restoreMarketScene() {
        Logger.d("imei == " + DeviceUtils.getImei(this));
        SpUtils2.put(AppConstants.mobileDeviceCodeImei, TextUtils.isEmpty(DeviceUtils.getImei(this)) ? "" : DeviceUtils.getImei(this));
        HTJApplication.setReady(true);
        SpUtils2.put(AppConstants.mobileDeviceCodeOaid, TextUtils.isEmpty(DeviceIdUtils.getOaid(this)) ? "" : DeviceIdUtils.getOaid(this));
        Logger.d("123123 == " + DeviceIdUtils.getOaid(this));

        RemoteApi.getMarketLaunch(DeviceUtils.getImei(this), DeviceIdUtils.getOaid(this), "0", "get_adsr_data")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<MarketLaunchBean>() {
                    @Override
                    public void onNext(MarketLaunchBean response) {
                        // Acts only when errno is 0 and adserdata is present. Scene type 0 opens
                        // goods detail for the returned goods id and source. Types 1 and 2 both
                        // URL-decode the returned url and open it in WebActivity. Any other type
                        // does nothing.
                        if (response.getErrno() == 0) {
                            MarketLaunchBean.DataBean.AdserdataBean adserdataBean = response.getData().getAdserdata();
                            if (adserdataBean != null) {
                                switch (adserdataBean.getScene_restoration_type()) {
                                    case 0:
                                        Intent intent = new Intent(MainActivity.this, GoodsDetailActivity.class);
                                        intent.putExtra(AppConstants.goodsId, adserdataBean.getGoods_id());
                                        intent.putExtra(AppConstants.pFrom, adserdataBean.getP_from());
                                        startActivity(intent);
                                        break;
                                    case 1:
                                    case 2:
                                        try {
                                            openWebPage(URLDecoder.decode(adserdataBean.getUrl(), "Utf-8"));
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                }
                            }
                        }
                        // Activation is reported after each delivered response whatever its errno,
                        // and also from onError, so a failed lookup still reports activation. A
                        // stream that completes without emitting an item reports nothing.
                        reportActivation();
                    }

                    @Override
                    public void onError(Throwable e) {
                        reportActivation();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends an activate action with the OAID, device name, OS version, IMEI, app version code,
     * Android id, channel and timestamp, plus the stored openId and user id. The empty strings are
     * sent as empty values, and the server response is ignored.
     */
    private void reportActivation() {
        RemoteApi.reportAction(DeviceIdUtils.getOaid(this), DeviceUtils.getDeviceName(), DeviceUtils.getOsVersion(),
                DeviceUtils.getImei(this), String.valueOf(DeviceUtils.AppVersion.get(this).getCode()),
                DeviceUtils.getAndroidId(this), "0", "activate",
                "", SpUtils2.getString(AppConstants.openId), "", SpUtils2.getString(AppConstants.userIdU), "", CommonUtils.getChannel(this), CommonUtils.getTimestamp())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        // The observer is raw, so each item is cast to ResponseBody before
                        // handling; any other item type would throw ClassCastException at this
                        // cast.
                        handleActivateResponse((ResponseBody) o);
                    }

                    // 不需要处理 response
                    private void handleActivateResponse(ResponseBody response) {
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
     * Attaches only the home fragment, through replace, which also removes whatever the container
     * held before. The other four are attached later by the tab switches. The home cell is
     * selected and its highlighted icon shown so the bar matches the visible page.
     */
    @SuppressLint("InlinedApi")
    private void initFragments() {
        homeFragment =  new HomeFragment();
        discoverFragment =  new DiscoverFragment();
        memberFragment = new MemberFragment();
        shoppingFragment = new ShoppingFragment();
        mineFragment =  new MineFragment();
        fragmentManager = getSupportFragmentManager();
        // A plain commit works here because onCreate runs before any state is saved.
        fragmentManager.beginTransaction().replace(R.id.fl_home_container, homeFragment).commit(); //展示的首页的fragment
        rl_home_button.get(0).setSelected(true);
        ivMainIconHomeB.setVisibility(View.VISIBLE);
        ivMainIconHome.setVisibility(View.GONE);
    }

    /**
     * Initialised as a field, so it already exists when onCreate passes it to LocationUtils.
     * Coordinates are stored as decimal strings under the longitude and latitude keys, overwriting
     * earlier values. A failure is only logged and leaves the old values in place.
     */
    private LocationUtils.LocationCallback locationCallback = new LocationUtils.LocationCallback() {
        @Override
        public void onLocationChanged(Location location) {
            Logger.d("经度: " + location.getLongitude() + " 纬度: " + location.getLatitude());
            SpUtils2.put(AppConstants.longitude, String.valueOf(location.getLongitude()));
            SpUtils2.put(AppConstants.latitude, String.valueOf(location.getLatitude()));
        }

        @Override
        public void onLocationFailed(String errorMsg) {
            Logger.d("位置获取失败 == " + errorMsg);
        }
    };

    /**
     * Subscribes once for the activity, and every event arrives as a RxBusBean. A LoginEvent is
     * checked first and returns early, so its action number is never read. Other beans are
     * dispatched on getAction, and unknown actions reach default and are ignored.
     */
    private void subscribeRxBus() {
        RxBus.subscribe(RxBusBean.class, disposables, new RxBus.RxBusCallback<RxBusBean>() {
            @Override
            public void onEvent(RxBusBean rxBusBean) {
                if (rxBusBean instanceof LoginEvent) {
                    // After login the discover cell is selected, the fragment is flagged through
                    // markDiscoverDyPending before it is added or shown, and the status bar turns
                    // white with dark icons.
                    if (CommonUtils.checkLoggedIn(MainActivity.this)) {
                        resetTabs();
                        rl_home_button.get(1).setSelected(true);
                        ivMianIconDiscover.setVisibility(View.GONE);
                        ivMianIconDiscoverB.setVisibility(View.VISIBLE);
                        ((DiscoverFragment) discoverFragment).markDiscoverDyPending();
                        // isAdded chooses between a first-time add and a plain show. The show
                        // transaction matters on later switches, after resetTabs has hidden the
                        // fragment.
                        if (!discoverFragment.isAdded()) {
                            fragmentManager.beginTransaction().add(R.id.fl_home_container, discoverFragment).commitAllowingStateLoss();
                            fragmentManager.beginTransaction().show(discoverFragment).commitAllowingStateLoss();
                        } else {
                            fragmentManager.beginTransaction().show(discoverFragment).commitAllowingStateLoss();
                        }
                        setStatusBar(getResources().getColor(R.color.color_FFFFFF), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); // 白色状态栏，深色字体
                    }
                    return;
                }
                // Action numbers map to tabs: 1 is home with no login check, while 2 shopping, 4
                // member, 5 mine and 10 discover each act only when checkLoggedIn passes. 100
                // reloads the cart badge, 101 calls refreshTabState and 102 hides the new-user
                // banner.
                switch (rxBusBean.getAction()) {
                    case 1:
                        resetTabs();
                        rl_home_button.get(0).setSelected(true);
                        ivMainIconHome.setVisibility(View.GONE);
                        ivMainIconHomeB.setVisibility(View.VISIBLE);
                        if (!homeFragment.isAdded()) {
                            fragmentManager.beginTransaction().add(R.id.fl_home_container, homeFragment).commitAllowingStateLoss();
                            fragmentManager.beginTransaction().show(homeFragment).commitAllowingStateLoss();
                        } else {
                            fragmentManager.beginTransaction().show(homeFragment).commitAllowingStateLoss();
                        }
                        break;
                    case 2:
                        if (CommonUtils.checkLoggedIn(MainActivity.this)) {
                            resetTabs();
                            // Action 2 uses cell 3 and action 4 uses cell 2, because the cells
                            // follow the bar order while the action numbers do not.
                            rl_home_button.get(3).setSelected(true);
                            ivMianIconShopping.setVisibility(View.GONE);
                            ivMianIconShoppingB.setVisibility(View.VISIBLE);
                            if (!shoppingFragment.isAdded()) {
                                fragmentManager.beginTransaction().add(R.id.fl_home_container, shoppingFragment).commitAllowingStateLoss();
                                fragmentManager.beginTransaction().show(shoppingFragment).commitAllowingStateLoss();
                            } else {
                                fragmentManager.beginTransaction().show(shoppingFragment).commitAllowingStateLoss();
                            }
                        }
                        break;
                    case 4:
                        if (CommonUtils.checkLoggedIn(MainActivity.this)) {
                            resetTabs();
                            rl_home_button.get(2).setSelected(true);
                            iv_mian_icon_member.setVisibility(View.GONE);
                            iv_mian_icon_member_b.setVisibility(View.VISIBLE);
                            if (!memberFragment.isAdded()) {
                                fragmentManager.beginTransaction().add(R.id.fl_home_container, memberFragment).commitAllowingStateLoss();
                                fragmentManager.beginTransaction().show(memberFragment).commitAllowingStateLoss();
                            } else {
                                fragmentManager.beginTransaction().show(memberFragment).commitAllowingStateLoss();
                            }
                        }
                        break;
                    case 5:
                        if (CommonUtils.checkLoggedIn(MainActivity.this)) {
                            resetTabs();
                            rl_home_button.get(4).setSelected(true);
                            ivMianIconMy.setVisibility(View.GONE);
                            ivMianIconMyB.setVisibility(View.VISIBLE);
                            if (!mineFragment.isAdded()) {
                                fragmentManager.beginTransaction().add(R.id.fl_home_container, mineFragment).commitAllowingStateLoss();
                                fragmentManager.beginTransaction().show(mineFragment).commitAllowingStateLoss();
                            } else {
                                fragmentManager.beginTransaction().show(mineFragment).commitAllowingStateLoss();
                            }
                        }
                        break;
                    case 10:
                        if (CommonUtils.checkLoggedIn(MainActivity.this)) {
                            resetTabs();
                            rl_home_button.get(1).setSelected(true);
                            ivMianIconDiscover.setVisibility(View.GONE);
                            ivMianIconDiscoverB.setVisibility(View.VISIBLE);
                            if (!discoverFragment.isAdded()) {
                                fragmentManager.beginTransaction().add(R.id.fl_home_container, discoverFragment).commitAllowingStateLoss();
                                fragmentManager.beginTransaction().show(discoverFragment).commitAllowingStateLoss();
                            } else {
                                fragmentManager.beginTransaction().show(discoverFragment).commitAllowingStateLoss();
                            }
                            setStatusBar(getResources().getColor(R.color.color_FFFFFF), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); // 白色状态栏，深色字体
                        }
                        break;
                    case 100:
                        refreshCartCount();
                        break;
                    case 101:
                        refreshTabState();
                        break;
                    case 102:
                        llNewPeople.setVisibility(View.GONE);
                        break;
                    case 1004:
                        // rxBusBean cannot be null here, because getAction was already called on
                        // it. Example: orderType "1" opens discover with argument 1, and any other
                        // value, null included, gives 2.
                        int initialTab = (rxBusBean != null && TextUtils.equals(rxBusBean.getOrderType(), "1")) ? 1 : 2;
                        switchToDiscover(initialTab);
                        break;
                    case 100001:
                        // The state string must hold a decimal integer. Integer.parseInt throws
                        // NumberFormatException for null or any other text.
                        switchToDiscover(Integer.parseInt(rxBusBean.getState()));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 接收推送打开 app 跳转
     * type 规则：
     * 0 社区详情
     * 1 直播播放
     * 2 webView
     * 3 消息中心
     * 4 商品详情
     */
    private void openPushTarget(String pushJson) {
        // Gson maps the payload onto PushBean, and the type string picks the target. 0 opens post
        // detail by community id; 1 opens the live player with stream and live id, tagged as
        // coming from push; 2 opens a web page; 3 opens the message centre; 4 opens goods detail
        // with goods, activity, source and page-route extras. Any other type opens nothing.
        PushBean pushBean = new Gson().fromJson(pushJson, PushBean.class);
        switch (pushBean.getType()) {
            case "0":
                Intent postIntent = new Intent(this, RecommendedDetailsActivity.class);
                postIntent.putExtra("id", pushBean.getCommunity_id());
                startActivity(postIntent);
                break;
            case "1":
                Intent liveIntent = new Intent(this, LivePlayActivity.class);
                liveIntent.putExtra("stream", pushBean.getStream())
                        .putExtra("live_id", pushBean.getLive_id())
                        .putExtra("p_from", "推送");
                startActivity(liveIntent);
                break;
            case "2":
                Intent webIntent = new Intent(this, WebActivity.class);
                webIntent.putExtra(AppConstants.jumpSite, pushBean.getH5url());
                startActivity(webIntent);
                break;
            case "3":
                Intent messageIntent = new Intent(this, CommunityMessageActivity.class);
                startActivity(messageIntent);
                break;
            case "4":
                Intent goodsIntent = new Intent(this, GoodsDetailActivity.class);
                goodsIntent.putExtra(AppConstants.goodsId, pushBean.getGoods_id());
                goodsIntent.putExtra(AppConstants.actId, pushBean.getAct_id());
                goodsIntent.putExtra(AppConstants.pFrom, pushBean.getP_from());
                goodsIntent.putExtra(AppConstants.pageRout, pushBean.getPage_rout());
                startActivity(goodsIntent);
                break;
        }
    }

    /**
     * Sends the stored user id, the stored device token, the device model, the version name, the
     * literal platform android and the SDK level. Unlike most reads in this class it reads through
     * SpUtils with this context rather than SpUtils2. The catch covers only a NullPointerException
     * thrown while building the call; request errors go to onError, which does nothing.
     */
    private void uploadDeviceInfo() {
        try {
            String token = SpUtils.getString(this, AppConstants.userIdU);
            RemoteApi.uploadDeviceInfo(
                    token,
                    SpUtils.getString(this, AppConstants.deviceToken),
                    Build.MODEL,
                    AppUtils.getVersionName(this),
                    "android",
                    String.valueOf(Build.VERSION.SDK_INT))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<UpLoadDeivceInfoBean>() {
                        @Override
                        public void onNext(UpLoadDeivceInfoBean response) {
                            handleUploadResult(response);
                        }

                        private void handleUploadResult(UpLoadDeivceInfoBean response) {
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    //设置沉浸式状态
    private void setStatusBar(int color, int visiable) {
        //6.0 改变状态栏颜色
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above the requested color is applied with statusBarAlpha 0, and the
            // flag is OR-ed onto SYSTEM_UI_FLAG_VISIBLE. That constant is 0, so the flag alone
            // decides the system UI flags. Below API 23, black is kept and every other color
            // becomes the 999999 gray; for example, the white passed by the discover switch turns
            // gray.
            StatusBarUtil.setColor(this, color, 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE | visiable);
        } else {
            if (color == getResources().getColor(R.color.color_000000)) {
                StatusBarUtil.setColor(this, getResources().getColor(R.color.color_000000), 0);
            } else {
                StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            }
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Starts four independent requests: configuration, splash advertising, version check and user
     * info. The numbering only gives the order they are started. They run on the io scheduler, and
     * their handlers may run in any order on the main thread. token is the stored user id and is
     * passed to fetchUserInfo.
     */
    private void fetchStartupData() {
        String token = SpUtils2.getString(AppConstants.userIdU);
        // 1. 全局配置
        fetchConfigure();
        // 2. 开屏广告
        RemoteApi.getAdvertising()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleAdvertising((AdvertisingBean) o);
                    }

                    // Stores the two ad image URLs, the URL the ad opens and the display duration.
                    // The open URL is what onCreate reads when a later launch comes from an ad
                    // tap. A null response or null data leaves the values from earlier runs in
                    // place.
                    private void handleAdvertising(AdvertisingBean response) {
                        if (response != null && response.getData() != null) {
                            SpUtils2.put(AppConstants.advertisingImgUrl, response.getData().getAdvertisingUrl());
                            SpUtils2.put(AppConstants.advertisingImgUrlB, response.getData().getAdvertisingUrl_b());
                            SpUtils2.put(AppConstants.advertisingUrl, response.getData().getOpneUrl());
                            SpUtils2.put(AppConstants.advertisingDuration, response.getData().getDuration());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // 3. 版本检查
        try {
            RemoteApi.getVersion()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver() {
                        @Override
                        public void onNext(Object o) {
                            handleVersion((VersionBean) o);
                        }

                        // A prompt needs an android entry whose tags value is non-empty, read as
                        // the server's integer version code. Example: local code 120 and tags
                        // "121" give 120 < 121, so the dialog is built, while equal or higher
                        // local codes show nothing. getVersionCode returns 0 if the package lookup
                        // fails, which makes any positive server code prompt.
                        private void handleVersion(VersionBean versionBean) {
                            if (versionBean != null && versionBean.getData() != null
                                    && versionBean.getData().getAndroid() != null) {
                                if (!TextUtils.isEmpty(versionBean.getData().getAndroid().getTags())) {
                                    int local_verCode = getVersionCode(MainActivity.this);
                                    // tags must be plain decimal digits; Integer.parseInt throws
                                    // NumberFormatException for any other text.
                                    int server_verCode = Integer.parseInt(versionBean.getData().getAndroid().getTags());
                                    if (local_verCode < server_verCode) {
                                        VersionUpdateDialog versionUpdateDialog = new VersionUpdateDialog(
                                                MainActivity.this, versionBean.getData().getAndroid().getUpdate_text(),
                                                versionBean.getData().getAndroid().getIs_force(),
                                                which -> {
                                                    // which 0 closes this activity. which 1 opens the
                                                    // store listing for this package. which 2 opens the
                                                    // same listing and then also closes this activity.
                                                    if (which == 0) {
                                                        finish();
                                                    } else if (which == 1) {
                                                        // When the market app with the package named here is
                                                        // installed, openAppMarket opens this app's details
                                                        // inside it. Otherwise the same listing opens as a
                                                        // web page in whatever app handles ACTION_VIEW.
                                                        boolean installed = isPackageInstalled(MainActivity.this, "com.tencent.android.qqdownloader");
                                                        if (installed == true) {
                                                            openAppMarket(getApplicationContext(), "com.velvenia.dolphinhouse", "com.tencent.android.qqdownloader");
                                                        } else {
                                                            Uri uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.velvenia.dolphinhouse");
                                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                            startActivity(intent);
                                                        }
                                                    } else if (which == 2) {
                                                        boolean installed = isPackageInstalled(MainActivity.this, "com.tencent.android.qqdownloader");
                                                        if (installed == true) {
                                                            openAppMarket(getApplicationContext(), "com.velvenia.dolphinhouse", "com.tencent.android.qqdownloader");
                                                        } else {
                                                            Uri uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.velvenia.dolphinhouse");
                                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                            startActivity(intent);
                                                        }
                                                        finish();
                                                    }
                                                }
                                        );
                                        // The response can arrive after the activity is destroyed,
                                        // and showing a dialog on a dead window throws, so the
                                        // show is skipped in that case.
                                        if (!CommonUtils.isActivityDestroyed(MainActivity.this)) {
                                            versionUpdateDialog.show();
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 4. 用户信息
        fetchUserInfo(token);
    }

    /**刷新购物车数量*/
    private void refreshCartCount() {
        // Added to disposables so an answer arriving after onDestroy is dropped. Example: a count
        // of 3 shows the badge with 3, while a count of 0, a null response or null data hides it.
        // Errors leave the badge as it was.
        disposables.add(RemoteApi.getShoppingNum().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<ShoppingNumBean>() {
            @Override
            public void onNext(ShoppingNumBean htBaseResponse) {
                if (htBaseResponse != null && htBaseResponse.getData() != null && htBaseResponse.getData().getCount() > 0) {
                    tv_shopping_num.setVisibility(View.VISIBLE);
                    tv_shopping_num.setUnreadCount(htBaseResponse.getData().getCount());
                } else {
                    tv_shopping_num.setVisibility(View.GONE);
                }
                if (htBaseResponse != null && htBaseResponse.getData() != null) {
                    Logger.d("购物车数量 == " + htBaseResponse.getData().getCount());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }));
    }

    /**
     * Acts only for errno 0 with non-null data. It stores the member flag, the CDN base, the
     * password list and h5 source list as JSON, and the loading images. The tab icons are replaced
     * only when the server sends more than four entries.
     */
    private void fetchConfigure() {
        RemoteApi.getConfigure()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleConfigure((ConfigureBean) o);
                    }

                    private void handleConfigure(ConfigureBean configureBean) {
                        if (configureBean.getErrno() == 0) {
                            if (configureBean.getData() != null) {
                                ConfigureBean.DataBean dataBean = configureBean.getData();
                                SpUtils2.put(AppConstants.isMemberVc, dataBean.getIs_show_h5member());
                                // A non-empty cdn_app gets a trailing slash, so a value ending in
                                // abc becomes abc/, and an empty one falls back to the built-in
                                // base. The stored value is then copied into
                                // AppConstants.cdn06Url, so code reading that static sees the same
                                // base.
                                SpUtils2.put(AppConstants.cdnApp, TextUtils.isEmpty(dataBean.getCdn_app())
                                        ? "http://cdn06.example/"
                                        : dataBean.getCdn_app() + "/");
                                AppConstants.cdn06Url = (SpUtils2.getString(AppConstants.cdnApp));
                                List<String> password = dataBean.getPassword();
                                // The password list is stored as its Gson JSON text, so a null
                                // list is stored as the text null.
                                SpUtils2.put(AppConstants.password, new Gson().toJson(password));
                                SpUtils2.put(AppConstants.h5Pfroms, new Gson().toJson(dataBean.getH5_pfroms()));
                                SpUtils2.put(AppConstants.webLoad, TextUtils.isEmpty(dataBean.getLoadingImage_url())
                                        ? AppConstants.grayAllImageUrl
                                        : dataBean.getLoadingImage_url());
                                SpUtils2.put(AppConstants.activityWebLoad, dataBean.getActivityloadingImage_url());
                                SpUtils2.put(AppConstants.homeActivityWebLoad, dataBean.getEntranceloading_image_url());
                                List<ConfigureBean.DataBean.IconsBean> iconsBean = dataBean.getIcons();
                                // More than four means at least five entries. Entries 0 to 4 map
                                // to home, discover, member, shopping and mine in bar order, with
                                // ico for the unselected icon and act_ico for the selected one.
                                // Extra entries are ignored, and four or fewer keep the bundled
                                // drawables.
                                if (iconsBean != null && iconsBean.size() > 4) {
                                    // Every icon is center-cropped to a 30 dp square except the
                                    // unselected member icon, which is 43 dp. Each placeholder is
                                    // the bundled drawable shown until the remote image loads.
                                    RequestOptions optionsHomeIcon = new RequestOptions()
                                            .centerCrop()
                                            .override(DensityUtils.dp2px(MainActivity.this, 30.0F), DensityUtils.dp2px(MainActivity.this, 30.0F))
                                            .placeholder(R.drawable.home_tab_main);
                                    RequestOptions optionsHomeIconB = new RequestOptions()
                                            .centerCrop()
                                            .override(DensityUtils.dp2px(MainActivity.this, 30.0F), DensityUtils.dp2px(MainActivity.this, 30.0F))
                                            .placeholder(R.drawable.home_tab_main_s);
                                    RequestOptions optionsFindIcon = new RequestOptions()
                                            .centerCrop()
                                            .override(DensityUtils.dp2px(MainActivity.this, 30.0F), DensityUtils.dp2px(MainActivity.this, 30.0F))
                                            .placeholder(R.drawable.home_tab_find);
                                    RequestOptions optionsFindIconB = new RequestOptions()
                                            .centerCrop()
                                            .override(DensityUtils.dp2px(MainActivity.this, 30.0F), DensityUtils.dp2px(MainActivity.this, 30.0F))
                                            .placeholder(R.drawable.home_tab_find_s);
                                    RequestOptions optionsVipIcon = new RequestOptions()
                                            .centerCrop()
                                            .override(DensityUtils.dp2px(MainActivity.this, 43.0F), DensityUtils.dp2px(MainActivity.this, 43.0F))
                                            .placeholder(R.drawable.home_tab_vip_s);
                                    RequestOptions optionsVipIconB = new RequestOptions()
                                            .centerCrop()
                                            .override(DensityUtils.dp2px(MainActivity.this, 30.0F), DensityUtils.dp2px(MainActivity.this, 30.0F))
                                            .placeholder(R.drawable.huiyuan);
                                    RequestOptions optionsCarIcon = new RequestOptions()
                                            .centerCrop()
                                            .override(DensityUtils.dp2px(MainActivity.this, 30.0F), DensityUtils.dp2px(MainActivity.this, 30.0F))
                                            .placeholder(R.drawable.home_tab_car);
                                    RequestOptions optionsCarIconB = new RequestOptions()
                                            .centerCrop()
                                            .override(DensityUtils.dp2px(MainActivity.this, 30.0F), DensityUtils.dp2px(MainActivity.this, 30.0F))
                                            .placeholder(R.drawable.home_tab_car_s);
                                    RequestOptions optionsUserIcon = new RequestOptions()
                                            .centerCrop()
                                            .override(DensityUtils.dp2px(MainActivity.this, 30.0F), DensityUtils.dp2px(MainActivity.this, 30.0F))
                                            .placeholder(R.drawable.home_tab_user);
                                    RequestOptions optionsUserIconB = new RequestOptions()
                                            .centerCrop()
                                            .override(DensityUtils.dp2px(MainActivity.this, 30.0F), DensityUtils.dp2px(MainActivity.this, 30.0F))
                                            .placeholder(R.drawable.home_tab_user_s);

                                    loadIcon(iconsBean.get(0).getIco(), optionsHomeIcon, ivMainIconHome);
                                    loadIcon(iconsBean.get(0).getAct_ico(), optionsHomeIconB, ivMainIconHomeB);
                                    loadIcon(iconsBean.get(1).getIco(), optionsFindIcon, ivMianIconDiscover);
                                    loadIcon(iconsBean.get(1).getAct_ico(), optionsFindIconB, ivMianIconDiscoverB);
                                    loadIcon(iconsBean.get(2).getIco(), optionsVipIcon, iv_mian_icon_member);
                                    loadIcon(iconsBean.get(2).getAct_ico(), optionsVipIconB, iv_mian_icon_member_b);
                                    loadIcon(iconsBean.get(3).getIco(), optionsCarIcon, ivMianIconShopping);
                                    loadIcon(iconsBean.get(3).getAct_ico(), optionsCarIconB, ivMianIconShoppingB);
                                    loadIcon(iconsBean.get(4).getIco(), optionsUserIcon, ivMianIconMy);
                                    loadIcon(iconsBean.get(4).getAct_ico(), optionsUserIconB, ivMianIconMyB);
                                }
                            }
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
     * Glide refuses to start a load for a destroyed activity, and the configuration response can
     * arrive after destruction, so the load is skipped then.
     */
    private void loadIcon(String url, RequestOptions options, ImageView imageView) {
        if (!CommonUtils.isActivityDestroyed(this)) {
            com.bumptech.glide.Glide.with(this).load(url).apply(options).into(imageView);
        }
    }

    /**
     * The dot shows when last_times is empty or differs from CommonUtils.getTodayDate, and hides
     * only when they match. A logged-in discover click writes today's date, so the dot stays
     * hidden until the screen is created again on a different date.
     */
    private void updateCommunityRedDot() {
        if (!TextUtils.isEmpty(SpUtils.getString(this, "last_times"))) {
            if (!TextUtils.equals(CommonUtils.getTodayDate(), SpUtils.getString(this, "last_times"))) {
                iv_community_reddot.setVisibility(View.VISIBLE);
            } else {
                iv_community_reddot.setVisibility(View.GONE);
            }
        } else {
            iv_community_reddot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For errno 0 it saves the user data when present, then posts RxBus action 110 even if the
     * data was null. It identifies the user to the analytics SDK with the stored nickname and
     * avatar and tracks entry to the home page. Other errno values do nothing, and request
     * failures are only logged.
     */
    private void fetchUserInfo(String userId){
        RemoteApi.getUserInfoById(userId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                handleUserInfo((UserInfo) o);
            }

            private void handleUserInfo(UserInfo userInfo) {
                if (userInfo.getErrno() == 0) {
                    UserInfo.DataBean dataBean = userInfo.getData();
                    if (dataBean != null) {
                        UserInfoStore.saveUserInfo(dataBean);
                    }
                    RxBusBean rxBusBean = new RxBusBean();
                    rxBusBean.setAction(110);
                    RxBus.post(rxBusBean);

                    try {
                        JSONObject zhugeuserInfo = new JSONObject();
                        zhugeuserInfo.put("name", SpUtils2.getString(AppConstants.nickedName));
                        zhugeuserInfo.put("avatar", SpUtils2.getString(AppConstants.userImg));
                        ZhugeSDK.getInstance().identify(getApplicationContext(), SpUtils2.getString(AppConstants.userIdU), zhugeuserInfo);
                        JSONObject user = new JSONObject();
                        user.put("平台", "APP-Android");
                        ZhugeSDK.getInstance().track(MainActivity.this, "进入_首页", user);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.d("获取用户信息失败 == " + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Every tab click sends its analytics event first, even when the user is not logged in. Home
     * switches unconditionally, while discover, shopping, member and mine act only when
     * checkLoggedIn passes.
     */
    @OnClick({R.id.rl_home_home, R.id.rl_home_discover, R.id.rl_home_member, R.id.rl_home_shopping, R.id.rl_home_my})
    protected void switchoverHome(View view) {
        switch (view.getId()) {
            case R.id.rl_home_home:
                try {
                    JSONObject homeHomeProps = new JSONObject();
                    homeHomeProps.put("平台", "APP-Android");
                    ZhugeSDK.getInstance().track(HTJApplication.getInstance().getApplicationContext(),
                            "点击_首页_底栏tab_首页", homeHomeProps);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                resetTabs();
                rl_home_button.get(0).setSelected(true);
                ivMainIconHome.setVisibility(View.GONE);
                ivMainIconHomeB.setVisibility(View.VISIBLE);
                if (!homeFragment.isAdded()) {
                    fragmentManager.beginTransaction().add(R.id.fl_home_container, homeFragment).commitAllowingStateLoss();
                    fragmentManager.beginTransaction().show(homeFragment).commitAllowingStateLoss();
                } else {
                    fragmentManager.beginTransaction().show(homeFragment).commitAllowingStateLoss();
                }
                // Called after the home fragment is shown, the same as after the shopping and mine
                // switches.
                refreshTabState();
                break;
            case R.id.rl_home_discover:
                try {
                    JSONObject discoverProps = new JSONObject();
                    discoverProps.put("平台", "APP-Android");
                    ZhugeSDK.getInstance().track(HTJApplication.getInstance().getApplicationContext(),
                            "点击_首页_底栏tab_种草", discoverProps);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // When the recommendation data has is_show equal to "1", KolRecommendedActivity
                // opens with that bean under request code 1 instead of switching tabs. Otherwise
                // discover shows with argument 2. Both paths clear the red dot and store today's
                // date in last_times.
                if (CommonUtils.checkLoggedIn(MainActivity.this)) {
                    if (kolRecommended != null && kolRecommended.getData() != null
                            && TextUtils.equals(kolRecommended.getData().getIs_show(), "1")) {
                        Intent intent = new Intent(this, KolRecommendedActivity.class);
                        intent.putExtra(AppConstants.kol, kolRecommended);
                        startActivityForResult(intent, 1);
                    } else {
                        switchToDiscover(2);
                    }
                    iv_community_reddot.setVisibility(View.GONE);
                    SpUtils.put(this, "last_times", CommonUtils.getTodayDate());
                }
                break;
            case R.id.rl_home_shopping:
                try {
                    JSONObject shoppingProps = new JSONObject();
                    shoppingProps.put("平台", "APP-Android");
                    ZhugeSDK.getInstance().track(HTJApplication.getInstance().getApplicationContext(),
                            "点击_首页_底栏tab_购物车", shoppingProps);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (CommonUtils.checkLoggedIn(MainActivity.this)) {
                    resetTabs();
                    rl_home_button.get(3).setSelected(true);
                    ivMianIconShopping.setVisibility(View.GONE);
                    ivMianIconShoppingB.setVisibility(View.VISIBLE);
                    if (!shoppingFragment.isAdded()) {
                        fragmentManager.beginTransaction().add(R.id.fl_home_container, shoppingFragment).commitAllowingStateLoss();
                        fragmentManager.beginTransaction().show(shoppingFragment).commitAllowingStateLoss();
                    } else {
                        fragmentManager.beginTransaction().show(shoppingFragment).commitAllowingStateLoss();
                    }
                    refreshTabState();
                    // 隐藏新人专享
                    llNewPeople.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_home_member:
                try {
                    JSONObject memberProps = new JSONObject();
                    memberProps.put("平台", "APP-Android");
                    ZhugeSDK.getInstance().track(HTJApplication.getInstance().getApplicationContext(),
                            "点击_首页_底栏tab_会员中心", memberProps);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (CommonUtils.checkLoggedIn(MainActivity.this)) {
                    resetTabs();
                    rl_home_button.get(2).setSelected(true);
                    iv_mian_icon_member.setVisibility(View.GONE);
                    iv_mian_icon_member_b.setVisibility(View.VISIBLE);
                    if (!memberFragment.isAdded()) {
                        fragmentManager.beginTransaction().add(R.id.fl_home_container, memberFragment).commitAllowingStateLoss();
                        fragmentManager.beginTransaction().show(memberFragment).commitAllowingStateLoss();
                    } else {
                        fragmentManager.beginTransaction().show(memberFragment).commitAllowingStateLoss();
                    }
                    // 隐藏新人专享
                    llNewPeople.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_home_my:
                try {
                    JSONObject mineProps = new JSONObject();
                    mineProps.put("平台", "APP-Android");
                    ZhugeSDK.getInstance().track(HTJApplication.getInstance().getApplicationContext(),
                            "点击_首页_底栏tab_我的", mineProps);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (CommonUtils.checkLoggedIn(MainActivity.this)) {
                    resetTabs();
                    rl_home_button.get(4).setSelected(true);
                    ivMianIconMy.setVisibility(View.GONE);
                    ivMianIconMyB.setVisibility(View.VISIBLE);
                    if (!mineFragment.isAdded()) {
                        fragmentManager.beginTransaction().add(R.id.fl_home_container, mineFragment).commitAllowingStateLoss();
                        fragmentManager.beginTransaction().show(mineFragment).commitAllowingStateLoss();
                    } else {
                        fragmentManager.beginTransaction().show(mineFragment).commitAllowingStateLoss();
                    }
                    refreshTabState();
                    // 隐藏新人专享
                    llNewPeople.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * 重置所有tab页
     */
    private void resetTabs() {
        // Hides all five fragments, clears every cell's selection and shows each tab's plain icon.
        // Callers then select one cell, swap its icon pair and show its fragment. Without this
        // step two fragments could stay visible in the shared container.
        fragmentManager.beginTransaction().hide(homeFragment).commitAllowingStateLoss();
        fragmentManager.beginTransaction().hide(discoverFragment).commitAllowingStateLoss();
        fragmentManager.beginTransaction().hide(memberFragment).commitAllowingStateLoss();
        fragmentManager.beginTransaction().hide(shoppingFragment).commitAllowingStateLoss();
        fragmentManager.beginTransaction().hide(mineFragment).commitAllowingStateLoss();
        for (int i = 0; i < rl_home_button.size(); i++) {
            rl_home_button.get(i).setSelected(false);
        }
        ivMainIconHome.setVisibility(View.VISIBLE);
        ivMainIconHomeB.setVisibility(View.GONE);
        ivMianIconDiscover.setVisibility(View.VISIBLE);
        ivMianIconDiscoverB.setVisibility(View.GONE);
        iv_mian_icon_member.setVisibility(View.VISIBLE);
        iv_mian_icon_member_b.setVisibility(View.GONE);
        ivMianIconShopping.setVisibility(View.VISIBLE);
        ivMianIconShoppingB.setVisibility(View.GONE);
        ivMianIconMy.setVisibility(View.VISIBLE);
        ivMianIconMyB.setVisibility(View.GONE);
    }

    /**
     * Path-only values, such as the new-user page, and full URLs from deep links both go into the
     * same jumpSite extra for WebActivity.
     */
    private void openWebPage(String sitePath){
        Intent intent  = new Intent(this, WebActivity.class);
        intent.putExtra(AppConstants.jumpSite, sitePath);
        startActivity(intent);
    }

    /**
     * Back is consumed here, so it never reaches the default finish. Other keys return false
     * without calling super and are reported as unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitOnSecondBack();
            return true;
        }

        return false;
    }

    /**
     * Example: a press at 10 000 ms shows the toast and stores 10 000. A second press at 11 500 ms
     * is 1 500 ms later, within 2 000, so the activity finishes. A press at 12 500 ms would
     * instead show the toast again and restart the window.
     */
    public void exitOnSecondBack() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(MainActivity.this, "再按一次退出星河优选", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    /**
     * MobclickAgent.onResume pairs with the onPause call below. The cart badge reloads on every
     * return to this screen. openUnicornService runs here because onNewIntent is called before
     * onResume, so an intent delivered that way is already in place.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        refreshCartCount();
        refreshTabState();
        openUnicornService();
    }

    /**
     * Opens customer service only when the intent carries the service SDK's notification extra.
     * The profile is sent as a JSON list of four entries: nickname, avatar, user id and membership
     * label, where a stored isMember above 0 reads as member.
     */
    private void openUnicornService() {
        if(getIntent().hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT.UNICORN")){
            YSFUserInfo userInfo = new YSFUserInfo();
            List<QYUser> userDataList  = new ArrayList<>();
            //用户id
            String userId = SpUtils2.getString(AppConstants.userIdU);
            int is_member = SpUtils2.getInt(AppConstants.isMember);
            String customerServiceId = SpUtils2.getString(AppConstants.customerServiceId);
            String customerServiceSort = SpUtils2.getString(AppConstants.customerServiceSort);
            String isMember = is_member > 0 ? "会员" : "非会员";
            QYUser realNameObj = new QYUser("real_name", SpUtils2.getString(AppConstants.nickedName));
            QYUser headImgObj = new QYUser("avatar", SpUtils2.getString(AppConstants.userImg));
            QYUser currentUserId = new QYUser("current_user_id", userId, "用户id");
            QYUser isMemberObj = new QYUser("is_member", isMember, "会员状态");
            userDataList.add(realNameObj);
            userDataList.add(headImgObj);
            userDataList.add(currentUserId);
            userDataList.add(isMemberObj);

            userInfo.userId = userId;
            userInfo.data = new Gson().toJson(userDataList);
            ConsultSource source = new ConsultSource("", "APP-Android-推送", "");
            source.quickEntryList = new ArrayList<>();
            source.quickEntryList.add(new QuickEntry(0L, "查看订单", ""));

            source.robotFirst = true; /* 指定为机器人接待 */
            // The group id and VIP level are set only from non-empty stored strings. Those strings
            // must hold decimal numbers, because parseLong and parseInt throw on anything else.
            if(!TextUtils.isEmpty(customerServiceId))
                source.groupId = Long.parseLong(customerServiceId); /* 指定接待客服组 */
            if(!TextUtils.isEmpty(customerServiceSort))
                source.vipLevel = Integer.parseInt(customerServiceSort); /* 按VIP等级分流 */
            Unicorn.setUserInfo(userInfo);
            Unicorn.openServiceActivity(this, AppConstants.appName, source);
            // 将 Intent 重设为空 Intent，避免 onResume 重复打开客服
            setIntent(new Intent());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * setIntent replaces the stored intent so that getIntent in the following onResume reads the
     * new extras. key_go_back_home defaults to 1. The value 100 posts action 5, which
     * subscribeRxBus maps to the mine tab when the user is logged in, and then opens the passed
     * jumpSite in WebActivity on top.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.d("123123");
        setIntent(intent);
        int intentKey = intent.getIntExtra("key_go_back_home", 1);
        if (intentKey == 100) {
            RxBusBean rxBusBean = new RxBusBean();
            rxBusBean.setAction(5);
            RxBus.post(rxBusBean);
            String sitePath = intent.getStringExtra(AppConstants.jumpSite);
            Intent webIntent = new Intent(this, WebActivity.class);
            webIntent.putExtra(AppConstants.jumpSite, sitePath);
            startActivity(webIntent);
        }
        // 退出登录
        String type = intent.getStringExtra("type");
        // A type of logout hands off to AppUtils.sendRxBusAction; every other non-empty type is
        // ignored.
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "logout":
                    AppUtils.sendRxBusAction();
                    break;
            }
        }

    }

    /**
     * Disposing stops whatever refreshCartCount and RxBus.subscribe placed in disposables. The
     * receiver is unregistered on the application context it was registered on, and the field is
     * cleared so a repeat call skips it. The analytics queue is flushed last.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
        if (screenReceiver != null) {
            getApplicationContext().unregisterReceiver(screenReceiver);
            screenReceiver = null;
        }
        ZhugeSDK.getInstance().flush(this);
    }

    /**
     * 获取本地软件版本号
     */
    public static int getVersionCode(Context ctx) {
        // Returns the installed versionCode of the calling context's package, or 0 when the
        // package manager cannot find it. A result of 0 makes any positive server version look
        // newer.
        int versionCode = 0;
        PackageManager pm = ctx.getPackageManager();
        try {
            versionCode = pm.getPackageInfo(ctx.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 是否安装某应用
     *
     * @param context
     * @param packageName
     * @return true：已安装  false：未安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // Collects the name of every installed package and then checks membership, so the work
        // grows with the number of installed apps. A null list gives false.
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfoList = pm.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        if (packageInfoList != null) {
            for (int i = 0; i < packageInfoList.size(); i++) {
                String pn = packageInfoList.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);
    }

    /**
     * 打开应用市场并进入指定应用下载详情
     * @param context
     * @param appPkgName 应用包名
     * @param marketPkgName 应用市场包名
     */
    public static void openAppMarket(Context context, String appPkgName, String marketPkgName) {
        // Returns without acting for an empty app package. A non-empty market package pins the
        // intent to that store, and an empty one lets the system pick any handler of market links.
        // FLAG_ACTIVITY_NEW_TASK is set because callers here pass the application context. Any
        // exception, such as having no handler, is printed and swallowed.
        try {
            if (TextUtils.isEmpty(appPkgName)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + appPkgName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkgName)) {
                intent.setPackage(marketPkgName);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 切换到种草页
     */
    private void switchToDiscover(int defaultTab) {
        // Reached from RxBus actions 1004 and 100001 and from a discover click without
        // recommendation data. Besides showing the discover fragment, it uploads device info and
        // hides the new-user banner.
        resetTabs();
        rl_home_button.get(1).setSelected(true);
        ivMianIconDiscover.setVisibility(View.GONE);
        ivMianIconDiscoverB.setVisibility(View.VISIBLE);
        if (!discoverFragment.isAdded()) {
            fragmentManager.beginTransaction().add(R.id.fl_home_container, discoverFragment).commitAllowingStateLoss();
            fragmentManager.beginTransaction().show(discoverFragment).commitAllowingStateLoss();
        } else {
            fragmentManager.beginTransaction().show(discoverFragment).commitAllowingStateLoss();
        }
        uploadDeviceInfo();
        llNewPeople.setVisibility(View.GONE);
    }

    /**
     * Called once from onCreate. Errors are dropped silently.
     */
    private void fetchKolRecommended() {
        RemoteApi.getKolRecommended().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<KolRecommendedBean>() {
                    @Override
                    public void onNext(KolRecommendedBean bean) {
                        if (bean != null && bean.getData() != null) {
                            // A null bean or null data keeps whatever kolRecommended already held,
                            // so a bad response cannot remove earlier data.
                            kolRecommended = bean;
                        }
                    }
                    @Override public void onError(Throwable e) { /* 静默 */ }
                    @Override public void onComplete() { }
                });
    }

    private void refreshTabState() {
    }
}
