/*
 * Settings screen that shows the app version and the masked bound phone number, and routes each
 * row tap to another activity, a WebActivity page chosen by a JUMP_SITE value, a dialog, logout,
 * or a version check against the server. It overrides BaseActivity2's hooks: getLayoutId
 * supplies the layout id, initView styles the status bar and shows the debug row, and
 * initData fills the version text. SettingActivity_ViewBinding fills the @BindView fields and
 * sends every listed click to onViewClicked. The phone text is read again on every onResume, and a
 * RESULT_OK reply from the account-security page also closes this screen.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity2;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.VersionBean;
import com.velvenia.dolphinhouse.ui.dialog.UserInfoDialog;
import com.velvenia.dolphinhouse.ui.dialog.VersionUpdateDialog;
import com.velvenia.dolphinhouse.utils.AppUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity2 {
    @BindView(R.id.tv_current_edition) TextView tvCurrentEdition;
    @BindView(R.id.tv_bind_phone) TextView tvBindPhone;
    /**
     * Row that opens a test web page; initView shows it only when AppUtils.isDebug() is true
     * and removes it from layout otherwise.
     */
    @BindView(R.id.ll_testvebview) LinearLayout ll_testvebview;

    private DisposableObserver updateObserver;

    /**
     * Returns the layout resource for this screen (BaseActivity2's getLayoutId hook).
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        // The light-status-bar flag makes the status bar icons dark. On API 23+ it is paired with
        // a white bar colour, and on older versions with a grey one.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); //字体变黑

        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); //字体变黑
        }
        bindBackUrlButton(this);

        // GONE rather than INVISIBLE, so in release builds the row takes no space in the list.
        if(AppUtils.isDebug()) {
            ll_testvebview.setVisibility(View.VISIBLE);
        } else {
            ll_testvebview.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //设置版本号
        tvCurrentEdition.setText(CommonUtils.getVersionName(this));
    }

    /**
     * MobclickAgent.onResume here and onPause below must stay paired so Umeng analytics can time
     * the page session.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        //设置绑定手机号码
        String phone = SpUtils2.getString(AppConstants.PHONE);
        // TextUtils.isEmpty treats both null and "" as unbound, so maskMiddle is only ever given a
        // non-empty number.
        tvBindPhone.setText(TextUtils.isEmpty(phone)?"未绑定":CommonUtils.maskMiddle(phone));
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        if (updateObserver != null) {
            updateObserver.dispose();
        }
        super.onDestroy();
    }

    /**
     * Every id listed here must also have a lookup and listener in SettingActivity_ViewBinding, or
     * taps on that row never reach this method.
     */
    @OnClick({R.id.left,R.id.ll_address,R.id.tv_logout,R.id.ll_to_update,R.id.ll_bind_phone,R.id.ll_about_us,R.id.ll_debug_information,
             R.id.ll_personal_information,R.id.ll_user_safe,R.id.ll_testvebview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                openAddressBook();
                break;
            case R.id.left:
                finish();
                break;
            case R.id.tv_logout:
                logout();
                break;
            case R.id.ll_bind_phone:
                // The stored phone is checked at tap time: with no number the user goes to
                // UnboundActivity to bind one, otherwise to ReplacePhoneActivity to change it.
                String phone = SpUtils2.getString(AppConstants.PHONE);
                if (TextUtils.isEmpty(phone)) {
                    startActivity(new Intent(SettingActivity.this, UnboundActivity.class));
                } else {
                    startActivity(new Intent(SettingActivity.this, ReplacePhoneActivity.class));
                }

                break;
            case R.id.ll_about_us:
                openAboutUs();
                break;
            case R.id.ll_to_update:
                checkUpdate();
                break;
            case R.id.ll_debug_information:
                // Opens UserInfoDialog with an empty message and a click listener that does
                // nothing, so closing the dialog has no further effect.
                UserInfoDialog mUserInfoDialog = new UserInfoDialog(SettingActivity.this, "", (dialog, which) -> {
                });
                mUserInfoDialog.show();
                break;
            case R.id.ll_personal_information:
                startActivity(new Intent(SettingActivity.this, PersonalInformationActivity.class));
                break;
            case R.id.ll_user_safe:
                // Request code 0 is the only one this screen uses, and onActivityResult relies on
                // it to close settings after the security page returns RESULT_OK.
                startActivityForResult(new Intent(this, WebActivity.class).putExtra(AppConstants.JUMP_SITE, "/dist/accountsecurity"),0);
                break;
            case R.id.ll_testvebview:
                // Unlike the other web rows, this passes a full URL rather than a site path as
                // JUMP_SITE.
                startActivity(new Intent(this, WebActivity.class).putExtra(AppConstants.JUMP_SITE, "http://203.0.113.10:8080/dist/index/home"));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result, including the user backing out of the security page,
        // leaves settings open.
        if (requestCode == 0 && resultCode == RESULT_OK ) {
            finish();
        }
    }

    /**
     * 登出
     */
    private void logout() {
        // Cached data is cleared before the bus action is sent, so anything that reacts to the
        // action already sees the logged-out state.
        AppUtils.clearCachedData();
        AppUtils.sendRxBusAction();
        finish();
    }

    /**
     * 打开关于我们界面
     */
    private void openAboutUs() {
        startActivity(new Intent(SettingActivity.this, WebActivity.class).putExtra(AppConstants.JUMP_SITE, "/dist/about"));
    }

    private void openAddressBook() {
        startActivity(new Intent(SettingActivity.this, WebActivity.class).putExtra(AppConstants.JUMP_SITE, "/dist/addresslist?use=use_type"));
    }


    /**
     * Asks RemoteApi for the latest version and compares it with the installed version code; if
     * the server's is higher, it opens VersionUpdateDialog. onError and onComplete are empty, so a
     * failed request shows the user nothing.
     */
    private void checkUpdate()  {
        try {
            if (updateObserver != null) {
                updateObserver.dispose();
            }
            RemoteApi.getVersion()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(updateObserver = new DisposableObserver() {
                        @Override
                        public void onNext(Object value) {
                            // The emitted value is untyped and is cast to VersionBean here.
                            showUpdateIfNeeded((VersionBean) value);
                        }

                        public void showUpdateIfNeeded(VersionBean version) {
                            // Each link in the chain is null-checked, and an empty tags string is
                            // skipped, before tags is parsed as an integer version code.
                            if (version != null && version.getData() != null && version.getData().getAndroid() != null && !version.getData().getAndroid().getTags().equals("")) {
                                Logger.d("服务器给的版本 == " + Integer.parseInt(version.getData().getAndroid().getTags()));
                                // For example, an installed code of 12 and tags "15" gives 12 <
                                // 15, so the dialog opens; tags "12" or "10" shows nothing.
                                if (MainActivity.getVersionCode(SettingActivity.this) < Integer.parseInt(version.getData().getAndroid().getTags())) {
                                    // The callback gets the button choice: 0 does nothing, while
                                    // 1 and 2 take the same path, opening this app's page in the
                                    // named market app if it is installed or else a web download
                                    // page in a browser.
                                    new VersionUpdateDialog(SettingActivity.this, version.getData().getAndroid().getUpdate_text(), version.getData().getAndroid().getIs_force(), choice -> {
                                        switch (choice) {
                                            case 0:
                                                break;
                                            case 1:
                                                String marketPkgName = "com.tencent.android.qqdownloader";//应用宝的包名

                                                // Checks that the market package is installed before
                                                // asking for it, so the app falls back to
                                                // ACTION_VIEW with a web URI instead of sending the
                                                // user to a missing app.
                                                if (MainActivity.isPackageInstalled(SettingActivity.this, marketPkgName)) {

                                                    MainActivity.openAppMarket(getApplicationContext(), "com.velvenia.dolphinhouse", marketPkgName);
                                                } else {
                                                    Uri uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.velvenia.dolphinhouse");
                                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                    startActivity(intent);
                                                }
                                                break;

                                            case 2:

                                                String marketPkgName1 = "com.tencent.android.qqdownloader";//应用宝的包名

                                                if (MainActivity.isPackageInstalled(SettingActivity.this, marketPkgName1)) {

                                                    MainActivity.openAppMarket(getApplicationContext(), "com.velvenia.dolphinhouse", marketPkgName1);


                                                } else {
                                                    Uri uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.velvenia.dolphinhouse");
                                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                    startActivity(intent);
                                                }


                                                break;
                                        }
                                    }).show();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
