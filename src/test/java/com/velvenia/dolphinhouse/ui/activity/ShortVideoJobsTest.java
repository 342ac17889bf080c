package com.velvenia.dolphinhouse.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.velvenia.dolphinhouse.AppTestSupport;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.entity.RecommendedPLBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dolphin.backend.DolphinBackend;

import static com.velvenia.dolphinhouse.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The short-video jobs (SV1–SV4 of the jobs survey). */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoJobsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        AppTestSupport.startApp();
        AppTestSupport.signIn();
        DolphinBackend.reset();
    }

    /** A picked video file of the given length. */
    private String video(long durationMs) throws Exception {
        File file = folder.newFile("picked.mp4");
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION,
                String.valueOf(durationMs));
        return file.getPath();
    }

    private static void click(Activity a, int id) {
        tap(a.findViewById(id));
        AppTestSupport.settle();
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

    /** SV1: the preview offers the filters; a 30 s video is accepted and goes on to the note editor; a 5 s one is refused. */
    @Test
    public void pickedVideoIsFilteredAndCheckedForLength() throws Exception {
        LocalMedia media = new LocalMedia();
        media.setPath("file://" + video(30000));
        ShortVideoPreviewActivity preview = AppTestSupport.launch(ShortVideoPreviewActivity.class,
                new Intent().putExtra("localMedia", media));
        RecyclerView strip = preview.findViewById(R.id.recycler_view);
        List<String> names = new ArrayList<>();
        collect(strip, names);
        List<String> shipped = new ArrayList<>(Arrays.asList(new File("src/main/assets/filters").list()));
        shipped.sort(null);
        assertTrue(shipped.size() > 0);
        shipped.add(0, "None");
        assertEquals(shipped.subList(0, names.size()), names);
        tap(strip.getChildAt(1).findViewById(R.id.icon));
        click(preview, R.id.iv_short_video_ok);
        Intent next = shadowOf(preview).getNextStartedActivity();
        assertEquals(CommunityShortVideoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new File(next.getStringExtra("localMedia")).isFile());

        ShadowMediaMetadataRetriever.addMetadata(media.getPath().substring(7), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        preview = AppTestSupport.launch(ShortVideoPreviewActivity.class, new Intent().putExtra("localMedia", media));
        click(preview, R.id.iv_short_video_ok);
        assertNull(AppTestSupport.nextScreen(preview));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** SV2: the cover picker shows eight frames and returns the tapped frame's time. */
    @Test
    public void coverPickerReturnsTheChosenFrame() throws Exception {
        ShortVideoImgActivity picker = AppTestSupport.launch(ShortVideoImgActivity.class,
                new Intent().putExtra("localMedia", video(80000)));
        LinearLayout strip = picker.findViewById(R.id.ll_layout);
        assertEquals(8, strip.getChildCount());
        tap(strip.getChildAt(4).findViewById(R.id.thumbnail));
        click(picker, R.id.iv_short_video_ok);
        assertEquals(1, shadowOf(picker).getResultCode());
        assertEquals(40000L, shadowOf(picker).getResultIntent().getLongExtra("imgTimestampMs", -1));
    }

    /** SV3: a note without a title is refused; a complete one is published and plays its video from its address on the backend. */
    @Test
    public void noteNeedsATitleAndReadsBackWithItsVideo() throws Exception {
        CommunityShortVideoActivity editor = AppTestSupport.launch(CommunityShortVideoActivity.class,
                new Intent().putExtra("localMedia", video(30000)));
        click(editor, R.id.iv_release);
        assertEquals("请添加标题", ShadowToast.getTextOfLatestToast());

        Thread.sleep(1000); // the release button ignores a second tap within a second
        ((EditText) editor.findViewById(R.id.et_community_release_title)).setText("十秒卸妆");
        ((EditText) editor.findViewById(R.id.et_community_release_content)).setText("卸妆油乳化要到位");
        click(editor, R.id.iv_release);
        ShadowDialog.getLatestDialog().dismiss();
        AppTestSupport.settle();
        assertTrue(editor.isFinishing());

        NewCommunityMeActivity me = AppTestSupport.launch(NewCommunityMeActivity.class,
                new Intent().putExtra("user_id", AppTestSupport.USER_ID));
        TabLayout tabs = me.findViewById(R.id.tl_community_me_top);
        tabs.getTabAt(1).select();
        AppTestSupport.settle();
        View card = find(me.getWindow().getDecorView(), "十秒卸妆");
        assertNotNull(card);
        while (card.getId() != R.id.ll_item_member_ok_pj_item) {
            card = (View) card.getParent();
        }
        tap(card);
        Intent player = shadowOf(me).getNextStartedActivity();
        assertEquals(ShortVideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        String address = player.getStringExtra("localMedia");
        assertTrue(address, address.startsWith(DolphinBackend.start()) && address.endsWith("/picked.mp4"));
        ShortVideoPlayerActivity playing = AppTestSupport.launch(ShortVideoPlayerActivity.class, player);
        TextView clock = playing.findViewById(R.id.tv_progress);
        assertEquals("", clock.getText().toString()); // off Wi-Fi it waits for the tap
        click(playing, R.id.iv_short_vide_play);
        assertFalse(playing.findViewById(R.id.iv_short_vide_play).isShown());
        assertTrue(clock.getText().toString(), clock.getText().toString().matches("00:0[1-9]/00:15"));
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

    /** SV4: following the video's author from the video page is kept: the page opened again offers no follow. */
    @Test
    public void followingTheAuthorFromTheVideoIsKept() {
        RemoteApi.cancelAttentionUser("10002", AppTestSupport.USER_ID).blockingFirst();
        Intent video = new Intent().putExtra("community_id", "702").putExtra("localMedia", "http://127.0.0.1/video/post2.mp4")
                .putExtra("position", 0);
        ShortVideoPlayerActivity player = AppTestSupport.launch(ShortVideoPlayerActivity.class, video);
        click(player, R.id.tv_play_start_ren_num);
        assertFalse(player.findViewById(R.id.tv_play_start_ren_num).isShown());

        ShortVideoPlayerActivity again = AppTestSupport.launch(ShortVideoPlayerActivity.class, video);
        assertEquals("美妆达人Lily", ((TextView) again.findViewById(R.id.tv_play_start_name)).getText().toString());
        assertFalse(again.findViewById(R.id.tv_play_start_ren_num).isShown());
    }

    /** SV4: a community short video shows its author, its goods at the VIP price beside the VIP badge; liking it twice is refused. */
    @Test
    public void shortVideoShowsItsAuthorAndRefusesASecondLike() throws Exception {
        ShortVideoPlayerActivity player = AppTestSupport.launch(ShortVideoPlayerActivity.class, new Intent()
                .putExtra("community_id", "702").putExtra("localMedia", "http://127.0.0.1/video/post2.mp4")
                .putExtra("position", 0));
        assertEquals("当前为非WIFI环境，请注意流量消耗", ShadowToast.getTextOfLatestToast());
        assertEquals("美妆达人Lily", ((TextView) player.findViewById(R.id.tv_play_start_name)).getText().toString());
        assertEquals("20", ((TextView) player.findViewById(R.id.tv_xin)).getText().toString());
        assertEquals("¥79.00", ((TextView) player.findViewById(R.id.sdv_good_jiage)).getText().toString()); // the VIP price of note 702's goods 102

        click(player, R.id.ll_xin);
        assertEquals("您已点过赞了", ShadowToast.getTextOfLatestToast());
    }

    /** SV4: a like is counted once, a second tap is refused and the kept count stays; a comment with & and # is kept whole. */
    @Test
    public void likeCountsOnceAndACommentIsKeptWhole() {
        Intent video = new Intent().putExtra("community_id", "707").putExtra("localMedia", "http://127.0.0.1/video/post7.mp4")
                .putExtra("position", 0);
        ShortVideoPlayerActivity player = AppTestSupport.launch(ShortVideoPlayerActivity.class, video);
        TextView likes = player.findViewById(R.id.tv_xin);
        assertEquals("70", likes.getText().toString());
        click(player, R.id.ll_xin);
        click(player, R.id.ll_xin);
        assertEquals("您已点过赞了", ShadowToast.getTextOfLatestToast());
        assertEquals("71", likes.getText().toString());
        ShortVideoPlayerActivity again = AppTestSupport.launch(ShortVideoPlayerActivity.class, video);
        assertEquals("71", ((TextView) again.findViewById(R.id.tv_xin)).getText().toString());

        click(again, R.id.tv_play_im_input);
        ((EditText) again.findViewById(R.id.et_play_goods_context)).setText("油皮&混干 #1");
        click(again, R.id.tv_recommend_fasong);
        List<String> kept = new ArrayList<>();
        for (RecommendedPLBean.DataBean.ListBean comment : RemoteApi.getRecommendedComments(
                "/community/main/commentlist?vue=true&community_id=707").blockingFirst().getData().getList()) {
            kept.add(comment.getContent());
        }
        assertTrue(kept.toString(), kept.contains("油皮&混干 #1"));
    }

    /** SV2 rule: a cover picker closed while its frames are still being read takes none of them afterwards. */
    @Test
    public void coverPickerClosedEarlyTakesNoMoreFrames() throws Exception {
        List<Runnable> reads = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(reads::add);
        ActivityController<ShortVideoImgActivity> picker = Robolectric.buildActivity(ShortVideoImgActivity.class,
                new Intent().putExtra("localMedia", video(80000))).setup();
        AppTestSupport.settle();
        assertEquals(1, reads.size());
        picker.pause().stop().destroy();
        reads.get(0).run();
        AppTestSupport.settle();
        assertEquals(0, ((LinearLayout) picker.get().findViewById(R.id.ll_layout)).getChildCount());
    }
}
