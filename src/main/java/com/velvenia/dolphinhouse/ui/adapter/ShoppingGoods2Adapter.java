/*
 * Renders a list of goods grouped by activity, with selection, quantity, delete, coupon and gift
 * controls, where each RecyclerView row is one goods group built by hand into the row's container.
 * getItemCount flattens the activity list into per-activity row counts kept in itemCounts, and
 * onBindViewHolder walks those counts to turn a position into an activity index and a group index.
 * bindActivity then clears the container and inflates a header for the first group, one view per
 * goods item and, after the last group of a p_type 0 activity, the follow-up gift rows. Countdown
 * timers started while binding are kept in a list tagged on the container and cancelled on the
 * next bind or on recycle. User actions go to an optional GoodsActionListener, while web pages,
 * detail pages and dialogs are opened here.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.Shopping2Bean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.dialog.CouponDialog;
import com.velvenia.dolphinhouse.ui.dialog.LuckyDrawDialog;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.ui.view.TagTextView;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides the timer lists tagged on each container, rows keep no state: every bind rebuilds the
 * row's child views from shoppingBean.
 */
public class ShoppingGoods2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The same bean instance passed to the constructor, read on every count and bind, so changes
     * made to it elsewhere show up the next time RecyclerView asks for counts or binds.
     */
    private Shopping2Bean shoppingBean;
    /**
     * Null until setOnItemClickListener is called; every handler below checks it before calling.
     */
    private GoodsActionListener listener;
    //赠品标签
    private List<String> giftTags = new ArrayList<String>();
    /**
     * Row count per act_list entry, rebuilt by each getItemCount and read by onBindViewHolder, so
     * binding relies on getItemCount having run against the current shoppingBean.
     */
    private List<Integer> itemCounts = new ArrayList<>();

    public void setOnItemClickListener(GoodsActionListener listener) {
        this.listener = listener;
    }

    /**
     * Package-private. The single gift tag is added once here and passed to setTags for every
     * attached gift row.
     */
    ShoppingGoods2Adapter(Context context, Shopping2Bean shoppingBean) {
        this.context = context;
        this.shoppingBean = shoppingBean;
        giftTags.add(" 赠 ");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent for its layout params without attaching, since RecyclerView
        // attaches the view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shopping_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        try {
            // Example: data sizes [2, null, 3] give itemCounts [2, 1, 3]. Position 4 fails group 0
            // (4 is not below 2) and group 1 (4 - 2 = 2 is not below 1), then hits group 2 with
            // index 4 - 3 = 1. Position 2 hits group 1 with index 0 and a null bean.
            for (int i = 0; i < shoppingBean.getData().getAct_list().size(); i++) {
                int sumCount = 0;
                // Sums the counts of the groups before i; an index past the end of itemCounts adds
                // 0.
                for (int count = 0; count < i; count++) {
                    sumCount += itemCounts.size() > count ? itemCounts.get(count) : 0;
                }
                int index = position - sumCount;
                // A group with null data owns exactly one row, matching the 1 that getItemCount
                // records for it.
                if (index < (shoppingBean.getData().getAct_list().get(i).getData() != null ? shoppingBean.getData().getAct_list().get(i).getData().size() : 1)) {
                    // Null data gives a null bean, so bindActivity draws only the header and, for
                    // p_type 0, the gift rows.
                    Shopping2Bean.DataBeanX.ActListBean.DataBean bean = shoppingBean.getData().getAct_list().get(i).getData() != null ? shoppingBean.getData().getAct_list().get(i).getData().get(index) : null;
                    bindActivity(index, ((ViewHolder) holder).ll_shopping, bean, i);
                    break;
                }
            }
        } catch (Exception e) {
            // Any exception while binding, including parsing of numeric strings below, is printed
            // and the row keeps whatever views were added before it.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        int size = 0;
        // Cleared first so the list is rebuilt in act_list order, which onBindViewHolder indexes
        // by activity.
        itemCounts.clear();
        for (int i = 0; i < shoppingBean.getData().getAct_list().size(); i++) {
            if (shoppingBean.getData().getAct_list().get(i).getData() != null) {
                size += shoppingBean.getData().getAct_list().get(i).getData().size();
                itemCounts.add(shoppingBean.getData().getAct_list().get(i).getData().size());
            } else {
                // A group without data adds one row to the total and one to itemCounts.
                size++;
                itemCounts.add(1);
            }
        }
        return size;
    }

    /**
     * 打开页面
     *
     * @param url
     */
    private void openWebPage(String url) {
        Intent intent = new Intent(context, WebActivity.class);
        // Starts WebActivity from the adapter's context with the relative path as the jumpSite
        // extra.
        intent.putExtra(AppConstants.jumpSite, url);
        context.startActivity(intent);
    }

    /**
     * ButterKnife.bind fills ll_shopping through the generated binding class; the holder keeps
     * nothing else.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_shopping)
        LinearLayout ll_shopping;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * index is the group's position inside activity justPosition, and bean is that group or null
     * when the activity has no data.
     */
    private void bindActivity(int index, LinearLayout llShopping, Shopping2Bean.DataBeanX.ActListBean.DataBean bean, int justPosition) {
        // Must run before removeAllViews: timers from the previous bind still write into the old
        // text views, and the tag list is the only handle to them.
        List<CountDownTimer> timers = resetTimers(llShopping);
        // Every child is re-inflated below, so no child view state carries over from an earlier
        // bind.
        llShopping.removeAllViews();
        // Holders are reused across positions, so the top padding set for a first row is cleared
        // here before it is possibly set again.
        llShopping.setPadding(0, 0, 0, 0);
        //首项：仓名头部
        if (index == 0) {
            // The header reuses the goods-row layout with the goods part hidden, showing the
            // warehouse bar, activity title and gift slot.
            View view = View.inflate(context, R.layout.item_shopping_goods, null);
            llShopping.addView(view);
            // Only the first row of each activity gets 10dp top padding and rounded top corners.
            llShopping.setPadding(0, DensityUtils.dpToPx(context, 10.0F), 0, 0);
            view.setBackgroundResource(R.drawable.shape_shopping_solid_top_10);
            RelativeLayout rlCang = view.findViewById(R.id.rl_shoping_cangming);
            ImageView ivCang = view.findViewById(R.id.iv_shopping_cang);
            TextView tvCang = view.findViewById(R.id.iv_shopping_cang_name);
            TextView tvBy = view.findViewById(R.id.iv_shopping_cang_baoyou);
            RelativeLayout rl_title = view.findViewById(R.id.rl_shoping_huodong_title);
            TextView warnText = view.findViewById(R.id.tv_shopping_icon);
            TextView warnTips = view.findViewById(R.id.tv_shopping_content);
            LinearLayout hanghuo = view.findViewById(R.id.ll_shopping_qcd);
            TextView tagText = view.findViewById(R.id.tv_shopping_qcd_name);
            LinearLayout zengping = view.findViewById(R.id.ll_shopping_zengping);
            ImageView zengPingImage = view.findViewById(R.id.sdv_shopping_zeng);
            TextView giftNameText = view.findViewById(R.id.sdv_shopping_zeng_name);
            RelativeLayout llGoodsItem = view.findViewById(R.id.ll_shopping_goods_item);
            View lineView = view.findViewById(R.id.view_shopping_goods_item_line);
            TextView ivCangCoupon = view.findViewById(R.id.iv_shopping_cang_coupon);
            LinearLayout llCoupon = view.findViewById(R.id.ll_shoping_coupon);
            TextView tvCouponContent = view.findViewById(R.id.tv_shopping_coupon_content);
            TextView tvCouponQcd = view.findViewById(R.id.tv_shopping_coupon_qcd_name);
            llGoodsItem.setVisibility(View.GONE);
            rlCang.setVisibility(View.VISIBLE);
            // The header select icon shows the activity-level isSelect flag; tapping it only
            // reports onActivityClicked with justPosition, the act_list index.
            if (shoppingBean.getData().getAct_list().get(justPosition).isSelect()) {
                ivCang.setImageResource(R.drawable.select);
            } else {
                ivCang.setImageResource(R.drawable.noselect);
            }
            tvCang.setText(shoppingBean.getData().getAct_list().get(justPosition).getText());
            // total_price is parsed as a double. For p_type 0 a total below 99 shows the threshold
            // text, e.g. "80" gives the first text and "120" the second; any other p_type shows
            // the second. A non-numeric total throws into onBindViewHolder's catch.
            if (shoppingBean.getData().getAct_list().get(justPosition).getP_type() == 0 && Double.parseDouble(shoppingBean.getData().getAct_list().get(justPosition).getTotal_price()) < 99) {
                tvBy.setText("满99元包邮");
            } else {
                tvBy.setText("已免运费");
            }

            // 仓名选择监听
            ivCang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onActivityClicked(justPosition);
                        listener.onInteract();
                    }
                }
            });
            // Same pair of callbacks as the icon, with onInteract reported first.
            tvCang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onInteract();
                        listener.onActivityClicked(justPosition);
                    }
                }
            });



            /*优惠提示*/
            if (TextUtils.isEmpty(shoppingBean.getData().getAct_list().get(justPosition).getTips())) {
                llCoupon.setVisibility(View.GONE);
            } else {
                llCoupon.setVisibility(View.VISIBLE);
                tvCouponContent.setText(shoppingBean.getData().getAct_list().get(justPosition).getTips());
                if (!TextUtils.isEmpty(shoppingBean.getData().getAct_list().get(justPosition).getCang_bills_text())) {
                    tvCouponQcd.setVisibility(View.VISIBLE);
                    tvCouponQcd.setText(shoppingBean.getData().getAct_list().get(justPosition).getCang_bills_text());
                    // The link opens a web page whose query carries the activity's p_type and
                    // max_coupon_id, read at tap time rather than at bind time.
                    tvCouponQcd.setOnClickListener(v -> {
                        if (listener != null)
                            listener.onInteract();
                        openWebPage("/dist/cartactive?act_name=bigcou&p_type=" + shoppingBean.getData().getAct_list().get(justPosition).getP_type() + "&coupon_id=" + shoppingBean.getData().getAct_list().get(justPosition).getMax_coupon_id());
                    });
                } else {
                    tvCouponQcd.setVisibility(View.GONE);
                }
            }
            // The coupon icon is wired on every header whatever the tips; CouponDialog gets only
            // the activity p_type.
            ivCangCoupon.setOnClickListener(v -> {
                if (listener != null)
                    listener.onInteract();
                //优惠券信息
                CouponDialog couponDialog = new CouponDialog(context, shoppingBean.getData().getAct_list().get(justPosition).getP_type());
                couponDialog.show();
            });

            /*赠品*/
            Shopping2Bean.DataBeanX.ActListBean.FullgiftBean.GoodsListBean giftBean = null;
            // A full-gift entry with non-empty text shows the title row and separator; goods_list
            // then decides whether the gift preview appears.
            if (shoppingBean.getData().getAct_list().get(justPosition).getFullgift() != null && !shoppingBean.getData().getAct_list().get(justPosition).getFullgift().getText().equals("")) {
                rl_title.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.VISIBLE);
                warnText.setText("满赠");
                warnTips.setText(shoppingBean.getData().getAct_list().get(justPosition).getFullgift().getText());
                // goods_list is tested against String, so it may arrive as a string or as a
                // structure; only the structure is turned into a GoodsListBean by writing it back
                // to JSON and parsing that as the typed class.
                if (shoppingBean.getData().getAct_list().get(justPosition).getFullgift().getGoods_list() != null && !(shoppingBean.getData().getAct_list().get(justPosition).getFullgift().getGoods_list() instanceof String)) {
                    Gson gson = new Gson();
                    giftBean = gson.fromJson(gson.toJson(shoppingBean.getData().getAct_list().get(justPosition).getFullgift().getGoods_list()), Shopping2Bean.DataBeanX.ActListBean.FullgiftBean.GoodsListBean.class);

                    /*赠品信息*/
                    zengping.setVisibility(View.VISIBLE);
                    // Image URLs are the CDN prefix plus the relative logo_url; loadImage then
                    // appends the shared image query.
                    loadImage(zengPingImage, AppConstants.cdn06Url + giftBean.getLogo_url());
                    giftNameText.setText(giftBean.getGoods_name());
                    hanghuo.setVisibility(View.GONE);
                } else {
                    zengping.setVisibility(View.GONE);

                    hanghuo.setVisibility(View.GONE);
                    hanghuo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openWebPage("/dist/singlepage?limit_price=" + shoppingBean.getData().getAct_list().get(justPosition).getFullgift().getFull() + "&cur_price=" + shoppingBean.getData().getAct_list().get(justPosition).getFullgift().getCut() + "&from=freeshipping");
                        }
                    });
                }
            } else {
                rl_title.setVisibility(View.GONE);
                zengping.setVisibility(View.GONE);
                lineView.setVisibility(View.GONE);
            }
            // Copied into an effectively final local so the anonymous listener can capture it; it
            // stays null when no gift preview was parsed.
            Shopping2Bean.DataBeanX.ActListBean.FullgiftBean.GoodsListBean finalGiftBean = giftBean;
            // 点击赠品跳入商品详情页
            zengping.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onInteract();
                        listener.onActivityClicked(justPosition);
                    }
                    // Without a parsed gift, a tap still reports the activity click but opens
                    // nothing.
                    if (finalGiftBean != null) {
                        // isInStoredList picks the route: a match opens the page through
                        // CommonUtils with a query string, otherwise GoodsDetailActivity starts
                        // with the ids as extras.
                        if (CommonUtils.isInStoredList(context, finalGiftBean.getP_from())) {
                            CommonUtils.openGoodsDetailPage(context, "goods_id=" + finalGiftBean.getGoods_id() + "&p_from=" + finalGiftBean.getP_from() + "&act_id=" + finalGiftBean.getAct_id(), "");
                        } else {
                            Intent intent = new Intent(context, GoodsDetailActivity.class);
                            intent.putExtra(AppConstants.actId, finalGiftBean.getAct_id());
                            intent.putExtra(AppConstants.goodsId, finalGiftBean.getGoods_id());
                            intent.putExtra(AppConstants.pFrom, finalGiftBean.getP_from());
                            intent.putExtra(AppConstants.skuId, finalGiftBean.getSku_id());
                            context.startActivity(intent);
                        }
                    }
                }
            });


        }

//--------------------------------------------数据展示----------------------------------------------------------
        //商品列表
        if (bean != null) {
            // One goods-row view per entry of the group's goods_list, stacked in the container in
            // list order.
            for (int j = 0; j < bean.getGoods_list().size(); j++) {
                View view = View.inflate(context, R.layout.item_shopping_goods, null);
                llShopping.addView(view);
                RelativeLayout rlCang = view.findViewById(R.id.rl_shoping_cangming);
                RelativeLayout rl_title = view.findViewById(R.id.rl_shoping_huodong_title);
                TextView warnText = view.findViewById(R.id.tv_shopping_icon);
                TextView warnTips = view.findViewById(R.id.tv_shopping_content);
                LinearLayout hanghuo = view.findViewById(R.id.ll_shopping_qcd);
                TextView tagText = view.findViewById(R.id.tv_shopping_qcd_name);
                LinearLayout zengping = view.findViewById(R.id.ll_shopping_zengping);
                ImageView zengPingImage = view.findViewById(R.id.sdv_shopping_zeng);
                TextView giftNameText = view.findViewById(R.id.sdv_shopping_zeng_name);
                RelativeLayout llGoodsItem = view.findViewById(R.id.ll_shopping_goods_item);
                ImageView ivSelect = view.findViewById(R.id.iv_shopping_xuanze);
                ImageView ivNoSelect = view.findViewById(R.id.iv_shopping_no_xuanze);
                LinearLayout ll_goods_cuxiao = view.findViewById(R.id.ll_shopping_goods_cuxiao);
                TextView tv_goods_title = view.findViewById(R.id.tv_shopping_goods_title);
                TextView packageActivityText = view.findViewById(R.id.tv_shopping_package_activity);
                TextView tv_goods_text = view.findViewById(R.id.tv_shopping_goods_text);
                RelativeLayout rlContainer = view.findViewById(R.id.rl_shopping_goods_info);
                ImageView goodsImage = view.findViewById(R.id.sdv_shopping_goods);
                TextView goodsIcon = view.findViewById(R.id.tv_shopping_goods_icon);
                TextView goodsTextName = view.findViewById(R.id.tv_shopping_good_name);
                TextView goodsTextXinghao = view.findViewById(R.id.tv_shopping_good_xinhao);
                RelativeLayout rl_xinghao = view.findViewById(R.id.rl_xinghao);
                ImageView iv_time = view.findViewById(R.id.iv_pulldown);
                TextView goodsPackage = view.findViewById(R.id.tv_shopping_good_package);
                TextView goodsSign = view.findViewById(R.id.tv_shopping_qian_fh);
                RelativeLayout ll_item = llGoodsItem;
                TextView goodsPrice = view.findViewById(R.id.tv_item_zhuanti_vip_m);
                ImageView ivDelGoods = view.findViewById(R.id.iv_shopping_lajitong);
                TextView jdMoney = view.findViewById(R.id.tv_shopping_jd_num);
                LinearLayout ll_goods_select = view.findViewById(R.id.ll_shopping_xuanze_num);
                ImageView ll_goods_no_select = view.findViewById(R.id.ll_shopping_xuanze_no_num);
                ImageView ivSub = view.findViewById(R.id.iv_shopping_jian);
                ImageView ivAdd = view.findViewById(R.id.iv_shopping_jia);
                TextView tvNum = view.findViewById(R.id.tv_shopping_num);
                RelativeLayout rl_zeng_goods = view.findViewById(R.id.rl_shopping_zeng_goods_item);
                ImageView goodsIconIamge = view.findViewById(R.id.sdv_shopping_zeng_good);
                TagTextView goodsTagTextName = view.findViewById(R.id.tv_shopping_zeng_good_name);
                TextView goodsTagTextNum = view.findViewById(R.id.tv_shopping_zeng_good_num);
                LinearLayout llMiaosha = view.findViewById(R.id.ll_shoping_huodong_seckill);
                TextView tvMiaosha = view.findViewById(R.id.tv_shopping_seckill);
                TextView tvTime = view.findViewById(R.id.tv_shopping_content_seckill);
                View lineView = view.findViewById(R.id.view_shopping_goods_item_line);
                ImageView ivBg = view.findViewById(R.id.iv_shopping_ok);
                // Only the last goods row of the activity's last data group gets the rounded
                // bottom, e.g. with data size 3 and two goods that is index 2, j 1. For p_type 0
                // this needs act_new to be non-null and empty, because otherwise gift rows follow
                // and the last gift row takes the rounded bottom.
                if (shoppingBean.getData().getAct_list().get(justPosition).getData() != null) {
                    if (shoppingBean.getData().getAct_list().get(justPosition).getData().size() - 1 == index && bean.getGoods_list().size() - 1 == j) {
                        if (shoppingBean.getData().getAct_list().get(justPosition).getP_type() == 0) {
                            if (shoppingBean.getData().getAct_new() != null && shoppingBean.getData().getAct_new().size() == 0) {
                                view.setBackgroundResource(R.drawable.shape_shopping_solid_bottom_10);
                                lineView.setVisibility(View.GONE);
                            } else {
                                lineView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            view.setBackgroundResource(R.drawable.shape_shopping_solid_bottom_10);
                            lineView.setVisibility(View.GONE);
                        }
                    }
                }
                Shopping2Bean.DataBeanX.ActListBean.DataBean.GoodsListBeanX goodsListBeanX = bean.getGoods_list().get(j);

                //赠品
                if (shoppingBean.getData().getAct_list().get(justPosition).getP_type() == 0 && bean.getTip().equals("gift")) {
                    rlCang.setVisibility(View.GONE);
                    rl_title.setVisibility(View.GONE);
                    zengping.setVisibility(View.GONE);
                    // INVISIBLE keeps the icon's space in the layout, unlike GONE.
                    ivSelect.setVisibility(View.INVISIBLE);
                    loadImage(goodsImage, AppConstants.cdn06Url + goodsListBeanX.getLogo_url());
                    goodsTextName.setText(goodsListBeanX.getGoods_name());
                    goodsTextXinghao.setText(goodsListBeanX.getSku_name());
                    // For any p_from but beans_send_goods the price is shown with its sign. For
                    // beans_send_goods the sign keeps its space, member_discount_price is shown
                    // with a unit suffix, and the x-count label appears.
                    if (!"beans_send_goods".equals(goodsListBeanX.getP_from())) {
                        goodsSign.setVisibility(View.VISIBLE);
                        goodsPrice.setText(goodsListBeanX.getPrice());
                        jdMoney.setVisibility(View.GONE);
                    } else {
                        goodsSign.setVisibility(View.INVISIBLE);
                        goodsPrice.setText(goodsListBeanX.getMember_discount_price() + "金豆");
                        jdMoney.setVisibility(View.VISIBLE);
                    }
                    ivDelGoods.setVisibility(View.GONE);
                    jdMoney.setText("x" + goodsListBeanX.getCount());
                    ll_goods_select.setVisibility(View.GONE);
                    rl_zeng_goods.setVisibility(View.GONE);
                    // Copy of j for the listeners to capture; they re-read the goods entry from
                    // bean at tap time.
                    int goodsIndex = j;
                    rlContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onInteract();
                            }
                            if (CommonUtils.isInStoredList(context, bean.getGoods_list().get(goodsIndex).getP_from())) {
                                CommonUtils.openGoodsDetailPage(context, "goods_id=" + bean.getGoods_list().get(goodsIndex).getGoods_id() + "&p_from=" + bean.getGoods_list().get(goodsIndex).getP_from() + "&act_id=" + bean.getGoods_list().get(goodsIndex).getAct_id(), "");
                            } else {
                                Intent intent = new Intent(context, GoodsDetailActivity.class);
                                intent.putExtra(AppConstants.actId, bean.getGoods_list().get(goodsIndex).getAct_id());
                                intent.putExtra(AppConstants.goodsId, bean.getGoods_list().get(goodsIndex).getGoods_id());
                                // This branch passes an empty pFrom extra, while the
                                // selectable-row branch passes the item's p_from.
                                intent.putExtra(AppConstants.pFrom, "");
                                intent.putExtra(AppConstants.skuId, bean.getGoods_list().get(goodsIndex).getSku_id());
                                context.startActivity(intent);
                            }
                        }
                    });
                    rlContainer.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (listener != null) {
                                listener.onGoodsLongPressed(ll_item, bean, goodsIndex);
                            }
                            // Returning true consumes the long press, so no click follows it.
                            return true;
                        }
                    });

                } else {
                    // Selectable goods rows: the warehouse bar and gift slot are always hidden,
                    // and the title row appears only on the first row of a non-seckill group that
                    // has text.
                    rlCang.setVisibility(View.GONE);
                    rl_title.setVisibility(View.GONE);
                    zengping.setVisibility(View.GONE);

                    // act_rate_text goes into the title's hint view even when the title row stays
                    // hidden.
                    if (!TextUtils.isEmpty(bean.getAct_rate_text())) {
                        warnTips.setText(bean.getAct_rate_text());
                    }

                    if (j == 0 && bean != null) {
                        if (!bean.getTip().equals("seckill")) {
                            if (!TextUtils.isEmpty(bean.getText())) {
                                rl_title.setVisibility(View.VISIBLE);
                                warnText.setText(bean.getText());
                                // Any title other than the one constant compared here loses the
                                // tag background, gets colour 0xFFFF5750 and a normal-weight hint;
                                // that constant keeps the layout's styling.
                                if (!"\u5168\u573a\u6ee1\u51cf".equals(bean.getText())) {
                                    warnText.setBackgroundDrawable(null);
                                    warnText.setTextColor(0xFFFF5750);
                                    warnTips.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                }
                                // display 0 hides the action link. Otherwise left_num picks the
                                // state: "12.5" parses above 0 and shows the first label, while
                                // "0" falls through to stroll_around, where 1 shows ivBg with no
                                // link and any other value shows the second label.
                                if (bean.getDisplay() != 0) {
                                    hanghuo.setVisibility(View.VISIBLE);
                                    if (Double.parseDouble(bean.getLeft_num()) > 0) {
                                        tagText.setText("去凑单");
                                    } else {
                                        if (bean.getStroll_around() == 1) {
                                            ivBg.setVisibility(View.VISIBLE);
                                            hanghuo.setVisibility(View.GONE);
                                        } else {
                                            tagText.setText("再逛逛");
                                            ivBg.setVisibility(View.GONE);
                                            hanghuo.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    // Wired whenever display is non-zero, including when the link
                                    // was hidden for stroll_around 1.
                                    hanghuo.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (listener != null)
                                                listener.onInteract();
                                            // tip "nomal" opens a page with the group's full and
                                            // cut amounts; any other tip opens the activity page
                                            // with act_id, the tip as act_name and the activity
                                            // p_type.
                                            if (bean.getTip().equals("nomal")) {
                                                openWebPage("/dist/singlepage?limit_price=" + bean.getFull() + "&cur_price=" + bean.getCut() + "&from=fullcourtfullcut");
                                            } else {
                                                openWebPage("/dist/cartactive?act_id=" + bean.getAct_id() + "&act_name=" + bean.getTip() + "&p_type=" + shoppingBean.getData().getAct_list().get(justPosition).getP_type());
                                            }

                                        }
                                    });
                                } else {
                                    hanghuo.setVisibility(View.GONE);
                                }

                            } else {
                                rl_title.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        rl_title.setVisibility(View.GONE);
                    }

                    // Runs after the rounded-bottom step, so for tips other than nomal and seckill
                    // the last row's separator is shown even where that step hid it, and earlier
                    // rows hide it.
                    if (bean != null && !bean.getTip().equals("nomal") && !bean.getTip().equals("seckill")) {
                        if (j == bean.getGoods_list().size() - 1) {
                            lineView.setVisibility(View.VISIBLE);
                        } else {
                            lineView.setVisibility(View.GONE);
                        }
                    }

                    /*商品*/
                    if (("0".equals(goodsListBeanX.getSeckill_status()) || "1".equals(goodsListBeanX.getSeckill_status())) && !TextUtils.isEmpty(goodsListBeanX.getShow_seckill_time())) {
                        llMiaosha.setVisibility(View.VISIBLE);
                        if ("0".equals(goodsListBeanX.getSeckill_status())) {
                            tvMiaosha.setText("会员秒杀预告");
                        } else if ("1".equals(goodsListBeanX.getSeckill_status())) {
                            tvMiaosha.setText(bean.getText());
                        } else {
                            tvMiaosha.setVisibility(View.GONE);
                        }
                        String time = goodsListBeanX.getShow_seckill_time();
                        try {
                            // show_seckill_time is parsed as a long of whole seconds; a
                            // non-numeric value lands in the catch below with the bar visible but
                            // no time text.
                            long timeSpan = Long.parseLong(time);
                            // For status 0 the value is an absolute start time in seconds: a start
                            // 90 s ahead gives about 90,000 ms, shown and counted down; a start
                            // already passed shows no time and starts no timer.
                            if ("0".equals(goodsListBeanX.getSeckill_status())) {
                                timeSpan = timeSpan * 1000;
                                if ((timeSpan - System.currentTimeMillis()) > 0) {
                                    String show = "距离活动开始还剩 " + CommonUtils.formatDurationHms(timeSpan - System.currentTimeMillis());
                                    tvTime.setText(show);
                                    // Each bind starts a new timer, which the next bind of this
                                    // holder cancels. Finishing only notifies the listener, which
                                    // can reload the list.
                                    timers.add(new CountDownTimer(timeSpan - System.currentTimeMillis(), 1000) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            String show = "距离活动开始还剩 " + CommonUtils.formatDurationHms(millisUntilFinished);
                                            tvTime.setText(show);
                                        }

                                        @Override
                                        public void onFinish() {
                                            // Only the seckill timers notify the listener on
                                            // finish; the gift validity timer further down does
                                            // not.
                                            if (listener != null)
                                                listener.onCountdownFinished();
                                        }
                                    }.start());
                                }
                            } else {
                                // For status 1 the value is a remaining duration, not a timestamp:
                                // "90" becomes 90,000 ms, counted from bind time without reading
                                // the clock.
                                timeSpan = timeSpan * 1000;
                                tvTime.setText("距离活动结束还剩 " + CommonUtils.formatDurationHms(timeSpan));
                                timers.add(new CountDownTimer(timeSpan, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        tvTime.setText("距离活动结束还剩 " + CommonUtils.formatDurationHms(millisUntilFinished));
                                    }

                                    @Override
                                    public void onFinish() {
                                        if (listener != null)
                                            listener.onCountdownFinished();
                                    }
                                }.start());

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        llMiaosha.setVisibility(View.GONE);
                    }

                    // count is parsed as an int: above 1 the minus icon is active, at 1 or below
                    // it is grey, matching the click guard that ignores minus at 1. A non-integer
                    // count throws into onBindViewHolder's catch.
                    if (Integer.parseInt(goodsListBeanX.getCount()) > 1) {
                        ivSub.setImageResource(R.drawable.icon_shop_jian);
                    } else {
                        ivSub.setImageResource(R.drawable.icon_shop_jian_gray);
                    }
                    // A sold-out item (sellout "1") swaps the select box for the disabled icon,
                    // and the steps below show the sold-out badge, grey the price and hide the
                    // quantity controls; other items take selection from isSelect.
                    if (goodsListBeanX.getSellout() != null && goodsListBeanX.getSellout().equals("1")) {
                        ivNoSelect.setVisibility(View.VISIBLE);
                        ivSelect.setVisibility(View.GONE);
                    } else {

                        if (goodsListBeanX.isSelect()) {

                            ivSelect.setImageResource(R.drawable.select);
                        } else {
                            ivSelect.setImageResource(R.drawable.noselect);
                        }
                    }
                    if (goodsListBeanX.getSellout() != null && goodsListBeanX.getSellout().equals("1")) {
                        goodsIcon.setVisibility(View.VISIBLE);
                    } else {
                        goodsIcon.setVisibility(View.GONE);
                    }
                    // The promotion strip needs a non-null, non-empty will_act_info title; its
                    // text is set without a check.
                    if (goodsListBeanX.getWill_act_info() != null && goodsListBeanX.getWill_act_info().getTitle() != null && !goodsListBeanX.getWill_act_info().getTitle().equals("")) {
                        ll_goods_cuxiao.setVisibility(View.VISIBLE);
                        tv_goods_title.setText(goodsListBeanX.getWill_act_info().getTitle());
                        tv_goods_text.setText(goodsListBeanX.getWill_act_info().getText());

                    } else {
                        ll_goods_cuxiao.setVisibility(View.GONE);
                    }
                    loadImage(goodsImage, AppConstants.cdn06Url + goodsListBeanX.getLogo_url());
                    // Selectable rows show getName, while the read-only gift rows above show
                    // getGoods_name.
                    goodsTextName.setText(goodsListBeanX.getName());
                    goodsTextXinghao.setText(goodsListBeanX.getSku_name());
                    if ("1".equals(goodsListBeanX.getParcel())) {
                        packageActivityText.setVisibility(View.VISIBLE);
                    } else {
                        packageActivityText.setVisibility(View.GONE);
                    }

                    if (goodsListBeanX.getSellout() != null && "1".equals(goodsListBeanX.getSellout())) {
                        goodsSign.setTextColor(context.getResources().getColor(R.color.color_999999));
                        goodsPrice.setTextColor(context.getResources().getColor(R.color.color_999999));
                    } else {
                        goodsSign.setTextColor(context.getResources().getColor(R.color.color_232323));
                        goodsPrice.setTextColor(context.getResources().getColor(R.color.color_232323));
                    }
                    goodsPrice.setText(goodsListBeanX.getPrice());

                    // Only the sold-out case hides the no-number image; a "换购" text hides just the
                    // stepper, and every other item shows it.
                    if (goodsListBeanX.getSellout() != null && "1".equals(goodsListBeanX.getSellout())) {
                        ll_goods_no_select.setVisibility(View.GONE);
                        ll_goods_select.setVisibility(View.GONE);
                    } else if ("换购".equals(goodsListBeanX.getText())) {
                        ll_goods_select.setVisibility(View.GONE);
                    } else {
                        ll_goods_select.setVisibility(View.VISIBLE);
                    }

                    // Negative counts display as 0, e.g. "-2" shows "0" and "3" shows "3".
                    if (Integer.parseInt(goodsListBeanX.getCount()) > -1) {
                        tvNum.setText(goodsListBeanX.getCount());
                    } else {
                        tvNum.setText("0");
                    }

                    /*赠品*/
                    if (bean.getTip().equals("bafb") && goodsListBeanX.getFree() != null) {
                        rl_zeng_goods.setVisibility(View.VISIBLE);
                        loadImage(goodsIconIamge, AppConstants.cdn06Url + goodsListBeanX.getFree().getLogo_url());
                        goodsTagTextName.setTags(goodsListBeanX.getFree().getGoods_name(), giftTags);
                        goodsTagTextNum.setText("数量：" + goodsListBeanX.getCount());
                    } else {
                        rl_zeng_goods.setVisibility(View.GONE);
                    }
                    int goodsIndex = j;
                    // Reports the opposite of the item's current isSelect, read at tap time, so
                    // repeated taps send the same value until the bean changes.
                    ivSelect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onSkuSelectChanged(shoppingBean.getData().getAct_list().get(justPosition).getP_type(), bean.getGoods_list().get(goodsIndex).getSku_id(), !bean.getGoods_list().get(goodsIndex).isSelect());
                                listener.onInteract();
                            }
                        }
                    });
                    rlContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null)
                                listener.onInteract();
                            if (CommonUtils.isInStoredList(context, bean.getGoods_list().get(goodsIndex).getP_from())) {
                                CommonUtils.openGoodsDetailPage(context, "goods_id=" + bean.getGoods_list().get(goodsIndex).getGoods_id() + "&p_from=" + bean.getGoods_list().get(goodsIndex).getP_from() + "&act_id=" + bean.getGoods_list().get(goodsIndex).getAct_id(), "");
                            } else {
                                Intent intent = new Intent(context, GoodsDetailActivity.class);
                                intent.putExtra(AppConstants.goodsId, bean.getGoods_list().get(goodsIndex).getGoods_id());
                                intent.putExtra(AppConstants.pFrom, bean.getGoods_list().get(goodsIndex).getP_from());
                                intent.putExtra(AppConstants.actId, bean.getGoods_list().get(goodsIndex).getAct_id());
                                intent.putExtra(AppConstants.skuId, bean.getGoods_list().get(goodsIndex).getSku_id());
                                context.startActivity(intent);
                            }
                        }
                    });
                    rlContainer.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (listener != null) {
                                listener.onGoodsLongPressed(ll_item, bean, goodsIndex);
                            }
                            return true;
                        }
                    });
                    // Delete and count changes only report bean and the goods index; the adapter
                    // changes nothing itself.
                    ivDelGoods.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onInteract();
                                listener.onGoodsDeleted(bean, goodsIndex);
                            }
                        }
                    });


                    ivSub.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Re-parses the count at tap time; at 1 the tap is ignored, so this
                            // button never requests a count below 1.
                            if (Integer.parseInt(bean.getGoods_list().get(goodsIndex).getCount()) > 1) {
                                if (listener != null) {
                                    listener.onCountChanged(bean, goodsIndex, -1);
                                    listener.onInteract();
                                }
                            }
                        }
                    });

                    ivAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Increments have no upper bound here; delta is always +1.
                            if (listener != null) {

                                listener.onCountChanged(bean, goodsIndex, 1);
                                listener.onInteract();
                            }
                        }
                    });
                    // The spec arrow appears only for items with more than one sku whose p_from is
                    // not redemption; otherwise rl_xinghao gets no click listener from this bind.
                    if (goodsListBeanX.getSku_list() != null && goodsListBeanX.getSku_list().size() > 1 && !"redemption".equals(goodsListBeanX.getP_from())) {
                        iv_time.setVisibility(View.VISIBLE);
                        rl_xinghao.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Shopping2Bean.DataBeanX.ActListBean.DataBean.GoodsListBeanX clickedGoods = bean.getGoods_list().get(goodsIndex);
                                if (listener != null)

                                    listener.onSpecClicked(clickedGoods);


                            }
                        });
                    } else {
                        iv_time.setVisibility(View.GONE);
                    }
                }
            }
        }

        //随单赠品
        if (shoppingBean.getData().getAct_list().get(justPosition).getP_type() == 0 && index == (shoppingBean.getData().getAct_list().get(justPosition).getData() != null ? shoppingBean.getData().getAct_list().get(justPosition).getData().size() - 1 : 0)) {
            for (int k = 0; k < shoppingBean.getData().getAct_new().size(); k++) {
                View view = View.inflate(context, R.layout.item_shopping_goods, null);
                llShopping.addView(view);
                RelativeLayout rlCang = view.findViewById(R.id.rl_shoping_cangming);
                RelativeLayout rl_title = view.findViewById(R.id.rl_shoping_huodong_title);
                TextView warnText = view.findViewById(R.id.tv_shopping_icon);
                TextView warnTips = view.findViewById(R.id.tv_shopping_content);
                LinearLayout zengping = view.findViewById(R.id.ll_shopping_zengping);
                RelativeLayout llGoodsItem = view.findViewById(R.id.ll_shopping_goods_item);
                ImageView ivSelect = view.findViewById(R.id.iv_shopping_xuanze);
                RelativeLayout rlContainer = view.findViewById(R.id.rl_shopping_goods_info);
                ImageView goodsImage = view.findViewById(R.id.sdv_shopping_goods);
                ImageView ivSdzp = view.findViewById(R.id.iv_shopping_sdzp);
                TextView goodsTextName = view.findViewById(R.id.tv_shopping_good_name);
                TextView goodsTextXinghao = view.findViewById(R.id.tv_shopping_good_xinhao);
                TextView goodsPrice = view.findViewById(R.id.tv_item_zhuanti_vip_m);
                TextView sytime = view.findViewById(R.id.tv_shopping_time);
                ImageView ivDelGoods = view.findViewById(R.id.iv_shopping_lajitong);
                LinearLayout ll_goods_select = view.findViewById(R.id.ll_shopping_xuanze_num);
                RelativeLayout rl_zeng_goods = view.findViewById(R.id.rl_shopping_zeng_goods_item);
                View lineView = view.findViewById(R.id.view_shopping_goods_item_line);
                TextView tvName = view.findViewById(R.id.tv_shopping_good_name_biaoqian);
                rlCang.setVisibility(View.GONE);//仓名
                // Only the first gift row shows the section title, with the tag text hidden and an
                // icon that opens LuckyDrawDialog.
                if (k == 0) {
                    rl_title.setVisibility(View.VISIBLE);
                    warnText.setVisibility(View.GONE);
                    warnTips.setText("随单赠品（一单只可选择一个）");
                    ivSdzp.setVisibility(View.VISIBLE);


                    ivSdzp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null)
                                listener.onInteract();
                            LuckyDrawDialog luckyDrawDialog = new LuckyDrawDialog(context);
                            luckyDrawDialog.show();
                        }
                    });
                } else {
                    rl_title.setVisibility(View.GONE);
                }

                // The last gift row takes the rounded bottom, closing the card that the goods rows
                // leave open when act_new is non-empty.
                if (k == shoppingBean.getData().getAct_new().size() - 1) {
                    view.setBackgroundResource(R.drawable.shape_shopping_solid_bottom_10);
                    lineView.setVisibility(View.GONE);
                }
                zengping.setVisibility(View.GONE);
                // select is compared as a string: "1" shows selected and any other value
                // unselected.
                if (shoppingBean.getData().getAct_new().get(k).getSelect().equals("1")) {
                    ivSelect.setImageResource(R.drawable.select);
                } else {
                    ivSelect.setImageResource(R.drawable.noselect);
                }
                loadImage(goodsImage, AppConstants.cdn06Url + shoppingBean.getData().getAct_new().get(k).getLogo_url());
                goodsTextName.setText(shoppingBean.getData().getAct_new().get(k).getGoods_name());
                goodsTextXinghao.setText(shoppingBean.getData().getAct_new().get(k).getSku_name());
                goodsPrice.setText(shoppingBean.getData().getAct_new().get(k).getPrice());

                // p_from maps to a fixed label; unknown values give an empty string and hide the
                // label.
                String tagStr = getActivityName(shoppingBean.getData().getAct_new().get(k).getP_from());
                if (tagStr.equals("")) {
                    tvName.setVisibility(View.GONE);
                } else {
                    tvName.setVisibility(View.VISIBLE);
                    tvName.setText(tagStr);
                }

                // Gift choice boxes show unless the stored flag show_zengpin_choose_btn was saved
                // as false; the default is true.
                if (SpUtils.getBoolean(context, "show_zengpin_choose_btn", true)) {
                    ivSelect.setVisibility(View.VISIBLE);
                } else {
                    ivSelect.setVisibility(View.GONE);
                }

                // diff_time is seconds of validity. Above 86400 it shows whole days by integer
                // division, e.g. "172800" gives 2 and "100000" gives 1. Up to 86400 it becomes a
                // countdown, e.g. "3600" runs 3,600,000 ms; the int product is at most 86,400,000
                // and fits.
                if (shoppingBean.getData().getAct_new().get(k).getDiff_time() != null) {
                    sytime.setVisibility(View.VISIBLE);
                    if (Integer.parseInt(shoppingBean.getData().getAct_new().get(k).getDiff_time()) > 86400) {
                        sytime.setText("有效期：" + Integer.parseInt(shoppingBean.getData().getAct_new().get(k).getDiff_time()) / 86400 + "天");
                    } else {
                        int fy_Time = Integer.parseInt(shoppingBean.getData().getAct_new().get(k).getDiff_time()) * 1000;
                        CountDownTimer timer = new CountDownTimer(fy_Time, 1000) {
                            //循环隔一秒
                            @Override
                            public void onTick(long millisUntilFinished) {
                                sytime.setText("倒计时：" + CommonUtils.formatDurationHms(millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {
                                // onFinish only writes the zero text.
                                sytime.setText("倒计时：00:00:00");
                            }
                        };
                        // Added to the tagged list so the next bind or a recycle cancels it.
                        timer.start();
                        timers.add(timer);
                    }
                }

                ivDelGoods.setVisibility(View.GONE);
                ll_goods_select.setVisibility(View.GONE);
                rl_zeng_goods.setVisibility(View.GONE);
                int giftIndex = k;
                ivSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onInteract();
                            // The requested state is true only when select is "0"; "1" or any
                            // other value sends false.
                            listener.onGiftSelected(shoppingBean.getData().getAct_new().get(giftIndex).getSku_id(), shoppingBean.getData().getAct_new().get(giftIndex).getSelect().equals("0"), giftIndex);
                        }
                    }
                });
                rlContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null)
                            listener.onInteract();
                        if (CommonUtils.isInStoredList(context, shoppingBean.getData().getAct_new().get(giftIndex).getP_from())) {
                            CommonUtils.openGoodsDetailPage(context, "goods_id=" + shoppingBean.getData().getAct_new().get(giftIndex).getGoods_id() + "&p_from=" + shoppingBean.getData().getAct_new().get(giftIndex).getP_from() + "&act_id=" + shoppingBean.getData().getAct_new().get(giftIndex).getAct_id(), "");
                        } else {
                            Intent intent = new Intent(context, GoodsDetailActivity.class);
                            intent.putExtra(AppConstants.actId, shoppingBean.getData().getAct_new().get(giftIndex).getAct_id());
                            intent.putExtra(AppConstants.goodsId, shoppingBean.getData().getAct_new().get(giftIndex).getGoods_id());
                            intent.putExtra(AppConstants.skuId, shoppingBean.getData().getAct_new().get(giftIndex).getSku_id());
                            intent.putExtra(AppConstants.pFrom, "");
                            context.startActivity(intent);
                        }
                    }
                });

            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Cancels the container's timers when the holder is recycled, so its countdowns stop
        // writing into its text views.
        resetTimers(((ViewHolder) holder).ll_shopping);
    }

    // Cancels the timers started by the previous bind of this container and stores a fresh list.
    private List<CountDownTimer> resetTimers(LinearLayout llShopping) {
        // Keyed by a resource id, as View.setTag(int, Object) requires; the value is the list
        // stored by the last reset, or null before the first bind.
        Object tag = llShopping.getTag(R.id.ll_shopping);
        if (tag instanceof List) {
            for (Object timer : (List<?>) tag) {
                ((CountDownTimer) timer).cancel();
            }
        }
        List<CountDownTimer> timers = new ArrayList<>();
        // Stored before any timer starts, so timers added during this bind are found by the next
        // reset.
        llShopping.setTag(R.id.ll_shopping, timers);
        return timers;
    }

    // 加载图片
    private void loadImage(ImageView imageView, String url) {
        // Does nothing without a context; every URL gets AppConstants.imageQuery appended before
        // Glide loads it into the view.
        if (context != null) {
            Glide.with(context)
                    .load(url + AppConstants.imageQuery)
                    .into(imageView);
        }
    }



    /**
     * Maps a p_from value to a display label; any value not listed returns the empty string, and a
     * switch on a null String throws.
     */
    private String getActivityName(String url) {
        String str = "";
        switch (url) {
            case "turnTable":
                str = "转盘礼品";
                break;
            case "assistance":
                str = "助力礼";
                break;
            case "free_send_six":
                str = "新年礼";
                break;
            case "attendance":
                str = "签到";
                break;
            default:
                break;
        }
        return str;
    }

    /**
     * Callbacks for the actions rows report. Most taps on select, delete, quantity, titles and
     * gifts also send onInteract; spec taps and long presses do not.
     */
    public interface GoodsActionListener {
        /**
         * Fired only when a seckill countdown ends, not when a gift validity countdown ends.
         */
        void onCountdownFinished();

        /**
         * position is the act_list index of the activity.
         */
        void onActivityClicked(int position);

        /**
         * select is the requested new state, the inverse of the item's current isSelect.
         */
        void onSkuSelectChanged(int pType, String skuId, boolean select);

        /**
         * itemLayout is the goods item RelativeLayout of the pressed row, and goodsIndex its index
         * in bean's goods_list.
         */
        void onGoodsLongPressed(ViewGroup itemLayout, Shopping2Bean.DataBeanX.ActListBean.DataBean bean, int goodsIndex);

        void onSpecClicked(Shopping2Bean.DataBeanX.ActListBean.DataBean.GoodsListBeanX goodsItem);

        void onGoodsDeleted(Shopping2Bean.DataBeanX.ActListBean.DataBean bean, int goodsIndex);

        /**
         * delta is -1 or +1; -1 is sent only while the count is above 1.
         */
        void onCountChanged(Shopping2Bean.DataBeanX.ActListBean.DataBean bean, int goodsIndex, int delta);

        /**
         * select is true when the gift's current select is "0"; giftIndex indexes act_new.
         */
        void onGiftSelected(String skuId, boolean select, int giftIndex);

        void onInteract();
    }
}
