package com.velvenia.dolphinhouse.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velvenia.dolphinhouse.AppTestSupport;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.FilterBean;
import com.velvenia.dolphinhouse.entity.KolRecommendedBean;
import com.velvenia.dolphinhouse.ui.dialog.ReleaseCompleteDialog;
import com.velvenia.dolphinhouse.ui.dialog.ShareDialog;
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
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import dolphin.backend.DolphinBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    private static View card(View root, String text) {
        View v = find(root, text);
        while (v.getId() != R.id.ll_item_member_ok_pj_item) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static String texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** K1: the Discover tab shows the community feed; a note opens its detail with its id. */
    @Test
    public void discoverTabShowsTheFeedAndOpensANote() {
        MainActivity main = AppTestSupport.launch(MainActivity.class, new Intent());
        main.findViewById(R.id.rl_home_discover).performClick();
        AppTestSupport.settle();
        String shown = texts(main);
        assertTrue(shown, shown.contains("开箱：一周的快递"));

        card(main.getWindow().getDecorView(), "开箱：一周的快递").performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RecommendedDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("703", next.getStringExtra("id"));
    }

    /** K2: the follow tab of Discover lists the posts of followed users. */
    @Test
    public void followTabListsPostsOfFollowedUsers() {
        MainActivity main = AppTestSupport.launch(MainActivity.class, new Intent());
        main.findViewById(R.id.rl_home_discover).performClick();
        AppTestSupport.settle();
        main.findViewById(R.id.rl_discover_follow).performClick();
        AppTestSupport.settle();
        String shown = texts(main);
        assertTrue(shown, shown.contains("冬天干皮救星，这瓶水真的好用"));
        assertFalse(shown, shown.contains("开箱：一周的快递"));
    }

    /** K3: following a checked recommended user on "next" keeps the follow and closes the page. */
    @Test
    public void kolOnboardingFollowsTheCheckedUsers() {
        KolRecommendedBean kol = new Gson().fromJson("{\"data\":{\"is_show\":\"1\",\"attention_list\":[[{\"user_id\":\"10003\","
                + "\"nicked_name\":\"主播阿May\",\"desc\":\"直播间见\"}]]}}", KolRecommendedBean.class);
        KolRecommendedActivity page = AppTestSupport.launch(KolRecommendedActivity.class,
                new Intent().putExtra(AppConstants.kol, kol));
        assertTrue(texts(page).contains("主播阿May"));
        page.findViewById(R.id.ll_layout).performClick();
        AppTestSupport.settle();
        page.findViewById(R.id.tv_next).performClick();
        AppTestSupport.settle();
        assertTrue(page.isFinishing());
        assertTrue(backend("community/main/getattentionlist?vue=true").contains("主播阿May"));
    }

    /** K8: reporting a post with a reason is kept and confirmed. */
    @Test
    public void reportingAPostIsConfirmed() {
        ReportContentActivity report = AppTestSupport.launch(ReportContentActivity.class,
                new Intent().putExtra("community_id", "702").putExtra("report_type", "广告"));
        ((EditText) report.findViewById(R.id.et_community_release_content)).setText("虚假宣传");
        report.findViewById(R.id.iv_release).performClick();
        AppTestSupport.settle();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }

    /** K10: editing a note loads it into the form and saves the changed title. */
    @Test
    public void editingANoteSavesTheNewTitle() {
        CommunityEditReleaseActivity edit = AppTestSupport.launch(CommunityEditReleaseActivity.class,
                new Intent().putExtra("community_id", "704"));
        EditText title = edit.findViewById(R.id.et_community_release_title);
        assertEquals("宝宝湿巾横评", title.getText().toString());
        title.setText("宝宝湿巾横评（更新）");
        edit.findViewById(R.id.iv_release).performClick();
        AppTestSupport.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ReleaseCompleteDialog);
        assertTrue(backend("community/main/list?vue=true&user_id=10001").contains("宝宝湿巾横评（更新）"));
    }

    /** K4: a post opened by id shows its author and text from the backend. */
    @Test
    public void postDetailShowsThePost() {
        RecommendedDetailsActivity detail = AppTestSupport.launch(RecommendedDetailsActivity.class,
                new Intent().putExtra("id", "701").putExtra("position", 0));
        String shown = texts(detail);
        assertTrue(shown, shown.contains("美妆达人Lily"));
        assertTrue(shown, shown.contains("冬天干皮救星"));
    }

    /** K5: liking a post counts it once, keeps it, and hands the position back; a second like is refused. */
    @Test
    public void likingAPostCountsOnce() {
        RecommendedDetailsActivity detail = AppTestSupport.launch(RecommendedDetailsActivity.class,
                new Intent().putExtra("id", "701").putExtra("position", 3));
        detail.findViewById(R.id.iv_recommend_xin).performClick();
        AppTestSupport.settle();
        assertEquals("11", ((TextView) detail.findViewById(R.id.tv_xin_num)).getText().toString());
        assertEquals(3, shadowOf(detail).getResultIntent().getIntExtra("zan", -1));
        assertTrue(backend("community/main/info?vue=true&community_id=701").contains("\"liked\":\"1\""));

        detail.findViewById(R.id.iv_recommend_xin).performClick();
        assertEquals("您已点过赞了", ShadowToast.getTextOfLatestToast());
    }

    /** K7: the share button offers WeChat; choosing it shares and closes the sheet. */
    @Test
    public void sharingAPostOffersWeChat() {
        RecommendedDetailsActivity detail = AppTestSupport.launch(RecommendedDetailsActivity.class,
                new Intent().putExtra("id", "701").putExtra("position", 0));
        detail.findViewById(R.id.iv_recommended_fx).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ShareDialog && sheet.isShowing());
        sheet.findViewById(R.id.ll_dialog_share_wxhy).performClick();
        AppTestSupport.settle();
        assertFalse(sheet.isShowing());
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
        String shown = texts(host);
        assertTrue(shown, shown.contains("#冬季保湿"));

        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, posts).commitNow();
        posts.setTopic("601", "#冬季保湿");
        AppTestSupport.settle();
        shown = texts(host);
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
        String shown = texts(me);
        assertTrue(shown, shown.contains("开箱：一周的快递"));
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
        View delete = find(me.getWindow().getDecorView(), "删除");
        delete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        AppTestSupport.settle();
        assertFalse(backend("community/main/list?vue=true&user_id=10001").contains("宝宝湿巾横评"));
        assertFalse(texts(me).contains("宝宝湿巾横评"));
    }

    /** K12: the topic page lists the topic's posts. */
    @Test
    public void topicPageListsItsPosts() {
        CommunityTopicActivity topic = AppTestSupport.launch(CommunityTopicActivity.class,
                new Intent().putExtra(AppConstants.topicId, "602"));
        String shown = texts(topic);
        assertTrue(shown, shown.contains("五分钟通勤妆教程") && shown.contains("气垫粉底试色"));
        assertFalse(shown, shown.contains("开箱：一周的快递"));
    }

    /** K6: the comment list shows the post's comments; a reply typed under them is posted and shown. */
    @Test
    public void commentListShowsCommentsAndTakesAReply() {
        CommentListActivity list = AppTestSupport.launch(CommentListActivity.class,
                new Intent().putExtra("community_id", "701").putExtra("comment_id", "801").putExtra("position", 0));
        assertTrue(texts(list).contains("求链接！"));
        list.findViewById(R.id.tv_recommend_context).performClick();
        ((EditText) list.findViewById(R.id.et_recommend_context)).setText("同求链接");
        list.findViewById(R.id.tv_recommend_fasong).performClick();
        AppTestSupport.settle();
        String shown = texts(list);
        assertTrue(shown, shown.contains("同求链接"));
    }

    /** K9: a titled note with a picture is published, kept by the backend and confirmed; no title is refused. */
    @Test
    public void publishingANoteKeepsItAndRefusesNoTitle() throws Exception {
        File pic = new File(RuntimeEnvironment.getApplication().getCacheDir(), "note.png");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FilterBean image = new FilterBean();
        image.setUrl(pic.getPath());
        image.setPath(pic.getPath());
        ArrayList<FilterBean> images = new ArrayList<>();
        images.add(image);
        CommunityReleaseActivity release = AppTestSupport.launch(CommunityReleaseActivity.class,
                new Intent().putParcelableArrayListExtra("selectList", images));
        ((EditText) release.findViewById(R.id.et_community_release_content)).setText("晒一晒新买的面霜");
        release.findViewById(R.id.iv_release).performClick();
        assertEquals("请添加标题", ShadowToast.getTextOfLatestToast());

        Thread.sleep(1100);
        AppTestSupport.settle();
        ((EditText) release.findViewById(R.id.et_community_release_title)).setText("面霜开箱");
        release.findViewById(R.id.iv_release).performClick();
        AppTestSupport.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ReleaseCompleteDialog);
        assertTrue(backend("community/main/list?vue=true&user_id=10001").contains("面霜开箱"));
    }

    /** K9 checks: a title over 15 characters is flagged; no body or no picture stops the post. */
    @Test
    public void publishingChecksBodyAndPictures() throws Exception {
        CommunityReleaseActivity release = AppTestSupport.launch(CommunityReleaseActivity.class,
                new Intent().putParcelableArrayListExtra("selectList", new ArrayList<FilterBean>()));
        ((EditText) release.findViewById(R.id.et_community_release_title)).setText("这是一个超过十五个字的很长很长的标题");
        assertEquals("标题最多15个字~", ShadowToast.getTextOfLatestToast());
        release.findViewById(R.id.iv_release).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        Thread.sleep(1100);
        AppTestSupport.settle();
        ((EditText) release.findViewById(R.id.et_community_release_content)).setText("正文");
        release.findViewById(R.id.iv_release).performClick();
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());
    }

    /** K13: the contributor ranking shows the catalogue's users. */
    @Test
    public void contributorRankingListsUsers() {
        TopicContributeListActivity ranking = AppTestSupport.launch(TopicContributeListActivity.class, new Intent());
        String shown = texts(ranking);
        assertTrue(shown, shown.contains("美妆达人Lily"));
    }
}
