/*
 * Runs a WeChat sign-in screen. onCreate builds a separate API service whose client attaches an
 * api_version cookie to every request, then sends a device-config request whose result is ignored.
 * Tapping login (debounced, and only when WeChat is installed) starts UMShareAPI authorization.
 * Its result feeds createWeixinUser, whose reply is saved through SpUtils2. The push alias is then
 * re-registered, a login action reported, bus events posted and the screen closed. The loading
 * dialog is shown when authorization starts and dismissed on success, on request error, or in
 * onStop.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.ApiService;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.entity.UserInfo;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog2;
import com.velvenia.dolphinhouse.utils.AppInfoUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.DeviceUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.Retrofit;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LoginActivity extends BaseActivity {
    /**
     * Bound by the view binding, which also routes its taps to onViewClicked.
     */
    @BindView(R.id.iv_login)
    ImageView iv_login;
    /**
     * Built in initLoginService during onCreate. It serves the config request, createWeixinUser
     * and reportAction, so it must exist before any login callback runs.
     */
    private ApiService loginService;
    /**
     * Shown when authorization starts; dismissed on login success, on a request error, or in
     * onStop.
     */
    private LoadingDialog2 loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        StatusBarUtil.setTransparentForImageView(this, null);
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog2(this);
        // The service is created only after the dialog and view binding are ready.
        initLoginService();
    }

    /**
     * Builds a client dedicated to this screen with CookieInterceptor added, and a service rooted
     * at AppConstants.baseUrl.
     */
    private void initLoginService() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(5, TimeUnit.SECONDS);
        builder.addInterceptor(new CookieInterceptor());
        OkHttpClient okHttpClient = builder.build();

        loginService = new Retrofit.Builder()
                .baseUrl(AppConstants.baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
        // Device model, release, SDK and ABI go with the channel and device id to getAppConfig.
        // Neither its response nor a failure changes any state.
        String model = Build.MODEL;
        String release = Build.VERSION.RELEASE;
        String sdk = Build.VERSION.SDK;
        String cpuAbi = Build.CPU_ABI;
        loginService.getAppConfig(CommonUtils.getChannelName(this), model, release, sdk, cpuAbi, DeviceUtils.getDeviceId(this))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object entity) {
                        handleAppConfig((ResponseBody) entity);
                    }

                    public void handleAppConfig(ResponseBody entity) {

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
     * Used only by the login client. Each request is rebuilt from the original with "Cookie" and
     * "api_version=1.0" given to its builder, then handed back to the chain.
     */
    public static class CookieInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request original = chain.request();
            Request.Builder requestBuilder = original.newBuilder();
            requestBuilder.header("Cookie", "api_version=1.0");
            return chain.proceed(requestBuilder.build());
        }
    }


    /**
     * Login requires passing the fast-click check and an installed WeChat app. The close icon
     * simply finishes.
     */
    @OnClick({R.id.iv_login, R.id.iv_login_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login:
                if (CommonUtils.isNotFastClick()) {
                    if (CommonUtils.isWeChatInstalled(getApplicationContext())) {
                        UMShareConfig config = new UMShareConfig();
                        config.isNeedAuthOnGetUserInfo(true);
                        // The share config is applied to the shared UMShareAPI instance before
                        // weChatLogin requests the platform info.
                        UMShareAPI.get(this).setShareConfig(config);
                        weChatLogin();
                    } else {
                        ToastUtils.showShortToast("抱歉，您尚未安装微信");
                    }
                } else {
                    // Repeated taps inside the fast-click window are only logged.
                    Logger.d("重复点击");
                }
                break;
            case R.id.iv_login_close:
                finish();
                break;
        }
    }

    /**
     * The authorization callbacks drive the whole login. Only onComplete reaches the server;
     * failure and cancellation are just logged, and onStop takes care of the dialog.
     */
    private void weChatLogin() {
        UMShareAPI.get(getApplicationContext()).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Logger.d("授权开始");
                // Skips showing the dialog if the activity is already destroyed, since a window
                // cannot be attached to it then.
                if (!isDestroyed()) {
                    loadingDialog.show();
                }
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
                // The openid, unionid, name and iconurl values from the authorization map are sent
                // with the channel and device id.
                loginService.createWeixinUser(map.get("openid"), map.get("unionid"), map.get("name"), map.get("iconurl"), CommonUtils.getChannelName(LoginActivity.this), DeviceUtils.getDeviceId(LoginActivity.this))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver() {
                            @Override
                            public void onNext(Object entity) {
                                handleUserInfo((UserInfo) entity);
                            }

                            public void handleUserInfo(UserInfo entity) {
                                // The access token comes from the authorization map, not from the
                                // server reply.
                                SpUtils2.put(AppConstants.accessToken, map.get("accessToken"));
                                UserInfo.DataBean data = entity.getData();
                                // The server's open_id is stored under both the dfsUser and openId
                                // keys.
                                SpUtils2.put(AppConstants.dfsUser, entity.getData().getOpen_id());
                                SpUtils2.put(AppConstants.openId, entity.getData().getOpen_id());
                                SpUtils2.put(AppConstants.userIdU, entity.getData().getUser_id());
                                String user_img = data.getUser_img();
                                String nicked_name = data.getNicked_name();
                                String birthday = data.getBirthday();
                                int sex = data.getSex();
                                String phone_number = data.getPhone_number();
                                String member_type = data.getMember_type();
                                String customer_service_id = data.getCustomer_service_id();
                                String customer_service_sort = data.getCustomer_service_sort();
                                SpUtils2.put(AppConstants.userImg, user_img);
                                SpUtils2.put(AppConstants.nickedName, nicked_name);
                                SpUtils2.put(AppConstants.birthday, birthday);
                                SpUtils2.put(AppConstants.sex, sex);
                                SpUtils2.put(AppConstants.phone, phone_number);
                                SpUtils2.put(AppConstants.memberTypeUser, member_type);
                                SpUtils2.put(AppConstants.customerServiceId, customer_service_id);
                                SpUtils2.put(AppConstants.customerServiceSort, customer_service_sort);
                                SpUtils2.put(AppConstants.signIn, data.getIs_sign_today());
                                SpUtils2.put(AppConstants.newUser, data.getNew_user());
                                // Action 110 is posted only after every profile value is stored,
                                // so a subscriber that reads SpUtils2 then sees the new user.
                                RxBusBean rxbus = new RxBusBean();
                                rxbus.setAction(110);
                                RxBus.post(rxbus);
                                PushAgent mPushAgent = PushAgent.getInstance(LoginActivity.this);
                                // Re-register the push alias for the logged-in user
                                if (!SpUtils2.get(AppConstants.userIdU).equals("")) {
                                    // addAlias runs only inside the deleteAlias callback and only
                                    // when it reports success; a failed delete leaves no alias
                                    // added.
                                    mPushAgent.deleteAlias(SpUtils2.get(AppConstants.userIdU), "android自有id", new UTrack.ICallBack() {
                                        @Override
                                        public void onMessage(boolean success, String message) {
                                            if (success) {
                                                mPushAgent.addAlias(SpUtils2.get(AppConstants.userIdU), "android自有id", new UTrack.ICallBack() {
                                                    @Override
                                                    public void onMessage(boolean success, String message) {

                                                    }
                                                });
                                            }
                                        }
                                    });
                                }

                                // The login action is reported without waiting: its reply and any
                                // failure are ignored, and the screen finishes before it returns.
                                loginService.reportAction(AppInfoUtils.getAppInfo(LoginActivity.this), DeviceUtils.getSystemVersion(), DeviceUtils.getDeviceBrand(), DeviceUtils.getDeviceId(LoginActivity.this), "" + DeviceUtils.AppVersion.getInstance(LoginActivity.this).getVersionCode(), DeviceUtils.getAppVersionName(LoginActivity.this), "0", "login", "", SpUtils2.get(AppConstants.openId), map.get("unionid"), SpUtils2.get(AppConstants.userIdU), "", CommonUtils.getChannelName(LoginActivity.this), CommonUtils.getModel())
                                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                        .subscribe(new DisposableObserver() {
                                            @Override
                                            public void onNext(Object entity) {
                                                handleReport((ResponseBody) entity);
                                            }

                                            public void handleReport(ResponseBody entity) {
                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
                                // Guarded for the same reason as in onStart: the activity may
                                // already be destroyed.
                                if (!isDestroyed()) {
                                    loadingDialog.dismiss();
                                }
                                com.e.action.ActionReporter.track("login");
                                // Pass the jump target given before login on to the listeners
                                String state = "";
                                // state stays empty unless the launching intent carried the
                                // jumpSite extra.
                                if (getIntent() != null && getIntent().hasExtra(AppConstants.jumpSite)) {
                                    state = getIntent().getStringExtra(AppConstants.jumpSite);
                                }
                                // Action 9 carries the jumpSite key constant itself as its state.
                                // Action 106 carries the extra's value, or "" when it was absent.
                                RxBusBean rx = new RxBusBean();
                                rx.setAction(9);
                                rx.setState(AppConstants.jumpSite);
                                RxBus.post(rx);
                                RxBusBean rx2 = new RxBusBean();
                                rx2.setAction(106);
                                rx2.setState(state);
                                RxBus.post(rx2);
                                // Closes the login screen once the stored data and events are in
                                // place.
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                if (!isDestroyed()) {
                                    loadingDialog.dismiss();
                                }
                                Logger.d("首页数据请求异常--" + e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                Logger.d("首页数据请求结束");
                            }
                        });
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                Logger.d("授权失败--" + action);
                Logger.d("授权失败1--" + throwable);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Logger.d("授权取消");
            }
        });
    }

    /**
     * Forwards every activity result to UMShareAPI so the authorization started in weChatLogin can
     * receive its result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Dismisses a dialog still showing when the screen stops, including after authorization failed
     * or was cancelled, where nothing else closes it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

}
