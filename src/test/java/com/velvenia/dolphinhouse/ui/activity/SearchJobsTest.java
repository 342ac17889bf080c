package com.velvenia.dolphinhouse.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velvenia.dolphinhouse.AppTestSupport;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.RecommendedBean;
import com.velvenia.dolphinhouse.ui.adapter.RecommendedSearchAdapter;
import com.velvenia.dolphinhouse.utils.CommonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import dolphin.backend.DolphinBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search jobs (S1–S5 of the jobs survey), each from the screen its caller opens. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    /** Before the first application is made: its API client keeps the address it is built with. */
    @Before
    public void setUp() {
        AppTestSupport.startApp();
    }

    private static TextView shown(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && text.contentEquals(((TextView) view).getText())) {
                return (TextView) view;
            }
        }
        return null;
    }

    private static void clickItem(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        AppTestSupport.tap(view);
        AppTestSupport.settle();
    }

    private static void submit(EditText box, String word) {
        box.setText(word);
        AppTestSupport.settle();
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.settle();
    }

    /** S1: the page shows the hot ranking; a typed word, or a recommended tag, opens the results for that word; an empty box only toasts. */
    @Test
    public void searchLandingOpensResultsForTheTypedWord() {
        SearchActivity search = AppTestSupport.launch(SearchActivity.class, new Intent().putExtra("search", ""));
        EditText box = search.findViewById(R.id.tv_search);
        submit(box, "");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(AppTestSupport.nextScreen(search));

        submit(box, "面膜");
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("面膜", next.getStringExtra("keyword"));
        assertEquals(0, next.getIntExtra("from_type", -1));

        ViewGroup ranking = search.findViewById(R.id.ll_hot_list);
        assertTrue("no hot ranking", ranking.getChildCount() > 0);
        assertEquals("雪花秀滋盈肌本润颜水", ((TextView) ranking.getChildAt(0).findViewById(R.id.tv_hot_name)).getText().toString());

        ViewGroup tags = search.findViewById(R.id.fl_activity_search_ermen);
        assertTrue("no recommended tags", tags.getChildCount() > 0);
        TextView tag = tags.getChildAt(0).findViewById(R.id.tv_layout_search_title);
        AppTestSupport.tap(tag);
        AppTestSupport.settle();
        next = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(tag.getText().toString(), next.getStringExtra("keyword"));
    }

    /** S2: the results show the catalogue's goods for the word, and a result opens its goods page. */
    @Test
    public void searchResultsListTheMatchingGoods() {
        SearchResultActivity results = AppTestSupport.launch(SearchResultActivity.class,
                new Intent().putExtra("from_type", 0).putExtra("keyword", "面膜"));
        TextView item = shown(results, "兰芝水库保湿面膜");
        assertTrue(item != null);
        assertNull(shown(results, "雪花秀滋盈肌本润颜水"));

        clickItem(item);
        Intent next = shadowOf(results).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra(AppConstants.goodsId));
    }

    /** S3: once the app has its command markers, a command inside copied shared text, seen when a screen resumes, shows its dialog and is cleared; so does a live's own share text, its dialog wide enough to show its texts whole. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured with real fonts, so a cut text shows as cut
    public void copiedCommandWordShowsItsGoodsDialog() {
        AppTestSupport.launch(MainActivity.class, new Intent());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "好物分享 ￥HTJ口令8888￥ 打开海豚家看看"));
        SearchActivity screen = AppTestSupport.launch(SearchActivity.class, new Intent().putExtra("search", ""));
        DialogFragment command = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("GoodsCommandDialog");
        assertTrue(command.getDialog().isShowing());
        assertEquals("雪花秀滋盈肌本润颜水", ((TextView) command.getDialog().findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals("", CommonUtils.getClipboardText(screen));
        command.dismiss();
        AppTestSupport.settle();
        clipboard.setPrimaryClip(ClipData.newPlainText("", "复制口令￥HTJ201￥打开海豚家，看冬季护肤专场"));
        screen = AppTestSupport.launch(SearchActivity.class, new Intent().putExtra("search", ""));
        command = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("LiveCommandDialog");
        assertEquals("冬季护肤专场", ((TextView) command.getDialog().findViewById(R.id.tv_live_info)).getText().toString());
        // the dialog is wide enough to show the live's title, its anchor's name and the go button whole
        for (int id : new int[] {R.id.tv_live_info, R.id.tv_user_name, R.id.tv_go_live}) {
            TextView text = command.getDialog().findViewById(id);
            assertTrue(text.getText() + " is not shown", text.isShown() && text.getText().length() > 0);
            assertTrue(text.getText() + " is cut", text.getWidth() - text.getTotalPaddingLeft() - text.getTotalPaddingRight()
                    >= text.getPaint().measureText(text.getText().toString()));
        }
        command.dismiss();
        AppTestSupport.settle();
    }

    /** S2 rule: after a sort the brand entry still opens the brand panel, and a brand narrows the results. */
    @Test
    public void brandPanelOpensAfterASort() {
        SearchResultActivity results = AppTestSupport.launch(SearchResultActivity.class,
                new Intent().putExtra("from_type", 0).putExtra("keyword", "面膜"));
        AppTestSupport.tap(results.findViewById(R.id.rl_search_result_sales_volume));
        AppTestSupport.settle();
        View panel = results.findViewById(R.id.brand_dialogview);
        assertTrue(!panel.isShown());
        AppTestSupport.tap(results.findViewById(R.id.rl_search_result_brand));
        AppTestSupport.settle();
        assertTrue("the brand panel is not shown", panel.isShown());
        TextView brand = shown(results, "兰芝");
        AppTestSupport.tap(brand);
        AppTestSupport.settle();
        assertEquals("兰芝", ((TextView) results.findViewById(R.id.tv_search_result_brand)).getText().toString());
        assertTrue(shown(results, "兰芝水库保湿面膜") != null);
        assertNull(shown(results, "悦诗风吟火山泥面膜"));
    }

    /** S4: a buyer-centre search opens its results for that buyer, which list the matching goods. */
    @Test
    public void buyerSearchListsTheMatchingGoods() {
        BuyerSearchActivity search = AppTestSupport.launch(BuyerSearchActivity.class,
                new Intent().putExtra("center_user_id", "10002"));
        AppTestSupport.tap(search.findViewById(R.id.tv_search));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        AppTestSupport.settle();

        ((EditText) search.findViewById(R.id.et_search)).setText("眉笔");
        AppTestSupport.tap(search.findViewById(R.id.tv_search));
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals("10002", next.getStringExtra("center_user_id"));
        assertEquals("眉笔", next.getStringExtra("wd"));

        BuyerSearchResultActivity results = AppTestSupport.launch(BuyerSearchResultActivity.class, next);
        assertTrue(shown(results, "爱丽小屋双头眉笔") != null);
        assertNull(shown(results, "兰芝水库保湿面膜"));
    }

    /** S5: a community search fills the notes tab and the users tab; an empty word only toasts. */
    @Test
    public void communitySearchShowsNotesAndUsers() {
        RecommendSearchActivity search = AppTestSupport.launch(RecommendSearchActivity.class, new Intent());
        EditText box = search.findViewById(R.id.et_commend_search);
        submit(box, "");
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());

        submit(box, "美妆达人");
        assertTrue(shown(search, "冬天干皮救星，这瓶水真的好用") != null);
        assertNull(shown(search, "开箱：一周的快递"));
        ((android.support.v4.view.ViewPager) search.findViewById(R.id.vp_viewpager)).setCurrentItem(1);
        AppTestSupport.settle();
        assertTrue(shown(search, "美妆达人Lily") != null);
        assertTrue(shown(search, "互相关注") != null); // Lily and the user follow each other
    }

    /** S1 rules: a command word shows its goods dialog (leading to the coupon page) instead of results; a plain word (even one of the command's goods) opens results and is kept in history. */
    @Test
    public void commandWordShowsItsGoodsAndPlainWordsAreRemembered() {
        AppTestSupport.signIn();
        SearchActivity search = AppTestSupport.launch(SearchActivity.class, new Intent());
        submit(search.findViewById(R.id.tv_search), "￥HTJ口令8888￥");
        DialogFragment command = (DialogFragment) search.getSupportFragmentManager().findFragmentByTag("GoodsCommandDialog");
        assertEquals("雪花秀滋盈肌本润颜水", ((TextView) command.getView().findViewById(R.id.tv_goods_name)).getText().toString());
        assertNull(AppTestSupport.nextScreen(search));
        AppTestSupport.tap(command.getView().findViewById(R.id.tv_go_coupon));
        AppTestSupport.settle();
        Intent coupon = shadowOf(search).getNextStartedActivity();
        assertTrue(coupon.getStringExtra(AppConstants.jumpSite).startsWith("/dist/singlecouponpage?goods_id=101"));

        submit(search.findViewById(R.id.tv_search), "雪花秀");
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("雪花秀", results.getStringExtra("keyword"));
        SearchActivity again = AppTestSupport.launch(SearchActivity.class, new Intent());
        ViewGroup history = again.findViewById(R.id.fl_activity_search_lishi);
        assertEquals("雪花秀", ((TextView) history.getChildAt(0)).getText().toString());
    }

    /** S2 rule: a result goes to the cart through the SKU choice, and the cart badge counts it. */
    @Test
    public void resultAddedToCartIsCounted() {
        DolphinBackend.reset();
        AppTestSupport.signIn();
        SearchResultActivity results = AppTestSupport.launch(SearchResultActivity.class,
                new Intent().putExtra("from_type", 0).putExtra("keyword", "火山泥"));
        AppTestSupport.tap(results.findViewById(R.id.iv_add_cart));
        AppTestSupport.settle();
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_goods_details_ok));
        AppTestSupport.settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", ((TextView) results.findViewById(R.id.tv_shopping_num)).getText().toString());
    }

    /** S4 rule: a buyer-centre search without hits (a word no goods shows, though the records' field names hold it) says so. */
    @Test
    public void buyerSearchWithoutHitsSaysSo() {
        AppTestSupport.launch(BuyerSearchResultActivity.class,
                new Intent().putExtra("center_user_id", "10002").putExtra("wd", "goods"));
        assertEquals("搜索不到该商品", ShadowToast.getTextOfLatestToast());
    }

    /** S5: a community search with a blank box only toasts: no loading dialog stays up and no blank word is kept in history. */
    @Test
    public void blankCommunitySearchLeavesNoDialogNorHistory() {
        RecommendSearchActivity search = AppTestSupport.launch(RecommendSearchActivity.class, new Intent());
        submit(search.findViewById(R.id.et_commend_search), "  ");
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", com.velvenia.dolphinhouse.utils.SpUtils2.getString(AppConstants.searchCommunityHistory));
    }

    /** S5: a community search result whose picture reports a width of 0 still shows its card. */
    @Test
    public void communityResultWithZeroPictureWidthShows() {
        RecommendedBean.DataBean.ListBean post = new Gson().fromJson("{\"title\":\"零宽图片笔记\",\"liked\":\"0\",\"like_num\":\"3\","
                + "\"pic_size\":{\"width\":\"0\",\"height\":\"800\"},\"user_info\":{\"nicked_name\":\"小海豚\"}}", RecommendedBean.DataBean.ListBean.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new RecommendedSearchAdapter(host, new ArrayList<>(Collections.singletonList(post))));
        host.setContentView(list);
        AppTestSupport.settle();
        assertTrue(AppTestSupport.texts(list).toString(), AppTestSupport.texts(list).contains("零宽图片笔记"));
    }

    /** S3 rule: a command looked up or answered after its screen was left shows its dialog when the screen is back. */
    @Test
    public void commandAnsweredAfterLeavingShowsOnReturn() {
        AppTestSupport.launch(MainActivity.class, new Intent());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "好物分享 ￥HTJ口令8888￥ 打开海豚家看看"));
        org.robolectric.android.controller.ActivityController<SearchActivity> controller =
                Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("search", "")).setup();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        controller.pause().saveInstanceState(new android.os.Bundle()).stop();
        AppTestSupport.settle();
        // left again before the lookup's second has passed
        controller.restart().resume().pause().saveInstanceState(new android.os.Bundle()).stop();
        AppTestSupport.settle();
        controller.restart().resume();
        AppTestSupport.settle();
        DialogFragment command = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("GoodsCommandDialog");
        assertTrue(command.getDialog().isShowing());
        assertEquals("", CommonUtils.getClipboardText(controller.get()));
        command.dismiss();
        AppTestSupport.settle();
    }

    /** S1 rule: a search page recreated (turned, say) while a command word's goods dialog shows closes that dialog instead of crashing. */
    @Test
    public void commandDialogClosesWhenThePageIsRecreated() {
        org.robolectric.android.controller.ActivityController<SearchActivity> controller =
                Robolectric.buildActivity(SearchActivity.class, new Intent()).setup();
        AppTestSupport.settle();
        submit(controller.get().findViewById(R.id.tv_search), "￥HTJ口令8888￥");
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("GoodsCommandDialog") != null);
        android.os.Bundle state = new android.os.Bundle();
        controller.saveInstanceState(state).pause().stop().destroy();
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class, new Intent()).setup(state).get();
        AppTestSupport.settle();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("GoodsCommandDialog"));
    }
}
