package com.velvenia.dolphinhouse.ui.fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.velvenia.dolphinhouse.AppTestSupport;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.ui.activity.MainActivity;
import com.velvenia.dolphinhouse.ui.activity.WXWebActivity;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.view.MyWebView;
import com.velvenia.dolphinhouse.utils.SpUtils2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import dolphin.backend.DolphinBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The member / VIP and payment jobs (P1–P7 of the jobs survey). */
@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest {

    @Before
    public void setUp() {
        AppTestSupport.startApp();
        DolphinBackend.reset();
        AppTestSupport.signIn();
    }

    /**
     * Lets the network answers in while frames come at a device's pace: the non-member card
     * re-lays itself out on every layout pass, so frames without a pace never settle.
     */
    private static void answer() {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static MainActivity memberTab() {
        MainActivity main = AppTestSupport.launch(MainActivity.class, new Intent());
        AppTestSupport.tap(main.findViewById(R.id.rl_home_member));
        answer();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the shell opened while starting
        }
        return main;
    }

    private static Fragment memberPage(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MemberFragment) {
                return f.getChildFragmentManager().findFragmentById(R.id.fl_main_member);
            }
        }
        return null;
    }

    /** The first shown text of the views with this id under root that starts with prefix, or null. */
    private static String shownText(View root, int id, String prefix) {
        if (root.getId() == id && root instanceof TextView && root.isShown()
                && ((TextView) root).getText().toString().startsWith(prefix) && ((TextView) root).length() > prefix.length()) {
            return ((TextView) root).getText().toString();
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            String text = shownText(((ViewGroup) root).getChildAt(i), id, prefix);
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    private static void installAlipay() {
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
    }

    /** P1: the member tab asks the backend and shows the non-member page for the catalogue's user. */
    @Test
    public void memberTabShowsTheNonMemberPage() {
        MainActivity main = memberTab();
        assertTrue(String.valueOf(memberPage(main)), memberPage(main) instanceof MemberNoFragment);
    }

    /** P2: the non-member page draws its half-price rows with their saving, and its buy button opens the annual-card purchase page. */
    @Test
    public void nonMemberPageOpensTheCardPurchase() {
        MainActivity main = memberTab();
        Fragment page = memberPage(main);
        RecyclerView goods = page.getView().findViewById(R.id.rv_recommend);
        assertTrue(goods.getAdapter().getItemCount() > 0);
        assertNotNull(shownText(page.getView(), R.id.tv_item_member_no_banjia_sheng, "开通会员，此商品省"));
        ((AppBarLayout) page.getView().findViewById(R.id.appbar)).setExpanded(false, false);
        answer();
        AppTestSupport.tap(page.getView().findViewById(R.id.tv_member_no_kthy));
        Intent buy = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("/dist/memberbuy?type=0", buy.getStringExtra(AppConstants.jumpSite));
    }

    /** P3: an active member's page (as the member tab shows it) lists goods in each of its three tabs. */
    @Test
    public void memberPageListsRecommendedGoods() {
        MainActivity main = AppTestSupport.launch(MainActivity.class, new Intent());
        MemberOkFragment page = memberOkPage(main);
        RecyclerView list = page.getView().findViewById(R.id.rv_member_ok);
        int[] tabs = {R.id.rl_member_ok_rg, R.id.rl_member_ok_zk, R.id.rl_member_ok_pj};
        int[] names = {R.id.tv_item_member_ok_rg_name, R.id.tv_item_member_ok_rg_name, R.id.tv_item_member_ok_pj_name};
        for (int i = 0; i < tabs.length; i++) {
            list.scrollToPosition(1);
            answer();
            AppTestSupport.tap(page.getView().findViewById(tabs[i]));
            answer();
            list.scrollToPosition(3);
            answer();
            assertNotNull("tab " + i, shownText(page.getView(), names[i], ""));
        }
    }

    /** P4: the cashier's Alipay request without Alipay tells the user; with it, the unpaid answer fails the page's order. */
    @Test
    public void cashierAlipayStaysUnpaid() {
        WebActivity web = AppTestSupport.launch(WebActivity.class, new Intent().putExtra(AppConstants.jumpSite, "/dist/orderconfirm"));
        MyWebView page = web.findViewById(R.id.mwv_web);
        page.dispatchUrl(AppConstants.APP_SCHEME + "?action=8&data=" + Uri.encode("order_id=9001"));
        AppTestSupport.settle();
        assertEquals("请下载支付宝客户端支付", ShadowToast.getTextOfLatestToast());
        installAlipay();
        page.dispatchUrl(AppConstants.APP_SCHEME + "?action=8&data=" + Uri.encode("order_id=9001"));
        AppTestSupport.settle();
        assertEquals("javascript:payFailed()", shadowOf((WebView) page).getLastLoadedUrl());
    }

    /** P5: a membership payment asked for from the member centre is answered unpaid. */
    @Test
    public void memberCentrePaymentStaysUnpaid() {
        SpUtils2.putString(AppConstants.isMemberVc, "1");
        MainActivity main = memberTab();
        MyWebView page = main.findViewById(R.id.webview);
        page.dispatchUrl(AppConstants.APP_SCHEME + "?action=3&data=" + Uri.encode("{\"appid\":\"wx\",\"prepayid\":\"p1\"}"));
        answer();
        assertEquals("抱歉，您尚未安装微信", ShadowToast.getTextOfLatestToast());
        installAlipay();
        page.dispatchUrl(AppConstants.APP_SCHEME + "?action=8&data=" + Uri.encode("order_id=9002"));
        answer();
        assertEquals("javascript:payFailed()", shadowOf((WebView) page).getLastLoadedUrl());
    }

    /** P6: the WeChat H5 pay page loads and hands the weixin:// pay link to WeChat. */
    @Test
    public void wechatPayPageHandsOverToWechat() {
        String url = AppConstants.baseUrl + "dist/wxpay?order_id=9003";
        WXWebActivity pay = AppTestSupport.launch(WXWebActivity.class, new Intent().putExtra(AppConstants.EXTRA_URL, url));
        WebView view = pay.findViewById(R.id.mwv_web);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "weixin://wap/pay?prepayid=p1");
        Intent wechat = shadowOf(pay).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, wechat.getAction());
        assertEquals("weixin://wap/pay?prepayid=p1", wechat.getDataString());
    }

    /** P7: the wallet counters of the Mine tab open the balance and coin-shop pages. */
    @Test
    public void walletEntriesOpenTheirPages() {
        MainActivity main = AppTestSupport.launch(MainActivity.class, new Intent());
        AppTestSupport.tap(main.findViewById(R.id.rl_home_my));
        AppTestSupport.settle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the shell opened while starting
        }
        AppTestSupport.tap(main.findViewById(R.id.ll_me_balance));
        AppTestSupport.settle();
        assertEquals("/dist/mybalance", shadowOf(main).getNextStartedActivity().getStringExtra(AppConstants.jumpSite));
        AppTestSupport.tap(main.findViewById(R.id.ll_me_jindou));
        AppTestSupport.settle();
        assertEquals("/dist/coinshop", shadowOf(main).getNextStartedActivity().getStringExtra(AppConstants.jumpSite));
    }

    /** The member centre takes a membership change (bus action 9) that comes while it is in the background, without crashing. */
    @Test
    public void memberCentreTakesAChangeInTheBackground() {
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(e -> { // what would end the app, from this screen (not from an earlier test's shell)
            if (android.util.Log.getStackTraceString(e).contains("MembershipCenterActivity")) crashes.add(e);
        });
        try {
            org.robolectric.android.controller.ActivityController<com.velvenia.dolphinhouse.ui.activity.MembershipCenterActivity> centre =
                    org.robolectric.Robolectric.buildActivity(com.velvenia.dolphinhouse.ui.activity.MembershipCenterActivity.class).setup();
            AppTestSupport.settle();
            centre.pause().stop().saveInstanceState(new Bundle());
            com.velvenia.dolphinhouse.entity.RxBusBean change = new com.velvenia.dolphinhouse.entity.RxBusBean();
            change.setAction(9);
            com.velvenia.dolphinhouse.utils.RxBus.post(change);
            AppTestSupport.settle();
            assertTrue(crashes.toString(), crashes.isEmpty());
            assertNotNull(centre.get().getSupportFragmentManager().findFragmentById(R.id.fl_main_member).getArguments().getString("memberData"));
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null);
        }
    }

    /** P3: a review on the member page shows the reviewer's words as written, not as a price. */
    @Test
    public void memberReviewShowsTheCommentAsWritten() {
        MainActivity main = AppTestSupport.launch(MainActivity.class, new Intent());
        MemberOkFragment page = memberOkPage(main);
        RecyclerView list = page.getView().findViewById(R.id.rv_member_ok);
        list.scrollToPosition(1);
        answer();
        AppTestSupport.tap(page.getView().findViewById(R.id.rl_member_ok_pj));
        answer();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        answer();
        String comment = com.velvenia.dolphinhouse.api.RemoteApi.getMemberOkPJ("/memberugc?vue=true&cur_page=1&page_size=20")
                .blockingFirst().getData().getGoods_list().get(0).getComment();
        TextView shown = list.findViewById(R.id.tv_item_member_ok_pj_pl);
        assertNotNull(shown);
        assertEquals(comment, shown.getText().toString());
    }

    /** An active member's page, as the member tab shows it, with its first answers in. */
    private MemberOkFragment memberOkPage(MainActivity main) {
        return memberPage(main, new MemberOkFragment(), "{\"errno\":0,\"data\":{\"member_id\":\"5001\",\"member_info\":{\"type\":\"4\",\"status\":\"1\",\"member_level\":\"10\",\"member_score\":\"120\",\"left_time\":\"200\"}}}");
    }

    /** Shows the member tab's page for a member answer, as the member tab hands it on, with its first answers in. */
    private <T extends Fragment> T memberPage(MainActivity main, T page, String memberData) {
        Bundle args = new Bundle();
        args.putString("memberData", memberData);
        page.setArguments(args);
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fl_home_container, page).commitNow();
        answer();
        return page;
    }

    /** P1: a member answer without its data object shows the non-member card, as the member tab does for it. */
    @Test
    public void memberAnswerWithoutDataShowsTheNonMemberCard() {
        MainActivity main = AppTestSupport.launch(MainActivity.class, new Intent());
        MemberNoFragment page = memberPage(main, new MemberNoFragment(), "{\"errno\":0}");
        assertEquals("开会员领好礼", ((TextView) page.getView().findViewById(R.id.iv_member_no_a_ka_title)).getText().toString());
    }

    /** P5: a payment asked for while the member tab is hidden behind another tab is not started by the member tab. */
    @Test
    public void hiddenMemberTabStartsNoPayment() {
        MainActivity main = memberTab();
        WebView page = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MemberFragment) {
                page = f.getView().findViewById(R.id.webview);
            }
        }
        AppTestSupport.tap(main.findViewById(R.id.rl_home_home));
        answer();
        installAlipay();
        com.velvenia.dolphinhouse.entity.RxBusBean pay = new com.velvenia.dolphinhouse.entity.RxBusBean();
        pay.setAction(8);
        pay.setAliPay("order_id=9004");
        com.velvenia.dolphinhouse.utils.RxBus.post(pay);
        answer();
        org.junit.Assert.assertNotEquals("javascript:payFailed()", shadowOf(page).getLastLoadedUrl());
    }

    /** P2: recommendation goods handed to the non-member page show as rows below its fixed rows. */
    @Test
    public void nonMemberPageShowsRecommendationRows() {
        MainActivity main = AppTestSupport.launch(MainActivity.class, new Intent());
        MemberNoFragment page = memberPage(main, new MemberNoFragment(), "{\"errno\":0}");
        java.util.List<Object> goods = new java.util.ArrayList<>();
        goods.add(new com.google.gson.Gson().fromJson("{\"name\":\"推荐好物\",\"logo_url\":\"a.png\",\"china_vip_price\":\"8\",\"china_goods_price\":\"10\"}",
                com.velvenia.dolphinhouse.entity.HomeLikeInfoBean.DataBean.ListBean.class));
        page.memberAdapter.setTjItems(goods);
        page.rv_member_no.scrollToPosition(9);
        answer();
        assertNotNull(shownText(page.getView(), R.id.tv_item_sekill_like_info_name, "推荐"));
    }
}
