package com.velvenia.dolphinhouse.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.velvenia.dolphinhouse.AppTestSupport;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web page jobs (W1–W4 of the jobs survey), from WebActivity as its callers open it. */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {

    /** Before the first application is made: its API client keeps the address it is built with. */
    @Before
    public void setUp() {
        AppTestSupport.startApp();
        AppTestSupport.signIn();
    }

    private static WebActivity open(String path) {
        return AppTestSupport.launch(WebActivity.class, new Intent().putExtra(AppConstants.jumpSite, path));
    }

    /** What the page's script calls on the bridge the screen gave it. */
    private static void pageCalls(WebView view, String json) throws Exception {
        Object bridge = shadowOf(view).getJavascriptInterface("AndroidJs");
        Method fun = bridge.getClass().getMethod("webViewFun", String.class);
        fun.setAccessible(true);
        fun.invoke(bridge, json);
        AppTestSupport.settle();
    }

    /** W1: the page opens at the backend's H5 address; offline, a retry only toasts. */
    @Test
    public void webPageLoadsTheGivenPath() {
        WebActivity web = open("/dist/couponlist");
        String url = shadowOf((WebView) web.findViewById(R.id.mwv_web)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(AppConstants.baseUrl));
        assertEquals("/dist/couponlist", Uri.parse(url).getPath());

        shadowOf((ConnectivityManager) web.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        web.refreshClick();
        assertEquals("网络异常，请检查网络", ShadowToast.getTextOfLatestToast());
    }

    /** W2: the page's bridge opens a goods page and a new web page with what the page sent. */
    @Test
    public void pageBridgeOpensGoodsAndPages() throws Exception {
        WebActivity web = open("/dist/activity");
        pageCalls(web.findViewById(R.id.mwv_web), "{\"type\":\"goodsDetail\",\"data\":{\"goods_id\":\"101\",\"act_id\":\"0\",\"p_form\":\"h5\",\"sku_id\":\"1011\",\"page_source\":\"活动页\"}}");
        Intent goods = shadowOf(web).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("101", goods.getStringExtra(AppConstants.goodsId));
        assertEquals("1011", goods.getStringExtra(AppConstants.skuId));

        pageCalls(web.findViewById(R.id.mwv_web), "{\"type\":\"openNewVC\",\"data\":{\"url\":\"/dist/hotsell\",\"page_source\":\"活动页\"}}");
        Intent page = shadowOf(web).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("/dist/hotsell", page.getStringExtra(AppConstants.jumpSite));
    }

    /** W2: a page's call in the app's scheme reaches the app: the member centre opens in its place. */
    @Test
    public void appSchemeCallOpensTheMemberCentre() {
        WebActivity web = open("/dist/activity");
        WebView view = web.findViewById(R.id.mwv_web);
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "htjapp://app?action=9");
        AppTestSupport.settle();
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/dist/membercenter", next.getStringExtra(AppConstants.jumpSite));
        assertTrue(web.isFinishing());
    }

    /** W2: a picture the page asks for is uploaded, and the page hears the stored file's address. */
    @Test
    public void pagePictureUploadCallsThePageBack() throws Exception {
        WebActivity web = open("/dist/refund");
        WebView view = web.findViewById(R.id.mwv_web);
        pageCalls(view, "{\"type\":\"imgUpload\",\"data\":{\"percent\":0.5}}");
        Intent pick = shadowOf(web).getNextStartedActivityForResult().intent;
        File photo = new File(web.getCacheDir(), "photo.png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(web).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppTestSupport.settle();
        String call = shadowOf(view).getLastLoadedUrl();
        assertTrue(call, call.startsWith("javascript:imgListFun(\"" + AppConstants.baseUrl + "/images/upload/") && call.endsWith(",\")"));
    }

    /** W2 rule: the page's try-on call opens the try-on with the goods' SKU list, which it can read. */
    @Test
    public void pageTryOnCallHandsOverTheSkuList() throws Exception {
        WebActivity web = open("/dist/goodsdetail?goods_id=106");
        pageCalls(web.findViewById(R.id.mwv_web), "{\"type\":\"changing_outfits\",\"data\":{\"goods_id\":\"106\",\"act_id\":\"0\",\"p_form\":\"h5\",\"sku_list\":[{\"sku_id\":\"1061\"},{\"sku_id\":\"1062\"}]}}");
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(TryMakeupActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("106", next.getStringExtra("ARGS_ID"));
        assertEquals(2, ((List<?>) next.getSerializableExtra("ARGS_SKU_LIST")).size());
        TryMakeupActivity tryOn = AppTestSupport.launch(TryMakeupActivity.class, next);
        assertEquals(View.VISIBLE, tryOn.findViewById(R.id.fl_laoding).getVisibility());
    }

    /** W3: a page asking for the map while location is off shows the GPS prompt. */
    @Test
    public void mapRequestWithLocationOffShowsTheGpsPrompt() throws Exception {
        WebActivity web = open("/dist/addressedit");
        shadowOf((LocationManager) web.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        pageCalls(web.findViewById(R.id.mwv_web), "{\"type\":\"openMap\",\"data\":{}}");
        DialogFragment gps = (DialogFragment) web.getSupportFragmentManager().findFragmentByTag("LocalGPSDialog");
        assertTrue(gps.getDialog().isShowing());
    }

    /** W4: the member centre's embedded page (H5 member centre) opens a goods page through its bridge. */
    @Test
    public void embeddedPageOpensGoodsFromANativeScreen() throws Exception {
        MainActivity main = AppTestSupport.launch(MainActivity.class, new Intent());
        SpUtils2.putString(AppConstants.isMemberVc, "1");
        AppTestSupport.tap(main.findViewById(R.id.rl_home_member));
        AppTestSupport.settle();
        WebView page = main.findViewById(R.id.webview);
        assertEquals("/dist/membercenter", Uri.parse(shadowOf(page).getLastLoadedUrl()).getPath());
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the shell opened while starting
        }
        pageCalls(page, "{\"type\":\"goodsDetail\",\"data\":{\"goods_id\":\"103\",\"act_id\":\"0\",\"p_form\":\"member\",\"sku_id\":\"1031\",\"page_source\":\"会员中心\"}}");
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("103", goods.getStringExtra(AppConstants.EXTRA_GOODS_ID));
    }

    /** W5: WeChat's pay result reaches the open page: a failed one as payFailed(), code 0 as paySuccess(). */
    @Test
    public void weChatPayResultReachesThePage() {
        WebView page = open("/dist/order/pay").findViewById(R.id.mwv_web);
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("javascript:payFailed()", shadowOf(page).getLastLoadedUrl());
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        assertEquals("javascript:paySuccess()", shadowOf(page).getLastLoadedUrl());
    }

    /** Opens the app's pay result screen as WeChat does, with a pay response of that code. */
    private static void weChatAnswers(int code) {
        PayResp resp = new PayResp();
        resp.errCode = code;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=" + AppConstants.wxAppId;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        AppTestSupport.launch(WXPayEntryActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** W2: the menu icon the page showed still opens after a later call that sent no data (a location request). */
    @Test
    public void rightMenuOpensAfterACallWithoutData() throws Exception {
        WebActivity web = open("/dist/couponlist");
        WebView view = web.findViewById(R.id.mwv_web);
        pageCalls(view, "{\"type\":\"naviRightItem\",\"data\":{\"isShow\":\"1\"}}");
        pageCalls(view, "{\"type\":\"getlocation\"}");
        AppTestSupport.tap(web.findViewById(R.id.iv_right_action));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        assertEquals(View.GONE, menu.getContentView().findViewById(R.id.tv_instructions).getVisibility());
    }

    /** W2: two pictures picked at once are uploaded once each, and the page hears their two addresses. */
    @Test
    public void twoPicturesAreUploadedOnceEach() throws Exception {
        WebActivity web = open("/dist/refund");
        WebView view = web.findViewById(R.id.mwv_web);
        pageCalls(view, "{\"type\":\"imgUpload\",\"data\":{\"percent\":0.5}}");
        Intent pick = shadowOf(web).getNextStartedActivityForResult().intent;
        ClipData picked = null;
        for (String name : new String[]{"one.png", "two.png"}) {
            File photo = new File(web.getCacheDir(), name);
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            if (picked == null) {
                picked = ClipData.newRawUri("", Uri.fromFile(photo));
            } else {
                picked.addItem(new ClipData.Item(Uri.fromFile(photo)));
            }
        }
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(web).receiveResult(pick, Activity.RESULT_OK, result);
        AppTestSupport.settle();
        String call = shadowOf(view).getLastLoadedUrl();
        assertEquals(call, 2, call.replaceAll("^javascript:imgListFun\\(\"|,?\"\\)$", "").split(",").length);
    }

    /** W5: with one instalment plan, a tap on an empty plan box keeps the pay sheet, and the plan chosen reaches the page. */
    @Test
    public void paySheetWithOneInstalmentPlan() throws Exception {
        WebActivity web = open("/dist/orderconfirm");
        WebView view = web.findViewById(R.id.mwv_web);
        pageCalls(view, "{\"type\":\"Staging\",\"data\":{\"hb_fq_num\":\"3\",\"hb_fq_info\":[{\"hb_fq_num\":\"3\",\"hb_fq_each_price\":\"92.37\",\"hb_each_service_fee\":\"1.20\"}]}}");
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "htjapp://app?action=7&text=goods");
        AppTestSupport.settle();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppTestSupport.tap(sheet.findViewById(R.id.ll_dialog_pay_fenqi_6));
        AppTestSupport.tap(sheet.findViewById(R.id.tv_dialog_pay_ok));
        assertEquals("javascript:ns_pay(4,3)", shadowOf(view).getLastLoadedUrl());
    }

    /** W5: the friend-pay row names its way on the pay button and shows no amount the sheet was never given. */
    @Test
    public void friendPayButtonShowsNoFixedAmount() throws Exception {
        WebView view = open("/dist/orderconfirm").findViewById(R.id.mwv_web);
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "htjapp://app?action=7&text=goods");
        AppTestSupport.settle();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppTestSupport.tap(sheet.findViewById(R.id.ll_dialog_pay_wx_friend));
        assertEquals("微信好友代付", ((android.widget.TextView) sheet.findViewById(R.id.tv_dialog_pay_ok)).getText().toString());
    }
}
