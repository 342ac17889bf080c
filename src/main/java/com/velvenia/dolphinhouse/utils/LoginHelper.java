/*
 * Drives app sign-in through two routes, the one-key login SDK's authorization page and WeChat
 * authorization through UMShareAPI, and funnels both into one backend call, requestLogin.
 * startOneKeyLogin installs the page built by buildAuthPageConfig, whose WeChat button leads to
 * loginWithWeixin, and each route calls requestLogin with its own type code: 2 for one-key, 1 for
 * WeChat. A successful response reaches onLoginSuccess, directly for WeChat or through
 * routeLoginData for one-key, which first requires a bound WeChat open id. onLoginSuccess saves
 * the session to SpUtils2 preferences, sets the push alias, reports the login, posts RxBus events
 * and closes the login screens. The isLogin preference is the shared flag: prefetchPhoneNumber
 * only prefetches while it is empty, and onLoginSuccess sets it to "0".
 */
package com.velvenia.dolphinhouse.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.api.UserInfoStore;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.PhoneLoginBean;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.entity.UserInfo;
import com.velvenia.dolphinhouse.ui.activity.BindPhoneActivity;
import com.velvenia.dolphinhouse.ui.activity.BindWechatActivity;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog2;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginHelper {

    /**
     * Asks the one-key SDK for the device's phone info ahead of time so the authorization page can
     * open with it; the result is only logged.
     */
    public static void prefetchPhoneNumber() {
        // Runs only while no login is stored; once onLoginSuccess writes "0" to isLogin, later
        // calls do nothing.
        if (TextUtils.isEmpty(SpUtils2.getString(AppConstants.isLogin))) {
            com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().getPhoneInfo((code, result) -> com.orhanobut.logger.Logger.d("预取号： code==" + code + "   result==" + result));
        }
    }

    /**
     * Starts the login flow as the login gate does; with finishCurrent the calling activity
     * closes behind it.
     */
    public static void toLogin(Context context, boolean finishCurrent) {
        CommonUtils.checkLoggedIn(context);
        // Only an Activity context can be closed; an application or service context just starts
        // the flow and stays as it is.
        if (finishCurrent && context instanceof Activity) ((Activity) context).finish();
    }

    /**
     * Runs only when CommonUtils.isNotFastClick returns true, so a rejected tap opens nothing.
     */
    public static void startOneKeyLogin(Context context) {
        if (CommonUtils.isNotFastClick()) {
            // The page config must be set before openLoginAuth, because the page built there
            // carries the custom WeChat, close and change-number views.
            com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().setAuthThemeConfig(buildAuthPageConfig(context));

            com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().openLoginAuth(false, (code, result) -> {
                com.orhanobut.logger.Logger.d("授权页是否拉起成功监听  code == " + code + " == result == " + result);
                // 1000 is the success code in both callbacks; any other code from the first
                // callback means the page did not open, so the user falls back to
                // BindPhoneActivity with type 0.
                if (code != 1000) {
                    context.startActivity(new Intent(context, BindPhoneActivity.class).putExtra("type", 0));
                }
            }, (code, result) -> {
                com.orhanobut.logger.Logger.d("点击授权页登录按钮及返回键监听  code == " + code + " == result == " + result);
                if (code == 1000) {//登录成功
                    // On success the SDK result is a JSON string; its token is what the backend
                    // exchanges for the account.
                    PhoneLoginBean phoneLoginBean = new Gson().fromJson(result, PhoneLoginBean.class);
                    if (phoneLoginBean != null) {
                        // Type 2 selects the one-key branch in requestLogin, and loginTypeEvent 0
                        // makes trackLoginEvent record the one-key phone login; code is empty, so
                        // routeLoginData later takes the phone number from the server reply.
                        requestLogin(context, null,
                                2, 0,
                                "", "", phoneLoginBean.getToken(), "", "", "", "");

                    }

                }
            });
        }
    }
    /**
     * Sends the login request and dispatches the reply by type: 1 (WeChat) goes straight to
     * onLoginSuccess, 2 (one-key) goes through routeLoginData, and any other type is accepted by
     * the server but ends with nothing done; loginTypeEvent is passed through unchanged for
     * trackLoginEvent.
     */
    public static void requestLogin(Context context, LoadingDialog2 loadingDialog,
                                    int type, int loginTypeEvent,
                                    String code, String phoneCode, String accessToken,
                                    String openid,
                                    String unionid, String nickname, String headimgurl) {

        // The network call runs on the io scheduler and its callbacks on the main thread, so the
        // dialog, toasts and activity starts in them touch views on the right thread.
        RemoteApi.loginByApp(type, 2, code, phoneCode, accessToken, openid, unionid, nickname, headimgurl,
                CommonUtils.getChannelName(context), DeviceUtils.getAppVersionName(context))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver() {
                    @Override
                    public void onComplete() {
                    }

                    // A failed request hides the loading state and shows the user a message.
                    @Override
                    public void onError(Throwable e) {
                        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                        // The dialog is dismissed only while its activity is alive; both callers
                        // in this class pass null, so only external callers with a dialog reach
                        // this.
                        if (loadingDialog != null && !CommonUtils.isActivityDestroyed(context)) {
                            loadingDialog.dismiss();
                        }
                        ToastUtils.showShortToast("登录失败，请稍后重试");
                    }

                    @Override
                    public void onNext(Object o) {
                        // The observer is untyped, so the emitted item is cast to UserInfo here; a
                        // different item type would throw ClassCastException.
                        handleUserInfo((UserInfo) o);
                    }

                    // A null reply or a null data block ends without hiding the loading state or
                    // dismissing the dialog.
                    public void handleUserInfo(UserInfo userInfo) {
                        if (userInfo != null) {
                            // errno 0 means success; it hides the SDK's loading indicator before
                            // routing, since the WeChat route turned it on in onStart.
                            if (userInfo.getErrno() == 0) {

                                com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().setLoadingVisibility(false);

                                UserInfo.DataBean mData = userInfo.getData();
                                if (mData != null) {
                                    switch (type) {
                                        case 1:
                                            //微信登录
                                            onLoginSuccess(context, loadingDialog, loginTypeEvent, mData);
                                            break;
                                        case 2:
                                            //1键登录
                                            routeLoginData(context, loadingDialog, code, loginTypeEvent, mData);

                                            break;
                                    }
                                }

                            } else {
                                // A non-zero errno shows the server's own message and leaves the
                                // user on the current page.
                                ToastUtils.showShortToast(userInfo.getErrmsg());
                            }
                        }
                    }

                });
    }

    /**
     * A one-key login without an open id is not finished here: the user is sent to
     * BindWechatActivity and the session is not saved yet.
     */
    private static void routeLoginData(Context context, LoadingDialog2 loadingDialog, String code, int loginTypeEvent, UserInfo.DataBean bean) {
        if (TextUtils.isEmpty(bean.getOpen_id())) {
            //去绑定微信
            String phoneNumber = TextUtils.isEmpty(code)?bean.getPhone_number():code;
            context.startActivity(new Intent(context, BindWechatActivity.class).putExtra("phoneNumber", phoneNumber));
        } else {
            onLoginSuccess(context, loadingDialog, loginTypeEvent, bean);
        }
    }

    /**
     * Completes a login in a fixed order: the preferences are written before reportAction reads
     * openId and userIdU back, and the RxBus events and analytics go out before the login pages
     * close.
     */
    private static void onLoginSuccess(Context context,LoadingDialog2 loadingDialog, int loginTypeEvent, UserInfo.DataBean bean) {
        if (loadingDialog != null && !CommonUtils.isActivityDestroyed(context)){
            loadingDialog.dismiss();
        }

        // dfsUser and openId both get the open id; unionId is not written here, only in the WeChat
        // callback, so a one-key login reports whatever union id was stored before.
        SpUtils2.putString(AppConstants.isLogin, "0");
        SpUtils2.putString(AppConstants.dfsUser, bean.getOpen_id());
        SpUtils2.putString(AppConstants.openId, bean.getOpen_id());
        SpUtils2.putString(AppConstants.userIdU, bean.getUser_id());
        UserInfoStore.saveUserInfo(bean);
        com.e.action.ActionReporter.track("login");
        // The alias is the app's own user id; the old binding is removed first and the new one is
        // added only if that removal succeeds, so a failed delete leaves no alias added.
        PushAgent mPushAgent = PushAgent.getInstance(context);
        //需要保证id是你自己账号系统的用户id（也就是uid）
        if (!SpUtils2.getString(AppConstants.userIdU).equals("")) {
            mPushAgent.deleteAlias(SpUtils2.getString(AppConstants.userIdU), "android自有id",
                    (isSuccess, message) -> {
                        if (isSuccess) {
                            mPushAgent.addAlias(SpUtils2.getString(AppConstants.userIdU), "android自有id",
                                    (isSuccess1, message1) -> {

                                    });
                        }
                    });
        }
        // Reports the login with device and app details plus the ids just saved; the reply and any
        // error are ignored, so a failed report does not affect the login.
        RemoteApi.reportAction(DeviceIdUtils.getDeviceId(context), DeviceUtils.getSystemVersion(), DeviceUtils.getDeviceBrand(),
                DeviceUtils.getAppVersionName(context),
                DeviceUtils.AppVersion.from(context).getVersionCode() + "",
                DeviceUtils.getNetworkType(context),
                "0", "login", "", SpUtils2.getString(AppConstants.openId),
                SpUtils2.getString(AppConstants.unionId), SpUtils2.getString(AppConstants.userIdU), "",
                CommonUtils.getChannelName(context),
                CommonUtils.getModel())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((okhttp3.ResponseBody) o);
                    }

                    public void handleResponse(okhttp3.ResponseBody responseBody){
                    }

                });
        // Three RxBus events go out in order, actions 110, 106 and then 9; only the last carries a
        // state, AppConstants.jumpSite.
        RxBusBean rxBusBean = new RxBusBean();
        rxBusBean.setAction(110);
        RxBus.post(rxBusBean);

        RxBusBean rxBusBean2 = new RxBusBean();
        rxBusBean2.setAction(106);
        RxBus.post(rxBusBean2);

        RxBusBean rxBusBean3 = new RxBusBean();
        rxBusBean3.setAction(9);
        rxBusBean3.setState(AppConstants.jumpSite);
        RxBus.post(rxBusBean3);
        // loginTypeEvent picks the analytics description: 0 from one-key and 2 from WeChat in this
        // class.
        trackLoginEvent(loginTypeEvent);

        // Runs last so the screens close only after all login state is saved and announced.
        finishLoginPages(context);

    }

    /**
     * Sends one analytics event named 登录 with a platform field and a description chosen by type;
     * type 3 and 4 are passed only by other callers.
     */
    public static void trackLoginEvent(int type) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("平台", "APP-Android");
            // A type outside 0 to 4 matches no case, so the event is still sent with the platform
            // field only.
            switch (type) {

                case 0:
                    jsonObject.put("描述", "闪验手机号登录成功");
                    break;
                case 1:
                    jsonObject.put("描述", "短信手机号登录成功");
                    break;
                case 2:
                    jsonObject.put("描述", "微信登录成功");
                    break;
                case 3:
                    jsonObject.put("描述", "绑定微信成功");
                    break;
                case 4:
                    jsonObject.put("描述", "拒绝绑定微信");
                    break;
            }
            // The application context is used instead of a caller's, so tracking works from any
            // screen, including a closing one.
            ZhugeSDK.getInstance().track(HTJApplication.getInstance().getApplicationContext(), "登录", jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the full-screen authorization page: logo, masked number, login button, privacy line
     * and three custom views for close, WeChat login and change number.
     */
    private static com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig buildAuthPageConfig(Context context) {

        int titleColor = context.getResources().getColor(R.color.color_333333);
        int otherColor = context.getResources().getColor(R.color.color_969696);
        ImageView closeView = new ImageView(context);
        // The close icon is looked up by name; if the drawable is missing, getIdentifier returns 0
        // and the view shows no image.
        closeView.setImageResource(context.getResources().getIdentifier("icon_dialog_goods_sellout_close", "drawable", context.getPackageName()));
        closeView.setPadding(DensityUtils.dp2px(context, 15), DensityUtils.dp2px(context, 15), DensityUtils.dp2px(context, 15), DensityUtils.dp2px(context, 15));
        closeView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        TextView changePhoneView = new TextView(context);
        changePhoneView.setText("更换手机号");
        changePhoneView.setTextColor(titleColor);
        changePhoneView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        changePhoneView.setPadding(DensityUtils.dp2px(context, 20), DensityUtils.dp2px(context, 20), DensityUtils.dp2px(context, 20), DensityUtils.dp2px(context, 20));
        RelativeLayout.LayoutParams changePhoneLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The 342dp top margin puts the change-number link under the login button, which is offset
        // 289dp and is 49dp tall.
        changePhoneLP.setMargins(0, DensityUtils.dp2px(context, 342), 0, 0);
        changePhoneLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
        changePhoneView.setLayoutParams(changePhoneLP);

        RelativeLayout wechatLogin = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_wechat_login, null);
        RelativeLayout.LayoutParams wechatParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        wechatParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        wechatParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The WeChat block is pinned to the bottom, 121dp up, so it stays clear of the privacy
        // text offset 24dp from the bottom.
        wechatParams.setMargins(0, 0, 0, DensityUtils.dp2px(context, 121));
        wechatLogin.setLayoutParams(wechatParams);

        ImageView wecahtLoginBtn = (ImageView) wechatLogin.findViewById(R.id.iv_login_wechat);
        // The click is ignored when isNotFastClick returns false, and WeChat authorization starts
        // only if WeChat is installed; otherwise a toast tells the user.
        wecahtLoginBtn.setOnClickListener(v -> {
            if (CommonUtils.isNotFastClick()) {
                if (CommonUtils.isWeChatInstalled(context)) {

                    // isNeedAuthOnGetUserInfo(true) makes the share SDK run authorization before
                    // fetching the profile, so loginWithWeixin receives the openid and unionid
                    // fields it forwards.
                    UMShareConfig config = new UMShareConfig();
                    config.isNeedAuthOnGetUserInfo(true);
                    UMShareAPI.get(context).setShareConfig(config);
                    loginWithWeixin(context);
                } else {
                    ToastUtils.showShortToast("抱歉，您尚未安装微信");
                }
            } else {
                com.orhanobut.logger.Logger.d("重复点击");

            }
        });
        // Sizes and offsets are plain numbers passed to the SDK builder; the privacy links are
        // built from AppConstants.baseUrl, so they follow whichever backend it points to.
        com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig.Builder builder = new com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig.Builder()

                .setFullScreen(true)
                .setLogoImgPath(context.getResources().getDrawable(R.drawable.icon_login_img))
                .setLogoWidth(72)
                .setLogoHeight(72)
                .setLogoOffsetY(130)
                .setNumberColor(titleColor)
                .setNumberSize(20)
                .setNumberBold(true)
                .setNumFieldOffsetY(212)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(context.getResources().getColor(R.color.color_FEE50F))
                .setLogBtnImgPath(context.getResources().getDrawable(R.drawable.shape_black_solid_8))
                .setLogBtnOffsetY(289)
                .setLogBtnTextSize(16)
                .setLogBtnHeight(49)
                .setLogBtnWidth(300)
                .setLogBtnTextBold(true)
                .setAppPrivacyOne("用户协议", AppConstants.baseUrl + "/dist/protocol")
                .setAppPrivacyTwo("隐私协议", AppConstants.baseUrl + "/dist/privacy")
                .setPrivacyTextSize(12)
                .setAppPrivacyColor(otherColor, titleColor)
                .setPrivacyOffsetBottomY(24)
                .setPrivacyState(true)
                .setCheckBoxHidden(true)
                .setPrivacyText("登录即同意", "和示例平台", "及", "", "")
                .setPrivacySmhHidden(false)
                .setShanYanSloganHidden(true)
                .setSloganTextColor(otherColor)
                .setSloganTextSize(12)
                .setSloganOffsetY(240)
                .addCustomView(closeView, true, false, null)
                .addCustomView(wechatLogin, true, false, null)
                .addCustomView(changePhoneView, false, false, (clickContext, view) -> {
                    // Change number opens BindPhoneActivity with type 1, unlike the type 0 used
                    // when the page fails to open.
                    context.startActivity(new Intent(context, BindPhoneActivity.class).putExtra("type", 1));
                });

        return builder.build();


    }


    /**
     * Fetches the WeChat profile and logs in with it; context must be an Activity or the cast
     * throws ClassCastException.
     */
    private static void loginWithWeixin(Context context) {

        // The loading indicator is shown in onStart and hidden on error, cancel or, after a good
        // reply, in requestLogin.
        UMShareAPI.get(context).getPlatformInfo((Activity) context, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().setLoadingVisibility(true);
            }


            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

                // The token and union id are saved before requestLogin, so onLoginSuccess can
                // later send the union id with reportAction.
                SpUtils2.putString(AppConstants.accessToken, data.get("accessToken"));
                SpUtils2.putString(AppConstants.unionId, data.get("unionid"));

                // Type 1 makes requestLogin skip the open id check, and loginTypeEvent 2 records a
                // WeChat login.
                requestLogin(context, null, 1, 2, "", "",
                        "", data.get("openid"), data.get("unionid"),
                        data.get("name"), data.get("iconurl"));
                // The authorization page closes as soon as the profile arrives, before the backend
                // replies, so a failed login shows its toast on the screen underneath.
                com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity();
            }


            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().setLoadingVisibility(false);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().setLoadingVisibility(false);
            }
        });
    }

    /**
     * Closes the SDK authorization page and, when login finished from a binding screen, that
     * screen too.
     */
    private static void finishLoginPages(Context context){
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity();
        // Only the two binding activities are finished; any other calling screen stays open and
        // relies on the RxBus events to update.
        if(context instanceof BindPhoneActivity || context instanceof BindWechatActivity){
            ((Activity) context).finish();
        }
    }

}
