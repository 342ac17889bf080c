package com.velvenia.dolphinhouse.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velvenia.dolphinhouse.AppTestSupport;
import com.velvenia.dolphinhouse.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import dolphin.backend.DolphinBackend;

import static com.velvenia.dolphinhouse.AppTestSupport.texts;
import static com.velvenia.dolphinhouse.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message jobs (M1–M7 of the jobs survey), against the backend stand-in's messages. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    @Before
    public void setUp() {
        AppTestSupport.startApp();
        DolphinBackend.reset();
        AppTestSupport.signIn();
    }

    private static List<String> screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The row of the screen's list that shows the text. */
    private static View row(Activity activity, int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not in " + texts(list));
    }

    /** Taps the row that shows the text as a user would. */
    private static void tapRow(Activity activity, int listId, String text) {
        View row = row(activity, listId, text);
        tap(row.findViewById(R.id.ll_community_message) != null ? row.findViewById(R.id.ll_community_message) : row);
        AppTestSupport.settle();
    }

    /** How many rows of the list show their unread dot. */
    private static int dots(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        int dots = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            dots += list.getChildAt(i).findViewById(R.id.view_message_red_spot).isShown() ? 1 : 0;
        }
        return dots;
    }

    /** M1: the message centre lists the categories; the system one opens the system notices. */
    @Test
    public void messageCentreListsCategoriesAndOpensOne() {
        AllMessageActivity all = AppTestSupport.launch(AllMessageActivity.class, new Intent());
        assertTrue(screen(all).contains("美妆达人Lily 评论了你的笔记"));
        tapRow(all, R.id.rv_communtiy_message, "系统通知");
        Intent next = shadowOf(all).getNextStartedActivity();
        assertEquals(SystemCommunityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("system", next.getStringExtra("message_type"));
    }

    /** M1: 全部已读 clears every category's count, and the cleared counts are kept. */
    @Test
    public void allReadClearsTheCounts() {
        AllMessageActivity all = AppTestSupport.launch(AllMessageActivity.class, new Intent());
        assertTrue(dots(all, R.id.rv_communtiy_message) > 0);
        tap(all.findViewById(R.id.tv_all_read));
        AppTestSupport.settle();
        assertEquals(0, dots(all, R.id.rv_communtiy_message));
        assertFalse(all.findViewById(R.id.tv_all_read).isEnabled());
        AllMessageActivity again = AppTestSupport.launch(AllMessageActivity.class, new Intent());
        assertTrue(screen(again).contains("美妆达人Lily 评论了你的笔记"));
        assertEquals(0, dots(again, R.id.rv_communtiy_message));
    }

    /** M2: the community hub's comment row opens the comments-and-replies list with its type. */
    @Test
    public void communityHubOpensTheCommentList() {
        CommunityMessageActivity hub = AppTestSupport.launch(CommunityMessageActivity.class, new Intent());
        tapRow(hub, R.id.rv_communtiy_message, "评论");
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(CommentReplyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", -1));
    }

    /** M3: the comments received are listed. */
    @Test
    public void commentsReceivedAreListed() {
        CommentReplyActivity replies = AppTestSupport.launch(CommentReplyActivity.class,
                new Intent().putExtra("type", 1));
        assertTrue(screen(replies).toString(), screen(replies).contains("美妆达人Lily 评论了你的笔记"));
    }

    /** M4: the likes received are listed, and no trade or member notice among them. */
    @Test
    public void likesReceivedAreListed() {
        LikeAndCollectionActivity likes = AppTestSupport.launch(LikeAndCollectionActivity.class,
                new Intent().putExtra("type", 2));
        List<String> shown = screen(likes);
        assertTrue(shown.toString(), shown.contains("主播阿May 赞了你的笔记"));
        assertFalse(shown.toString(), shown.contains("您的订单已发货") || shown.contains("会员日专享券已到账"));
    }

    /** M4 rule: a like opens its note and stays read; a collection of a deleted note only says it is gone. */
    @Test
    public void likedNoteOpensButADeletedOneDoesNot() {
        LikeAndCollectionActivity likes = AppTestSupport.launch(LikeAndCollectionActivity.class,
                new Intent().putExtra("type", 2));
        assertEquals(1, dots(likes, R.id.rv_like_collection));
        tapRow(likes, R.id.rv_like_collection, "主播阿May 赞了你的笔记");
        Intent next = shadowOf(likes).getNextStartedActivity();
        assertEquals(RecommendedDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("701", next.getStringExtra("id"));
        assertEquals(0, dots(AppTestSupport.launch(LikeAndCollectionActivity.class, new Intent().putExtra("type", 2)), R.id.rv_like_collection));

        LikeAndCollectionActivity collections = AppTestSupport.launch(LikeAndCollectionActivity.class,
                new Intent().putExtra("type", 5));
        tapRow(collections, R.id.rv_like_collection, "主播阿May 收藏了你的笔记");
        assertEquals("该笔记已被删除", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(collections).getNextStartedActivity());
    }

    /** M5: following back a new follower follows the user the message is from. */
    @Test
    public void followingBackFollowsTheMessagesUser() {
        FollowCommunityActivity followers = AppTestSupport.launch(FollowCommunityActivity.class,
                new Intent().putExtra("type", 3));
        RecyclerView list = followers.findViewById(R.id.rv_follow_communtiy);
        View first = list.getChildAt(0);
        String name = ((TextView) first.findViewById(R.id.tv_message_user)).getText().toString();
        Intent mine = new Intent().putExtra("source", "me").putExtra("otherUserId", "");
        assertFalse(screen(AppTestSupport.launch(FollowActivity.class, mine)).contains(name));
        tap(first.findViewById(R.id.iv_follow_button));
        AppTestSupport.settle();
        List<String> following = screen(AppTestSupport.launch(FollowActivity.class, mine));
        assertTrue(name + " not in " + following, following.contains(name));
    }

    /** M6: system, member and trade notices each list their own messages. */
    @Test
    public void noticesAreListedByKind() {
        SystemCommunityActivity system = AppTestSupport.launch(SystemCommunityActivity.class,
                new Intent().putExtra("type", 4));
        assertTrue(screen(system).toString(), screen(system).contains("系统通知"));
        MemberMessageActivity member = AppTestSupport.launch(MemberMessageActivity.class,
                new Intent().putExtra("type", 2).putExtra("message_type", "member"));
        assertTrue(screen(member).toString(), screen(member).contains("会员日专享券已到账"));
        TradeMessageActivity trade = AppTestSupport.launch(TradeMessageActivity.class,
                new Intent().putExtra("type", 2).putExtra("message_type", "trade"));
        List<String> shown = screen(trade);
        assertTrue(shown.toString(), shown.contains("您的订单已发货") && !shown.contains("会员日专享券已到账"));
    }

    /** M6 rule: tapping a trade notice opens the page the server names for it, with its extras. */
    @Test
    public void tradeNoticeOpensTheNamedPage() {
        TradeMessageActivity trade = AppTestSupport.launch(TradeMessageActivity.class,
                new Intent().putExtra("type", 2).putExtra("message_type", "trade"));
        tapRow(trade, R.id.rv_like_collection, "您的订单已发货");
        Intent next = shadowOf(trade).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("jump_site"), next.getStringExtra("jump_site").endsWith("/dist/order/detail?order_id=880001"));
    }

    /** M7: the old message screen (opened by name) lists the messages. */
    @Test
    public void oldMessageScreenListsMessages() {
        CommunityOldMessageActivity old = AppTestSupport.launch(CommunityOldMessageActivity.class, new Intent());
        assertTrue(screen(old).toString(), screen(old).contains("美妆达人Lily 评论了你的笔记"));
    }

    /** M7 rule: a message tapped in the old screen stays read when the screen opens again. */
    @Test
    public void oldMessageScreenKeepsATappedMessageRead() {
        CommunityOldMessageActivity old = AppTestSupport.launch(CommunityOldMessageActivity.class, new Intent());
        int unread = dots(old, R.id.rv_communtiy_message);
        tapRow(old, R.id.rv_communtiy_message, "美妆达人Lily 评论了你的笔记");
        assertEquals(unread - 1, dots(AppTestSupport.launch(CommunityOldMessageActivity.class, new Intent()), R.id.rv_communtiy_message));
    }

    /** M6 rule: a member notice that carries only an address opens that web page. */
    @Test
    public void memberNoticeWithOnlyAnAddressOpensIt() {
        MemberMessageActivity member = AppTestSupport.launch(MemberMessageActivity.class,
                new Intent().putExtra("type", 2).putExtra("message_type", "member"));
        tapRow(member, R.id.rv_like_collection, "会员日专享券已到账");
        Intent next = shadowOf(member).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("jump_site"), next.getStringExtra("jump_site").endsWith("/dist/couponlist"));
    }

    /** M6 rule: a notice's field params reach the page it opens under their own keys. */
    @Test
    public void routedPageGetsFieldParamsUnderTheirKeys() {
        SystemCommunityActivity system = AppTestSupport.launch(SystemCommunityActivity.class,
                new Intent().putExtra("type", 4));
        com.google.gson.Gson gson = new com.google.gson.Gson();
        List<com.velvenia.dolphinhouse.router.RouterBean.JsonParam> params = gson.fromJson(
                "[{\"key\":\"type\",\"valueList\":[{\"key\":\"@activity#messageType\",\"type\":\"int\"}]},"
                        + "{\"key\":\"live_id\",\"valueList\":[{\"key\":\"kefu_live#live_id\",\"type\":\"string\"}]}]",
                new com.google.gson.reflect.TypeToken<List<com.velvenia.dolphinhouse.router.RouterBean.JsonParam>>() {
                }.getType());
        Object goods = gson.fromJson("{\"kefu_live\":{\"live_id\":\"L1\"}}",
                com.velvenia.dolphinhouse.entity.GoodsDetailsV2Bean.class);
        com.velvenia.dolphinhouse.router.PageRouter.open(system, goods, WebActivity.class.getName(), params, null, null, null);
        Intent next = shadowOf(system).getNextStartedActivity();
        assertEquals(4, next.getIntExtra("type", -1));
        assertEquals("L1", next.getStringExtra("live_id"));
    }
}
