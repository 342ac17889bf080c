/*
 * Shows the stored phone number in masked form, lets the user request an SMS code and checks the
 * entered code with the server. If the code is accepted, it opens UnboundActivity with the
 * server's captcha_token and sms_id, then closes. Both requests build their own Retrofit client
 * with CookieHelper's cookie and header interceptors and handle the reply in anonymous callback
 * objects with onNext and onError. onDestroy resets the countdown button.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.ApiService;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.entity.VerificationCode;
import com.velvenia.dolphinhouse.entity.VerifyCodeUsed;
import com.velvenia.dolphinhouse.ui.view.VerifyCodeButton;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.CookieHelper;
import com.jaeger.library.StatusBarUtil;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ReplacePhoneActivity extends BaseActivity {

    @BindView(R.id.tv_used_phone)
    TextView tvUsedPhone;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.btn_verify_code)
    VerifyCodeButton btnVerifyCode;
    /**
     * Read from SpUtils2 in onCreate and only ever shown through CommonUtils.maskMiddle.
     */
    private String usedPhone;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replace_phone);
        // The status bar colour depends on API level: color_FFFFFF on M and later, color_999999
        // before. The light-status-bar flag is set in both branches.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }else{
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Must follow setContentView so the annotated fields can be found; tvUsedPhone is used on
        // the next lines.
        ButterKnife.bind(this);
        usedPhone = SpUtils2.getString(AppConstants.phone);
        tvUsedPhone.setText(CommonUtils.maskMiddle(usedPhone));
        bindBackUrlButton(this);
    }

    /**
     * One handler serves three views, told apart by id. The generated binding routes clicks from
     * all three here.
     */
    @OnClick({R.id.left, R.id.iv_next, R.id.btn_verify_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                finish();
                break;
            case R.id.iv_next:
                // Trimmed before the empty check, so input of only spaces counts as empty and no
                // request is sent.
                String verificationCode = etVerificationCode.getText().toString().trim();
                if (TextUtils.isEmpty(verificationCode)) {
                    ToastUtils.showShortToast("请输入验证码");
                    return;
                }
                verifyCode(verificationCode);
                break;
            case R.id.btn_verify_code:
                requestVerificationCode();
                break;
        }
    }

    private void verifyCode(String verificationCode) {
        // Builds a new client on every call. The cookie interceptor is added before the header
        // interceptor.
        OkHttpClient.Builder okhttpClientBuilder = new OkHttpClient.Builder().retryOnConnectionFailure(true).connectTimeout(5, TimeUnit.SECONDS);
        okhttpClientBuilder.addInterceptor(new CookieHelper.CookieInterceptor());
        okhttpClientBuilder.addInterceptor(new CookieHelper.HeaderInterceptor());
        OkHttpClient okhttpClient = okhttpClientBuilder.build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConstants.baseUrl)
                .client(okhttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build();
        ApiService client = retrofit.create(ApiService.class);
        disposables.add(client.checkVerifyCode(verificationCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        // The reply is cast to VerifyCodeUsed, so the converter must produce that
                        // type for checkVerifyCode.
                        handleUsed((VerifyCodeUsed) o);
                    }

                    public void handleUsed(VerifyCodeUsed beanUsed) {
                        // Only errno 0 leads on; any other value takes no branch and leaves the
                        // screen as it is.
                        if (beanUsed.getErrno() == 0) {
                            VerifyCodeUsed.DataBean data = beanUsed.getData();
                            String captcha_token = data.getCaptcha_token();
                            String sms_id = data.getSms_id();
                            // The token and sms id from the reply travel as extras under the keys
                            // captcha_token and sms_id. finish then takes this screen off the back
                            // stack.
                            startActivity(new Intent(ReplacePhoneActivity.this, UnboundActivity.class)
                                    .putExtra("captcha_token", captcha_token).putExtra("sms_id", sms_id));
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the check request shows the same wrong-code toast,
                        // whatever the cause.
                        ToastUtils.showShortToast("请填写正确的验证码");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));


    }

    /**
     * Asks the server for a new verification code through
     * sendVerificationCode, which takes no arguments.
     */
    private void requestVerificationCode() {
        OkHttpClient.Builder okhttpClientBuilder = new OkHttpClient.Builder().retryOnConnectionFailure(true).connectTimeout(5, TimeUnit.SECONDS);
        okhttpClientBuilder.addInterceptor(new CookieHelper.CookieInterceptor());
        okhttpClientBuilder.addInterceptor(new CookieHelper.HeaderInterceptor());
        OkHttpClient okhttpClient = okhttpClientBuilder.build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConstants.baseUrl)
                .client(okhttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build();
        ApiService client = retrofit.create(ApiService.class);
        disposables.add(client.sendVerificationCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleCode((VerificationCode) o);
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleCode(VerificationCode beanCode) {
                        // On errno 0 the button starts its countdown. Any other value shows the
                        // server's errmsg as it stands, and the button stays usable.
                        if (beanCode.getErrno() == 0) {
                            ToastUtils.showShortToast("验证码发送成功");
                            btnVerifyCode.startCountdown();
                        }else{
                            Toast.makeText(ReplacePhoneActivity.this, beanCode.getErrmsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast("验证码发送失败");
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. Nothing in this class unbinds ButterKnife, so btnVerifyCode
        // is still set here, even if a countdown is running.
        disposables.clear();
        btnVerifyCode.reset();
    }
}
