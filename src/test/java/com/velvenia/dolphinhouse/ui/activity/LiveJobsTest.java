package com.velvenia.dolphinhouse.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvenia.dolphinhouse.AppTestSupport;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.ui.dialog.LiveMoreFunctionDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live jobs (V1–V15 of the jobs survey): watching, playback and broadcasting. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {

    @Before
    public void setUp() {
        AppTestSupport.startApp();
        AppTestSupport.signIn();
    }

    private static Intent live(Class<?> screen, String id) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("stream", "stream-" + id)
                .putExtra("live_id", id).putExtra("p_from", "直播列表页面");
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The texts of the screen laid out tall enough for its whole list. */
    private static List<String> screen(Activity a) {
        View decor = a.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 4000);
        return texts(decor);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppTestSupport.settle();
    }

    /** V1: the live list shows the catalogue's lives; a live item opens its room. */
    @Test
    public void liveListShowsLivesAndOpensTheRoom() {
        LiveListActivity list = AppTestSupport.launch(LiveListActivity.class,
                new Intent().putExtra("p_from", "首页"));
        assertTrue(screen(list).containsAll(java.util.Arrays.asList("冬季护肤专场", "主播阿May", "彩妆上新预告")));

        RecyclerView rv = list.findViewById(R.id.rv_live_list);
        rv.getChildAt(0).findViewById(R.id.ll_layout).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(LivePlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("201", next.getStringExtra("live_id"));
        assertEquals("stream-201", next.getStringExtra("stream"));
    }

    /** V2: an upcoming live opens its booking page. */
    @Test
    public void upcomingLiveOpensItsBookingPage() {
        LiveListActivity list = AppTestSupport.launch(LiveListActivity.class,
                new Intent().putExtra("p_from", "首页"));
        screen(list);
        RecyclerView rv = list.findViewById(R.id.rv_live_list);
        rv.getChildAt(1).findViewById(R.id.ll_layout).performClick();
        Intent booking = shadowOf(list).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("/dist/zhiboappointment?live_id=202", booking.getStringExtra(AppConstants.jumpSite));
    }

    /** V3: a live room shows its anchor and room id. */
    @Test
    public void liveRoomShowsItsAnchor() {
        LivePlayActivity room = AppTestSupport.launch(LivePlayActivity.class, live(LivePlayActivity.class, "201"));
        List<String> seen = screen(room);
        assertTrue(seen.toString(), seen.contains("主播阿May") && seen.contains("ID:201"));
        assertTrue(!room.isFinishing());
    }

    /** V4: an empty chat message is refused; following the anchor is kept by the backend. */
    @Test
    public void liveChatRefusesEmptyTextAndFollowIsKept() {
        LivePlayActivity room = AppTestSupport.launch(LivePlayActivity.class, live(LivePlayActivity.class, "201"));
        click(room, R.id.tv_recommend_fasong);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        click(room, R.id.tv_play_follow);
        assertEquals(View.GONE, room.findViewById(R.id.tv_play_follow).getVisibility());
        assertEquals(1, RemoteApi.getPlay("/live/live/play?vue=true&user_id=10001&stream=stream-201&live_id=201")
                .blockingFirst().getData().getIs_follow());
    }

    /** V10: a replay shows its anchor and goods; a second like is refused. */
    @Test
    public void replayShowsGoodsAndRefusesASecondLike() {
        PlayBackActivity back = AppTestSupport.launch(PlayBackActivity.class, live(PlayBackActivity.class, "201"));
        List<String> seen = screen(back);
        assertTrue(seen.toString(), seen.contains("主播阿May") && seen.contains("雪花秀滋盈肌本润颜水"));

        click(back, R.id.iv_play_goods_xin);
        click(back, R.id.iv_play_goods_xin);
        assertEquals("您已点过赞了", ShadowToast.getTextOfLatestToast());
    }

    /** V11: starting a broadcast without a cover is refused. */
    @Test
    public void broadcastNeedsACover() {
        PlayPreviewActivity preview = AppTestSupport.launch(PlayPreviewActivity.class, new Intent());
        click(preview, R.id.iv_play_go_zhibo);
        assertEquals("请添加封面", ShadowToast.getTextOfLatestToast());
    }

    /** V12: the anchor's bookings list the catalogue's lives. */
    @Test
    public void bookingsAreListed() {
        AppLiveActivity bookings = AppTestSupport.launch(AppLiveActivity.class, new Intent());
        List<String> seen = screen(bookings);
        assertTrue(seen.toString(), seen.contains("彩妆上新预告") && seen.contains("冬季护肤专场"));
    }

    /** V13: the anchor console shows the linked goods; sharing is refused while testing. */
    @Test
    public void consoleShowsGoodsAndRefusesSharingWhileTesting() {
        PlayStartActivity console = AppTestSupport.launch(PlayStartActivity.class, live(PlayStartActivity.class, "201")
                .putExtra("url", "rtmp://127.0.0.1/live/stream-201").putExtra("room_id", "0").putExtra("isTest", true));
        assertTrue(screen(console).contains("雪花秀滋盈肌本润颜水"));
        click(console, R.id.ll_play_preview_more);
        LiveMoreFunctionDialog more = (LiveMoreFunctionDialog) console.getSupportFragmentManager()
                .findFragmentByTag("LiveMoreFunctionDialog");
        more.getDialog().findViewById(R.id.ll_live_share_layout).performClick();
        AppTestSupport.settle();
        assertEquals("直播调试期间无法分享哦", ShadowToast.getTextOfLatestToast());
    }

    /** V14: the end-of-broadcast screen closes on OK. */
    @Test
    public void endScreenClosesOnOk() {
        PlayStopActivity stop = AppTestSupport.launch(PlayStopActivity.class, new Intent().putExtra("url", ""));
        click(stop, R.id.iv_play_stop_ok);
        assertTrue(stop.isFinishing());
    }

    /** V15: the old viewer shows the room; the anchor landing opens the broadcast preparation. */
    @Test
    public void oldViewerAndAnchorLanding() {
        PlayActivity old = AppTestSupport.launch(PlayActivity.class, live(PlayActivity.class, "201"));
        assertTrue(screen(old).contains("冬季护肤专场"));

        LivePageActivity landing = AppTestSupport.launch(LivePageActivity.class, new Intent());
        screen(landing);
        RecyclerView grid = landing.findViewById(R.id.rv_fun);
        grid.getChildAt(0).findViewById(R.id.ll_layout).performClick();
        assertEquals(PlayPreviewActivity.class.getName(), AppTestSupport.nextScreen(landing));
    }

    private static LivePlayActivity room() {
        return AppTestSupport.launch(LivePlayActivity.class, live(LivePlayActivity.class, "201"));
    }

    /** The dialog shown last, laid out tall enough for its whole list. */
    private static Dialog dialog() {
        return laidOut(ShadowDialog.getLatestDialog());
    }

    private static Dialog laidOut(Dialog d) {
        View decor = d.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 4000);
        return d;
    }

    private static View dialogView(DialogFragment f) {
        View decor = f.getDialog().getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 4000);
        return decor;
    }

    private static void tap(View v) {
        v.performClick();
        AppTestSupport.settle();
    }

    /** V5: the room's goods list opens a goods page; asking for an explanation is acknowledged. */
    @Test
    public void roomGoodsOpenTheGoodsPageAndCanBeExplained() {
        LivePlayActivity room = room();
        click(room, R.id.iv_red_paper);
        Dialog goods = dialog();
        assertTrue(texts(goods.getWindow().getDecorView()).contains("雪花秀滋盈肌本润颜水"));
        tap(goods.findViewById(R.id.rl_play_goods_item));
        Intent next = shadowOf(room).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra(AppConstants.GOODS_ID));

        tap(goods.findViewById(R.id.iv_request_explain));
        assertEquals("收到请求买手即将为您讲解", ShadowToast.getTextOfLatestToast());
        assertTrue(!goods.isShowing());
    }

    /** V6: a live coupon is claimed once; tapping it again says it is already claimed. */
    @Test
    public void liveCouponIsClaimedOnce() {
        LivePlayActivity room = room();
        click(room, R.id.iv_red_paper);
        Dialog goods = dialog();
        assertTrue(texts(goods.getWindow().getDecorView()).contains("领取"));
        tap(goods.findViewById(R.id.rl_coupon_layout));
        List<String> seen = texts(laidOut(goods).getWindow().getDecorView());
        assertTrue(seen.toString(), seen.contains("去使用"));
        tap(goods.findViewById(R.id.rl_coupon_layout));
        assertEquals("红包已领取，快去使用吧！", ShadowToast.getTextOfLatestToast());
    }

    /** V7: a room with a lucky draw running shows its entry, which opens the draw. */
    @Test
    public void luckyDrawEntryOpensTheDraw() {
        LivePlayActivity room = room();
        assertEquals(View.VISIBLE, room.findViewById(R.id.ll_luck_draw).getVisibility());
        click(room, R.id.ll_luck_draw);
        DialogFragment draw = (DialogFragment) fragment(room, "LiveLuckDrawDialog");
        assertTrue(draw.getDialog().isShowing());
    }

    /** V8: the intimacy panel lists the room's watch tasks. */
    @Test
    public void intimacyPanelListsTheTasks() {
        LivePlayActivity room = room();
        click(room, R.id.rl_intimacy_layout);
        List<String> seen = texts(dialog().getWindow().getDecorView());
        assertTrue(seen.toString(), seen.contains("关注主播") && seen.contains("分享直播间") && seen.contains("获得+10亲密度"));
    }

    /** V9: sharing the room shows its poster, which can be saved. */
    @Test
    public void roomPosterIsShownAndSaved() {
        LivePlayActivity room = room();
        click(room, R.id.iv_play_goods_fx);
        Dialog share = dialog();
        List<String> seen = texts(share.getWindow().getDecorView());
        assertTrue(seen.toString(), seen.contains("冬季护肤专场") && seen.contains("主播阿May"));
        tap(share.findViewById(R.id.ll_dialog_share_play_posters));
        assertEquals("成功保存海报", ShadowToast.getTextOfLatestToast());
    }

    private static Fragment fragment(FragmentActivity activity, String tag) {
        List<FragmentManager> managers = new ArrayList<>();
        managers.add(activity.getSupportFragmentManager());
        for (int i = 0; i < managers.size(); i++) {
            Fragment found = managers.get(i).findFragmentByTag(tag);
            if (found != null) {
                return found;
            }
            for (Fragment f : managers.get(i).getFragments()) {
                if (f.isAdded()) {
                    managers.add(f.getChildFragmentManager());
                }
            }
        }
        return null;
    }
}
