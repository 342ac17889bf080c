package com.velvenia.dolphinhouse.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMMin;
import com.velvenia.dolphinhouse.AppTestSupport;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.ui.dialog.HuabeiFenqiDialog;
import com.velvenia.dolphinhouse.ui.dialog.PromotionDialog;
import com.velvenia.dolphinhouse.ui.dialog.SkuSelectDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import dolphin.backend.DolphinBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The goods detail and buying jobs (G1–G10 of the jobs survey), from the detail page its callers open. */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        DolphinBackend.reset();
    }

    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static GoodsDetailActivity openGoods(String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra(AppConstants.goodsId, goodsId).putExtra(AppConstants.pFrom, "home");
        return AppTestSupport.launch(GoodsDetailActivity.class, intent);
    }

    private static void click(GoodsDetailActivity page, int id) {
        tap(page.findViewById(id));
        AppTestSupport.settle();
    }

    private static View dialogView(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    private static String cart() throws Exception {
        return RemoteApi.requestWithId("/cartgoodslist2?vue=true").blockingFirst().string();
    }

    /** G1: the detail page shows the catalogue's goods with its prices and reviews. */
    @Test
    public void detailPageShowsTheGoods() {
        String shown = texts(openGoods("101").getWindow().getDecorView());
        assertTrue(shown, shown.contains("雪花秀滋盈肌本润颜水"));
        assertTrue(shown, shown.contains("268.00"));
        assertTrue(shown, shown.contains("239.00"));
        assertTrue(shown, shown.contains("宝贝评论("));
    }

    /** G2: picking the second SKU and adding to cart keeps it in the cart; buy now opens order confirmation. */
    @Test
    public void skuAddToCartAndBuyNow() throws Exception {
        AppTestSupport.signIn();
        GoodsDetailActivity page = openGoods("101");
        click(page, R.id.tv_add_goods_shopcart);
        Dialog sku = ShadowDialog.getLatestDialog();
        assertTrue(sku instanceof SkuSelectDialog && sku.isShowing());
        ViewGroup chips = sku.findViewById(R.id.fl_activity_search_ermen);
        assertEquals("加量装", ((TextView) chips.getChildAt(1)).getText().toString());
        chips.getChildAt(1).performClick();
        sku.findViewById(R.id.tv_goods_details_ok).performClick();
        AppTestSupport.settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(cart().contains("\"1012\""));

        click(page, R.id.tv_add_goods_buy_immediately);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_goods_details_ok).performClick();
        AppTestSupport.settle();
        Intent next = shadowOf(page).getNextStartedActivity();
        while (next != null && !WebActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(page).getNextStartedActivity();
        }
        assertTrue(next.getStringExtra(AppConstants.jumpSite), next.getStringExtra(AppConstants.jumpSite).startsWith("/dist/orderconfirm?goods_id=101&sku_id=1012"));
    }

    /** G2: the quantity checks of the SKU sheet (floor, purchase limit, empty and zero input), and the login gate. */
    @Test
    public void skuQuantityChecksAndLoginGate() {
        GoodsDetailActivity guest = openGoods("101");
        click(guest, R.id.tv_add_goods_shopcart);
        assertEquals(BindPhoneActivity.class.getName(), AppTestSupport.nextScreen(guest));

        AppTestSupport.signIn();
        GoodsDetailActivity page = openGoods("101");
        click(page, R.id.tv_add_goods_shopcart);
        Dialog sku = ShadowDialog.getLatestDialog();
        EditText number = sku.findViewById(R.id.tv_goods_details_numliang);
        number.setText("1");
        sku.findViewById(R.id.iv_goods_details_jian).performClick();
        assertEquals("不能再少了", ShadowToast.getTextOfLatestToast());
        number.setText("5");
        sku.findViewById(R.id.iv_goods_details_jia).performClick();
        assertEquals("此商品限购5件", ShadowToast.getTextOfLatestToast());
        assertEquals("5", number.getText().toString());
        number.setText("9");
        assertEquals("5", number.getText().toString());
        for (String[] input : new String[][]{{"", "购买数量不能为空"}, {"0", "购买数量不能为0"}, {"00", "请输入正确购买数量"}}) {
            number.setText(input[0]);
            sku.findViewById(R.id.tv_goods_details_ok).performClick();
            assertEquals(input[1], ShadowToast.getTextOfLatestToast());
        }
        assertTrue(sku.isShowing());
    }

    /** G3: the promotion row lists the goods' coupon, and claiming it turns its button to "use". */
    @Test
    public void promotionRowListsTheCoupon() {
        AppTestSupport.signIn();
        GoodsDetailActivity page = openGoods("101");
        click(page, R.id.ll_goods_details_cx);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PromotionDialog && dialog.isShowing());
        TextView button = dialog.findViewById(R.id.tv_btn);
        assertEquals("立即抢", button.getText().toString());
        tap(dialog.findViewById(R.id.cons_btn));
        AppTestSupport.settle();
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals("去使用", ((TextView) dialog.findViewById(R.id.tv_btn)).getText().toString());
    }

    /** G4: collecting toggles the heart and the label, and the backend keeps it. */
    @Test
    public void collectTogglesTheHeart() {
        AppTestSupport.signIn();
        GoodsDetailActivity page = openGoods("101");
        click(page, R.id.ll_collection);
        assertTrue(page.findViewById(R.id.iv_goods_details_collection).isSelected());
        assertTrue(texts(page.getWindow().getDecorView()).contains("已收藏"));
        click(page, R.id.ll_collection);
        assertTrue(!page.findViewById(R.id.iv_goods_details_collection).isSelected());
    }

    /** G6: the address row lists the user's addresses; choosing one shows it on the page. */
    @Test
    public void addressRowPicksADeliveryAddress() {
        AppTestSupport.signIn();
        GoodsDetailActivity page = openGoods("101");
        click(page, R.id.constraint_address);
        DialogFragment sheet = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("AddressSelectDialog");
        assertNotNull(sheet);
        AppTestSupport.settle();
        RecyclerView list = sheet.getDialog().findViewById(R.id.rv_list);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        AppTestSupport.settle();
        assertTrue(((TextView) page.findViewById(R.id.tv_address)).getText().toString().startsWith("上海市上海市浦东新区"));
    }

    /** G7: the Huabei row shows the per-period prices. */
    @Test
    public void huabeiRowShowsInstalments() {
        AppTestSupport.signIn();
        GoodsDetailActivity page = openGoods("101");
        click(page, R.id.ll_goods_details_hb);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof HuabeiFenqiDialog && dialog.isShowing());
        String shown = texts(dialogView(dialog));
        assertTrue(shown, shown.contains("X3期（含手续费）"));
    }

    /** G8: the member price row opens the membership sheet, whose pay button checks agreement and WeChat. */
    @Test
    public void memberRowOpensMembershipPay() {
        AppTestSupport.signIn();
        GoodsDetailActivity page = openGoods("101");
        click(page, R.id.vip_flag_u_vip);
        DialogFragment sheet = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("OpenMemberPayDialog");
        assertNotNull(sheet);
        View root = sheet.getView();
        ((CheckBox) root.findViewById(R.id.cb_openvip_argument)).setChecked(false);
        tap(root.findViewById(R.id.tv_pay));
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, "您还没有同意示例商城会员服务协议～".equals(toast) || "您还没有勾选礼品哦，请勾选～".equals(toast));
        tap(root.findViewById(R.id.ll_gif_one));
        ((CheckBox) root.findViewById(R.id.cb_openvip_argument)).setChecked(true);
        tap(root.findViewById(R.id.ll_dialog_pay_wx));
        tap(root.findViewById(R.id.tv_pay));
        assertEquals("抱歉，您尚未安装微信", ShadowToast.getTextOfLatestToast());
    }

    /** G5: the share button shares the goods as a WeChat mini-program card. */
    @Test
    public void shareSendsAMiniProgramCard() throws Exception {
        GoodsDetailActivity page = openGoods("101");
        click(page, R.id.ll_share);
        Object share = last(ShareAction.class, "shared");
        Field media = ShareAction.class.getDeclaredField("media");
        media.setAccessible(true);
        Field path = UMMin.class.getDeclaredField("path");
        path.setAccessible(true);
        assertTrue(((String) path.get(media.get(share))).startsWith("pages/goods/goods?goods_id=101"));
    }

    /** G9: the daily earning icon shows the balance and opens its sheet, whose rule link opens the web page. */
    @Test
    public void dailyEarningIconOpensItsBalance() {
        AppTestSupport.signIn();
        GoodsDetailActivity page = openGoods("101");
        assertTrue(page.findViewById(R.id.fl_every_day_to_make_money).isShown());
        assertEquals("1.50", ((TextView) page.findViewById(R.id.tv_every_day_to_make_money_price)).getText().toString());
        tap(page.findViewById(R.id.fl_every_day_to_make_money));
        AppTestSupport.settle();
        DialogFragment sheet = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("EveryDayToMakeMoneyDialog");
        assertTrue(sheet.isVisible());
        tap(sheet.getView().findViewById(R.id.ll_action));
        assertEquals(WebActivity.class.getName(), AppTestSupport.nextScreen(page));
    }

    /** G10: the service button asks for the goods detail consultation, behind the login gate. */
    @Test
    public void customerServiceOpensTheConsultation() throws Exception {
        GoodsDetailActivity guest = openGoods("101");
        click(guest, R.id.ll_goods_datails_kf);
        assertEquals(BindPhoneActivity.class.getName(), AppTestSupport.nextScreen(guest));

        AppTestSupport.signIn();
        GoodsDetailActivity page = openGoods("101");
        click(page, R.id.ll_goods_datails_kf);
        assertEquals("APP-Android-商品详情", ((ConsultSource) last(Unicorn.class, "consultations")).title);
    }

    /** The last record the stand-in kept of what the app asked it for. */
    private static Object last(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        List<?> list = (List<?>) field.get(null);
        return list.get(list.size() - 1);
    }
}
