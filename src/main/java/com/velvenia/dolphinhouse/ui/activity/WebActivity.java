/*
 * Hosts a web page in MyWebView and acts as the native side of its JavaScript bridge: the page
 * calls AndroidJs.webViewFun with a JSON message whose type picks an action, such as image upload,
 * sharing, customer service, navigation, contact picking or opening another screen. Results go
 * back to the page as calls to named JavaScript functions through mwv_web.loadJavascript, for
 * example imgListFun, setBook, paySuccess or shareSuccess. A second input path is the RxBus
 * subscription made in onCreate, whose numeric actions drive WeChat and Alipay payment, the
 * PayDialog, sharing, title visibility and closing the screen. Several flows span two callbacks
 * and share fields: the bridge stores webViewData, checkstandBean and compressUpload, and the
 * payment dialog, the right-hand menu and onActivityResult read them later. Permission requests
 * and picker activities come back through onRequestPermissionsResult and onActivityResult, routed
 * by request code.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.pribevia.statelayout.StateLayout;
import com.google.gson.Gson;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.api.UserInfoStore;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.CheckstandBean;
import com.velvenia.dolphinhouse.entity.QYUser;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.entity.UserInfo;
import com.velvenia.dolphinhouse.entity.WebViewShareBean;
import com.velvenia.dolphinhouse.ui.dialog.AddressLocalDialog;
import com.velvenia.dolphinhouse.ui.dialog.CheckPushDialog;
import com.velvenia.dolphinhouse.ui.dialog.CouponsForInstructionsDialog;
import com.velvenia.dolphinhouse.ui.dialog.LocalGPSDialog;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog2;
import com.velvenia.dolphinhouse.ui.dialog.MapSelectDialog;
import com.velvenia.dolphinhouse.ui.dialog.PayDialog;
import com.velvenia.dolphinhouse.ui.dialog.ShareDialog;
import com.velvenia.dolphinhouse.ui.view.MyWebView;
import com.velvenia.dolphinhouse.utils.AppUtils;
import com.velvenia.dolphinhouse.utils.CalendarUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.DeviceIdUtils;
import com.velvenia.dolphinhouse.utils.DeviceUtils;
import com.velvenia.dolphinhouse.utils.LocationUtils;
import com.velvenia.dolphinhouse.utils.LoginHelper;
import com.velvenia.dolphinhouse.utils.MarketUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.QuickEntry;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.zhuge.analysis.stat.ZhugeSDK;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import static com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN;
import static com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE;

/**
 * Implements StateLayout.OnViewRefreshListener so the no-network view can retry the page load
 * through refreshClick.
 */
public class WebActivity extends BaseActivity implements StateLayout.OnViewRefreshListener {

    /**
     * Request code for AddressMapActivity; onActivityResult takes its json extra and passes it to
     * the page's setBackMapMsg.
     */
    private static final int REQUEST_ADDRESS = 0x2;
    @BindView(R.id.mwv_web)
    MyWebView mwv_web;

    @BindView(R.id.iv_web_load)
    ImageView ivWebLoad;
    @BindView(R.id.title)
    TextView titles;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.rl_web_activity_title)
    RelativeLayout rl_web_activity_title;
    @BindView(R.id.iv_right_action)
    ImageView iv_right_action;
    @BindView(R.id.tv_right_action)
    TextView tv_right_action;
    @BindView(R.id.mStateLayout)
    StateLayout mStateLayout;
    @BindView(R.id.view_bar)
    View view_bar;
    /**
     * Shared by page loading, cart adding and image upload, which each show it and dismiss it when
     * their work ends; onPause also dismisses it so it does not stay up over a paused screen.
     */
    private LoadingDialog2 loadingDialog;
    /**
     * Set only by the bridge's repurchase message and handed to PayDialog when RxBus action 7
     * arrives; it stays null until a repurchase message has been received.
     */
    private CheckstandBean checkstandBean;
    /**
     * The last message parsed in webViewFun, kept after the call returns so that action 7 can
     * detect a Staging message and the right-hand menu can read isDetail and detail.
     */
    private WebViewShareBean webViewData;
    private PayDialog payDialog;
    /**
     * Read once in onCreate from stored preferences; used for the customer-service user fields and
     * for refreshUserInfo.
     */
    private String userId;
    /**
     * Image URLs returned by the upload server for the current batch; its size is compared with
     * selectedMedia's size to know when every upload has answered.
     */
    private List<String> uploadedImageUrls = new ArrayList<>();
    private List<LocalMedia> selectedMedia;
    /**
     * Created the first time checkPushEnabled needs it and reused afterwards, together with its
     * click listener.
     */
    private CheckPushDialog checkPushDialog;
    private PopupWindow popupWindow;
    /**
     * Value of the pageRout extra, passed to the page as getPageSource(...) while a page loads;
     * null when the extra is absent.
     */
    private String pageSource;
    /**
     * Bean from the last RxBus action 6; its fx data feeds the share button handler in onClick.
     */
    RxBusBean shareRxBean;
    /**
     * Holds the RxBus subscription registered in onCreate; disposing it in onDestroy stops this
     * activity from reacting to later events.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Percent value from the last imgUpload message; it chooses between compression and cropping
     * and is sent along with every uploaded file.
     */
    private double uploadPercent;
    /**
     * False between onPause and onResume; action 7 is ignored while it is false, so only a visible
     * WebActivity opens the pay dialog.
     */
    private boolean isResumed = true;
    /**
     * 是否通过系统设置页面返回，用于检测通知权限结果
     */
    private boolean returnedFromPushSettings = false;
    /**
     * 是否压缩上传
     */
    private boolean compressUpload = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Dark status bar icons need API 23; the light-status-bar flag has no effect on older
        // versions, so a grey bar is used there to keep the white icons readable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(WebActivity.this, getResources().getColor(R.color.color_FFFFFF), 0);
            //设置状态栏字体颜色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(WebActivity.this, getResources().getColor(R.color.color_999999), 0);
            //设置状态栏字体颜色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Binding must come after setContentView because the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        // Reads pageSource before any load starts, so onLoadProgress already has it to pass to the
        // page.
        initIntentData();

        loadingDialog = new LoadingDialog2(this);
        userId = SpUtils2.getString(AppConstants.userIdU);
        mStateLayout.setRefreshListener(this);
        // An empty network type means there is no connection; the page is then not loaded, and the
        // retry view waits for refreshClick.
        if (TextUtils.isEmpty(CommonUtils.getNetworkType(this))) {
            mStateLayout.showNoNetworkView();
        } else {
            mStateLayout.showContentView();
            loadUrlFromIntent();
        }

        // Registered per instance, so every living WebActivity, including ones stacked under a
        // newer one by openNewVC, receives the same RxBus events.
        registerRxBusListener();


        // The page reaches JsBridge as window.AndroidJs; its annotated methods run on a WebView
        // background thread, not on the UI thread.
        mwv_web.addJavascriptInterface(new JsBridge(this), "AndroidJs");

        mwv_web.setOnWebLoadListener(new MyWebView.OnWebLoadListener() {
            @Override
            public void onPageStart() {
                // Each new load hides the share button, hides the web view and shows a placeholder
                // image whose URL comes from preferences, until onPageFinish swaps them back.
                share.setVisibility(View.GONE);
                if (!isDestroyed()) {
                    loadingDialog.show();
                    mwv_web.setVisibility(View.GONE);
                    ivWebLoad.setVisibility(View.VISIBLE);
                    // Glide.with throws for a destroyed activity, so the placeholder load is
                    // skipped in that case.
                    if (!CommonUtils.isActivityDestroyed(WebActivity.this))
                        Glide.with(WebActivity.this).load(SpUtils2.getString(AppConstants.webLoad)).into(ivWebLoad);
                }
            }

            @Override
            public void onPageFinish() {
                // Restores the web view only while the activity is alive, because the views and
                // dialog may be gone after destruction.
                if (!isDestroyed()) {
                    loadingDialog.dismiss();
                    ivWebLoad.setVisibility(View.GONE);
                    mwv_web.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTitleChanged(String title) {
                // An empty page title falls back to a fixed shop name.
                titles.setText(TextUtils.isEmpty(title) ? "示例商城" : title);
            }

            @Override
            public void onLoadProgress() {
                // May run many times per page. JSONObject.quote turns the value into a JavaScript
                // string literal with quotes escaped; a null pageSource becomes the text null,
                // giving getPageSource("null").
                mwv_web.loadJavascript("getPageSource(" + JSONObject.quote(String.valueOf(pageSource)) + ")");
            }

        });
    }

    /**
     * Loads the jumpSite extra: a value starting with http is loaded as given, any other value is
     * treated as a path under AppConstants.baseUrl, and spaces are removed in both cases. Only
     * values longer than four characters load anything, so a missing or short extra leaves the
     * view blank; /dist/membercenter, for example, becomes baseUrl followed by that path.
     * refreshClick and RxBus action 106 call this again to reload the original page.
     */
    private void loadUrlFromIntent() {
        if (getIntent().getStringExtra(AppConstants.jumpSite) != null && !getIntent().getStringExtra(AppConstants.jumpSite).equals("") &&
                getIntent().getStringExtra(AppConstants.jumpSite).length() > 4) {
            if (getIntent().getStringExtra(AppConstants.jumpSite).subSequence(0, 4).equals("http")) {
                mwv_web.loadUrl(CommonUtils.removeSpaces(getIntent().getStringExtra(AppConstants.jumpSite)));
            } else
                mwv_web.loadUrl(CommonUtils.removeSpaces(AppConstants.baseUrl + getIntent().getStringExtra(AppConstants.jumpSite)));
        }
    }

    private void initIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null for an absent key, so pageSource may stay null.
            pageSource = intent.getStringExtra(AppConstants.pageRout);
        }
        bindBackUrlButton(this);
    }

    /**
     * 页面网络异常重新获取数据
     */
    @Override
    public void refreshClick() {
        // Retry from the no-network view: it checks the connection again and reloads the URL from
        // the intent only when a network is present.
        if (TextUtils.isEmpty(CommonUtils.getNetworkType(this))) {
            mStateLayout.showNoNetworkView();
            ToastUtils.showShortToast("网络异常，请检查网络");
        } else {
            mStateLayout.showContentView();
            loadUrlFromIntent();
        }
    }

    @Override
    public void loginClick() {
    }


    /**
     * Object handed to the page as the bridge; context is the owning activity, used by the goods,
     * page-opening and navigation cases to build intents.
     */
    private class JsBridge {
        private Context context;

        private JsBridge(Context context) {
            this.context = context;
        }

        // 供WebView中的通过javascript进行调用的Java代码
        @JavascriptInterface
        public void webViewFun(String wData) {
            // Messages are dropped before parsing unless mwv_web.isTrustedPage() returns true for
            // the page now shown.
            if (!mwv_web.isTrustedPage()) {
                return;
            }
            Logger.d("1111 == " + wData);
            Gson gson = new Gson();
            // The message is JSON with a type and an optional data object; the parsed object is
            // kept in webViewData so that later RxBus actions and the menu can read it.
            webViewData = gson.fromJson(wData, WebViewShareBean.class);
            final WebViewShareBean.DataBean data = webViewData.getData();
            Logger.d("222 == " + webViewData.getType());
            // Cases run on the bridge thread; cases that change views or show dialogs post that
            // work with runOnUiThread.
            switch (webViewData.getType()) {
                case "imgUpload":
                    uploadPercent = data.getPercent();
                    // A percent above 0.7 selects a single image, crops it to 1500x1500 and skips
                    // compression; 0.7 or below allows up to nine images, compressed and not
                    // cropped. For example, percent 0.8 gives selectionMode 1 and enableCrop true.
                    // onActivityResult reads compressUpload again to choose the compressed or the
                    // cropped file.
                    if (uploadPercent > 0.7)
                        compressUpload = false;
                    else {
                        compressUpload = true;
                    }
                    // 打开图片选择，结果在 onActivityResult 的请求码 188 中上传
                    PictureSelector.create(WebActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .theme(R.style.picture_default_style)
                            .maxSelectNum(9)
                            .selectionMode(compressUpload ? 2 : 1)
                            .previewImage(true)
                            .previewVideo(false)
                            .isCamera(true)
                            .enableCrop(!compressUpload)
                            .compress(compressUpload)
                            .cropWH(1500, 1500)
                            .hideBottomControls(false)
                            .freeStyleCropEnabled(false)
                            .showCropFrame(false)
                            .showCropGrid(false)
                            .minimumCompressSize(100)
                            .synOrAsy(true)
                            .forResult(188);
                    break;
                case "shareH5":
                    if (data != null) {
                        // Empty link, title, image and description become empty strings before the
                        // web share is built.
                        UMWeb web = new UMWeb(TextUtils.isEmpty(data.getLink()) ? "" : data.getLink());
                        web.setTitle(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());              //标题
                        UMImage thumb = new UMImage(WebActivity.this,
                                TextUtils.isEmpty(data.getImgUrl()) ? "" : data.getImgUrl());
                        web.setThumb(thumb);
                        web.setDescription(TextUtils.isEmpty(data.getDesc()) ? "" : data.getDesc());//描述
                        // Without a scene the user picks the target in ShareDialog (choice 1 is
                        // chat, 2 is moments); scene 0 shares to chat and any other scene shares
                        // to moments.
                        if (TextUtils.isEmpty(data.getSecene())) {
                            runOnUiThread(() -> {
                                new ShareDialog(WebActivity.this, new ShareDialog.ShareCallback() {
                                    @Override
                                    public void onChoose(int choice) {
                                        if (choice == 1) {
                                            //微信
                                            shareWeb(WEIXIN, web);
                                        } else if (choice == 2) {
                                            //分享微信圈
                                            shareWeb(WEIXIN_CIRCLE, web);
                                        }
                                    }
                                }).show();
                            });
                        } else {
                            if ("0".equals(data.getSecene())) {
                                //微信
                                shareWeb(WEIXIN, web);
                            } else {
                                //分享微信圈
                                shareWeb(WEIXIN_CIRCLE, web);
                            }
                        }
                    }
                    break;
                case "shareMini":
                    if (data != null) {
                        // Delegates to shareMiniProgram, which always targets the WeChat chat
                        // platform.
                        shareMiniProgram(data.getImage(), data.getTitle(), data.getPath(), data.getAppid());
                    }
                    break;
                case "sharePhoto":
                    if (data != null) {
                        // The image serves as its own thumbnail; scene 0 targets chat, any other
                        // value targets moments.
                        UMImage pic = new UMImage(WebActivity.this, data.getImage());
                        pic.setThumb(pic);
                        if ("0".equals(data.getSecene())) {
                            new ShareAction(WebActivity.this)
                                    .setPlatform(WEIXIN)
                                    .setCallback(shareListener)
                                    .withMedia(pic)
                                    .share();
                        } else {
                            new ShareAction(WebActivity.this)
                                    .setPlatform(WEIXIN_CIRCLE)
                                    .setCallback(shareListener)
                                    .withMedia(pic)
                                    .share();
                        }
                    }
                    break;
                // Does no work here; the message only matters because it stays in webViewData,
                // which action 7 checks to pick the instalment PayDialog.
                case "Staging":
                    break;
                case "call_phone":
                    if (data != null) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_DIAL);
                        // ACTION_DIAL only opens the dialer with the number filled in, so the user
                        // still places the call and no call permission is involved.
                        intent.setData(Uri.parse("tel:" + data.getPhoneCode()));
                        startActivity(intent);
                    }
                    break;
                case "newKeFu":

                    // Returns without opening the chat for users who are not logged in.
                    if (!CommonUtils.checkLoggedIn(WebActivity.this))
                        return;

                    if (data != null) {
                        String orderId = data.getOrderid();
                        // Any stored isMember value above zero labels the user as a member; zero
                        // or less labels them as a non-member.
                        int isMember = SpUtils2.getInt(AppConstants.isMember);
                        String memberStatus = isMember > 0 ? "会员" : "非会员";

                        // Custom fields for the Unicorn customer-service SDK, serialized as a JSON
                        // array in the order name, avatar, member status and user id, followed by
                        // two order fields when an order id is present.
                        List<QYUser> list = new ArrayList<>();
                        QYUser nickName = new QYUser("real_name", SpUtils2.getString(AppConstants.nickedName));
                        QYUser userImage = new QYUser("avatar", SpUtils2.getString(AppConstants.userImg));
                        QYUser userID = new QYUser("current_user_id", userId, "用户id");
                        QYUser memberLabel = new QYUser("is_member", memberStatus, "会员状态");

                        list.add(nickName);
                        list.add(userImage);
                        list.add(memberLabel);
                        list.add(userID);

                        String sourceTitle;
                        // The source title tells the service which screen opened the chat; with an
                        // order id the source becomes order details and the order fields are
                        // added.
                        if (TextUtils.isEmpty(orderId)) {
                            sourceTitle = "APP-Android-个人中心";
                        } else {
                            QYUser orderID = new QYUser("current_order_id", orderId, "订单编号");
                            QYUser crmParam = new QYUser("order_id", orderId, "crm_param", "order");
                            list.add(orderID);
                            list.add(crmParam);
                            sourceTitle = "APP-Android-订单详情";
                        }

                        YSFUserInfo userInfo = new YSFUserInfo();
                        userInfo.userId = userId;
                        userInfo.data = new Gson().toJson(list);

                        ConsultSource consultSource = new ConsultSource("", sourceTitle, "");

                        consultSource.quickEntryList = new ArrayList<>();

                        QuickEntry entry = new QuickEntry(0, "查看订单", "");
                        consultSource.quickEntryList.add(entry);

                        //优先接入机器人
                        consultSource.robotFirst = true;

                        // Group id and vip level are optional stored strings, parsed only when
                        // non-empty; a non-numeric value throws from parseLong or parseInt and
                        // ends the bridge call before the chat opens.
                        String customerServiceGroupId = SpUtils2.getString(AppConstants.customerServiceId);
                        if (!TextUtils.isEmpty(customerServiceGroupId)) {
                            consultSource.groupId = Long.parseLong(customerServiceGroupId);
                        }

                        String userSort = SpUtils2.getString(AppConstants.customerServiceSort);
                        if (!TextUtils.isEmpty(userSort)) {
                            consultSource.vipLevel = Integer.parseInt(userSort);
                        }

                        // User info is set before the service activity opens, so the session
                        // starts with these fields.
                        Unicorn.setUserInfo(userInfo);
                        Unicorn.openServiceActivity(WebActivity.this, AppConstants.appName, consultSource);
                    }
                    break;
                case "changeUserInfo":
                    // Reloads the stored profile from the server, only for logged-in users.
                    if (CommonUtils.checkLoggedIn(WebActivity.this))
                        refreshUserInfo(userId);
                    break;
                case "openMini":
                    if (data != null) {
                        // Launches the released build of a mini program at the page's path through
                        // a WeChat API created with the app's id.
                        IWXAPI api = WXAPIFactory.createWXAPI(WebActivity.this, AppConstants.wxAppId);
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID";                          // 填小程序原始id
                        req.path = data.getPath();                                        // 拉起小程序页面的可带参路径,不填默认拉起小程序首页
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 0-正式版  1-开发版  2-体验版
                        api.sendReq(req);
                    }
                    break;
                case "signin":
                    // Acts only when a count is present: it stores the sign-in flag as 1 and
                    // broadcasts RxBus action 110 with the count as its state.
                    if (data != null && !TextUtils.isEmpty(data.getBeens_number())) {
                        SpUtils2.putInt(AppConstants.signIn, 1);
                        RxBusBean rxBusBean = new RxBusBean();
                        rxBusBean.setAction(110);
                        rxBusBean.setState(data.getBeens_number());
                        RxBus.post(rxBusBean);

                    }
                    break;
                case "getlocation":
                    // This activity's own RxBus listener answers action 28 by passing the stored
                    // latitude and longitude to the page's setloactionforH5.
                    RxBusBean rxBusBean = new RxBusBean();
                    rxBusBean.setAction(28);
                    RxBus.post(rxBusBean);
                    break;
                case "doNavigation":
                    if (data != null) {
                        {
                            String auto = "com.autonavi.minimap"; // 高德地图包名
                            String baidu = "com.baidu.BaiduMap";  // 百度地图包名
                            String tencent = "com.tencent.map";     //腾讯地图包名
                            // The checks are joined with non-short-circuit &, so all three run;
                            // the toast appears only when none of the three map apps is installed,
                            // and otherwise the selection dialog is posted to the UI thread.
                            boolean isAmapInstalled = CommonUtils.isAppInstalled(context, auto);
                            boolean isBaiduInstalled = CommonUtils.isAppInstalled(context, baidu);
                            boolean isTencentInstalled = CommonUtils.isAppInstalled(context, tencent);
                            if (!isAmapInstalled & !isBaiduInstalled & !isTencentInstalled) {
                                ToastUtils.showShortToast("当前手机暂无地图导航，请前去下载！");
                            } else {
                                runOnUiThread(() -> showMapSelectDialog(data.getLatitude(), data.getLongitude(), data.getDestination()));
                            }
                        }
                    }
                    break;
                case "getlocationpermission":
                    // Opens the system location settings screen; nothing reports back to the page
                    // afterwards.
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    break;
                case "goodsDetail":
                    if (data != null && context != null) {
                        // Special goods sources open through CommonUtils with a query string of
                        // goods id, source, activity id and page source; other goods start
                        // GoodsDetailActivity with the same values, plus the sku id, as extras.
                        if (CommonUtils.isSpecialGoodsSource(WebActivity.this, data.getP_form())) {
                            CommonUtils.openSpecialGoods(WebActivity.this, "goods_id=" + data.getGoods_id() + "&p_from=" + data.getP_form() + "&act_id=" + data.getAct_id() + "&page_source=" + data.getPage_source(), data.getPage_source());
                        } else {
                            Intent intent = new Intent(context, GoodsDetailActivity.class);
                            intent.putExtra(AppConstants.goodsId, data.getGoods_id());
                            intent.putExtra(AppConstants.actId, data.getAct_id());
                            intent.putExtra(AppConstants.pFrom, data.getP_form());
                            intent.putExtra(AppConstants.skuId, data.getSku_id());
                            intent.putExtra(AppConstants.pageRout, data.getPage_source());
                            context.startActivity(intent);
                        }
                    }
                    break;
                case "openNewVC":
                    if (data != null && context != null) {
                        // Opens the URL in a new WebActivity stacked on this one; the new instance
                        // runs loadUrlFromIntent, so a path that does not start with http is
                        // resolved against baseUrl.
                        Intent intent = new Intent(context, WebActivity.class);
                        intent.putExtra(AppConstants.jumpSite, data.getUrl());
                        intent.putExtra(AppConstants.pageRout, data.getPage_source());
                        context.startActivity(intent);
                    }
                    break;
                case "getBook":
                    // The result comes back through onRequestPermissionsResult and
                    // onActivityResult request 1, and ends in the page's setBook.
                    pickContact();
                    break;
                case "changing_outfits":
                    if (data != null)
                        openTryMakeup(data);
                    break;
                case "openMap":
                    // After the permission and GPS checks this ends in AddressMapActivity, whose
                    // result goes to setBackMapMsg.
                    checkLocationAndOpenMap();
                    break;
                case "actionLogin":
                    LoginHelper.startOneKeyLogin(WebActivity.this);
                    break;
                case "naviRightItem":
                    try {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (data != null && context != null) {
                                        // isShow 1 shows the image button when the title is empty
                                        // and the text button with the title otherwise; any other
                                        // value hides both.
                                        if (TextUtils.equals(data.getIsShow(), "1")) {
                                            if (TextUtils.isEmpty(data.getTitle())) {
                                                iv_right_action.setVisibility(View.VISIBLE);
                                            } else {
                                                tv_right_action.setText(data.getTitle());
                                                tv_right_action.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            iv_right_action.setVisibility(View.GONE);
                                            tv_right_action.setVisibility(View.GONE);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "repurchase":
                    // Stores the checkout data for the next PayDialog built by RxBus action 7.
                    checkstandBean = new CheckstandBean();
                    checkstandBean.parseBean(data);
                    break;
                case "logout":
                    // Clears cached data, broadcasts through AppUtils and returns RESULT_OK to the
                    // caller before the screen closes.
                    AppUtils.clearCachedData();
                    AppUtils.sendRxBusAction();
                    setResult(RESULT_OK);
                    finish();
                    break;
                case "goToLive":
                    // The live screens require login; stream, live id and source are passed under
                    // plain string keys.
                    if (!CommonUtils.checkLoggedIn(WebActivity.this))
                        return;
                    Intent intent = new Intent(WebActivity.this, LivePlayActivity.class);
                    intent.putExtra("stream", data.getStream());
                    intent.putExtra("live_id", data.getLive_id());
                    intent.putExtra("p_from", data.getP_form());
                    startActivity(intent);
                    break;
                case "goToLiveBack":
                    if (!CommonUtils.checkLoggedIn(WebActivity.this))
                        return;
                    Intent playBackIntent = new Intent(WebActivity.this, PlayBackActivity.class);
                    playBackIntent.putExtra("stream", data.getStream());
                    playBackIntent.putExtra("live_id", data.getLive_id());
                    playBackIntent.putExtra("p_from", data.getP_form());
                    startActivity(playBackIntent);
                    break;
                case "goToLiveList":
                    if (!CommonUtils.checkLoggedIn(WebActivity.this))
                        return;
                    Intent listIntent = new Intent(WebActivity.this, LiveListActivity.class);
                    listIntent.putExtra("p_from", data.getP_form());
                    startActivity(listIntent);
                    break;
                case "pushNotificationCheck":
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // checkPushEnabled may show a dialog fragment, so it runs on the
                                // UI thread instead of the bridge thread.
                                checkPushEnabled();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    break;
                case "retreatPage":
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Steps back in the web history when it can and closes the screen when
                            // there is no history left.
                            if (!tryGoBackWebHistory())
                                finish();
                        }
                    });
                    break;
                case "gotoMarket":
                    //跳转到应用市场
                    MarketUtils.openAppMarket(WebActivity.this);
                    break;
            }
        }
    }

    private void registerRxBusListener() {
        // Numeric actions handled by every living WebActivity; actions not listed below are
        // ignored.
        RxBus.register(RxBusBean.class, disposables, new RxBus.RxBusCallback<RxBusBean>() {

            @Override
            public void onReceive(RxBusBean bean) {
                switch (bean.getAction()) {
                    // 106 reloads the intent URL, while 111 and 27 close the screen.
                    case 106:
                        loadUrlFromIntent();
                        break;
                    case 111:
                        finish();
                        break;
                    case 27:
                        finish();
                        break;
                    case 3:
                        // WeChat Pay: fields from bean.getData() fill a PayReq that is sent to
                        // WeChat; action 10001 below handles the payment result the page is then
                        // told about.
                        if (!CommonUtils.isWeChatInstalled(getApplicationContext())) {
                            ToastUtils.showShortToast("抱歉，您尚未安装微信");
                            return;
                        }
                        share.setVisibility(View.GONE);
                        String appId = bean.getData().getAppid();
                        //注册我们自己的appid
                        IWXAPI wxapi = WXAPIFactory.createWXAPI(getApplicationContext(), null);
                        wxapi.registerApp(AppConstants.wxAppId);
                        PayReq req = new PayReq();
                        req.appId = appId;
                        req.partnerId = bean.getData().getPartnerid();
                        req.prepayId = bean.getData().getPrepayid();
                        req.packageValue = bean.getData().getPackageX();
                        req.nonceStr = bean.getData().getNoncestr();
                        req.timeStamp = bean.getData().getTimestamp();
                        req.sign = bean.getData().getSign();
                        //进行调起
                        wxapi.sendReq(req);
                        break;
                    case 6:
                        // Shows the share button and keeps the bean, whose fx data onClick reads
                        // when the button is tapped.
                        share.setVisibility(View.VISIBLE);
                        shareRxBean = bean;

                        break;
                    case 7: {         //选择支付方式
                        share.setVisibility(View.GONE);

                        // Ignored for logged-out users and while paused, so among several stacked
                        // WebActivity instances only the resumed one opens a dialog.
                        if (!CommonUtils.checkLoggedIn(WebActivity.this) || !isResumed)
                            return;

                        // The instalment dialog is chosen only when the last bridge message was
                        // Staging and carried a non-empty hb_fq_num and at least one hb_fq_info
                        // entry.
                        if (webViewData != null && TextUtils.equals("Staging", webViewData.getType()) &&
                                webViewData.getData() != null && !TextUtils.isEmpty(webViewData.getData().getHb_fq_num()) &&
                                webViewData.getData().getHb_fq_info() != null && webViewData.getData().getHb_fq_info().size() > 0) {
                            payDialog = new PayDialog(WebActivity.this, bean.getOrderType(), webViewData, checkstandBean, new PayDialog.PayResultListener() {
                                @Override
                                public void onPayChosen(int orderId, String type) {
                                    if (mwv_web != null) {
                                        // orderId and type are joined straight into the script
                                        // text, so orderId 12 with type 3 produces ns_pay(12,3).
                                        mwv_web.loadJavascript("ns_pay(" + orderId + "," + type + ")");
                                    }
                                }

                                @Override
                                public void onCancel(int orderId, String type) {
                                    if (mwv_web != null) {
                                        mwv_web.loadJavascript("payGiveup(" + orderId + "," + type + ")");
                                    }
                                }

                                @Override
                                public void onCheckstandPicked(CheckstandBean checkstandBean) {
                                    // Picking a checkout item adds it to the cart, and on success
                                    // addGoodsToCart relaunches this screen.
                                    addGoodsToCart(checkstandBean);
                                }
                            });
                        } else {
                            payDialog = new PayDialog(WebActivity.this, bean.getOrderType(), checkstandBean, new PayDialog.PayCallback() {

                                @Override
                                public void onPayTypeChosen(int orderId) {
                                    if (mwv_web != null) {
                                        mwv_web.loadJavascript("ns_pay(" + orderId + ")");
                                    }
                                }

                                @Override
                                public void onPayCancelled(int orderId) {
                                    if (mwv_web != null) {
                                        mwv_web.loadJavascript("payGiveup(" + orderId + ")");
                                    }
                                }

                                @Override
                                public void onCheckstandSelected(CheckstandBean checkstandBean) {
                                    addGoodsToCart(checkstandBean);
                                }
                            });
                        }

                        // The dialog just built is shown only if it is not already showing.
                        if (!payDialog.isShowing())
                            payDialog.show();
                    }
                    break;
                    case 8: {         //支付宝
                        share.setVisibility(View.GONE);
                        // Without the Alipay app installed the page is told payFailed() at once
                        // and no order string is sent.
                        if (!CommonUtils.isAppInstalled(WebActivity.this, "com.eg.android.AlipayGphone")) {
                            ToastUtils.showShortToast("请下载支付宝客户端支付");
                            if (mwv_web != null) {
                                mwv_web.loadJavascript("payFailed()");
                            }
                            return;
                        }
                        // payV2 blocks until the payment ends, so it runs on the io scheduler and
                        // the result is handled on the main thread.
                        Observable.just(bean.getAliPay()).map(new Function<String, Map<String, String>>() {

                            @Override
                            public Map<String, String> apply(String orderInfo) throws Exception {
                                PayTask alipay = new PayTask(WebActivity.this);
                                return alipay.payV2(orderInfo, true);
                            }
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Map<String, String>>() {
                                    @Override
                                    public void accept(Map<String, String> map) throws Exception {
                                        // Status 9000 reports paySuccess() and sends the order
                                        // reports; the listed statuses report payFailed(); any
                                        // other status sends nothing to the page.
                                        switch (map.get("resultStatus")) {
                                            case "9000":
                                                if (mwv_web != null) {
                                                    mwv_web.loadJavascript("paySuccess()");
                                                    reportOrderEvents();
                                                }
                                                break;
                                            case "4000":
                                            case "6002":
                                            case "6001":
                                            case "6004":
                                            case "5000":
                                            case "其它":
                                                if (mwv_web != null) {
                                                    mwv_web.loadJavascript("payFailed()");
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                });
                    }
                    break;
                    case 9: {
                        Logger.d("action9---------");
                        // Compares the state with the jumpSite key string; when they differ, it
                        // opens a new WebActivity on /dist/membercenter and closes this one.
                        if (!TextUtils.equals(AppConstants.jumpSite, bean.getState())) {
                            startActivity(new Intent(WebActivity.this, WebActivity.class).putExtra(AppConstants.jumpSite, "/dist/membercenter"));
                            finish();
                        }
                    }
                    break;
                    case 28: {
                        // Answer to the getlocation bridge message: both values go in as
                        // single-quoted strings, so stored latitude 1.5 and longitude 2.5 give
                        // setloactionforH5('1.5','2.5').
                        String longitude = SpUtils2.getString(AppConstants.longitude);
                        String latitude = SpUtils2.getString(AppConstants.latitude);
                        mwv_web.loadJavascript("setloactionforH5('" + latitude + "','" + longitude + "')");
                    }
                    break;
                    case 10001:            //支付结果
                        // State "0" reports paySuccess() and sends the order reports; any other
                        // state reports payFailed().
                        if (bean.getState().equals("0")) {
                            if (mwv_web != null) {
                                mwv_web.loadJavascript("paySuccess()");
                                reportOrderEvents();
                            }
                        } else {
                            if (mwv_web != null) {
                                mwv_web.loadJavascript("payFailed()");
                            }
                        }
                        break;
                    case 0:
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                    case 10:
                    case 11:
                    case 14:
                        // Each of these actions hides the share button and closes the screen.
                        share.setVisibility(View.GONE);
                        finish();
                        break;
                    case 16:
                        // 16 hides both right-hand actions and the share button, and 22 and 23
                        // hide or show the whole title bar.
                        iv_right_action.setVisibility(View.GONE);
                        tv_right_action.setVisibility(View.GONE);
                        share.setVisibility(View.GONE);
                        break;
                    case 22:     //隐藏标题
                        rl_web_activity_title.setVisibility(View.GONE);
                        break;
                    case 23:    //显示标题
                        rl_web_activity_title.setVisibility(View.VISIBLE);
                        break;
                    case 26:
                        // 26 opens ShoppingActivity on top of this screen without closing it.
                        startActivity(new Intent(WebActivity.this, ShoppingActivity.class));
                        break;
                }

            }

            @Override
            public void onComplete() {

            }

        });
    }

    /**
     * Adds the chosen checkout item to the cart through a query-string path; for goods 5, sku 7,
     * act 0, count 1 and source x the path is
     * /addgoodstocart?vue=true&goods_id=5&sku_id=7&act_id=0&count=1&select=true&p_from=x.
     */
    private void addGoodsToCart(CheckstandBean checkstandBean) {
        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
        RemoteApi.requestGoodsOp("/addgoodstocart?vue=true" +
                "&goods_id=" + checkstandBean.getGoods_id() +
                "&sku_id=" + checkstandBean.getSku_id() +
                "&act_id=" + checkstandBean.getAct_id() +
                "&count=" + checkstandBean.getCount() +
                "&select=true" +
                "&p_from=" + checkstandBean.getP_from())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {

                    @Override
                    public void onNext(ResponseBody body) {
                        handleResponse(body);
                    }

                    public void handleResponse(ResponseBody body) {
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                        try {
                            // errno 0 starts this activity again with its own intent plus
                            // checkstand=true and finishes the current one, so the page reloads;
                            // any other errno shows errmsg, and parse errors are only printed.
                            JSONObject jsonObject = new JSONObject(new JSONObject(body.string()).toString());
                            if (jsonObject.getInt("errno") == 0) {
                                Intent intent = getIntent();
                                intent.putExtra("checkstand", true);
                                startActivity(intent);
                                finish();
                            } else {
                                ToastUtils.showShortToast(jsonObject.getString("errmsg"));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed request only closes the loading dialog; the page is not told.
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 订单相关上报
     */
    private void reportOrderEvents() {
        // Sends up to two independent reports, and both can fire: pay_order with the stored order
        // price when a ymMember value is stored, and join_member with the stored member pay and
        // member type when a memberType is stored. HTJApplication.setReady(true) is called before
        // each one, and responses and errors are ignored.
        if (!TextUtils.isEmpty(SpUtils2.getString(AppConstants.ymMember))) {
            //设置标识
            HTJApplication.setReady(true);
            RemoteApi.reportGoodsAction(DeviceIdUtils.getDeviceId(this),
                    DeviceUtils.getSystemInfo(),
                    DeviceUtils.getModelInfo(),
                    DeviceUtils.getDeviceInfo(this), "" + DeviceUtils.AppVersion.of(this).getVersionCode(),
                    DeviceUtils.getNetworkInfo(this),
                    "0",
                    "pay_order",
                    SpUtils2.getString(AppConstants.ymOrderPrice),
                    SpUtils2.getString(AppConstants.openId),
                    "", SpUtils2.getString(AppConstants.userIdU), "",
                    CommonUtils.getClientInfo(this),
                    "",
                    CommonUtils.getClientExtra())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ResponseBody>() {

                        @Override
                        public void onNext(ResponseBody body) {
                            handleResponse(body);
                        }

                        public void handleResponse(ResponseBody body) {
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable t) {
                        }
                    });
        }
        if (!TextUtils.isEmpty(SpUtils2.getString(AppConstants.memberType))) {
            //设置标识
            HTJApplication.setReady(true);
            // Same device fields as the report above, with the event name join_member and the
            // member type in the extra slot.
            RemoteApi.reportGoodsAction(DeviceIdUtils.getDeviceId(this),
                    DeviceUtils.getSystemInfo(),
                    DeviceUtils.getModelInfo(),
                    DeviceUtils.getDeviceInfo(this), "" + DeviceUtils.AppVersion.of(this).getVersionCode(),
                    DeviceUtils.getNetworkInfo(this),
                    "0",
                    "join_member",
                    SpUtils2.getString(AppConstants.memberPay),
                    SpUtils2.getString(AppConstants.openId),
                    "", SpUtils2.getString(AppConstants.userIdU),
                    SpUtils2.getString(AppConstants.memberType),
                    CommonUtils.getClientInfo(this),
                    "",
                    CommonUtils.getClientExtra())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ResponseBody>() {

                        @Override
                        public void onNext(ResponseBody body) {
                            handleResponse(body);
                        }

                        public void handleResponse(ResponseBody body) {
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable t) {
                        }
                    });
        }
    }

    @OnClick({R.id.iv_right_action, R.id.left, R.id.right, R.id.share, R.id.tv_right_action})
    public void onClick(View v) {
        // The text button sends head_jump() to the page; the image button opens a popup whose
        // convert item sends the same call.
        switch (v.getId()) {
            case R.id.tv_right_action:
                try {
                    if (mwv_web != null) {
                        mwv_web.loadJavascript("head_jump()");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_right_action:
                showRightActionMenu();
                break;
            case R.id.share:
                // Sharing needs data from RxBus action 6; fx type 0 shares a mini program, and any
                // other type asks the user to choose chat (1) or moments (2).
                if (shareRxBean != null && shareRxBean.getFx() != null) {
                    if (TextUtils.equals("0", shareRxBean.getFx().getType())) {
                        shareMiniProgram(shareRxBean.getFx().getImgUrl(),
                                shareRxBean.getFx().getTitle(),
                                shareRxBean.getFx().getLink(),
                                shareRxBean.getFx().getAppid());
                    } else {
                        new ShareDialog(this, new ShareDialog.ShareCallback() {

                            @Override
                            public void onChoose(int choice) {
                                UMWeb web = new UMWeb(TextUtils.isEmpty(shareRxBean.getFx().getLink()) ? "" : shareRxBean.getFx().getLink());
                                web.setTitle(TextUtils.isEmpty(shareRxBean.getFx().getTitle()) ? "" : shareRxBean.getFx().getTitle());
                                UMImage thumb = new UMImage(WebActivity.this,
                                        TextUtils.isEmpty(shareRxBean.getFx().getImgUrl()) ? "" : shareRxBean.getFx().getImgUrl());
                                web.setThumb(thumb);
                                web.setDescription(TextUtils.isEmpty(shareRxBean.getFx().getDesc()) ? "" : shareRxBean.getFx().getDesc());//描述
                                if (choice == 1) {
                                    new ShareAction(WebActivity.this)
                                            .setPlatform(WEIXIN)
                                            .setCallback(shareListener)
                                            .withMedia(web)
                                            .share();
                                } else if (choice == 2) {
                                    new ShareAction(WebActivity.this)
                                            .setPlatform(WEIXIN_CIRCLE)
                                            .setCallback(shareListener)
                                            .withMedia(web)
                                            .share();
                                }
                            }
                        }).show();
                    }
                }
                break;
            // right closes the screen at once, while left first asks the page through goBackInWeb.
            case R.id.right:
                finish();
                break;
            case R.id.left: {
                share.setVisibility(View.GONE);
                goBackInWeb();
            }
            break;
        }

    }

    /**
     * Builds a new popup on every tap. When the last bridge message has isDetail 1, the menu shows
     * an instructions item on a taller background; otherwise only the convert item is shown.
     */
    private void showRightActionMenu() {
        final PopupWindow popupMenu = new PopupWindow(this);
        View view = LayoutInflater.from(WebActivity.this).inflate(R.layout.pop_right_action_menu, null, false);
        if (webViewData != null && webViewData.getData() != null && TextUtils.equals(webViewData.getData().getIsDetail(), "1")) {
            view.findViewById(R.id.ll_layout).setBackgroundResource(R.drawable.icon_right_action_menu_bg_pop);
            view.findViewById(R.id.tv_instructions).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.ll_layout).setBackgroundResource(R.drawable.icon_right_action_menu_one);
            view.findViewById(R.id.tv_instructions).setVisibility(View.GONE);
        }
        view.findViewById(R.id.tv_convert).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    popupMenu.dismiss();
                    if (mwv_web != null) {
                        mwv_web.loadJavascript("head_jump()");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        view.findViewById(R.id.tv_instructions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupMenu.dismiss();
                //兑换说明
                CouponsForInstructionsDialog dialog = new CouponsForInstructionsDialog();
                // webViewData is non-null here because this item is made visible only in the
                // branch that read isDetail from it.
                dialog.setText2(webViewData.getData().getDetail());
                dialog.show(getSupportFragmentManager(), "CouponsForInstructionsDialog");
            }
        });
        popupMenu.setContentView(view);
        popupMenu.setTouchable(true);
        popupMenu.setFocusable(true);
        // A background drawable lets the popup close on outside touches on older Android versions,
        // where setOutsideTouchable alone does not do it.
        popupMenu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupMenu.setOutsideTouchable(true);
        popupMenu.showAsDropDown(iv_right_action, 0, 0, Gravity.BOTTOM);
    }

    /**
     * Asks the page first. evaluateJavascript returns its result JSON-encoded, so a page answer of
     * the string 1 arrives as "1" with its quotes and means the page handled back itself. Any
     * other value goes back in the web history or, with no history left, finishes; an exception
     * takes the same fallback.
     */
    public void goBackInWeb() {
        try {
            if (mwv_web != null) {
                mwv_web.evaluateJavascript("javascript:backspacePage()", new ValueCallback() {

                    @Override
                    public void onReceiveValue(Object value) {
                        handleJsResult((String) value);
                    }

                    public void handleJsResult(String value) {
                        Logger.d("value:" + value);
                        if (!TextUtils.equals(value, "\"1\"") && !tryGoBackWebHistory())
                            finish();
                    }
                });
            }
        } catch (Exception e) {
            Logger.d("js交互报错：" + e.getMessage());
            if (!tryGoBackWebHistory())
                finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The back key uses the same page-first path as the left title button.
        if (mwv_web != null)
            goBackInWeb();
        else
            super.onBackPressed();
    }

    /**
     * Returns true when the web view had history to step back through; callers finish the activity
     * when it returns false.
     */
    public boolean tryGoBackWebHistory() {
        if (mwv_web.canGoBack()) {
            mwv_web.goBack();
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
        MobclickAgent.onResume(this);
        // Set only by the push dialog's right button; on return from the notification settings the
        // page gets messageReminder(1) or messageReminder(0) for the new state, and the flag is
        // cleared so this happens once.
        if (returnedFromPushSettings) {
            returnedFromPushSettings = false;
            if (CommonUtils.isNotificationEnabled(this)) {
                mwv_web.loadJavascript("messageReminder(1)");
            } else {
                mwv_web.loadJavascript("messageReminder(0)");
            }
        }
    }

    @Override
    protected void onPause() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
        // Cleared before super.onPause so action 7 is ignored as soon as the screen starts to
        // pause.
        isResumed = false;
        super.onPause();
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();  //断开注册的rxbus

    }

    /**
     * Reports 1 when notifications are on; otherwise shows CheckPushDialog, whose left button
     * reports 0 and whose right button opens the settings and sets returnedFromPushSettings so
     * onResume can report the result.
     */
    private void checkPushEnabled() {
        if (CommonUtils.isNotificationEnabled(this)) {
            mwv_web.loadJavascript("messageReminder(1)");
        } else {
            if (checkPushDialog == null) {
                checkPushDialog = new CheckPushDialog();
                checkPushDialog.setDialogOnClickListener(new CheckPushDialog.CheckPushDialogListener() {
                    @Override
                    public void onLeftClick() {
                        mwv_web.loadJavascript("messageReminder(0)");
                    }

                    @Override
                    public void onRightClick() {
                        returnedFromPushSettings = true;
                        CommonUtils.openNotificationSettings(WebActivity.this);
                    }
                });
            }
            checkPushDialog.show(getSupportFragmentManager(), "checkPush");
        }
    }

    /**
     * 试妆功能
     */
    private void openTryMakeup(WebViewShareBean.DataBean data) {
        // Analytics errors are printed and do not stop the try-on screen from opening.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("平台", "Android");
            jsonObject.put("描述", "点击在线试妆");
            jsonObject.put("页面", "商品详情");
            ZhugeSDK.getInstance().track(this, "点击_页面", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(this, TryMakeupActivity.class);
        intent.putExtra("ARGS_ID", data.getGoods_id());
        // A usable act id is non-empty and not the text null. Without one, a seckill item reads
        // seckill_special_id from its seckill info, and in every other case the raw act id, which
        // may be empty or null, is passed on.
        if (!TextUtils.isEmpty(data.getAct_id()) && !TextUtils.equals(data.getAct_id(), "null")) {
            intent.putExtra("ARGS_ACT_ID", data.getAct_id());
        } else {
            String actId = data.getAct_id();
            if (!TextUtils.isEmpty(data.getAct_id()) && !TextUtils.equals(data.getAct_id(), "null")) {
                intent.putExtra("ARGS_ACT_ID", data.getAct_id());
            } else {
                if (TextUtils.equals("seckill", data.getP_from()) && data.getSeckill_info() != null) {
                    JSONObject json = (JSONObject) JSONObject.wrap(data.getSeckill_info());
                    try {
                        actId = json.getString("seckill_special_id");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            intent.putExtra("ARGS_ACT_ID", actId);
        }
        intent.putExtra("ARGS_P_FORM", data.getP_form());
        // The sku list is cast to Serializable so it can travel as an intent extra.
        intent.putExtra("ARGS_SKU_LIST", (Serializable) data.getSku_list());
        startActivity(intent);
    }

    /**
     * 添加日历提醒
     */
    private void addCalendarRemind2(WebViewShareBean.DataBean data) {
        new RxPermissions(this).request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .subscribe(granted -> {
                    if (granted) {
                        if (CalendarUtils.addCalendarEvent(this, data.getTitle(), data.getTitle(),
                                Long.parseLong(data.getStartTime()), Long.parseLong(data.getEndTime()),
                                Math.abs(data.getStartRemindTime()), data.getActivityId())) {
                            mwv_web.loadJavascript("addCalendarRemind(1)");
                        } else {
                            ToastUtils.showShortToast("添加失败");
                        }
                    } else {
                        ToastUtils.showShortToast("您必须同意应用所需权限，才能使用该功能");
                    }
                }, throwable -> {
                    ToastUtils.showShortToast("操作失败");
                    Logger.d("操作失败：" + throwable.getMessage());
                });
    }

    private void removeCalendarRemind2(WebViewShareBean.DataBean data) {
        new RxPermissions(this).request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .subscribe(granted -> {
                    if (granted) {
                        if (CalendarUtils.deleteCalendarEvent(this, data.getTitle(), data.getActivityId())) {
                            mwv_web.loadJavascript("removeCalendarRemind(1)");
                        } else {
                            ToastUtils.showShortToast("取消失败");
                        }
                    } else {
                        ToastUtils.showShortToast("您必须同意应用所需权限，才能使用该功能");
                    }
                }, throwable -> {
                    ToastUtils.showShortToast("操作失败");
                });
    }


    /**
     * Shares a mini program card to WeChat chat only; empty values become empty strings, an empty
     * appId falls back to a fixed user name, and the web page URL given to UMMin is the shop home
     * under baseUrl.
     */
    private void shareMiniProgram(String imageUrl, String title, String path, String appId) {
        //微信小程序分享
        UMMin umMin = new UMMin(AppConstants.baseUrl + "/dist/index/home");
        UMImage image = new UMImage(WebActivity.this, TextUtils.isEmpty(imageUrl)
                ? "" : imageUrl); //小程序消息封面图片
        umMin.setThumb(image);
        umMin.setTitle(TextUtils.isEmpty(title) ? "" : title);
        umMin.setPath(TextUtils.isEmpty(path) ? "" : path);
//                                小程序原始id
        umMin.setUserName(TextUtils.isEmpty(appId) ? "YOUR_MINI_PROGRAM_ID" : appId);
        new ShareAction(WebActivity.this)
                .setPlatform(WEIXIN)
                .setCallback(shareListener)
                .withMedia(umMin)
                .share();
    }


    /**
     * 选择地图导航
     */
    private void showMapSelectDialog(String latitude, String longitude, String destination) {
        new MapSelectDialog(WebActivity.this, latitude, longitude, destination).show();
    }

    /**
     * Saves the profile only when errno is 0 and data is present; request failures are only
     * logged.
     */
    private void refreshUserInfo(String userId) {
        RemoteApi.getUserInfoById(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        handleUserInfo(userInfo);
                    }

                    public void handleUserInfo(UserInfo userInfo) {
                        if (userInfo.getErrno() == 0) {
                            UserInfo.DataBean dataBean = userInfo.getData();
                            if (dataBean != null)
                                UserInfoStore.saveUserInfo(dataBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger.d("获取用户信息失败 == " + t.getMessage());

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Shares a prepared web page to the given platform, with results reported to the page through
     * shareListener.
     */
    private void shareWeb(SHARE_MEDIA type, UMWeb web) {
        new ShareAction(WebActivity.this)
                .setPlatform(type)
                .setCallback(shareListener)
                .withMedia(web)
                .share();
    }

    /**
     * Reports share results to the page: success calls shareSuccess(), errors call shareFailure(),
     * and a cancel is only logged.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Logger.d("分享成功");
            //分享成功的回调
            if (mwv_web != null) {
                mwv_web.loadJavascript("shareSuccess()");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Logger.d("分享失败--" + t);
            //分享失败的回调
            if (mwv_web != null) {
                mwv_web.loadJavascript("shareFailure()");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Logger.d("分享取消");
        }
    };


    /**
     * 请求定位权限后打开地图选点
     */
    private void checkLocationAndOpenMap() {
        // On API 23 and up the fine location permission is checked first and, if missing,
        // requested with code 456, and the flow continues in onRequestPermissionsResult. With
        // permission, location services that are switched off bring up LocalGPSDialog instead of
        // the map.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                if (!LocationUtils.isLocationEnabled(this))
                    new LocalGPSDialog().show(getSupportFragmentManager(), "LocalGPSDialog");
                else
                    startAddressMap();

            } else
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 456);

        } else {
            if (!LocationUtils.isLocationEnabled(this))
                new LocalGPSDialog().show(getSupportFragmentManager(), "LocalGPSDialog");
            else
                startAddressMap();
        }
    }

    /**
     * start go to map address
     */
    public void startAddressMap() {
        // The picked address comes back under REQUEST_ADDRESS in onActivityResult.
        startActivityForResult(new Intent(this, AddressMapActivity.class), REQUEST_ADDRESS);
    }

    /**
     * 读取联系人
     */
    private void pickContact() {
        // On API 23 and up the permission is always requested, even when already granted, and the
        // picker opens from the permission result; below 23 the picker opens directly with request
        // code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 0X7b);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_PICK,
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 0x7b:
                // 0x7b is 123, the code pickContact uses. The picker opens only if the permission
                // is now granted; a refusal does nothing.
                for (String permission : permissions) {
                    if (permission.equals(Manifest.permission.READ_CONTACTS)) {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                                == PackageManager.PERMISSION_GRANTED) {
                            startActivityForResult(new Intent(Intent.ACTION_PICK,
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 1);
                        }
                    }
                }
                break;
            // A granted location permission goes through the same GPS check as
            // checkLocationAndOpenMap; a refusal shows AddressLocalDialog.
            case 456:
                for (String permission : permissions) {
                    if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            if (!LocationUtils.isLocationEnabled(this))
                                new LocalGPSDialog().show(getSupportFragmentManager(), "LocalGPSDialog");
                            else
                                startAddressMap();

                        } else {
                            new AddressLocalDialog().show(getSupportFragmentManager(), "AddressLocalDialog");
                        }
                    }
                }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled picker, map or image selector sends
        // nothing to the page.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    try {
                        Uri contactData = data.getData();
                        Cursor cursor = getContentResolver().query(contactData, null, null, null, null);
                        try {
                        if (cursor != null && cursor.moveToFirst()) {
                            // Reads the first row's display name and number and sends them as a
                            // JSON object, for example setBook({"phone":"123","name":"A"}); an
                            // empty cursor shows a toast asking for contact permission instead.
                            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                            String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            cursor.close();

                            if (mwv_web != null) {
                                Map<String, String> map = new HashMap<>();
                                map.put("phone", number);
                                map.put("name", name);
                                Gson gs = new Gson();
                                String contactJson = gs.toJson(map);
                                mwv_web.loadJavascript("setBook(" + contactJson + ")");
                            }
                        } else ToastUtils.showShortToast("请开启读取联系人权限");
                        } finally {
                            if (cursor != null)
                                cursor.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                //地图选点
                case REQUEST_ADDRESS:
                    if (data != null) {
                        String json = data.getStringExtra("json");
                        if (!TextUtils.isEmpty(json)) {
                            // The json extra is put into the script without quoting, so
                            // setBackMapMsg receives it as a JavaScript value rather than as a
                            // string.
                            mwv_web.loadJavascript("setBackMapMsg(" + json + ")");
                        }
                    }
                    break;
                case 188:
                    // The dialog stays up until every selected image has a URL or one upload
                    // fails.
                    loadingDialog.show();

                    selectedMedia = PictureSelector.obtainMultipleResult(data);

                    // Clearing first stops URLs from an earlier batch from counting toward this
                    // one.
                    uploadedImageUrls.clear();


                    for (LocalMedia localMedia : selectedMedia) {

                        Logger.d("111 == " + localMedia.getCutPath());

                        File file;
                        // Picks the compressed file in multi-select mode and the cropped file when
                        // cropping was chosen, matching the selector options set for imgUpload.
                        if (compressUpload)
                            file = new File(localMedia.getCompressPath());
                        else
                            file = new File(localMedia.getCutPath());

                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

                        // Each image goes in its own request, carrying the percent value and the
                        // file part.
                        MultipartBody.Builder builder = new MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart("percent", String.valueOf(uploadPercent));
                        builder.addFormDataPart("file", file.getName(), requestBody);

                        RemoteApi.uploadOrderReturnImages(builder.build().parts())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ResponseBody>() {
                            @Override
                            public void onNext(ResponseBody responseBody) {
                                handleResponse(responseBody);
                            }

                            public void handleResponse(ResponseBody responseBody) {
                                try {
                                    JSONObject jsonObject = new JSONObject(new JSONObject(responseBody.string()).toString());
                                    // The URL is read from data.url.img_url; if any of those keys
                                    // is missing this throws, which closes the dialog and shows
                                    // the failure toast.
                                    String imgUrl = new JSONObject(jsonObject.toString()).getJSONObject("data").getJSONObject("url").getString("img_url");
                                    uploadedImageUrls.add(imgUrl);
                                    // Responses can arrive in any order, so the URLs are kept in
                                    // arrival order. Once the count matches the selection, each
                                    // URL is followed by a comma, so two images give
                                    // imgListFun("u1,u2,").
                                    if (selectedMedia.size() == uploadedImageUrls.size()) {
                                        String imageUrls = "";
                                        StringBuilder urlsBuilder = new StringBuilder();
                                        for (int i = 0; i < uploadedImageUrls.size(); i++) {
                                            urlsBuilder.append(uploadedImageUrls.get(i));
                                            urlsBuilder.append(",");

                                            imageUrls = urlsBuilder.toString();
                                        }

                                        Logger.d("id--" + (imageUrls));
                                        mwv_web.loadJavascript("imgListFun(\"" + imageUrls + "\")");
                                        loadingDialog.dismiss();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    loadingDialog.dismiss();
                                    ToastUtils.showShortToast("上传失败");
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                // A failed request closes the dialog even if other uploads of the
                                // batch are still running.
                                loadingDialog.dismiss();
                                ToastUtils.showShortToast("上传失败");
                                Logger.d("t--" + t.getMessage());
                            }

                            @Override
                            public void onComplete() {
                            }
                        });

                    }

                    break;
            }

        }
    }

}
