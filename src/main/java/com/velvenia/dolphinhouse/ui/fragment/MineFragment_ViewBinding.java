/*
 * Wires a fragment's inflated layout into the fragment. The constructor fills its view fields by
 * id and attaches click listeners to fourteen views, all routing to one handler,
 * fragment.onViewClicked, which receives the clicked view. The binder keeps the fragment and each
 * clickable view in its own fields so that unbind can later null the fragment's view fields and
 * detach every listener. The constructor must run with the fragment's root view before those
 * fields are read, and unbind may follow once; a second call throws. Both are marked to run on the
 * UI thread.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.CenterShowHorizontalScrollView;
import com.velvenia.dolphinhouse.ui.view.RedDotView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null here means the bindings are already
     * released, which is what unbind checks first.
     */
    private MineFragment fragment;

    /**
     * These fields hold the views that got click listeners, because the fragment has no field for
     * most of them and unbind needs a reference to remove each listener. Of the fourteen, only
     * rlHead is also stored on the fragment.
     */
    private View rlHeadView;
    private View huiyuanCardView;
    private View jindouView;
    private View balanceView;
    private View couponView;
    private View collectionView;
    private View waitPaymentView;
    private View waitReceivedView;
    private View waitEvaluatedView;
    private View afterSaleView;
    private View allOrdersView;
    private View kefuView;
    private View messageView;
    private View balanceCloseView;

    /**
     * Binds in a fixed order: plain fields, then rlHead with its listener, more fields, then the
     * thirteen click-only targets. A missing id or a wrong view class throws at the first failing
     * lookup, which leaves the earlier fields already set on the fragment and returns no binder,
     * so unbind can never run for that attempt.
     */
    @UiThread
    public MineFragment_ViewBinding(MineFragment fragment, View view) {
        this.fragment = fragment;
        // Lookup by id within the given root; the quoted description is used only in the exception
        // message when the id is missing or the view has another class.
        fragment.tvJindou = Utils.findRequiredViewAsType(view, R.id.tv_jindou, "field 'tvJindou'", TextView.class);
        fragment.tvBalance = Utils.findRequiredViewAsType(view, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        fragment.tvCoupon = Utils.findRequiredViewAsType(view, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        fragment.ivCouponRedSpot = Utils.findRequiredViewAsType(view, R.id.iv_coupon_red_spot, "field 'ivCouponRedSpot'", ImageView.class);
        fragment.tvCollection = Utils.findRequiredViewAsType(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
        fragment.rdvWaitPayment = Utils.findRequiredViewAsType(view, R.id.rdv_wait_payment, "field 'rdvWaitPayment'", RedDotView.class);
        fragment.rdvWaitReceived = Utils.findRequiredViewAsType(view, R.id.rdv_wait_received, "field 'rdvWaitReceived'", RedDotView.class);
        fragment.rdvWaitEvaluated = Utils.findRequiredViewAsType(view, R.id.rdv_wait_evaluated, "field 'rdvWaitEvaluated'", RedDotView.class);
        fragment.rdvAfterSale = Utils.findRequiredViewAsType(view, R.id.rdv_after_sale, "field 'rdvAfterSale'", RedDotView.class);
        fragment.rdvAllOrders = Utils.findRequiredViewAsType(view, R.id.rdv_all_orders, "field 'rdvAllOrders'", RedDotView.class);
        fragment.rvBanner = Utils.findRequiredViewAsType(view, R.id.rv_banner, "field 'rvBanner'", RecyclerView.class);
        fragment.llViewPager = Utils.findRequiredViewAsType(view, R.id.ll_view_pager, "field 'llViewPager'", LinearLayout.class);
        fragment.llMeActivity = Utils.findRequiredViewAsType(view, R.id.ll_me_activity, "field 'llMeActivity'", LinearLayout.class);
        fragment.rvMyActivity = Utils.findRequiredViewAsType(view, R.id.rv_my_activity, "field 'rvMyActivity'", RecyclerView.class);
        fragment.llMyService = Utils.findRequiredViewAsType(view, R.id.ll_my_service, "field 'llMyService'", LinearLayout.class);
        fragment.rvMyService = Utils.findRequiredViewAsType(view, R.id.rv_my_service, "field 'rvMyService'", RecyclerView.class);
        fragment.civHead = Utils.findRequiredViewAsType(view, R.id.civ_head, "field 'civHead'", SimpleDraweeView.class);
        // The head view serves both as a field and as a click target, so it is found once as a
        // plain View with a description naming both roles, then cast separately for the field.
        View target = Utils.findRequiredView(view, R.id.rl_head, "field 'rlHead' and method 'onViewClicked'");
        // castView checks the found view against RelativeLayout and throws with the field
        // description if the class differs.
        fragment.rlHead = Utils.castView(target, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        // Kept so unbind can remove this listener; the fragment's rlHead field is nulled on its
        // own in unbind.
        rlHeadView = target;
        // The debouncing listener ignores further clicks, on this or any other debounced view,
        // until the main thread has run the re-enable task posted after the first click, so a
        // double tap reaches the handler once.
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls this same method with the clicked view, so onViewClicked
                // must tell the targets apart from the view it receives.
                fragment.onViewClicked(v);
            }
        });
        fragment.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        fragment.tvUserLevel = Utils.findRequiredViewAsType(view, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
        fragment.cshsRecommendTab = Utils.findRequiredViewAsType(view, R.id.cshs_recommend_tab, "field 'cshsRecommendTab'", CenterShowHorizontalScrollView.class);
        fragment.appbar = Utils.findRequiredViewAsType(view, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        fragment.rvRecommend = Utils.findRequiredViewAsType(view, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
        fragment.recommendNone = Utils.findRequiredViewAsType(view, R.id.recommend_none, "field 'recommendNone'", LinearLayout.class);
        fragment.tvRecommendContent = Utils.findRequiredViewAsType(view, R.id.tv_recommend_content, "field 'tvRecommendContent'", TextView.class);
        fragment.clMe = Utils.findRequiredViewAsType(view, R.id.cl_me, "field 'clMe'", CoordinatorLayout.class);
        fragment.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // viewBar is bound without a type check, so any View class in the layout satisfies it.
        fragment.viewBar = Utils.findRequiredView(view, R.id.view_bar, "field 'viewBar'");
        fragment.llMineTitleTop = Utils.findRequiredViewAsType(view, R.id.ll_mine_title_top, "field 'llMineTitleTop'", LinearLayout.class);
        fragment.tv_mine_huiyuan_title = Utils.findRequiredViewAsType(view, R.id.tv_mine_huiyuan_title, "field 'tv_mine_huiyuan_title'", TextView.class);
        fragment.tv_mine_huiyuan_content = Utils.findRequiredViewAsType(view, R.id.tv_mine_huiyuan_content, "field 'tv_mine_huiyuan_content'", TextView.class);

        // The block below binds three parallel slots, one, two and three, each with an image, a
        // title, a money text and a count text; the lookups are independent, so their order does
        // not matter.
        fragment.tvMineRebuyTitle = Utils.findRequiredViewAsType(view, R.id.tv_mine_rebuy_title, "field 'tvMineRebuyTitle'", TextView.class);
        fragment.tvMineRebuyDetails = Utils.findRequiredViewAsType(view, R.id.tv_mine_rebuy_details, "field 'tvMineRebuyDetails'", TextView.class);
        fragment.tvMineRebuyProgress = Utils.findRequiredViewAsType(view, R.id.tv_mine_rebuy_progress, "field 'tvMineRebuyProgress'", TextView.class);
        fragment.pbMineRebuy = Utils.findRequiredViewAsType(view, R.id.pb_mine_rebuy, "field 'pbMineRebuy'", ProgressBar.class);
        fragment.ivMineRebuyOne = Utils.findRequiredViewAsType(view, R.id.iv_mine_rebuy_one, "field 'ivMineRebuyOne'", ImageView.class);
        fragment.tvMineRebuyOne = Utils.findRequiredViewAsType(view, R.id.tv_mine_rebuy_one, "field 'tvMineRebuyOne'", TextView.class);
        fragment.ivMineRebuyTwo = Utils.findRequiredViewAsType(view, R.id.iv_mine_rebuy_two, "field 'ivMineRebuyTwo'", ImageView.class);
        fragment.tvMineRebuyTwo = Utils.findRequiredViewAsType(view, R.id.tv_mine_rebuy_two, "field 'tvMineRebuyTwo'", TextView.class);
        fragment.ivMineRebuyThree = Utils.findRequiredViewAsType(view, R.id.iv_mine_rebuy_three, "field 'ivMineRebuyThree'", ImageView.class);
        fragment.tvMineRebuyThree = Utils.findRequiredViewAsType(view, R.id.tv_mine_rebuy_three, "field 'tvMineRebuyThree'", TextView.class);
        fragment.llMineRebuy = Utils.findRequiredViewAsType(view, R.id.ll_mine_rebuy, "field 'llMineRebuy'", LinearLayout.class);
        fragment.tvMineRebuyOneMoney = Utils.findRequiredViewAsType(view, R.id.tv_mine_rebuy_one_money, "field 'tvMineRebuyOneMoney'", TextView.class);
        fragment.tvMineRebuyTwoMoney = Utils.findRequiredViewAsType(view, R.id.tv_mine_rebuy_two_money, "field 'tvMineRebuyTwoMoney'", TextView.class);
        fragment.tvMineRebuyThreeMoney = Utils.findRequiredViewAsType(view, R.id.tv_mine_rebuy_three_money, "field 'tvMineRebuyThreeMoney'", TextView.class);
        // The field name and the id differ here: mNoticeCenterDot is bound to iv_message_dot, so
        // searching the code for one name will not find the other.
        fragment.mNoticeCenterDot = Utils.findRequiredViewAsType(view, R.id.iv_message_dot, "field 'mNoticeCenterDot'", ImageView.class);
        fragment.tv_mine_rebuy_three_count = Utils.findRequiredViewAsType(view, R.id.tv_mine_rebuy_three_count, "field 'tv_mine_rebuy_three_count'", TextView.class);
        fragment.tv_mine_rebuy_two_count = Utils.findRequiredViewAsType(view, R.id.tv_mine_rebuy_two_count, "field 'tv_mine_rebuy_two_count'", TextView.class);
        fragment.tv_mine_rebuy_one_count = Utils.findRequiredViewAsType(view, R.id.tv_mine_rebuy_one_count, "field 'tv_mine_rebuy_one_count'", TextView.class);
        fragment.tv_userbanlace_remind = Utils.findRequiredViewAsType(view, R.id.tv_userbanlace_remind, "field 'tv_userbanlace_remind'", TextView.class);
        fragment.ll_balance_remind = Utils.findRequiredViewAsType(view, R.id.ll_balance_remind, "field 'll_balance_remind'", LinearLayout.class);

        // From here on the targets are click-only: the description names only the method, and the
        // fragment gets no field, so the binder field set next is the only reference kept.
        target = Utils.findRequiredView(view, R.id.ll_mine_huiyuan_card, "method 'onViewClicked'");
        huiyuanCardView = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        target = Utils.findRequiredView(view, R.id.ll_me_jindou, "method 'onViewClicked'");
        jindouView = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        target = Utils.findRequiredView(view, R.id.ll_me_balance, "method 'onViewClicked'");
        balanceView = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        target = Utils.findRequiredView(view, R.id.ll_me_coupon, "method 'onViewClicked'");
        couponView = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        target = Utils.findRequiredView(view, R.id.ll_me_collection, "method 'onViewClicked'");
        collectionView = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        target = Utils.findRequiredView(view, R.id.ll_wait_payment, "method 'onViewClicked'");
        waitPaymentView = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        target = Utils.findRequiredView(view, R.id.ll_wait_received, "method 'onViewClicked'");
        waitReceivedView = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        target = Utils.findRequiredView(view, R.id.ll_wait_evaluated, "method 'onViewClicked'");
        waitEvaluatedView = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        target = Utils.findRequiredView(view, R.id.ll_after_sale, "method 'onViewClicked'");
        afterSaleView = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        target = Utils.findRequiredView(view, R.id.ll_all_orders, "method 'onViewClicked'");
        allOrdersView = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        target = Utils.findRequiredView(view, R.id.ll_me_kefu, "method 'onViewClicked'");
        kefuView = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        target = Utils.findRequiredView(view, R.id.ll_me_message, "method 'onViewClicked'");
        messageView = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // The last target, id iv_balance_x, is stored as balanceCloseView; like the others it
        // reaches the fragment only through the view passed to onViewClicked.
        target = Utils.findRequiredView(view, R.id.iv_balance_x, "method 'onViewClicked'");
        balanceCloseView = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
    }

    /**
     * Reverses the constructor. It nulls each fragment field so the fragment holds no views after
     * its view is destroyed, then detaches the fourteen listeners, whose anonymous classes capture
     * the fragment. CallSuper requires any override to call this method.
     */
    @Override
    @CallSuper
    public void unbind() {
        MineFragment fragment = this.fragment;
        // Guards against a second call; without it the listener fields below, already null, would
        // throw a NullPointerException instead of this clearer error.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other step so the guard above trips on every later call, even if a
        // step below throws.
        this.fragment = null;
        // After this the fragment reads null from these fields; code in the fragment must not use
        // them once unbind has run.
        fragment.tvJindou = null;
        fragment.tvBalance = null;
        fragment.tvCoupon = null;
        fragment.ivCouponRedSpot = null;
        fragment.tvCollection = null;
        fragment.rdvWaitPayment = null;
        fragment.rdvWaitReceived = null;
        fragment.rdvWaitEvaluated = null;
        fragment.rdvAfterSale = null;
        fragment.rdvAllOrders = null;
        fragment.rvBanner = null;
        fragment.llViewPager = null;
        fragment.llMeActivity = null;
        fragment.rvMyActivity = null;
        fragment.llMyService = null;
        fragment.rvMyService = null;
        fragment.civHead = null;
        fragment.rlHead = null;
        fragment.tvName = null;
        fragment.tvUserLevel = null;
        fragment.cshsRecommendTab = null;
        fragment.appbar = null;
        fragment.rvRecommend = null;
        fragment.recommendNone = null;
        fragment.tvRecommendContent = null;
        fragment.clMe = null;
        fragment.refreshLayout = null;
        fragment.viewBar = null;
        fragment.llMineTitleTop = null;
        fragment.tv_mine_huiyuan_title = null;
        fragment.tv_mine_huiyuan_content = null;
        fragment.tvMineRebuyTitle = null;
        fragment.tvMineRebuyDetails = null;
        fragment.tvMineRebuyProgress = null;
        fragment.pbMineRebuy = null;
        fragment.ivMineRebuyOne = null;
        fragment.tvMineRebuyOne = null;
        fragment.ivMineRebuyTwo = null;
        fragment.tvMineRebuyTwo = null;
        fragment.ivMineRebuyThree = null;
        fragment.tvMineRebuyThree = null;
        fragment.llMineRebuy = null;
        fragment.tvMineRebuyOneMoney = null;
        fragment.tvMineRebuyTwoMoney = null;
        fragment.tvMineRebuyThreeMoney = null;
        fragment.mNoticeCenterDot = null;
        fragment.tv_mine_rebuy_three_count = null;
        fragment.tv_mine_rebuy_two_count = null;
        fragment.tv_mine_rebuy_one_count = null;
        fragment.tv_userbanlace_remind = null;
        fragment.ll_balance_remind = null;

        // Listeners are removed through the binder's own references because most targets have no
        // fragment field. Removing them drops each view's hold on the listener, and through it on
        // the fragment.
        rlHeadView.setOnClickListener(null);
        rlHeadView = null;
        huiyuanCardView.setOnClickListener(null);
        huiyuanCardView = null;
        jindouView.setOnClickListener(null);
        jindouView = null;
        balanceView.setOnClickListener(null);
        balanceView = null;
        couponView.setOnClickListener(null);
        couponView = null;
        collectionView.setOnClickListener(null);
        collectionView = null;
        waitPaymentView.setOnClickListener(null);
        waitPaymentView = null;
        waitReceivedView.setOnClickListener(null);
        waitReceivedView = null;
        waitEvaluatedView.setOnClickListener(null);
        waitEvaluatedView = null;
        afterSaleView.setOnClickListener(null);
        afterSaleView = null;
        allOrdersView.setOnClickListener(null);
        allOrdersView = null;
        kefuView.setOnClickListener(null);
        kefuView = null;
        messageView.setOnClickListener(null);
        messageView = null;
        // The last target is cleared like the rest; after this the binder holds neither the
        // fragment nor any view.
        balanceCloseView.setOnClickListener(null);
        balanceCloseView = null;
    }
}
