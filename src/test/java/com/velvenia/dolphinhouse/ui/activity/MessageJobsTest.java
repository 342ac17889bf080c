package com.velvenia.dolphinhouse.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvenia.dolphinhouse.AppTestSupport;
import com.velvenia.dolphinhouse.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import dolphin.backend.DolphinBackend;

import static org.junit.Assert.assertEquals;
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

    /** Binds row {@code position} of the screen's message list and taps it as a user would. */
    @SuppressWarnings("unchecked")
    private static void tapRow(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        View row = holder.itemView.findViewById(R.id.ll_community_message);
        (row != null ? row : holder.itemView).performClick();
    }

    /** M1: the message centre lists the categories; the system one opens the system notices. */
    @Test
    public void messageCentreListsCategoriesAndOpensOne() {
        AllMessageActivity all = AppTestSupport.launch(AllMessageActivity.class, new Intent());
        RecyclerView list = all.findViewById(R.id.rv_communtiy_message);
        assertEquals(7, list.getAdapter().getItemCount());
        assertTrue(screen(all).contains("美妆达人Lily 评论了你的笔记"));

        tapRow(all, R.id.rv_communtiy_message, 3);
        Intent next = shadowOf(all).getNextStartedActivity();
        assertEquals(SystemCommunityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("system", next.getStringExtra("message_type"));
    }

    /** M2: the community hub's comment row opens the comments-and-replies list with its type. */
    @Test
    public void communityHubOpensTheCommentList() {
        CommunityMessageActivity hub = AppTestSupport.launch(CommunityMessageActivity.class, new Intent());
        assertTrue(screen(hub).contains("评论"));
        tapRow(hub, R.id.rv_communtiy_message, 0);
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

    /** M4: the likes received are listed. */
    @Test
    public void likesReceivedAreListed() {
        LikeAndCollectionActivity likes = AppTestSupport.launch(LikeAndCollectionActivity.class,
                new Intent().putExtra("type", 2));
        assertTrue(screen(likes).toString(), screen(likes).contains("主播阿May 赞了你的笔记"));
    }

    /** M4 rule: a like opens its note; a collection of a deleted note only says it is gone. */
    @Test
    public void likedNoteOpensButADeletedOneDoesNot() {
        LikeAndCollectionActivity likes = AppTestSupport.launch(LikeAndCollectionActivity.class,
                new Intent().putExtra("type", 2));
        tapRow(likes, R.id.rv_like_collection, 0);
        Intent next = shadowOf(likes).getNextStartedActivity();
        assertEquals(RecommendedDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("701", next.getStringExtra("id"));

        LikeAndCollectionActivity collections = AppTestSupport.launch(LikeAndCollectionActivity.class,
                new Intent().putExtra("type", 5));
        tapRow(collections, R.id.rv_like_collection, 0);
        assertEquals("该笔记已被删除", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(collections).getNextStartedActivity());
    }

    /** M5: the new followers are listed by name. */
    @Test
    public void newFollowersAreListed() {
        FollowCommunityActivity followers = AppTestSupport.launch(FollowCommunityActivity.class,
                new Intent().putExtra("type", 3));
        assertTrue(screen(followers).toString(), screen(followers).contains("美妆达人Lily"));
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
        tapRow(trade, R.id.rv_like_collection, 0);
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
}
