/*
 * Wires the views of the member payment dialog layout into an OpenMemberPayDialog and routes their
 * clicks to it. The constructor looks up each view by id under a given root, casts it to the type
 * of its target field and assigns it. Ten of these views also get a debounced click listener that
 * calls target.onViewClicked with the clicked view, so that one method must tell the sources apart
 * by the view it receives. Those ten views are also kept in private fields so that unbind, which
 * may run only once, can detach their listeners after nulling every target field.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class OpenMemberPayDialog_ViewBinding implements Unbinder {

    /**
     * The dialog the views are bound into. The constructor sets it and unbind clears it, and
     * unbind uses a null value here to detect a second call.
     */
    private OpenMemberPayDialog target;

    /**
     * Each of these ten fields holds a view that received a click listener, so unbind can remove
     * that listener later. Views bound only to a target field need no such reference.
     */
    private View viewIvClosePay;
    private View viewConsYear;
    private View viewConsQuarter;
    private View viewConsWeek;
    private View viewLlGifOne;
    private View viewLlGifTwo;
    private View viewLlGifThree;
    private View viewLlDialogPayWx;
    private View viewLlDialogPayAli;
    private View viewTvPay;

    /**
     * source must contain every id looked up below. The first missing id or wrongly typed view
     * stops binding with an exception, which leaves the fields assigned so far set and the rest
     * null.
     */
    @UiThread
    public OpenMemberPayDialog_ViewBinding(OpenMemberPayDialog target, View source) {
        this.target = target;

        // Reused for each clickable view: it carries the result of findRequiredView into the cast,
        // the private reference and the listener setup, and the next clickable view then
        // overwrites it.
        View view;
        // The description string only feeds the error message thrown when the id is not found
        // under source. It names both the field and the click method that depend on this view.
        view = Utils.findRequiredView(source, R.id.iv_close_pay, "field 'ivClosePay' and method 'onViewClicked'");
        // castView checks the found view against ImageView and throws with the field description
        // if it is another type, so a layout mismatch shows up at bind time.
        target.ivClosePay = Utils.castView(view, R.id.iv_close_pay, "field 'ivClosePay'", ImageView.class);
        viewIvClosePay = view;
        // DebouncingOnClickListener filters rapid repeat clicks before they reach doClick. The
        // anonymous listener captures target, which is why unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The call goes through the constructor parameter, not this.target. Nulling
                // this.target therefore does not stop clicks from reaching the dialog; only
                // removing the listener, as unbind does, stops them.
                target.onViewClicked(v);
            }
        });
        // Views that need neither a listener nor a private reference are found and cast in one
        // findRequiredViewAsType call.
        target.tvYearPrice = Utils.findRequiredViewAsType(source, R.id.tv_year_price, "field 'tvYearPrice'", TextView.class);
        target.tvYearPriceDes = Utils.findRequiredViewAsType(source, R.id.tv_year_price_des, "field 'tvYearPriceDes'", TextView.class);
        // The year, quarter and week containers follow the same pattern as the close button. All
        // three share onViewClicked, so the dialog decides from the clicked view which one was
        // chosen.
        view = Utils.findRequiredView(source, R.id.cons_year, "field 'consYear' and method 'onViewClicked'");
        target.consYear = Utils.castView(view, R.id.cons_year, "field 'consYear'", android.support.constraint.ConstraintLayout.class);
        viewConsYear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvYearActivity = Utils.findRequiredViewAsType(source, R.id.tv_year_activity, "field 'tvYearActivity'", TextView.class);
        target.tvQuarterPrice = Utils.findRequiredViewAsType(source, R.id.tv_quarter_price, "field 'tvQuarterPrice'", TextView.class);
        target.tvQuarterPriceDes = Utils.findRequiredViewAsType(source, R.id.tv_quarter_price_des, "field 'tvQuarterPriceDes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cons_quarter, "field 'consQuarter' and method 'onViewClicked'");
        target.consQuarter = Utils.castView(view, R.id.cons_quarter, "field 'consQuarter'", android.support.constraint.ConstraintLayout.class);
        viewConsQuarter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvActivityQuarter = Utils.findRequiredViewAsType(source, R.id.tv_activity_quarter, "field 'tvActivityQuarter'", TextView.class);
        target.tvWeekPrice = Utils.findRequiredViewAsType(source, R.id.tv_week_price, "field 'tvWeekPrice'", TextView.class);
        target.tvWeekOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_week_original_price, "field 'tvWeekOriginalPrice'", TextView.class);
        target.tvWeekPriceDes = Utils.findRequiredViewAsType(source, R.id.tv_week_price_des, "field 'tvWeekPriceDes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cons_week, "field 'consWeek' and method 'onViewClicked'");
        target.consWeek = Utils.castView(view, R.id.cons_week, "field 'consWeek'", android.support.constraint.ConstraintLayout.class);
        viewConsWeek = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvWeekActivity = Utils.findRequiredViewAsType(source, R.id.tv_week_activity, "field 'tvWeekActivity'", TextView.class);
        target.llYears = Utils.findRequiredViewAsType(source, R.id.ll_years, "field 'llYears'", LinearLayout.class);
        target.tv_gif_title = Utils.findRequiredViewAsType(source, R.id.tv_gif_title, "field 'tv_gif_title'", TextView.class);
        target.ivGoodsOne = Utils.findRequiredViewAsType(source, R.id.iv_goods_one, "field 'ivGoodsOne'", ImageView.class);
        target.tvGifNameOne = Utils.findRequiredViewAsType(source, R.id.tv_gif_name_one, "field 'tvGifNameOne'", TextView.class);
        target.tvGifOringinalpriceOne = Utils.findRequiredViewAsType(source, R.id.tv_gif_oringinalprice_one, "field 'tvGifOringinalpriceOne'", TextView.class);
        target.tvGifPriceOne = Utils.findRequiredViewAsType(source, R.id.tv_gif_price_one, "field 'tvGifPriceOne'", TextView.class);
        // cons1, cons2 and cons3 are bound as ConstraintLayouts without a listener. In this group
        // only llGifOne, llGifTwo and llGifThree receive clicks.
        target.cons1 = Utils.findRequiredViewAsType(source, R.id.cons1, "field 'cons1'", android.support.constraint.ConstraintLayout.class);
        target.ivGifSelectOne = Utils.findRequiredViewAsType(source, R.id.iv_gif_select_one, "field 'ivGifSelectOne'", ImageView.class);
        // This is the first of three gift blocks that differ only in id and field. Each
        // LinearLayout gets the shared onViewClicked listener and a private reference for unbind.
        view = Utils.findRequiredView(source, R.id.ll_gif_one, "field 'llGifOne' and method 'onViewClicked'");
        target.llGifOne = Utils.castView(view, R.id.ll_gif_one, "field 'llGifOne'", LinearLayout.class);
        viewLlGifOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivGoodsTwo = Utils.findRequiredViewAsType(source, R.id.iv_goods_two, "field 'ivGoodsTwo'", ImageView.class);
        target.tvGifNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_gif_name_two, "field 'tvGifNameTwo'", TextView.class);
        target.tvGifOringinalpriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_gif_oringinalprice_two, "field 'tvGifOringinalpriceTwo'", TextView.class);
        target.tvGifPriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_gif_price_two, "field 'tvGifPriceTwo'", TextView.class);
        target.cons2 = Utils.findRequiredViewAsType(source, R.id.cons2, "field 'cons2'", android.support.constraint.ConstraintLayout.class);
        target.ivGifSelectTwo = Utils.findRequiredViewAsType(source, R.id.iv_gif_select_two, "field 'ivGifSelectTwo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_gif_two, "field 'llGifTwo' and method 'onViewClicked'");
        target.llGifTwo = Utils.castView(view, R.id.ll_gif_two, "field 'llGifTwo'", LinearLayout.class);
        viewLlGifTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivGoodsThree = Utils.findRequiredViewAsType(source, R.id.iv_goods_three, "field 'ivGoodsThree'", ImageView.class);
        target.tvGifNameThree = Utils.findRequiredViewAsType(source, R.id.tv_gif_name_three, "field 'tvGifNameThree'", TextView.class);
        target.tvGifOringinalpriceThree = Utils.findRequiredViewAsType(source, R.id.tv_gif_oringinalprice_three, "field 'tvGifOringinalpriceThree'", TextView.class);
        target.tvGifPriceThree = Utils.findRequiredViewAsType(source, R.id.tv_gif_price_three, "field 'tvGifPriceThree'", TextView.class);
        target.cons3 = Utils.findRequiredViewAsType(source, R.id.cons3, "field 'cons3'", android.support.constraint.ConstraintLayout.class);
        target.ivGifSelectThree = Utils.findRequiredViewAsType(source, R.id.iv_gif_select_three, "field 'ivGifSelectThree'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_gif_three, "field 'llGifThree' and method 'onViewClicked'");
        target.llGifThree = Utils.castView(view, R.id.ll_gif_three, "field 'llGifThree'", LinearLayout.class);
        viewLlGifThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Despite its ll prefix, llSuperWeek is bound as a ConstraintLayout, so its field on the
        // dialog must accept that type.
        target.llSuperWeek = Utils.findRequiredViewAsType(source, R.id.ll_super_week, "field 'llSuperWeek'", android.support.constraint.ConstraintLayout.class);
        target.iv_quanyi = Utils.findRequiredViewAsType(source, R.id.iv_quanyi, "field 'iv_quanyi'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // rlPreferential and rlCoupon are bound as RelativeLayouts with no listener, so nothing
        // here reacts to taps on them.
        target.rlPreferential = Utils.findRequiredViewAsType(source, R.id.rl_preferential, "field 'rlPreferential'", RelativeLayout.class);
        target.tvPreferentialPrice = Utils.findRequiredViewAsType(source, R.id.tv_preferential_price, "field 'tvPreferentialPrice'", TextView.class);
        target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
        target.rlCoupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
        target.ivDialogPayWx = Utils.findRequiredViewAsType(source, R.id.iv_dialog_pay_wx, "field 'ivDialogPayWx'", ImageView.class);
        // The two pay rows each pass their own container to onViewClicked. ivDialogPayWx and
        // ivDialogPayAli are bound without listeners, so any change to those icons is left to the
        // dialog.
        view = Utils.findRequiredView(source, R.id.ll_dialog_pay_wx, "field 'llDialogPayWx' and method 'onViewClicked'");
        target.llDialogPayWx = Utils.castView(view, R.id.ll_dialog_pay_wx, "field 'llDialogPayWx'", LinearLayout.class);
        viewLlDialogPayWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivDialogPayAli = Utils.findRequiredViewAsType(source, R.id.iv_dialog_pay_ali, "field 'ivDialogPayAli'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_dialog_pay_ali, "field 'llDialogPayAli' and method 'onViewClicked'");
        target.llDialogPayAli = Utils.castView(view, R.id.ll_dialog_pay_ali, "field 'llDialogPayAli'", LinearLayout.class);
        viewLlDialogPayAli = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The CheckBox gets no listener here, so reading or changing its checked state is left to
        // the dialog.
        target.cbOpenvipArgument = Utils.findRequiredViewAsType(source, R.id.cb_openvip_argument, "field 'cbOpenvipArgument'", CheckBox.class);
        target.tvArguments = Utils.findRequiredViewAsType(source, R.id.tv_arguments, "field 'tvArguments'", TextView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.tvPayOriginMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_origin_money, "field 'tvPayOriginMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        viewTvPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local first, so the nulling below still has a reference after
        // this.target is cleared.
        OpenMemberPayDialog target = this.target;
        // A second unbind fails here instead of calling setOnClickListener on the view fields,
        // which are already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before any view work marks the binding as spent. If a later line
        // throws, a retry still reports the bindings as cleared.
        this.target = null;

        // Each view field the constructor set is nulled on the dialog, so dialog code that touches
        // these fields after unbind sees null.
        target.ivClosePay = null;
        target.tvYearPrice = null;
        target.tvYearPriceDes = null;
        target.consYear = null;
        target.tvYearActivity = null;
        target.tvQuarterPrice = null;
        target.tvQuarterPriceDes = null;
        target.consQuarter = null;
        target.tvActivityQuarter = null;
        target.tvWeekPrice = null;
        target.tvWeekOriginalPrice = null;
        target.tvWeekPriceDes = null;
        target.consWeek = null;
        target.tvWeekActivity = null;
        target.llYears = null;
        target.tv_gif_title = null;
        target.ivGoodsOne = null;
        target.tvGifNameOne = null;
        target.tvGifOringinalpriceOne = null;
        target.tvGifPriceOne = null;
        target.cons1 = null;
        target.ivGifSelectOne = null;
        target.llGifOne = null;
        target.ivGoodsTwo = null;
        target.tvGifNameTwo = null;
        target.tvGifOringinalpriceTwo = null;
        target.tvGifPriceTwo = null;
        target.cons2 = null;
        target.ivGifSelectTwo = null;
        target.llGifTwo = null;
        target.ivGoodsThree = null;
        target.tvGifNameThree = null;
        target.tvGifOringinalpriceThree = null;
        target.tvGifPriceThree = null;
        target.cons3 = null;
        target.ivGifSelectThree = null;
        target.llGifThree = null;
        target.llSuperWeek = null;
        target.iv_quanyi = null;
        target.tvPrice = null;
        target.rlPreferential = null;
        target.tvPreferentialPrice = null;
        target.tvCouponPrice = null;
        target.rlCoupon = null;
        target.ivDialogPayWx = null;
        target.llDialogPayWx = null;
        target.ivDialogPayAli = null;
        target.llDialogPayAli = null;
        target.cbOpenvipArgument = null;
        target.tvArguments = null;
        target.tvPayMoney = null;
        target.tvPayOriginMoney = null;
        target.tvPay = null;

        // Removing each listener drops the anonymous listener that captured the dialog, so the
        // views no longer keep it reachable. The private reference is nulled right after.
        viewIvClosePay.setOnClickListener(null);
        viewIvClosePay = null;
        viewConsYear.setOnClickListener(null);
        viewConsYear = null;
        viewConsQuarter.setOnClickListener(null);
        viewConsQuarter = null;
        viewConsWeek.setOnClickListener(null);
        viewConsWeek = null;
        viewLlGifOne.setOnClickListener(null);
        viewLlGifOne = null;
        viewLlGifTwo.setOnClickListener(null);
        viewLlGifTwo = null;
        viewLlGifThree.setOnClickListener(null);
        viewLlGifThree = null;
        viewLlDialogPayWx.setOnClickListener(null);
        viewLlDialogPayWx = null;
        viewLlDialogPayAli.setOnClickListener(null);
        viewLlDialogPayAli = null;
        // tvPay is the tenth and last view. This sequence must match the ten listeners set in the
        // constructor, or a view keeps calling onViewClicked after unbind.
        viewTvPay.setOnClickListener(null);
        viewTvPay = null;
    }
}
