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

import dolphin.backend.DolphinBackend;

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
        DolphinBackend.reset();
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

    private static CommunityCouponsActivity checkCode(String code) {
        CommunityCouponsActivity coupons = AppTestSupport.launch(CommunityCouponsActivity.class, new Intent());
        ((EditText) coupons.findViewById(R.id.et_conpons)).setText(code);
        AppTestSupport.tap(coupons.findViewById(R.id.tv_action));
        AppTestSupport.settle();
        return coupons;
    }

    /** D1: a user's invitation code shows the join dialog with that user; joining toasts "加入成功" and returns RESULT_OK; a second join is refused. */
    @Test
    public void communityCodeIsCheckedAndJoined() {
        CommunityCouponsActivity coupons = checkCode("HTJ10003");
        DialogFragment join = (DialogFragment) coupons.getSupportFragmentManager()
                .findFragmentByTag("CommunityCouponsJoinDialog");
        assertTrue(join.getDialog().isShowing());
        assertEquals("主播阿May", ((TextView) join.getView().findViewById(R.id.tv_name)).getText().toString());

        AppTestSupport.tap(join.getView().findViewById(R.id.tv_action));
        AppTestSupport.settle();
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(coupons).getResultCode());
        assertTrue(coupons.isFinishing());

        coupons = checkCode("HTJ10003");
        AppTestSupport.tap(((DialogFragment) coupons.getSupportFragmentManager().findFragmentByTag("CommunityCouponsJoinDialog")).getView().findViewById(R.id.tv_action));
        AppTestSupport.settle();
        assertEquals("您已加入该社群", ShadowToast.getTextOfLatestToast());
        assertFalse(coupons.isFinishing());
    }

    /** D1 rule: a code that is no user's invitation code is refused and opens no dialog. */
    @Test
    public void unknownCommunityCodeIsRefused() {
        CommunityCouponsActivity coupons = checkCode("HTJ99999");
        assertEquals("邀请码不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(coupons.getSupportFragmentManager().getFragments().isEmpty());
    }

    /** H11: the coupon-goods page shows its prices, coupon and dates; a claim from a page opened before it is refused. */
    @Test
    public void repeatCouponClaimIsRefused() {
        Intent rebate = new Intent().putExtra("id", "102").putExtra("share_user_id", "");
        OnlyGoodsCouponActivity first = AppTestSupport.launch(OnlyGoodsCouponActivity.class, rebate);
        OnlyGoodsCouponActivity second = AppTestSupport.launch(OnlyGoodsCouponActivity.class, rebate);
        View root = second.getWindow().getDecorView();
        assertTrue(shows(root, "原价￥115.70") && shows(root, "10元") && shows(root, "2026.12.01-2027.01.31"));
        AppTestSupport.tap(first.findViewById(R.id.rl_coupon));
        AppTestSupport.settle();
        assertEquals("领券成功正在跳转商品详情页..", ShadowToast.getTextOfLatestToast());
        AppTestSupport.tap(second.findViewById(R.id.rl_coupon));
        AppTestSupport.settle();
        assertEquals("您已领取过该优惠券", ShadowToast.getTextOfLatestToast());
        assertTrue(shows(AppTestSupport.launch(OnlyGoodsCouponActivity.class, rebate).getWindow().getDecorView(), "已领取"));
    }

    /** D2: a seckill session shows its word and the time to its end, and lists the goods of that session only. */
    @Test
    public void seckillSessionListsItsGoods() {
        SeckillDetailsActivity seckill = AppTestSupport.launch(SeckillDetailsActivity.class,
                new Intent().putExtra("seckill_special_id", "301").putExtra("index", 0).putExtra("select", 0));
        View root = seckill.getWindow().getDecorView();
        assertTrue(shows(root, "10:00场") && shows(root, "马上抢"));
        ViewGroup clock = seckill.findViewById(R.id.countdownView);
        StringBuilder left = new StringBuilder();
        for (int i = 0; i < clock.getChildCount(); i++) {
            left.append(((TextView) clock.getChildAt(i)).getText());
        }
        assertFalse("the session's time to its end", left.toString().equals("00:00:00"));
        assertTrue(shows(root, "悦诗风吟绿茶精萃乳液") && shows(root, "会员补贴20.00元"));
        assertFalse(shows(root, "雪花秀滋盈肌本润颜水"));

        AppTestSupport.tap(seckill.findViewById(R.id.ll_seckill_details_price_type));
        Intent goods = shadowOf(seckill).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("103", goods.getStringExtra(AppConstants.goodsId));
    }

    /** D2 rule: in an upcoming session the button sets a reminder, kept when the page opens again; tapping it again cancels it. */
    @Test
    public void upcomingSeckillReminderToggles() {
        Intent upcoming = new Intent().putExtra("seckill_special_id", "303").putExtra("index", 0).putExtra("select", 1);
        SeckillDetailsActivity seckill = AppTestSupport.launch(SeckillDetailsActivity.class, upcoming);
        assertTrue(shows(seckill.getWindow().getDecorView(), "20:00场") && shows(seckill.getWindow().getDecorView(), "提醒我"));
        AppTestSupport.tap(seckill.findViewById(R.id.ll_seckill_details_price_type));
        AppTestSupport.settle();
        assertEquals(View.VISIBLE, seckill.findViewById(R.id.tv_appointment).getVisibility());
        assertEquals(null, shadowOf(seckill).getNextStartedActivity());

        seckill = AppTestSupport.launch(SeckillDetailsActivity.class, upcoming);
        assertEquals(View.VISIBLE, seckill.findViewById(R.id.tv_appointment).getVisibility());
        assertTrue(shows(seckill.getWindow().getDecorView(), "取消提醒"));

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
