package com.velvenia.dolphinhouse.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velvenia.dolphinhouse.AppTestSupport;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.Shopping2Bean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.activity.ShoppingActivity;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.adapter.ShoppingAdapter;
import com.velvenia.dolphinhouse.ui.dialog.ConfirmMessageDialog;
import com.velvenia.dolphinhouse.ui.dialog.CouponDialog;
import com.velvenia.dolphinhouse.ui.dialog.LuckyDrawDialog;
import com.velvenia.dolphinhouse.ui.dialog.ShoppingSoldOutDialog;
import com.velvenia.dolphinhouse.ui.dialog.SkuSelectDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import dolphin.backend.DolphinBackend;

import static com.velvenia.dolphinhouse.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart jobs (C1–C5 of the jobs survey), in the cart screen its callers open. */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {

    private static final String MASK = "兰芝水库保湿面膜";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        DolphinBackend.reset();
        AppTestSupport.signIn();
    }

    /** The view with the given id in the nearest row around a text showing the goods name. */
    private static View inRow(View view, String name, int id) {
        View best = null;
        int bestDepth = Integer.MAX_VALUE;
        for (TextView label : labels(view, name, new ArrayList<>())) {
            int depth = 0;
            for (View row = label; row.getParent() instanceof View && depth < bestDepth; row = (View) row.getParent(), depth++) {
                if (row.findViewById(id) != null) {
                    best = row.findViewById(id);
                    bestDepth = depth;
                }
            }
        }
        return best;
    }

    private static List<TextView> labels(View view, String name, List<TextView> out) {
        if (view instanceof TextView && view.isShown() && name.contentEquals(((TextView) view).getText())) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                labels(((ViewGroup) view).getChildAt(i), name, out);
            }
        }
        return out;
    }

    private static void tap(View view) {
        AppTestSupport.tap(view);
        AppTestSupport.settle();
    }

    private static ShoppingActivity openCart() {
        return AppTestSupport.launch(ShoppingActivity.class, new Intent());
    }

    /** Adds goods 105's sold-out SKU to the cart from its page, then opens the cart. */
    private static ShoppingActivity openCartWithSoldOutLine() {
        GoodsDetailActivity goods = AppTestSupport.launch(GoodsDetailActivity.class,
                new Intent().putExtra(AppConstants.goodsId, "105").putExtra(AppConstants.pFrom, "home"));
        tap(goods.findViewById(R.id.tv_add_goods_shopcart));
        Dialog sku = ShadowDialog.getLatestDialog();
        tap(((ViewGroup) sku.findViewById(R.id.fl_activity_search_ermen)).getChildAt(1));
        tap(sku.findViewById(R.id.tv_goods_details_ok));
        return openCart();
    }

    /** The cart's lines as the app reads them back: sku×count. */
    private static List<String> lines() {
        List<String> lines = new ArrayList<>();
        for (Shopping2Bean.DataBeanX.ActListBean.DataBean group : RemoteApi.getShopping2().blockingFirst().getData().getAct_list().get(0).getData()) {
            for (Shopping2Bean.DataBeanX.ActListBean.DataBean.GoodsListBeanX line : group.getGoods_list()) {
                lines.add(line.getSku_id() + "×" + line.getCount());
            }
        }
        return lines;
    }

    /** C1: the cart lists the catalogue's cart goods; the plus button raises the count the backend keeps. */
    @Test
    public void cartListsGoodsAndChangesCount() throws Exception {
        ShoppingActivity page = openCart();
        View root = page.getWindow().getDecorView();
        TextView count = (TextView) inRow(root, MASK, R.id.tv_shopping_num);
        assertEquals("2", count.getText().toString());
        assertFalse("a line outside any seckill session", texts(root).contains("会员秒杀预告"));
        tap(inRow(root, MASK, R.id.iv_shopping_jia));
        assertEquals("3", ((TextView) inRow(page.getWindow().getDecorView(), MASK, R.id.tv_shopping_num)).getText().toString());
        assertTrue(lines().contains("1021×3"));
    }

    /** C1: the minus button takes the count down to 1 and no further. */
    @Test
    public void countNeverDropsBelowOne() throws Exception {
        ShoppingActivity page = openCart();
        tap(inRow(page.getWindow().getDecorView(), MASK, R.id.iv_shopping_jian));
        tap(inRow(page.getWindow().getDecorView(), MASK, R.id.iv_shopping_jian));
        assertEquals("1", ((TextView) inRow(page.getWindow().getDecorView(), MASK, R.id.tv_shopping_num)).getText().toString());
        assertEquals("[1021×1]", lines().toString());
    }

    /** C1: unticking a line is kept and leaves it out of the total; ticking it again adds its goods price × count, with no member saving for a non-member. */
    @Test
    public void cartSelectIsKept() {
        ShoppingActivity page = openCart();
        tap(inRow(page.getWindow().getDecorView(), MASK, R.id.iv_shopping_xuanze));
        assertFalse(line(MASK).isSelect());
        assertEquals("¥0.00", total(page));
        tap(inRow(page.getWindow().getDecorView(), MASK, R.id.iv_shopping_xuanze));
        assertTrue(line(MASK).isSelect());
        assertEquals("¥178.00", total(page));
        assertFalse(page.findViewById(R.id.ll_shopping_ls).isShown());
    }

    private static String total(ShoppingActivity page) {
        return ((TextView) page.findViewById(R.id.rl_shopping_heji).findViewById(R.id.tv_item_zhuanti_vip_m)).getText().toString();
    }

    /** The cart line of the named goods as the app reads it back. */
    private static Shopping2Bean.DataBeanX.ActListBean.DataBean.GoodsListBeanX line(String name) {
        for (Shopping2Bean.DataBeanX.ActListBean.DataBean group : RemoteApi.getShopping2().blockingFirst().getData().getAct_list().get(0).getData()) {
            for (Shopping2Bean.DataBeanX.ActListBean.DataBean.GoodsListBeanX line : group.getGoods_list()) {
                if (name.equals(line.getGoods_name())) {
                    return line;
                }
            }
        }
        return null;
    }

    /** C4: settling the cart checks the stock and opens order confirmation for the cart. */
    @Test
    public void settleOpensOrderConfirmation() {
        ShoppingActivity page = openCart();
        tap(page.findViewById(R.id.tv_shopping_jiesuan));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra(AppConstants.jumpSite), next.getStringExtra(AppConstants.jumpSite).startsWith("/dist/orderconfirm?cart_index=0"));
    }

    /** C4: a ticked line whose SKU is out of stock stops the settling with the sold-out dialog, which still lets the rest be ordered. */
    @Test
    public void soldOutLineOpensTheSoldOutDialog() {
        ShoppingActivity page = openCartWithSoldOutLine();
        tap(page.findViewById(R.id.tv_shopping_jiesuan));
        Dialog soldOut = ShadowDialog.getLatestDialog();
        assertTrue(soldOut instanceof ShoppingSoldOutDialog && soldOut.isShowing());
        assertEquals("[后拱辰享气垫粉底]", texts(soldOut.findViewById(R.id.ll_goods_list)).toString());
        assertTrue(soldOut.findViewById(R.id.tv_confirm).isShown());
    }

    /** C3: in edit mode the selected goods are deleted after confirming, and the backend drops them. */
    @Test
    public void editModeDeletesSelectedGoods() throws Exception {
        ShoppingActivity page = openCart();
        tap(page.findViewById(R.id.tv_home_manage));
        tap(page.findViewById(R.id.tv_shopping_del));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof ConfirmMessageDialog && confirm.isShowing());
        tap(confirm.findViewById(R.id.tv_dialog_tuichu_login_quxiao));
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(lines().isEmpty());
    }

    /** C2: the row's SKU switch opens the SKU sheet; the chosen SKU replaces the line, keeping its count. */
    @Test
    public void changeSkuOfACartLine() throws Exception {
        ShoppingActivity page = openCart();
        tap(inRow(page.getWindow().getDecorView(), MASK, R.id.rl_xinghao));
        Dialog sku = ShadowDialog.getLatestDialog();
        assertTrue(sku instanceof SkuSelectDialog && sku.isShowing());
        ViewGroup chips = sku.findViewById(R.id.fl_activity_search_ermen);
        tap(chips.getChildAt(1));
        tap(sku.findViewById(R.id.tv_goods_details_ok));
        assertFalse(sku.isShowing());
        List<String> lines = lines();
        assertTrue(lines.toString(), lines.contains("1022×2") && !lines.toString().contains("1021×"));
    }

    /** C5: the cart shows "guess you like" goods, the warehouse's coupon button lists each coupon once, those the cart reaches first, and the gift rows' info opens the lucky draw note. */
    @Test
    public void recommendationsAndCouponsInTheCart() {
        ShoppingActivity page = openCart();
        assertTrue(texts(page.getWindow().getDecorView()).contains("雪花秀滋盈肌本润颜水"));
        tap(find(page.getWindow().getDecorView(), R.id.iv_shopping_cang_coupon));
        Dialog coupons = ShadowDialog.getLatestDialog();
        assertTrue(coupons instanceof CouponDialog && coupons.isShowing());
        RecyclerView list = coupons.findViewById(R.id.rv_shopping_cart_cunpon);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("满99减10", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_coupon_use_desc)).getText().toString());
        assertFalse(coupons.findViewById(R.id.tv_coupon_empty).isShown());
        coupons.dismiss();
        tap(find(page.getWindow().getDecorView(), R.id.iv_shopping_sdzp));
        assertTrue(ShadowDialog.getLatestDialog() instanceof LuckyDrawDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    private static View find(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** C1: a warehouse group answered without data, ahead of another group, leaves that group's goods shown. */
    @Test
    public void goodsAfterAGroupWithoutDataShow() {
        Shopping2Bean cart = RemoteApi.getShopping2().blockingFirst();
        Gson gson = new Gson();
        Shopping2Bean.DataBeanX.ActListBean empty = gson.fromJson(gson.toJson(cart.getData().getAct_list().get(0)), Shopping2Bean.DataBeanX.ActListBean.class);
        empty.setData(null);
        cart.getData().getAct_list().add(0, empty);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new ShoppingAdapter(host, cart));
        host.setContentView(list);
        AppTestSupport.settle();
        assertTrue(texts(list).toString(), texts(list).contains(MASK));
    }

    /** C4: ordering the rest from the sold-out dialog opens order confirmation naming the sold-out SKU, with no comma after it. */
    @Test
    public void soldOutConfirmNamesTheSoldOutSku() {
        ShoppingActivity page = openCartWithSoldOutLine();
        tap(page.findViewById(R.id.tv_shopping_jiesuan));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra(AppConstants.jumpSite), next.getStringExtra(AppConstants.jumpSite).endsWith("&sku_id_all=1052"));
    }
}
