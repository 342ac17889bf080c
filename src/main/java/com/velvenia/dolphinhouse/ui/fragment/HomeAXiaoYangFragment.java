/*
 * Shows one web page inside a pull-to-refresh container, at the app base URL plus the url
 * argument, with setup deferred until lazyLoad runs. Web view callbacks drive the rest: the first
 * page start hides the web view behind a placeholder image and a loading dialog, and the first
 * page finish reveals it again. When the key argument is childActivity, the time from page start
 * to finish is sent as an analytics event at most once per refresh. An RxBus event with action 106
 * also reloads the page, and that subscription lives in disposables until the view or fragment is
 * destroyed.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.base.BaseOnceFragment;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog2;
import com.velvenia.dolphinhouse.ui.view.MyWebView;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.GlideImageUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.disposables.CompositeDisposable;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeAXiaoYangFragment extends BaseOnceFragment {
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srl_refresh_layout;
    @BindView(R.id.wv_home)
    MyWebView wv_home;
    @BindView(R.id.iv_web_load)
    ImageView ivWebLoad;

    CompositeDisposable disposables = new CompositeDisposable();
    /**
     * True while a refresh waits to be timed. It starts true, is set again on each refresh and is
     * cleared by trackWebLoad, so later page finishes in the same refresh send nothing.
     */
    private boolean needRefresh = true;
    /**
     * Set at page start only for the childActivity key, the one case where trackWebLoad reads it.
     */
    private long loadStartTime;
    private LoadingDialog2 loadingDialog;
    private String key;
    /**
     * Stays true until the first page finish and gates the placeholder and the hidden web view.
     */
    private boolean firstLoad = true;

    public HomeAXiaoYangFragment() {
    }

    /**
     * Both arguments are read back later: key once in lazyLoad, url on every reload.
     */
    public static HomeAXiaoYangFragment newInstance(String url, String key) {
        HomeAXiaoYangFragment fragment = new HomeAXiaoYangFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("key", key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void lazyLoad() {
        // Without a context, the dialog, key and refresh settings are skipped, yet the web view
        // listeners below are still attached.
        if (getContext() != null) {
            loadingDialog = new LoadingDialog2(getContext());
            assert getArguments() != null;
            key = getArguments().getString("key");
            srl_refresh_layout.setEnableLoadMore(false);
            srl_refresh_layout.setHeaderHeight(50.0F);
            srl_refresh_layout.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}));
            // lazyLoad itself never calls loadUrl; the page first loads when this refresh reaches
            // the listener registered next.
            srl_refresh_layout.autoRefresh();
            srl_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    //刷新会自动触发webView回调，结束刷新
                    needRefresh = true;
                    if (wv_home != null){
                        wv_home.loadUrl(AppConstants.baseUrl + getArguments().getString("url"));
                    }

                }
            });
        }
        // Ends the pull-to-refresh spinner when the web view invokes this callback.
        wv_home.setWebViewCallBack(() -> srl_refresh_layout.finishRefresh());
        wv_home.setOnWebLoadListener(new MyWebView.OnWebLoadListener() {
            @Override
            public void onPageStart() {
                if (TextUtils.equals("childActivity", key)) {
                    loadStartTime = System.currentTimeMillis();
                }
                // Later loads skip this masking, so reloads keep the current page visible.
                if (firstLoad) {
                    wv_home.setVisibility(View.GONE);
                    ivWebLoad.setVisibility(View.VISIBLE);
                    if (!CommonUtils.isActivityDestroyed(getContext())) {
                        loadingDialog.show();
                    }
                    if (TextUtils.equals("childActivity", key)) {
                        // The placeholder image address comes from shared preferences, under a
                        // different key for childActivity than for any other key.
                        GlideImageUtils.loadImage(getContext(), SpUtils2.getString(AppConstants.activityWebLoad), ivWebLoad);
                    } else {
                        GlideImageUtils.loadImage(getContext(), SpUtils2.getString(AppConstants.webLoad), ivWebLoad);
                    }
                }
            }

            @Override
            public void onTitleChanged(String title) {

            }

            @Override
            public void onLoadProgress() {

            }

            @Override
            public void onPageFinish() {
                // Only the first page start shows the dialog, so on later finishes it is usually
                // already gone and this does nothing.
                if (!CommonUtils.isActivityDestroyed(getContext()) && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (firstLoad) {
                    firstLoad = false;
                    // The web view is shown at once while the placeholder stays over it for
                    // another 350 ms. new Handler() binds to the looper of the thread running this
                    // callback.
                    wv_home.setVisibility(View.VISIBLE);
                    //延迟取消loading
                    new Handler().postDelayed(() -> ivWebLoad.setVisibility(View.GONE), 350);
                }
                // Tracking runs on any finish while the flag is set, including one caused by the
                // RxBus reload if no earlier finish consumed it.
                if (needRefresh) {
                    trackWebLoad();
                }

            }
        });
        subscribeRxBus();
    }

    private void trackWebLoad() {
        // Cleared before the key check, so the flag is consumed for every key, not only
        // childActivity.
        needRefresh = false;
        if (TextUtils.equals("childActivity", key)) {
            // Measured from the most recent page start: a start at 10000 ms and a finish at 12500
            // ms sends 2500.
            long duration = System.currentTimeMillis() - loadStartTime;
            try {
                JSONObject object = new JSONObject();
                object.put("平台", "APP-Android");
                object.put("时长", duration);
                object.put("页面", "大促");
                ZhugeSDK.getInstance().track(getContext(), "webView加载", object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void subscribeRxBus() {
        RxBus.subscribe(RxBusBean.class, disposables, new RxBus.RxBusCallback<RxBusBean>() {
                    @Override
                    public void onEvent(RxBusBean bean) {
                        // Only action 106 reloads, and that reload leaves needRefresh as it is.
                        switch (bean.getAction()) {
                            case 106:
                                // These checks cover events that arrive after unbind has nulled
                                // wv_home, or on a fragment without arguments.
                                if (wv_home != null&&getArguments() != null) {
                                    wv_home.loadUrl(AppConstants.baseUrl + getArguments().getString("url"));
                                }
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError() {

                    }
                }
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getContext());

    }

    @Override
    public void onPause() {
        // Closes a dialog still open from the first load when the fragment leaves the foreground.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        super.onPause();
        MobclickAgent.onPause(getContext());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_xiaoyang;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes the RxBus subscription but keeps the container usable, so a recreated
        // view can subscribe into it again.
        disposables.clear();
    }

    @Override
    public void onDestroy() {
        // dispose is final: anything added afterwards is disposed at once.
        disposables.dispose();
        super.onDestroy();
    }
}
