package com.velvenia.dolphinhouse.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.velvenia.dolphinhouse.AppTestSupport;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.AnchorappointmentListBean;
import com.velvenia.dolphinhouse.ui.adapter.AppLiveListAdapter;
import com.velvenia.dolphinhouse.ui.dialog.LiveMoreFunctionDialog;
import com.velvenia.dolphinhouse.ui.dialog.TwoButtonDialog;
import com.velvenia.dolphinhouse.utils.SpUtils2;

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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live jobs (V1–V15 of the jobs survey): watching, playback and broadcasting. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {

    @Before
    public void setUp() {
        AppTestSupport.startApp();
        DolphinBackend.reset();
        AppTestSupport.signIn();
    }

    private static Intent live(Class<?> screen, String id) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("stream", "stream-" + id)
                .putExtra("live_id", id).putExtra("p_from", "直播列表页面");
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
        tap(a.findViewById(id));
    }

    /** V1: the live list shows the catalogue's lives; a live item opens its room. */
    @Test
    public void liveListShowsLivesAndOpensTheRoom() {
        LiveListActivity list = AppTestSupport.launch(LiveListActivity.class,
                new Intent().putExtra("p_from", "首页"));
        assertTrue(screen(list).containsAll(java.util.Arrays.asList("冬季护肤专场", "主播阿May", "彩妆上新预告")));

        RecyclerView rv = list.findViewById(R.id.rv_live_list);
        // each live shows its own goods (202: 后拱辰享气垫粉底 first)
        assertEquals("¥399.00", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_goods_price)).getText().toString());
        tap(rv.getChildAt(0).findViewById(R.id.ll_layout));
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
        tap(rv.getChildAt(1).findViewById(R.id.ll_layout));
        Intent booking = shadowOf(list).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("/dist/zhiboappointment?live_id=202", booking.getStringExtra(AppConstants.jumpSite));
    }

    /** V3: a live room shows its anchor and room id; swiping up opens the next room. */
    @Test
    public void swipeOpensTheNextRoom() {
        LivePlayActivity room = room();
        List<String> seen = texts(shownPage(room));
        assertTrue(seen.toString(), seen.contains("主播阿May") && seen.contains("ID:201"));

        View pager = room.findViewById(R.id.vvp_lives);
        long t = SystemClock.uptimeMillis();
        float x = pager.getWidth() / 2f;
        float y = pager.getHeight() * 0.8f;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 6; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y - i * pager.getHeight() * 0.1f, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 70, MotionEvent.ACTION_UP, x, y - pager.getHeight() * 0.6f, 0));
        AppTestSupport.settle();
        seen = texts(shownPage(room));
        assertTrue(seen.toString(), seen.contains("美妆达人Lily") && seen.contains("ID:203"));
    }

    /** The room page the pager shows (its pages stand side by side, drawn one above the other). */
    private static View shownPage(LivePlayActivity room) {
        ViewGroup pager = room.findViewById(R.id.vvp_lives);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no room page is shown");
    }

    /** Signs in on the SMS login screen as a user does: the phone and the code the stand-in takes. */
    private static void signInWith(String phone) {
        BindPhoneActivity login = AppTestSupport.launch(BindPhoneActivity.class, new Intent().putExtra("type", 0));
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_vercode)).setText("123456");
        click(login, R.id.tv_login);
        AppTestSupport.settle();
    }

    /** V4: two chat messages are sent and shown in the room under the signed-in user's name, an empty one is not; following the anchor is kept. */
    @Test
    public void chatMessagesAreShownAndFollowIsKept() {
        signInWith("13800000001");
        LivePlayActivity room = room();
        for (String message : new String[] {"主播好", "求讲1号商品链接"}) {
            click(room, R.id.tv_play_im_input);
            ((EditText) room.findViewById(R.id.et_play_goods_context)).setText(message);
            click(room, R.id.tv_recommend_fasong);
        }
        List<String> chat = texts(room.findViewById(R.id.rv_play_start_im));
        assertTrue(chat.toString(), chat.stream().anyMatch(m -> m.startsWith("小海豚") && m.endsWith("主播好"))
                && chat.stream().anyMatch(m -> m.endsWith("求讲1号商品链接")));
        click(room, R.id.tv_play_im_input);
        click(room, R.id.tv_recommend_fasong);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        click(room, R.id.tv_play_follow);
        assertEquals(View.GONE, room.findViewById(R.id.tv_play_follow).getVisibility());
        assertEquals(1, RemoteApi.getPlay("/live/live/play?vue=true&user_id=10001&stream=stream-201&live_id=201")
                .blockingFirst().getData().getIs_follow());
    }

    /** V10: a replay shows its anchor and goods; its like is kept for its live. */
    @Test
    public void replayLikeCarriesTheLiveId() {
        PlayBackActivity back = AppTestSupport.launch(PlayBackActivity.class, live(PlayBackActivity.class, "201"));
        List<String> seen = screen(back);
        assertTrue(seen.toString(), seen.contains("主播阿May") && seen.contains("雪花秀滋盈肌本润颜水"));

        click(back, R.id.iv_play_goods_xin);
        assertEquals("1", RemoteApi.getPlay("/live/live/playback?vue=true&user_id=10001&stream=stream-201&live_id=201")
                .blockingFirst().getData().getIs_like());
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

    /** V11: a user the backend gives no push address (no live of their own) is asked to get broadcast rights. */
    @Test
    public void broadcastNeedsRights() throws Exception {
        startBroadcast(cover(), "我的直播", "101");
        assertEquals("请开通直播权限", ShadowToast.getTextOfLatestToast());
    }

    /** A cover picture the anchor picked: a file the app uploads. */
    private static String cover() throws java.io.IOException {
        java.io.File cover = java.io.File.createTempFile("cover", ".png");
        java.nio.file.Files.write(cover.toPath(), new byte[] {1});
        return cover.getPath();
    }

    /** Starts a broadcast from the preview with the draft's cover, title and goods, as the anchor confirms it. */
    private static PlayPreviewActivity startBroadcast(String cover, String title, String goodsId) {
        SpUtils2.putString(AppConstants.playFenmianPath, cover);
        SpUtils2.putString(AppConstants.playTitle, title);
        SpUtils2.putString(AppConstants.playGoods, "[{\"goods_id\":\"" + goodsId + "\"}]");
        PlayPreviewActivity preview = AppTestSupport.launch(PlayPreviewActivity.class, new Intent());
        click(preview, R.id.iv_play_go_zhibo);
        TwoButtonDialog start = (TwoButtonDialog) preview.getSupportFragmentManager().findFragmentByTag("TwoButtonDialog");
        tap(start.getDialog().findViewById(R.id.tv_left_bt));
        return preview;
    }

    /** V11: the title and goods of an anchor's draft are what the viewers of the live see. */
    @Test
    public void anchorsDraftReachesTheViewers() throws Exception {
        SpUtils2.putString(AppConstants.userIdU, "10003");
        PlayPreviewActivity preview = startBroadcast(cover(), "圣诞限定专场", "108");
        assertEquals(PlayStartActivity.class.getName(), AppTestSupport.nextScreen(preview));

        AppTestSupport.signIn();
        LivePlayActivity room = room();
        click(room, R.id.iv_play_goods_fx);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("圣诞限定专场"));
        dialog().dismiss();
        click(room, R.id.iv_red_paper);
        List<String> goods = texts(dialog().getWindow().getDecorView());
        assertTrue(goods.toString(), goods.contains("雪花秀润燥洗护套装") && !goods.contains("雪花秀滋盈肌本润颜水"));
    }

    /** V12: the bookings list the approved one, whose anchor enters its console from there. */
    @Test
    public void approvedBookingStartsTheConsole() {
        SpUtils2.putString(AppConstants.userIdU, "10002");
        AppLiveActivity bookings = AppTestSupport.launch(AppLiveActivity.class, new Intent());
        List<String> seen = screen(bookings);
        assertTrue(seen.toString(), seen.contains("彩妆上新预告") && seen.contains("进入直播间"));
        RecyclerView rv = bookings.findViewById(R.id.rv_communtiy_message);
        tap(rv.getChildAt(0).findViewById(R.id.tv_app_live));
        Intent console = shadowOf(bookings).getNextStartedActivity();
        assertEquals(PlayStartActivity.class.getName(), console.getComponent().getClassName());
        assertEquals("9202", console.getStringExtra("room_id"));
        assertTrue(console.getStringExtra("url").endsWith("/video/push/stream-202"));
    }

    /** V13: the anchor console shows the goods the anchor linked; sharing is refused while testing. */
    @Test
    public void consoleShowsGoodsAndRefusesSharingWhileTesting() throws Exception {
        SpUtils2.putString(AppConstants.userIdU, "10003");
        startBroadcast(cover(), "圣诞限定专场", "108"); // links goods 108 to live 201 ("108:0")
        PlayStartActivity console = AppTestSupport.launch(PlayStartActivity.class, live(PlayStartActivity.class, "201")
                .putExtra("url", "/video/push/stream-201").putExtra("room_id", "9201").putExtra("isTest", true));
        List<String> seen = screen(console);
        assertTrue(seen.toString(), seen.contains("雪花秀润燥洗护套装") && !seen.contains("雪花秀滋盈肌本润颜水"));
        click(console, R.id.ll_play_preview_gw);
        assertEquals("[1]", texts(console.findViewById(R.id.rv_play_start_sp)).toString()); // the one goods linked
        click(console, R.id.ll_play_preview_more);
        LiveMoreFunctionDialog more = (LiveMoreFunctionDialog) console.getSupportFragmentManager()
                .findFragmentByTag("LiveMoreFunctionDialog");
        tap(more.getDialog().findViewById(R.id.ll_live_share_layout));
        assertEquals("直播调试期间无法分享哦", ShadowToast.getTextOfLatestToast());
        LiveListActivity list = AppTestSupport.launch(LiveListActivity.class, new Intent().putExtra("p_from", "首页"));
        RecyclerView rows = list.findViewById(R.id.rv_live_list);
        assertEquals("圣诞限定专场", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_live_name)).getText().toString());
        assertEquals("1", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_goods_number)).getText().toString()); // its row counts them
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
        tap(grid.getChildAt(0).findViewById(R.id.ll_layout));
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
        AppTestSupport.tap(v);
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

    /** V6: a red-packet coupon claimed in the room stays claimed when the list is opened again. */
    @Test
    public void claimedRedPacketStaysClaimed() {
        LivePlayActivity room = room();
        click(room, R.id.iv_red_paper);
        Dialog goods = dialog();
        TextView status = goods.findViewById(R.id.tv_coupon_status);
        assertEquals("领取", status.getText().toString());
        tap(goods.findViewById(R.id.rl_coupon_layout));
        goods.dismiss();
        AppTestSupport.settle();

        click(room, R.id.iv_red_paper);
        Dialog again = dialog();
        assertTrue(again != goods);
        assertEquals("去使用", ((TextView) again.findViewById(R.id.tv_coupon_status)).getText().toString());
        tap(again.findViewById(R.id.rl_coupon_layout));
        assertEquals("红包已领取，快去使用吧！", ShadowToast.getTextOfLatestToast());
    }

    /** V6: a cash red packet opened with 开 shows the amount grabbed, once for each viewer. */
    @Test
    public void grabbedRedPacketShowsItsAmount() {
        LivePlayActivity room = room();
        click(room, R.id.iv_cash_red_paper);
        tap(dialogView((DialogFragment) fragment(room, "LiveCashRedPaperOpenDialog")).findViewById(R.id.iv_open_red_paper));
        TextView amount = dialogView((DialogFragment) fragment(room, "LiveCashOpendDialog")).findViewById(R.id.tv_cash_money);
        assertEquals("8.88", amount.getText().toString());
        // a second tap shows the amount again; the grab list names who grabbed
        click(room, R.id.iv_cash_red_paper);
        View opened = dialogView((DialogFragment) fragment(room, "LiveCashHasOpendDialog"));
        assertEquals("8.88", ((TextView) opened.findViewById(R.id.tv_cash_money)).getText().toString());
        tap(opened.findViewById(R.id.tv_cash_help));
        List<String> grabbed = texts(dialogView((DialogFragment) fragment(room, "LiveCashListDialog")));
        assertTrue(grabbed.toString(), grabbed.contains("小海豚"));
        // another viewer's packet is still to be opened: a grab is each user's own
        SpUtils2.putString(AppConstants.userIdU, "10002");
        LivePlayActivity other = room();
        click(other, R.id.iv_cash_red_paper);
        tap(dialogView((DialogFragment) fragment(other, "LiveCashRedPaperOpenDialog")).findViewById(R.id.iv_open_red_paper));
        assertEquals("8.88", ((TextView) dialogView((DialogFragment) fragment(other, "LiveCashOpendDialog")).findViewById(R.id.tv_cash_money)).getText().toString());
    }

    /** V7: a card drawn while the round has prizes left wins, lists its winner and uses up a draw. */
    @Test
    public void luckyDrawRunsAndShowsItsResult() {
        LivePlayActivity room = room();
        click(room, R.id.ll_luck_draw);
        DialogFragment draw = (DialogFragment) fragment(room, "LiveLuckDrawDialog");
        assertTrue(texts(dialogView(draw)).contains("剩余翻牌总次数：3次"));
        RecyclerView cards = dialogView(draw).findViewById(R.id.rv_luck_draw);
        tap(cards.getChildAt(0).findViewById(R.id.ll_layout));
        DialogFragment won = (DialogFragment) fragment(room, "LuckDrawWiningDialog");
        tap(dialogView(won).findViewById(R.id.tv_luck_draw_list));
        List<String> winners = texts(dialogView((DialogFragment) fragment(room, "LuckDrawListDialog")));
        assertTrue(winners.toString(), winners.contains("小海豚") && winners.contains("美妆达人Lily"));

        click(room, R.id.ll_luck_draw);
        assertTrue(texts(dialogView((DialogFragment) fragment(room, "LiveLuckDrawDialog"))).contains("剩余翻牌总次数：2次"));
    }

    /** V8: the intimacy panel lists the room's watch tasks; liking the room finishes its task. */
    @Test
    public void intimacyPanelListsTheTasks() {
        LivePlayActivity room = room();
        click(room, R.id.rl_intimacy_layout);
        List<String> seen = texts(dialog().getWindow().getDecorView());
        assertTrue(seen.toString(), seen.contains("关注主播") && seen.contains("分享直播间") && seen.contains("获得+10亲密度"));
        RecyclerView tasks = dialog().findViewById(R.id.rv_task_list);
        assertEquals("点赞直播间", ((TextView) tasks.getChildAt(1).findViewById(R.id.tv_task_info)).getText().toString());
        tap(tasks.getChildAt(1).findViewById(R.id.tv_task_bt));
        dialog();
        assertEquals("已完成", ((TextView) tasks.getChildAt(1).findViewById(R.id.tv_task_bt)).getText().toString());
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

    /** V4 on screen: a chat message reads in a colour unlike the room it is shown over. */
    @Test
    public void chatMessageStandsOutFromTheRoom() {
        LivePlayActivity room = room();
        click(room, R.id.tv_play_im_input);
        ((EditText) room.findViewById(R.id.et_play_goods_context)).setText("主播好");
        click(room, R.id.tv_recommend_fasong);
        RecyclerView chat = room.findViewById(R.id.rv_play_start_im);
        TextView line = (TextView) ((ViewGroup) chat.getChildAt(chat.getChildCount() - 1)).getChildAt(0);
        assertTrue(line.getText().toString(), line.getText().toString().endsWith("主播好"));
        View back = line;
        while (!(back.getBackground() instanceof android.graphics.drawable.ColorDrawable)
                || ((android.graphics.drawable.ColorDrawable) back.getBackground()).getAlpha() < 255) {
            back = (View) back.getParent();
        }
        int roomColour = ((android.graphics.drawable.ColorDrawable) back.getBackground()).getColor();
        int text = line.getCurrentTextColor();
        double alpha = android.graphics.Color.alpha(text) / 255.0;
        double seen = alpha * lightness(text) + (1 - alpha) * lightness(roomColour);
        assertTrue(Integer.toHexString(text) + " over " + Integer.toHexString(roomColour), Math.abs(seen - lightness(roomColour)) > 0.5);
    }

    private static double lightness(int colour) {
        return (0.299 * android.graphics.Color.red(colour) + 0.587 * android.graphics.Color.green(colour)
                + 0.114 * android.graphics.Color.blue(colour)) / 255;
    }

    /** An anchor signs in with its phone and its SMS code, and the console it starts shows its name. */
    @Test
    public void anchorSignsInAndTheConsoleShowsItsName() throws Exception {
        signInWith("13800000003");
        PlayPreviewActivity preview = startBroadcast(cover(), "今晚上新", "101");
        PlayStartActivity console = AppTestSupport.launch(PlayStartActivity.class, shadowOf(preview).getNextStartedActivity());
        assertEquals("主播阿May", ((TextView) console.findViewById(R.id.tv_play_start_name)).getText().toString());
        // and its own page counts its own fans and follows (10002; 10001), not those of the first user
        NewCommunityMeActivity me = AppTestSupport.launch(NewCommunityMeActivity.class, new Intent().putExtra("user_id", "10003"));
        assertEquals("1/1", ((TextView) me.findViewById(R.id.tv_fans)).getText() + "/" + ((TextView) me.findViewById(R.id.tv_follow)).getText());
    }

    /** V12: a bookings row that showed an approved, then a withdrawn booking shows a pending one, whose button enters no room. */
    @Test
    public void reusedBookingRowShowsAPendingOneThatEntersNoRoom() {
        AppLiveActivity bookings = AppTestSupport.launch(AppLiveActivity.class, new Intent());
        List<AnchorappointmentListBean.DataBean.ListBean> rows = new ArrayList<>();
        for (String status : new String[]{"1", "4", "0"}) {
            AnchorappointmentListBean.DataBean.ListBean row = new AnchorappointmentListBean.DataBean.ListBean();
            row.setAppointment_status(status);
            rows.add(row);
        }
        List<Integer> entered = new ArrayList<>();
        AppLiveListAdapter adapter = new AppLiveListAdapter(bookings, rows, new AppLiveListAdapter.OnItemActionListener() {
            @Override
            public void onEnterLive(int position) {
                entered.add(position);
            }

            @Override
            public void onTestLive(int position) {
                entered.add(position);
            }
        });
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(bookings.findViewById(R.id.rv_communtiy_message), 0);
        for (int i = 0; i < rows.size(); i++) {
            adapter.onBindViewHolder(holder, i);
        }
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.rl_layout).getVisibility());
        assertEquals("待审核", ((TextView) holder.itemView.findViewById(R.id.tv_app_live)).getText().toString());
        holder.itemView.findViewById(R.id.tv_app_live).performClick();
        assertTrue(entered.toString(), entered.isEmpty());
    }

    /** V10: the replay's seek bar, released halfway, moves the paused video to its middle. */
    @Test
    public void replaySeekBarMovesToWhereItIsReleased() {
        PlayBackActivity back = AppTestSupport.launch(PlayBackActivity.class, live(PlayBackActivity.class, "201"));
        click(back, R.id.iv_play_coll); // paused, so the place stays put
        android.widget.SeekBar bar = back.findViewById(R.id.sb_seekbar);
        android.widget.SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(bar);
        bar.setProgress(bar.getMax() / 2);
        drag.onStopTrackingTouch(bar);
        AppTestSupport.settle();
        assertEquals("00:07", ((TextView) back.findViewById(R.id.tv_ptime)).getText().toString()); // 7 of its 15 seconds
    }

    /** V6: a coupon tile that showed an unclaimed coupon and then a used one claims nothing when tapped. */
    @Test
    public void reusedCouponTileOfAUsedCouponClaimsNothing() {
        LivePlayActivity room = room();
        click(room, R.id.iv_red_paper);
        com.velvenia.dolphinhouse.ui.dialog.LiveGoodsAndCouponListDialog goods = (com.velvenia.dolphinhouse.ui.dialog.LiveGoodsAndCouponListDialog) dialog();
        RecyclerView strip = goods.findViewById(R.id.rv_coupons);
        RecyclerView.Adapter tiles = strip.getAdapter();
        RecyclerView.ViewHolder tile = tiles.onCreateViewHolder(strip, 0);
        tiles.onBindViewHolder(tile, 0);
        assertEquals("领取", ((TextView) tile.itemView.findViewById(R.id.tv_coupon_status)).getText().toString());
        String id = RemoteApi.getLiveGoods("201", 1, 20).blockingFirst().getData().getCoupon_list().get(0).getId();
        goods.updateCouponStatus(id, "2");
        tiles.onBindViewHolder(tile, 0);
        assertEquals("再看看", ((TextView) tile.itemView.findViewById(R.id.tv_coupon_status)).getText().toString());
        tile.itemView.findViewById(R.id.rl_coupon_layout).performClick();
        AppTestSupport.settle();
        tiles.onBindViewHolder(tile, 0);
        assertEquals("再看看", ((TextView) tile.itemView.findViewById(R.id.tv_coupon_status)).getText().toString());
    }

    /** V7: a room recreated (turned, say) while its no-win result shows closes that result instead of crashing. */
    @Test
    public void noWinResultClosesWhenTheRoomIsRecreated() {
        // the round's three prizes go to others first (美妆达人Lily has one already)
        RemoteApi.luckDraw("201", "10002", "1").blockingFirst();
        RemoteApi.luckDraw("201", "10003", "1").blockingFirst();
        org.robolectric.android.controller.ActivityController<LivePlayActivity> controller =
                org.robolectric.Robolectric.buildActivity(LivePlayActivity.class, live(LivePlayActivity.class, "201")).setup();
        AppTestSupport.settle();
        LivePlayActivity room = controller.get();
        click(room, R.id.ll_luck_draw);
        RecyclerView cards = dialogView((DialogFragment) fragment(room, "LiveLuckDrawDialog")).findViewById(R.id.rv_luck_draw);
        tap(cards.getChildAt(0).findViewById(R.id.ll_layout));
        assertTrue(fragment(room, "LuckDrawNoWinningDialog") != null);
        android.os.Bundle state = new android.os.Bundle();
        controller.saveInstanceState(state).pause().stop().destroy();
        LivePlayActivity again = org.robolectric.Robolectric.buildActivity(LivePlayActivity.class, live(LivePlayActivity.class, "201")).setup(state).get();
        AppTestSupport.settle();
        assertTrue(fragment(again, "LuckDrawNoWinningDialog") == null);
    }

    /** V4: a viewer back in the room from another page (a goods page, say) still sees who comes in. */
    @Test
    public void roomStillShowsWhoComesInAfterTheViewerIsBack() {
        org.robolectric.android.controller.ActivityController<LivePlayActivity> controller =
                org.robolectric.Robolectric.buildActivity(LivePlayActivity.class, live(LivePlayActivity.class, "201")).setup();
        AppTestSupport.settle();
        String roomId = RemoteApi.getPlay("/live/live/play?vue=true&user_id=10001&stream=stream-201&live_id=201")
                .blockingFirst().getData().getInfo().getRoom_id();
        controller.pause();
        viewerComesIn(roomId, "viewer-10002", "美妆达人Lily");
        controller.resume();
        viewerComesIn(roomId, "viewer-10003", "主播阿May");
        assertEquals("主播阿May", ((TextView) controller.get().findViewById(R.id.tv_play_hyjr)).getText().toString());
        controller.pause().stop().destroy();
    }

    /** Another viewer signs in to the chat and enters the room. */
    private static void viewerComesIn(String roomId, String account, String nick) {
        com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.auth.AuthService.class)
                .login(new com.netease.nimlib.sdk.auth.LoginInfo(account, "token", ""));
        com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData data = new com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData(roomId);
        data.setNick(nick);
        com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.chatroom.ChatRoomService.class).enterChatRoomEx(data, 1);
        AppTestSupport.settle();
    }

    /** V13 rule: with the camera flipped there and back, mirroring turned on shows its on icon. */
    @Test
    public void mirrorIconShowsMirroringOnAfterTheCameraFlipsBack() {
        PlayStartActivity console = AppTestSupport.launch(PlayStartActivity.class, live(PlayStartActivity.class, "201")
                .putExtra("url", "/video/push/stream-201").putExtra("room_id", "9201"));
        click(console, R.id.ll_play_preview_more);
        View more = dialogView((DialogFragment) fragment(console, "LiveMoreFunctionDialog"));
        tap(more.findViewById(R.id.ll_live_change_camera_layout));
        tap(more.findViewById(R.id.ll_live_change_camera_layout));
        tap(more.findViewById(R.id.ll_live_morrir_layout));
        assertEquals(console.getResources().getDrawable(R.drawable.icon_play_mirror).getConstantState(),
                ((android.widget.ImageView) more.findViewById(R.id.iv_live_mirror)).getDrawable().getConstantState());
    }

    /** V11 rule: the anchor who picks a filter and then "无" goes live with no filter. */
    @Test
    public void noFilterPickedAfterAFilterGoesLiveWithoutOne() throws Exception {
        SpUtils2.putString(AppConstants.userIdU, "10003");
        SpUtils2.putString(AppConstants.playFenmianPath, cover());
        SpUtils2.putString(AppConstants.playTitle, "圣诞限定专场");
        SpUtils2.putString(AppConstants.playGoods, "[{\"goods_id\":\"108\"}]");
        PlayPreviewActivity preview = AppTestSupport.launch(PlayPreviewActivity.class, new Intent());
        click(preview, R.id.ll_live_beauty);
        DialogFragment beauty = (DialogFragment) fragment(preview, "LiveBeautyDialog");
        tap(dialogView(beauty).findViewById(R.id.ll_filter_layout));
        RecyclerView filters = dialogView(beauty).findViewById(R.id.rv_filter);
        tap(filters.getChildAt(2).findViewById(R.id.rl_select_layout));
        tap(filters.getChildAt(0).findViewById(R.id.rl_select_layout));
        beauty.dismiss();
        AppTestSupport.settle();
        click(preview, R.id.iv_play_go_zhibo);
        TwoButtonDialog start = (TwoButtonDialog) preview.getSupportFragmentManager().findFragmentByTag("TwoButtonDialog");
        tap(start.getDialog().findViewById(R.id.tv_left_bt));
        Intent console = shadowOf(preview).getNextStartedActivity();
        assertEquals(0, console.getIntExtra("filter", -1));
        assertEquals(0, console.getIntExtra("filterDrawable", -1));
    }
}
