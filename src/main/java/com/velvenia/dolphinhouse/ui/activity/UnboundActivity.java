/*
 * Lets the user bind a phone number: one tap requests an SMS code for the entered number, another
 * submits the number and the code. onCreate reads an optional captcha token and SMS id from the
 * launching intent, and both network methods use them to choose between the plain endpoints and
 * the captcha-carrying ones. Each request builds its own Retrofit client, runs on the IO scheduler
 * and reports back on the main thread. A successful send starts the button countdown; a successful
 * submit stores the number in preferences and closes the screen.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.ApiService;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.VerificationCode;
import com.velvenia.dolphinhouse.ui.view.VerifyCodeButton;
import com.velvenia.dolphinhouse.utils.CookieHelper;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;

import io.reactivex.observers.DisposableObserver;

import java.util.concurrent.TimeUnit;

/**
 * description ：手机号验证
 */
public class UnboundActivity extends BaseActivity {

    /**
     * Views injected by ButterKnife.bind in onCreate; they are null until then and are nulled
     * again by the binding's unbind.
     */
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.btn_verify_code)
    VerifyCodeButton btnVerifyCode;
    /**
     * Optional values from the launching intent. Both stay null unless the intent carried both
     * extras, and together they decide which endpoint variant is called.
     */
    private String smsId;
    private String captchaToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unbound);
        // From M on, a white bar with the light-status-bar flag gives dark icons; below M, where
        // that flag has no effect, a grey bar is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Binding must follow setContentView so the views exist, and must come before any click
        // handling that reads etPhone or btnVerifyCode.
        ButterKnife.bind(this);
        readIntent();

        bindBackUrlButton(this);
    }

    private void readIntent() {
        Intent intent = getIntent();
        // Both extras must be present. If only one is, neither field is set and the plain
        // endpoints are used.
        if (intent != null && intent.hasExtra("captcha_token") && intent.hasExtra("sms_id")) {
            captchaToken = intent.getStringExtra("captcha_token");
            smsId = intent.getStringExtra("sms_id");
        }
    }

    /**
     * 按钮监听
     */
    @OnClick({R.id.btn_verify_code, R.id.left, R.id.iv_submission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                finish();
                break;
            //获取验证码
            case R.id.btn_verify_code:
                // Only emptiness after trimming is checked; the number's format is left to the
                // server, whose errmsg is shown when it rejects the number.
                String verifyPhone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(verifyPhone)) {
                    ToastUtils.showShortToast("请输入手机号码");
                    return;
                }
                sendVerifyCode(verifyPhone);
                break;
            //提交
            case R.id.iv_submission:
                // Phone is checked before code, so when both are empty only the phone prompt
                // appears.
                String phone = etPhone.getText().toString().trim();
                String verificationCode = etVerificationCode.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShortToast("请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(verificationCode)) {
                    ToastUtils.showShortToast("请输入验证码");
                    return;
                }
                //提交手机验证
                submitPhoneVerification(phone, verificationCode);
                break;
        }
    }

    /**
     * Builds a fresh OkHttp client and Retrofit instance on every call, with a 5-second connect
     * timeout, retry on connection failure, and the cookie and header interceptors, so nothing is
     * shared between requests.
     */
    private void submitPhoneVerification(final String phone, String verificationCode) {
        //自定义一个okHttpClient
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(5, TimeUnit.SECONDS); //网络超时
        //添加拦截器
        httpClientBuilder.addInterceptor(new CookieHelper.CookieInterceptor());
        httpClientBuilder.addInterceptor(new CookieHelper.HeaderInterceptor());
        OkHttpClient okHttpClient = httpClientBuilder.build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConstants.baseUrl)
                .client(okHttpClient) //注入自定义client
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //使用RxJava
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);

        // The plain endpoint is chosen only when both token and SMS id are empty. If either one is
        // set, the captcha variant is called with both values, one of which may then be null.
        if (TextUtils.isEmpty(captchaToken) && TextUtils.isEmpty(smsId)) {
            // The request runs on the IO scheduler and its result is observed on the main thread,
            // so the toast and finish() below run on the UI thread.
            apiService.bindPhone(phone, verificationCode)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver(){
                        @Override
                        public void onNext(Object o) {
                            // Each emitted item is cast to VerificationCode; any other type would
                            // throw here.
                            onVerifyCodeResult((VerificationCode) o);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network or parse failures leave the screen open with a generic
                            // toast, so the user can submit again.
                            ToastUtils.showShortToast("提交失败，请稍后重试");
                        }

                        @Override
                        public void onComplete() {

                        }

                        public void onVerifyCodeResult(VerificationCode verificationCode) {
                            // An errno of 0 means success: the number is saved under
                            // AppConstants.phone and the screen closes. Any other value shows the
                            // server's errmsg and keeps the input.
                            if (verificationCode.getErrno() == 0) {
                                SpUtils2.putString(AppConstants.phone, phone);
                                finish();
                            } else {
                                ToastUtils.showShortToast(verificationCode.getErrmsg());
                            }
                        }
                    });
        } else {
            apiService.bindPhoneWithCaptcha(phone, verificationCode, captchaToken, smsId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver(){
                        @Override
                        public void onNext(Object o) {
                            onVerifyCodeResult((VerificationCode) o);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShortToast("提交失败，请稍后重试");
                        }

                        @Override
                        public void onComplete() {

                        }

                        public void onVerifyCodeResult(VerificationCode verificationCode) {
                            if (verificationCode.getErrno() == 0) {
                                SpUtils2.putString(AppConstants.phone, phone);
                                finish();
                            } else {
                                ToastUtils.showShortToast(verificationCode.getErrmsg());
                            }
                        }
                    });
        }
    }

    /**
     * Requests an SMS code for the number. It builds its own client the same way as
     * submitPhoneVerification and chooses the endpoint by the same token and SMS id rule.
     */
    private void sendVerifyCode(String phone) {
        //自定义一个okHttpClient
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(5, TimeUnit.SECONDS); //网络超时
        //添加拦截器
        httpClientBuilder.addInterceptor(new CookieHelper.CookieInterceptor());
        httpClientBuilder.addInterceptor(new CookieHelper.HeaderInterceptor());
        OkHttpClient okHttpClient = httpClientBuilder.build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConstants.baseUrl)
                .client(okHttpClient) //注入自定义client
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //使用RxJava
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);

        if (TextUtils.isEmpty(captchaToken) && TextUtils.isEmpty(smsId)) {
            apiService.sendVerifyCode(phone)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver(){
                        @Override
                        public void onNext(Object o) {

                            onVerifyCodeResult((VerificationCode) o);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.d("获取验证码失败 == "+e.getMessage());
                            ToastUtils.showShortToast("获取验证码失败");
                        }

                        @Override
                        public void onComplete() {

                        }

                        public void onVerifyCodeResult(VerificationCode verificationCode) {
                            if (verificationCode.getErrno() == 0) {
                                // The countdown starts only when errno is 0; on a rejected send or
                                // a network error it is not started.
                                btnVerifyCode.startCountdown();
                                ToastUtils.showShortToast("验证码发送成功");
                            } else {
                                ToastUtils.showShortToast(verificationCode.getErrmsg());
                            }
                        }
                    });
        } else {
            // The captcha variant passes the intent's token and SMS id along with the number.
            apiService.sendVerifyCodeWithCaptcha(phone, captchaToken, smsId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver(){
                        @Override
                        public void onNext(Object o) {
                            onVerifyCodeResult((VerificationCode) o);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.d("获取验证码失败 == "+e.getMessage());
                            ToastUtils.showShortToast("获取验证码失败");
                        }

                        @Override
                        public void onComplete() {

                        }

                        public void onVerifyCodeResult(VerificationCode verificationCode) {
                            if (verificationCode.getErrno() == 0) {
                                ToastUtils.showShortToast("验证码发送成功");
                                btnVerifyCode.startCountdown();
                            } else {
                                Toast.makeText(UnboundActivity.this, verificationCode.getErrmsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause are reported to Umeng analytics in pairs so it can track time spent on
        // this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // reset runs after super.onDestroy and pairs with the startCountdown call made after a
        // successful send.
        btnVerifyCode.reset();
    }
}
