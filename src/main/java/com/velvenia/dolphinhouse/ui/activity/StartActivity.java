/*
 * Launch screen that fetches home data in the background, starts the analytics SDKs after a delay
 * and then moves on to the advertising or main screen. onCreate starts the home request and
 * schedules initDelayedSdks plus initZhugeSdk. initZhugeSdk calls checkPermissions, which always
 * ends in continueLaunch whatever the permission outcome. continueLaunch records the launch Uri
 * and shows the privacy dialog until it has been dismissed once, then navigateToNextScreen opens
 * the next activity and finishes this one.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.WindowManager;

import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HomeBean;
import com.velvenia.dolphinhouse.entity.HomeIndexBean;
import com.velvenia.dolphinhouse.ui.dialog.PrivacyProtocolDialog;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.DeviceUtils;
import com.velvenia.dolphinhouse.utils.JsonUtils;
import com.velvenia.dolphinhouse.utils.LoginHelper;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.luck.picture.lib.permissions.RxPermissions;
import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.UmengNotifyClickActivity;
import com.zhuge.analysis.listeners.ZhugeInAppDataListener;
import com.zhuge.analysis.stat.ZhugeParam;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import org.json.JSONException;
import org.json.JSONObject;


public class StartActivity extends UmengNotifyClickActivity {
    /**
     * Captured in onCreate before the home request so handleHomeData can subtract it. Both values
     * come from CommonUtils.getCurrentTimeStamp() and must parse as longs.
     */
    private String launchTimestamp;
    /**
     * Kept so onDestroy can dismiss it if it is still showing.
     */
    private PrivacyProtocolDialog privacyDialog;
    /**
     * The body of the push whose tap opened the app, handed on to the next screen.
     */
    private String pushBody;
    private final Handler sdkHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            //已有实例被带到前台时直接结束，不重复启动
            finish();
            return;
        }
        setContentView(R.layout.activity_start);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);     //隐藏状态栏
        launchTimestamp = CommonUtils.getCurrentTimeStamp();
        loadHomeData();
        long sdkDelayTime = 0;
        // When launchTime is -1 the SDKs wait 1500 ms. Otherwise the wait is the time elapsed
        // since launchTime, replaced by 1000 ms once it reaches 1600 ms: 400 ms elapsed waits 400
        // ms, and 2000 ms elapsed waits 1000 ms. Resetting to -1 makes every later launch of this
        // screen wait 1500 ms.
        if (HTJApplication.launchTime == -1) {
            sdkDelayTime = 1500L;
        } else {
            long delay = System.currentTimeMillis() - HTJApplication.launchTime;
            sdkDelayTime = delay >= 1600L ? 1000L : delay;
            HTJApplication.launchTime = -1;
        }
        sdkHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                HTJApplication.getInstance().initDelayedSdks();
                initZhugeSdk();
            }
        }, sdkDelayTime);
        LoginHelper.prefetchPhoneNumber();
    }


    /**
     * 首页数据加载
     */
    private void loadHomeData() {
        // Errors and completion are ignored, so a failed request caches nothing and the launch
        // flow continues unaffected.
        RemoteApi.getHomeIndex().retry(2L).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object homeBean) {
                handleHomeData((HomeBean) homeBean);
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
     * Measures from onCreate to the arrival of the home response, in the unit getCurrentTimeStamp
     * returns; the identifier sent with it appends the current millis after an &.
     */
    public void handleHomeData(HomeBean model) {
        long time = Long.valueOf(CommonUtils.getCurrentTimeStamp()) - Long.valueOf(launchTimestamp);
        try {
            JSONObject eventProperty = new JSONObject();
            eventProperty.put("平台", "APP-Android");
            eventProperty.put("时长", time);
            String identification = DeviceUtils.AppVersion.getInstance(this).getIdentifier() + "&" + System.currentTimeMillis();
            eventProperty.put("用户标示", identification);
            ZhugeSDK.getInstance().track(StartActivity.this, "首屏加载", eventProperty);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The model is stored three ways: in RemoteApi's cache, as JSON in SpUtils2 under
        // homeIndexJson, and as a fresh HomeIndexBean posted on RxBus.
        RemoteApi.cacheHome(model);
        SpUtils2.putString(AppConstants.homeIndexJson, JsonUtils.toJson(new HomeIndexBean(model)));
        RxBus.post(new HomeIndexBean(model));

    }

    /**
     * checkPermissions runs first, so the launch can continue, and even finish this activity,
     * before the Zhuge SDK below is initialized.
     */
    private void initZhugeSdk() {
        checkPermissions();
        //开启调试log
        ZhugeSDK.getInstance().openLog();
        //SDK参数
        ZhugeParam param = new ZhugeParam
                .Builder()
                .appKey("YOUR_ZHUGE_APP_KEY")
                .appChannel(CommonUtils.getChannelName(this))      // APP应用的渠道来源
                .inAppDataListener(new DeepShareListener())
                .build();

        //初始化并进行深度联查
        ZhugeSDK.getInstance().initWithDeepShareAndParam(this, param);
        try {
            JSONObject eventProperty = new JSONObject();
            eventProperty.put("平台", "APP-Android");
            ZhugeSDK.getInstance().track(StartActivity.this, "启动应用", eventProperty);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, so it holds no reference to the activity; it tracks through the application context
     * and forwards the returned data as one JSON string under "params".
     */
    public static class DeepShareListener implements ZhugeInAppDataListener {

        @Override
        public void zgOnInAppDataReturned(JSONObject jsonReturnedData) {


            try {
                JSONObject eventProperty = new JSONObject();
                eventProperty.put("params", jsonReturnedData.toString());
                ZhugeSDK.getInstance().track(HTJApplication.getInstance().getApplicationContext(), "DeepShare", eventProperty);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void zgOnFailed(String error) {


        }
    }

    /**
     * Whether READ_PHONE_STATE is granted, denied or errors, continueLaunch runs in every path;
     * the Boolean result is not used.
     */
    private void checkPermissions() {
        //判断SDK版本是不是>=Android 6.0,如果是则动态申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {Manifest.permission.READ_PHONE_STATE};
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                new RxPermissions(this)
                        .request(permissions).
                        subscribe(aBoolean -> continueLaunch(), throwable -> {
                            continueLaunch();
                            Logger.d("操作失败：" + throwable.getMessage());
                        });
            } else {
                continueLaunch();
            }
        } else {
            continueLaunch();
        }
    }

    private void continueLaunch() {
        Uri data = getIntent().getData();
        // String.valueOf turns a missing Uri into the text "null", so a launch without data stores
        // that text.
        SpUtils2.putString(AppConstants.scData, String.valueOf(data));
        //短链接跟踪
        trackShortLink(data);
        // Any dismissal of the dialog stores the flag as 1, so the dialog appears only until it is
        // first dismissed; after that, launches go straight to navigateToNextScreen.
        if (SpUtils2.getInt(AppConstants.isPrivacyProtocol) == 1) {
            navigateToNextScreen();
        } else {
            privacyDialog = new PrivacyProtocolDialog(this);
            if (!CommonUtils.isActivityDestroyed(this)) {
                privacyDialog.show();
            }
            privacyDialog.setOnDismissListener(() -> {
                SpUtils2.putInt(AppConstants.isPrivacyProtocol, 1);
                navigateToNextScreen();
                if (privacyDialog.isShowing()) {
                    privacyDialog.dismiss();
                }
            });
        }
        // Runs on both branches, right after the next screen is started or the dialog is shown.
        initTalkingData();
    }

    private void initTalkingData() {
        TalkingDataAppCpa.init(this, "YOUR_TALKINGDATA_APP_ID", "");
        TalkingDataAppCpa.onResume(this);
    }

    /**
     * 判断下一步是进入广告页还是主页面
     */
    private void navigateToNextScreen() {
        // A stored advertising image URL decides the route. Either way this screen finishes, so
        // back does not return here.
        if (!TextUtils.isEmpty(SpUtils2.getString(AppConstants.advertisingImgUrl))) {
            startActivity(new Intent(this, AdvertisingActivity.class).putExtra("body", pushBody));
        } else {
            startActivity(new Intent(this, MainActivity.class).putExtra("body", pushBody));
        }
        finish();
    }

    private void trackShortLink(Uri data) {
        if (data != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("平台", "APP-Android");
                // getQueryParameter throws on non-hierarchical URIs, and the broad catch only logs
                // that.
                jsonObject.put("短链接标识", data.getQueryParameter("utm_source"));
                ZhugeSDK.getInstance().track(this, "短链接统计", jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        if (intent != null) {
            pushBody = intent.getStringExtra("body");
        }
        //此方法为接收友盟推送消息的回调
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so a later continueLaunch reads the newest Uri.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        com.e.action.ActionReporter.track("START_APP");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window is not left attached to the
        // destroyed activity.
        if (privacyDialog != null && privacyDialog.isShowing()) {
            privacyDialog.dismiss();
        }
        sdkHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
