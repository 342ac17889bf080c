package com.velvenia.dolphinhouse.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.velvenia.dolphinhouse.AppTestSupport;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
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
    }

    /** A picked video file of the given length. */
    private String video(long durationMs) throws Exception {
        File file = folder.newFile("picked.mp4");
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION,
                String.valueOf(durationMs));
        return file.getPath();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppTestSupport.settle();
    }

    /** SV1: a 30 s video is accepted and goes on to the note editor; a 5 s one is refused. */
    @Test
    public void pickedVideoIsCheckedForLength() throws Exception {
        LocalMedia media = new LocalMedia();
        media.setPath("file://" + video(30000));
        ShortVideoPreviewActivity preview = AppTestSupport.launch(ShortVideoPreviewActivity.class,
                new Intent().putExtra("localMedia", media));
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
        strip.getChildAt(4).findViewById(R.id.thumbnail).performClick();
        click(picker, R.id.iv_short_video_ok);
        assertEquals(1, shadowOf(picker).getResultCode());
        assertEquals(40000L, shadowOf(picker).getResultIntent().getLongExtra("imgTimestampMs", -1));
    }

    /** SV3: a note without a title is refused; a complete one is published and listed. */
    @Test
    public void noteNeedsATitleAndIsPublished() throws Exception {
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
        assertTrue(RemoteApi.getRecommended("/community/main/list?vue=true&user_id=10001").blockingFirst()
                .getData().getList().stream().anyMatch(p -> "十秒卸妆".equals(p.getTitle())));
    }

    /** SV4: a community short video shows its author and text; liking it twice is refused. */
    @Test
    public void shortVideoShowsItsAuthorAndRefusesASecondLike() {
        ShortVideoPlayerActivity player = AppTestSupport.launch(ShortVideoPlayerActivity.class, new Intent()
                .putExtra("community_id", "702").putExtra("localMedia", "http://127.0.0.1/video/post2.mp4")
                .putExtra("position", 0));
        assertEquals("当前为非WIFI环境，请注意流量消耗", ShadowToast.getTextOfLatestToast());
        assertEquals("美妆达人Lily", ((TextView) player.findViewById(R.id.tv_play_start_name)).getText().toString());
        assertEquals("20", ((TextView) player.findViewById(R.id.tv_xin)).getText().toString());

        click(player, R.id.ll_xin);
        assertEquals("您已点过赞了", ShadowToast.getTextOfLatestToast());
    }
}
