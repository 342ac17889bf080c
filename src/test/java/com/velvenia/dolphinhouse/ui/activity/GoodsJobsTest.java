package com.velvenia.dolphinhouse.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMMin;
import com.velvenia.dolphinhouse.AppTestSupport;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.AddressListBean;
import com.velvenia.dolphinhouse.entity.Shopping2Bean;
import com.velvenia.dolphinhouse.ui.dialog.HuabeiFenqiDialog;
import com.velvenia.dolphinhouse.ui.dialog.PrivacyProtocolDialog;
import com.velvenia.dolphinhouse.ui.dialog.PromotionDialog;
import com.velvenia.dolphinhouse.ui.dialog.QualityGoodsDialog;
import com.velvenia.dolphinhouse.ui.dialog.SkuSelectDialog;
import com.velvenia.dolphinhouse.ui.dialog.YiyuangouDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import dolphin.backend.DolphinBackend;

import static com.velvenia.dolphinhouse.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    private static GoodsDetailActivity openGoods(String goodsId) {
        return openGoods(goodsId, "home");
    }

    private static GoodsDetailActivity openGoods(String goodsId, String pFrom) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra(AppConstants.goodsId, goodsId).putExtra(AppConstants.pFrom, pFrom);
        return AppTestSupport.launch(GoodsDetailActivity.class, intent);
    }

    private static void click(GoodsDetailActivity page, int id) {
        AppTestSupport.tap(page.findViewById(id));
        AppTestSupport.settle();
    }

    private static String cart() throws Exception {
        return RemoteApi.requestWithId("/cartgoodslist2?vue=true").blockingFirst().string();
    }

    /** G1: the detail page shows the catalogue's goods with its prices and reviews. */
    @Test
    public void detailPageShowsTheGoods() {
        String shown = texts(openGoods("101").getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("雪花秀滋盈肌本润颜水"));
        assertTrue(shown, shown.contains("268.00"));
        assertTrue(shown, shown.contains("239.00"));
        assertTrue(shown, shown.contains("宝贝评论(1)"));
        assertEquals("雪花秀", ((TextView) openGoods("108").findViewById(R.id.tv_brand_name)).getText().toString());
    }

    /** G1: the genuine-goods notice shows until the user closes it; the next goods page doesn't show it again. */
    @Test
    public void qualityNoticeStaysClosed() {
        AppTestSupport.signIn();
        openGoods("101");
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof QualityGoodsDialog && notice.isShowing());
        AppTestSupport.tap(notice.findViewById(R.id.iv_quality_goods));
        AppTestSupport.settle();
        openGoods("102");
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof QualityGoodsDialog && shown.isShowing());
        }
    }

    /** G1: a seckill goods' page shows its seckill price beside its original price. */
    @Test
    public void seckillPageShowsItsPrice() {
        GoodsDetailActivity page = openGoods("107", "seckill");
        assertTrue("the seckill price block shows", page.findViewById(R.id.tv_left_price_text).isShown());
        assertEquals("47.20", ((TextView) page.findViewById(R.id.tv_left_price_text)).getText().toString());
        assertEquals("¥69.00", ((TextView) page.findViewById(R.id.tv_right_price_text)).getText().toString());
    }

    /** G1: a goods tapped in the home feed opens its page and brings a guess-you-like tile of goods like it, those of its category first. */
    @Test
    public void tappedGoodsBringsGoodsLikeIt() {
        AppTestSupport.signIn();
        Activity start = AppTestSupport.launch(StartActivity.class, new Intent());
        for (Dialog notice : ShadowDialog.getShownDialogs()) {
            if (notice instanceof PrivacyProtocolDialog && notice.isShowing()) {
                AppTestSupport.tap(notice.findViewById(R.id.tv_iknow));
                AppTestSupport.settle();
            }
        }
        MainActivity main = AppTestSupport.launch(MainActivity.class, shadowOf(start).getNextStartedActivity());
        View pull = (View) laidOut(main.getWindow().getDecorView()).findViewById(R.id.rv_home_home).getParent();
        for (int round = 0; round < 2; round++) { // pulled up at its end, the home list loads its further sections and then its goods feed
            long t = SystemClock.uptimeMillis();
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 540, pull.getHeight() - 1, 0));
            for (int i = 1; i <= 10; i++) {
                pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, 540, pull.getHeight() - 1 - 30 * i, 0));
            }
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 540, pull.getHeight() - 301, 0));
            AppTestSupport.settle();
            laidOut(main.getWindow().getDecorView());
        }
        assertEquals("[喜欢悦诗风吟的人还喜欢 雪花秀润燥洗护套装]", tapFeedGoods(main, "悦诗风吟薄荷洗发水").toString());
        List<String> tiles = tapFeedGoods(main, "雪花秀滋盈肌本润颜水");
        assertTrue(tiles.toString(), tiles.size() == 2 && tiles.contains("喜欢雪花秀的人还喜欢 兰芝水库保湿面膜"));
    }

    /** Taps the home feed's tile of the named goods; answers the guess-you-like tiles the feed then shows (text and first goods). */
    private static List<String> tapFeedGoods(MainActivity main, String name) {
        View root = main.getWindow().getDecorView();
        View tile = null;
        for (View row : shown(laidOut(root), R.id.ll_like_info, new ArrayList<>())) {
            tile = name.contentEquals(((TextView) row.findViewById(R.id.tv_item_sekill_like_info_name)).getText()) ? row : tile;
        }
        AppTestSupport.tap(tile);
        AppTestSupport.settle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        List<String> tiles = new ArrayList<>();
        for (View words : shown(laidOut(root), R.id.tv_des_content, new ArrayList<>())) {
            View item = words;
            while (item.findViewById(R.id.tv_love_one) == null) {
                item = (View) item.getParent();
            }
            tiles.add(((TextView) words).getText() + " " + ((TextView) item.findViewById(R.id.tv_love_one)).getText());
        }
        return tiles;
    }

    /** The screen laid out whole, as tall as the feed. */
    private static View laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(12000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 12000);
        return root;
    }

    private static List<View> shown(View view, int id, List<View> out) {
        if (view.getId() == id && view.isShown()) {
            out.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown(((ViewGroup) view).getChildAt(i), id, out);
        }
        return out;
    }

    /** G1, G2: to a non-member the page offers membership with the goods' saving, and adds to the cart at the goods price. */
    @Test
    public void memberGoodsPageDrawsAndAddsToCart() throws Exception {
        AppTestSupport.signIn();
        GoodsDetailActivity page = openGoods("106");
        assertFalse(page.findViewById(R.id.tv_experience_member).isShown());
        assertTrue(page.findViewById(R.id.ll_goods_details_no_memeber).isShown());
        assertEquals("开通会员，此商品立省14.00元", ((TextView) page.findViewById(R.id.tv_goods_details_member_lisheng)).getText().toString());
        click(page, R.id.tv_add_goods_shopcart);
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_goods_details_ok));
        AppTestSupport.settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        for (Shopping2Bean.DataBeanX.ActListBean.DataBean group : RemoteApi.getShopping2().blockingFirst().getData().getAct_list().get(0).getData()) {
            for (Shopping2Bean.DataBeanX.ActListBean.DataBean.GoodsListBeanX line : group.getGoods_list()) {
                assertEquals("106".equals(line.getGoods_id()) ? "99.00" : "89.00", line.getPrice());
            }
        }
        assertTrue(cart().contains("\"106\""));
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
        AppTestSupport.tap(chips.getChildAt(1));
        AppTestSupport.tap(sku.findViewById(R.id.tv_goods_details_ok));
        AppTestSupport.settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(cart().contains("\"1012\""));

        click(page, R.id.tv_add_goods_buy_immediately);
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_goods_details_ok));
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
        AppTestSupport.tap(sku.findViewById(R.id.iv_goods_details_jian));
        assertEquals("不能再少了", ShadowToast.getTextOfLatestToast());
        number.setText("5");
        AppTestSupport.tap(sku.findViewById(R.id.iv_goods_details_jia));
        assertEquals("此商品限购5件", ShadowToast.getTextOfLatestToast());
        assertEquals("5", number.getText().toString());
        number.setText("9");
        assertEquals("5", number.getText().toString());
        for (String[] input : new String[][]{{"", "购买数量不能为空"}, {"0", "购买数量不能为0"}, {"00", "请输入正确购买数量"}}) {
            number.setText(input[0]);
            AppTestSupport.tap(sku.findViewById(R.id.tv_goods_details_ok));
            assertEquals(input[1], ShadowToast.getTextOfLatestToast());
        }
        assertTrue(sku.isShowing());
    }

    /** G3: the promotion row lists the goods' coupon; claiming it turns its button to "use", and the claim is kept. */
    @Test
    public void promotionRowListsTheCoupon() {
        AppTestSupport.signIn();
        GoodsDetailActivity page = openGoods("101");
        click(page, R.id.ll_goods_details_cx);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PromotionDialog && dialog.isShowing());
        TextView button = dialog.findViewById(R.id.tv_btn);
        assertEquals("立即抢", button.getText().toString());
        AppTestSupport.tap(dialog.findViewById(R.id.cons_btn));
        AppTestSupport.settle();
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals("去使用", ((TextView) dialog.findViewById(R.id.tv_btn)).getText().toString());

        click(openGoods("101"), R.id.ll_goods_details_cx);
        assertEquals("去使用", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn)).getText().toString());
    }

    /** G4: collecting toggles the heart and the label, and the page opened again shows what the backend kept. */
    @Test
    public void collectTogglesTheHeart() {
        AppTestSupport.signIn();
        click(openGoods("101"), R.id.cons_collection);
        GoodsDetailActivity again = openGoods("101");
        assertTrue(again.findViewById(R.id.cons_iv_collection).isSelected());
        assertEquals("已收藏", ((TextView) again.findViewById(R.id.cons_tv_collection)).getText().toString());
        click(again, R.id.cons_collection);
        assertFalse(openGoods("101").findViewById(R.id.cons_iv_collection).isSelected());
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
        AppTestSupport.tap(list.getChildAt(0));
        AppTestSupport.settle();
        assertTrue(((TextView) page.findViewById(R.id.tv_address)).getText().toString().startsWith("上海市上海市浦东新区"));
    }

    /** G6: new addresses are added with a region picked province, city and district; the page shows the last, and both are kept. */
    @Test
    public void addressIsAddedWithARegion() {
        AppTestSupport.signIn();
        GoodsDetailActivity page = openGoods("101");
        addAddress(page, "浙江省", "杭州市", "西湖区");
        addAddress(page, "广东省", "深圳市", "南山区");
        assertEquals("广东省深圳市南山区", ((TextView) page.findViewById(R.id.tv_address)).getText().toString());
        assertTrue(page.findViewById(R.id.tv_add_goods_shopcart).isShown());
        List<String> kept = new ArrayList<>();
        for (AddressListBean.DataBean.ListBean address : RemoteApi.getAddressList().blockingFirst().getData().getList()) {
            kept.add(address.getProvince() + address.getCity() + address.getCounty());
        }
        assertTrue(kept.toString(), kept.contains("浙江省杭州市西湖区") && kept.contains("广东省深圳市南山区"));
    }

    /** Adds an address through the address row's sheets, tapping the region rows of these names. */
    private static void addAddress(GoodsDetailActivity page, String... region) {
        click(page, R.id.constraint_address);
        DialogFragment select = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("AddressSelectDialog");
        AppTestSupport.tap(select.getDialog().findViewById(R.id.tv_action));
        AppTestSupport.settle();
        DialogFragment add = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("AddressAddDialog");
        for (String name : region) {
            AppTestSupport.settle();
            View root = add.getDialog().getWindow().getDecorView();
            Canvas screen = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
            for (int frame = 0; frame < 40; frame++) {
                root.draw(screen); // the pager scrolls to the page it added as frames are drawn
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            }
            ViewGroup pager = root.findViewById(R.id.viewpager);
            View shown = null;
            for (int i = 0; i < pager.getChildCount(); i++) {
                shown = pager.getChildAt(i).getLeft() == pager.getScrollX() ? pager.getChildAt(i) : shown;
            }
            RecyclerView rows = shown.findViewById(R.id.recycler_view);
            View row = null;
            for (int i = 0; i < rows.getChildCount(); i++) {
                row = name.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_address)).getText()) ? rows.getChildAt(i) : row;
            }
            assertNotNull(name, row);
            AppTestSupport.tap(row);
        }
        AppTestSupport.settle();
    }

    /** G7: the Huabei row shows the goods' per-period prices (none for goods without plans); a chosen plan, confirmed, goes to order confirmation with it. */
    @Test
    public void huabeiRowShowsInstalments() {
        AppTestSupport.signIn();
        assertFalse(openGoods("104").findViewById(R.id.ll_goods_details_hb).isShown());
        GoodsDetailActivity page = openGoods("101");
        click(page, R.id.ll_goods_details_hb);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof HuabeiFenqiDialog && dialog.isShowing());
        assertEquals("¥46.90 X6期（含手续费）", ((TextView) dialog.findViewById(R.id.tv_dialog_huabei_fenqi_6)).getText().toString());
        AppTestSupport.tap(dialog.findViewById(R.id.ll_dialog_huabei_fenqi_6));
        AppTestSupport.tap(dialog.findViewById(R.id.tv_dialog_huabei_confirm));
        AppTestSupport.settle();
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_goods_details_ok));
        AppTestSupport.settle();
        Intent next = shadowOf(page).getNextStartedActivity();
        while (next != null && !WebActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(page).getNextStartedActivity();
        }
        String site = next.getStringExtra(AppConstants.jumpSite);
        assertTrue(site, site.startsWith("/dist/orderconfirm?goods_id=101") && site.endsWith("&hb_fq_num=6"));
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
        assertFalse(((TextView) root.findViewById(R.id.tv_gif_name_one)).getText().toString().isEmpty());
        AppTestSupport.tap(root.findViewById(R.id.tv_pay));
        assertEquals("您还没有勾选礼品哦，请勾选～", ShadowToast.getTextOfLatestToast());
        AppTestSupport.tap(root.findViewById(R.id.ll_gif_one));
        ((CheckBox) root.findViewById(R.id.cb_openvip_argument)).setChecked(false);
        AppTestSupport.tap(root.findViewById(R.id.tv_pay));
        assertEquals("您还没有同意示例商城会员服务协议～", ShadowToast.getTextOfLatestToast());
        ((CheckBox) root.findViewById(R.id.cb_openvip_argument)).setChecked(true);
        AppTestSupport.tap(root.findViewById(R.id.ll_dialog_pay_wx));
        AppTestSupport.tap(root.findViewById(R.id.tv_pay));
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

    /** G9: the daily earning icon shows the balance and opens its sheet, which lists its rows; the rule link opens the web page. */
    @Test
    public void dailyEarningIconOpensItsBalance() {
        AppTestSupport.signIn();
        GoodsDetailActivity page = openGoods("101");
        assertTrue(page.findViewById(R.id.fl_every_day_to_make_money).isShown());
        assertEquals("1.50", ((TextView) page.findViewById(R.id.tv_every_day_to_make_money_price)).getText().toString());
        AppTestSupport.tap(page.findViewById(R.id.fl_every_day_to_make_money));
        AppTestSupport.settle();
        DialogFragment sheet = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("EveryDayToMakeMoneyDialog");
        RecyclerView rows = sheet.getView().findViewById(R.id.rv_list);
        assertTrue(rows.getAdapter().getItemCount() > 0);
        assertFalse(((TextView) sheet.getView().findViewById(R.id.tv_price)).getText().toString().isEmpty());
        AppTestSupport.tap(sheet.getView().findViewById(R.id.ll_action));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getStringExtra(AppConstants.jumpSite));
    }

    /** G9 rule: a member flash-sale item asks a non-member to join first instead of adding to the cart. */
    @Test
    public void memberFlashSaleAsksANonMemberToJoin() throws Exception {
        AppTestSupport.signIn();
        GoodsDetailActivity page = openGoods("101", "member_yiyuan");
        click(page, R.id.tv_add_goods_shopcart);
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_goods_details_ok));
        AppTestSupport.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof YiyuangouDialog);
        assertFalse(cart().contains("\"101\""));
    }

    /** The last record the stand-in kept of what the app asked it for. */
    private static Object last(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        List<?> list = (List<?>) field.get(null);
        return list.get(list.size() - 1);
    }

    /** G9 rule: a non-member who agrees to join from a member flash-sale item is taken to the member tab. */
    @Test
    public void joiningFromAMemberFlashSaleOpensTheMemberTab() {
        AppTestSupport.signIn();
        MainActivity main = AppTestSupport.launch(MainActivity.class, new Intent());
        GoodsDetailActivity page = openGoods("101", "member_yiyuan");
        click(page, R.id.tv_add_goods_shopcart);
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_goods_details_ok));
        AppTestSupport.settle();
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yiyuangou_mskt));
        AppTestSupport.settle();
        assertTrue(main.findViewById(R.id.rl_home_member).isSelected());
    }

    /** G2: the first quantity typed in a newly opened SKU sheet is held to the purchase limit as well. */
    @Test
    public void firstQuantityTypedIsHeldToTheLimit() {
        AppTestSupport.signIn();
        GoodsDetailActivity page = openGoods("101");
        click(page, R.id.tv_add_goods_shopcart);
        EditText number = ShadowDialog.getLatestDialog().findViewById(R.id.tv_goods_details_numliang);
        number.setText("9");
        assertEquals("5", number.getText().toString());
        assertEquals("此商品限购5件", ShadowToast.getTextOfLatestToast());
    }

    /** G3: a goods with coupons but no promotions (no act_list in its answer) opens the promotion row's sheet with its coupon. */
    @Test
    public void promotionRowOpensForCouponsAlone() throws Exception {
        AppTestSupport.signIn();
        GoodsDetailActivity page = openGoods("101");
        Field answer = GoodsDetailActivity.class.getDeclaredField("goodsDetailBean");
        answer.setAccessible(true);
        ((com.velvenia.dolphinhouse.entity.GoodsDateilsBean) answer.get(page)).getData().setAct_list(null);
        click(page, R.id.ll_goods_details_cx);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PromotionDialog && dialog.isShowing());
        assertEquals("立即抢", ((TextView) dialog.findViewById(R.id.tv_btn)).getText().toString());
    }
}
