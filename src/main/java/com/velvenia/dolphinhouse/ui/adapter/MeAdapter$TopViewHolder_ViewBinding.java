/*
 * Binds every field of the header holder to its view by id from source and sets every one of them
 * back to null on unbind. The views fall into groups: the orders header, five order-state entries,
 * the banner pager with its dot row, the activity list and ad image, and the menu containers. Each
 * order-state entry is made of an icon, a red-dot badge and a container. Every lookup is required,
 * so a layout missing one of these ids, or holding a view of another type, fails when the binding
 * is built.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.RedDotView;

public class MeAdapter$TopViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It is null after unbind, which marks this binding as spent.
     */
    private MeAdapter.TopViewHolder target;

    @UiThread
    public MeAdapter$TopViewHolder_ViewBinding(MeAdapter.TopViewHolder target, View source) {
        this.target = target;

        // Header of the orders area: an icon and the tappable row that holds it.
        target.ivMyDingdan = Utils.findRequiredViewAsType(source, R.id.iv_my_dingdan, "field 'ivMyDingdan'", ImageView.class);
        target.rlMyOrders = Utils.findRequiredViewAsType(source, R.id.rl_my_orders, "field 'rlMyOrders'", RelativeLayout.class);
        // Each order state has three views in the same order: an icon, a RedDotView badge and the
        // LinearLayout that receives taps.
        target.ivWaitPayment = Utils.findRequiredViewAsType(source, R.id.iv_wait_payment, "field 'ivWaitPayment'", ImageView.class);
        target.rdvWaitPayment = Utils.findRequiredViewAsType(source, R.id.rdv_wait_payment, "field 'rdvWaitPayment'", RedDotView.class);
        target.llWaitPayment = Utils.findRequiredViewAsType(source, R.id.ll_wait_payment, "field 'llWaitPayment'", LinearLayout.class);
        target.ivWaitReceived = Utils.findRequiredViewAsType(source, R.id.iv_wait_received, "field 'ivWaitReceived'", ImageView.class);
        target.rdvWaitReceived = Utils.findRequiredViewAsType(source, R.id.rdv_wait_received, "field 'rdvWaitReceived'", RedDotView.class);
        target.llWaitReceived = Utils.findRequiredViewAsType(source, R.id.ll_wait_received, "field 'llWaitReceived'", LinearLayout.class);
        target.ivWaitEvaluated = Utils.findRequiredViewAsType(source, R.id.iv_wait_evaluated, "field 'ivWaitEvaluated'", ImageView.class);
        target.rdvWaitEvaluated = Utils.findRequiredViewAsType(source, R.id.rdv_wait_evaluated, "field 'rdvWaitEvaluated'", RedDotView.class);
        target.llWaitEvaluated = Utils.findRequiredViewAsType(source, R.id.ll_wait_evaluated, "field 'llWaitEvaluated'", LinearLayout.class);
        target.ivAfterSale = Utils.findRequiredViewAsType(source, R.id.iv_after_sale, "field 'ivAfterSale'", ImageView.class);
        target.rdvAfterSale = Utils.findRequiredViewAsType(source, R.id.rdv_after_sale, "field 'rdvAfterSale'", RedDotView.class);
        target.llAfterSale = Utils.findRequiredViewAsType(source, R.id.ll_after_sale, "field 'llAfterSale'", LinearLayout.class);
        target.ivAllOrders = Utils.findRequiredViewAsType(source, R.id.iv_all_orders, "field 'ivAllOrders'", ImageView.class);
        target.rdvAllOrders = Utils.findRequiredViewAsType(source, R.id.rdv_all_orders, "field 'rdvAllOrders'", RedDotView.class);
        target.llAllOrders = Utils.findRequiredViewAsType(source, R.id.ll_all_orders, "field 'llAllOrders'", LinearLayout.class);
        // Banner views: the pager, the row that the adapter fills with dots, and the layout that
        // wraps them.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.llDots = Utils.findRequiredViewAsType(source, R.id.ll_dots, "field 'llDots'", LinearLayout.class);
        target.llViewPager = Utils.findRequiredViewAsType(source, R.id.ll_view_pager, "field 'llViewPager'", LinearLayout.class);
        // rvMyActivity must be a RecyclerView and ivMeActivity a SimpleDraweeView, because the
        // adapter sets a grid adapter on one and a rounded hierarchy on the other.
        target.rvMyActivity = Utils.findRequiredViewAsType(source, R.id.rv_my_activity, "field 'rvMyActivity'", RecyclerView.class);
        target.ivMeActivity = Utils.findRequiredViewAsType(source, R.id.iv_me_activity, "field 'ivMeActivity'", SimpleDraweeView.class);
        // The menu entries are all plain LinearLayout containers that only get click listeners.
        target.llCashPrize = Utils.findRequiredViewAsType(source, R.id.ll_cash_prize, "field 'llCashPrize'", LinearLayout.class);
        target.llBrandCooperation = Utils.findRequiredViewAsType(source, R.id.ll_brand_cooperation, "field 'llBrandCooperation'", LinearLayout.class);
        target.llVerificationQuality = Utils.findRequiredViewAsType(source, R.id.ll_verification_quality, "field 'llVerificationQuality'", LinearLayout.class);
        target.llFeedback = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
        target.llAboutUs = Utils.findRequiredViewAsType(source, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
        target.llSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
        target.llCustomerService = Utils.findRequiredViewAsType(source, R.id.ll_customer_service, "field 'llCustomerService'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeAdapter.TopViewHolder target = this.target;
        // target is cleared before the fields, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each bound field is reset to null so the holder keeps no view after unbind.
        target.ivMyDingdan = null;
        target.rlMyOrders = null;
        target.ivWaitPayment = null;
        target.rdvWaitPayment = null;
        target.llWaitPayment = null;
        target.ivWaitReceived = null;
        target.rdvWaitReceived = null;
        target.llWaitReceived = null;
        target.ivWaitEvaluated = null;
        target.rdvWaitEvaluated = null;
        target.llWaitEvaluated = null;
        target.ivAfterSale = null;
        target.rdvAfterSale = null;
        target.llAfterSale = null;
        target.ivAllOrders = null;
        target.rdvAllOrders = null;
        target.llAllOrders = null;
        target.viewPager = null;
        target.llDots = null;
        target.llViewPager = null;
        target.rvMyActivity = null;
        target.ivMeActivity = null;
        target.llCashPrize = null;
        target.llBrandCooperation = null;
        target.llVerificationQuality = null;
        target.llFeedback = null;
        target.llAboutUs = null;
        target.llSetting = null;
        target.llCustomerService = null;
    }
}
