package com.velvenia.dolphinhouse.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.velvenia.dolphinhouse.AppTestSupport;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.GoodsDateilsBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;


import static org.junit.Assert.assertEquals;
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

    /** T1: opened from a goods page, the try-on keeps its loading cover while the licence is refused. */
    @Test
    public void tryOnWaitsBehindTheRefusedLicence() {
        GoodsDateilsBean.DataBean.GoodsDetailBean.SkuListBean sku = new GoodsDateilsBean.DataBean.GoodsDetailBean.SkuListBean();
        sku.setSku_id("1061");
        ArrayList<GoodsDateilsBean.DataBean.GoodsDetailBean.SkuListBean> skus = new ArrayList<>();
        skus.add(sku);
        TryMakeupActivity tryOn = AppTestSupport.launch(TryMakeupActivity.class, new Intent()
                .putExtra("ARGS_ID", "106").putExtra("ARGS_ACT_ID", "0").putExtra("ARGS_P_FORM", "goodsdetail")
                .putExtra("ARGS_SKU_LIST", skus));
        assertEquals(View.VISIBLE, tryOn.findViewById(R.id.fl_laoding).getVisibility());
        assertEquals(View.GONE, tryOn.findViewById(R.id.fl_content).getVisibility());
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
}
