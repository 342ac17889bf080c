package com.velvenia.dolphinhouse.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.velvenia.dolphinhouse.AppTestSupport;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.ui.dialog.PrivacyProtocolDialog;
import com.velvenia.dolphinhouse.utils.SpUtils2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launch jobs (L1–L6 of the jobs survey), from the manifest's launcher on. */
@RunWith(RobolectricTestRunner.class)
public class LaunchJobsTest {

    @Before
    public void setUp() {
        AppTestSupport.startApp();
    }

    private static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** L1: once the notice is accepted, a cold start goes to the main shell and closes itself. */
    @Test
    public void coldStartOpensTheMainShell() {
        SpUtils2.putInt(AppConstants.isPrivacyProtocol, 1);
        StartActivity start = AppTestSupport.launch(StartActivity.class, launcher());
        assertEquals(MainActivity.class.getName(), AppTestSupport.nextScreen(start));
        assertTrue(start.isFinishing());
    }

    /** L2: the first run shows the privacy notice; accepting it stores the flag and goes on. */
    @Test
    public void privacyNoticeShowsOnFirstRunUntilAccepted() {
        StartActivity start = AppTestSupport.launch(StartActivity.class, launcher());
        Dialog dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            dialog = shown instanceof PrivacyProtocolDialog ? shown : dialog;
        }
        assertTrue(dialog != null && dialog.isShowing());
        assertNull(AppTestSupport.nextScreen(start));

        AppTestSupport.tap(dialog.findViewById(R.id.tv_iknow));
        AppTestSupport.settle();
        assertEquals(1, SpUtils2.getInt(AppConstants.isPrivacyProtocol));
        assertEquals(MainActivity.class.getName(), AppTestSupport.nextScreen(start));
    }

    /** L3: a stored advert opens the advert screen; skipping it opens the main shell with "NO". */
    @Test
    public void storedAdvertIsShownAndCanBeSkipped() {
        SpUtils2.putInt(AppConstants.isPrivacyProtocol, 1);
        SpUtils2.putString(AppConstants.advertisingImgUrl, AppConstants.baseUrl + "/images/ad.png");
        StartActivity start = AppTestSupport.launch(StartActivity.class, launcher());
        assertEquals(AdvertisingActivity.class.getName(), AppTestSupport.nextScreen(start));

        AdvertisingActivity ad = AppTestSupport.launch(AdvertisingActivity.class, new Intent());
        AppTestSupport.tap(ad.findViewById(R.id.tv_advertising_time));
        Intent next = shadowOf(ad).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("NO", next.getStringExtra("gogogo"));
        assertTrue(ad.isFinishing());
    }

    /** L5: the main shell shows its five tabs; a tab behind the login gate asks for sign-in. */
    @Test
    public void mainShellTabsAskForSignInWhileSignedOut() {
        MainActivity main = AppTestSupport.launch(MainActivity.class, new Intent());
        for (int id : new int[]{R.id.rl_home_home, R.id.rl_home_discover, R.id.rl_home_member,
                R.id.rl_home_shopping, R.id.rl_home_my}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the shell opened while starting (permission requests, …)
        }
        AppTestSupport.tap(main.findViewById(R.id.rl_home_shopping));
        AppTestSupport.settle();
        assertEquals(BindPhoneActivity.class.getName(), AppTestSupport.nextScreen(main));
    }

    /** L6: a link in the app's scheme opens the start screen, and the app ends on that goods' page. */
    @Test
    public void deepLinkOpensTheGoodsDetail() {
        SpUtils2.putInt(AppConstants.isPrivacyProtocol, 1);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("htjapp://app?type=goodsdetail&goods_id=101&p_from=link"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(StartActivity.class.getName(), target.activityInfo.name);
        StartActivity start = AppTestSupport.launch(StartActivity.class, link);
        Intent main = shadowOf(start).getNextStartedActivity();
        MainActivity shell = AppTestSupport.launch(MainActivity.class, main);
        Intent goods = null;
        for (Intent next; (next = shadowOf(shell).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(GoodsDetailActivity.class.getName())) {
                goods = next;
            }
        }
        assertEquals("101", goods.getStringExtra(AppConstants.goodsId));
        assertEquals("link", goods.getStringExtra(AppConstants.pFrom));
    }

    /** L7: the body of a tapped push is routed by the main shell: type 4 to the goods, type 2 to the page. */
    @Test
    public void pushBodyOpensTheGoodsOrWebPage() {
        SpUtils2.putInt(AppConstants.isPrivacyProtocol, 1);
        Intent goods = pushOpens("{\"type\":\"4\",\"goods_id\":\"101\",\"p_from\":\"推送\"}", GoodsDetailActivity.class);
        assertEquals("101", goods.getStringExtra(AppConstants.goodsId));
        Intent web = pushOpens("{\"type\":\"2\",\"h5url\":\"/dist/activity?id=7\"}", WebActivity.class);
        assertEquals("/dist/activity?id=7", web.getStringExtra(AppConstants.jumpSite));
    }

    /** What the main shell opens after the start screen was opened by a push with this body. */
    private static Intent pushOpens(String body, Class<?> page) {
        StartActivity start = AppTestSupport.launch(StartActivity.class, launcher().putExtra("body", body));
        MainActivity shell = AppTestSupport.launch(MainActivity.class, shadowOf(start).getNextStartedActivity());
        Intent opened = null;
        for (Intent next; (next = shadowOf(shell).getNextStartedActivity()) != null; ) {
            opened = next.getComponent() != null && next.getComponent().getClassName().equals(page.getName()) ? next : opened;
        }
        return opened;
    }

    /** L3: leaving the advert screen while it counts down opens nothing when the count would have ended. */
    @Test
    public void leavingTheAdvertDuringTheCountdownOpensNothing() {
        SpUtils2.putString(AppConstants.advertisingImgUrl, AppConstants.baseUrl + "/images/ad.png");
        ActivityController<AdvertisingActivity> ad = Robolectric.buildActivity(AdvertisingActivity.class, new Intent()).setup();
        ad.get().onBackPressed();
        ad.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(AppTestSupport.nextScreen(ad.get()));
    }
}
