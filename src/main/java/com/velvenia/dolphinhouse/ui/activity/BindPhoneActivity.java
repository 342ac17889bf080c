/*
 * Phone and SMS-code login screen with an optional WeChat entry. Text watchers gate the buttons:
 * an 11-character phone enables the code button, and a 6-character code as well enables login.
 * Sending a code signs the phone with a salted double MD5 and starts the button countdown on
 * success. Both login paths hand off to LoginHelper with the shared loading dialog. The page
 * closes when an RxBus event with action 9 arrives, and that subscription lives in
 * compositeDisposable until onDestroy.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.gyf.immersionbar.ImmersionBar;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.BaseBean;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog2;
import com.velvenia.dolphinhouse.ui.view.VerifyCodeButton;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.LoginHelper;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.Map;

/**
 * @des 登录页面
 */

public class BindPhoneActivity extends BaseActivity {
    /**
     * These views are assigned by ButterKnife.bind in onCreate and stay null before it runs.
     */
    @BindView(R.id.iv_login_wechat)
    ImageView ivLoginWechat;            //第三方登录 微信
    @BindView(R.id.tv_login)
    TextView tvLogin;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_vercode)
    EditText etVercode;
    @BindView(R.id.vcb_verify_code)
    VerifyCodeButton vcbVerifyCode;

    @BindView(R.id.tv_bottom_text)
    TextView tvBottomText;
    @BindView(R.id.view_bar)
    View viewBar;

    @BindView(R.id.ll_login_wechat)
    LinearLayout llLoginWechat;

    private LoadingDialog2 loadingDialog;
    /**
     * Mixed into the SMS request signature in sendVerifyCode.
     */
    private String signSalt = "SMS_SIGN_SALT_PLACEHOLDER";   //发送短信加密盐

    /**
     * Holds the RxBus subscription from registerRxBus; disposed in onDestroy.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);

        //注册依赖注入
        ButterKnife.bind(this);

        // These init calls run after binding because all of them touch bound views.
        initViews();
        initTextWatchers();
        showWechatLoginEntry();
        registerRxBus();
    }

    /**
     * 订阅登录完成事件，收到后关闭页面
     */
    private void registerRxBus() {
        // Passing compositeDisposable ties this subscription's lifetime to the page.
        RxBus.subscribe(RxBusBean.class,compositeDisposable,new RxBus.RxBusCallback<RxBusBean>(){

            @Override
            public void onEvent(RxBusBean bean) {
                // Only action 9 closes the page; every other action value is ignored.
                if (bean.getAction() == 9) {
                    finish();
                }
            }

           @Override
            public void onError() {
            }
        });
    }

    /**
     * 根据传入的类型显示微信登录入口
     */
    private void showWechatLoginEntry() {
        Intent intent = getIntent();
        // A type of 0 shows the WeChat entry and any other value hides it; when the extra is
        // absent, the layout's own visibility is kept.
        if (intent != null && intent.hasExtra("type")) {
            int type = intent.getIntExtra("type", -1);
            llLoginWechat.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        }

    }

    private void initTextWatchers() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // length() counts characters, so any 11 characters enable the code button;
                // updateLoginButton is also called because login depends on the phone field.
                if (etPhone.length() == 11) {
                    vcbVerifyCode.setSelected(true);
                    vcbVerifyCode.setClickable(true);
                } else {
                    vcbVerifyCode.setSelected(false);
                    vcbVerifyCode.setClickable(false);
                }
                updateLoginButton();
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        etVercode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The code field only affects the login button, never the code button.
                updateLoginButton();
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
    }

    /**
     * 更新登录按钮
     */
    private void updateLoginButton() {
        // For example, an 11-character phone with a 5-character code leaves login disabled, and
        // the sixth character enables it; setClickable(false) stops taps while setSelected only
        // changes the visual state.
        if (etPhone.length() == 11 && etVercode.length() == 6) {
            tvLogin.setSelected(true);
            tvLogin.setClickable(true);
        } else {
            tvLogin.setSelected(false);
            tvLogin.setClickable(false);
        }
    }

    /**
     * 初始化View
     */
    private void initViews() {
        loadingDialog = new LoadingDialog2(this);

        ImmersionBar.with(this).statusBarView(viewBar).statusBarColor(R.color.color_FFFFFF).statusBarDarkFont(true, 0.2f).init();

        // Span indices are character offsets into this text: 8 to 14 covers the first bracketed
        // title including both brackets, and 15 to 21 covers the second.
        SpannableString spannedString = new SpannableString("登录即同意星月阁《用户协议》及《隐私政策》");
        spannedString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openAgreementPage("/dist/protocol");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Styling is applied after super so the custom color and the missing underline
                // replace the default link look.
                applyLinkStyle(ds);
            }
        }, 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannedString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openAgreementPage("/dist/privacy");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                applyLinkStyle(ds);
            }
        }, 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        tvBottomText.setMovementMethod(LinkMovementMethod.getInstance());
        tvBottomText.setText(spannedString);
    }

    /**
     * 打开协议网页
     */
    private void openAgreementPage(String site) {
        // Only the relative path is passed; WebActivity reads it from the jumpSite extra.
        startActivity(new Intent(BindPhoneActivity.this, WebActivity.class).putExtra(AppConstants.jumpSite, site));
    }

    private void applyLinkStyle(TextPaint ds) {
        ds.setAntiAlias(true);
        ds.setUnderlineText(false);
        ds.setColor(getResources().getColor(R.color.color_333333));
    }

    @OnClick({R.id.iv_bind_phone_close, R.id.iv_login_wechat, R.id.tv_login, R.id.vcb_verify_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bind_phone_close:
                finish();
                break;
            case R.id.iv_login_wechat:          //微信登录
                // When isNotFastClick returns false, the tap is only logged and no login starts.
                if (CommonUtils.isNotFastClick()) {
                    if (CommonUtils.isWeChatInstalled(getApplicationContext())) {
                        UMShareConfig config = new UMShareConfig();
                        // The config must be set on UMShareAPI before loginWithWechat requests
                        // platform info.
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
            case R.id.tv_login:                                 //登录
                String phone = etPhone.getText().toString().trim();
                String verifyCode = etVercode.getText().toString().trim();
                // Sends the trimmed phone and code and fills the WeChat-specific arguments with
                // empty strings.
                LoginHelper.requestLogin(BindPhoneActivity.this, loadingDialog, 2,
                        1, phone , verifyCode, "", "", "", "", "");
                break;
            case R.id.vcb_verify_code:                          //获取验证码
                // Reachable only when the phone watcher has made the button clickable, i.e. at 11
                // characters.
                sendVerifyCode();
                break;
        }
    }

    /**
     * 微信登录
     */
    private void loginWithWechat() {
        UMShareAPI.get(BindPhoneActivity.this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                // The dialog is shown only while the activity is alive, since showing it on a
                // destroyed window would fail.
                if (!CommonUtils.isActivityDestroyed(BindPhoneActivity.this)) {
                    loadingDialog.show();
                }
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // The access token and unionid are saved locally before the login request, which
                // uses openid, unionid, name and iconurl from the returned map.
                SpUtils2.putString(AppConstants.accessToken, map.get("accessToken"));
                SpUtils2.putString(AppConstants.unionId, map.get("unionid"));

                LoginHelper.requestLogin(BindPhoneActivity.this, loadingDialog, 1,
                        2, "", "", "", map.get("openid"), map.get("unionid"), map.get("name"), map.get("iconurl"));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        }
        );
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {

        // Dismissed again in both onBaseResult and onError.
        loadingDialog.show();

        String phone = etPhone.getText().toString().trim();
        // The signature hashes the phone joined with the salt, then hashes the phone joined with
        // that inner digest: md5(phone + md5(phone + signSalt)).
        String sign = CommonUtils.md5(phone + CommonUtils.md5(phone + signSalt));

        RemoteApi.sendSmsCode(phone, sign).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        onBaseResult((BaseBean)o);
                    }

                    public void onBaseResult(BaseBean bean) {
                        // The dismiss is skipped when the page is already destroyed and its window
                        // is gone.
                        if (!CommonUtils.isActivityDestroyed(BindPhoneActivity.this)) {
                            loadingDialog.dismiss();
                        }

                        // errno 0 starts the button countdown; any other value shows the server's
                        // errmsg instead.
                        if (bean.getErrno() == 0) {               //操作成功
                            vcbVerifyCode.startCountdown();
                        } else {
                            ToastUtils.showShortToast(bean.getErrmsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!CommonUtils.isActivityDestroyed(BindPhoneActivity.this)) {
                            loadingDialog.dismiss();
                        }
                        // Network or parse failure shows a fixed toast and leaves the button ready
                        // for another try.
                        ToastUtils.showShortToast("验证码发送失败");
                    }

                    @Override
                    public void onComplete() { }

                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes a dialog that is still showing, for example after a WeChat login that returned no
        // result, so it is not left open when the page stops.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing ends the RxBus subscription, so a later action-9 event cannot call finish on a
        // destroyed page.
        compositeDisposable.dispose();
        super.onDestroy();
    }

}
