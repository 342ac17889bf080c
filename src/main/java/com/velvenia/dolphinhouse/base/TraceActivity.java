/*
 * Base activity for every screen that adds slide animations, keyboard dismissal and a clipboard
 * lookup. Subclasses build their screens in init. On each resume, one second later, the clipboard
 * text is checked against a stored list of markers. A match sends the whole text to
 * RemoteApi.getSecret, and the reply picks one of three outcomes: a live dialog, a goods dialog,
 * or opening WebActivity with a built URL. Every request that is answered, whether it succeeds or
 * fails, ends by calling CommonUtils.clearClipboard; one still open when the screen pauses is
 * dropped.
 */
package com.velvenia.dolphinhouse.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.SecretBean;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.dialog.GoodsCommandDialog;
import com.velvenia.dolphinhouse.ui.dialog.LiveCommandDialog;
import com.velvenia.dolphinhouse.utils.BackUrlUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.message.PushAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public abstract class TraceActivity extends RxAppCompatActivity {

    private TraceActivity activity;
    private TraceActivity contextActivity;
    /**
     * Static, so one flag covers every subclass instance; onCreate calls initDelayedSdks whenever
     * it is still false.
     */
    public static boolean initialized = false;

    /**
     * Called from onCreate right after super.onCreate with the same bundle, which is null on a
     * first launch, so subclasses set their content view and views here before the SDK and push
     * calls run.
     */
    protected abstract void init(Bundle state);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        contextActivity = this;
        init(savedInstanceState);

        if (!initialized) HTJApplication.getInstance().initDelayedSdks();
        PushAgent.getInstance(getApplicationContext()).onAppStart();
    }

    /**
     * Expects the given activity's layout to contain tv_backurl and ll_backurl; if ll_backurl is
     * missing, setOnClickListener throws on null and the catch only logs, leaving the link
     * unbound.
     */
    public void setupBackUrl(Activity activity) {
        if (activity == null) return;

        try {
            TextView tvBackUrl = (TextView) activity.findViewById(R.id.tv_backurl);
            LinearLayout llBackUrl = (LinearLayout) activity.findViewById(R.id.ll_backurl);
            BackUrlUtils.bindBackLink(llBackUrl, tvBackUrl);
            llBackUrl.setOnClickListener(v -> {
                // The back URL is read when the link is clicked, not when the listener is bound,
                // and it is opened with this activity rather than the argument.
                BackUrlUtils.openScheme(this, BackUrlUtils.getBackUrl());
            });
        } catch (Exception e) {
            Logger.e("调用该方法的activity需要include layout_market_backurl布局");
        }
    }

    /**
     * Routes through the two-argument startActivity with null options, then applies the forward
     * slide pair right after the launch.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void startActivity(Intent i) {
        startActivity(i, null);
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    /**
     * Every launch that reaches this overload gets the same forward slide as startActivity.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void startActivityForResult(Intent i, int requestCode, Bundle options) {
        super.startActivityForResult(i, requestCode, options);
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    /**
     * The reverse slide pair is applied after super.finish, so the closing screen slides out to
     * the right.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    /**
     * Only ACTION_DOWN is checked, so a drag or lift never hides the keyboard; the event always
     * goes on to super, so the tapped view still receives it.
     */
    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns false unless the focused view is an EditText. Edges count as outside: with left 0
     * and width 100, an x of 0 or 100 fails the strict comparisons and returns true.
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v == null || !(v instanceof EditText)) {
            return false;
        }

        int[] leftTop = {0, 0};
        v.getLocationInWindow(leftTop);
        int left = leftTop[0];
        int top = leftTop[1];
        int bottom = top + v.getHeight();
        int right = left + v.getWidth();

        return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
    }

    /**
     * A null token, which getWindowToken gives for a view not attached to a window, means nothing
     * is hidden.
     */
    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    private void hideKeyboard(IBinder windowToken) {
        if (windowToken != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume schedules its own check one second later, so coming back to any screen
        // repeats the lookup.
        new Handler().postDelayed(() -> {
            checkClipboard();
        }, 1000);
    }

    // A clipboard text containing one of the stored command markers at least twice is resolved by the server
    private void checkClipboard() {
        // A screen left before this delayed check runs leaves it to the screen that resumes next.
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) return;
        String clipboardString = CommonUtils.getClipboardText(this);
        if (TextUtils.isEmpty(clipboardString)) return;
        String password = SpUtils2.getString(AppConstants.password);
        // The stored value is parsed as a JSON list of strings; a missing value makes Gson return
        // null, which the next check handles.
        List<String> passwordList = new Gson().fromJson(password, new TypeToken<List<String>>() {
        }.getType());
        if (passwordList == null || !(passwordList.size() > 0)) return;
        // Only the first marker found in the text is used; the break stops the loop after it
        // whether or not a request was sent.
        for (int i = 0; i < passwordList.size(); i++) {
            if (clipboardString.contains(passwordList.get(i))) {
                // count is how often the marker's first character appears in the whole text. For
                // marker "#ab" and text "#ab x #" it is 2, so a request goes out; a text with only
                // one such character is ignored.
                int count = CommonUtils.countChar(clipboardString, passwordList.get(i).charAt(0));
                if (count > 1) {
                    requestSecretContent(clipboardString);
                }
                break;
            }
        }
    }

    private void requestSecretContent(String secretContent) {
        // The anonymous observer sends onNext results to handleSecretResult and logs on onError,
        // so both outcomes end with the clipboard cleared. The request is dropped when the screen
        // pauses, leaving the clipboard for the check of the next resume.
        RemoteApi.getSecret(secretContent).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object secretBean) {
                handleSecretResult((SecretBean) secretBean);
            }

            @Override
            public void onError(Throwable e) {
                Logger.e("获取粘贴板联网失败 == " + e.getMessage());
                clearClipboard();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Flags are checked in priority order: is_live, then is_alert, then is_match together with
     * type "2"; only the first match acts. A nonzero errno or null data does nothing but clear the
     * clipboard. The dialog classes' static flags are set to true before show, so a later resume
     * cannot stack a second dialog while one is up.
     */
    private void handleSecretResult(SecretBean secretBean) {
        if (secretBean.getErrno() == 0) {
            SecretBean.DataBean data = secretBean.getData();
            if (data != null) {
                if (TextUtils.equals("1", data.getIs_live())) {
                    if (!LiveCommandDialog.showing && secretBean.getData() != null && secretBean.getData().getLive_info() != null) {
                        LiveCommandDialog.showing = true;
                        LiveCommandDialog liveCommandDialog = new LiveCommandDialog();
                        liveCommandDialog.setLiveInfo(secretBean.getData().getLive_info());
                        liveCommandDialog.show(getSupportFragmentManager(), "LiveCommandDialog");
                    }
                } else if (TextUtils.equals("1", data.getIs_alert())) {
                    if (!GoodsCommandDialog.isShowing && secretBean.getData() != null
                            && secretBean.getData().getCoupon_info() != null
                            && secretBean.getData().getGoods_info() != null) {
                        GoodsCommandDialog.isShowing = true;
                        GoodsCommandDialog goodsCommandDialog = new GoodsCommandDialog();
                        goodsCommandDialog.setSecretBean(secretBean);
                        goodsCommandDialog.show(getSupportFragmentManager(), "GoodsCommandDialog");
                    }
                } else if (TextUtils.equals("1", data.getIs_match()) && TextUtils.equals("2", data.getType())) {
                    // Example: url "u" with key_words "k", type "1" and an empty pay becomes
                    // "u?source=k&member_type=1"; values are appended without encoding, and url
                    // must carry no query of its own.
                    String jumpUrl = data.getUrl();
                    if (data.getKey() != null) {
                        SecretBean.DataBean.KeyBean key = data.getKey();
                        jumpUrl = jumpUrl + "?source=" + key.getKey_words();
                        if (!TextUtils.isEmpty(key.getType())) {
                            jumpUrl = jumpUrl + "&member_type=" + key.getType();
                        }
                        if (!TextUtils.isEmpty(key.getPay())) {
                            jumpUrl = jumpUrl + "&member_pay=" + key.getPay();
                        }
                    }
                    startActivity(new Intent(this, WebActivity.class).putExtra(AppConstants.jumpSite, jumpUrl));
                }
            }
        }
        clearClipboard();
    }

    private void clearClipboard() {
        CommonUtils.clearClipboard(this);
    }
}
