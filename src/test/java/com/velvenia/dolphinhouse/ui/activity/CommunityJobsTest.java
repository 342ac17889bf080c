package com.velvenia.dolphinhouse.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.velvenia.dolphinhouse.AppTestSupport;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.CommentReplyListBean;
import com.velvenia.dolphinhouse.entity.FilterBean;
import com.velvenia.dolphinhouse.entity.RecommendedBean;
import com.velvenia.dolphinhouse.ui.adapter.CommentAdapter;
import com.velvenia.dolphinhouse.ui.dialog.ReleaseCompleteDialog;
import com.velvenia.dolphinhouse.ui.dialog.ReportDialog;
import com.velvenia.dolphinhouse.ui.dialog.ShareDialog;
import com.velvenia.dolphinhouse.ui.fragment.DiscoverARecommendedFragment;
import com.velvenia.dolphinhouse.ui.fragment.FollowFragment;
import com.velvenia.dolphinhouse.ui.fragment.TopicDetailListFragment;
import com.velvenia.dolphinhouse.ui.fragment.TopicListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Scanner;

import dolphin.backend.DolphinBackend;

import static com.velvenia.dolphinhouse.AppTestSupport.texts;
import static com.velvenia.dolphinhouse.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The community jobs (K1–K16 of the jobs survey): feed, post detail, publishing, topics, search. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {

    @Before
    public void setUp() {
        AppTestSupport.startApp();
        AppTestSupport.signIn();
        DolphinBackend.reset();
    }

    private static String backend(String path) {
        try (Scanner in = new Scanner(new URL(DolphinBackend.start() + path).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The note card (feed or profile) whose title is the text. */
    private static View card(View root, String text) {
        View v = find(root, text);
        assertNotNull(text + " is not shown", v);
        while (v.getId() != R.id.ll_item_member_ok_pj_item) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static String screen(Activity activity) {
        return texts(activity.getWindow().getDecorView()).toString();
    }

    private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The Discover tab as a user reaches it: the KOL page the app opens first is skipped. */
    private static MainActivity openDiscover() {
        MainActivity main = AppTestSupport.launch(MainActivity.class, new Intent());
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the shell opened while starting (permission requests, …)
        }
        tap(main.findViewById(R.id.rl_home_discover));
        AppTestSupport.settle();
        Intent kol = shadowOf(main).getNextStartedActivity();
        if (kol != null && KolRecommendedActivity.class.getName().equals(kol.getComponent().getClassName())) {
            KolRecommendedActivity page = AppTestSupport.launch(KolRecommendedActivity.class, kol);
            tap(page.findViewById(R.id.tv_jump));
            AppTestSupport.settle();
        }
        return main;
    }

    /** The feed's list, scrolled through as a user reads it; answers every text it showed. */
    private static List<String> readFeed(MainActivity main) {
        DiscoverARecommendedFragment feed = fragment(main.getSupportFragmentManager(), DiscoverARecommendedFragment.class);
        assertNotNull("the feed is not shown", feed);
        return read(feed.getView().findViewById(R.id.rv_home_home));
    }

    /** The texts a list shows while it is scrolled through. */
    private static List<String> read(RecyclerView list) {
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppTestSupport.settle();
            seen.addAll(texts(list));
        }
        return seen;
    }

    /** A picture of the given size in the gallery, as the system picker hands it over. */
    private static Uri photo(String name, int width, int height) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " was not opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return AppTestSupport.launch(type, intent);
    }

    /** The card's picture keeps the proportions of the picture the note was published with. */
    private static void assertPictureHeightIsHalfItsWidth(View card) {
        ViewGroup.LayoutParams picture = card.findViewById(R.id.sdv_item_member_ok_pj_good).getLayoutParams();
        assertTrue(picture.width + "x" + picture.height, picture.width > 0 && Math.abs(2 * picture.height - picture.width) <= 2);
    }

    /** K1: the Discover tab's feed shows every post of its answer; a note opens its detail with its id. */
    @Test
    public void feedShowsEveryPostAndOpensANote() {
        MainActivity main = openDiscover();
        List<String> shown = readFeed(main);
        RecommendedBean answer = RemoteApi.getRecommended("/community/main/list?vue=true&cur_page=1&page_size=20").blockingFirst();
        assertTrue(answer.getData().getList().size() > 1);
        for (RecommendedBean.DataBean.ListBean post : answer.getData().getList()) {
            assertTrue(post.getTitle() + " not in " + shown, shown.contains(post.getTitle()));
        }

        tap(card(main.getWindow().getDecorView(), answer.getData().getList().get(answer.getData().getList().size() - 1).getTitle()));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RecommendedDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(answer.getData().getList().get(answer.getData().getList().size() - 1).getCommunity_id(), next.getStringExtra("id"));
    }

    /** K2: the follow tab of Discover lists the posts of followed users. */
    @Test
    public void followTabListsPostsOfFollowedUsers() {
        MainActivity main = openDiscover();
        tap(main.findViewById(R.id.rl_discover_follow));
        AppTestSupport.settle();
        String shown = screen(main);
        assertTrue(shown, shown.contains("冬天干皮救星，这瓶水真的好用"));
        assertFalse(shown, shown.contains("开箱：一周的快递"));
    }

    /** K3: the Discover tab first offers recommended users; following the checked ones ends the offer. */
    @Test
    public void kolOnboardingFollowsTheCheckedUsersOnce() {
        MainActivity main = AppTestSupport.launch(MainActivity.class, new Intent());
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the shell opened while starting
        }
        tap(main.findViewById(R.id.rl_home_discover));
        AppTestSupport.settle();
        KolRecommendedActivity page = next(main, KolRecommendedActivity.class);
        View may = find(page.getWindow().getDecorView(), "主播阿May");
        assertNotNull(screen(page), may);
        while (may.getId() != R.id.ll_layout) {
            may = (View) may.getParent();
        }
        tap(may);
        AppTestSupport.settle();
        tap(page.findViewById(R.id.tv_next));
        AppTestSupport.settle();
        assertTrue(page.isFinishing());
        assertTrue(backend("community/main/getattentionlist?vue=true").contains("主播阿May"));

        MainActivity again = AppTestSupport.launch(MainActivity.class, new Intent());
        while (shadowOf(again).getNextStartedActivity() != null) {
            // what the shell opened while starting
        }
        tap(again.findViewById(R.id.rl_home_discover));
        AppTestSupport.settle();
        assertEquals(null, AppTestSupport.nextScreen(again));
        assertNotNull(fragment(again.getSupportFragmentManager(), DiscoverARecommendedFragment.class));
    }

    /** K4: a post opened by id shows its author and text; the author's picture opens the author's page. */
    @Test
    public void postDetailShowsThePostAndItsAuthor() {
        RecommendedDetailsActivity detail = AppTestSupport.launch(RecommendedDetailsActivity.class,
                new Intent().putExtra("id", "701").putExtra("position", 0));
        String shown = screen(detail);
        assertTrue(shown, shown.contains("美妆达人Lily"));
        assertTrue(read(detail.rv_home_home).toString(), read(detail.rv_home_home).contains("冬天干皮救星，这瓶水真的好用"));
        tap(detail.sdv_user_img);
        Intent author = shadowOf(detail).getNextStartedActivity();
        assertEquals(BuyerUserInfoActivity.class.getName(), author.getComponent().getClassName());
        assertEquals("10002", author.getStringExtra("center_user_id"));
    }

    /** K5: liking a post counts it once, keeps it, and hands the position back; a second like is refused. */
    @Test
    public void likingAPostCountsOnce() {
        RecommendedDetailsActivity detail = AppTestSupport.launch(RecommendedDetailsActivity.class,
                new Intent().putExtra("id", "701").putExtra("position", 3));
        tap(detail.findViewById(R.id.iv_recommend_xin));
        AppTestSupport.settle();
        assertEquals("11", ((TextView) detail.findViewById(R.id.tv_xin_num)).getText().toString());
        assertEquals(3, shadowOf(detail).getResultIntent().getIntExtra("zan", -1));
        assertTrue(backend("community/main/info?vue=true&community_id=701").contains("\"liked\":\"1\""));

        tap(detail.findViewById(R.id.iv_recommend_xin));
        assertEquals("您已点过赞了", ShadowToast.getTextOfLatestToast());
    }

    /** K5: the menu of another user's post offers "not interested", which is thanked and keeps the post out of the feed. */
    @Test
    public void postMenuTakesNotInterested() {
        RecommendedDetailsActivity detail = AppTestSupport.launch(RecommendedDetailsActivity.class,
                new Intent().putExtra("id", "701").putExtra("position", 0));
        tap(detail.findViewById(R.id.right));
        assertTrue(detail.findViewById(R.id.ll_layout_share_report).isShown());
        tap(detail.findViewById(R.id.tv_no_interest));
        AppTestSupport.settle();
        assertEquals("感谢反馈 我们将持续优化内容", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.findViewById(R.id.ll_layout_share_report).isShown());
        assertFalse(readFeed(openDiscover()).contains("冬天干皮救星，这瓶水真的好用"));
    }

    /** K6: a comment typed in the post page's own box is sent, shown under the post and counted. */
    @Test
    public void commentBoxOfThePostSendsAndShowsTheComment() {
        RecommendedDetailsActivity detail = AppTestSupport.launch(RecommendedDetailsActivity.class,
                new Intent().putExtra("id", "703").putExtra("position", 0));
        int count = Integer.parseInt(detail.tv_comment_num.getText().toString());
        tap(detail.rl_comment_layout);
        detail.et_recommend_context.setText("已经下单了");
        tap(detail.tv_recommend_fasong);
        AppTestSupport.settle();
        assertEquals("", detail.et_recommend_context.getText().toString());
        assertEquals(String.valueOf(count + 1), detail.tv_comment_num.getText().toString());
        List<String> shown = read(detail.rv_home_home);
        assertTrue(shown.toString(), shown.contains("已经下单了"));
    }

    /** K6: the comment list shows the post's comments; a reply typed under them is posted and shown. */
    @Test
    public void commentListShowsCommentsAndTakesAReply() {
        CommentListActivity list = AppTestSupport.launch(CommentListActivity.class,
                new Intent().putExtra("community_id", "701").putExtra("comment_id", "801").putExtra("position", 0));
        assertTrue(screen(list).contains("求链接！"));
        tap(list.findViewById(R.id.tv_recommend_context));
        ((EditText) list.findViewById(R.id.et_recommend_context)).setText("同求链接");
        tap(list.findViewById(R.id.tv_recommend_fasong));
        AppTestSupport.settle();
        String shown = screen(list);
        assertTrue(shown, shown.contains("同求链接"));
    }

    /** K7: sharing to WeChat sends the post's link with its title. */
    @Test
    public void sharingAPostSendsItsLink() throws Exception {
        RecommendedDetailsActivity detail = AppTestSupport.launch(RecommendedDetailsActivity.class,
                new Intent().putExtra("id", "701").putExtra("position", 0));
        tap(detail.findViewById(R.id.iv_recommended_fx));
        AppTestSupport.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ShareDialog && sheet.isShowing());
        tap(sheet.findViewById(R.id.ll_dialog_share_wxhy));
        AppTestSupport.settle();
        assertFalse(sheet.isShowing());

        Field sharedField = ShareAction.class.getDeclaredField("shared");
        sharedField.setAccessible(true);
        List<?> shared = (List<?>) sharedField.get(null);
        Object share = shared.get(shared.size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN, field(share, ShareAction.class, "platform"));
        Object web = field(share, ShareAction.class, "media");
        assertTrue(web instanceof UMWeb);
        assertTrue((String) field(web, web.getClass().getSuperclass(), "url"), ((String) field(web, web.getClass().getSuperclass(), "url")).endsWith("community_id=701"));
        assertEquals("冬天干皮救星，这瓶水真的好用", field(web, web.getClass().getSuperclass(), "title"));
    }

    private static Object field(Object of, Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(of);
    }

    /** K8: a post is reported with one of the catalogue's reasons; the report is kept and confirmed. */
    @Test
    public void reportingAPostOffersTheReasons() throws Exception {
        RecommendedDetailsActivity detail = AppTestSupport.launch(RecommendedDetailsActivity.class,
                new Intent().putExtra("id", "701").putExtra("position", 0));
        View report = null;
        RecyclerView content = detail.findViewById(R.id.rv_home_home);
        content.scrollToPosition(1);
        AppTestSupport.settle();
        for (int i = 0; i < content.getChildCount() && report == null; i++) {
            report = content.getChildAt(i).findViewById(R.id.iv_report);
        }
        assertNotNull(report);
        tap(report);
        AppTestSupport.settle();
        ReportDialog dialog = (ReportDialog) detail.getSupportFragmentManager().findFragmentByTag("ReportDialog");
        JsonArray reasons = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/dolphin/backend/catalogue.json")),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("report_reasons");
        List<String> offered = new ArrayList<>(new LinkedHashSet<>(read(dialog.getView().findViewById(R.id.rv_report_list))));
        offered.removeIf(String::isEmpty);
        assertEquals(reasons.size(), offered.size());
        for (int i = 0; i < reasons.size(); i++) {
            assertEquals(reasons.get(i).getAsString(), offered.get(i));
        }
        ((RecyclerView) dialog.getView().findViewById(R.id.rv_report_list)).scrollToPosition(0);
        AppTestSupport.settle();
        View reason = find(dialog.getView(), offered.get(0));
        while (reason.getId() != R.id.rl_layout) {
            reason = (View) reason.getParent();
        }
        tap(reason);
        ReportContentActivity form = next(detail, ReportContentActivity.class);
        assertEquals(offered.get(0), ((TextView) form.findViewById(R.id.tv_report_type)).getText().toString());
        ((EditText) form.findViewById(R.id.et_community_release_content)).setText("虚假宣传");
        tap(form.findViewById(R.id.iv_release));
        AppTestSupport.settle();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    /**
     * K9: a picked picture takes a filter of the strip on its way to the form; the published note
     * reads back in the feed, on its page and in the own profile with its picture's proportions.
     */
    @Test
    public void publishedNoteReadsBackWithItsPicture() throws Exception {
        MainActivity main = openDiscover();
        DiscoverARecommendedFragment feed = fragment(main.getSupportFragmentManager(), DiscoverARecommendedFragment.class);
        tap(feed.getView().findViewById(R.id.iv_community_release));
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo("wide.png", 120, 60)));
        AppTestSupport.settle();

        EditImagePagerActivity filters = next(main, EditImagePagerActivity.class);
        RecyclerView strip = filters.findViewById(R.id.recycler_view);
        assertEquals(filters.getAssets().list("filters").length + 1, strip.getAdapter().getItemCount());
        tap(strip.getChildAt(2).findViewById(R.id.rl_select_layout));
        AppTestSupport.settle();
        assertTrue(strip.getChildAt(2).findViewById(R.id.iv_select).isShown());
        assertFalse(strip.getChildAt(0).findViewById(R.id.iv_select).isShown());
        tap(filters.findViewById(R.id.iv_next));
        CommunityReleaseActivity form = next(filters, CommunityReleaseActivity.class);
        ((EditText) form.findViewById(R.id.et_community_release_title)).setText("面霜开箱");
        ((EditText) form.findViewById(R.id.et_community_release_content)).setText("晒一晒新买的面霜");
        tap(form.findViewById(R.id.iv_release));
        AppTestSupport.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ReleaseCompleteDialog);

        MainActivity reader = openDiscover();
        assertTrue(readFeed(reader).contains("面霜开箱"));
        assertPictureHeightIsHalfItsWidth(card(reader.getWindow().getDecorView(), "面霜开箱"));
        tap(card(reader.getWindow().getDecorView(), "面霜开箱"));
        RecommendedDetailsActivity page = next(reader, RecommendedDetailsActivity.class);
        int pictureArea = page.rv_home_home.getChildAt(0).findViewById(R.id.viewpager).getLayoutParams().height;
        assertEquals(page.getResources().getDisplayMetrics().widthPixels / 2, pictureArea, 1);

        NewCommunityMeActivity me = AppTestSupport.launch(NewCommunityMeActivity.class,
                new Intent().putExtra("user_id", AppTestSupport.USER_ID));
        TabLayout tabs = me.findViewById(R.id.tl_community_me_top);
        tabs.getTabAt(1).select();
        AppTestSupport.settle();
        assertPictureHeightIsHalfItsWidth(card(me.getWindow().getDecorView(), "面霜开箱"));
    }

    /** Taps the row of the picker dialog that shows the text, then confirms the choice. */
    private static void pick(Dialog dialog, String text, int rowId) {
        View row = find(dialog.getWindow().getDecorView(), text);
        assertNotNull(texts(dialog.getWindow().getDecorView()).toString(), row);
        while (row.getId() != rowId) {
            row = (View) row.getParent();
        }
        tap(row);
        tap(dialog.findViewById(R.id.iv_confirm_selection));
    }

    /** K9: the goods and the topic chosen for a new note are the ones its page shows. */
    @Test
    public void newNoteKeepsItsGoodsAndTopics() throws Exception {
        FilterBean picture = new FilterBean();
        picture.setUrl(photo("note.png", 80, 80).getPath());
        ArrayList<FilterBean> pictures = new ArrayList<>();
        pictures.add(picture);
        CommunityReleaseActivity form = AppTestSupport.launch(CommunityReleaseActivity.class,
                new Intent().putParcelableArrayListExtra("selectList", pictures));
        ((EditText) form.findViewById(R.id.et_community_release_title)).setText("面膜和开箱");
        ((EditText) form.findViewById(R.id.et_community_release_content)).setText("只挂一个商品一个话题");
        tap(form.findViewById(R.id.ll_relation_goods));
        AppTestSupport.settle();
        Dialog goods = ShadowDialog.getLatestDialog();
        ((EditText) goods.findViewById(R.id.et_search)).setText("兰芝");
        tap(goods.findViewById(R.id.tv_search));
        AppTestSupport.settle();
        pick(goods, "兰芝水库保湿面膜", R.id.ll_item_search_goods);
        tap(form.findViewById(R.id.ll_relation_topic));
        AppTestSupport.settle();
        Dialog topics = ShadowDialog.getLatestDialog();
        pick(topics, "#好物开箱", R.id.ll_topic_item);
        AppTestSupport.settle();
        tap(form.findViewById(R.id.iv_release));
        AppTestSupport.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ReleaseCompleteDialog);

        String id = RemoteApi.getRecommended("/community/main/list?vue=true&cur_page=1&page_size=20").blockingFirst().getData().getList()
                .stream().filter(p -> "面膜和开箱".equals(p.getTitle())).findFirst().get().getCommunity_id();
        RecommendedDetailsActivity page = AppTestSupport.launch(RecommendedDetailsActivity.class,
                new Intent().putExtra("id", id).putExtra("position", 0));
        List<String> shown = read(page.rv_home_home);
        assertTrue(shown.toString(), shown.contains("兰芝水库保湿面膜") && shown.contains("#好物开箱"));
        assertFalse(shown.toString(), shown.contains("雪花秀滋盈肌本润颜水") || shown.contains("#冬季保湿"));
    }

    /** K9 checks: no title, a title over 15 characters, no body or no picture stop the post. */
    @Test
    public void publishingChecksTitleBodyAndPictures() throws Exception {
        CommunityReleaseActivity release = AppTestSupport.launch(CommunityReleaseActivity.class,
                new Intent().putParcelableArrayListExtra("selectList", new ArrayList<FilterBean>()));
        tap(release.findViewById(R.id.iv_release));
        assertEquals("请添加标题", ShadowToast.getTextOfLatestToast());
        ((EditText) release.findViewById(R.id.et_community_release_title)).setText("这是一个超过十五个字的很长很长的标题");
        assertEquals("标题最多15个字~", ShadowToast.getTextOfLatestToast());

        Thread.sleep(1100);
        AppTestSupport.settle();
        tap(release.findViewById(R.id.iv_release));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        Thread.sleep(1100);
        AppTestSupport.settle();
        ((EditText) release.findViewById(R.id.et_community_release_content)).setText("正文");
        tap(release.findViewById(R.id.iv_release));
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());
    }

    /** K10: editing an own note changes that note; no other note is made. */
    @Test
    public void editingANoteChangesIt() {
        int before = RemoteApi.getRecommended("/community/main/list?vue=true&user_id=10001").blockingFirst().getData().getList().size();
        CommunityEditReleaseActivity edit = AppTestSupport.launch(CommunityEditReleaseActivity.class,
                new Intent().putExtra("community_id", "704"));
        EditText title = edit.findViewById(R.id.et_community_release_title);
        assertEquals("宝宝湿巾横评", title.getText().toString());
        title.setText("湿巾横评二测");
        tap(edit.findViewById(R.id.iv_release));
        AppTestSupport.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ReleaseCompleteDialog);

        List<RecommendedBean.DataBean.ListBean> mine = RemoteApi.getRecommended("/community/main/list?vue=true&user_id=10001")
                .blockingFirst().getData().getList();
        assertEquals(before, mine.size());
        RecommendedBean.DataBean.ListBean edited = mine.stream().filter(p -> "湿巾横评二测".equals(p.getTitle())).findFirst().orElse(null);
        assertNotNull(edited);
        assertEquals("704", edited.getCommunity_id());
        assertFalse(mine.stream().anyMatch(p -> "宝宝湿巾横评".equals(p.getTitle())));
    }

    /** K11: a long press on an own note offers delete; confirming removes it from the list and the backend. */
    @Test
    public void deletingAnOwnNoteRemovesIt() {
        NewCommunityMeActivity me = AppTestSupport.launch(NewCommunityMeActivity.class,
                new Intent().putExtra("user_id", AppTestSupport.USER_ID));
        TabLayout tabs = me.findViewById(R.id.tl_community_me_top);
        tabs.getTabAt(1).select();
        AppTestSupport.settle();
        card(me.getWindow().getDecorView(), "宝宝湿巾横评").performLongClick();
        tap(find(me.getWindow().getDecorView(), "删除"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok));
        AppTestSupport.settle();
        assertFalse(backend("community/main/list?vue=true&user_id=10001").contains("宝宝湿巾横评"));
        assertFalse(screen(me).contains("宝宝湿巾横评"));
    }

    /** K12: the topic page lists the topic's posts. */
    @Test
    public void topicPageListsItsPosts() {
        CommunityTopicActivity topic = AppTestSupport.launch(CommunityTopicActivity.class,
                new Intent().putExtra(AppConstants.topicId, "602"));
        String shown = screen(topic);
        assertTrue(shown, shown.contains("五分钟通勤妆教程") && shown.contains("气垫粉底试色"));
        assertFalse(shown, shown.contains("开箱：一周的快递"));
    }

    /** K13: the contributor ranking ranks the users by their notes; the user's card shows the own notes. */
    @Test
    public void contributorRankingListsUsers() {
        TopicContributeListActivity ranking = AppTestSupport.launch(TopicContributeListActivity.class, new Intent());
        RecyclerView list = ranking.findViewById(R.id.rv_list);
        int last = Integer.MAX_VALUE;
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppTestSupport.settle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            String name = ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
            int notes = notesOf(name);
            assertEquals(String.format("%02d", i), ((TextView) row.findViewById(R.id.tv_index)).getText().toString());
            assertEquals("发布" + notes + "篇笔记", ((TextView) row.findViewById(R.id.tv_subtitle)).getText().toString());
            assertTrue(name + " ranked below fewer notes", notes <= last);
            last = notes;
        }
        assertTrue(last < Integer.MAX_VALUE);
        assertEquals("发布" + notesOf("小海豚") + "篇笔记", ((TextView) ranking.findViewById(R.id.tv_user_subtitle)).getText().toString());
        // 主播阿May (second, a fan of the user) followed from her row: the row shows the state the follow kept
        AppTestSupport.tap(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_focus));
        AppTestSupport.settle();
        assertEquals("互相关注", ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_focus)).getText().toString());
    }

    /** How many notes of the feed the user of that name wrote. */
    private static int notesOf(String name) {
        return (int) RemoteApi.getRecommended("/community/main/list?vue=true&cur_page=1&page_size=50").blockingFirst().getData().getList()
                .stream().filter(p -> name.equals(p.getUser_info().getNicked_name())).count();
    }

    /** K14: the topic list and topic detail fragments, hosted by a screen, list topics and a topic's posts. */
    @Test
    public void topicFragmentsListTopicsAndPosts() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TopicListFragment topics = new TopicListFragment();
        TopicDetailListFragment posts = new TopicDetailListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, topics).commitNow();
        topics.loadTopics("1");
        AppTestSupport.settle();
        String shown = screen(host);
        assertTrue(shown, shown.contains("#冬季保湿"));

        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, posts).commitNow();
        posts.setTopic("601", "#冬季保湿");
        AppTestSupport.settle();
        shown = screen(host);
        assertTrue(shown, shown.contains("冬天干皮救星，这瓶水真的好用"));
    }

    /** K15: the own profile's collection tab lists the collected notes. */
    @Test
    public void collectionTabListsCollectedNotes() {
        NewCommunityMeActivity me = AppTestSupport.launch(NewCommunityMeActivity.class,
                new Intent().putExtra("user_id", AppTestSupport.USER_ID));
        TabLayout tabs = me.findViewById(R.id.tl_community_me_top);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        AppTestSupport.settle();
        String shown = screen(me);
        assertTrue(shown, shown.contains("开箱：一周的快递"));
    }

    /** K2 rule: a user following one author sees that author's posts and, after them, the suggested users. */
    @Test
    public void followTabWithFewPostsShowsThemAndTheSuggestedUsers() {
        backend("community/main/cancelattention?vue=true&attention_user_id=10002");
        backend("community/attention/add?vue=true&attention_user_id=10003");
        MainActivity main = openDiscover();
        tap(main.findViewById(R.id.rl_discover_follow));
        AppTestSupport.settle();
        RecyclerView feed = fragment(main.getSupportFragmentManager(), FollowFragment.class).getView().findViewById(R.id.rv_home_home);
        assertTrue(screen(main), screen(main).contains("开箱：一周的快递"));
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
        AppTestSupport.settle();
        assertTrue(feed.findViewById(R.id.rv_recommended_users).isShown());
    }

    /** K6: the comment list shows the likes the top comment has. */
    @Test
    public void commentListShowsTheTopCommentsLikes() {
        CommentListActivity list = AppTestSupport.launch(CommentListActivity.class,
                new Intent().putExtra("community_id", "701").putExtra("comment_id", "801").putExtra("position", 0));
        TextView likes = ((RecyclerView) list.findViewById(R.id.rv_comment_list)).getChildAt(0).findViewById(R.id.tv_like_num);
        assertTrue(likes.isShown());
        assertEquals("1", likes.getText().toString());
    }

    /** K6: a reply the user deletes, the comment's only one, leaves the comment list. */
    @Test
    public void deletedOnlyReplyLeavesTheCommentList() {
        CommentListActivity list = AppTestSupport.launch(CommentListActivity.class,
                new Intent().putExtra("community_id", "702").putExtra("comment_id", "802").putExtra("position", 0));
        tap(list.findViewById(R.id.tv_recommend_context));
        ((EditText) list.findViewById(R.id.et_recommend_context)).setText("同求链接");
        tap(list.findViewById(R.id.tv_recommend_fasong));
        AppTestSupport.settle();
        assertTrue(screen(list).contains("同求链接"));
        ((RecyclerView) list.findViewById(R.id.rv_comment_list)).getChildAt(1).findViewById(R.id.ll_comment_layout).performLongClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delect_reply));
        AppTestSupport.settle();
        assertFalse(screen(list), screen(list).contains("同求链接"));
    }

    /** K6: the top comment bound into a row that showed the user's own @-reply shows its own text and offers no long press. */
    @Test
    public void topCommentInAReusedReplyRowShowsItsText() {
        CommentListActivity list = AppTestSupport.launch(CommentListActivity.class,
                new Intent().putExtra("community_id", "701").putExtra("comment_id", "801").putExtra("position", 0));
        Gson gson = new Gson();
        List<CommentReplyListBean.DataBean.ListBean> replies = new ArrayList<>();
        replies.add(gson.fromJson("{\"content\":\"同求\",\"is_self\":\"1\",\"reply_type\":\"2\",\"to_nicked_name\":\"小海豚\"}",
                CommentReplyListBean.DataBean.ListBean.class));
        CommentAdapter adapter = new CommentAdapter(list, replies,
                gson.fromJson("{\"content\":\"求链接！\"}", CommentReplyListBean.DataBean.CommentListBean.class));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list.findViewById(R.id.rv_comment_list), 0);
        adapter.onBindViewHolder(row, 1);
        adapter.onBindViewHolder(row, 0);
        TextView text = row.itemView.findViewById(R.id.tv_recommend_pl_context_b);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals("求链接！", text.getText().toString());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.ll_top_at).getVisibility());
        assertFalse(row.itemView.findViewById(R.id.ll_comment_layout).isLongClickable());
    }

    /** K6: a comment with an ampersand or a plus sign is kept whole. */
    @Test
    public void commentWithAmpersandIsKeptWhole() {
        RecommendedDetailsActivity detail = AppTestSupport.launch(RecommendedDetailsActivity.class,
                new Intent().putExtra("id", "703").putExtra("position", 0));
        tap(detail.rl_comment_layout);
        detail.et_recommend_context.setText("补水&保湿 1+1");
        tap(detail.tv_recommend_fasong);
        AppTestSupport.settle();
        List<String> shown = read(detail.rv_home_home);
        assertTrue(shown.toString(), shown.contains("补水&保湿 1+1"));
    }

    /** K1: a topic tile reused after the contribute entry of the Discover feed shows its topic again. */
    @Test
    public void topicTileReusedAfterTheContributeEntryShowsItsTopic() {
        MainActivity main = openDiscover();
        RecyclerView topics = fragment(main.getSupportFragmentManager(), DiscoverARecommendedFragment.class).getView().findViewById(R.id.rv_community_topic_list);
        RecyclerView.Adapter adapter = topics.getAdapter();
        RecyclerView.ViewHolder tile = adapter.onCreateViewHolder(topics, 0);
        adapter.onBindViewHolder(tile, 0);
        adapter.onBindViewHolder(tile, 1);
        assertEquals(View.VISIBLE, tile.itemView.findViewById(R.id.rl_topic).getVisibility());
        assertEquals(View.GONE, tile.itemView.findViewById(R.id.iv_topic_contribute).getVisibility());
    }

    /** K9: a new goods search that finds nothing shows no goods of the search before it. */
    @Test
    public void goodsSearchWithoutMatchesShowsNoEarlierGoods() {
        CommunityReleaseActivity form = AppTestSupport.launch(CommunityReleaseActivity.class,
                new Intent().putParcelableArrayListExtra("selectList", new ArrayList<FilterBean>()));
        tap(form.findViewById(R.id.ll_relation_goods));
        AppTestSupport.settle();
        Dialog goods = ShadowDialog.getLatestDialog();
        ((EditText) goods.findViewById(R.id.et_search)).setText("兰芝");
        tap(goods.findViewById(R.id.tv_search));
        AppTestSupport.settle();
        assertNotNull(find(goods.getWindow().getDecorView(), "兰芝水库保湿面膜"));
        ((EditText) goods.findViewById(R.id.et_search)).setText("没有这种商品");
        tap(goods.findViewById(R.id.tv_search));
        AppTestSupport.settle();
        assertEquals(null, find(goods.getWindow().getDecorView(), "兰芝水库保湿面膜"));
        assertEquals("共搜到0款商品", ((TextView) goods.findViewById(R.id.tv_goods_number)).getText().toString());
    }

    /** K6: after a reply in the all-comments sheet, the next text sent there is a new comment of the post, not another reply. */
    @Test
    public void commentSheetPostsANewCommentAfterAReply() {
        RecommendedDetailsActivity detail = AppTestSupport.launch(RecommendedDetailsActivity.class,
                new Intent().putExtra("id", "701").putExtra("position", 0));
        detail.rv_home_home.scrollToPosition(2);
        AppTestSupport.settle();
        tap(detail.findViewById(R.id.tv_recommend_pl_gd));
        AppTestSupport.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(((RecyclerView) sheet.findViewById(R.id.rv_home_home)).getChildAt(0).findViewById(R.id.ll_comment_layout));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_reply));
        EditText box = sheet.findViewById(R.id.et_recommend_context);
        for (String text : new String[]{"谢谢", "已经下单了"}) {
            box.setText(text);
            tap(sheet.findViewById(R.id.tv_recommend_fasong));
            AppTestSupport.settle();
        }
        RecyclerView rows = sheet.findViewById(R.id.rv_home_home);
        List<String> comments = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            comments.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_recommend_pl_context_b)).getText().toString());
        }
        assertTrue(comments.toString(), comments.contains("已经下单了") && !comments.contains("谢谢"));
    }

    /** K1: leaving the app while the Discover tab still waits for its live state and messages crashes nothing when they come. */
    @Test
    public void leavingDiscoverWhileItLoadsCrashesNothing() {
        List<Throwable> crashes = new ArrayList<>();
        io.reactivex.schedulers.TestScheduler held = new io.reactivex.schedulers.TestScheduler();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(e -> { // what would end the app, from this page
            if (android.util.Log.getStackTraceString(e).contains(".DiscoverFragment")) crashes.add(e);
        });
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> held); // the answers wait until the app is left
        try {
            org.robolectric.android.controller.ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
            AppTestSupport.settle();
            tap(app.get().findViewById(R.id.rl_home_discover));
            AppTestSupport.settle();
            assertNotNull(app.get().findViewById(R.id.iv_reddian));
            app.pause().stop().destroy();
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(null);
            held.triggerActions();
            AppTestSupport.settle();
            assertTrue(crashes.toString(), crashes.isEmpty());
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(null);
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null);
        }
    }

    /** K10: goods taken out in the goods dialog leave the edited note's goods row. */
    @Test
    public void goodsTakenOutInTheDialogLeaveTheEditedNote() {
        CommunityEditReleaseActivity edit = AppTestSupport.launch(CommunityEditReleaseActivity.class,
                new Intent().putExtra("community_id", "704"));
        RecyclerView goods = edit.findViewById(R.id.rv_relation_goods);
        assertEquals(1, goods.getAdapter().getItemCount());
        tap(edit.findViewById(R.id.ll_relation_goods));
        AppTestSupport.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(((RecyclerView) dialog.findViewById(R.id.rv_add_goods)).getChildAt(0).findViewById(R.id.iv_delete_picuture));
        tap(dialog.findViewById(R.id.iv_confirm_selection));
        AppTestSupport.settle();
        assertEquals(0, goods.getAdapter().getItemCount());
    }

    /** K9, K10: the pictures a new intent brings are the ones the new and the edited note show. */
    @Test
    public void notesShowThePicturesOfANewIntent() throws Exception {
        ArrayList<FilterBean> pictures = new ArrayList<>();
        for (String name : new String[]{"again1.png", "again2.png"}) {
            FilterBean picture = new FilterBean();
            picture.setUrl(photo(name, 40, 40).getPath());
            picture.setPath(picture.getUrl());
            pictures.add(picture);
        }
        org.robolectric.android.controller.ActivityController<?>[] forms = {
                Robolectric.buildActivity(CommunityReleaseActivity.class,
                        new Intent().putParcelableArrayListExtra("selectList", new ArrayList<FilterBean>())).setup(),
                Robolectric.buildActivity(CommunityEditReleaseActivity.class, new Intent().putExtra("community_id", "704")).setup()};
        for (org.robolectric.android.controller.ActivityController<?> form : forms) {
            AppTestSupport.settle();
            form.newIntent(new Intent().putParcelableArrayListExtra("selectList", pictures));
            RecyclerView shown = ((Activity) form.get()).findViewById(R.id.rv_add_picture);
            assertEquals(3, shown.getAdapter().getItemCount());
        }
    }

    /** L5: a sign-in request (the home tile's) opens Discover on its 爆款 tab, also when Discover is shown for the first time. */
    @Test
    public void signInRequestOpensTheHotTabOfANewDiscover() {
        MainActivity main = AppTestSupport.launch(MainActivity.class, new Intent());
        com.velvenia.dolphinhouse.utils.RxBus.post(new com.velvenia.dolphinhouse.events.LoginEvent());
        AppTestSupport.settle();
        assertNotNull(screen(main), fragment(main.getSupportFragmentManager(), com.velvenia.dolphinhouse.ui.fragment.DiscoverADouYinFragment.class));
    }

    /** K1: a portrait picture rounded into a square tile, as the feed's cards and avatars load it, is cut from its middle. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void squareRoundedPictureIsCutFromAPortraitsMiddle() {
        Bitmap portrait = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        portrait.eraseColor(android.graphics.Color.RED);
        android.graphics.Canvas middle = new android.graphics.Canvas(portrait);
        middle.clipRect(0, 50, 100, 150);
        middle.drawColor(android.graphics.Color.BLUE);
        android.content.Context app = RuntimeEnvironment.getApplication();
        Bitmap tile = new com.velvenia.dolphinhouse.utils.CornerTransform(app, 10.0F).transform(app,
                com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(portrait, com.bumptech.glide.Glide.get(app).getBitmapPool()), 50, 50).get();
        assertEquals(100, tile.getWidth());
        assertEquals(100, tile.getHeight());
        assertEquals(android.graphics.Color.BLUE, tile.getPixel(50, 0));
    }
}
