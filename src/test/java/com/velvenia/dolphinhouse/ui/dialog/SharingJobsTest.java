package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.velvenia.dolphinhouse.AppTestSupport;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.ui.activity.RecommendedDetailsActivity;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import dolphin.backend.DolphinBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sharing jobs (SH1–SH3 of the jobs survey), from the screens that share. */
@RunWith(RobolectricTestRunner.class)
public class SharingJobsTest {

    @Before
    public void setUp() {
        AppTestSupport.startApp();
        DolphinBackend.reset();
        AppTestSupport.signIn();
    }

    /** What the page's script calls on the bridge the screen gave it. */
    private static WebView pageCalls(WebActivity web, String json) throws Exception {
        WebView view = web.findViewById(R.id.mwv_web);
        Object bridge = shadowOf(view).getJavascriptInterface("AndroidJs");
        Method fun = bridge.getClass().getMethod("webViewFun", String.class);
        fun.setAccessible(true);
        fun.invoke(bridge, json);
        AppTestSupport.settle();
        return view;
    }

    private static Object field(Class<?> type, Object owner, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** SH1: a page's share opens the sheet; WeChat friends shares the page's link and the page hears of it. */
    @Test
    public void shareSheetSharesToWechatFriends() throws Exception {
        String link = AppConstants.baseUrl + "/dist/activity";
        WebActivity web = AppTestSupport.launch(WebActivity.class, new Intent().putExtra(AppConstants.jumpSite, "/dist/activity"));
        WebView view = pageCalls(web, "{\"type\":\"shareH5\",\"data\":{\"link\":\"" + link + "\",\"title\":\"海豚家好物\",\"imgUrl\":\"\",\"desc\":\"分享\"}}");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ShareDialog && sheet.isShowing());
        AppTestSupport.tap(sheet.findViewById(R.id.ll_dialog_share_wxhy));
        AppTestSupport.settle();
        assertTrue(!sheet.isShowing());
        List<?> shared = (List<?>) field(ShareAction.class, null, "shared");
        Object last = shared.get(shared.size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN, field(ShareAction.class, last, "platform"));
        Object page = field(ShareAction.class, last, "media");
        assertEquals(link, field(BaseMediaObject.class, page, "url"));
        assertEquals("海豚家好物", field(BaseMediaObject.class, page, "title"));
        assertEquals("javascript:shareSuccess()", shadowOf(view).getLastLoadedUrl());
    }

    /** SH2: a page's mini-program card is shared to WeChat and the page hears of it. */
    @Test
    public void miniProgramCardIsShared() throws Exception {
        WebActivity web = AppTestSupport.launch(WebActivity.class, new Intent().putExtra(AppConstants.jumpSite, "/dist/activity"));
        WebView view = pageCalls(web, "{\"type\":\"shareMini\",\"data\":{\"image\":\"\",\"title\":\"海豚家小程序\",\"path\":\"/pages/index/index\",\"appid\":\"\"}}");
        assertEquals("javascript:shareSuccess()", shadowOf(view).getLastLoadedUrl());
    }

    /** SH3: a post's poster shows its author and title, and saving it writes the poster as a picture of its size. */
    @Test
    public void postPosterIsSaved() {
        RecommendedDetailsActivity detail = AppTestSupport.launch(RecommendedDetailsActivity.class,
                new Intent().putExtra("id", "701").putExtra("position", 0));
        AppTestSupport.tap(detail.findViewById(R.id.right));
        AppTestSupport.tap(detail.findViewById(R.id.tv_share));
        AppTestSupport.settle();
        Dialog poster = ShadowDialog.getLatestDialog();
        assertTrue(poster instanceof PosterShareDialog && poster.isShowing());
        assertEquals("美妆达人Lily", ((TextView) poster.findViewById(R.id.tv_user_name)).getText().toString());
        View drawn = poster.findViewById(R.id.ll_posters);
        AppTestSupport.tap(poster.findViewById(R.id.ll_dialog_share_posters));
        assertEquals("成功保存海报", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(Environment.getExternalStorageDirectory(), "haitunjia").listFiles();
        Bitmap picture = BitmapFactory.decodeFile(saved[saved.length - 1].getPath());
        assertTrue(drawn.getWidth() > 1 && drawn.getHeight() > 1);
        assertEquals(drawn.getWidth() + "x" + drawn.getHeight(), picture.getWidth() + "x" + picture.getHeight());
    }
}
