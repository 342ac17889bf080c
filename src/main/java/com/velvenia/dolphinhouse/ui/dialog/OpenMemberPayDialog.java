/*
 * A bottom-sheet dialog for buying a membership. It shows year, quarter and week price plans from
 * an OpenMemberInfoBean and lets the user pick a plan, a payment method and, for the year plan,
 * one of up to three gifts. The choice is then handed to an OnPayTypeClickListener. setMemberInfo
 * must be called before the view is created, because onCreateView binds the views and fills them
 * once through initData2. onViewClicked updates the shared fields period, payType and
 * selectedGiftIndex, and showPrice keeps price in step with the selected plan so the pay button
 * can report it.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.OpenMemberInfoBean;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.ui.view.span.AgreementBuilder;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;
import com.velvenia.dolphinhouse.utils.JsonUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;

import java.util.List;

/**
 * 开通会员支付弹框
 */
@SuppressWarnings("deprecation")
@DialogOptions(gravity = Gravity.BOTTOM,
               width = ViewGroup.LayoutParams.MATCH_PARENT,
               style = R.style.bottom_dialog,
               layoutRes = R.layout.dialog_open_member_pay)
public class OpenMemberPayDialog extends BaseDialogFragment {

    @BindView(R.id.iv_close_pay)
    ImageView ivClosePay;
    @BindView(R.id.ll_dialog_pay_wx)
    LinearLayout llDialogPayWx;
    @BindView(R.id.iv_dialog_pay_wx)
    ImageView ivDialogPayWx;
    @BindView(R.id.ll_dialog_pay_ali)
    LinearLayout llDialogPayAli;
    @BindView(R.id.iv_dialog_pay_ali)
    ImageView ivDialogPayAli;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay_origin_money)
    TextView tvPayOriginMoney;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.cb_openvip_argument)
    CheckBox cbOpenvipArgument;
    @BindView(R.id.tv_arguments)
    TextView tvArguments;
    //商品图片
    @BindView(R.id.iv_goods_one)
    ImageView ivGoodsOne;
    @BindView(R.id.iv_goods_two)
    ImageView ivGoodsTwo;
    @BindView(R.id.iv_goods_three)
    ImageView ivGoodsThree;
    //商品信息
    @BindView(R.id.tv_gif_name_one)
    TextView tvGifNameOne;
    @BindView(R.id.tv_gif_name_two)
    TextView tvGifNameTwo;
    @BindView(R.id.tv_gif_name_three)
    TextView tvGifNameThree;
    @BindView(R.id.tv_gif_price_one)
    TextView tvGifPriceOne;
    @BindView(R.id.tv_gif_price_two)
    TextView tvGifPriceTwo;
    @BindView(R.id.tv_gif_price_three)
    TextView tvGifPriceThree;
    @BindView(R.id.tv_gif_oringinalprice_one)
    TextView tvGifOringinalpriceOne;
    @BindView(R.id.tv_gif_oringinalprice_two)
    TextView tvGifOringinalpriceTwo;
    @BindView(R.id.tv_gif_oringinalprice_three)
    TextView tvGifOringinalpriceThree;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    //礼物
    @BindView(R.id.ll_gif_one)
    LinearLayout llGifOne;
    @BindView(R.id.ll_gif_two)
    LinearLayout llGifTwo;
    @BindView(R.id.ll_gif_three)
    LinearLayout llGifThree;
    @BindView(R.id.iv_gif_select_one)
    ImageView ivGifSelectOne;
    @BindView(R.id.iv_gif_select_two)
    ImageView ivGifSelectTwo;
    @BindView(R.id.iv_gif_select_three)
    ImageView ivGifSelectThree;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rl_preferential)
    RelativeLayout rlPreferential;
    @BindView(R.id.tv_preferential_price)
    TextView tvPreferentialPrice;
    @BindView(R.id.tv_gif_title)
    TextView tv_gif_title;
    @BindView(R.id.ll_years)
    LinearLayout llYears;
    @BindView(R.id.ll_super_week)
    ConstraintLayout llSuperWeek;
    @BindView(R.id.iv_quanyi)
    ImageView iv_quanyi;

    @BindView(R.id.cons_year)
    ConstraintLayout consYear;
    @BindView(R.id.tv_year_price_des)
    TextView tvYearPriceDes;
    @BindView(R.id.tv_year_price)
    TextView tvYearPrice;
    @BindView(R.id.tv_year_activity)
    TextView tvYearActivity;

    @BindView(R.id.cons_quarter)
    ConstraintLayout consQuarter;
    @BindView(R.id.tv_activity_quarter)
    TextView tvActivityQuarter;
    @BindView(R.id.tv_quarter_price)
    TextView tvQuarterPrice;
    @BindView(R.id.tv_quarter_price_des)
    TextView tvQuarterPriceDes;

    @BindView(R.id.cons_week)
    ConstraintLayout consWeek;
    @BindView(R.id.tv_week_activity)
    TextView tvWeekActivity;
    @BindView(R.id.tv_week_price)
    TextView tvWeekPrice;
    @BindView(R.id.tv_week_price_des)
    TextView tvWeekPriceDes;
    @BindView(R.id.tv_week_original_price)
    TextView tvWeekOriginalPrice;
    @BindView(R.id.cons1)
    ConstraintLayout cons1;
    @BindView(R.id.cons2)
    ConstraintLayout cons2;
    @BindView(R.id.cons3)
    ConstraintLayout cons3;

    /**
     * Holds the ButterKnife binding made in onCreateView, which onDestroyView releases.
     */
    Unbinder unbinder;
    /**
     * Read only by initData2, so a value set after the view is created is not shown until the view
     * is created again.
     */
    private OpenMemberInfoBean memberInfo;
    /**
     * Buy price of the plan last passed to showPrice, sent to the listener on pay. It stays null
     * if no plan bean was ever shown.
     */
    private String price;
    private OnPayTypeClickListener payTypeClickListener;
    /**
     * Index into gifts, or -1 while nothing is picked. Switching plans does not reset it, so an
     * earlier pick survives a trip to another plan and back.
     */
    private int selectedGiftIndex =-1;//礼物选择，默认未选择
    private List<OpenMemberInfoBean.DataBean.GiftBean> gifts;
    private int payType = 1;//1微信支付；2支付宝
    /**
     * The listener receives this code as text, for example "4" for the year plan. It is also the
     * key that showPriceForPeriod switches on.
     */
    private int  period = 4;//4：year，6：quarter，12：week
    private OpenMemberInfoBean.DataBean.NewPriceBean.YearBean yearBean;
    private OpenMemberInfoBean.DataBean.NewPriceBean.QuarterBean quarterBean;
    private OpenMemberInfoBean.DataBean.NewPriceBean.WeekBean weekBean;


    @Override
    public void initViews(View view) {
        super.initViews(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before initData2, since every step there writes to bound views.
        unbinder = ButterKnife.bind(this,view);
        initData2();
        return view;
    }

    private void initData2() {
        //初始化显示内容
        tvWeekOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvPayOriginMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Marks the year plan as selected to match the default period of 4.
        consYear.setSelected(true);

        // Builds the agreement text with a clickable title that opens the member policy page
        // inside WebActivity.
        AgreementBuilder builder = AgreementBuilder.of("已阅读并同意")
                .append("《示例商城会员服务协议》")
                .color(getResources().getColor(R.color.color_333333))
                .click(v -> openWebPage(AppConstants.baseUrl + "/dist/memberpolicy"), false);

        builder.into(tvArguments);

        // With no memberInfo or no new_price, all plan beans stay null. showPriceForPeriod below
        // then changes nothing, and the price views keep their layout text.
        if (memberInfo!=null&&memberInfo.getData().getNew_price() != null) {
            yearBean = memberInfo.getData().getNew_price().getYear();
            quarterBean = memberInfo.getData().getNew_price().getQuarter();
            weekBean = memberInfo.getData().getNew_price().getWeek();

            if (yearBean!=null) {
                tvYearPrice.setText(yearBean.getBuy_price());
                if (yearBean.getActivity_flag()==1) {
                    tvYearActivity.setVisibility(View.VISIBLE);
                } else {
                    tvYearActivity.setVisibility(View.GONE);
                }
                tvYearPriceDes.setText(yearBean.getBottom_text());
                // Gifts are read only when a year plan exists. Otherwise gifts stays null and the
                // gift section keeps its layout visibility.
                gifts = memberInfo.getData().getGift();
                showGifts(gifts);
            }

            if (quarterBean!=null) {
                tvQuarterPrice.setText(quarterBean.getBuy_price());
                tvQuarterPriceDes.setText(quarterBean.getBottom_text());
            }

            if (weekBean!=null) {
                tvWeekPrice.setText(weekBean.getBuy_price());
                tvWeekOriginalPrice.setText("¥" + weekBean.getOrigin_price());
                tvWeekPriceDes.setText(weekBean.getBottom_text());
                // The highlight label appears only for non-empty highlight text. Null and "" both
                // hide it.
                if (!TextUtils.isEmpty(weekBean.getHighlight())) {
                    tvWeekActivity.setVisibility(View.VISIBLE);
                    tvWeekActivity.setText(weekBean.getHighlight());
                } else {
                    tvWeekActivity.setVisibility(View.GONE);
                }

                /** 权益介绍视频*/
                if(!isDetached()&&!CommonUtils.isActivityDestroyed(getActivity())) {
                    Glide.with(getActivity()).load(weekBean.getVideo_img()).into(iv_quanyi);
                }
            }

        }
        // Fills the summary and pay rows for the default plan.
        showPriceForPeriod(period);
    }

    //根据选择的period展示价格
    private void showPriceForPeriod(int period3) {
        // Codes other than 12, 6 and 4 fall through without effect. A null bean for the chosen
        // plan also leaves the previous plan's price and price field in place.
        switch (period3){

            case 12:
                if (weekBean != null) {
                    showPrice(weekBean.getBuy_price(), weekBean.getOrigin_price(), weekBean.getCoupon());
                }
                break;
            case 6:
                if (quarterBean != null) {
                    showPrice(quarterBean.getBuy_price(), quarterBean.getOrigin_price(), quarterBean.getCoupon());
                }
                break;
            case 4:
                if (yearBean != null) {
                    showPrice(yearBean.getBuy_price(), yearBean.getOrigin_price(), yearBean.getCoupon());
                }
                break;
        }
    }

    /**
     * 显示价格
     * @param price 购买价格
     * @param origin 原价
     * @param coupon 优惠券
     */
    private void showPrice(String price, String origin, String coupon) {
        // Stored before any view update so the pay click uses exactly the price that was
        // displayed.
        this.price = price;
        tvPrice.setText("¥" + price);

        // Compares the strings, not the numbers, so "99" and "99.00" count as different and show a
        // discount of 0.0. For origin "199" and price "99" the label reads "-¥100.0", because
        // String.valueOf of a double always prints a decimal part. Double.parseDouble throws if
        // either value is null or not numeric.
        if (!TextUtils.equals(price, origin)) { //原价和现价不相同，则显示优惠价格
            rlPreferential.setVisibility(View.VISIBLE);
            tvPreferentialPrice.setText("-¥" + String.valueOf(Double.parseDouble(origin) - Double.parseDouble
                    (price)));
            tvPayMoney.setText("¥" + price);
            tvPayOriginMoney.setText("原价" + origin);
            tvPayOriginMoney.setVisibility(View.VISIBLE);
        } else {
            rlPreferential.setVisibility(View.GONE);
            tvPayMoney.setText("¥" + price);
            tvPayOriginMoney.setVisibility(View.GONE);
        }

        // The coupon text is shown as received, with no arithmetic, and only when it is non-empty.
        if (!TextUtils.isEmpty(coupon)) {
            rlCoupon.setVisibility(View.VISIBLE);
            tvCouponPrice.setText("-¥" + coupon);
        } else {
            rlCoupon.setVisibility(View.GONE);
        }
    }

    /**
     * 显示礼物
     */
    private void showGifts(List<OpenMemberInfoBean.DataBean.GiftBean> gifts2) {
        // A null or empty list hides the whole gift section and leaves the gift rows untouched.
        if (gifts2 == null || gifts2.size() <= 0) {
            llYears.setVisibility(View.GONE);
            return;
        } else {
            llYears.setVisibility(View.VISIBLE);
        }
        CornerTransform cornerTransform = new CornerTransform(getActivity(), DensityUtils.dpToPx(getActivity(), 4.0F));
        cornerTransform.setCorners(false, false, false, false);

        // Checked after the visibility change so the section state is still correct when the
        // images cannot be loaded.
        if(isDetached()||CommonUtils.isActivityDestroyed(getActivity())) {
            return;
        }
        // The first gift is always filled. The second and third rows are filled and made visible
        // only when the list is long enough, and any gifts past the third are ignored.
        Glide.with(getActivity())
                .load(gifts2.get(0).getImg_url())
                .apply(new RequestOptions().transform(cornerTransform))
                .into(ivGoodsOne);
        tvGifNameOne.setText(gifts2.get(0).getGoods_name());
        tvGifOringinalpriceOne.setText("¥" + gifts2.get(0).getGoods_price());
        tvGifOringinalpriceOne.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        if (gifts2.size() > 1) {
            Glide.with(getActivity())
                    .load(gifts2.get(1).getImg_url())
                    .apply(new RequestOptions().transform(cornerTransform))
                    .into(ivGoodsTwo);
            tvGifNameTwo.setText(gifts2.get(1).getGoods_name());
            tvGifOringinalpriceTwo.setText("¥" + gifts2.get(1).getGoods_price());
            tvGifOringinalpriceTwo.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            llGifTwo.setVisibility(View.VISIBLE);
            // The title is overwritten as rows are added, so with three gifts it ends as the
            // three-way choice.
            tv_gif_title.setText("会员礼2选1");
        }
        if (gifts2.size() > 2) {
            Glide.with(getActivity())
                    .load(gifts2.get(2).getImg_url())
                    .apply(new RequestOptions().transform(cornerTransform))
                    .into(ivGoodsThree);
            tvGifNameThree.setText(gifts2.get(2).getGoods_name());
            tvGifOringinalpriceThree.setText("¥" + gifts2.get(2).getGoods_price());
            tvGifOringinalpriceThree.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            llGifThree.setVisibility(View.VISIBLE);
            tv_gif_title.setText("会员礼3选1");
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views so they are not touched after this fragment's view is
        // destroyed.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @SuppressWarnings("ConstantConditions")
    @OnClick({R.id.cons_year, R.id.cons_quarter, R.id.cons_week, R.id.iv_close_pay, R.id.ll_dialog_pay_ali, R.id
            .ll_dialog_pay_wx, R.id.ll_gif_one, R.id.ll_gif_two, R.id.ll_gif_three, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each plan card sets period, moves the selected state so exactly one card is
            // selected, sets which extra panel is shown and refreshes the prices.
            case R.id.cons_year:
                period = 4;
                consYear.setSelected(true);
                consQuarter.setSelected(false);
                consWeek.setSelected(false);

                // The gift section comes back only if there are gifts to choose from, mirroring
                // the check in showGifts.
                if (gifts != null && gifts.size() > 0) {
                    llYears.setVisibility(View.VISIBLE);
                }

                llSuperWeek.setVisibility(View.GONE);

                showPriceForPeriod(period);
                break;
            // The quarter plan shows neither the gift section nor the week video panel.
            case R.id.cons_quarter:
                period = 6;
                consYear.setSelected(false);
                consQuarter.setSelected(true);
                consWeek.setSelected(false);

                llYears.setVisibility(View.GONE);
                llSuperWeek.setVisibility(View.GONE);


                showPriceForPeriod(period);
                break;
            // The week plan swaps the gift section for the panel that holds the benefits image
            // loaded in initData2.
            case R.id.cons_week:
                period = 12;
                consYear.setSelected(false);
                consQuarter.setSelected(false);
                consWeek.setSelected(true);

                llYears.setVisibility(View.GONE);
                llSuperWeek.setVisibility(View.VISIBLE);

                showPriceForPeriod(period);
                break;
            case R.id.iv_close_pay:
                dismiss();
                break;
            // Updates the stored payment method first, then the radio icons through selectPayType.
            case R.id.ll_dialog_pay_ali:
                payType = 2;
                selectPayType(payType);
                break;
            case R.id.ll_dialog_pay_wx:
                payType = 1;
                selectPayType(payType);
                break;
            // Each gift row stores its index and moves the selected state so only one marker is
            // lit.
            case R.id.ll_gif_one:
                selectedGiftIndex = 0;
                ivGifSelectOne.setSelected(true);
                ivGifSelectTwo.setSelected(false);
                ivGifSelectThree.setSelected(false);
                break;
            case R.id.ll_gif_two:
                selectedGiftIndex = 1;
                ivGifSelectOne.setSelected(false);
                ivGifSelectTwo.setSelected(true);
                ivGifSelectThree.setSelected(false);
                break;
            case R.id.ll_gif_three:
                selectedGiftIndex = 2;
                ivGifSelectOne.setSelected(false);
                ivGifSelectTwo.setSelected(false);
                ivGifSelectThree.setSelected(true);
                break;
            case R.id.tv_pay:
                // A gift is required only for the year plan and only while the gift section is
                // visible. With no gifts the pay step goes ahead without one.
                if (period == 4 && llYears.getVisibility() == View.VISIBLE) {
                    if (selectedGiftIndex < 0) {
                        ToastUtils.showShortToast("您还没有勾选礼品哦，请勾选～");
                        return;
                    }
                }
                // Payment is blocked until the agreement box is ticked. Like the gift check, it
                // shows a toast and leaves the dialog open.
                if (!cbOpenvipArgument.isChecked()) {
                    ToastUtils.showShortToast("您还没有同意示例商城会员服务协议～");
                    return;
                }

                // With no listener set, tapping pay does nothing after the checks pass. The dialog
                // never closes itself on pay.
                if (payTypeClickListener != null) {
                    if (period == 4) {
                        // For the year plan the chosen gift is sent as JSON, or "" when none was
                        // picked. Other plans always send "" even if a gift index is still stored.
                        payTypeClickListener.onPayClick(payType, price, period + "",
                                selectedGiftIndex > -1 ? JsonUtils.toJson(gifts.get(selectedGiftIndex)) : "");
                    } else {
                        payTypeClickListener.onPayClick(payType, price, period + "", "");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 选择支付方式
     *
     * @param payType 支付方式
     */
    private void selectPayType(int payType) {
        // onViewClicked passes only 1 or 2 here. Codes 3 and 4 clear both icons, and any other
        // code leaves them unchanged.
        switch (payType) {
            case 1:
                ivDialogPayWx.setImageResource(R.drawable.select);
                ivDialogPayAli.setImageResource(R.drawable.noselect);
                break;
            case 2:
                ivDialogPayWx.setImageResource(R.drawable.noselect);
                ivDialogPayAli.setImageResource(R.drawable.select);
                break;
            case 3:
                ivDialogPayWx.setImageResource(R.drawable.noselect);
                ivDialogPayAli.setImageResource(R.drawable.noselect);
                break;
            case 4:
                ivDialogPayWx.setImageResource(R.drawable.noselect);
                ivDialogPayAli.setImageResource(R.drawable.noselect);
                break;
            default:
                break;
        }
    }

    public void setMemberInfo(OpenMemberInfoBean memberInfo) {
        this.memberInfo = memberInfo;
    }

    public void setOnPayTypeClickListener(OnPayTypeClickListener listener) {
        this.payTypeClickListener = listener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Returns early if a fragment with this tag is already added, so a second show call with
        // the same tag does not stack a second dialog.
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) { // 避免重复显示
            return;
        }
        // Commits even after the host has saved its state. In that case the dialog may not be
        // restored after the activity is recreated.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    /**
     * Receives the pay method code (1 or 2), the buy price text, the period code as text and the
     * gift JSON or "".
     */
    public interface OnPayTypeClickListener {
        void onPayClick(int payType, String price, String month, String gif);
    }

    //打开到内置网页，strUrl：网页地址
    private void openWebPage(String strUrl) {
        // When the fragment is no longer attached, getActivity returns null and the link tap is
        // ignored.
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra(AppConstants.jumpSite, strUrl);
            startActivity(intent);
        }
    }
}
