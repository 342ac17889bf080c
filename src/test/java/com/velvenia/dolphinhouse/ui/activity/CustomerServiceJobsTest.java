package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.QuickEntry;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.api.evaluation.entry.EvaluationOpenEntry;
import com.qiyukf.unicorn.api.evaluation.entry.EvaluationOptionEntry;
import com.qiyukf.unicorn.api.msg.MessageService;
import com.velvenia.dolphinhouse.AppTestSupport;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.ui.dialog.EvaluationMessageDialog;
import com.velvenia.dolphinhouse.ui.dialog.OrderDialog;
import com.velvenia.dolphinhouse.utils.SpUtils2;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The customer-service jobs (CS1–CS2 of the jobs survey), against the Qiyu stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceJobsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        AppTestSupport.signIn();
    }

    private static Object field(Class<?> type, Object owner, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** CS1: the buyer page's service icon opens a consultation in the user's service group. */
    @Test
    @SuppressWarnings("unchecked")
    public void buyerPageOpensCustomerService() throws Exception {
        SpUtils2.putString(AppConstants.customerServiceId, "7");
        BuyerUserInfoActivity buyer = AppTestSupport.launch(BuyerUserInfoActivity.class,
                new Intent().putExtra("center_user_id", "10002"));
        AppTestSupport.tap(buyer.findViewById(R.id.iv_kefu));
        AppTestSupport.settle();
        List<ConsultSource> asked = (List<ConsultSource>) field(Unicorn.class, null, "consultations");
        ConsultSource source = asked.get(asked.size() - 1);
        assertEquals("APP-Android-社区买手个人中心", source.title);
        assertEquals(7L, source.groupId);
        assertTrue(source.robotFirst);
        assertEquals("查看订单", field(QuickEntry.class, source.quickEntryList.get(0), "name"));
    }

    /** CS1: the goods page's service button, behind the login gate, opens a consultation carrying that goods as the product card. */
    @Test
    @SuppressWarnings("unchecked")
    public void goodsPageSendsTheGoodsToCustomerService() throws Exception {
        SpUtils2.putString(AppConstants.userIdU, "");
        Intent goods = new Intent().putExtra(AppConstants.goodsId, "108").putExtra(AppConstants.pFrom, "home");
        GoodsDetailActivity guest = AppTestSupport.launch(GoodsDetailActivity.class, goods);
        AppTestSupport.tap(guest.findViewById(R.id.ll_goods_datails_kf));
        AppTestSupport.settle();
        assertEquals(BindPhoneActivity.class.getName(), AppTestSupport.nextScreen(guest));

        AppTestSupport.signIn();
        SpUtils2.putString(AppConstants.customerServiceId, "7");
        GoodsDetailActivity page = AppTestSupport.launch(GoodsDetailActivity.class, goods);
        AppTestSupport.tap(page.findViewById(R.id.ll_goods_datails_kf));
        AppTestSupport.settle();
        List<ConsultSource> asked = (List<ConsultSource>) field(Unicorn.class, null, "consultations");
        ConsultSource source = asked.get(asked.size() - 1);
        assertEquals("APP-Android-商品详情", source.title);
        assertEquals(7L, source.groupId);
        assertTrue(source.robotFirst);
        assertEquals("雪花秀润燥洗护套装", field(ProductDetail.class, source.productDetail, "title"));
        assertEquals("商品ID：108", field(ProductDetail.class, source.productDetail, "desc"));
        assertEquals("原价：¥329.00", field(ProductDetail.class, source.productDetail, "note"));
        String picture = (String) field(ProductDetail.class, source.productDetail, "picture");
        assertTrue(picture, picture.startsWith(AppConstants.baseUrl + "/images/"));
        YSFUserInfo user = (YSFUserInfo) field(Unicorn.class, null, "userInfo");
        assertTrue(user.data, user.userId.equals(AppTestSupport.USER_ID) && user.data.contains("\"value\":\"108\""));
    }

    /** CS2: the order picker shows each order with its own goods lines; a tapped line goes to the agent as that goods' card. */
    @Test
    @SuppressWarnings("unchecked")
    public void orderPickerShowsEachOrdersOwnLines() throws Exception {
        OrderDialog dialog = new OrderDialog(RuntimeEnvironment.getApplication());
        dialog.show();
        AppTestSupport.settle();
        RecyclerView orders = dialog.findViewById(R.id.rv_all_orders);
        StringBuilder shown = new StringBuilder();
        View line = null;
        for (int i = 0; i < orders.getAdapter().getItemCount(); i++) {
            orders.scrollToPosition(i); // as a user scrolls down the orders
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            View card = orders.findViewHolderForAdapterPosition(i).itemView;
            shown.append(((TextView) card.findViewById(R.id.tv_order_number)).getText());
            RecyclerView lines = card.findViewById(R.id.rv_all_child_orders);
            for (int j = 0; j < lines.getChildCount(); j++) {
                line = lines.getChildAt(j);
                shown.append(' ').append(((TextView) line.findViewById(R.id.tv_order_goods_title)).getText())
                        .append(' ').append(((TextView) line.findViewById(R.id.tv_order_goods_price)).getText());
            }
            shown.append('\n');
        }
        assertEquals("订单号：880001 雪花秀滋盈肌本润颜水 ¥239.00 兰芝水库保湿面膜 ¥79.00\n订单号：880002 后拱辰享气垫粉底 ¥399.00\n", shown.toString());
        AppTestSupport.tap(line.findViewById(R.id.ll_item_order));
        List<ProductDetail> sent = (List<ProductDetail>) field(MessageService.class, null, "sent");
        assertEquals("订单编号：880002 后拱辰享气垫粉底", field(ProductDetail.class, sent.get(sent.size() - 1), "desc") + " "
                + field(ProductDetail.class, sent.get(sent.size() - 1), "title"));
    }

    private static void set(Object owner, String name, Object value) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(owner, value);
    }

    /**
     * CS2: rating the service (emoji style) is refused without a score, and without a remark
     * where the chosen score asks for one.
     */
    @Test
    public void ratingNeedsAScoreAndTheAskedRemark() throws Exception {
        EvaluationOptionEntry satisfied = new EvaluationOptionEntry();
        set(satisfied, "name", "满意");
        set(satisfied, "value", 100);
        set(satisfied, "commentRequired", 1);
        EvaluationOpenEntry entry = new EvaluationOpenEntry();
        set(entry, "type", 2);
        set(entry, "evaluationEntryList", new ArrayList<>(Collections.singletonList(satisfied)));
        EvaluationMessageDialog dialog = new EvaluationMessageDialog(RuntimeEnvironment.getApplication(), entry);
        dialog.show();
        ShadowLooper.idleMainLooper();

        AppTestSupport.tap(dialog.findViewById(R.id.tv_update_evaluation));
        ShadowLooper.idleMainLooper();
        assertEquals("请选择评分之后再次提交", ShadowToast.getTextOfLatestToast());

        AppTestSupport.tap(dialog.findViewById(R.id.iv_evaluation_satisfied));
        ShadowLooper.idleMainLooper();
        AppTestSupport.tap(dialog.findViewById(R.id.tv_update_evaluation));
        ShadowLooper.idleMainLooper();
        assertEquals("请选填写评价内容后再提交", ShadowToast.getTextOfLatestToast());
    }
}
