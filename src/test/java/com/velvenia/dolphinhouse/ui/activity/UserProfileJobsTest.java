package com.velvenia.dolphinhouse.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.velvenia.dolphinhouse.AppTestSupport;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.entity.CommunityFollowBean;
import com.velvenia.dolphinhouse.ui.fragment.DiscoverFragment;
import com.velvenia.dolphinhouse.ui.fragment.FollowFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import dolphin.backend.DolphinBackend;

import static com.velvenia.dolphinhouse.AppTestSupport.texts;
import static com.velvenia.dolphinhouse.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user-profile and follow jobs (U1–U8 of the jobs survey), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileJobsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        DolphinBackend.reset();
        AppTestSupport.signIn();
    }

    private static List<String> screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The first view of the type under root, or the TextView showing the text. */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || ((TextView) root).getText().toString().equals(text))) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return AppTestSupport.launch(type, intent);
    }

    private static NewCommunityMeActivity profile(String userId) {
        return AppTestSupport.launch(NewCommunityMeActivity.class, new Intent().putExtra("user_id", userId));
    }

    /** U1: a post's author opens the profile; on the own profile the invitation code is copied. */
    @Test
    public void profileFromAPostsAuthorCopiesTheInvitationCode() {
        RecommendedDetailsActivity post = AppTestSupport.launch(RecommendedDetailsActivity.class,
                new Intent().putExtra("id", "704").putExtra("position", 0));
        tap(post.sdv_user_img);
        NewCommunityMeActivity me = next(post, NewCommunityMeActivity.class);
        assertEquals(AppTestSupport.USER_ID, me.getIntent().getStringExtra("user_id"));
        String code = ((TextView) me.findViewById(R.id.tv_invite_code)).getText().toString();
        assertFalse(code.isEmpty());
        tap(me.findViewById(R.id.tv_action));
        assertEquals("邀请码已复制粘贴板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getText().toString());
    }

    private static List<String> tab(NewCommunityMeActivity page, String name) {
        TabLayout tabs = page.findViewById(R.id.tl_community_me_top);
        TabLayout.Tab found = null;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (texts(tabs.getTabAt(i).getCustomView()).contains(name)) {
                found = tabs.getTabAt(i);
            }
        }
        assertTrue(screen(page).toString(), found != null);
        tap(found.view);
        AppTestSupport.settle();
        return screen(page);
    }

    /** U1: another user's profile shows the user and a notes tab with that user's notes only, counted. */
    @Test
    public void anotherUsersNotesAreListed() {
        NewCommunityMeActivity page = profile("10003");
        assertEquals("主播阿May", ((TextView) page.findViewById(R.id.tv_user_name)).getText().toString());
        List<String> shown = tab(page, "笔记");
        assertTrue(shown.toString(), shown.contains("开箱：一周的快递") && shown.contains("气垫粉底试色"));
        assertFalse(shown.toString(), shown.contains("冬天干皮救星，这瓶水真的好用"));
        assertEquals("视频", ((TextView) page.findViewById(R.id.tv_videos)).getText().toString());
        assertTrue(shown.toString(), shown.contains("全部2") && shown.contains("图文2"));
    }

    /** U1 rule: a profile's 视频 tab lists that user's video notes only, its 图文 tab the others. */
    @Test
    public void notesTabsSplitVideosFromPictures() {
        NewCommunityMeActivity page = profile("10002");
        tab(page, "笔记");
        tap(page.findViewById(R.id.tv_videos));
        AppTestSupport.settle();
        List<String> shown = screen(page);
        assertTrue(shown.toString(), shown.contains("五分钟通勤妆教程"));
        assertFalse(shown.toString(), shown.contains("冬天干皮救星，这瓶水真的好用"));
        tap(page.findViewById(R.id.tv_details));
        AppTestSupport.settle();
        shown = screen(page);
        assertTrue(shown.toString(), shown.contains("冬天干皮救星，这瓶水真的好用"));
        assertFalse(shown.toString(), shown.contains("五分钟通勤妆教程"));
    }

    /** U1: an anchor's profile has a playback tab with that anchor's ended lives only, each with its own goods. */
    @Test
    public void anchorsPlaybacksAreTheirOwn() {
        List<String> shown = tab(profile("10003"), "回放");
        assertTrue(shown.toString(), shown.contains("秋冬底妆教学") && shown.contains("¥399.00"));
        assertFalse(shown.toString(), shown.contains("韩妆好物分享") || shown.contains("冬季护肤专场"));
    }

    /** U1 rule: the profile's follow button follows a fan back (mutual) and unfollows again. */
    @Test
    public void followButtonTogglesTheFollow() {
        NewCommunityMeActivity me = profile("10003");
        TextView button = me.findViewById(R.id.tv_edit_info);
        assertEquals("关注", button.getText().toString());
        tap(button);
        AppTestSupport.settle();
        assertEquals("互相关注", button.getText().toString());
        tap(button);
        AppTestSupport.settle();
        assertEquals("关注", button.getText().toString());
    }

    /** U2: the buyer page shows the buyer's own lives and goods, and following the buyer adds a fan. */
    @Test
    public void buyerProfileShowsTheBuyer() {
        BuyerUserInfoActivity buyer = AppTestSupport.launch(BuyerUserInfoActivity.class,
                new Intent().putExtra("center_user_id", "10003"));
        List<String> shown = screen(buyer);
        assertTrue(shown.toString(), shown.contains("主播阿May") && shown.contains("冬季护肤专场") && shown.contains("雪花秀滋盈肌本润颜水"));
        assertFalse(shown.toString(), shown.contains("韩妆好物分享") || shown.contains("悦诗风吟绿茶精萃乳液"));
        // her notes' likes (30 + 50) and the user's collection of one of them
        assertEquals("赞与收藏 81", ((TextView) buyer.findViewById(R.id.tv_like_num)).getText().toString());
        TextView fans = buyer.findViewById(R.id.tv_fans_num);
        int before = Integer.parseInt(fans.getText().toString().replace("粉丝 ", ""));
        tap(buyer.findViewById(R.id.tv_right_button));
        AppTestSupport.settle();
        assertEquals("粉丝 " + (before + 1), fans.getText().toString());
    }

    /** U3: the own profile's edit card saves a new nickname, and the profile shows it. */
    @Test
    public void editCardSavesTheNickname() {
        NewCommunityMeActivity me = profile(AppTestSupport.USER_ID);
        tap(me.findViewById(R.id.tv_edit_info));
        AppTestSupport.settle();
        CommunityPersonalCenterActivity card = next(me, CommunityPersonalCenterActivity.class);
        EditText name = card.findViewById(R.id.et_community_personal_center_name);
        name.setText("新名字小海豚");
        tap(card.findViewById(R.id.iv_community_personal_center_save));
        AppTestSupport.settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(card.isFinishing());
        assertEquals("新名字小海豚", ((TextView) profile(AppTestSupport.USER_ID).findViewById(R.id.tv_user_name)).getText().toString());
    }

    /** U3: the older own-profile screen (opened by name) opens the edit card with the user's name. */
    @Test
    public void olderProfileOpensTheEditCard() {
        RecommendedMeActivity me = AppTestSupport.launch(RecommendedMeActivity.class,
                new Intent().putExtra("user_id", AppTestSupport.USER_ID));
        tap(me.findViewById(R.id.ll_community_personal_center));
        CommunityPersonalCenterActivity card = next(me, CommunityPersonalCenterActivity.class);
        assertEquals("小海豚", ((EditText) card.findViewById(R.id.et_community_personal_center_name)).getText().toString());
    }

    /** U3: a skin colour chosen on the card's body features is saved and shows on the card and the profile. */
    @Test
    public void chosenBodyFeatureShowsAfterSaving() {
        NewCommunityMeActivity me = profile(AppTestSupport.USER_ID);
        tap(me.findViewById(R.id.tv_edit_info));
        AppTestSupport.settle();
        CommunityPersonalCenterActivity card = next(me, CommunityPersonalCenterActivity.class);
        LinearLayout rows = card.findViewById(R.id.ll_user_info);
        tap(rows.getChildAt(0).findViewById(R.id.ll_item_layout));
        Intent open = shadowOf(card).peekNextStartedActivity();
        FeaturesActivity features = next(card, FeaturesActivity.class);
        tap(features.findViewById(R.id.ll_features_skin_colour));
        NumberPicker wheel = find(features.getWindow().getDecorView(), NumberPicker.class, null);
        wheel.setValue(1);
        String chosen = wheel.getDisplayedValues()[1];
        tap(find(features.getWindow().getDecorView(), TextView.class, "确定"));
        assertEquals(chosen, ((TextView) features.findViewById(R.id.tv_features_skin_colour)).getText().toString());
        tap(features.findViewById(R.id.iv_community_personal_center_save));
        AppTestSupport.settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        shadowOf(card).receiveResult(open, Activity.RESULT_OK, shadowOf(features).getResultIntent());
        assertTrue(texts(rows).toString(), texts(rows).contains("肤色/" + chosen));
        List<String> shown = screen(profile(AppTestSupport.USER_ID));
        assertTrue(shown.toString(), shown.contains("肤色/" + chosen));
    }

    /** U4: another user's followers are that user's own; following the user adds the viewer to them. */
    @Test
    public void anotherUsersFollowersAreTheirOwn() {
        NewCommunityMeActivity page = profile("10003");
        tap(page.findViewById(R.id.ll_fans_layout));
        Intent list = shadowOf(page).getNextStartedActivity();
        assertEquals("10003", list.getStringExtra("otherUserId"));
        List<String> before = screen(AppTestSupport.launch(FansActivity.class, list));
        assertTrue(before.toString(), before.contains("TA的粉丝") && !before.contains("小海豚") && !before.contains("主播阿May"));
        TextView count = page.findViewById(R.id.tv_fans);
        int fans = Integer.parseInt(count.getText().toString());

        tap(page.findViewById(R.id.tv_edit_info));
        AppTestSupport.settle();
        List<String> after = screen(AppTestSupport.launch(FansActivity.class, list));
        assertTrue(after.toString(), after.contains("小海豚"));
        assertEquals(String.valueOf(fans + 1), count.getText().toString());
    }

    /** U4, U5: the own lists start with each row's follow state, so a row's button turns it over. */
    @Test
    public void followListsStartWithTheFollowState() {
        Intent mine = new Intent().putExtra("source", "me").putExtra("otherUserId", "");
        List<String> followed = screen(AppTestSupport.launch(FollowActivity.class, mine));
        FansActivity fans = AppTestSupport.launch(FansActivity.class, mine);
        RecyclerView rows = fans.findViewById(R.id.rv_follow);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_follow_name)).getText().toString());
            tap(rows.getChildAt(i).findViewById(R.id.iv_follow_button));
            AppTestSupport.settle();
            // a fan followed back is mutual; one unfollowed is not followed
            int icon = followed.contains(names.get(i)) ? R.drawable.icon_community_details_noattention : R.drawable.icon_mutual_concern;
            assertEquals(names.get(i), icon, shadowOf(((ImageView) rows.getChildAt(i).findViewById(R.id.iv_follow_button)).getDrawable()).getCreatedFromResId());
        }
        assertTrue(names.size() > 1);
        List<String> after = screen(AppTestSupport.launch(FollowActivity.class, mine));
        for (String name : names) {
            assertEquals(name + " in " + after, !followed.contains(name), after.contains(name));
        }
    }

    /** U5: the own following list, opened from the own profile, shows the followed user. */
    @Test
    public void followingListShowsTheFollowedUser() {
        NewCommunityMeActivity me = profile(AppTestSupport.USER_ID);
        tap(me.findViewById(R.id.ll_follow_layout));
        AppTestSupport.settle();
        FollowActivity follow = next(me, FollowActivity.class);
        assertEquals("me", follow.getIntent().getStringExtra("source"));
        List<String> shown = screen(follow);
        assertTrue(shown.contains("我的关注"));
        assertTrue(shown.toString(), shown.contains("美妆达人Lily"));
    }

    /** U6: the old community profile (opened by name) shows the user's header and as many fans as the user's fan list. */
    @Test
    public void oldCommunityProfileShowsTheUser() {
        RecommendedMeActivity old = AppTestSupport.launch(RecommendedMeActivity.class,
                new Intent().putExtra("user_id", "10002"));
        assertEquals("美妆达人Lily", ((TextView) old.findViewById(R.id.sdv_my_name)).getText().toString());
        int fans = RemoteApi.getFollowers(AppTestSupport.USER_ID, "10002", 1, 20).blockingFirst().getData().getList().size();
        assertEquals(String.valueOf(fans), ((TextView) old.findViewById(R.id.tv_community_fans)).getText().toString());
    }

    /** U7: Discover first offers users not followed yet; its follow tab shows other suggested users among the followed posts and scrolls past them. */
    @Test
    public void followTabScrollsPastItsSuggestions() {
        List<String> followed = screen(AppTestSupport.launch(FollowActivity.class, new Intent().putExtra("source", "me").putExtra("otherUserId", "")));
        MainActivity main = AppTestSupport.launch(MainActivity.class, new Intent());
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the shell opened while starting
        }
        tap(main.findViewById(R.id.rl_home_discover));
        AppTestSupport.settle();
        KolRecommendedActivity kol = next(main, KolRecommendedActivity.class);
        List<String> offered = screen(kol);
        assertTrue(offered + " / " + followed, offered.contains("主播阿May") && followed.contains("美妆达人Lily") && !offered.contains("美妆达人Lily"));
        tap(kol.findViewById(R.id.tv_jump));
        AppTestSupport.settle();
        tap(main.findViewById(R.id.rl_discover_follow));
        AppTestSupport.settle();
        Fragment follow = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f instanceof DiscoverFragment ? f.getChildFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                follow = child instanceof FollowFragment ? child : follow;
            }
        }
        RecyclerView feed = follow.getView().findViewById(R.id.rv_home_home);
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            feed.scrollToPosition(i);
            AppTestSupport.settle();
            seen.addAll(texts(feed));
        }
        assertEquals(2, feed.getAdapter().getItemViewType(3));
        CommunityFollowBean answer = RemoteApi.getCommunityFollow(1, 10).blockingFirst();
        assertTrue(seen.toString(), seen.contains(answer.getData().getAttention_user_list().get(0).getNicked_name()));
        feed.scrollToPosition(3);
        AppTestSupport.settle();
        List<String> strip = texts(feed.findViewHolderForAdapterPosition(3).itemView);
        for (CommunityFollowBean.DataBean.ListBean post : answer.getData().getList()) {
            assertTrue(post.getTitle() + " not in " + seen, seen.contains(post.getTitle()));
            // the followed users' posts are listed, and none of them is suggested
            assertFalse(strip.toString(), strip.contains(post.getUser_info().getNicked_name()));
        }
    }

    /** U8: blacklisting from another user's profile asks first, then the backend keeps it. */
    @Test
    public void blacklistingAUserIsConfirmedAndKept() {
        NewCommunityMeActivity me = profile("10003");
        tap(me.findViewById(R.id.iv_user_info_share));
        tap(me.findViewById(R.id.tv_pull_black));
        AppTestSupport.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(R.id.tv_ok));
        AppTestSupport.settle();
        assertEquals("拉黑成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", RemoteApi.getCommunityPersonalCenter("10003", AppTestSupport.USER_ID)
                .blockingFirst().getData().getIs_black_user());

        // the reloaded page offers to undo it, and undoing it is kept too
        tap(me.findViewById(R.id.tv_un_black));
        AppTestSupport.settle();
        assertEquals("取消拉黑成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0", RemoteApi.getCommunityPersonalCenter("10003", AppTestSupport.USER_ID)
                .blockingFirst().getData().getIs_black_user());
    }

    /** U3: the edit card opened without the user's data still opens, with empty fields. */
    @Test
    public void editCardOpensWithoutUserData() {
        CommunityPersonalCenterActivity card = AppTestSupport.launch(CommunityPersonalCenterActivity.class, new Intent());
        assertTrue(card.findViewById(R.id.iv_community_personal_center_save).isShown());
        assertEquals("", ((EditText) card.findViewById(R.id.et_community_personal_center_name)).getText().toString());
    }

    /** U4, U5: a list whose last row went away elsewhere shows the empty view on return, not the old row. */
    @Test
    public void listsEmptiedElsewhereShowTheEmptyView() {
        org.robolectric.android.controller.ActivityController<FollowActivity> following = org.robolectric.Robolectric
                .buildActivity(FollowActivity.class, new Intent().putExtra("source", "me").putExtra("otherUserId", "")).setup();
        org.robolectric.android.controller.ActivityController<FansActivity> lilysFans = org.robolectric.Robolectric
                .buildActivity(FansActivity.class, new Intent().putExtra("source", "other").putExtra("otherUserId", "10002")).setup();
        AppTestSupport.settle();
        assertTrue(screen(following.get()).contains("美妆达人Lily") && screen(lilysFans.get()).contains("小海豚"));
        RecyclerView rows = following.get().findViewById(R.id.rv_follow);
        tap(rows.getChildAt(0).findViewById(R.id.iv_follow_button));
        AppTestSupport.settle();
        following.pause().resume();
        lilysFans.pause().resume();
        AppTestSupport.settle();
        assertFalse(screen(following.get()).toString(), screen(following.get()).contains("美妆达人Lily"));
        assertTrue(following.get().findViewById(R.id.rl_follow_no_data).isShown());
        assertFalse(screen(lilysFans.get()).toString(), screen(lilysFans.get()).contains("小海豚"));
        assertTrue(lilysFans.get().findViewById(R.id.rl_fans_no_data).isShown());
    }

    /** U1: on the own profile's 收藏 tab, a pull for more and then the 图文 tab still list the saved note from its first page. */
    @Test
    public void savedNotesTabSwitchStartsFromTheFirstPage() {
        NewCommunityMeActivity page = profile(AppTestSupport.USER_ID);
        tab(page, "收藏");
        View saved = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.velvenia.dolphinhouse.ui.fragment.CollentDetailsFragment) saved = f.getView();
        }
        assertTrue(texts(saved).toString(), texts(saved).contains("开箱：一周的快递"));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) saved.findViewById(R.id.srl_refresh_layout)).autoLoadMore();
        AppTestSupport.settle();
        tap(saved.findViewById(R.id.tv_details));
        AppTestSupport.settle();
        assertTrue(texts(saved).toString(), texts(saved).contains("开箱：一周的快递"));
    }
}
