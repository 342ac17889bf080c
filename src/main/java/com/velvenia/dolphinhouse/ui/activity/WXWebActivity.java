/*
 * Shows a web page, mainly an H5 WeChat payment flow, inside a WebView. onCreate picks the start
 * address from the jumpSite intent extra, and a WebViewClient then routes each navigation. Payment
 * and app-scheme links go to external apps, tenpay pages are reloaded with a Referer header, a
 * ticket-success address closes the screen and posts an RxBus event, and other pages load in
 * place. A loading dialog is shown between page start and page finish, and the back controls walk
 * the WebView history before leaving.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog2;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信支付
 */
public class WXWebActivity extends AppCompatActivity {

    @BindView(R.id.mwv_web)
    WebView mwv_web;
    @BindView(R.id.rl_web_activity_title)
    RelativeLayout rl_web_activity_title;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.title)
    TextView titles;
    @BindView(R.id.view_bar)
    View view_bar;
    /**
     * Created in onCreate after binding, and shared with the WebViewClient callbacks and
     * CommonUtils.openTaobaoUrl.
     */
    private LoadingDialog2 loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxweb);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        ButterKnife.bind(this);

        // Settings are applied before any loadUrl, so the first page already runs with JavaScript
        // and DOM storage.
        configureWebSettings();
        loadingDialog = new LoadingDialog2(this);

        // The extra must be longer than four characters. A missing, empty or four-character value
        // loads nothing, and the page stays blank.
        if (getIntent().getStringExtra(AppConstants.jumpSite) != null && !getIntent().getStringExtra(AppConstants.jumpSite).equals("")
                && getIntent().getStringExtra(AppConstants.jumpSite).length() > 4) {
            // A value starting with http is loaded as it is. Anything else is treated as a path:
            // for example, "/order/pay" loads AppConstants.baseUrl + "/order/pay".
            if (getIntent().getStringExtra(AppConstants.jumpSite).subSequence(0, 4).equals("http")) {
                // Tenpay pages get a Referer header set to AppConstants.tqBaseUrl;
                // shouldOverrideUrlLoading repeats the same rule for later navigations.
                if (getIntent().getStringExtra(AppConstants.jumpSite).contains("wx.tenpay.com")) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", AppConstants.tqBaseUrl);
                    mwv_web.loadUrl(getIntent().getStringExtra(AppConstants.jumpSite), extraHeaders);
                } else {
                    mwv_web.loadUrl(getIntent().getStringExtra(AppConstants.jumpSite));
                }
            } else {
                mwv_web.loadUrl(AppConstants.baseUrl + getIntent().getStringExtra(AppConstants.jumpSite));
            }
        }

        // In shouldOverrideUrlLoading, returning true means the address has been handled here and
        // the WebView does not load it; returning false lets the WebView load it itself.
        mwv_web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                Logger.d("111 == " + url);

                //微信支付跳转
                if (url.startsWith("weixin://wap/pay")) {
                    Intent intent = new Intent();
                    try {
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.d("跳转微信支付失败 == " + e.getMessage());
                        ToastUtils.showShortToast("微信跳转失败");
                    }
                    return true;
                }
                // Loading again with the extra header replaces the WebView's own load of the same
                // address, which is why this branch ends with return true.
                if (url.contains("wx.tenpay.com")) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", AppConstants.tqBaseUrl);
                    view.loadUrl(url, extraHeaders);
                } else if (url.startsWith(AppConstants.ticketSuccessUrl)) {
                    Logger.d("444 -- " + url);
                    finish();
                    RxBusBean busBean = new RxBusBean();
                    busBean.setAction(111);
                    RxBus.post(busBean);
                } else if (url.contains(AppConstants.elemeClickUrl)) {
                    // The address is handed to CommonUtils.openTaobaoUrl together with the
                    // WebView, the dialog and the title view, and returning false also lets the
                    // WebView load it.
                    CommonUtils.openTaobaoUrl(WXWebActivity.this, url, mwv_web, loadingDialog, titles);
                    return false;
                } else if (url.contains(AppConstants.baseUrl)
                        || url.startsWith("weixin://") || url.startsWith("alipays://")
                        || url.startsWith("mailto://") || url.startsWith("tel://")) {
                    if (TextUtils.isEmpty(url)) {
                        return false;
                    }
                    // In this branch the weixin, alipays, mailto and tel schemes open through an
                    // ACTION_VIEW intent. If the launch fails, false is returned and the WebView
                    // tries the address itself. Pages on the base URL are loaded with
                    // view.loadUrl.
                    try {
                        if (url.startsWith("weixin://") //微信
                                || url.startsWith("alipays://") //支付宝
                                || url.startsWith("mailto://") //邮箱
                                || url.startsWith("tel://")//电话
                                ) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            return true;
                        }
                    } catch (Exception e) {
                        return false;
                    }
                    view.loadUrl(url);//加载新的url
                } else {
                    // Any other address returns false and loads normally in the WebView.
                    return false;
                }
                return true;
            }


            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so a page with an invalid certificate
                // shows no content.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Logger.i("h5微信支付" + "页面---" + errorCode + "---" + description);
                Logger.d("h5微信支付 失败网址 == " + failingUrl);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // isDestroyed keeps the dialog from being shown or dismissed after the activity is
                // gone, since these callbacks can still arrive then.
                if (!isDestroyed()) {
                    loadingDialog.show();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!isDestroyed()) {
                    loadingDialog.dismiss();
                }
            }
        });

        mwv_web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // An empty page title falls back to a fixed default text.
                titles.setText(TextUtils.isEmpty(title) ? "示例商城" : title);
            }
        });
    }

    private void configureWebSettings() {
        WebSettings webSettings = mwv_web.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setGeolocationEnabled(true);
        webSettings.setSupportZoom(true);
    }

    @OnClick({R.id.left, R.id.right, R.id.share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left:
                // The left button hides the share view and then goes through onBackPressed, so it
                // steps back in the page history first. The right button closes the screen at
                // once.
                share.setVisibility(View.GONE);
                onBackPressed();
                break;
            case R.id.right:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // If the WebView field is null, back falls through to the default behaviour.
        if (mwv_web != null) {
            if (!goBackInWebView()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns true when it stepped back one entry in the WebView history, and false when there is
     * no entry to go back to.
     */
    public boolean goBackInWebView() {
        if (mwv_web.canGoBack()) {
            mwv_web.goBack();
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        // The dialog is dismissed before the activity pauses, so it does not stay on screen while
        // an external payment app launched above is in front.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
