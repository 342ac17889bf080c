/*
 * Renders a shopping cart held in a Shopping2Bean as a RecyclerView list in which each row stands
 * for one DataBean group of an activity, or for a single placeholder row when an activity has no
 * data list. getItemCount counts those rows and records each activity's row count in goodsCounts.
 * onBindViewHolder then uses those counts to map a list position back to an activity index and a
 * group position. bindActGoods fills the row's LinearLayout with inflated item_shopping_goods
 * views: an activity header on the first row, one view per goods entry, and the act_new rows after
 * the last row of a p_type 0 activity. Clicks either go to an OnShoppingActionListener or open
 * goods detail and web pages directly; countdown timers are stored on each row container so that
 * the next bind of that row can cancel them.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.Shopping2Bean;
import com.velvenia.dolphinhouse.entity.Shopping2Bean.DataBeanX;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.dialog.LuckyDrawDialog;
import com.velvenia.dolphinhouse.ui.view.TagTextView;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter keeps no per-row view state of its own; every bind rebuilds the row's child views
 * from shoppingBean, so any change to the bean shows up after the list is notified.
 */
@Deprecated
public class ShoppingGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Used for inflating, Glide, resources and every startActivity call, so it has to be able to
     * start activities.
     */
    private Context context;
    /**
     * Read on every bind and again inside click handlers at click time, so handlers see later
     * changes made to the same bean objects.
     */
    private Shopping2Bean shoppingBean;
    /**
     * Null until setOnItemClickListener is called; each handler that reports through it checks for
     * null first.
     */
    private OnShoppingActionListener clickListener;
    /**
     * Holds the one tag string that TagTextView.setTags puts before the free item's name on "bafb"
     * rows; it is filled once in the constructor and never changed.
     */
    private List<String> giftLabels = new ArrayList<>();
    /**
     * Number of list rows for each activity, in act_list order; getItemCount rebuilds it, and
     * onBindViewHolder reads it to turn a list position into an activity index.
     */
    private List<Integer> goodsCounts = new ArrayList<>();

    /**
     * Package-private, so only code in this package can create the adapter; the label list is
     * seeded here because the "bafb" rows read it during every bind.
     */
    ShoppingGoodsAdapter(Context context, Shopping2Bean shoppingBean) {
        this.context = context;
        this.shoppingBean = shoppingBean;
        giftLabels.add(" 赠 ");
    }


    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each holder only carries the empty ll_shopping container; all visible content is added
        // later by bindActGoods.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shopping_content, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Any parse or null failure in the bean is swallowed here, leaving that row with the views
        // built so far.
        try {
            int position = 0;
            // Timers from the previous bind of this recycled holder are stopped before the views
            // are removed, so an old countdown cannot keep writing into TextViews that have been
            // discarded.
            List<CountDownTimer> timers = getTimers(((ViewHolder) viewHolder).ll_shopping);
            for (CountDownTimer timer : timers) {
                timer.cancel();
            }
            // The list object stays attached as the container's tag, so timers started during this
            // bind are added to the same list.
            timers.clear();
            ((ViewHolder) viewHolder).ll_shopping.removeAllViews();
            // Walks the activities, subtracting the rows of the earlier ones until the position
            // falls inside activity j. Example: counts [2, 1, 3] and i = 4 give start 2 for j = 1
            // (no match, limit 1), then start 3 for j = 2 and position 1.
            for (int j = 0; j < shoppingBean.getData().getAct_list().size(); j++) {
                // Sum of the row counts of activities 0 to j - 1, read from goodsCounts; an index
                // missing from goodsCounts counts as 0.
                int start = 0;
                for (int k = 0; k < j; k++) {
                    // An activity with null data is counted as 1 row here, as in getItemCount.
                    start = start + (goodsCounts.size() > k ? goodsCounts.get(k) : 0);
                }
                // The row index inside activity j; it is negative whenever i falls in an earlier
                // activity.
                position = i - start;
                // Activity j owns the row when position is below its data size, or below 1 if it
                // has no data list.
                if (position < (shoppingBean.getData().getAct_list().get(j).getData() != null ? shoppingBean.getData().getAct_list().get(j).getData().size() : 1)) {
                    // Stays null for an activity without data, so bindActGoods then draws only the
                    // header and, for p_type 0, the act_new rows.
                    DataBeanX.ActListBean.DataBean endBean = null;
                    if (shoppingBean.getData().getAct_list().get(j).getData() != null) {
                        endBean = shoppingBean.getData().getAct_list().get(j).getData().get(position);
                    }
                    // Views are appended to the holder's layout, which is cleared above before
                    // each bind.
                    bindActGoods(position, ((ViewHolder) viewHolder).ll_shopping, endBean, j);
                    // Stops at the first activity that matches; the activities after it would give
                    // negative positions, which also pass the test above and would bind the row a
                    // second time.
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Each DataBean group is one row, and an activity with null data still takes one row.
        // Example: data sizes [2, null, 3] give goodsCounts [2, 1, 3] and a count of 6.
        int itemCont = 0;
        // Rebuilt on every call, so goodsCounts always matches the bean as of the last count that
        // RecyclerView asked for.
        goodsCounts.clear();
        for (int j = 0; j < shoppingBean.getData().getAct_list().size(); j++) {
            if (shoppingBean.getData().getAct_list().get(j).getData() != null) {
                itemCont = itemCont + shoppingBean.getData().getAct_list().get(j).getData().size();
                goodsCounts.add(shoppingBean.getData().getAct_list().get(j).getData().size());
            } else {
                itemCont++;
                goodsCounts.add(1);
            }
        }
        return itemCont;
    }

    /**
     * Appends up to three kinds of views to ll_shopping, in order: the activity header when
     * position is 0, one view per goods entry of endBean, and the act_new rows when this is the
     * last row of a p_type 0 activity. index is the activity's place in act_list, and every click
     * handler captures it.
     */
    private void bindActGoods(int position, LinearLayout ll_shopping, DataBeanX.ActListBean.DataBean endBean, final int index) {
        //活动商品信息条目
        if (position == 0) {

            // The header reuses the same item_shopping_goods layout as the goods rows and shows
            // only its header sections.
            View cangming_layout = View.inflate(context, R.layout.item_shopping_goods, null);
            ll_shopping.addView(cangming_layout);
            RelativeLayout rl_shoping_cangming = cangming_layout.findViewById(R.id.rl_shoping_cangming);
            ImageView iv_shopping_cang = cangming_layout.findViewById(R.id.iv_shopping_cang);
            TextView iv_shopping_cang_name = cangming_layout.findViewById(R.id.iv_shopping_cang_name);
            TextView iv_shopping_cang_baoyou = cangming_layout.findViewById(R.id.iv_shopping_cang_baoyou);
            RelativeLayout rl_shoping_huodong_title = cangming_layout.findViewById(R.id.rl_shoping_huodong_title);
            TextView tv_shopping_icon = cangming_layout.findViewById(R.id.tv_shopping_icon);
            TextView tv_shopping_content = cangming_layout.findViewById(R.id.tv_shopping_content);
            ImageView iv_shopping_ok = cangming_layout.findViewById(R.id.iv_shopping_ok);
            LinearLayout ll_shopping_qcd = cangming_layout.findViewById(R.id.ll_shopping_qcd);
            TextView tv_shopping_qcd_name = cangming_layout.findViewById(R.id.tv_shopping_qcd_name);
            LinearLayout ll_shopping_zengping = cangming_layout.findViewById(R.id.ll_shopping_zengping);
            SimpleDraweeView sdv_shopping_zeng = cangming_layout.findViewById(R.id.sdv_shopping_zeng);
            TextView sdv_shopping_zeng_name = cangming_layout.findViewById(R.id.sdv_shopping_zeng_name);
            LinearLayout ll_shopping_goods_item = cangming_layout.findViewById(R.id.ll_shopping_goods_item);

            // Each use of item_shopping_goods hides the sections it does not need; here the goods
            // part is hidden and only the activity select-and-name strip is shown.
            ll_shopping_goods_item.setVisibility(View.GONE);
            rl_shoping_cangming.setVisibility(View.VISIBLE);
            if (shoppingBean.getData().getAct_list().get(index).isSelect()) {
                // The check image mirrors the activity's isSelect flag; dontAnimate stops Glide
                // from cross-fading the image every time the row is rebound.
                Glide.with(context).load(R.drawable.select).apply(new RequestOptions().dontAnimate()).into((ImageView) cangming_layout.findViewById(R.id.iv_shopping_cang));
            } else {
                Glide.with(context).load(R.drawable.noselect).apply(new RequestOptions().dontAnimate()).into((ImageView) cangming_layout.findViewById(R.id.iv_shopping_cang));
            }
            iv_shopping_cang_name.setText(shoppingBean.getData().getAct_list().get(index).getText());
            // Only a p_type 0 activity whose total_price parses below 99 gets the first shipping
            // text; any other p_type, or a total of 99 or more, gets the second. A total_price
            // that does not parse throws, and onBindViewHolder's catch stops the rest of the row.
            if (shoppingBean.getData().getAct_list().get(index).getP_type() == 0 && Double.parseDouble(shoppingBean.getData().getAct_list().get(index).getTotal_price()) < 99) {
                iv_shopping_cang_baoyou.setText("满99元包邮");
            } else {
                iv_shopping_cang_baoyou.setText("已免运费");
            }
            // Both the check image and the name report onActClick with the activity index, not the
            // list position.
            iv_shopping_cang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onActClick(index);
                    }
                }
            });


            iv_shopping_cang_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onActClick(index);
                    }
                }
            });

            //赠品数据
            DataBeanX.ActListBean.FullgiftBean.GoodsListBean giftBean = null;
            // The full-gift strip appears only for p_type 0 activities that have a fullgift whose
            // text is not empty; otherwise the strip and the gift goods view are hidden.
            if (shoppingBean.getData().getAct_list().get(index).getP_type() == 0 && shoppingBean.getData().getAct_list().get(index).getFullgift() != null && !shoppingBean.getData().getAct_list().get(index).getFullgift().getText().equals("")) {
                rl_shoping_huodong_title.setVisibility(View.VISIBLE);
                tv_shopping_icon.setText("满赠");
                tv_shopping_content.setText(shoppingBean.getData().getAct_list().get(index).getFullgift().getText());
                // goods_list can hold a String, and that case is handled like no gift goods at
                // all.
                if (shoppingBean.getData().getAct_list().get(index).getFullgift().getGoods_list() != null && !(shoppingBean.getData().getAct_list().get(index).getFullgift().getGoods_list() instanceof String)) {
                    // Serialises the value back to JSON and parses it as a GoodsListBean, which
                    // turns whatever non-String shape Gson gave the field into the typed bean.
                    giftBean = new Gson().fromJson(new Gson().toJson(shoppingBean.getData().getAct_list().get(index).getFullgift().getGoods_list()), DataBeanX.ActListBean.FullgiftBean.GoodsListBean.class);
                    // With gift goods present, the row shows the gift image and name plus the
                    // tick, and hides the link button.
                    ll_shopping_zengping.setVisibility(View.VISIBLE);
                    sdv_shopping_zeng.setImageURI(AppConstants.cdn06Url + giftBean.getLogo_url());
                    sdv_shopping_zeng_name.setText(giftBean.getGoods_name());
                    iv_shopping_ok.setVisibility(View.VISIBLE);
                    ll_shopping_qcd.setVisibility(View.GONE);
                } else {
                    ll_shopping_zengping.setVisibility(View.GONE);
                    iv_shopping_ok.setVisibility(View.GONE);
                    ll_shopping_qcd.setVisibility(View.VISIBLE);
                    // Without gift goods the link button is shown instead, and its page receives
                    // the fullgift full and cut values.
                    ll_shopping_qcd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The path is built at click time, so it uses the fullgift values
                            // current at that moment.
                            openWebPage("/dist/singlepage?limit_price=" + shoppingBean.getData().getAct_list().get(index).getFullgift().getFull() + "&cur_price=" + shoppingBean.getData().getAct_list().get(index).getFullgift().getCut() + "&from=freeshipping");
                        }
                    });
                }
            } else {
                // The tick and link button are left as inflated here, because the whole strip
                // around them is hidden.
                rl_shoping_huodong_title.setVisibility(View.GONE);
                ll_shopping_zengping.setVisibility(View.GONE);
            }

            //点击跳转商品详情
            DataBeanX.ActListBean.FullgiftBean.GoodsListBean finalGiftBean = giftBean;
            ll_shopping_zengping.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finalGiftBean != null) {
                        // isInStoredList picks the route: a query string passed to
                        // CommonUtils.openGoodsDetailPage, or GoodsDetailActivity started with
                        // act, goods, p_from and sku extras.
                        if (CommonUtils.isInStoredList(context, finalGiftBean.getP_from())) {
                            String query = "goods_id=" + finalGiftBean.getGoods_id() + "&p_from=" + finalGiftBean.getP_from() + "&act_id=" + finalGiftBean.getAct_id();
                            CommonUtils.openGoodsDetailPage(context, query, "");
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
        //普通商品条绑定
        DataBeanX.ActListBean.DataBean bean = endBean;
        if (bean != null) {
            List<DataBeanX.ActListBean.DataBean.GoodsListBeanX> goodsList = bean.getGoods_list();
            // Each goods entry gets its own freshly inflated item view, which is appended in list
            // order.
            for (int i = 0; i < goodsList.size(); i++) {
                View goods_layout = View.inflate(context, R.layout.item_shopping_goods, null);
                ll_shopping.addView(goods_layout);
                RelativeLayout rl_shoping_cangming = goods_layout.findViewById(R.id.rl_shoping_cangming);
                RelativeLayout rl_shoping_huodong_title = goods_layout.findViewById(R.id.rl_shoping_huodong_title);
                TextView tv_shopping_icon = goods_layout.findViewById(R.id.tv_shopping_icon);
                TextView tv_shopping_content = goods_layout.findViewById(R.id.tv_shopping_content);
                ImageView iv_shopping_ok = goods_layout.findViewById(R.id.iv_shopping_ok);
                LinearLayout ll_shopping_qcd = goods_layout.findViewById(R.id.ll_shopping_qcd);
                TextView tv_shopping_qcd_name = goods_layout.findViewById(R.id.tv_shopping_qcd_name);
                LinearLayout ll_shopping_zengping = goods_layout.findViewById(R.id.ll_shopping_zengping);
                SimpleDraweeView sdv_shopping_zeng = goods_layout.findViewById(R.id.sdv_shopping_zeng);
                TextView sdv_shopping_zeng_name = goods_layout.findViewById(R.id.sdv_shopping_zeng_name);
                LinearLayout ll_shopping_goods_item = goods_layout.findViewById(R.id.ll_shopping_goods_item);
                //商品绑定
                ImageView iv_shopping_xuanze = goods_layout.findViewById(R.id.iv_shopping_xuanze);
                ImageView iv_shopping_no_xuanze = goods_layout.findViewById(R.id.iv_shopping_no_xuanze);
                LinearLayout ll_shopping_goods_cuxiao = goods_layout.findViewById(R.id.ll_shopping_goods_cuxiao);
                TextView tv_shopping_goods_title = goods_layout.findViewById(R.id.tv_shopping_goods_title);
                TextView tv_shopping_goods_text = goods_layout.findViewById(R.id.tv_shopping_goods_text);
                RelativeLayout rl_shopping_goods_info = goods_layout.findViewById(R.id.rl_shopping_goods_info);
                SimpleDraweeView sdv_shopping_goods = goods_layout.findViewById(R.id.sdv_shopping_goods);
                TextView tv_shopping_goods_icon = goods_layout.findViewById(R.id.tv_shopping_goods_icon);
                TextView tv_shopping_good_name_biaoqian = goods_layout.findViewById(R.id.tv_shopping_good_name_biaoqian);
                TextView tv_shopping_good_name = goods_layout.findViewById(R.id.tv_shopping_good_name);
                TextView tv_shopping_good_xinhao = goods_layout.findViewById(R.id.tv_shopping_good_xinhao);
                TextView tv_shopping_good_package = goods_layout.findViewById(R.id.tv_shopping_good_package);
                TextView tv_shopping_qian_fh = goods_layout.findViewById(R.id.tv_shopping_qian_fh);
                TextView tv_item_zhuanti_vip_m = goods_layout.findViewById(R.id.tv_item_zhuanti_vip_m);
                ImageView iv_shopping_lajitong = goods_layout.findViewById(R.id.iv_shopping_lajitong);
                TextView tv_shopping_jd_num = goods_layout.findViewById(R.id.tv_shopping_jd_num);
                LinearLayout ll_shopping_xuanze_num = goods_layout.findViewById(R.id.ll_shopping_xuanze_num);
                ImageView ll_shopping_xuanze_no_num = goods_layout.findViewById(R.id.ll_shopping_xuanze_no_num);
                ImageView iv_shopping_jian = goods_layout.findViewById(R.id.iv_shopping_jian);
                ImageView iv_shopping_jia = goods_layout.findViewById(R.id.iv_shopping_jia);
                TextView tv_shopping_num = goods_layout.findViewById(R.id.tv_shopping_num);
                RelativeLayout rl_shopping_zeng_goods_item = goods_layout.findViewById(R.id.rl_shopping_zeng_goods_item);
                SimpleDraweeView sdv_shopping_zeng_good = goods_layout.findViewById(R.id.sdv_shopping_zeng_good);
                TagTextView tv_shopping_zeng_good_name = goods_layout.findViewById(R.id.tv_shopping_zeng_good_name);
                TextView tv_shopping_zeng_good_num = goods_layout.findViewById(R.id.tv_shopping_zeng_good_num);

                //赠品数据
                if (shoppingBean.getData().getAct_list().get(index).getP_type() == 0 && bean.getTip().equals("gift")) {
                    rl_shoping_cangming.setVisibility(View.GONE);
                    rl_shoping_huodong_title.setVisibility(View.GONE);
                    ll_shopping_zengping.setVisibility(View.GONE);
                    // INVISIBLE rather than GONE keeps the selector's space in the layout while
                    // hiding it.
                    iv_shopping_xuanze.setVisibility(View.INVISIBLE);

                    sdv_shopping_goods.setImageURI(AppConstants.cdn06Url + goodsList.get(i).getLogo_url());

                    // A p_from label takes priority over the goods text, and the label view is
                    // hidden only when both are empty. Example: p_from "first_order" with text
                    // "abc" shows the first_order label.
                    String goodsLabel = getGoodsLabel(goodsList.get(i).getP_from());
                    if (goodsLabel.equals("") && (goodsList.get(i).getText() == null || goodsList.get(i).getText().equals(""))) {
                        tv_shopping_good_name_biaoqian.setVisibility(View.GONE);
                    } else {
                        tv_shopping_good_name_biaoqian.setVisibility(View.VISIBLE);
                        if (goodsLabel.equals("")) {
                            tv_shopping_good_name_biaoqian.setText(goodsList.get(i).getText());
                        } else {
                            tv_shopping_good_name_biaoqian.setText(goodsLabel);
                        }
                    }
                    tv_shopping_good_name.setText(goodsList.get(i).getGoods_name());
                    tv_shopping_good_xinhao.setText("型号：" + goodsList.get(i).getSku_name());
                    // Goods with p_from "beans_send_goods" show member_discount_price with the
                    // beans suffix, hide tv_shopping_qian_fh and show the count text; all other
                    // goods show price instead.
                    if (!goodsList.get(i).getP_from().equals("beans_send_goods")) {
                        tv_shopping_qian_fh.setVisibility(View.VISIBLE);
                        tv_item_zhuanti_vip_m.setText(goodsList.get(i).getPrice());
                        tv_shopping_jd_num.setVisibility(View.GONE);
                    } else {
                        tv_shopping_qian_fh.setVisibility(View.GONE);
                        tv_item_zhuanti_vip_m.setText(goodsList.get(i).getMember_discount_price() + "金豆");
                        tv_shopping_jd_num.setVisibility(View.VISIBLE);
                    }
                    iv_shopping_lajitong.setVisibility(View.GONE);
                    // The count text is always set, but it is only visible on the beans_send_goods
                    // branch above.
                    tv_shopping_jd_num.setText("x" + goodsList.get(i).getCount());
                    ll_shopping_xuanze_num.setVisibility(View.GONE);
                    rl_shopping_zeng_goods_item.setVisibility(View.GONE);

                    // Copy of the loop index for the listener; the handler reads the goods entry
                    // again from bean at click time.
                    int goodsIndex = i;
                    rl_shopping_goods_info.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (CommonUtils.isInStoredList(context, bean.getGoods_list().get(goodsIndex).getP_from())) {
                                String query = "goods_id=" + bean.getGoods_list().get(goodsIndex).getGoods_id() + "&p_from=" + bean.getGoods_list().get(goodsIndex).getP_from() + "&act_id=" + bean.getGoods_list().get(goodsIndex).getAct_id();
                                CommonUtils.openGoodsDetailPage(context, query, "");
                            } else {
                                Intent intent = new Intent(context, GoodsDetailActivity.class);
                                intent.putExtra(AppConstants.actId, bean.getGoods_list().get(goodsIndex).getAct_id());
                                intent.putExtra(AppConstants.goodsId, bean.getGoods_list().get(goodsIndex).getGoods_id());
                                intent.putExtra(AppConstants.skuId, bean.getGoods_list().get(goodsIndex).getSku_id());
                                // This route passes an empty p_from extra, whereas the ordinary
                                // goods row below passes the goods' own p_from.
                                intent.putExtra(AppConstants.pFrom, "");
                                context.startActivity(intent);
                            }
                        }
                    });

                } else {
                    // Ordinary goods rows hide the header sections first; the tip checks below
                    // show the strip again only for the first goods of the group.
                    rl_shoping_cangming.setVisibility(View.GONE);
                    rl_shoping_huodong_title.setVisibility(View.GONE);
                    ll_shopping_zengping.setVisibility(View.GONE);

                    // The "nomal" strip needs a full value that is present and parses above 0;
                    // "nomal" is matched exactly as written.
                    if (i == 0 && bean.getTip().equals("nomal") && bean.getFull() != null && Double.parseDouble(bean.getFull()) > 0) {
                        rl_shoping_huodong_title.setVisibility(View.VISIBLE);
                        tv_shopping_icon.setText("全场满减");
                        // Three texts: nothing reached yet (leff_num above 0 and hasReachCut "0"),
                        // partly reached (leff_num above 0 and any other hasReachCut), or fully
                        // reached (leff_num 0 or less). Example: leff_num "20" and hasReachCut "0"
                        // choose the first.
                        if (Double.parseDouble(bean.getLeff_num()) > 0 && bean.getHasReachCut().equals("0")) {
                            // Html.fromHtml turns the font tag into a coloured span around the
                            // missing amount.
                            tv_shopping_content.setText(Html.fromHtml("还差" + "<font color=" + "'#FF5078'" + ">" + bean.getLeff_num() + "元</font>" + "可优惠" + bean.getCut() + "元"));
                        } else if (Double.parseDouble(bean.getLeff_num()) > 0 && !bean.getHasReachCut().equals("0")) {
                            tv_shopping_content.setText(Html.fromHtml("已优惠" + bean.getHasReachCut() + "元，" + "还差" + "<font color=" + "'#FF5078'" + ">" + bean.getLeff_num() + "元</font>" + "可优惠" + bean.getCut() + "元"));
                        } else {
                            tv_shopping_content.setText(Html.fromHtml("购物已满" + bean.getFull() + "元，" + "已优惠" + bean.getCut()));
                        }
                        // While an amount is still missing, the link button replaces the tick and
                        // opens a page with this group's full and cut values.
                        if (Double.parseDouble(bean.getLeff_num()) > 0) {
                            iv_shopping_ok.setVisibility(View.GONE);
                            ll_shopping_qcd.setVisibility(View.VISIBLE);
                            ll_shopping_qcd.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openWebPage("/dist/singlepage?limit_price=" + bean.getFull() + "&cur_price=" + bean.getCut() + "&from=fullcourtfullcut");
                                }
                            });
                        } else {
                            iv_shopping_ok.setVisibility(View.VISIBLE);
                            ll_shopping_qcd.setVisibility(View.GONE);
                        }
                    } else if (i == 0 && bean.getTip().equals("discount")) {
                        rl_shoping_huodong_title.setVisibility(View.VISIBLE);
                        // Only the first act_title entry is used; with no entries, the icon and
                        // content keep the text they were inflated with, while the strip is still
                        // shown.
                        if (bean.getAct_title() != null && bean.getAct_title().size() > 0) {
                            tv_shopping_icon.setText(bean.getAct_title().get(0).getNum() + "件" + bean.getAct_title().get(0).getDis() + "折");
                            tv_shopping_content.setText("满" + bean.getAct_title().get(0).getNum() + "件即享" + bean.getAct_title().get(0).getDis() + "折优惠");
                        }
                        iv_shopping_ok.setVisibility(View.GONE);
                        ll_shopping_qcd.setVisibility(View.VISIBLE);
                        tv_shopping_qcd_name.setText("去看看");
                        ll_shopping_qcd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The act id and the tip itself are passed on as the page's
                                // act_name.
                                openWebPage("/dist/actlist?act_id=" + bean.getAct_id() + "&act_name=" + bean.getTip());
                            }
                        });

                    } else if (i == 0 && bean.getTip().equals("buynfreem")) {
                        rl_shoping_huodong_title.setVisibility(View.VISIBLE);
                        if (bean.getAct_title() != null && bean.getAct_title().size() > 0) {
                            // Same layout as the discount strip, but the text is built from the
                            // act_title num and dis values in its own form.
                            tv_shopping_icon.setText("买" + bean.getAct_title().get(0).getNum() + "免" + bean.getAct_title().get(0).getDis());
                            tv_shopping_content.setText("满" + bean.getAct_title().get(0).getNum() + "件即享" + bean.getAct_title().get(0).getDis() + "件免单");
                        }
                        iv_shopping_ok.setVisibility(View.GONE);
                        ll_shopping_qcd.setVisibility(View.VISIBLE);
                        tv_shopping_qcd_name.setText("去看看");
                        ll_shopping_qcd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openWebPage("/dist/actlist?act_id=" + bean.getAct_id() + "&act_name=" + bean.getTip());
                            }
                        });

                    } else if (i == 0 && bean.getTip().equals("purchase")) {
                        rl_shoping_huodong_title.setVisibility(View.VISIBLE);
                        // The icon text joins full and cut around a separator.
                        tv_shopping_icon.setText(bean.getFull() + "选" + bean.getCut());
                        // left_num is parsed as an int here, unlike the Double parse in the
                        // fullcut branch, so a value with a decimal part throws and ends this
                        // row's bind in onBindViewHolder's catch.
                        if (Integer.parseInt(bean.getLeft_num()) > 0) {
                            // The member-only suffix is added when the status purchase flag is "1"
                            // and isMember is "0", both for the still-missing and for the reached
                            // text.
                            if (shoppingBean.getData().getStatus().getPurchase().equals("1") && shoppingBean.getData().getIsMember().equals("0")) {
                                tv_shopping_content.setText(Html.fromHtml("再购买" + bean.getLeft_num() + "件立享【" + bean.getFull() + "元任选" + bean.getCut() + "件】" + "<font color=" + "'#000000'" + ">仅限会员参与</font>"));
                            } else {
                                tv_shopping_content.setText(Html.fromHtml("再购买" + bean.getLeft_num() + "件立享【" + bean.getFull() + "元任选" + bean.getCut() + "件】"));
                            }
                        } else {
                            if (shoppingBean.getData().getStatus().getPurchase().equals("1") && shoppingBean.getData().getIsMember().equals("0")) {
                                tv_shopping_content.setText(Html.fromHtml("已满足【" + bean.getFull() + "元任选" + bean.getCut() + "件】" + "<font color=" + "'#000000'" + ">仅限会员参与</font>"));
                            } else {
                                tv_shopping_content.setText(Html.fromHtml("已满足【" + bean.getFull() + "元任选" + bean.getCut() + "件】"));
                            }
                        }
                        // Parsed a second time to choose between the link button and the tick;
                        // both checks use the same threshold of 0.
                        if (Integer.parseInt(bean.getLeft_num()) > 0) {
                            iv_shopping_ok.setVisibility(View.GONE);
                            ll_shopping_qcd.setVisibility(View.VISIBLE);
                            tv_shopping_qcd_name.setText("去看看");
                            ll_shopping_qcd.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openWebPage("/dist/actlist?act_id=" + bean.getAct_id() + "&act_name=" + bean.getTip());
                                }
                            });
                        } else {
                            iv_shopping_ok.setVisibility(View.VISIBLE);
                            ll_shopping_qcd.setVisibility(View.GONE);
                        }

                    } else if (i == 0 && bean.getTip().equals("fullcut")) {
                        // Example: left_num "15" shows the missing-amount text plus the link
                        // button, while "0" shows the reached text plus the tick.
                        rl_shoping_huodong_title.setVisibility(View.VISIBLE);
                        tv_shopping_icon.setText("满减");
                        if (Double.parseDouble(bean.getLeft_num()) > 0) {
                            tv_shopping_content.setText(Html.fromHtml("还差" + "<font color=" + "'#FF5078'" + ">" + bean.getLeft_num() + "元</font>，即可享满" + bean.getFull() + "元减\u00a5" + bean.getCut()));
                            iv_shopping_ok.setVisibility(View.GONE);
                            ll_shopping_qcd.setVisibility(View.VISIBLE);
                            ll_shopping_qcd.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openWebPage("/dist/actlist?act_id=" + bean.getAct_id() + "&act_name=" + bean.getTip());
                                }
                            });
                        } else {
                            tv_shopping_content.setText(Html.fromHtml("购物已满" + bean.getFull() + "元，" + "已优惠" + bean.getCut()));
                            iv_shopping_ok.setVisibility(View.VISIBLE);
                            ll_shopping_qcd.setVisibility(View.GONE);
                        }

                    }

                    //商品条目数据绑定
                    if (bean.getGoods_list().get(i).getSellout() != null && bean.getGoods_list().get(i).getSellout().equals("1")) {
                        // Sold-out goods swap the selector for a disabled image, so
                        // iv_shopping_xuanze and its select listener below cannot be reached.
                        iv_shopping_no_xuanze.setVisibility(View.VISIBLE);
                        iv_shopping_xuanze.setVisibility(View.GONE);
                    } else {
                        if (bean.getGoods_list().get(i).isSelect()) {
                            Glide.with(context).load(R.drawable.select).apply(new RequestOptions().dontAnimate()).into((ImageView) goods_layout.findViewById(R.id.iv_shopping_xuanze));
                        } else {
                            Glide.with(context).load(R.drawable.noselect).apply(new RequestOptions().dontAnimate()).into((ImageView) goods_layout.findViewById(R.id.iv_shopping_xuanze));
                        }
                    }
                    if (bean.getGoods_list().get(i).getSellout() != null && bean.getGoods_list().get(i).getSellout().equals("1")) {
                        tv_shopping_goods_icon.setVisibility(View.VISIBLE);
                    } else {
                        tv_shopping_goods_icon.setVisibility(View.GONE);
                    }
                    // The promotion strip needs will_act_info with a title that is present and not
                    // empty; its text is set without a check.
                    if (bean.getGoods_list().get(i).getWill_act_info() != null && bean.getGoods_list().get(i).getWill_act_info().getTitle() != null && !bean.getGoods_list().get(i).getWill_act_info().getTitle().equals("")) {
                        ll_shopping_goods_cuxiao.setVisibility(View.VISIBLE);
                        tv_shopping_goods_title.setText(bean.getGoods_list().get(i).getWill_act_info().getTitle());
                        tv_shopping_goods_text.setText(bean.getGoods_list().get(i).getWill_act_info().getText());
                    } else {
                        ll_shopping_goods_cuxiao.setVisibility(View.GONE);
                    }
                    sdv_shopping_goods.setImageURI(AppConstants.cdn06Url + bean.getGoods_list().get(i).getLogo_url());
                    // Unlike gift rows, ordinary rows take the label only from the goods text and
                    // ignore p_from.
                    if (bean.getGoods_list().get(i).getText() != null && !bean.getGoods_list().get(i).getText().equals("")) {
                        tv_shopping_good_name_biaoqian.setVisibility(View.VISIBLE);
                        tv_shopping_good_name_biaoqian.setText(bean.getGoods_list().get(i).getText());
                    } else {
                        tv_shopping_good_name_biaoqian.setVisibility(View.GONE);
                    }

                    // Ordinary rows read getName while gift rows read getGoods_name for the same
                    // TextView.
                    tv_shopping_good_name.setText(bean.getGoods_list().get(i).getName());
                    tv_shopping_good_xinhao.setText("型号：" + bean.getGoods_list().get(i).getSku_name());
                    // Only a parcel value of exactly "1" shows the package text.
                    if (bean.getGoods_list().get(i).getParcel().equals("1")) {
                        tv_shopping_good_package.setVisibility(View.VISIBLE);
                    } else {
                        tv_shopping_good_package.setVisibility(View.GONE);
                    }

                    if (bean.getGoods_list().get(i).getSellout() != null && bean.getGoods_list().get(i).getSellout().equals("1")) {
                        // Sold-out prices turn grey and other prices use the highlight colour;
                        // both colours are set on every bind because the views are always newly
                        // inflated.
                        tv_shopping_qian_fh.setTextColor(context.getResources().getColor(R.color.color_999999));
                        tv_item_zhuanti_vip_m.setTextColor(context.getResources().getColor(R.color.color_999999));
                    } else {
                        tv_shopping_qian_fh.setTextColor(context.getResources().getColor(R.color.color_FF4D76));
                        tv_item_zhuanti_vip_m.setTextColor(context.getResources().getColor(R.color.color_FF4D76));
                    }
                    tv_item_zhuanti_vip_m.setText(bean.getGoods_list().get(i).getPrice());

                    // Sold out hides both count controls; otherwise only the plus/minus group is
                    // shown or hidden, and ll_shopping_xuanze_no_num keeps its inflated
                    // visibility.
                    if (bean.getGoods_list().get(i).getSellout() != null && bean.getGoods_list().get(i).getSellout().equals("1")) {
                        ll_shopping_xuanze_no_num.setVisibility(View.GONE);
                        ll_shopping_xuanze_num.setVisibility(View.GONE);
                    } else {
                        // Trade-in goods ("换购") hide the count control; a null text counts as
                        // not trade-in.
                        if ("换购".equals(bean.getGoods_list().get(i).getText())) {
                            ll_shopping_xuanze_num.setVisibility(View.GONE);
                        } else {
                            ll_shopping_xuanze_num.setVisibility(View.VISIBLE);
                        }
                    }

                    // count is a string, the same value the minus handler parses, so setText shows
                    // it as text.
                    tv_shopping_num.setText(bean.getGoods_list().get(i).getCount());
                    // The free-item strip appears only for "bafb" groups whose goods carry a free
                    // item, and it shows the goods count as the free quantity.
                    if (bean.getTip().equals("bafb") && bean.getGoods_list().get(i).getFree() != null) {
                        rl_shopping_zeng_goods_item.setVisibility(View.VISIBLE);
                        sdv_shopping_zeng_good.setImageURI(AppConstants.cdn06Url + bean.getGoods_list().get(i).getFree().getLogo_url());
                        tv_shopping_zeng_good_name.setTags(bean.getGoods_list().get(i).getFree().getGoods_name(), giftLabels);
                        tv_shopping_zeng_good_num.setText("数量：" + bean.getGoods_list().get(i).getCount());
                    } else {
                        rl_shopping_zeng_goods_item.setVisibility(View.GONE);
                    }
                    //商品条数据
                    int goodsIndex = i;
                    // Reports the activity's p_type, the sku and the inverted isSelect value,
                    // which is the state the user is asking for.
                    iv_shopping_xuanze.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (clickListener != null) {
                                clickListener.onGoodsSelect(shoppingBean.getData().getAct_list().get(index).getP_type(), bean.getGoods_list().get(goodsIndex).getSku_id(), !bean.getGoods_list().get(goodsIndex).isSelect());
                            }
                        }
                    });
                    rl_shopping_goods_info.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (CommonUtils.isInStoredList(context, bean.getGoods_list().get(goodsIndex).getP_from())) {
                                String query = "goods_id=" + bean.getGoods_list().get(goodsIndex).getGoods_id() + "&p_from=" + bean.getGoods_list().get(goodsIndex).getP_from() + "&act_id=" + bean.getGoods_list().get(goodsIndex).getAct_id();
                                CommonUtils.openGoodsDetailPage(context, query, "");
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
                    // The listener receives the group bean and the goods index, not a sku, so it
                    // has to find the entry itself.
                    iv_shopping_lajitong.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (clickListener != null) {
                                clickListener.onGoodsDelete(bean, goodsIndex);
                            }
                        }
                    });
                    iv_shopping_jian.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A count of 1 or less only shows a toast and never calls the
                            // listener; any larger count asks for a change of -1.
                            if (Integer.parseInt(bean.getGoods_list().get(goodsIndex).getCount()) <= 1) {
                                ToastUtils.showShortToast("不能再少了");
                            } else if (clickListener != null) {
                                clickListener.onGoodsCountChange(bean, goodsIndex, -1);
                            }
                        }
                    });

                    // Plus has no upper limit here, so any limit is left to the listener.
                    iv_shopping_jia.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (clickListener != null) {
                                clickListener.onGoodsCountChange(bean, goodsIndex, 1);
                            }
                        }
                    });


                }

            }
        }
        //随单赠品条目绑定
        if (shoppingBean.getData().getAct_list().get(index).getP_type() == 0 && position == (shoppingBean.getData().getAct_list().get(index).getData() != null ? shoppingBean.getData().getAct_list().get(index).getData().size() - 1 : 0)) {

            // The list is read from the top-level data, so every p_type 0 activity that meets the
            // condition shows the same act_new entries.
            List<DataBeanX.ActNewBean> newList = shoppingBean.getData().getAct_new();
            for (int i = 0; i < newList.size(); i++) {
                View new_goods_layout = View.inflate(context, R.layout.item_shopping_goods, null);
                ll_shopping.addView(new_goods_layout);
                RelativeLayout rl_shoping_cangming = new_goods_layout.findViewById(R.id.rl_shoping_cangming);
                RelativeLayout rl_shoping_huodong_title = new_goods_layout.findViewById(R.id.rl_shoping_huodong_title);
                TextView tv_shopping_icon = new_goods_layout.findViewById(R.id.tv_shopping_icon);
                TextView tv_shopping_content = new_goods_layout.findViewById(R.id.tv_shopping_content);
                ImageView iv_shopping_ok = new_goods_layout.findViewById(R.id.iv_shopping_ok);
                ImageView iv_shopping_sdzp = new_goods_layout.findViewById(R.id.iv_shopping_sdzp);
                LinearLayout ll_shopping_zengping = new_goods_layout.findViewById(R.id.ll_shopping_zengping);
                LinearLayout ll_shopping_goods_item = new_goods_layout.findViewById(R.id.ll_shopping_goods_item);
                //商品绑定
                ImageView iv_shopping_xuanze = new_goods_layout.findViewById(R.id.iv_shopping_xuanze);
                RelativeLayout rl_shopping_goods_info = new_goods_layout.findViewById(R.id.rl_shopping_goods_info);
                SimpleDraweeView sdv_shopping_goods = new_goods_layout.findViewById(R.id.sdv_shopping_goods);
                TextView tv_shopping_good_name_biaoqian = new_goods_layout.findViewById(R.id.tv_shopping_good_name_biaoqian);
                TextView tv_shopping_good_name = new_goods_layout.findViewById(R.id.tv_shopping_good_name);
                TextView tv_shopping_good_xinhao = new_goods_layout.findViewById(R.id.tv_shopping_good_xinhao);
                TextView tv_item_zhuanti_vip_m = new_goods_layout.findViewById(R.id.tv_item_zhuanti_vip_m);
                TextView tv_shopping_time = new_goods_layout.findViewById(R.id.tv_shopping_time);
                ImageView iv_shopping_lajitong = new_goods_layout.findViewById(R.id.iv_shopping_lajitong);
                LinearLayout ll_shopping_xuanze_num = new_goods_layout.findViewById(R.id.ll_shopping_xuanze_num);
                RelativeLayout rl_shopping_zeng_goods_item = new_goods_layout.findViewById(R.id.rl_shopping_zeng_goods_item);
                rl_shoping_cangming.setVisibility(View.GONE);
                //标题
                if (i == 0) {
                    rl_shoping_huodong_title.setVisibility(View.VISIBLE);
                    tv_shopping_icon.setVisibility(View.GONE);
                    tv_shopping_content.setText("随单赠品（一单只可选择一个）");
                    iv_shopping_ok.setVisibility(View.GONE);
                    iv_shopping_sdzp.setVisibility(View.VISIBLE);
                    iv_shopping_sdzp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LuckyDrawDialog luckyDrawDialog = new LuckyDrawDialog(context);
                            luckyDrawDialog.show();
                        }
                    });
                } else {
                    rl_shoping_huodong_title.setVisibility(View.GONE);
                }
                ll_shopping_zengping.setVisibility(View.GONE);

                // Selection is the string "1"; any other value shows the unselected image.
                if (newList.get(i).getSelect().equals("1")) {
                    Glide.with(context).load(R.drawable.select).apply(new RequestOptions().dontAnimate()).into((ImageView) new_goods_layout.findViewById(R.id.iv_shopping_xuanze));
                } else {
                    Glide.with(context).load(R.drawable.noselect).apply(new RequestOptions().dontAnimate()).into((ImageView) new_goods_layout.findViewById(R.id.iv_shopping_xuanze));
                }
                sdv_shopping_goods.setImageURI(AppConstants.cdn06Url + newList.get(i).getLogo_url());
                // act_new rows use the activity label table and never show the goods text.
                String goodsLabel = getActLabel(newList.get(i).getP_from());
                if (goodsLabel.equals("")) {
                    tv_shopping_good_name_biaoqian.setVisibility(View.GONE);
                } else {
                    tv_shopping_good_name_biaoqian.setVisibility(View.VISIBLE);
                    tv_shopping_good_name_biaoqian.setText(goodsLabel);
                }
                tv_shopping_good_name.setText(newList.get(i).getGoods_name());
                tv_shopping_good_xinhao.setText("型号：" + newList.get(i).getSku_name());
                tv_item_zhuanti_vip_m.setText(newList.get(i).getPrice());

                // diff_time is a count of seconds. Values above 86400 show whole days by integer
                // division, so 200000 shows 2; 86400 or less starts a live countdown.
                if (newList.get(i).getDiff_time() != null) {
                    tv_shopping_time.setVisibility(View.VISIBLE);
                    if (Integer.parseInt(newList.get(i).getDiff_time()) > 3600 * 24) {
                        tv_shopping_time.setText("有效期：" + Integer.parseInt(newList.get(i).getDiff_time()) / (3600 * 24) + "天");
                    } else {
                        // The timer is kept on the row layout and cancelled when the row is bound
                        // again. The seconds to milliseconds
                        // product is int, so it stays in range only below about 24.8 days, which
                        // the branch guarantees.
                        CountDownTimer countDownTimer = new CountDownTimer(Integer.parseInt(newList.get(i).getDiff_time()) * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // millisUntilFinished comes from CountDownTimer and is formatted
                                // by CommonUtils.formatDurationHms on every one-second tick.
                                tv_shopping_time.setText("倒计时：" + CommonUtils.formatDurationHms(millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {
                                tv_shopping_time.setText("倒计时：00:00:00");
                            }
                        };
                        countDownTimer.start();
                        // Registering the timer on the container is what lets the next bind of
                        // this holder cancel it.
                        getTimers(ll_shopping).add(countDownTimer);
                    }
                }
                iv_shopping_lajitong.setVisibility(View.GONE);
                ll_shopping_xuanze_num.setVisibility(View.GONE);
                rl_shopping_zeng_goods_item.setVisibility(View.GONE);

                //商品条数据
                int newGoodsIndex = i;
                iv_shopping_xuanze.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            // checked is true when select is currently "0", so the listener
                            // receives the requested new state along with the act_new index.
                            clickListener.onNewGoodsSelect(shoppingBean.getData().getAct_new().get(newGoodsIndex).getSku_id(), shoppingBean.getData().getAct_new().get(newGoodsIndex).getSelect().equals("0"), newGoodsIndex);
                        }
                    }
                });
                rl_shopping_goods_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtils.isInStoredList(context, shoppingBean.getData().getAct_new().get(newGoodsIndex).getP_from())) {
                            String query = "goods_id=" + shoppingBean.getData().getAct_new().get(newGoodsIndex).getGoods_id() + "&p_from=" + shoppingBean.getData().getAct_new().get(newGoodsIndex).getP_from() + "&act_id=" + shoppingBean.getData().getAct_new().get(newGoodsIndex).getAct_id();
                            CommonUtils.openGoodsDetailPage(context, query, "");
                        } else {
                            Intent intent = new Intent(context, GoodsDetailActivity.class);
                            intent.putExtra(AppConstants.actId, shoppingBean.getData().getAct_new().get(newGoodsIndex).getAct_id());
                            intent.putExtra(AppConstants.goodsId, shoppingBean.getData().getAct_new().get(newGoodsIndex).getGoods_id());
                            intent.putExtra(AppConstants.skuId, shoppingBean.getData().getAct_new().get(newGoodsIndex).getSku_id());
                            // Like the gift route above, this passes an empty p_from extra.
                            intent.putExtra(AppConstants.pFrom, "");
                            context.startActivity(intent);
                        }

                    }
                });

            }
        }

    }

    /**
     * Maps gift-row p_from codes to their label; unknown codes give "", which callers treat as no
     * label. Switching on a null String throws NullPointerException.
     */
    private String getGoodsLabel(String p_from) {
        String name = "";
        switch (p_from) {
            case "member_day_sign":
                name = "会员签到礼";
                break;
            case "member_day_gift":
                name = "会员专属礼";
                break;
            case "member_second":
                name = "第二单专属礼";
                break;
            case "first_order":
                name = "首单";
                break;
            case "member_first":
                name = "会员礼";
                break;

            case "beans_send_goods":
                name = "金豆兑换";
                break;
            default:
                break;
        }
        return name;
    }


    /**
     * Label table for act_new entries only; unknown codes give "", and a null code throws from the
     * switch.
     */
    private String getActLabel(String p_from) {
        String name = "";
        switch (p_from) {
            case "attendance":
                name = "签到";
                break;
            case "free_send_six":
                name = "新年礼";
                break;
            case "assistance":
                name = "助力礼";
                break;
            case "turnTable":
                name = "转盘礼品";
                break;
            default:
                break;
        }
        return name;
    }

    @SuppressWarnings("unchecked")
    private List<CountDownTimer> getTimers(LinearLayout ll_shopping) {
        List<CountDownTimer> timers = (List<CountDownTimer>) ll_shopping.getTag(R.id.ll_shopping);
        if (timers == null) {
            timers = new ArrayList<>();
            ll_shopping.setTag(R.id.ll_shopping, timers);
        }
        return timers;
    }

    /**
     * 在网页中打开指定路径
     */
    private void openWebPage(String url) {
        // The path goes unchanged into the jumpSite extra, and every caller in this adapter passes
        // a /dist/ path with its query string already built.
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(AppConstants.jumpSite, url);
        context.startActivity(intent);

    }

    /**
     * Handlers read clickListener at click time, so a listener set after binding still receives
     * clicks from views that are already drawn; passing null makes those clicks do nothing.
     */
    public void setOnItemClickListener(OnShoppingActionListener clickListener) {
        this.clickListener = clickListener;

    }

    /**
     * Callbacks only report what the user asked for; the adapter does not change the bean itself.
     */
    public interface OnShoppingActionListener {
        /**
         * position is the activity's index in act_list, not a list position.
         */
        void onActClick(int position);

        /**
         * act_type is the activity's p_type, and select is the requested new state.
         */
        void onGoodsSelect(int act_type, String skuId, boolean select);

        void onGoodsDelete(DataBeanX.ActListBean.DataBean dataBean, int goodsIndex);

        /**
         * change is -1 or 1, and a -1 is only sent when the current count is above 1.
         */
        void onGoodsCountChange(DataBeanX.ActListBean.DataBean dataBean, int goodsIndex, int change);

        void onNewGoodsSelect(String skuId, boolean checked, int newGoodsIndex);
    }

    /**
     * A single container per row; its children and timers are replaced on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Container that bindActGoods appends to; it is cleared on each bind.
         */
        @BindView(R.id.ll_shopping)
        LinearLayout ll_shopping;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills ll_shopping through the generated ViewBinding, which throws if the layout
            // lacks that view.
            ButterKnife.bind(this, itemView);
        }

    }
}
