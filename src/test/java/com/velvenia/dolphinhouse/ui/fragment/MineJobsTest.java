package com.velvenia.dolphinhouse.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velvenia.dolphinhouse.AppTestSupport;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.ErrorCode;
import com.velvenia.dolphinhouse.api.GsonConverterFactory;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.MeBean;
import com.velvenia.dolphinhouse.entity.VerificationCode;
import com.velvenia.dolphinhouse.ui.activity.BindPhoneActivity;
import com.velvenia.dolphinhouse.ui.activity.BindWechatActivity;
import com.velvenia.dolphinhouse.ui.activity.LoginActivity;
import com.velvenia.dolphinhouse.ui.activity.MainActivity;
import com.velvenia.dolphinhouse.ui.activity.NewCommunityMeActivity;
import com.velvenia.dolphinhouse.ui.activity.PersonalInformationActivity;
import com.velvenia.dolphinhouse.ui.activity.ReplacePhoneActivity;
import com.velvenia.dolphinhouse.ui.activity.SettingActivity;
import com.velvenia.dolphinhouse.ui.activity.UnboundActivity;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.adapter.MeAdapter;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.view.CenterShowHorizontalScrollView;
import com.velvenia.dolphinhouse.utils.SpUtils2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import dolphin.backend.DolphinBackend;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;

import static com.velvenia.dolphinhouse.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine / settings / login / phone binding jobs (A1–A11 of the jobs survey). */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    @Before
    public void setUp() {
        AppTestSupport.startApp();
        DolphinBackend.reset();
    }

    private static void click(Activity activity, int id) {
        AppTestSupport.tap(activity.findViewById(id));
        AppTestSupport.settle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A1: the Mine tab shows the signed-in user's centre and goods to guess; its header opens personal information, a service Settings. */
    @Test
    public void mineTabShowsTheUserCentre() {
        AppTestSupport.signIn();
        SpUtils2.putString(AppConstants.nickedName, "小海豚");
        MainActivity main = AppTestSupport.launch(MainActivity.class, new Intent());
        click(main, R.id.rl_home_my);
        assertEquals("小海豚", text(main, R.id.tv_name));
        assertEquals("非会员", text(main, R.id.tv_user_level));
        assertEquals("开通星月坊会员享8大权益", text(main, R.id.tv_mine_huiyuan_content));
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the shell opened while starting
        }
        assertTrue(((RecyclerView) main.findViewById(R.id.rv_recommend)).getAdapter().getItemCount() > 0);
        click(main, R.id.rl_head);
        assertEquals(PersonalInformationActivity.class.getName(), AppTestSupport.nextScreen(main));
        RecyclerView services = main.findViewById(R.id.rv_my_service);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < services.getChildCount(); i++) {
            AppTestSupport.tap(services.getChildAt(i).findViewById(R.id.ll_activity_item));
            opened.add(AppTestSupport.nextScreen(main));
        }
        assertTrue(opened.toString(), opened.contains(SettingActivity.class.getName()));
    }

    /** A1: Mine's guess-you-like tabs carry the categories' words; a tab lists the goods of its category. */
    @Test
    public void mineGuessTabsListTheirCategory() {
        AppTestSupport.signIn();
        MainActivity main = AppTestSupport.launch(MainActivity.class, new Intent());
        click(main, R.id.rl_home_my);
        View makeup = ((CenterShowHorizontalScrollView) main.findViewById(R.id.cshs_recommend_tab)).getLinear().getChildAt(1);
        assertEquals("[精致妆容, 彩妆]", texts(makeup).toString());
        AppTestSupport.tap(makeup);
        AppTestSupport.settle();
        List<String> shown = texts(main.findViewById(R.id.rv_recommend));
        assertTrue(shown.toString(), shown.contains("爱丽小屋双头眉笔") && !shown.contains("雪花秀滋盈肌本润颜水"));
    }

    /** A1: the main screen reads the signed-in user's profile from the backend; the Mine tab greets the user by it, not by the name kept before. */
    @Test
    public void mineTabGreetsTheUserTheBackendKnows() {
        AppTestSupport.signIn();
        SpUtils2.putString(AppConstants.nickedName, "旧名字");
        MainActivity main = AppTestSupport.launch(MainActivity.class, new Intent());
        click(main, R.id.rl_home_my);
        assertEquals("小海豚", text(main, R.id.tv_name));
    }

    /** A2: the pending-payment entry opens the H5 order list, which loads at the backend. */
    @Test
    public void orderEntryOpensTheOrderPage() {
        AppTestSupport.signIn();
        MainActivity main = AppTestSupport.launch(MainActivity.class, new Intent());
        click(main, R.id.rl_home_my);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the shell opened while starting
        }
        click(main, R.id.ll_wait_payment);
        Intent orders = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("/dist/myorders?list_type=1", orders.getStringExtra(AppConstants.jumpSite));
        WebActivity web = AppTestSupport.launch(WebActivity.class, orders);
        String url = shadowOf((android.webkit.WebView) web.findViewById(R.id.mwv_web)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(AppConstants.baseUrl) && url.endsWith("/dist/myorders?list_type=1"));
    }

    /** A3: a new nickname is saved at the backend and kept by the app; the screen closes. */
    @Test
    public void personalInformationSavesTheNickname() {
        AppTestSupport.signIn();
        SpUtils2.putString(AppConstants.nickedName, "小海豚");
        SpUtils2.putString(AppConstants.birthday, "1995-06-01");
        SpUtils2.putInt(AppConstants.sex, 2);
        PersonalInformationActivity info = AppTestSupport.launch(PersonalInformationActivity.class, new Intent());
        assertEquals("女", text(info, R.id.tv_sex));
        type(info, R.id.et_user_name, "海豚新名");
        click(info, R.id.iv_save);
        assertTrue(info.isFinishing());
        assertEquals("海豚新名", SpUtils2.getString(AppConstants.nickedName));
    }

    /** A3 checks: no nickname, a nickname over 32, no birthday and no sex each stop the save with their prompt. */
    @Test
    public void personalInformationChecksItsInput() {
        AppTestSupport.signIn();
        PersonalInformationActivity info = AppTestSupport.launch(PersonalInformationActivity.class, new Intent());
        type(info, R.id.et_user_name, "");
        click(info, R.id.iv_save);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        type(info, R.id.et_user_name, "abcdefghijabcdefghijabcdefghij123");
        click(info, R.id.iv_save);
        assertEquals("昵称长度为1-32个字符", ShadowToast.getTextOfLatestToast());
        type(info, R.id.et_user_name, "海豚");
        click(info, R.id.iv_save);
        assertEquals("请选择生日", ShadowToast.getTextOfLatestToast());
        ((TextView) info.findViewById(R.id.tv_birthday)).setText("2000-01-01");
        click(info, R.id.iv_save);
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        assertFalse(info.isFinishing());
    }

    /** A4: settings show the app's version and the masked phone, and open the about page and the phone replacement. */
    @Test
    public void settingsShowPhoneAndOpenRows() throws Exception {
        AppTestSupport.signIn();
        SpUtils2.putString(AppConstants.PHONE, "13800000001");
        SettingActivity settings = AppTestSupport.launch(SettingActivity.class, new Intent());
        assertEquals("138****0001", text(settings, R.id.tv_bind_phone));
        String version = settings.getPackageManager().getPackageInfo(settings.getPackageName(), 0).versionName;
        assertFalse(version.isEmpty());
        assertEquals(version, text(settings, R.id.tv_current_edition));
        click(settings, R.id.ll_about_us);
        Intent about = shadowOf(settings).getNextStartedActivity();
        assertEquals("/dist/about", about.getStringExtra(AppConstants.JUMP_SITE));
        click(settings, R.id.ll_bind_phone);
        assertEquals(ReplacePhoneActivity.class.getName(), AppTestSupport.nextScreen(settings));
        click(settings, R.id.tv_logout);
        assertEquals("", SpUtils2.getString(AppConstants.userIdU));
        assertTrue(settings.isFinishing());
    }

    /** A5: phone and SMS code sign the catalogue's user in; a short code leaves login off; a wrong code is refused; a new phone is sent to bind WeChat. */
    @Test
    public void smsLoginSignsIn() {
        BindPhoneActivity login = AppTestSupport.launch(BindPhoneActivity.class, new Intent().putExtra("type", 0));
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_vercode, "12345");
        assertFalse(login.findViewById(R.id.tv_login).isClickable());
        type(login, R.id.et_vercode, "654321");
        click(login, R.id.tv_login);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", SpUtils2.getString(AppConstants.userIdU));
        // a phone not in the catalogue signs in as a new user with no WeChat: it is sent to bind WeChat
        BindPhoneActivity fresh = AppTestSupport.launch(BindPhoneActivity.class, new Intent().putExtra("type", 0));
        type(fresh, R.id.et_phone, "13900000009");
        type(fresh, R.id.et_vercode, "123456");
        click(fresh, R.id.tv_login);
        Intent next = shadowOf(fresh).peekNextStartedActivity();
        assertEquals(BindWechatActivity.class.getName(), AppTestSupport.nextScreen(fresh));
        assertEquals("13900000009", next.getStringExtra("phoneNumber"));
        assertEquals("", SpUtils2.getString(AppConstants.userIdU));
        SpUtils2.putString(AppConstants.userIdU, "10004"); // the new user's own page (WeChat can't be bound here): no anchor, no 回放 tab
        NewCommunityMeActivity own = AppTestSupport.launch(NewCommunityMeActivity.class, new Intent().putExtra("user_id", "10004"));
        List<String> tabs = texts(own.findViewById(R.id.tl_community_me_top));
        assertTrue(tabs.toString(), tabs.contains("收藏") && !tabs.contains("回放"));
        SpUtils2.putString(AppConstants.userIdU, "");
        type(login, R.id.et_vercode, "123456");
        click(login, R.id.tv_login);
        assertEquals(AppTestSupport.USER_ID, SpUtils2.getString(AppConstants.userIdU));
    }

    /** A6: linking WeChat without WeChat installed only tells the user so. */
    @Test
    public void bindWechatWithoutWechatToasts() {
        BindWechatActivity bind = AppTestSupport.launch(BindWechatActivity.class, new Intent().putExtra("phoneNumber", "13800000001"));
        click(bind, R.id.tv_login_wechart);
        assertEquals("抱歉，您尚未安装微信", ShadowToast.getTextOfLatestToast());
    }

    /** A7: the legacy WeChat login screen without WeChat installed only tells the user so. */
    @Test
    public void legacyLoginWithoutWechatToasts() {
        LoginActivity login = AppTestSupport.launch(LoginActivity.class, new Intent().putExtra(AppConstants.jumpSite, "/dist/index/home"));
        click(login, R.id.iv_login);
        assertEquals("抱歉，您尚未安装微信", ShadowToast.getTextOfLatestToast());
    }

    /** A8: the old phone's SMS code leads to the new-phone screen with the captcha token. */
    @Test
    public void replacePhoneVerifiesTheOldNumber() {
        AppTestSupport.signIn();
        SpUtils2.putString(AppConstants.phone, "13800000001");
        ReplacePhoneActivity replace = AppTestSupport.launch(ReplacePhoneActivity.class, new Intent());
        assertEquals("138****0001", text(replace, R.id.tv_used_phone));
        click(replace, R.id.iv_next);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(replace, R.id.et_verification_code, "123456");
        click(replace, R.id.iv_next);
        Intent next = shadowOf(replace).getNextStartedActivity();
        assertEquals(UnboundActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra("captcha_token") && next.hasExtra("sms_id"));
    }

    /** A9: a new phone with its SMS code is bound and kept by the app. */
    @Test
    public void unboundBindsTheNewPhone() {
        AppTestSupport.signIn();
        UnboundActivity bind = AppTestSupport.launch(UnboundActivity.class, new Intent());
        click(bind, R.id.iv_submission);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.et_phone, "13900000009");
        type(bind, R.id.et_verification_code, "123456");
        click(bind, R.id.iv_submission);
        assertEquals("13900000009", SpUtils2.getString(AppConstants.phone));
        assertTrue(bind.isFinishing());
    }

    /** A10: the older personal centre, shown as a tab, greets the user and shows the member level. */
    @Test
    public void olderPersonalCentreShowsTheUser() {
        AppTestSupport.signIn();
        SpUtils2.putString(AppConstants.nickedName, "小海豚");
        MainActivity main = AppTestSupport.launch(MainActivity.class, new Intent());
        MeFragment me = new MeFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_home_container, me).hide(me).commitNow();
        main.getSupportFragmentManager().beginTransaction().show(me).commitNow();
        AppTestSupport.settle();
        assertEquals("小海豚", ((TextView) me.getView().findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("非会员", ((TextView) me.getView().findViewById(R.id.tv_user_level)).getText().toString());
    }

    /** A11: a reply saying the session ended signs the user out and reopens the main screen, except for the fixed account. */
    @Test
    public void serverLogoutSignsOut() throws Exception {
        Converter<ResponseBody, ?> reader = GsonConverterFactory.create().responseBodyConverter(VerificationCode.class, new Annotation[0], null);
        String ended = "{\"errno\":" + ErrorCode.logout.getErrNo() + ",\"errmsg\":\"请重新登录\",\"data\":{}}";
        SpUtils2.putString(AppConstants.userIdU, AppConstants.fixedNumberId);
        reader.convert(ResponseBody.create(MediaType.parse("application/json"), ended));
        assertEquals(AppConstants.fixedNumberId, SpUtils2.getString(AppConstants.userIdU));
        AppTestSupport.signIn();
        reader.convert(ResponseBody.create(MediaType.parse("application/json"), ended));
        assertEquals("", SpUtils2.getString(AppConstants.userIdU));
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("logout", main.getStringExtra("type"));
    }

    /** A10: the older personal centre's guess-you-like list shows every goods of the page, the last one too. */
    @Test
    public void olderPersonalCentreListsTheLastGoods() {
        RecyclerView goods = olderPersonalCentreRows();
        goods.scrollToPosition(goods.getAdapter().getItemCount() - 1);
        AppTestSupport.settle();
        List<String> shown = texts(goods);
        assertTrue(shown.toString(), shown.contains("悦诗风吟火山泥面膜"));
    }

    /** A10: the older personal centre's top row, given a single banner and no activity picture, still shows the order entries. */
    @Test
    public void olderPersonalCentreTakesASingleBanner() {
        RecyclerView rows = olderPersonalCentreRows();
        ((MeAdapter) rows.getAdapter()).setData(new Gson().fromJson(
                "{\"ad_new\":{\"brander\":[{\"img\":\"/images/catalogue/brand1.png\",\"link_h5\":\"/dist/business\"}]}}",
                MeBean.DataBean.class));
        AppTestSupport.settle();
        assertTrue(rows.getChildAt(0).findViewById(R.id.ll_all_orders).isShown());
    }

    private static RecyclerView olderPersonalCentreRows() {
        AppTestSupport.signIn();
        MainActivity main = AppTestSupport.launch(MainActivity.class, new Intent());
        MeFragment me = new MeFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_home_container, me).hide(me).commitNow();
        main.getSupportFragmentManager().beginTransaction().show(me).commitNow();
        AppTestSupport.settle();
        return me.getView().findViewById(R.id.rv_me);
    }

    /** A10: a guess-you-like tab tapped in the older personal centre while its list still flings is ignored, and no loading dialog stays up over the screen. */
    @Test
    public void olderPersonalCentreTabTapDuringAFlingLeavesNoDialog() {
        RecyclerView goods = olderPersonalCentreRows();
        goods.scrollToPosition(goods.getAdapter().getItemCount() - 1);
        AppTestSupport.settle();
        CenterShowHorizontalScrollView tabs = ((View) goods.getParent()).findViewById(R.id.cshs_me_top);
        goods.fling(0, -3000);
        assertEquals(RecyclerView.SCROLL_STATE_SETTLING, goods.getScrollState());
        AppTestSupport.tap(tabs.getLinear().getChildAt(1));
        AppTestSupport.settle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof LoadingDialog && dialog.isShowing());
        }
    }

    /** A5: the SMS code countdown stops when the login screen closes while it runs. */
    @Test
    public void closingLoginStopsTheCodeCountdown() {
        org.robolectric.android.controller.ActivityController<BindPhoneActivity> screen = org.robolectric.Robolectric
                .buildActivity(BindPhoneActivity.class, new Intent().putExtra("type", 0)).setup();
        AppTestSupport.settle();
        BindPhoneActivity login = screen.get();
        type(login, R.id.et_phone, "13800000001");
        click(login, R.id.vcb_verify_code);
        TextView countdown = login.findViewById(R.id.vcb_verify_code);
        assertTrue(countdown.getText().toString(), countdown.getText().toString().matches("\\d+s"));
        screen.pause().stop().destroy();
        String shown = countdown.getText().toString();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(shown, countdown.getText().toString());
    }
}
