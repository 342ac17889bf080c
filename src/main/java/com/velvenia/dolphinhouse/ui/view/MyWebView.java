/*
 * Extends WebView into the app's in-page browser. The XML-inflation constructor turns on
 * JavaScript, storage and a custom user agent, installs page, chrome and download handlers, and
 * exposes a JavaScript bridge named AndroidJs. Each call to loadUrl writes the signed-in user's
 * values as cookies when the target is on the app's host. Navigation requests are intercepted and
 * split three ways: network URLs are loaded here or in another screen, app-scheme URLs become
 * numbered events posted on RxBus, and other schemes go to another activity. currentUrl, recorded
 * as each page starts, gates payment actions, the bridge and geolocation to the app's host.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.api.UserInfoStore;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.entity.UserInfo;
import com.velvenia.dolphinhouse.entity.WebViewShareBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.activity.LiveListActivity;
import com.velvenia.dolphinhouse.ui.activity.LivePlayActivity;
import com.velvenia.dolphinhouse.ui.activity.PlayBackActivity;
import com.velvenia.dolphinhouse.ui.activity.WXWebActivity;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.DeviceIdUtils;
import com.velvenia.dolphinhouse.utils.DeviceUtils;
import com.velvenia.dolphinhouse.utils.LoginHelper;
import com.velvenia.dolphinhouse.utils.MarketUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.SpUtils2;

import okhttp3.ResponseBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import java.net.URI;
import java.util.Locale;

public class MyWebView extends WebView {
    //网页加载成功的回调
    private WebViewCallBack webViewCallBack;
    //网页加载在进度发生变化的回调
    private OnWebLoadListener webLoadListener;
    /**
     * Set once progress reaches 80, so that onLoadProgress fires a single time per page;
     * onPageStarted clears it for the next page.
     */
    private boolean ready = false;
    /**
     * Written on the UI thread in onPageStarted and read by isTrustedPage, which the JavaScript
     * bridge calls from its own thread, hence volatile; stays null until the first page starts.
     */
    private volatile String currentUrl;

    /**
     * Builds a plain WebView: no settings, handlers or AndroidJs bridge are installed here, so
     * only the overridden loadUrl and the public helpers behave differently from a stock WebView.
     */
    public MyWebView(Context context) {
        super(context);
    }

    /**
     * The constructor LayoutInflater calls for XML layouts, and the only one that runs
     * initSettings, then initListeners, then registers the bridge so pages can call
     * window.AndroidJs.webViewFun.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
        initListeners();
        addJavascriptInterface(new JsInterface(getContext()), "AndroidJs");
    }

    /**
     * Like the one-argument constructor, this installs none of the settings, handlers or bridge.
     */
    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Settings are applied before any page loads, so the first request already carries the custom
     * user agent and has JavaScript and DOM storage available.
     */
    private void initSettings() {
        setWebContentsDebuggingEnabled(true);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        WebSettings settings = getSettings();
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setAppCacheEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setGeolocationEnabled(true);
        settings.setJavaScriptEnabled(true);//如果访问的页面中有JavaScript，则WebView必须设置支持JavaScript
        settings.setUserAgentString(getAppUA());
        /***支持缩放*/
        settings.setSupportZoom( true );
        /*** 将图片调整到适合webView的大小*/
        settings.setUseWideViewPort(true); // This will enable the meta viewport tag
        settings.setDatabaseEnabled(true);
        // getDir creates the private "database" directory if it is absent and returns it, so
        // geolocation permissions persist there across runs.
        settings.setGeolocationDatabasePath(HTJApplication.getInstance().getDir("database", Context.MODE_PRIVATE).getPath());
        settings.setUserAgentString(settings.getUserAgentString() + " MicroMessenger/4.5.255");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, compatibility mode lets a secure page load some insecure
            // sub-resources, such as images, instead of blocking them all.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /**
     * 客户端与服务端通信
     * 一般采用cookie的方式实现
     */
    private static void setUserCookies(String url){
        URI uri = URI.create(url);
        if (!isAppDomain(uri)) {
            return;
        }
        String domain = uri.getScheme() + "://" + uri.getAuthority();

        // CookieSyncManager.getInstance throws IllegalStateException unless createInstance ran
        // first, so this call must precede the sync at the end.
        CookieSyncManager.createInstance(HTJApplication.getInstance().getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Clears session cookies first; the cookies set below carry no expiry, so they are session
        // cookies too and each call replaces the previous set.
        cookieManager.removeSessionCookie();
        cookieManager.setCookie(domain, "dfs_user=" + SpUtils2.getString(AppConstants.KEY_DFS_USER));
        cookieManager.setCookie(domain, "open_id=" + SpUtils2.getString(AppConstants.KEY_OPEN_ID));
        cookieManager.setCookie(domain, "access_token=" + SpUtils2.getString(AppConstants.KEY_ACCESS_TOKEN));
        cookieManager.setCookie(domain, "user_id_u=" + SpUtils2.getString(AppConstants.KEY_USER_ID));
        cookieManager.setCookie(domain, "user_img=" + SpUtils2.getString(AppConstants.KEY_USER_IMG));
        cookieManager.setCookie(domain, "nicked_name=" + SpUtils2.getString(AppConstants.KEY_NICKED_NAME));
        cookieManager.setCookie(domain, "api_version=1.0");
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Compares hosts case-insensitively, accepting the base host itself or any subdomain of it; a
     * missing page host or an empty WEB_HOST gives false.
     */
    private static boolean isAppDomain(URI uri) {
        String host = uri.getHost();
        String webHost = AppConstants.WEB_HOST;
        if (host == null || TextUtils.isEmpty(webHost)) {
            return false;
        }
        String baseHost = URI.create(webHost.contains("://") ? webHost : "https://" + webHost).getHost();
        if (baseHost == null) {
            baseHost = webHost;
        }
        host = host.toLowerCase(Locale.ROOT);
        baseHost = baseHost.toLowerCase(Locale.ROOT);
        // The leading dot limits matches to real subdomains: with base "b.test", "a.b.test" and
        // "B.TEST" pass, but "xb.test" fails.
        return host.equals(baseHost) || host.endsWith("." + baseHost);
    }

    /**
     * Null and strings that java.net.URI rejects both count as untrusted instead of throwing.
     */
    private static boolean isTrustedUrl(String url) {
        try {
            return url != null && isAppDomain(URI.create(url));
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Whether the page shown now is one of the app's own, or no page has started yet, so that its
     * calls may be answered.
     */
    public boolean isTrustedPage() {
        // A null currentUrl, before any page has started, counts as trusted; after an error the
        // local error page becomes currentUrl and, having no host, is untrusted.
        return currentUrl == null || isTrustedUrl(currentUrl);
    }

    private void initListeners() {
        setWebViewClient(new WebViewClient() {
            // After every page, on any host, copies the string form of the stored member flag into
            // the page's localStorage under "is_member". Before KitKat the fallback goes through
            // the overridden loadUrl, where a javascript: URI has no host, so no cookies are
            // written.
            @Override
            public void onPageFinished(WebView view, String url) {
                String userIsMember = "" + SpUtils2.getFlag(AppConstants.KEY_IS_MEMBER);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    evaluateJavascript("localStorage.setItem('is_member','" + userIsMember + "');", null);
                } else {
                    loadUrl("javascript:localStorage.setItem('is_member','" + userIsMember + "');");
                }
                super.onPageFinished(view, url);
            }

            // Returns true on every path, so the WebView never follows a link by itself; network
            // URLs are loaded again through loadUrl, which refreshes cookies, or opened in another
            // screen.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.i("shouldOverrideUrlLoading----" + url);
                // The first 26 characters are compared with that login host, and a match is
                // swallowed; only URLs longer than 27 characters are tested.
                if (url.length() > 27) {
                    String prefix = url.subSequence(0, 26).toString();
                    if (prefix.equals("https://open.weixin.qq.com")) {
                        return true;
                    }
                }
                // dispatchUrl gives false for http and https URLs and for app-scheme URLs whose
                // handling threw, so both reach this branch.
                if (!dispatchUrl(url)) {
                    Logger.d("url -- " + url);
                    // Links containing TAOBAO_URL open in the app with that package when
                    // installed, else in WXWebActivity. The cast requires this view to live in an
                    // Activity.
                    if (url.contains(AppConstants.TAOBAO_URL)) {
                        if (CommonUtils.isAppInstalled(getContext(), "com.taobao.taobao")) {
                            CommonUtils.openTaobaoUrl((Activity) getContext(), url, MyWebView.this, null, null);
                        } else {
                            getContext().startActivity(
                                    new Intent(getContext(), WXWebActivity.class)
                                            .putExtra(AppConstants.EXTRA_URL, url)
                            );
                        }
                        return true;
                    }
                    // Stays in this view when a WebActivity is already running or for the
                    // member-center and order paths; anything else opens a new screen through
                    // openInActivity.
                    if (SpUtils2.isActivityRunning(getContext(), WebActivity.class.getName())) {
                        loadUrl(url);
                    } else if (url.contains("dist/membercenter")) {
                        //会员中心、我的订单，在同一个webactivity
                        loadUrl(url);
                    } else if (url.contains("dist/myorders")) {
                        loadUrl(url);
                    } else {
                        openInActivity(url);
                    }
                } else {
                    if ("htjapp://reload".equals(url)) {
                    }
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recorded before anything else, so trust checks made while the page is still
                // loading already see the new URL.
                currentUrl = url;
                ready = false;
                if (webLoadListener!=null){
                    webLoadListener.onPageStart();
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Logger.i("onReceivedError---" + errorCode + "---" + description);
                Logger.d("failingUrl == " + failingUrl);
                // The error page goes through the overridden loadUrl; a file URL has no host, so
                // no cookies are written and the page counts as untrusted once it starts.
                loadUrl("file:///android_asset/error.html");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load; nothing is proceeded past.
                handler.cancel();
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress 10, 85, 100 gives onLoadProgress once at 85, then onJsReady and
                // onPageFinish at 100. A jump straight to 100 runs all three within this one call,
                // in that order.
                if (newProgress >= 80 && !ready) {
                    ready = true;
                    if (webLoadListener != null) {
                        webLoadListener.onLoadProgress();
                    }
                }
                if (newProgress == 100) {
                    if (webViewCallBack != null) {
                        webViewCallBack.onJsReady();
                    }
                    if (webLoadListener!=null){
                        webLoadListener.onPageFinish();
                    }
                }
                super.onProgressChanged(view, newProgress);
            }
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (webLoadListener!=null){
                    webLoadListener.onTitleChanged(title);
                }
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants location only to origins on the app's host; passing false for retain
                // means the choice is not remembered, so the prompt handler runs again next time.
                callback.invoke(origin,isTrustedUrl(origin),false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength) {
                try {
                    // Downloads are not saved here: the URL goes to whatever external app handles
                    // ACTION_VIEW, and a failure, such as no handler, is printed and ignored.
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void loadUrl(String url) {
        // Every page load goes through here. URI.create throws IllegalArgumentException for a
        // string it rejects, such as one with a space, before anything loads.
        URI uri = URI.create(url);
        String domain = uri.getScheme() + "://" + uri.getAuthority();

        CookieSyncManager.createInstance(HTJApplication.getInstance().getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Runs for every URL, so loading a page on another host still clears the app's session
        // cookies without setting new ones.
        cookieManager.removeSessionCookie();
        // Each empty stored value is replaced by its AppConstants default, so cookies always carry
        // a value; an empty KEY_USER_ID, for example, sends DEFAULT_USER_ID.
        String dfs_user = TextUtils.isEmpty(SpUtils2.getString(AppConstants.KEY_DFS_USER)) ? AppConstants.DEFAULT_USER : SpUtils2.getString(AppConstants.KEY_DFS_USER);
        String open_id = TextUtils.isEmpty(SpUtils2.getString(AppConstants.KEY_OPEN_ID)) ? AppConstants.DEFAULT_USER : SpUtils2.getString(AppConstants.KEY_OPEN_ID);
        String access_token = TextUtils.isEmpty(SpUtils2.getString(AppConstants.KEY_ACCESS_TOKEN)) ? AppConstants.DEFAULT_ACCESS_TOKEN : SpUtils2.getString(AppConstants.KEY_ACCESS_TOKEN);
        String user_id_u = TextUtils.isEmpty(SpUtils2.getString(AppConstants.KEY_USER_ID)) ? AppConstants.DEFAULT_USER_ID : SpUtils2.getString(AppConstants.KEY_USER_ID);
        String user_img = TextUtils.isEmpty(SpUtils2.getString(AppConstants.KEY_USER_IMG)) ? AppConstants.DEFAULT_USER_IMG : SpUtils2.getString(AppConstants.KEY_USER_IMG);
        String nicked_name = TextUtils.isEmpty(SpUtils2.getString(AppConstants.KEY_NICKED_NAME)) ? AppConstants.DEFAULT_NICKED_NAME : SpUtils2.getString(AppConstants.KEY_NICKED_NAME);
        if (isAppDomain(uri)) {
            cookieManager.setCookie(domain, "dfs_user=" + dfs_user);
            cookieManager.setCookie(domain, "open_id=" + open_id);
            cookieManager.setCookie(domain, "access_token=" + access_token);
            cookieManager.setCookie(domain, "user_id_u=" + user_id_u);
            cookieManager.setCookie(domain, "user_img=" + user_img);
            cookieManager.setCookie(domain, "nicked_name=" + nicked_name);
            cookieManager.setCookie(domain, "api_version=1.0");
            // getVersionCode yields 0 if the package lookup fails, so the cookie then reads
            // "versionCode=0".
            cookieManager.setCookie(domain,"versionCode="+getVersionCode(getContext()));
        }
        CookieSyncManager.getInstance().sync();
        super.loadUrl(url);
    }

    public void loadJavascript(String js) {
        // Calls the superclass directly to skip URI parsing and the cookie rewrite; js is appended
        // after "javascript:" as given, with no escaping.
        super.loadUrl("javascript:" + js);
    }

    /**
     * Holds a single callback; a later call replaces it, and null turns it off.
     */
    public void setWebViewCallBack(WebViewCallBack webViewCallBack) {
        this.webViewCallBack = webViewCallBack;
    }

    /**
     * With versionName "2.3.1" this yields the default agent followed by " htjapp
     * haitunjia-android-V 2.3.1"; if getAppVersion returns null the suffix ends in "null".
     */
    public static String getAppUA() {
        return getUserAgent() + " htjapp haitunjia-android-" + getAppVersion();
    }

    /**
     * Takes the platform default agent on KitKat and later, falling back to the http.agent system
     * property there when that throws, and on older versions.
     */
    public static String getUserAgent() {
        String ua = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                ua = WebSettings.getDefaultUserAgent(HTJApplication.getInstance().getApplicationContext());
            } catch (Exception e) {
                ua = System.getProperty("http.agent");
            }

        } else {
            ua = System.getProperty("http.agent");
        }

        StringBuffer sb = new StringBuffer();
        int length = ua.length();
        for (int i = 0; i < length; i++) {
            char c = ua.charAt(i);
            if (c > 31 && c < 127) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    /**
     * Returns "V " plus versionName, e.g. "V 2.3.1", or null when the package lookup throws.
     */
    public static String getAppVersion() {
        String version = null;
        PackageManager pm = HTJApplication.getInstance().getApplicationContext().getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(HTJApplication.getInstance().getApplicationContext().getPackageName(), 0);
            version = "V " + info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return version;
    }

    /**
     * Returns false to tell the caller to treat the URL as an ordinary page, and true once an
     * app-scheme or other non-network URL has been handled here.
     */
    public boolean dispatchUrl(String url) {
        // isNetworkUrl is true for http and https, which the caller handles.
        if (URLUtil.isNetworkUrl(url)) {
            Logger.i("dispachUrl--" + url);
            return false;
        }
        if (url.startsWith(AppConstants.APP_SCHEME)) {
            Logger.i("dispachUrl2--" + url);
            try {
                Uri uri = Uri.parse(url);
                String action = uri.getQueryParameter("action");
                int operation = -1;
                if (!TextUtils.isEmpty(action)) {
                    Logger.d("action =-= " + action);
                    // A non-numeric action such as "abc" makes Integer.valueOf throw
                    // NumberFormatException, caught below, so the method returns false.
                    operation = Integer.valueOf(action);
                    // Most cases only post an RxBusBean carrying the action number, leaving its
                    // meaning to subscribers; numbers without a case, such as 12, post nothing.
                    switch (operation) {
                        case 0:
                            RxBusBean loginBus0 = new RxBusBean();
                            loginBus0.setAction(0);
                            RxBus.post(loginBus0);

                            break;
                        case 1:
                            RxBusBean loginBus1 = new RxBusBean();
                            loginBus1.setAction(1);
                            RxBus.post(loginBus1);
                            break;
                        case 2:
                            RxBusBean loginBus2 = new RxBusBean();
                            loginBus2.setAction(2);
                            RxBus.post(loginBus2);
                            break;
                        case 3:
                            // Untrusted pages stop here, so nothing is stored, reported or posted
                            // for this payment action.
                            if (!isTrustedPage()) {
                                break;
                            }
                            //微信支付
                            String order_price = uri.getQueryParameter("order_price");
                            String member = uri.getQueryParameter("member");
                            String member_type = uri.getQueryParameter("member_type");
                            String member_pay = uri.getQueryParameter("member_pay");
                            // The order fields are stored first and then read back, so the report
                            // below sends the stored price, open id and user id.
                            SpUtils2.putString(AppConstants.KEY_ORDER_PRICE, order_price);
                            SpUtils2.putString(AppConstants.KEY_MEMBER, member);
                            SpUtils2.putString(AppConstants.KEY_MEMBER_TYPE, member_type);
                            SpUtils2.putString(AppConstants.KEY_MEMBER_PAY, member_pay);

                            String member3 = SpUtils2.getString(AppConstants.KEY_MEMBER);
                            // Only a non-empty member value sets the application ready flag and
                            // sends the report; the observer ignores both the response and any
                            // error.
                            if (!member3.equals("")) {
                                HTJApplication.setReady(true);
                                RemoteApi.reportGoodsAction(DeviceIdUtils.getDeviceId(getContext()), DeviceUtils.getBrand()
                                        , DeviceUtils.getSystemVersion(), DeviceUtils.getNetworkType(getContext()), DeviceUtils.AppVersion.from(getContext()).getVersionCode() + "", DeviceUtils.getScreenSize(getContext()), "0", "x"
                                        , SpUtils2.getString(AppConstants.KEY_ORDER_PRICE), SpUtils2.getString(AppConstants.KEY_OPEN_ID)
                                        , "", SpUtils2.getString(AppConstants.KEY_USER_ID), "", CommonUtils.getChannelName(getContext()), "", CommonUtils.getModel()
                                )
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new DisposableObserver<ResponseBody>() {

                                            @Override
                                            public void onNext(ResponseBody body) {

                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
                            }
                            String data3 = uri.getQueryParameter("data");
                            RxBusBean loginBus3 = new RxBusBean();
                            loginBus3.setAction(3);
                            // Gson parses the data JSON into a WXPay; an absent data parameter
                            // makes fromJson return null, so the bean is posted with null data.
                            RxBusBean.WXPay wxPay = new Gson().fromJson(data3, RxBusBean.WXPay.class);
                            loginBus3.setData(wxPay);
                            RxBus.post(loginBus3);
                            break;
                        case 4:
                            RxBusBean loginBus4 = new RxBusBean();
                            loginBus4.setAction(4);
                            RxBus.post(loginBus4);
                            break;

                        case 5:
                            RxBusBean loginBus5 = new RxBusBean();
                            loginBus5.setAction(5);
                            RxBus.post(loginBus5);
                            break;
                        case 6:
                            String data6 = uri.getQueryParameter("data");
                            RxBusBean loginBus6 = new RxBusBean();
                            loginBus6.setAction(6);
                            // Parsed the same way as action 3, into an FX set on the bean.
                            RxBusBean.FX fx6 = new Gson().fromJson(data6, RxBusBean.FX.class);
                            loginBus6.setFx(fx6);
                            RxBus.post(loginBus6);

                            break;
                        case 7:
                            String text = uri.getQueryParameter("text");
                            RxBusBean loginBus7 = new RxBusBean();
                            loginBus7.setAction(7);
                            // The raw text parameter travels as the bean's order type.
                            loginBus7.setOrderType(text);
                            RxBus.post(loginBus7);
                            break;
                        case 8:
                            // Same trust gate as action 3; an untrusted page stores and posts
                            // nothing.
                            if (!isTrustedPage()) {
                                break;
                            }
                            //支付宝支付
                            String order_price8 = uri.getQueryParameter("order_price");
                            String member8 = uri.getQueryParameter("member");
                            String member_type8 = uri.getQueryParameter("member_type");
                            String member_pay8 = uri.getQueryParameter("member_pay");
                            SpUtils2.putString(AppConstants.KEY_ORDER_PRICE, order_price8);
                            SpUtils2.putString(AppConstants.KEY_MEMBER, member8);
                            SpUtils2.putString(AppConstants.KEY_MEMBER_TYPE, member_type8);
                            SpUtils2.putString(AppConstants.KEY_MEMBER_PAY, member_pay8);

                            String member8a = SpUtils2.getString(AppConstants.KEY_MEMBER);
                            if (!member8a.equals("")) {
                                HTJApplication.setReady(true);
                                // Same report as action 3 except the event-name argument,
                                // "add_order" here instead of "x".
                                RemoteApi.reportGoodsAction(DeviceIdUtils.getDeviceId(getContext()), DeviceUtils.getBrand()
                                        , DeviceUtils.getSystemVersion(), DeviceUtils.getNetworkType(getContext()), DeviceUtils.AppVersion.from(getContext()).getVersionCode() + "", DeviceUtils.getScreenSize(getContext()), "0", "add_order"
                                        , SpUtils2.getString(AppConstants.KEY_ORDER_PRICE), SpUtils2.getString(AppConstants.KEY_OPEN_ID)
                                        , "", SpUtils2.getString(AppConstants.KEY_USER_ID), "", CommonUtils.getChannelName(getContext()), "", CommonUtils.getModel()
                                )
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new DisposableObserver<ResponseBody>() {

                                            @Override
                                            public void onNext(ResponseBody body) {

                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
                            }

                            // Unlike action 3, the data parameter is passed on as a raw string,
                            // not parsed.
                            String data8 = uri.getQueryParameter("data");
                            RxBusBean loginBus8 = new RxBusBean();
                            loginBus8.setAction(8);
                            loginBus8.setAliPay(data8);
                            RxBus.post(loginBus8);
                            break;
                        case 9:
                            RxBusBean loginBus9 = new RxBusBean();
                            loginBus9.setAction(9);
                            RxBus.post(loginBus9);
                            break;
                        case 10:
                            RxBusBean loginBus10 = new RxBusBean();
                            loginBus10.setAction(10);
                            RxBus.post(loginBus10);
                            break;
                        case 11:
                            RxBusBean loginBus11 = new RxBusBean();
                            loginBus11.setAction(11);
                            RxBus.post(loginBus11);
                            break;
                        case 13:
                            RxBusBean loginBus13 = new RxBusBean();
                            loginBus13.setAction(13);
                            RxBus.post(loginBus13);
                            break;

                        case 14:
                            Logger.d("提交订单后返回购物车拉起弹板");
                            RxBusBean loginBus14 = new RxBusBean();
                            loginBus14.setAction(14);
                            RxBus.post(loginBus14);
                            break;

                        case 16:
                            RxBusBean loginBus16 = new RxBusBean();
                            loginBus16.setAction(16);
                            RxBus.post(loginBus16);
                            break;

                        case 22:
                            RxBusBean loginBus22 = new RxBusBean();
                            loginBus22.setAction(22);
                            RxBus.post(loginBus22);
                            break;
                        case 23:
                            RxBusBean loginBus23 = new RxBusBean();
                            loginBus23.setAction(23);
                            RxBus.post(loginBus23);
                            break;
                        case 26:
                            Logger.d("3333333333");
                            RxBusBean loginBus26 = new RxBusBean();
                            loginBus26.setAction(26);
                            RxBus.post(loginBus26);
                            break;
                        case 27:
                            RxBusBean loginBus27 = new RxBusBean();
                            loginBus27.setAction(27);
                            RxBus.post(loginBus27);
                            break;
                    }
                }
                String noclose = uri.getQueryParameter("close_page");
                if (!TextUtils.isEmpty(noclose)) {
                }
            } catch (Exception e) {
                // Any exception, including a Gson JsonSyntaxException from bad data, makes the
                // method return false, so shouldOverrideUrlLoading then handles the URL as an
                // ordinary link.
                e.printStackTrace();
                return false;
            }
        } else {
            // Any other scheme, such as tel:, goes to openInActivity, and true is returned.
            openInActivity(url);
        }

        return true;
    }

    public void openInActivity(String url) {
        // A plain substring test on the whole URL, so WEB_HOST appearing in the path or query also
        // selects WebActivity; anything else opens in WXWebActivity.
        if (url.contains(AppConstants.WEB_HOST)) {
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra(AppConstants.EXTRA_URL, url);
            getContext().startActivity(intent);

        } else {
            getContext().startActivity(
                    new Intent(getContext(), WXWebActivity.class)
                            .putExtra(AppConstants.EXTRA_URL, url)
            );
        }
    }

    /**
     * Registered as AndroidJs; WebView calls its annotated methods on a bridge thread, not the UI
     * thread. The context is the one the view had when it was built.
     */
    private class JsInterface {
        private Context context;

        private JsInterface(Context context) {
            this.context = context;
        }

        /**
         * Does nothing unless the shown page passes isTrustedPage; otherwise parses text as JSON
         * with a type and an optional data object and acts on the type.
         */
        @JavascriptInterface
        public void webViewFun(String text) {
            if (!isTrustedPage()) {
                return;
            }
            Logger.d("1111222 == " + text);
            // Read up front but used only by the changeUserInfo case.
            String user_id = SpUtils2.getString(AppConstants.KEY_USER_ID);
            WebViewShareBean webViewShareBean = new Gson().fromJson(text, WebViewShareBean.class);
            WebViewShareBean.DataBean data = webViewShareBean.getData();
            Logger.d("222 == " + webViewShareBean.getType());
            switch (webViewShareBean.getType()) {
                case "goodsDetail":
                    // Needs data, a context and a logged-in user; a source listed by
                    // isInStoredList goes to openGoodsDetailPage with a query string, otherwise
                    // GoodsDetailActivity opens with the fields as extras.
                    if (data != null && context!=null) {
                        if (CommonUtils.checkLoggedIn(context)) {
                            boolean isStored = CommonUtils.isInStoredList(context, data.getP_form());
                            if (isStored) {
                                // With goods_id 12, p_from 3, act_id 5 and page_source "home" this
                                // builds "goods_id=12&p_from=3&act_id=5&page_source=home"; the
                                // value for p_from comes from getP_form.
                                String url = new StringBuffer()
                                        .append("goods_id=" + data.getGoods_id())
                                        .append("&p_from=" + data.getP_form())
                                        .append("&act_id=" + data.getAct_id())
                                        .append("&page_source=" + data.getPage_source()).toString();
                                CommonUtils.openGoodsDetailPage(context, url,data.getPage_source());
                            } else {
                                //商品详情
                                Intent intentGoodsDetail = new Intent(context, GoodsDetailActivity.class);
                                intentGoodsDetail.putExtra(AppConstants.EXTRA_GOODS_ID, data.getGoods_id());
                                intentGoodsDetail.putExtra(AppConstants.EXTRA_ACT_ID, data.getAct_id());
                                intentGoodsDetail.putExtra(AppConstants.EXTRA_P_FROM, data.getP_form());
                                intentGoodsDetail.putExtra(AppConstants.EXTRA_PAGE_SOURCE, data.getPage_source());
                                intentGoodsDetail.putExtra(AppConstants.EXTRA_SKU_ID, data.getSku_id());
                                context.startActivity(intentGoodsDetail);
                            }
                        }
                    }
                    break;
                case "actionLogin":
                    // Starts login with no logged-in check, unlike the other cases.
                    LoginHelper.startOneKeyLogin(context);
                    break;
                case "openNewVC":
                    if (data != null && context!=null) {
                        if (CommonUtils.checkLoggedIn(context)) {
                            Intent intent = new Intent(context, WebActivity.class);
                            intent.putExtra(AppConstants.EXTRA_URL, data.getUrl());
                            intent.putExtra(AppConstants.EXTRA_PAGE_SOURCE,data.getPage_source());
                            context.startActivity(intent);
                        }
                    }
                    break;
                case "changeUserInfo":
                    // Uses the view's own context, the same object the bridge was given at
                    // construction.
                    if (CommonUtils.checkLoggedIn(MyWebView.this.getContext())) {
                        // Refreshes and stores the profile of the stored user id in the
                        // background.
                        fetchUserInfo(user_id);
                    }
                    break;
                case "goToLive":
                    //跳入直播页面
                    if (CommonUtils.checkLoggedIn(context)) {
                        Intent intent = new Intent(context, LivePlayActivity.class);
                        // Stream, live id and source go as plain-string extra keys rather than
                        // AppConstants keys.
                        intent.putExtra("stream",data.getStream());
                        intent.putExtra("live_id",data.getLive_id());
                        intent.putExtra("p_from",data.getP_form());
                        context.startActivity(intent);
                    }
                    break;
                case "goToLiveBack":
                    //跳入直播回放页面
                    if (CommonUtils.checkLoggedIn(context)) {
                        Intent intent = new Intent(context, PlayBackActivity.class);
                        intent.putExtra("stream",data.getStream());
                        intent.putExtra("live_id",data.getLive_id());
                        intent.putExtra("p_from",data.getP_form());
                        context.startActivity(intent);
                    }
                    break;
                case "goToLiveList":
                    //跳入直播列表
                    if (CommonUtils.checkLoggedIn(context)) {
                        Intent intent = new Intent(context, LiveListActivity.class);
                        intent.putExtra("p_from",data.getP_form());
                        context.startActivity(intent);
                    }
                    break;
                case "gotoMarket":
                    //跳转市场
                    MarketUtils.openMarket(context);
                    break;
                default:
                    break;
            }
        }
    }

    //获取版本号
    public static int getVersionCode(Context context){
        // Returns 0 when the package cannot be found.
        PackageManager pm = context.getPackageManager();
        int versionCode = 0;
        try {
            versionCode = pm.getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    /**
     * Requests on the IO scheduler and handles the reply on the main thread; the profile is saved
     * only when errno is 0 and data is present, and failures are just logged. The subscription is
     * not kept, so it cannot be cancelled from here.
     */
    private void fetchUserInfo(String user_id) {
        RemoteApi.getUserInfoById(user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo user) {
                        if (user.getErrno() == 0) {
                            UserInfo.DataBean data = user.getData();
                            if (data != null) {
                                UserInfoStore.saveUserInfo(data);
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
     * Holds a single listener; a later call replaces it, and null turns it off.
     */
    public void setOnWebLoadListener(OnWebLoadListener webLoadListener) {
        this.webLoadListener = webLoadListener;
    }

    //js回调
    public interface WebViewCallBack {
        /**
         * Called from onProgressChanged when progress reaches 100, just before
         * OnWebLoadListener.onPageFinish.
         */
        void onJsReady();
    }

    //当前网页加载状态回调
    public interface OnWebLoadListener {
        //开始加载
        void onPageStart();
        //动态title
        void onTitleChanged(String title);
        //网页加载完毕
        void onPageFinish();
        //网页加载到80%
        void onLoadProgress();
    }
}
