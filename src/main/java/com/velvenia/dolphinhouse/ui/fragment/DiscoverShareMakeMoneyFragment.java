/*
 * Shows a web page inside a pull-to-refresh layout and lets that page's JavaScript ask the app to
 * open another web screen or to refresh. The URL comes from the enclosing DiscoverFragment, and
 * both lazyLoad and each pull-to-refresh call loadWebPage. The web view's onFinish callback ends
 * the refresh animation. JsBridge is registered under the name AndroidJs, parses JSON messages
 * into WebViewShareBean, and keeps the latest one in the fragment's webViewShareBean field.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;

import android.support.annotation.NonNull;

import butterknife.BindView;

import com.google.gson.Gson;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.base.BaseOnceFragment;
import com.velvenia.dolphinhouse.entity.WebViewShareBean;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.ui.view.MyWebView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.velvenia.dolphinhouse.config.AppConstants;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.orhanobut.logger.Logger;

public class DiscoverShareMakeMoneyFragment extends BaseOnceFragment {
    @BindView(R.id.mwv_webview)
    public MyWebView mwvWebView;
    @BindView(R.id.srl_webview)
    public SmartRefreshLayout srlWebView;
    public WebViewShareBean webViewShareBean;

    /**
     * 加载WebView界面
     */
    private void loadWebPage() {
        // Loads only when hosted inside a DiscoverFragment; under any other parent, or none, the
        // call does nothing, so that parent must supply the URL.
        if (getParentFragment() != null && getParentFragment() instanceof DiscoverFragment) {
            mwvWebView.loadUrl(((DiscoverFragment) getParentFragment()).getShareMakeMoneyUrl());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_make_money;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(View rootView) {
        // The header and footer views need a Context, so with no Context the whole refresh setup
        // is skipped, although the JS bridge below is still added.
        if (getContext() != null) {
            srlWebView.setHeaderHeight(50.0F);
            // Three colour resources are given to the spinner, all the same black.
            srlWebView.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}));
            srlWebView.setRefreshFooter(new CustomFooter(getContext()));
            // Only pull-down refresh is used; load-more is turned off.
            srlWebView.setEnableLoadMore(false);

            srlWebView.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                    // Reloading the URL is the refresh itself; the spinner keeps running until the
                    // web view reports onFinish.
                    loadWebPage();
                }
            });

            mwvWebView.setOnWebLoadListener(new MyWebView.OnWebLoadListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onError() {
                }

                @Override
                public void onFinish() {
                    // The field is checked because the callback can run after unbind has set it to
                    // null.
                    if (srlWebView != null) {
                        srlWebView.finishRefresh();
                    }
                }

                @Override
                public void onReceivedTitle(String title) {
                }

                @Override
                public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                }

                @Override
                public void onPageStarted(String url) {
                }

                @Override
                public void onPageLoaded() {
                }
            });
        }

        // Page scripts reach the bridge through the object named AndroidJs; its Context is null
        // when the fragment had none, which only affects openNewVC.
        mwvWebView.addJavascriptInterface(new JsBridge(getContext()), "AndroidJs");
    }

    @Override
    public void lazyLoad() {
        loadWebPage();
    }


    /**
     * Inner class, so it reads and writes the fragment's web view, refresh layout and
     * webViewShareBean fields directly.
     */
    public class JsBridge {
        public Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void webViewFun(String data) {
            // Messages are dropped unless the web view's isTrustedPage check passes.
            if (!mwvWebView.isTrustedPage()) {
                return;
            }
            Logger.d("1111 == " + data);
            Gson gson = new Gson();
            // The JSON is read as a type string plus an optional data object, for example
            // {"type":"refreshPage"} selects the second case; each message overwrites the stored
            // bean.
            webViewShareBean = gson.fromJson(data, WebViewShareBean.class);
            WebViewShareBean.DataBean dataBean = webViewShareBean.getData();

            Logger.d("222 == " + webViewShareBean.getType());
            // Any type other than the two below is ignored.
            switch (webViewShareBean.getType()) {
                case "openNewVC":
                    //打开新页面
                    if (dataBean != null && context != null) {
                        // Runs only when both data and a Context are present; the url and
                        // page_source from data become extras for WebActivity.
                        Intent intent = new Intent(context, WebActivity.class);
                        intent.putExtra(AppConstants.EXTRA_URL, dataBean.getUrl());
                        intent.putExtra(AppConstants.EXTRA_PAGE_SOURCE, dataBean.getPage_source());
                        context.startActivity(intent);
                    }
                    break;
                case "refreshPage":
                    //刷新页面
                    mwvWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (srlWebView != null) {
                                srlWebView.autoRefresh();
                            }
                        }
                    });

                    break;
            }
        }
    }
}
