/*
 * Drives a RecyclerView with seven fixed rows describing one goods item, followed by one row for
 * each recommended goods item. getItemViewType returns the position itself, so onCreateViewHolder
 * builds rows 0 to 6 by position and sends every later position to the goods card, whose data
 * index is position minus 7. The caller supplies state through setData, setGoodsList and
 * setCategories, and each of these rebinds every row. User actions go out through an optional
 * OnGoodsActionListener. The tab row at position 6 keeps the selected index, the strip and the
 * highlighted tab's views in fields shared by the bind code, selectCategory, updateSelectedView
 * and setTabSelected, so those helpers work only after that row has been bound.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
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
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.ClassificationBean;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.entity.RebateGoodsInfo;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.view.CenterShowHorizontalScrollView;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.DeviceUtils;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 仅此一件优惠券页面adapter
 */
public class OnlyOneGoodsCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so that getItemCount can count the seven fixed rows before setGoodsList runs.
     * The goods row at position p reads element p - 7.
     */
    private List<HomeLikeInfoBean.DataBean.ListBean> goodsList = new ArrayList<>();
    /**
     * Null until setCategories runs. The tab strip and the "no more" notice read it only when it
     * is non-null.
     */
    private List<ClassificationBean.DataBean.CategoryBean> categories;
    private Context context;
    /**
     * While this is null, onBindViewHolder returns at once for every row.
     */
    private RebateGoodsInfo.DataBean data;
    /**
     * Optional. Every click handler checks it for null before calling it.
     */
    private OnGoodsActionListener listener;

    /**
     * Name and title of the highlighted tab, recorded while the tab row binds and swapped by
     * updateSelectedView. They stay null until a bind has built a tab at selectedIndex.
     */
    private TextView selectedNameView;
    private TextView selectedTitleView;
    /**
     * Kept across rebinds so a rebuilt strip restores the highlight. It also picks the category
     * named in the "no more" notice.
     */
    private int selectedIndex = 0;
    /**
     * Scratch references that every setTabSelected call overwrites. Nothing else reads them.
     */
    private View nameView;
    private View titleView;
    /**
     * Strip of the most recently bound tab row. The tab helpers reach the tabs only through it.
     */
    private CenterShowHorizontalScrollView scrollView;
    /**
     * Kept as a field and reset on each goods bind, so a goods item whose two prices are not both
     * set shows a difference of 0.
     */
    private double priceDiff = 0;

    /**
     * Kept by reference from the constructor, so the caller sees the one entry that each goods
     * click leaves in it.
     */
    private final List<Map<String, String>> trackList;
    /**
     * data may be null here. Rows stay unbound until setData supplies a value.
     */
    public OnlyOneGoodsCouponAdapter(Context context, RebateGoodsInfo.DataBean data, List<Map<String, String>> trackList) {
        this.context = context;
        this.data = data;
        this.trackList = trackList;
    }

    /**
     * Rebinding every row rebuilds the tab strip from the new list.
     */
    public void setCategories(List<ClassificationBean.DataBean.CategoryBean> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType equals position, so cases 0 to 6 are the fixed rows in order and every position
        // from 7 on makes a goods card. For example, position 9 gives a GoodsViewHolder that is
        // later bound to goods index 2.
        switch (viewType) {
            case 0:
                return new GoodsImgViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_img, parent, false));

            case 1:
                return new GoodsPriceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_price, parent, false));

            case 2:
                return new GoodsPreferentialViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_preferential, parent, false));

            case 3:
                return new OnlyOneGoodsCouponInfoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_only_one_goods_coupon_info, parent, false));

            case 4:
                return new RecommendReasonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend_reason, parent, false));

            case 5:
                return new GoodsVipInfoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_vip_info, parent, false));
            case 6:
                return new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.home_item_f_title, parent, false));
            default:
                return new GoodsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_like_info, parent, false));
        }
    }


    /**
     * 解决条目占位的问题
     *
     * @param recyclerView 控件
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets the span lookup. Any other manager lays the rows out by
        // its own rules.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            // Fixed rows take 6 spans and goods rows 3, so in a six-span grid the goods sit two
            // per line.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Type 0, the main image, is listed with the other header rows and gets the
                    // full width.
                    switch (getItemViewType(position)) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            return 6;
                        default:
                            return 3;
                    }
                }
            });
        }
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every row, goods rows included, needs data, its info and its coupon info. If any of them
        // is missing, the row keeps whatever its views already show.
        if (data == null) return;
        RebateGoodsInfo.DataBean.InfoBean info = data.getInfo();
        RebateGoodsInfo.DataBean.CouponInfoBean couponInfo = data.getCoupon_info();

        if (info == null || couponInfo == null) return;
        //主页图片
        if (holder instanceof GoodsImgViewHolder) {
            // When the activity is reported destroyed, neither the image nor its click listener is
            // set, and Glide.with is never handed that activity.
            if (!CommonUtils.isActivityDestroyed(context)) {
                Glide.with(context).load(AppConstants.cdn06Url + info.getLogo_url()).into(((GoodsImgViewHolder) holder).iv_goods_img);

                ((GoodsImgViewHolder) holder).iv_goods_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != listener) {
                            listener.onImageClick();
                        }
                    }
                });
            }

            //主页价格
        } else if (holder instanceof GoodsPriceViewHolder) {
            ((GoodsPriceViewHolder) holder).tv_us_coupon_price.setText(info.getPrice());
            ((GoodsPriceViewHolder) holder).tv_goods_price.setText("原价￥" + info.getPre_price());
            //中划线
            ((GoodsPriceViewHolder) holder).tv_goods_price.getPaint().setFlags(((GoodsPriceViewHolder) holder).tv_goods_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            ((GoodsPriceViewHolder) holder).tv_buy_number.setText(info.getBuy_num() + "人已购");
            ((GoodsPriceViewHolder) holder).tv_goods_name.setText(info.getGoods_name());

            //最大优惠
        } else if (holder instanceof GoodsPreferentialViewHolder) {
            ((GoodsPreferentialViewHolder) holder).rl_share_preferential.setOnClickListener(new View.OnClickListener() {
                // Fires onShareClick. The share row itself shows only when distributor_flag equals
                // "1". TextUtils.equals treats a null flag as unequal, so a missing flag hides the
                // row, and a GONE row takes no taps.
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onShareClick();
                    }
                }
            });
            //判断分销开放跳转
            if (TextUtils.equals(data.getDistributor_flag(), "1")) {
                ((GoodsPreferentialViewHolder) holder).rl_share_preferential.setVisibility(View.VISIBLE);
            } else {
                ((GoodsPreferentialViewHolder) holder).rl_share_preferential.setVisibility(View.GONE);
            }

            //判断会员开放跳转
            if (TextUtils.equals(data.getMember_flag(), "0")) {
                ((GoodsPreferentialViewHolder) holder).rl_vip_preferential.setVisibility(View.VISIBLE);
            } else {
                ((GoodsPreferentialViewHolder) holder).rl_vip_preferential.setVisibility(View.GONE);
            }

            ((GoodsPreferentialViewHolder) holder).rl_vip_preferential.setOnClickListener(new View.OnClickListener() {
                // Fires onVipClick. This row shows only when member_flag equals "0", the opposite
                // sense to the share flag, so any other value or null hides it.
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onVipClick();
                    }
                }
            });

            ((GoodsPreferentialViewHolder) holder).tv_vip_preferential.setText("成为会员再减￥" + info.getMember_dis());
            ((GoodsPreferentialViewHolder) holder).tv_share_preferential.setText("分享每单最多可赚￥" + info.getRebate_price());

            //主页优惠券
        } else if (holder instanceof OnlyOneGoodsCouponInfoViewHolder) {
            ((OnlyOneGoodsCouponInfoViewHolder) holder).tv_coupon_price.setText(couponInfo.getValue() + "元");
            ((OnlyOneGoodsCouponInfoViewHolder) holder).tv_can_coupon_date.setText(couponInfo.getStart_at() + "-" + couponInfo.getEnd_at());

            // is_receive chooses the button: "0" means claimable, "-1" sold out and "1" already
            // claimed. Each state sets its own label, button background and text color, on the
            // same coupon background.
            switch (couponInfo.getIs_receive()) {
                case "0":
                    ((OnlyOneGoodsCouponInfoViewHolder) holder).tv_coupon_states.setText("立刻领取");
                    ((OnlyOneGoodsCouponInfoViewHolder) holder).rl_coupon.setBackgroundResource(R.drawable.icon_only_one_goods_coupon_bg);
                    ((OnlyOneGoodsCouponInfoViewHolder) holder).tv_coupon_states.setBackgroundResource(R.drawable.shape_white_solid_18);
                    ((OnlyOneGoodsCouponInfoViewHolder) holder).tv_coupon_states.setTextColor(context.getResources().getColor(R.color.color_FF032C));
                    break;
                case "-1":
                    ((OnlyOneGoodsCouponInfoViewHolder) holder).tv_coupon_states.setText("已抢光");
                    ((OnlyOneGoodsCouponInfoViewHolder) holder).rl_coupon.setBackgroundResource(R.drawable.icon_only_one_goods_coupon_bg);
                    ((OnlyOneGoodsCouponInfoViewHolder) holder).tv_coupon_states.setBackgroundResource(R.drawable.shape_white_solid_18);
                    ((OnlyOneGoodsCouponInfoViewHolder) holder).tv_coupon_states.setTextColor(context.getResources().getColor(R.color.color_CCCCCC));
                    break;
                case "1":
                    ((OnlyOneGoodsCouponInfoViewHolder) holder).tv_coupon_states.setText("已领取");
                    ((OnlyOneGoodsCouponInfoViewHolder) holder).rl_coupon.setBackgroundResource(R.drawable.icon_only_one_goods_coupon_bg);
                    ((OnlyOneGoodsCouponInfoViewHolder) holder).tv_coupon_states.setBackgroundResource(R.drawable.shape_cccccc_solid_18);
                    ((OnlyOneGoodsCouponInfoViewHolder) holder).tv_coupon_states.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
                    break;
                // Unknown states look claimable, but the tap handler below acts only on exactly
                // "0", so such a button does nothing when tapped.
                default:
                    ((OnlyOneGoodsCouponInfoViewHolder) holder).tv_coupon_states.setText("立刻领取");
                    ((OnlyOneGoodsCouponInfoViewHolder) holder).rl_coupon.setBackgroundResource(R.drawable.icon_only_one_goods_coupon_bg);
                    ((OnlyOneGoodsCouponInfoViewHolder) holder).tv_coupon_states.setBackgroundResource(R.drawable.shape_white_solid_18);
                    ((OnlyOneGoodsCouponInfoViewHolder) holder).tv_coupon_states.setTextColor(context.getResources().getColor(R.color.color_FF032C));
                    break;
            }

            ((OnlyOneGoodsCouponInfoViewHolder) holder).rl_coupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The state is read at tap time from the coupon info captured at bind, and
                    // only "0" reaches onCouponClick.
                    if (TextUtils.equals(couponInfo.getIs_receive(), "0")) {
                        if (null != listener) {
                            listener.onCouponClick();
                        }
                    }
                }
            });
            //推荐理由
        } else if (holder instanceof RecommendReasonViewHolder) {
            ((RecommendReasonViewHolder) holder).tv_recommend_reason.setText(info.getReason());
            //会员信息
        } else if (holder instanceof GoodsVipInfoViewHolder) {
            ((GoodsVipInfoViewHolder) holder).ll_vip_layout.setOnClickListener(new View.OnClickListener() {
                // Same callback as the membership link in the offer row.
                @Override
                public void onClick(View view) {
                    if (null != listener) {
                        listener.onVipClick();
                    }
                }
            });
        }

        //猜你喜欢商品
        else if (holder instanceof GoodsViewHolder) {
            if (goodsList != null && goodsList.size() > 0) {
                // Goods positions start at 7. Position 7 reads element 0, and the last position, 6
                // + size, reads the last element.
                HomeLikeInfoBean.DataBean.ListBean Beans = goodsList.get(position - 7);
                if (Beans != null) {
                    if (context != null) {
                        Glide.with(this.context)
                                .load(AppConstants.cdn06Url + Beans.getLogo_url())
                                .into(((GoodsViewHolder) holder).sdv_item_like_info_image);

                    }

                    ((GoodsViewHolder) holder).tv_item_sekill_like_info_name.setText(Beans.getName());
                    ((GoodsViewHolder) holder).tv_item_zhuanti_vip_m.setText(Beans.getChina_vip_price());
                    ((GoodsViewHolder) holder).tv_item_zhuanti_m.setText(Beans.getChina_goods_price());
                    priceDiff = 0;
                    // Both prices are parsed as decimals only when both are non-empty. For
                    // example, goods price "99" and member price "89.5" give 9.5, shown through
                    // formatOneDecimal. A member price above the goods price gives a negative
                    // value, and a string Double.valueOf cannot parse throws NumberFormatException
                    // and ends the bind.
                    if(!TextUtils.isEmpty(Beans.getChina_vip_price()) && !TextUtils.isEmpty(Beans.getChina_goods_price())){
                        Double vipPrice =Double.valueOf(Beans.getChina_vip_price());
                        Double price =Double.valueOf(Beans.getChina_goods_price());

                        priceDiff= price-vipPrice;

                    }

                    ((GoodsViewHolder) holder).tvHomeLikeMoney.setText(CommonUtils.formatOneDecimal(priceDiff));


                    ((GoodsViewHolder) holder).sdv_item_like_info_image.setOnClickListener((view) -> {
                        // A goods item with an empty or null goods_id ignores taps: no navigation
                        // and no report.
                        if (!TextUtils.isEmpty(Beans.getGoods_id())) {

                            //统计参数--------------------------------------
                            String model = CommonUtils.getModel();
                            // The caller's list is emptied first, so the report carries only this
                            // click, serialized by Gson as a one-element JSON array of a map with
                            // four keys.
                            trackList.clear();
                            Map<String, String> track = new HashMap<String, String>();
                            String goods_id = Beans.getGoods_id();
                            String sku_id = Beans.getSku_id();
                            String trace_id = Beans.getTrace_id();
                            String trace_info = Beans.getTrace_info();
                            track.put("goods_id",goods_id);
                            track.put("sku_id",sku_id);
                            track.put("trace_id",trace_id);
                            track.put("trace_info",trace_info);
                            trackList.add(track);
                            String trackJson = new Gson().toJson(trackList);
                            // 商品详情页面
                            Intent intent = new Intent(this.context, GoodsDetailActivity.class);
                            // The detail screen gets the ids and trace values as separate extras,
                            // apart from the JSON report, and goodsDetailsType is fixed to
                            // "recommend".
                            intent.putExtra(AppConstants.actId, Beans.getAct_id());
                            intent.putExtra(AppConstants.goodsId, Beans.getGoods_id());
                            intent.putExtra(AppConstants.skuId, Beans.getSku_id());
                            intent.putExtra("trace_id", trace_id);
                            intent.putExtra("trace_info", trace_info);
                            intent.putExtra(AppConstants.goodsDetailsType, "recommend");
                            intent.putExtra(AppConstants.pFrom, Beans.getP_from());
                            // Navigation starts before the report is sent, and a failed report
                            // only logs, so the detail screen opens either way.
                            this.context.startActivity(intent);

                            // The request is subscribed on the io scheduler and its callbacks are
                            // delivered on the main thread.
                            RemoteApi.reportExpose(model, "android", "click", trackJson,
                                    "recommend_我的页面",
                                    DeviceUtils.getDeviceInfo(this.context),
                                    CommonUtils.getNetworkType(this.context),
                                    SpUtils2.getString(AppConstants.longitude),
                                    SpUtils2.getString(AppConstants.latitude)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
                                @Override
                                public void onNext(Object value) {

                                    ResponseBody body = (ResponseBody) value;
                                    // The response body is handed to handleResponse, which does
                                    // nothing with it.
                                    handleResponse(body);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Failures are only logged. Nothing is retried or shown to the
                                    // user.
                                    Logger.e("个人中心点击失败 == " + e.getMessage());
                                }

                                public void handleResponse(ResponseBody body) {
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                        }
                    });
                }
            }
        } else if (holder instanceof ContentViewHolder) {
            // Saved so that selectCategory and the tab helpers can reach this strip after bind. A
            // later bind of this row replaces it.
            this.scrollView = ((ContentViewHolder) holder).cshsMeBottom;
            ((ContentViewHolder) holder).cshsMeBottom.getLinear().removeAllViews();
            // The strip is emptied just above and rebuilt on each bind, so a new category list
            // shows up on the next rebind.
            if (categories != null && categories.size() > 0) {

                for (int i = 0; i < categories.size(); i++) {
                    // Inflated with no parent. addItemView must place tab i as child i of
                    // getLinear(), because setTabSelected and the tap handler map a child index to
                    // a category index.
                    View view = View.inflate(context, R.layout.item_home_sekill_time, null);
                    ((ContentViewHolder) holder).cshsMeBottom.addItemView(view, i);
                    TextView tvName = view.findViewById(R.id.tv_home_sekill_name);
                    TextView tvTitle = view.findViewById(R.id.tv_home_sekill_title);
                    tvName.setText(categories.get(i).getAlias());
                    tvTitle.setText(categories.get(i).getShort_name());

                    //设置点击过的item颜色改变
                    if (i == selectedIndex) {
                        // Remembered so that the next updateSelectedView can clear this tab's
                        // highlight.
                        tvName.setSelected(true);
                        tvTitle.setSelected(true);
                        selectedNameView = tvName;
                        selectedTitleView = tvTitle;
                    } else {
                        tvName.setSelected(false);
                        tvTitle.setSelected(false);
                    }

                    // On a tap, all tabs are cleared, the highlight moves to the tapped tab, its
                    // index is read and highlighted again, and the category is reported. Tapping
                    // the third tab, for example, sets selectedIndex to 2 and sends that
                    // category's id.
                    view.setOnClickListener((clickedView) -> {
                        //把前面的item颜色全部还原
                        for (int j = 0; j < categories.size(); j++) {
                            setTabSelected(j, false);
                        }

                        updateSelectedView(clickedView);
                        ViewGroup parent = (ViewGroup) clickedView.getParent();
                        // The index comes from the tab's place among its parent's children, not
                        // from the loop variable, so the children must stay in category order.
                        selectedIndex = parent.indexOfChild(clickedView);

                        //把点击过的改变颜色
                        setTabSelected(selectedIndex, true);
                        String category_id = categories.get(selectedIndex).getCategory_id();

                        if (null != listener) {


                            // The tapped view goes out too. selectCategory accepts the same index
                            // and view.
                            listener.onCategoryClick(category_id, selectedIndex, clickedView);
                        }
                    });
                }

            }

            // With an empty goods list, or one holding a single item, the "no more
            // recommendations" notice shows. It names the selected category, so it waits until
            // categories are set.
            if (goodsList.size() <= 1 && categories != null) {
                ((ContentViewHolder) holder).recommendNone.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder).tvRecommendContent.setText("抱歉，再无更多" + categories.get(selectedIndex).getShort_name() + "推荐商品" + ",");

            } else {
                ((ContentViewHolder) holder).recommendNone.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Sets the selected tab from outside the adapter. Every tab is first set to the given state
     * and then the tab at position is forced on. It needs the tab row bound, categories set and
     * tabView a tab view.
     */
    public void selectCategory(int position, boolean selected, View tabView) {
        // Stored so that the next bind of the tab row highlights this position.
        this.selectedIndex = position;
        // With selected true every tab ends up highlighted. With false, only position stays on
        // after the next line.
        for (int j = 0; j < this.categories.size(); j++) {
            setTabSelected(j, selected);
        }
        setTabSelected(position, true);
        updateSelectedView(tabView);
    }

    /**
     * Centres the tab and moves the highlight from the previously stored views to tabView's name and
     * title. The stored views must already exist, which only a bind with selectedIndex in range
     * guarantees.
     */
    private void updateSelectedView(View tabView) {
        scrollView.scrollToCenter(tabView);
        selectedNameView.setSelected(false);
        selectedTitleView.setSelected(false);
        selectedNameView = tabView.findViewById(R.id.tv_home_sekill_name);

        selectedTitleView = tabView.findViewById(R.id.tv_home_sekill_title);

        selectedNameView.setSelected(true);
        selectedTitleView.setSelected(true);
    }


    /**
     * position must be below the strip's child count, because getChildAt returns null for any
     * other index.
     */
    private void setTabSelected(int position, boolean selected) {
        View view = scrollView.getLinear().getChildAt(position);
        nameView = view.findViewById(R.id.tv_home_sekill_name);
        titleView = view.findViewById(R.id.tv_home_sekill_title);
        nameView.setSelected(selected);
        titleView.setSelected(selected);
    }

    /**
     * Holder for the tab row at position 6: the tab strip and the "no more recommendations" notice
     * with its text.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cshsv_home_tuijian)
        CenterShowHorizontalScrollView cshsMeBottom;
        @BindView(R.id.recommend_none)
        LinearLayout recommendNone;
        @BindView(R.id.tv_recommend_content)
        TextView tvRecommendContent;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Rebinds every row. With null, each bind returns early and leaves the rows as they are.
     */
    public void setData(RebateGoodsInfo.DataBean data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Stored by reference. The item count becomes 7 plus its size, so 4 goods give 11 rows.
     */
    public void setGoodsList(List<HomeLikeInfoBean.DataBean.ListBean> list) {


        this.goodsList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return 7 + goodsList.size();
    }

    /**
     * Replaces any earlier listener. Passing null silences every callback, because each handler
     * checks for it.
     */
    public void setOnItemClickListener(OnGoodsActionListener listener) {
        this.listener = listener;
    }

    /**
     * Coupon row at position 3: the amount, the validity range, the state button, and the coupon
     * area that takes the tap.
     */
    static class OnlyOneGoodsCouponInfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_coupon_price)
        TextView tv_coupon_price;
        @BindView(R.id.tv_can_coupon_date)
        TextView tv_can_coupon_date;
        @BindView(R.id.tv_coupon_states)
        TextView tv_coupon_states;
        @BindView(R.id.rl_coupon)
        RelativeLayout rl_coupon;

        public OnlyOneGoodsCouponInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Goods card, bound for every position from 7 on.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_item_sekill_yuanjia_icon_content)
        TextView tvItemIconConternt;
        @BindView(R.id.tv_item_sekill_yuanjia_icon)
        TextView tvItemIcon;

        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields, which the paint calls below need to be non-null.
            ButterKnife.bind(this, itemView);
            //中划线

            tv_item_zhuanti_m.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // setFlags replaces the paint flags with exactly strike-through plus anti-aliasing,
            // unlike the price row, which ORs strike-through into the existing flags.
            tvItemIconConternt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvItemIcon.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        }
    }

    /**
     * Price row at position 1: current price, struck-through original price, buyer count and goods
     * name.
     */
    static class GoodsPriceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_us_coupon_price)
        TextView tv_us_coupon_price;
        @BindView(R.id.tv_goods_price)
        TextView tv_goods_price;
        @BindView(R.id.tv_buy_number)
        TextView tv_buy_number;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;

        public GoodsPriceViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Main image row at position 0. Tapping the image reaches onImageClick.
     */
    static class GoodsImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_img)
        ImageView iv_goods_img;

        public GoodsImgViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Recommendation reason row at position 4. It shows info's reason text.
     */
    static class RecommendReasonViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_recommend_reason)
        TextView tv_recommend_reason;

        public RecommendReasonViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Offer row at position 2, with a share link and a membership link, each shown by its own
     * flag.
     */
    static class GoodsPreferentialViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_share_preferential)
        TextView tv_share_preferential;
        @BindView(R.id.tv_vip_preferential)
        TextView tv_vip_preferential;
        @BindView(R.id.rl_share_preferential)
        RelativeLayout rl_share_preferential;
        @BindView(R.id.rl_vip_preferential)
        RelativeLayout rl_vip_preferential;

        public GoodsPreferentialViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Membership row at position 5. Only its container is wired; the image is bound but never set
     * here.
     */
    static class GoodsVipInfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_vip_img)
        ImageView iv_vip_img;
        @BindView(R.id.ll_vip_layout)
        LinearLayout ll_vip_layout;

        public GoodsVipInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each callback runs from a view click listener, and so on the main thread.
     */
    public interface OnGoodsActionListener {

        /**
         * 分享赚钱点击
         */
        void onShareClick();

        /**
         * 成为会员点击
         */
        void onVipClick();

        /**
         * 立即领取点击
         */
        void onCouponClick();

        /**
         * 商品图片点击
         */
        void onImageClick();

        /**
         * Receives the tapped category's id, its index in the strip and the tapped tab view.
         */
        void onCategoryClick(String category_id, int selectedIndex, View v);
    }

    @Override
    public int getItemViewType(int position) {
        // Each goods position is its own view type, so RecyclerView reuses a holder only for the
        // same position.
        return position;
    }
}
