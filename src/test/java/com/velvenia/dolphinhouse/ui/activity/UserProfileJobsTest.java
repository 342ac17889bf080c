package com.velvenia.dolphinhouse.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.velvenia.dolphinhouse.AppTestSupport;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.KolRecommendedBean;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import dolphin.backend.DolphinBackend;

import static org.junit.Assert.assertEquals;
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

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static List<String> screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** U1: another user's community profile shows the catalogue's name, bio and counts. */
    @Test
    public void communityProfileShowsTheUser() {
        NewCommunityMeActivity me = AppTestSupport.launch(NewCommunityMeActivity.class,
                new Intent().putExtra("user_id", "10002"));
        assertEquals("美妆达人Lily", ((TextView) me.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("分享好物", ((TextView) me.findViewById(R.id.tv_user_info)).getText().toString());
        assertEquals("128", ((TextView) me.findViewById(R.id.tv_fans)).getText().toString());
        assertEquals("女", ((TextView) me.findViewById(R.id.tv_user_sex)).getText().toString());
    }

    /** U2: the buyer page shows the buyer's name and counts. */
    @Test
    public void buyerProfileShowsTheBuyer() {
        BuyerUserInfoActivity buyer = AppTestSupport.launch(BuyerUserInfoActivity.class,
                new Intent().putExtra("center_user_id", "10003"));
        List<String> shown = screen(buyer);
        assertTrue(shown.toString(), shown.contains("主播阿May"));
        assertTrue(shown.toString(), shown.contains("粉丝 5300"));
    }

    /** U3: the own profile's edit card saves a new nickname, and the profile shows it. */
    @Test
    public void editCardSavesTheNickname() {
        NewCommunityMeActivity me = AppTestSupport.launch(NewCommunityMeActivity.class,
                new Intent().putExtra("user_id", AppTestSupport.USER_ID));
        me.findViewById(R.id.tv_edit_info).performClick();
        AppTestSupport.settle();
        Intent edit = shadowOf(me).getNextStartedActivity();
        assertEquals(CommunityPersonalCenterActivity.class.getName(), edit.getComponent().getClassName());

        CommunityPersonalCenterActivity card = AppTestSupport.launch(CommunityPersonalCenterActivity.class, edit);
        EditText name = card.findViewById(R.id.et_community_personal_center_name);
        name.setText("新名字小海豚");
        card.findViewById(R.id.iv_community_personal_center_save).performClick();
        AppTestSupport.settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(card.isFinishing());

        NewCommunityMeActivity again = AppTestSupport.launch(NewCommunityMeActivity.class,
                new Intent().putExtra("user_id", AppTestSupport.USER_ID));
        assertEquals("新名字小海豚", ((TextView) again.findViewById(R.id.tv_user_name)).getText().toString());
    }

    /** U4: another user's followers list shows the catalogue's fans. */
    @Test
    public void followersListShowsTheFans() {
        FansActivity fans = AppTestSupport.launch(FansActivity.class,
                new Intent().putExtra("source", "other").putExtra("otherUserId", "10002"));
        List<String> shown = screen(fans);
        assertTrue(shown.contains("TA的粉丝"));
        assertTrue(shown.toString(), shown.contains("美妆达人Lily") && shown.contains("主播阿May"));
    }

    /** U4 rule: following back a fan from the followers list adds them to the own following list. */
    @Test
    @SuppressWarnings("unchecked")
    public void followingBackAFanIsKept() {
        FansActivity fans = AppTestSupport.launch(FansActivity.class,
                new Intent().putExtra("source", "me").putExtra("otherUserId", ""));
        RecyclerView list = fans.findViewById(R.id.rv_follow);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        assertEquals("主播阿May", ((TextView) row.itemView.findViewById(R.id.tv_follow_name)).getText().toString());
        row.itemView.findViewById(R.id.iv_follow_button).performClick();
        AppTestSupport.settle();

        FollowActivity following = AppTestSupport.launch(FollowActivity.class,
                new Intent().putExtra("source", "me").putExtra("otherUserId", ""));
        assertTrue(screen(following).toString(), screen(following).contains("主播阿May"));
    }

    /** U5: the own following list, opened from the own profile, shows the followed user. */
    @Test
    public void followingListShowsTheFollowedUser() {
        NewCommunityMeActivity me = AppTestSupport.launch(NewCommunityMeActivity.class,
                new Intent().putExtra("user_id", AppTestSupport.USER_ID));
        me.findViewById(R.id.ll_follow_layout).performClick();
        AppTestSupport.settle();
        Intent next = shadowOf(me).getNextStartedActivity();
        assertEquals("me", next.getStringExtra("source"));

        FollowActivity follow = AppTestSupport.launch(FollowActivity.class, next);
        List<String> shown = screen(follow);
        assertTrue(shown.contains("我的关注"));
        assertTrue(shown.toString(), shown.contains("美妆达人Lily"));
    }

    /** U6: the old community profile (opened by name) shows the user's header and counts. */
    @Test
    public void oldCommunityProfileShowsTheUser() {
        RecommendedMeActivity old = AppTestSupport.launch(RecommendedMeActivity.class,
                new Intent().putExtra("user_id", "10002"));
        assertEquals("美妆达人Lily", ((TextView) old.findViewById(R.id.sdv_my_name)).getText().toString());
        assertEquals("128", ((TextView) old.findViewById(R.id.tv_community_fans)).getText().toString());
    }

    /** U7: the suggested users the app fetches for the discover tab are offered on the KOL page. */
    @Test
    public void suggestedUsersAreOffered() {
        KolRecommendedBean kol = RemoteApi.getKolRecommended().blockingFirst();
        KolRecommendedActivity page = AppTestSupport.launch(KolRecommendedActivity.class,
                new Intent().putExtra(AppConstants.kol, kol));
        List<String> shown = screen(page);
        assertTrue(shown.toString(), shown.contains("美妆达人Lily"));
    }

    /** U8: blacklisting from another user's profile asks first, then the backend keeps it. */
    @Test
    public void blacklistingAUserIsConfirmedAndKept() {
        NewCommunityMeActivity me = AppTestSupport.launch(NewCommunityMeActivity.class,
                new Intent().putExtra("user_id", "10003"));
        me.findViewById(R.id.tv_pull_black).performClick();
        AppTestSupport.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_ok).performClick();
        AppTestSupport.settle();
        assertEquals("拉黑成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", RemoteApi.getCommunityPersonalCenter("10003", AppTestSupport.USER_ID)
                .blockingFirst().getData().getIs_black_user());

        // the reloaded page offers to undo it, and undoing it is kept too
        assertEquals(View.VISIBLE, me.findViewById(R.id.tv_un_black).getVisibility());
        me.findViewById(R.id.tv_un_black).performClick();
        AppTestSupport.settle();
        assertEquals("取消拉黑成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0", RemoteApi.getCommunityPersonalCenter("10003", AppTestSupport.USER_ID)
                .blockingFirst().getData().getIs_black_user());
    }

    /** U1 rule: the profile's follow button follows an unfollowed user and unfollows again. */
    @Test
    public void followButtonTogglesTheFollow() {
        NewCommunityMeActivity me = AppTestSupport.launch(NewCommunityMeActivity.class,
                new Intent().putExtra("user_id", "10003"));
        TextView button = me.findViewById(R.id.tv_edit_info);
        assertEquals("关注", button.getText().toString());
        button.performClick();
        AppTestSupport.settle();
        assertEquals("已关注", button.getText().toString());
        button.performClick();
        AppTestSupport.settle();
        assertEquals("关注", button.getText().toString());
    }
}
