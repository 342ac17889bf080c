/*
 * Screen that links a WeChat account to a phone number passed in by the caller. onCreate reads the
 * number from the launching intent, and tapping the login button runs WeChat authorization through
 * the Umeng share API. The returned profile is then handed, together with that number, to
 * LoginHelper.requestLogin. A shared LoadingDialog2 is shown when authorization starts and
 * dismissed on error, on cancel or when the screen stops; on success it is passed on to
 * requestLogin. Both close controls finish the screen, and only tv_close also records a tracking
 * event.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.gyf.immersionbar.ImmersionBar;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog2;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.LoginHelper;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * des:绑定微信
 */
public class BindWechatActivity extends BaseActivity {
    @BindView(R.id.view_bar)
    View viewBar;
    /**
     * Created in initView during onCreate, before any click can occur, so the auth callbacks
     * and onStop can use it.
     */
    private LoadingDialog2 loadingDialog;
    /**
     * Stays null when the launching intent has no phoneNumber extra, and is then forwarded as null
     * to requestLogin.
     */
    private String phoneNumber;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_wechat);
        ButterKnife.bind(this);
        // Order matters: initView creates the loading dialog and sets up the status bar,
        // which needs viewBar bound by ButterKnife above.
        initView();
        readIntentExtras();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // The extra is optional; a missing intent or extra leaves phoneNumber unchanged.
        if (intent != null && intent.hasExtra("phoneNumber")) {
            phoneNumber = intent.getStringExtra("phoneNumber");
        }
    }

    private void initView() {
        loadingDialog = new LoadingDialog2(this);
        //设置顶部的距离和背景色
        ImmersionBar.with(this)
                .statusBarView(viewBar)
                .statusBarColor(R.color.color_FFFFFF)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @OnClick({R.id.iv_bind_wechat_close, R.id.tv_close, R.id.tv_login_wechart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bind_wechat_close:
                finish();
                break;
            case R.id.tv_close:
                // The tracking code 4 is passed as is; only this close path reports it, and the
                // close icon above does not.
                LoginHelper.trackLoginEvent(4);
                finish();
                break;
            case R.id.tv_login_wechart:
                // isNotFastClick adds a second gate on top of ButterKnife's debouncing; a rejected
                // tap reaches the else branch and starts no authorization.
                if (CommonUtils.isNotFastClick()) {
                    if (CommonUtils.isWeChatInstalled(getApplicationContext())) {
                        UMShareConfig config = new UMShareConfig();
                        // The config is installed before loginWithWechat runs, so the platform
                        // call there uses it.
                        config.isNeedAuthOnGetUserInfo(true);
                        UMShareAPI.get(this).setShareConfig(config);
                        loginWithWechat();
                    } else {
                        ToastUtils.showShortToast("抱歉，您尚未安装微信");
                    }
                } else {
                    Logger.d("重复点击");
                }
                break;
            default:
                break;
        }
    }


    private void loginWithWechat() {
        // getPlatformInfo reports back through the listener; on success the profile arrives as a
        // string map read by the keys accessToken, unionid, openid, name and iconurl.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                // Callbacks can arrive after the user has left the screen, and showing or
                // dismissing a dialog on a destroyed activity fails, hence the check.
                if (!CommonUtils.isActivityDestroyed(BindWechatActivity.this)) {
                    loadingDialog.show();
                }
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // The access token and union id are saved under AppConstants keys before the login
                // request is sent.
                SpUtils2.putString(AppConstants.accessToken, map.get("accessToken"));
                SpUtils2.putString(AppConstants.unionId, map.get("unionid"));
                // Arguments are positional: the constants 1 and 3, the phone number, two empty
                // strings, then the openid, unionid, name and iconurl entries. The dialog is not
                // dismissed here, so requestLogin receives it still showing.
                LoginHelper.requestLogin(BindWechatActivity.this, loadingDialog, 1, 3, phoneNumber, "", "", map.get("openid"), map.get("unionid"), map.get("name"), map.get("iconurl"));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                if (!CommonUtils.isActivityDestroyed(BindWechatActivity.this)) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                if (!CommonUtils.isActivityDestroyed(BindWechatActivity.this)) {
                    loadingDialog.dismiss();
                }
            }
        });
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Closes a dialog that is still showing when the screen leaves the foreground, so it is
        // not left visible on return.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
