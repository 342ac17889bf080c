package com.velvenia.dolphinhouse.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.megvii.makeup.sdk.assets.PreferenceHelper;
import com.megvii.makeup.sdk.config.Item;
import com.megvii.makeup.sdk.data.ItemRegistry;
import com.megvii.makeup.sdk.server.LicenceServer;
import com.velvenia.dolphinhouse.AppTestSupport;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.trymakeup.MakeupItemLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The try-on job (T1 of the jobs survey): the licence server refuses, so the try-on waits behind it. */
@RunWith(RobolectricTestRunner.class)
public class TryOnJobsTest {

    /** Before the first application is made: its API client keeps the address it is built with. */
    @Before
    public void setUp() {
        AppTestSupport.startApp();
        AppTestSupport.signIn();
    }

    /**
     * T1: the goods page's try-on button opens the try-on, whose licence request (sent to the licence
     * server's stand-in through the "facepp.baseUrl" setting) is refused: the loading cover stays and
     * nothing is cached.
     */
    @Test
    public void tryOnFromTheGoodsPageWaitsBehindTheRefusedLicence() throws Exception {
        LicenceServer licence = new LicenceServer();
        System.setProperty("facepp.baseUrl", licence.url());
        try {
            GoodsDetailActivity page = AppTestSupport.launch(GoodsDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                    .putExtra(AppConstants.goodsId, "106").putExtra(AppConstants.pFrom, "home"));
            AppTestSupport.tap(page.findViewById(R.id.iv_trymakeup_enter));
            Intent next = shadowOf(page).getNextStartedActivity();
            assertEquals(TryMakeupActivity.class.getName(), next.getComponent().getClassName());
            TryMakeupActivity tryOn = AppTestSupport.launch(TryMakeupActivity.class, next);
            for (int i = 0; i < 10 && licence.requests() == 0; i++) {
                AppTestSupport.settle();
            }
            AppTestSupport.settle();
            assertEquals(1, licence.requests());
            assertEquals(View.VISIBLE, tryOn.findViewById(R.id.fl_laoding).getVisibility());
            assertEquals(View.GONE, tryOn.findViewById(R.id.fl_content).getVisibility());
            assertTrue(ItemRegistry.items.isEmpty());
            assertEquals("", PreferenceHelper.getPreference(tryOn, "token", ""));
        } finally {
            System.clearProperty("facepp.baseUrl");
            licence.stop();
        }
    }

    /** T1 rule: with the camera refused, the try-on says so and loads nothing. */
    @Test
    public void refusedCameraIsToldAndNothingLoads() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        TryMakeupActivity tryOn = AppTestSupport.launch(TryMakeupActivity.class, new Intent().putExtra("ARGS_ID", "106"));
        tryOn.onRequestPermissionsResult(shadowOf(tryOn).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Camera权限被拒绝", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, tryOn.findViewById(R.id.fl_content).getVisibility());
    }

    /** T1: with the licence refused, the item loader tells its caller that it has no lips items, and gives none. */
    @Test
    public void refusedLicenceIsToldToTheLoadersCaller() throws Exception {
        LicenceServer licence = new LicenceServer();
        System.setProperty("facepp.baseUrl", licence.url());
        try {
            boolean[] told = {false};
            MakeupItemLoader.getInstance().loadItems("106", new MakeupItemLoader.LoadCallback() {
                public void onNoLipsConfig() {
                    told[0] = true;
                }

                public void onItemsLoaded(List<Item> items) {
                    fail("items without a licence");
                }
            });
            for (int i = 0; i < 10 && !told[0]; i++) {
                AppTestSupport.settle();
            }
            assertEquals(1, licence.requests());
            assertTrue(told[0]);
        } finally {
            System.clearProperty("facepp.baseUrl");
            licence.stop();
        }
    }
}
