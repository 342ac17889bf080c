package com.velvenia.dolphinhouse.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velvenia.dolphinhouse.AppTestSupport;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.dialog.PrivacyProtocolDialog;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HomeBean;
import com.velvenia.dolphinhouse.entity.HomeCPWBean;
import com.velvenia.dolphinhouse.ui.adapter.HomeLikeInfoAdapterE;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.activity.LivePlayActivity;
import com.velvenia.dolphinhouse.ui.activity.MainActivity;
import com.velvenia.dolphinhouse.ui.activity.OneThousandThousandShortVideoPlayerActivity;
import com.velvenia.dolphinhouse.ui.activity.OnlyGoodsCouponActivity;
import com.velvenia.dolphinhouse.ui.activity.SearchActivity;
import com.velvenia.dolphinhouse.ui.activity.StartActivity;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.activity.XinRenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;


import dolphin.backend.DolphinBackend;

import static com.velvenia.dolphinhouse.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
// a phone's screen: what lies below it is reached by scrolling, as a user does
@Config(qualifiers = "w360dp-h640dp")
public class HomeJobsTest {

    @Before
    public void setUp() {
        AppTestSupport.startApp();
        DolphinBackend.reset();
        AppTestSupport.signIn();
    }

    /** H1: the first Home page shows the catalogue's goods, live entry and new-user tiles; tiles A and B and the live card open their pages. */
    @Test
    public void homeFeedShowsGoodsAndOpensTile() {
        MainActivity main = openMain();
        Fragment page = homePage(main, 0);
        assertTrue(page instanceof HomeAHomeFragment);
        List<String> shown = read(page.getView());
        assertTrue(shown.toString(), shown.contains("冬季护肤专场") && shown.contains("悦诗风吟薄荷洗发水"));
        Intent next = click(main, page.getView(), R.id.rl_laoren_item_a, null);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("首页_新人专区", next.getStringExtra(AppConstants.pageRout));
        assertTrue(next.getStringExtra(AppConstants.jumpSite), next.getStringExtra(AppConstants.jumpSite).endsWith("/dist/welfare?goods_id=101"));
        layout(main.getWindow().getDecorView());
        Intent second = click(main, page.getView(), R.id.rl_laoren_item_b, null);
        assertTrue("tile B has no width", page.getView().findViewById(R.id.rl_laoren_item_b).getWidth() > 0);
        assertTrue(second.getStringExtra(AppConstants.jumpSite), second.getStringExtra(AppConstants.jumpSite).endsWith("/dist/welfare?goods_id=102"));
        layout(main.getWindow().getDecorView());
        Intent live = click(main, page.getView(), R.id.cv_one, "冬季护肤专场");
        assertEquals(LivePlayActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("首页", live.getStringExtra("p_from"));
        assertTrue(live.getStringExtra("stream"), !TextUtils.isEmpty(live.getStringExtra("live_id")) && !TextUtils.isEmpty(live.getStringExtra("stream")));
    }

    /** H1 harmless check: opened with no network, Home warns and offers the pull-to-retry page. */
    @Test
    public void homeOfflineWarns() {
        android.net.ConnectivityManager network = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        MainActivity main = AppTestSupport.launch(MainActivity.class, new Intent());
        assertTrue(ShadowToast.showedToast("网络异常，请检查网络"));
        assertEquals(View.VISIBLE, home(main).getView().findViewById(R.id.srl_refresh_nonet).getVisibility());
    }

    /** H2: the home index's operation board shows as a popup; tapping its image opens the board's link. */
    @Test
    public void operationBoardOpensItsLink() {
        MainActivity main = openMain();
        AppTestSupport.settle();
        Dialog board = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(board), board instanceof com.velvenia.dolphinhouse.ui.dialog.OperationDialog && board.isShowing());
        layout(board.getWindow().getDecorView());
        opened(main);
        tap(board.findViewById(R.id.sdv_item_home_branch_top));
        AppTestSupport.settle();
        assertTrue(!board.isShowing());
        Intent next = opened(main);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
    }

    /** H7: the search bar opens the search with the hint word, the category icon the H5 category page. */
    @Test
    public void headerOpensSearchAndCategories() {
        MainActivity main = openMain();
        HomeFragment home = home(main);
        String hint = ((TextView) home.getView().findViewById(R.id.tv_search)).getText().toString();
        assertTrue("no hint word", !hint.isEmpty());
        opened(main);
        tap(home.getView().findViewById(R.id.ll_search));
        Intent search = opened(main);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(hint, search.getStringExtra("search"));
        AppTestSupport.settle();
        tap(home.getView().findViewById(R.id.ll_invalid));
        AppTestSupport.settle();
        Intent web = opened(main);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("/dist/assort", web.getStringExtra(AppConstants.jumpSite));
        tap(home.getView().findViewById(R.id.rl_home_jindou));
        AppTestSupport.settle();
        assertEquals("/dist/playgoldenbeans", opened(main).getStringExtra(AppConstants.jumpSite));
    }

    /** H3: new arrivals list the catalogue's goods; the filter drawer takes at most five brands. */
    @Test
    public void newArrivalsFilterTakesAtMostFiveBrands() {
        MainActivity main = openMain();
        Fragment page = homePage(main, 1);
        assertTrue(page instanceof HomeANewFragment);
        assertTrue(read(page.getView()).toString(), read(page.getView()).contains("新品雪花秀滋盈肌本润颜水"));
        tap(page.getView().findViewById(R.id.rl_new_goods_screen));
        AppTestSupport.settle();
        Dialog drawer = ShadowDialog.getLatestDialog();
        assertTrue(drawer.isShowing());
        layout(drawer.getWindow().getDecorView());
        RecyclerView brands = drawer.findViewById(R.id.rv_new_goods_brand);
        for (String brand : new String[]{"雪花秀", "兰芝", "悦诗风吟", "爱丽小屋", "后", "梦妆"}) {
            TextView chip = label(brands, brand);
            assertTrue(brand + " in " + texts(brands), chip != null);
            tap(chip);
            AppTestSupport.settle();
            layout(drawer.getWindow().getDecorView());
        }
        assertEquals("只能选择五种品牌", ShadowToast.getTextOfLatestToast());
    }

    /** H3 rule: confirming one brand in the filter drawer reloads the list with that brand's goods only. */
    @Test
    public void newArrivalsBrandFilterNarrowsList() {
        MainActivity main = openMain();
        Fragment page = homePage(main, 1);
        Dialog drawer = filterByBrand(main, page, "兰芝");
        assertTrue(!drawer.isShowing());
        List<String> shown = read(page.getView());
        assertTrue(shown.toString(), shown.contains("新品兰芝水库保湿面膜") && shown.contains("新品兰芝唇部睡眠面膜"));
        assertTrue(shown.toString(), !shown.contains("新品雪花秀滋盈肌本润颜水"));
    }

    /** H4: the limited-quantity page lists goods; a tile opens the goods detail with its ids. */
    @Test
    public void limitedGoodsOpenDetail() {
        MainActivity main = openMain();
        Fragment page = homePage(main, 2);
        assertTrue(page instanceof HomeALimitFragment);
        Intent next = click(main, page.getView(), R.id.ll_item_home_limit, "兰芝水库保湿面膜");
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra(AppConstants.goodsId));
        assertEquals("1021", next.getStringExtra(AppConstants.skuId));
    }

    /** H5: the clearance page lists goods; a tile opens its H5 clearance detail. */
    @Test
    public void clearanceOpensH5Detail() {
        MainActivity main = openMain();
        Fragment page = homePage(main, 3);
        assertTrue(page instanceof HomeAClearanceFragment);
        Intent next = click(main, page.getView(), R.id.ll_item_home_clearance, "兰芝水库保湿面膜");
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/dist/clear/clearancedetail?clearance_id=402", next.getStringExtra(AppConstants.jumpSite));
    }

    /** H6: a Home tab whose key is an H5 page shows that page from the server in its web view. */
    @Test
    public void webTabLoadsItsPage() {
        MainActivity main = openMain();
        Fragment page = homePage(main, 4);
        assertTrue(page instanceof HomeAXiaoYangFragment);
        WebView web = find(page.getView(), WebView.class);
        assertEquals(AppConstants.baseUrl + "/dist/singlepage", shadowOf(web).getLastLoadedUrl());
        assertTrue("the page has no room on the screen", web.getGlobalVisibleRect(new Rect()));
    }

    /** H10: off Wi-Fi the advert video waits for a tap and warns about mobile data. */
    @Test
    public void videoAdvertWarnsOffWifi() {
        OneThousandThousandShortVideoPlayerActivity player = AppTestSupport.launch(OneThousandThousandShortVideoPlayerActivity.class,
                new Intent().putExtra("url", AppConstants.baseUrl + "video/ad1.mp4").putExtra("img", AppConstants.baseUrl + "images/catalogue/goods1.png"));
        assertEquals("当前为非WIFI环境，请注意流量消耗", ShadowToast.getTextOfLatestToast());
        View play = player.findViewById(R.id.iv_short_vide_play);
        assertEquals(View.VISIBLE, play.getVisibility());
        tap(play);
        AppTestSupport.settle();
        assertEquals(View.GONE, play.getVisibility());
        tap(player.findViewById(R.id.iv_close_short_video));
        AppTestSupport.settle();
        assertTrue(player.isFinishing());
    }

    /** H11: the coupon-goods page shows the goods; claiming the coupon goes on to the goods detail. */
    @Test
    public void couponGoodsClaimOpensDetail() {
        OnlyGoodsCouponActivity page = AppTestSupport.launch(OnlyGoodsCouponActivity.class,
                new Intent().putExtra("id", "101").putExtra("share_user_id", ""));
        View root = page.getWindow().getDecorView();
        layout(root);
        List<String> shown = read(root);
        assertTrue(shown.toString(), shown.contains("雪花秀滋盈肌本润颜水"));
        tap(root.findViewById(R.id.ll_get_coupon));
        AppTestSupport.settle();
        assertEquals("领券成功正在跳转商品详情页..", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(root, true).contains("已领取"));
        Intent next = opened(page);
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra(AppConstants.goodsId));
    }

    /** H12: the orphan new-user page, opened by name, lists the new-user goods. */
    @Test
    public void newUserGoodsListed() {
        XinRenActivity page = AppTestSupport.launch(XinRenActivity.class, new Intent());
        View root = page.getWindow().getDecorView();
        layout(root);
        List<String> shown = read(root);
        assertTrue(shown.toString(), shown.contains("原价:239.00"));
    }

    /** H8: the Discover shopping lists show hot goods and articles; a rebate tile opens its coupon-goods page. */
    @Test
    public void discoverListsOpenCouponGoods() {
        MainActivity main = openMain();
        opened(main);
        tap(main.findViewById(R.id.rl_home_discover));
        AppTestSupport.settle();
        Intent kol = opened(main);
        if (kol != null && com.velvenia.dolphinhouse.ui.activity.KolRecommendedActivity.class.getName().equals(kol.getComponent().getClassName())) {
            // the first visit shows the suggested users; the user skips them
            Activity page = AppTestSupport.launch(com.velvenia.dolphinhouse.ui.activity.KolRecommendedActivity.class, kol);
            tap(page.findViewById(R.id.tv_jump));
            AppTestSupport.settle();
        }
        Fragment discover = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DiscoverFragment) {
                discover = f;
            }
        }
        View bar = discover.getView();
        tap(bar.findViewById(R.id.rl_discover_dy));
        AppTestSupport.settle();
        layout(main.getWindow().getDecorView());
        assertTrue(read(shown(discover, DiscoverADouYinFragment.class)).toString(), read(shown(discover, DiscoverADouYinFragment.class)).contains("爆款兰芝水库保湿面膜"));
        tap(bar.findViewById(R.id.rl_discover_zc));
        AppTestSupport.settle();
        layout(main.getWindow().getDecorView());
        List<String> articles = read(shown(discover, DiscoverASeedingFragment.class));
        assertTrue(articles.toString(), articles.contains("冬天干皮救星，这瓶水真的好用"));
        tap(bar.findViewById(R.id.rl_discover_fxx));
        AppTestSupport.settle();
        layout(main.getWindow().getDecorView());
        Intent next = click(main, shown(discover, DiscoverAFaXianFragment.class), R.id.ll_item_rebate_goods, "兰芝水库保湿面膜");
        assertEquals(OnlyGoodsCouponActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("id"));
    }

    /** H9: a "guess you like" grid (here the coupon page's) shows goods; a tile opens its goods detail. */
    @Test
    public void guessYouLikeOpensDetail() {
        OnlyGoodsCouponActivity page = AppTestSupport.launch(OnlyGoodsCouponActivity.class,
                new Intent().putExtra("id", "101").putExtra("share_user_id", ""));
        layout(page.getWindow().getDecorView());
        Intent next = click(page, page.findViewById(R.id.rv_recommend), R.id.ll_like_info, "兰芝水库保湿面膜");
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra(AppConstants.goodsId));
    }

    /** D3: the home feed's 今日必拼 row lists the group-buy goods; a tile opens its group's page. */
    @Test
    public void fightGroupTileOpensItsGroup() {
        MainActivity main = openMain();
        Fragment page = homePage(main, 0);
        RecyclerView groups = null;
        for (View v : seek(page.getView(), R.id.rv_home_yi_yuan)) {
            groups = (RecyclerView) v;
        }
        assertTrue(texts(page.getView()).toString(), groups != null && groups.getChildCount() > 0);
        Intent next = click(main, groups.getChildAt(0), R.id.sdv_item_yi_yuan, null);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra(AppConstants.jumpSite), next.getStringExtra(AppConstants.jumpSite).matches("/dist/fightgroup/details\\?fight_goods_id=[1-9]\\d*"));
    }

    /** D4: an upcoming flash sale takes a reminder; the row comes back reminded and says so when tapped again. */
    @Test
    public void flashSaleReminderIsKept() {
        MainActivity main = openMain();
        Fragment page = homePage(main, 0);
        int cards = seek(page.getView(), R.id.tv_item_action).size();
        assertTrue(texts(page.getView()).toString(), cards > 0);
        for (int i = 0; i < cards; i++) {
            ShadowToast.reset();
            tap(flashSale(page, i));
            AppTestSupport.settle();
            layout(main.getWindow().getDecorView());
            if (ShadowToast.getLatestToast() == null && opened(main) == null) {
                tap(flashSale(page, i));
                assertEquals("已开启提醒，记得准时开抢哦", ShadowToast.getTextOfLatestToast());
                return;
            }
        }
        throw new AssertionError("no upcoming flash sale");
    }

    /** H2: with notifications off, a reminder for an upcoming flash sale asks to turn them on and opens the settings. */
    @Test
    public void pushPromptOpensNotificationSettings() {
        MainActivity main = openMain();
        shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        Fragment page = homePage(main, 0);
        DialogFragment prompt = null;
        int cards = seek(page.getView(), R.id.tv_item_action).size();
        for (int i = 0; prompt == null && i < cards; i++) {
            tap(flashSale(page, i));
            AppTestSupport.settle();
            prompt = (DialogFragment) home(main).getChildFragmentManager().findFragmentByTag("PushDialog");
            layout(main.getWindow().getDecorView());
        }
        assertTrue("no push prompt", prompt != null && prompt.getDialog().isShowing());
        layout(prompt.getDialog().getWindow().getDecorView());
        opened(main); // the goods the other cards opened
        tap(prompt.getView().findViewById(R.id.tv_dialog_action));
        AppTestSupport.settle();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    /** H9: the home grid carries the catalogue's adverts; the picture opens its page, the video its player. */
    @Test
    public void advertTilesOpenPageAndPlayer() {
        MainActivity main = openMain();
        Fragment page = homePage(main, 0);
        readOn(main, page);
        RecyclerView list = page.getView().findViewById(R.id.rv_home_home);
        List<String> screens = new ArrayList<>();
        Set<Integer> tapped = new HashSet<>();
        rewound(list);
        do {
            for (int c = 0; c < list.getChildCount(); c++) {
                View picture = list.getChildAt(c).findViewById(R.id.iv_pic);
                if (picture != null && ((View) picture.getParent()).hasOnClickListeners() && picture.getGlobalVisibleRect(new Rect())
                        && tapped.add(list.getChildAdapterPosition(list.getChildAt(c)))) {
                    opened(main);
                    tap((View) picture.getParent());
                    AppTestSupport.settle();
                    Intent next = opened(main);
                    screens.add(next.getComponent().getClassName() + " " + next.getStringExtra(AppConstants.jumpSite) + " " + next.getStringExtra("url"));
                }
            }
        } while (scrollOn(list));
        assertTrue(screens.toString(), screens.stream().anyMatch(s -> s.matches(Pattern.quote(WebActivity.class.getName()) + " /dist/.+ null")));
        assertTrue(screens.toString(), screens.stream().anyMatch(s -> s.matches(Pattern.quote(OneThousandThousandShortVideoPlayerActivity.class.getName()) + " null http.+\\.mp4")));
    }

    /** Scrolls the home list to its end and pulls it up there, as a user reads on, so it loads its further sections. */
    private static void readOn(MainActivity main, Fragment page) {
        RecyclerView list = page.getView().findViewById(R.id.rv_home_home);
        View pull = (View) list.getParent();
        for (int round = 0; round < 3; round++) {
            for (int i = 0; i < 40 && list.canScrollVertically(1); i++) {
                list.scrollBy(0, 400);
            }
            AppTestSupport.settle();
            long t = SystemClock.uptimeMillis();
            float x = pull.getWidth() / 2f;
            float y = pull.getHeight() - 1;
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= 10; i++) {
                pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x, y - 30 * i, 0));
            }
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - 300, 0));
            AppTestSupport.settle();
        }
        layout(main.getWindow().getDecorView());
    }

    /** The tapped card of the flash-sale row at index i. */
    private static View flashSale(Fragment page, int i) {
        View card = views(page.getView(), R.id.tv_item_action).get(i);
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        return card;
    }

    /** The views of that id under root, scrolling its list on from the top until some are on the screen. */
    private static List<View> seek(View root, int id) {
        RecyclerView list = rewound(root);
        List<View> found = views(root, id);
        for (int i = 0; i < 60 && found.isEmpty() && scrollOn(list); i++) {
            found = views(root, id);
        }
        return found;
    }

    /** The views of that id on the screen. */
    private static List<View> views(View v, int id) {
        List<View> out = new ArrayList<>();
        if (v.getId() == id && v.isShown() && v.getGlobalVisibleRect(new Rect())) {
            out.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(views(((ViewGroup) v).getChildAt(i), id));
        }
        return out;
    }

    private static View shown(Fragment parent, Class<? extends Fragment> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static MainActivity openMain() {
        Activity start = AppTestSupport.launch(StartActivity.class, new Intent());
        for (Dialog notice : ShadowDialog.getShownDialogs()) {
            if (notice instanceof PrivacyProtocolDialog && notice.isShowing()) {
                tap(notice.findViewById(R.id.tv_iknow));
                AppTestSupport.settle();
            }
        }
        return AppTestSupport.launch(MainActivity.class, shadowOf(start).getNextStartedActivity());
    }

    /** Confirms one brand in the new-arrivals filter drawer and returns the drawer. */
    private static Dialog filterByBrand(MainActivity main, Fragment page, String brand) {
        tap(page.getView().findViewById(R.id.rl_new_goods_screen));
        AppTestSupport.settle();
        Dialog drawer = ShadowDialog.getLatestDialog();
        layout(drawer.getWindow().getDecorView());
        tap(label(drawer.findViewById(R.id.rv_new_goods_brand), brand));
        AppTestSupport.settle();
        tap(drawer.findViewById(R.id.tv_new_goods_confirm));
        AppTestSupport.settle();
        layout(main.getWindow().getDecorView());
        return drawer;
    }

    private static HomeFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no Home tab");
    }

    private static Fragment homePage(MainActivity main, int index) {
        HomeFragment home = home(main);
        ViewPager pager = home.getView().findViewById(R.id.vp_home_container);
        pager.setCurrentItem(index);
        AppTestSupport.settle();
        layout(main.getWindow().getDecorView());
        AppTestSupport.settle();
        layout(main.getWindow().getDecorView());
        return home.getChildFragmentManager().getFragments().get(index);
    }

    /** Lets the phone lay the window out and draw it again at its own size; a pager's scroll moves on as it draws. */
    private static void layout(View root) {
        root.requestLayout();
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.getRootView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        }
    }

    /** Taps a view as a user does, who reaches only what the phone's screen shows. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertTrue(view + " is off the screen", view.getGlobalVisibleRect(new Rect()));
        AppTestSupport.tap(view);
    }

    /** The page's list, scrolled back to its top; null when it has none. */
    private static RecyclerView rewound(View root) {
        RecyclerView list = find(root, RecyclerView.class);
        if (list != null) {
            list.scrollToPosition(0);
            layout(root);
        }
        return list;
    }

    /** Scrolls the list half a screen on, as a user reads on; false at its end. */
    private static boolean scrollOn(RecyclerView list) {
        if (list == null || !list.canScrollVertically(1)) {
            return false;
        }
        list.scrollBy(0, list.getHeight() / 2);
        layout(list.getRootView());
        return true;
    }

    /** The texts a user reads on the page, scrolling its list from the top to the end. */
    private static List<String> read(View root) {
        RecyclerView list = rewound(root);
        List<String> out = texts(root, true);
        for (int i = 0; i < 60 && scrollOn(list); i++) {
            out.addAll(texts(root, true));
        }
        AppTestSupport.settle(); // what reading to the end loaded (the next page) lands before the list is rewound
        rewound(root);
        return out;
    }

    /** Taps the tile (the view of that id) that shows the text, and returns the screen it opened. */
    private static Intent click(Activity activity, View root, int tile, String text) {
        RecyclerView list = rewound(root);
        View target = tile(root, tile, text);
        for (int i = 0; i < 60 && target == null && scrollOn(list); i++) {
            target = tile(root, tile, text);
        }
        assertTrue(texts(root).toString(), target != null);
        opened(activity);
        tap(target);
        AppTestSupport.settle();
        Intent next = opened(activity);
        assertTrue("nothing opened", next != null);
        return next;
    }

    private static View tile(View v, int id, String text) {
        if (v.getId() == id && (text == null || label(v, text) != null) && v.getGlobalVisibleRect(new Rect())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = tile(((ViewGroup) v).getChildAt(i), id, text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The screen the activity opened last (system requests aside); forgets the others. */
    private static Intent opened(Activity activity) {
        Intent last = null;
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
            if (i.getComponent() != null) {
                last = i;
            }
        }
        return last;
    }

    private static TextView label(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = label(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** H1: the home feed shows its diskette tiles when the home answer carries no new-user data. */
    @Test
    public void disketteTilesShowWithoutNewUserData() {
        MainActivity main = openMain();
        Fragment page = homePage(main, 0);
        HomeLikeInfoAdapterE feed = (HomeLikeInfoAdapterE) ((RecyclerView) page.getView().findViewById(R.id.rv_home_home)).getAdapter();
        feed.setHomeData(new Gson().fromJson("{\"errno\":0,\"data\":{}}", HomeBean.class));
        feed.setCpwData(new Gson().fromJson("{\"diskettes\":[{\"title\":\"品牌特卖\",\"subtitle\":\"低至五折\"}]}", HomeCPWBean.DataBean.class));
        List<String> shown = read(page.getView());
        assertTrue(shown.toString(), shown.contains("品牌特卖"));
    }

    /** H4, H5: leaving the app while the limited-quantity and clearance pages still load crashes nothing when their answers come. */
    @Test
    public void leavingWhileLimitAndClearanceLoadCrashesNothing() {
        List<Throwable> crashes = new ArrayList<>();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(e -> { // what would end the app, from these pages
            if (android.util.Log.getStackTraceString(e).matches("(?s).*HomeA(Limit|Clearance)Fragment.*")) crashes.add(e);
        });
        try {
            Activity start = AppTestSupport.launch(StartActivity.class, new Intent());
            for (Dialog notice : ShadowDialog.getShownDialogs()) {
                if (notice instanceof PrivacyProtocolDialog && notice.isShowing()) {
                    tap(notice.findViewById(R.id.tv_iknow));
                    AppTestSupport.settle();
                }
            }
            org.robolectric.android.controller.ActivityController<MainActivity> app =
                    org.robolectric.Robolectric.buildActivity(MainActivity.class, shadowOf(start).getNextStartedActivity()).setup();
            AppTestSupport.settle();
            ViewPager pager = home(app.get()).getView().findViewById(R.id.vp_home_container);
            pager.setCurrentItem(2);
            pager.setCurrentItem(3);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // both pages ask for their goods
            app.pause().stop().destroy();
            AppTestSupport.settle();
            assertTrue(crashes.toString(), crashes.isEmpty());
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null);
        }
    }

    /** H3 rule: a brand with no new goods shows the first page of the recommended goods in their place. */
    @Test
    public void newArrivalsWithoutGoodsRecommend() {
        MainActivity main = openMain();
        Fragment page = homePage(main, 1);
        filterByBrand(main, page, "梦妆");
        List<String> shown = read(page.getView());
        assertTrue(shown.toString(), !shown.contains("新品雪花秀滋盈肌本润颜水") && shown.contains("雪花秀滋盈肌本润颜水"));
    }

    /** H3 rule: the price sort tab reloads the new arrivals, and the loading notice it shows goes away. */
    @Test
    public void newArrivalsPriceSortReloads() {
        MainActivity main = openMain();
        Fragment page = homePage(main, 1);
        tap(page.getView().findViewById(R.id.rl_new_goods_price));
        AppTestSupport.settle();
        assertTrue("the loading notice stays", !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(read(page.getView()).contains("新品雪花秀滋盈肌本润颜水"));
    }
}
