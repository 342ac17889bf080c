/*
 * Shows the member centre tab in one of two ways, chosen by a stored flag. With the flag set, it
 * loads a web page in MyWebView under pull-to-refresh. Otherwise it fetches member info and shows
 * one of two child fragments. One RxBus subscription drives the rest of the work: payment results,
 * launching WeChat or Alipay payments, refresh requests, and stopping page timing. The lifecycle
 * callbacks keep isResumed, isTimingPage and lastTimestamp current, so payments start only from
 * the visible tab and stay time is reported when it is hidden or paused. Network work runs on the
 * io scheduler and returns to the main thread before it touches views or fragments.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.base.BaseFragment;
import com.velvenia.dolphinhouse.entity.MemberAllInfoBean;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog2;
import com.velvenia.dolphinhouse.ui.view.MyWebView;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.MyPullToRefreshLayout;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.RefreshListener;
import com.velvenia.dolphinhouse.utils.DeviceIdUtils;
import com.velvenia.dolphinhouse.utils.DeviceUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.zhuge.analysis.stat.ZhugeSDK;

import okhttp3.ResponseBody;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberFragment extends BaseFragment {

    /**
     * ImmersionBar uses this placeholder as the status bar view in setupImmersionBar.
     */
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.prl_my_home_web)
    MyPullToRefreshLayout prl_my_home_web;
    @BindView(R.id.webview)
    MyWebView webView;
    @BindView(R.id.iv_web_load)
    ImageView ivWebLoad;
    /**
     * Both child fragments are created only in loadMemberPage. The refresh event in case 9 reuses
     * these same instances rather than making new ones.
     */
    Fragment memberNoFragment;
    Fragment memberOkFragment;
    @BindView(R.id.fl_main_member)
    FrameLayout fl_main_member;
    /**
     * Cached in loadMemberPage and used by every child transaction, including those from later
     * refresh events.
     */
    FragmentManager childFragmentManager;
    /**
     * Holds the RxBus subscription and the member info requests. It is cleared in onDestroyView,
     * since onCreateView subscribes and loads again, and disposed in onDestroy.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Stored in onAttach and used for the installed-app checks before a payment starts.
     */
    private Context context;
    /**
     * True only while the fragment is resumed and not hidden. Cases 3 and 8 check it before
     * starting a payment.
     */
    private boolean isResumed;
    private LoadingDialog2 loadingDialog;

    @Override
    @SuppressLint("NewApi")
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_member, container, false);
        // Must run before any @BindView field below is read, or those fields are still null.
        ButterKnife.bind(this, view);
        // Shown when the web page starts loading, and dismissed when it finishes or when the
        // fragment pauses.
        loadingDialog = new LoadingDialog2(getContext());

        setupImmersionBar();

        // Sends an analytics event when the view is created. Only put can throw JSONException, and
        // catching it lets view creation go on.
        try {
            JSONObject properties = new JSONObject();
            properties.put("平台", "APP-Android");
            ZhugeSDK.getInstance().track(getContext(), "进入_会员中心", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A stored value of "1" picks the web page and hides the fragment container. Any other
        // value, including an empty one, takes the native path through loadMemberPage.
        if (SpUtils2.getString(AppConstants.isMemberVc).equals("1")){
            prl_my_home_web.setVisibility(View.VISIBLE);
            fl_main_member.setVisibility(View.GONE);
            webView.loadUrl(AppConstants.baseUrl + "/dist/membercenter");
            // Turns off load-more, so pulling only refreshes. The refresh listener reloads the
            // same URL.
            prl_my_home_web.setCanLoadMore(false);
            prl_my_home_web.initRefresh();
            prl_my_home_web.setRefreshListener(new RefreshListener() {
                @Override
                public void onRefresh() {
                    webView.loadUrl(AppConstants.baseUrl + "/dist/membercenter");
                }

                @Override
                public void onLoadMore() {

                }
            });
            // Ends the pull-to-refresh spinner when MyWebView fires this callback.
            webView.setWebViewCallBack(() -> prl_my_home_web.finishRefresh());
            webView.setOnWebLoadListener(new MyWebView.OnWebLoadListener() {
                @Override
                public void onTitleChanged(String title) {
                }

                @Override
                public void onPageStart() {
                    // Checks that the hosting activity still exists before touching the dialog and
                    // views, because a page callback can arrive after it is destroyed. Glide.with
                    // also throws on a destroyed activity.
                    if (!CommonUtils.isActivityDestroyed(getContext())) {
                        loadingDialog.show();
                        webView.setVisibility(View.GONE);
                        ivWebLoad.setVisibility(View.VISIBLE);
                        if (!CommonUtils.isActivityDestroyed(getContext())){
                            // While the page loads, the web view is hidden and this image view
                            // shows an image taken from the URL stored under webLoad.
                            Glide.with(getContext()).load(SpUtils2.getString(AppConstants.webLoad)).into(ivWebLoad);
                        }
                    }
                }

                @Override
                public void onPageFinish() {
                    // Reverses onPageStart: dismisses the dialog, hides the image and shows the
                    // web view again.
                    if (!CommonUtils.isActivityDestroyed(getContext())) {
                        loadingDialog.dismiss();
                        ivWebLoad.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onLoadProgress() {

                }
            });
        }else {
            loadMemberPage();
        }

        subscribeRxBus();

        return view;
    }

    private void setupImmersionBar() {
        // The bar stays white with dark icons. This setup runs when the view is created and again
        // whenever the tab is shown, because the bar is set up for the whole activity.
        ImmersionBar.with(getActivity())
                .statusBarView(viewBar)
                .statusBarColor(R.color.color_FFFFFF)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * Creates new instances of both child fragments, requests member info, and uses replace to put
     * the matching fragment into fl_main_member.
     */
    private void loadMemberPage() {
        memberNoFragment = new MemberNoFragment();
        memberOkFragment = new MemberOkFragment();
        childFragmentManager = getChildFragmentManager();

        // The response comes back on the main thread, where fragment transactions must run. The
        // request is added to disposables, so clearing them in onDestroyView drops a reply that is
        // still pending.
        disposables.add(RemoteApi.getMemberAllInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<MemberAllInfoBean>() {

            @Override
            public void onNext(MemberAllInfoBean memberAllInfoBean) {
                //memberData为null不能去判断
                if (memberAllInfoBean.getData() != null && !memberAllInfoBean.getData().getMember_id().equals("0")
                        && memberAllInfoBean.getData().getMember_info().getType().equals("4") && memberAllInfoBean.getData().getMember_info().getStatus().equals("1")) {
                    Bundle bundle = new Bundle();
                    // The child fragment gets the whole response as a Gson JSON string under the
                    // key memberData.
                    bundle.putString("memberData", new Gson().toJson(memberAllInfoBean));
                    memberOkFragment.setArguments(bundle);
                    // commitAllowingStateLoss keeps a reply that arrives after the state is saved
                    // from throwing IllegalStateException. In that case the change may not survive
                    // a state restore.
                    childFragmentManager.beginTransaction().replace(R.id.fl_main_member, memberOkFragment).commitAllowingStateLoss();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("memberData", new Gson().toJson(memberAllInfoBean));
                    memberNoFragment.setArguments(bundle);
                    childFragmentManager.beginTransaction().replace(R.id.fl_main_member, memberNoFragment).commitAllowingStateLoss();
                }

            }

            // Errors are ignored, and fl_main_member stays as it was.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        }));
    }

    /**
     * isTimingPage is true while a visible stay is being timed, and lastTimestamp marks when that
     * stay began. A report is sent only when isTimingPage is true, so hiding the tab twice reports
     * once.
     */
    private boolean isTimingPage = false;
    private long lastTimestamp;
    private void subscribeRxBus() {
        // Listens for RxBusBean events. The subscription goes into disposables, so it ends when
        // the view is destroyed, and onCreateView subscribes again.
        RxBus.subscribe(RxBusBean.class, disposables, new RxBus.RxBusCallback<RxBusBean>() {
            @Override
            public void onEvent(RxBusBean rxBusBean) {
                switch (rxBusBean.getAction()) {
                    case 1:
                        // Stops timing without sending a report, so the next pause or hide does
                        // not report stay time.
                        isTimingPage = false;
                        break;
                    // payment result; state "0" means success
                    case 10001:
                        // The result is passed to the page's JavaScript. The purchase reports are
                        // sent only when a non-empty value is stored under ymMember.
                        if (rxBusBean.getState().equals("0")) {
                            if (webView != null) {
                                webView.loadJavascript("paySuccess()");
                                if (!SpUtils2.getString(AppConstants.ymMember).equals("")) {
                                    submitPaymentOrders();
                                }
                            }
                        } else {
                            if (webView != null) {
                                webView.loadJavascript("payFailed()");
                            }
                        }
                        break;
                    // WeChat pay request
                    case 3:
                        Logger.d("isEvent == " + isResumed);
                        // An event that arrives while the tab is hidden or paused is dropped, so
                        // only the visible member tab opens a payment.
                        if (isResumed) {
                            if (!CommonUtils.isWeChatInstalled(context)) {
                                ToastUtils.showShortToast("抱歉，您尚未安装微信");
                                // return leaves onEvent, which here has the same effect as break,
                                // because nothing follows the switch.
                                return;
                            }
                            // The API is created without an app id, so registerApp must run before
                            // sendReq.
                            IWXAPI api = WXAPIFactory.createWXAPI(getContext(), null);
                            api.registerApp(AppConstants.wxAppId);

                            // Every PayReq field is copied unchanged from the event's data object.
                            PayReq request = new PayReq();
                            request.appId = rxBusBean.getData().getAppid();
                            request.partnerId = rxBusBean.getData().getPartnerid();
                            request.prepayId = rxBusBean.getData().getPrepayid();
                            request.packageValue = rxBusBean.getData().getPackageX();
                            request.nonceStr = rxBusBean.getData().getNoncestr();
                            request.timeStamp = rxBusBean.getData().getTimestamp();
                            request.sign = rxBusBean.getData().getSign();
                            api.sendReq(request);
                        }
                        break;
                    // Alipay request
                    case 8:
                        if (isResumed) {
                            if (!CommonUtils.isAppInstalled(context, "com.eg.android.AlipayGphone")) {
                                ToastUtils.showShortToast("请下载支付宝客户端支付");
                                return;
                            }
                            // payV2 blocks until the Alipay flow ends, so it runs on the io
                            // scheduler and the result map is handled on the main thread.
                            // getContext must be an Activity for the cast. The final true asks the
                            // SDK to show its loading UI.
                            Observable.just(rxBusBean.getAliPay())
                                    .map(new Function<String, Map<String, String>>() {
                                        @Override
                                        public Map<String, String> apply(String params) throws Exception {
                                            Map<String, String> resultMap = new PayTask((Activity) getContext()).payV2(params, true);
                                            return resultMap;
                                        }
                                    })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Map<String, String>>() {
                                        @Override
                                        public void accept(Map<String, String> resultMap) throws Exception {
                                            // Only "9000" counts as success. Each listed code
                                            // calls payFailed, and any other code falls to default
                                            // and leaves the page unchanged.
                                            switch (resultMap.get("resultStatus")) {
                                                case "9000":
                                                    if (webView != null) {
                                                        webView.loadJavascript("paySuccess()");
                                                        if (!SpUtils2.getString(AppConstants.ymMember).equals("")) {
                                                            submitPaymentOrders();
                                                        }
                                                    }
                                                    break;
                                                case "4000":
                                                case "5000":
                                                case "6001":
                                                case "6002":
                                                case "6004":
                                                case "其它":
                                                    if (webView != null) {
                                                        webView.loadJavascript("payFailed()");
                                                    }
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    });
                        }
                        break;
                    // refresh the member page
                    case 9:
                        // In web mode this reloads the page. Otherwise it fetches member info
                        // again and switches fragments with hide and show, so both can stay added
                        // instead of being replaced.
                        if(SpUtils2.getString(AppConstants.isMemberVc).equals("1")) {
                            webView.loadUrl(AppConstants.baseUrl + "/dist/membercenter");
                        }else {
                            disposables.add(RemoteApi.getMemberAllInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<MemberAllInfoBean>() {

                                @Override
                                public void onNext(MemberAllInfoBean memberAllInfoBean) {
                                    //memberData为null不能去判断
                                    if (memberAllInfoBean.getData() != null && !memberAllInfoBean.getData().getMember_id().equals("0")
                                            && memberAllInfoBean.getData().getMember_info().getType().equals("4") && memberAllInfoBean.getData().getMember_info().getStatus().equals("1")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("memberData", new Gson().toJson(memberAllInfoBean));
                                        // Merges the new JSON into the existing arguments Bundle
                                        // instead of calling setArguments, because this fragment
                                        // may already be added.
                                        if (memberOkFragment.getArguments() != null) {
                                            memberOkFragment.getArguments().putAll(bundle);
                                        } else {
                                            memberOkFragment.setArguments(bundle);
                                        }
                                        childFragmentManager.beginTransaction().hide(memberNoFragment).commitAllowingStateLoss();
                                        childFragmentManager.beginTransaction().hide(memberOkFragment).commitAllowingStateLoss();
                                        if (!memberOkFragment.isAdded()) {
                                            childFragmentManager.beginTransaction().add(R.id.fl_main_member, memberOkFragment).commitAllowingStateLoss();
                                            childFragmentManager.beginTransaction().show(memberOkFragment).commitAllowingStateLoss();
                                        } else {
                                            childFragmentManager.beginTransaction().show(memberOkFragment).commitAllowingStateLoss();
                                        }
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("memberData", new Gson().toJson(memberAllInfoBean));
                                        // Same argument merge as the OK branch, but for the
                                        // fragment that fl_main_member shows when the member check
                                        // fails.
                                        if (memberNoFragment.getArguments() != null) {
                                            memberNoFragment.getArguments().putAll(bundle);
                                        } else {
                                            memberNoFragment.setArguments(bundle);
                                        }
                                        childFragmentManager.beginTransaction().hide(memberNoFragment).commitAllowingStateLoss();
                                        childFragmentManager.beginTransaction().hide(memberOkFragment).commitAllowingStateLoss();
                                        if (!memberNoFragment.isAdded()) {
                                            childFragmentManager.beginTransaction().add(R.id.fl_main_member, memberNoFragment).commitAllowingStateLoss();
                                            childFragmentManager.beginTransaction().show(memberNoFragment).commitAllowingStateLoss();
                                        } else {
                                            childFragmentManager.beginTransaction().show(memberNoFragment).commitAllowingStateLoss();
                                        }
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
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Sends a pay_order report with the stored order price. When a member type is stored, it also
     * sends a join_member report with the member price and type. Both results are ignored, and
     * neither request is kept in disposables, so destroying the view does not cancel them.
     */
    private void submitPaymentOrders() {
        HTJApplication.setReady(true);
        RemoteApi.reportGoodsAction(DeviceIdUtils.getDeviceId(getContext()), DeviceUtils.getSystemVersion(), DeviceUtils.getDeviceModel(),
                DeviceUtils.getDeviceName(getContext()), DeviceUtils.AppVersion.of(getContext()).getVersionCode() + "", DeviceUtils.getNetworkType(getContext()),
                "0", "pay_order",SpUtils2.getString(AppConstants.ymOrderPrice), SpUtils2.getString(AppConstants.openId), "", SpUtils2.getString(AppConstants.userIdU),
                "", CommonUtils.getClientInfo(getContext()), "", CommonUtils.getReportTime())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody response) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        if (!SpUtils2.getString(AppConstants.memberType).equals("")) {
            HTJApplication.setReady(true);
            RemoteApi.reportGoodsAction(DeviceIdUtils.getDeviceId(getContext()), DeviceUtils.getSystemVersion(), DeviceUtils.getDeviceModel(),
                    DeviceUtils.getDeviceName(getContext()), DeviceUtils.AppVersion.of(getContext()).getVersionCode() + "", DeviceUtils.getNetworkType(getContext()),
                    "0", "join_member",SpUtils2.getString(AppConstants.memberPay), SpUtils2.getString(AppConstants.openId), "", SpUtils2.getString(AppConstants.userIdU),
                    SpUtils2.getString(AppConstants.memberType), CommonUtils.getClientInfo(getContext()), "", CommonUtils.getReportTime())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ResponseBody>() {
                @Override
                public void onNext(ResponseBody response) {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        // Kept for the installed-app checks in the RxBus callbacks.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the tab reapplies the status bar and starts a new timed stay. Hiding it reports
        // the stay only if one is being timed.
        if (!hidden) {
            setupImmersionBar();
            lastTimestamp = System.currentTimeMillis();
            isTimingPage = true;
        }else {
            if (isTimingPage){
                CommonUtils.reportPageStay(getContext(), lastTimestamp, "会员中心");
            }
            isTimingPage = false;
        }
        // isResumed follows visibility, so only a shown tab starts a payment.
        isResumed = !hidden;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getContext());
        // Restarts the timer but leaves isTimingPage as it is. isResumed takes !isHidden(), so a
        // hidden tab that is resumed with its activity still refuses payments.
        lastTimestamp = System.currentTimeMillis();
        isResumed = !isHidden();
    }

    @Override
    public void onPause() {
        // Dismisses a loading dialog that is still showing, so it does not stay up over a paused
        // screen.
        if (loadingDialog!=null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
        super.onPause();
        MobclickAgent.onPause(getContext());
        isResumed = false;
        // Reports the stay without clearing isTimingPage, so onResume can start a new period. For
        // example: shown at 0s, paused at 30s, which reports from 0s; resumed at 60s; hidden at
        // 90s, which reports from 60s.
        if (isTimingPage){
            CommonUtils.reportPageStay(getContext(), lastTimestamp, "会员中心");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes the current subscriptions but leaves the container usable, so the next
        // onCreateView can add new ones.
        disposables.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dispose is final, and anything added to the container after this is disposed at once.
        disposables.dispose();
    }
}
