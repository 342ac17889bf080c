/*
 * Drives a RecyclerView that shows one cart section at position 0, followed by rows from a list of
 * plain objects in which null marks a title row. The section is filled from a Shopping2Bean: with
 * activities present it nests a ShoppingGoods2Adapter list under a member banner, otherwise it
 * shows an empty-cart state with an optional coupon and two link buttons. User actions from the
 * nested adapter, the coupon and the banner are forwarded to a CartActionListener or open
 * WebActivity. A single CountDownTimer, guarded by countdownRunning, updates the member banner,
 * and several cart actions cancel it so the next bind can start a fresh one.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.Shopping2Bean;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.ListUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.ArrayList;
import java.util.List;

public class ShoppingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types: the section at position 0, a title row for each null entry in items, and an item
     * row for every other entry.
     */
    private static final int TYPE_SHOPPING_GOODS = 1;
    private static final int TYPE_SHOPPING_TITLE = 2;
    private static final int TYPE_ITEM = 3;
    private Context context;
    private Shopping2Bean shoppingBean;
    /**
     * Rows after the first; position p maps to items.get(p - 1). It must stay non-null because
     * getItemCount reads its size.
     */
    private List<Object> items = new ArrayList<>();
    private CartActionListener listener;
    /**
     * The only timer this adapter keeps; starting a new one replaces this reference, so the
     * running flag is what stops a rebind from leaving a second timer going. The flag is set when
     * a timer starts and cleared on finish, on each cancel path and by resetCountdown.
     */
    private CountDownTimer countdownTimer;
    private boolean countdownRunning;//倒计时是否正在进行

    /**
     * The bean may be null; binding then falls through to the empty-cart state.
     */
    public ShoppingAdapter(Context context, Shopping2Bean bean) {
        this.context = context;
        this.shoppingBean = bean;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets a span lookup; with a span count of 6, the section and
        // title rows take the full width (6) and other rows take 3, i.e. two per line.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    switch (getItemViewType(position)) {
                        case TYPE_SHOPPING_GOODS:
                        case TYPE_SHOPPING_TITLE:
                            return 6;
                        default:
                            return 3;
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the section type inflates a layout; it is inflated with attachToRoot false because
        // the RecyclerView adds the view itself.
        if (viewType == TYPE_SHOPPING_GOODS) {
            return new GoodsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.shopping_goods, parent, false));
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GoodsViewHolder) {
            // The full cart UI needs a non-empty activity list; a null bean, null data, or a null
            // or empty list all take the empty-cart branch below.
            if (shoppingBean != null && shoppingBean.getData() != null && shoppingBean.getData().getAct_list() != null && shoppingBean.getData().getAct_list().size() > 0) {
                GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
                goodsViewHolder.ll_shopping_top_title.setVisibility(View.VISIBLE);
                goodsViewHolder.ll_shopping_no_goods.setVisibility(View.GONE);
                goodsViewHolder.rv_shopping_goods.setVisibility(View.VISIBLE);
                // A new layout manager and a new ShoppingGoods2Adapter are created on each bind of
                // the section, so every setShoppingBean or setItems call rebuilds the nested list
                // from the current bean.
                goodsViewHolder.rv_shopping_goods.setLayoutManager(new LinearLayoutManager(context));
                final ShoppingGoods2Adapter shoppingGoods2Adapter = new ShoppingGoods2Adapter(context, shoppingBean);
                goodsViewHolder.rv_shopping_goods.setAdapter(shoppingGoods2Adapter);
                //标题栏以下为会员购，则展示会员购标题栏，否则不用展示
                Logger.d("flay == " + shoppingBean.getData().getCart_member_flag());
                // A cart_member_flag of "0" hides the banner and skips all member logic, including
                // starting or cancelling any countdown.
                if (TextUtils.equals("0", shoppingBean.getData().getCart_member_flag())) {
                    goodsViewHolder.ll_shopping_top_title.setVisibility(View.GONE);
                } else {
                    if (TextUtils.equals("0", shoppingBean.getData().getIsMember())) {//非会员
                        String startStr = "开通会员本单再省¥" + shoppingBean.getData().getDiff_price();
                        SpannableString spannableString = new SpannableString(startStr + "，小黑卡最低" + shoppingBean.getData().getYear_price_per_month() + "/月");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF635C"));
                        // The highlight starts at index 7, the last character of the fixed
                        // 8-character prefix, and ends at startStr.length(), so it covers that
                        // character, the currency sign and the saving; with a saving of "12.5" the
                        // span runs from 7 to 13 and the monthly price text after it stays
                        // uncoloured.
                        spannableString.setSpan(foregroundColorSpan, 7, startStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        goodsViewHolder.tv_shopping_member.setText(spannableString);
                        goodsViewHolder.ll_instant_card.setVisibility(View.VISIBLE);
                        // Tapping the banner opens the member-centre web page with
                        // show_pay_modal=true.
                        goodsViewHolder.ll_shopping_top_title.setOnClickListener(v -> openWebPage("/dist/membercenter?show_pay_modal=true"));
                        // Non-members get no countdown, so any timer left from an earlier member
                        // bind is stopped.
                        if (countdownTimer != null) {
                            countdownTimer.cancel();
                        }
                        countdownRunning = false;
                    } else {//会员
                        goodsViewHolder.ll_instant_card.setVisibility(View.GONE);
                        String member_type = shoppingBean.getData().getMember_type();
                        // Member type "1" shows a live countdown; other member types get a fixed
                        // saving line.
                        if ("1".equals(member_type)) {
                            // Rebinding while a timer runs leaves that timer alone, so the
                            // countdown does not restart from the full duration each time the
                            // section is rebound.
                            if (!countdownRunning) {//检测是否重复执行，倒计时
                                countdownRunning = true;
                                // Duration is member_countdown seconds converted to milliseconds,
                                // with one tick per second; a value of 90 runs for 90000 ms with
                                // roughly 90 ticks.
                                countdownTimer = new CountDownTimer(shoppingBean.getData().getMember_countdown() * 1000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // Each tick rewrites the holder captured when this timer
                                        // started and reads shoppingBean afresh, so a later
                                        // setShoppingBean changes the prices shown but not the
                                        // remaining time.
                                        goodsViewHolder.tv_shopping_member.setText(Html.fromHtml("本单会员已<font color='#FF635C'>为您节省" + shoppingBean.getData().getDiff_price() + "元</font>，体验会员剩余" + CommonUtils.formatCountdown(millisUntilFinished) + "，过期后恢复原价" + shoppingBean.getData().getOrigin_price() + "元"));
                                    }

                                    @Override
                                    public void onFinish() {
                                        // When time runs out, the host is asked to reload the cart
                                        // and the flag is cleared, letting the next bind start a
                                        // new timer from the refreshed bean.
                                        if (listener != null) {
                                            listener.refreshCart();
                                        }
                                        countdownRunning = false;
                                    }
                                };
                                countdownTimer.start();
                            }
                        } else {
                            SpannableString s = new SpannableString(("本单会员已为您节省" + shoppingBean.getData().getDiff_price() + "元"));
                            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF635C"));
                            // Colour runs from index 6 to the end, covering the last three
                            // characters of the fixed prefix, the saving and the trailing unit
                            // character.
                            s.setSpan(foregroundColorSpan, 6, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            goodsViewHolder.tv_shopping_member.setText(s);
                        }

                    }

                }
                // Callbacks from the nested list are relayed to the host. Those that change the
                // cart (countdown end, activity click, gift, selection, count) also cancel the
                // timer and clear the flag, so the refreshed data starts its own countdown.
                // onGiftSelected cancels even without a host listener, while the others cancel
                // only when one is set.
                shoppingGoods2Adapter.setOnItemClickListener(new ShoppingGoods2Adapter.GoodsActionListener() {
                    @Override
                    public void onCountdownFinished() {
                        if (listener != null) {
                            listener.refreshCart();
                            if (countdownTimer != null) {
                                countdownTimer.cancel();
                            }
                            countdownRunning = false;
                        }
                    }

                    @Override
                    public void onActivityClicked(int act_index) {
                        if (listener != null) {
                            listener.onPromotionClick(act_index);
                            if (countdownTimer != null) {
                                countdownTimer.cancel();
                            }
                            countdownRunning = false;
                        }
                    }

                    @Override
                    public void onGiftSelected(String popType, boolean isGift, int popIndex) {
                        if (listener != null) {
                            listener.onShowPopup(popType, isGift, popIndex);
                        }
                        if (countdownTimer != null) {
                            countdownTimer.cancel();
                        }
                        countdownRunning = false;
                    }

                    @Override
                    public void onSkuSelectChanged(int goodsIndex, String countNum, boolean isAdd) {
                        if (listener != null) {
                            listener.onGoodsSelectionChanged(goodsIndex, countNum, isAdd);
                            if (countdownTimer != null) {
                                countdownTimer.cancel();
                            }
                            countdownRunning = false;
                        }
                    }


                    @Override
                    public void onGoodsDeleted(Shopping2Bean.DataBeanX.ActListBean.DataBean actBean, int position) {
                        if (listener != null) {
                            // The nested adapter reports the activity and an index into its
                            // goods_list; that entry's goods id, sku id, count and source are
                            // passed on. Deleting leaves the countdown running.
                            listener.onDeleteGoods(actBean.getGoods_list().get(position).getGoods_id(), actBean.getGoods_list().get(position).getSku_id(), actBean.getGoods_list().get(position).getCount(), actBean.getGoods_list().get(position).getP_from());
                        }
                    }

                    @Override
                    public void onGoodsLongPressed(ViewGroup viewGroup, Shopping2Bean.DataBeanX.ActListBean.DataBean actBean, int position) {
                        if (listener != null) {
                            // A long press hands the host the container view and the whole goods
                            // entry rather than its separate ids.
                            listener.onGoodsDelete(viewGroup, actBean.getGoods_list().get(position));
                        }
                    }

                    @Override
                    public void onInteract() {
                        if (listener != null) {
                            listener.onCartChanged();
                        }
                    }

                    @Override
                    public void onCountChanged(Shopping2Bean.DataBeanX.ActListBean.DataBean actBean, int position, int isAdd) {
                        // The whole check runs only when a host listener is set. Decrementing
                        // (isAdd -1) when the count parses to 1 or less shows a toast and sends
                        // nothing; otherwise isAdd goes on as a string, e.g. 1 with count "1"
                        // sends "1". When isAdd is -1 the count must parse as an int, since
                        // Integer.parseInt throws on anything else.
                        if (listener != null)
                            if (isAdd == -1 && Integer.parseInt(actBean.getGoods_list().get(position).getCount()) <= 1) {
                                ToastUtils.showShortToast("不能再少了");
                            } else {
                                listener.onChangeCount(actBean.getGoods_list().get(position).getGoods_id(), actBean.getGoods_list().get(position).getSku_id(), actBean.getGoods_list().get(position).getAct_id(), actBean.getGoods_list().get(position).getP_from(), isAdd + "", actBean.getGoods_list().get(position).isSelect());
                                if (countdownTimer != null) {
                                    countdownTimer.cancel();
                                }
                                countdownRunning = false;
                            }
                    }

                    @Override
                    public void onSpecClicked(Shopping2Bean.DataBeanX.ActListBean.DataBean.GoodsListBeanX detailBean) {
                        if (listener != null) {
                            listener.onGoodsClick(detailBean);
                        }
                    }
                });
            } else {
                GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
                // Empty-cart state: the no-goods frame is shown, and either the coupon block or
                // the plain empty layout is chosen by whether the bean carries a
                // nothing_cart_coupon.
                goodsViewHolder.ll_shopping_no_goods.setVisibility(View.VISIBLE);
                if (shoppingBean != null && shoppingBean.getData() != null && shoppingBean.getData().getNothing_cart_coupon() != null) {
                    goodsViewHolder.flShoppingCarCoupons.setVisibility(View.VISIBLE);
                    goodsViewHolder.llShoppingCarNoGoogds.setVisibility(View.GONE);
                    //购物车为空的优惠券
                    goodsViewHolder.tvPrice.setText(shoppingBean.getData().getNothing_cart_coupon().getCoupon_value());
                    goodsViewHolder.tvCouponsTitle.setText(shoppingBean.getData().getNothing_cart_coupon().getCoupon_name());
                    // Only the first remark line is shown, and only when the remark list is
                    // non-empty; otherwise the subtitle keeps whatever text it already had.
                    if (!ListUtils.isNullOrEmpty(shoppingBean.getData().getNothing_cart_coupon().getRemark())) {
                        goodsViewHolder.tvCouponsSubtitle.setText(shoppingBean.getData().getNothing_cart_coupon().getRemark().get(0));
                    }
                    // Validity is shown as the start text, a hyphen, then the end text.
                    goodsViewHolder.tvCouponTime.setText(shoppingBean.getData().getNothing_cart_coupon().getStart_at_text() + "-" + shoppingBean.getData().getNothing_cart_coupon().getEnd_at_text());
                    goodsViewHolder.flCouponsAction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tracking errors are caught and printed, so an exception from the
                            // analytics call does not block the navigation below.
                            try {
                                ZhugeSDK.getInstance().track(context, "点击_购物车_优惠券去使用");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Navigation depends on the coupon's apply type: "all" asks the host
                            // to go shopping, "goods" with a single id (no comma) opens that
                            // goods' detail page, and any other case, such as "goods" with
                            // "12,34", opens a goods list filtered by type and value along with
                            // the coupon's amount limit and value. With no apply data the click
                            // only records the event.
                            if (shoppingBean.getData().getNothing_cart_coupon().getApply() != null) {
                                String type = shoppingBean.getData().getNothing_cart_coupon().getApply().getType();
                                if (TextUtils.equals(type, "all")) {
                                    if (listener != null) {
                                        listener.onGoShopping();
                                    }
                                } else if (TextUtils.equals(type, "goods") && !shoppingBean.getData().getNothing_cart_coupon().getApply().getVal().contains(",")) {
                                    openWebPage("/dist/goodsdetail?goods_id=" + shoppingBean.getData().getNothing_cart_coupon().getApply().getVal() + "&p_from=coupon");
                                } else {
                                    openWebPage("/dist/goodslist?type=" + type + "&value=" + shoppingBean.getData().getNothing_cart_coupon().getApply().getVal() + "&amount_limit=" + shoppingBean.getData().getNothing_cart_coupon().getAmount_limit() + "&coupon_value=" + shoppingBean.getData().getNothing_cart_coupon().getCoupon_value());

                                }
                            }

                        }
                    });
                } else {
                    goodsViewHolder.flShoppingCarCoupons.setVisibility(View.GONE);
                    goodsViewHolder.llShoppingCarNoGoogds.setVisibility(View.VISIBLE);
                }
                if (shoppingBean != null && shoppingBean.getData() != null) {
                    // The link buttons are wired only when exactly two URL entries exist: entry 0
                    // serves both seckill buttons and entry 1 serves both attention buttons. With
                    // any other count the buttons keep whatever listeners they already had.
                    if (!ListUtils.isNullOrEmpty(shoppingBean.getData().getNothing_cart_url()) && shoppingBean.getData().getNothing_cart_url().size() == 2) {
                        goodsViewHolder.tvSeckillAction.setOnClickListener(new SeckillUrlClickListener());
                        goodsViewHolder.tvSeckillNothingAction.setOnClickListener(new SeckillUrlClickListener());
                        goodsViewHolder.tvAttentionAction.setOnClickListener(new AttentionUrlClickListener());
                        goodsViewHolder.tvAttentionNothingAction.setOnClickListener(new AttentionUrlClickListener());
                    }
                }
                // The member banner and nested list are hidden here because this holder may have
                // shown them in an earlier bind.
                goodsViewHolder.ll_shopping_top_title.setVisibility(View.GONE);
                goodsViewHolder.rv_shopping_goods.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the section at position 0; with items [null, a, b] the count is 4, and
        // positions 1, 2 and 3 are title, item and item.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_SHOPPING_GOODS;
        }
        return null == items.get(position - 1) ? TYPE_SHOPPING_TITLE : TYPE_ITEM;
    }

    /**
     * Lets the owner stop the banner countdown; the next bind of a type "1" member then starts a
     * new timer.
     */
    public void resetCountdown() {
        countdownRunning = false;
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    /**
     * Replacing the bean rebinds every row, which rebuilds the nested goods adapter from it; a
     * timer that is already running keeps its remaining time.
     */
    public void setShoppingBean(Shopping2Bean shoppingBean) {
        this.shoppingBean = shoppingBean;
        notifyDataSetChanged();
    }


    /**
     * Stores the given list itself rather than a copy, so later changes to that list show up only
     * after another notify call.
     */
    public void setItems(List<Object> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Views of the cart section; the fields are package-visible so the binding class can assign
     * them.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_shopping_no_goods)
        FrameLayout ll_shopping_no_goods;
        @BindView(R.id.ll_instant_card)
        LinearLayout ll_instant_card;
        @BindView(R.id.ll_shopping_top_title)
        LinearLayout ll_shopping_top_title;
        @BindView(R.id.iv_shopping_vip)
        ImageView iv_shopping_vip;
        @BindView(R.id.tv_shopping_member)
        TextView tv_shopping_member;
        @BindView(R.id.iv_shopping_jiantou)
        ImageView iv_shopping_jiantou;
        @BindView(R.id.rv_shopping_goods)
        RecyclerView rv_shopping_goods;
        @BindView(R.id.fl_shopping_car_coupons)
        FrameLayout flShoppingCarCoupons;
        @BindView(R.id.tv_price_symbol)
        TextView tvPriceSymbol;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.ll_coupons)
        LinearLayout llCoupons;
        @BindView(R.id.tv_coupons_title)
        TextView tvCouponsTitle;
        @BindView(R.id.tv_coupons_subtitle)
        TextView tvCouponsSubtitle;
        @BindView(R.id.fl_coupons_action)
        FrameLayout flCouponsAction;
        @BindView(R.id.tv_coupon_time)
        TextView tvCouponTime;
        @BindView(R.id.tv_seckill_action)
        TextView tvSeckillAction;
        @BindView(R.id.tv_attention_action)
        TextView tvAttentionAction;
        @BindView(R.id.tv_seckill_nothing_action)
        TextView tvSeckillNothingAction;
        @BindView(R.id.tv_attention_nothing_action)
        TextView tvAttentionNothingAction;
        @BindView(R.id.ll_shopping_car_no_googds)
        LinearLayout llShoppingCarNoGoogds;

        GoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_item_like_info_image)
        ImageView sdv_item_like_info_image;
        @BindView(R.id.tv_item_sekill_like_info_name)
        TextView tv_item_sekill_like_info_name;
        @BindView(R.id.tv_item_zhuanti_vip_m)
        TextView tv_item_zhuanti_vip_m;
        @BindView(R.id.tv_item_zhuanti_m)
        TextView tv_item_zhuanti_m;
        @BindView(R.id.tv_home_like_money)
        TextView tvHomeLikeMoney;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // ORs the strike-through flag into the existing paint flags so the other flags are
            // kept.
            tv_item_zhuanti_m.getPaint().setFlags(tv_item_zhuanti_m.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Starts WebActivity with the path or URL in the extra keyed by AppConstants.jumpSite; every
     * web navigation in this adapter goes through here.
     */
    private void openWebPage(String url) {

        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(AppConstants.jumpSite, url);
        context.startActivity(intent);

    }

    /**
     * Reads the URL from the bean at click time, so it follows the latest setShoppingBean; it
     * depends on the two-entry size check made when the listener was attached.
     */
    public class SeckillUrlClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            openWebPage(shoppingBean.getData().getNothing_cart_url().get(0).getUrl());
        }
    }

    public class AttentionUrlClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            openWebPage(shoppingBean.getData().getNothing_cart_url().get(1).getUrl());
        }
    }

    /**
     * Every call site checks this listener for null, so leaving it unset simply drops the events.
     */
    public void setOnItemClickListener(CartActionListener listener) {
        this.listener = listener;
    }


    public interface CartActionListener {
        void onPromotionClick(int actIndex);

        void onChangeCount(String goodsId, String skuId, String actId, String pFrom, String isAdd, boolean isSelect);

        void onShowPopup(String popType, boolean isGift, int popIndex);

        void onGoodsClick(Shopping2Bean.DataBeanX.ActListBean.DataBean.GoodsListBeanX goodsBean);

        void onGoodsDelete(ViewGroup viewGroup, Shopping2Bean.DataBeanX.ActListBean.DataBean.GoodsListBeanX goodsBean);

        void onDeleteGoods(String goodsId, String skuId, String count, String pFrom);

        void refreshCart();

        void onCartChanged();

        void onGoodsSelectionChanged(int goods_index, String sub_index, boolean type);

        void onGoShopping();
    }
}
