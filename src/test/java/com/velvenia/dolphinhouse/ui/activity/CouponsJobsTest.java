package com.velvenia.dolphinhouse.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.velvenia.dolphinhouse.AppTestSupport;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The coupon / seckill / deal jobs (D1–D5 of the jobs survey), each from the screen its caller opens. */
@RunWith(RobolectricTestRunner.class)
public class CouponsJobsTest {

    /** Before the first application is made: its API client keeps the address it is built with. */
    @Before
    public void setUp() {
        AppTestSupport.startApp();
        AppTestSupport.signIn();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** D1: a checked code shows the join dialog; joining toasts "加入成功" and returns RESULT_OK. */
    @Test
    public void communityCodeIsCheckedAndJoined() {
        CommunityCouponsActivity coupons = AppTestSupport.launch(CommunityCouponsActivity.class, new Intent());
        ((EditText) coupons.findViewById(R.id.et_conpons)).setText("HTJ-C501");
        AppTestSupport.tap(coupons.findViewById(R.id.tv_action));
        AppTestSupport.settle();
        DialogFragment join = (DialogFragment) coupons.getSupportFragmentManager()
                .findFragmentByTag("CommunityCouponsJoinNormalDialog");
        assertTrue(join.getDialog().isShowing());

        AppTestSupport.tap(join.getView().findViewById(R.id.tv_action));
        AppTestSupport.settle();
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(coupons).getResultCode());
        assertTrue(coupons.isFinishing());
    }

    /** D2: a seckill session lists the goods of that session only, with their seckill price. */
    @Test
    public void seckillSessionListsItsGoods() {
        SeckillDetailsActivity seckill = AppTestSupport.launch(SeckillDetailsActivity.class,
                new Intent().putExtra("seckill_special_id", "301").putExtra("index", 0).putExtra("select", 0));
        View root = seckill.getWindow().getDecorView();
        assertTrue(shows(root, "悦诗风吟绿茶精萃乳液"));
        assertFalse(shows(root, "雪花秀滋盈肌本润颜水"));

        AppTestSupport.tap(seckill.findViewById(R.id.ll_seckill_details_price_type));
        Intent goods = shadowOf(seckill).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("103", goods.getStringExtra(AppConstants.goodsId));
    }

    /** D2 rule: in an upcoming session the button sets a reminder, and tapping it again cancels it. */
    @Test
    public void upcomingSeckillReminderToggles() {
        SeckillDetailsActivity seckill = AppTestSupport.launch(SeckillDetailsActivity.class,
                new Intent().putExtra("seckill_special_id", "301").putExtra("index", 0).putExtra("select", 1));
        AppTestSupport.tap(seckill.findViewById(R.id.ll_seckill_details_price_type));
        AppTestSupport.settle();
        assertEquals(View.VISIBLE, seckill.findViewById(R.id.tv_appointment).getVisibility());
        assertEquals(null, shadowOf(seckill).getNextStartedActivity());

        AppTestSupport.tap(seckill.findViewById(R.id.ll_seckill_details_price_type));
        AppTestSupport.settle();
        assertEquals(View.GONE, seckill.findViewById(R.id.tv_appointment).getVisibility());
    }

    /** D5: Mine's coupon entry opens the coupon list page. */
    @Test
    public void mineCouponEntryOpensTheCouponList() {
        MainActivity main = AppTestSupport.launch(MainActivity.class, new Intent());
        AppTestSupport.tap(main.findViewById(R.id.rl_home_my));
        AppTestSupport.settle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the shell opened while starting
        }
        AppTestSupport.tap(main.findViewById(R.id.ll_me_coupon));
        AppTestSupport.settle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/dist/couponlist", next.getStringExtra(AppConstants.jumpSite));
    }
}
