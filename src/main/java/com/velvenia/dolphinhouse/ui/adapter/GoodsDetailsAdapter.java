/*
 * Renders a product detail page as a fixed four-row list: the product summary, customer comments
 * with merchant info, recommended products, and description images. The hosting activity pushes
 * data in through setGoodsDetails and setEvaluateData, and each of these rebinds every row. Each
 * holder's bindData reads those adapter fields directly and returns early, or leaves sections as
 * they are, while the data is still null. Clicks either open dialogs and activities from the
 * stored activity or are forwarded to an OnFunctionClickListener set by the host. Two
 * adapter-level idle flags keep the seckill and member countdowns from restarting when rows are
 * rebound.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.GoodsDateilsBean;
import com.velvenia.dolphinhouse.entity.GoodsDateilsPJBean;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.activity.TryMakeupActivity;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.dialog.GoodsDetailsEnsureDialog;
import com.velvenia.dolphinhouse.ui.dialog.PromotionDialog;
import com.velvenia.dolphinhouse.ui.dialog.ReturnExchangeDialog;
import com.velvenia.dolphinhouse.ui.dialog.TaxInfoDialog;
import com.velvenia.dolphinhouse.ui.view.BannerImageLoader;
import com.velvenia.dolphinhouse.ui.view.GoodsDetailsTagTextView;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

/**
 * 商品详情
 */
public class GoodsDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types for the four rows. getItemViewType maps position 0 to the commodity row, 1 to
     * comments, 2 to recommendations and anything else to details, and onCreateViewHolder inflates
     * a different layout for each type.
     */
    private static final int TYPE_COMMODITY = 0;//商品
    private static final int TYPE_EVALUATE = 1;//评价
    private static final int TYPE_RECOMMEND = 2;//猜你喜欢
    private static final int TYPE_DETAILS = 3;//详情

    /**
     * Used as the context for inflation, Glide, dialogs and starting activities. Many of those
     * calls first check CommonUtils.isActivityDestroyed on it.
     */
    private final GoodsDetailActivity activity;
    /**
     * Null until setGoodsDetails is called. Every holder checks it, along with its data and
     * goods_detail parts, before reading.
     */
    private GoodsDateilsBean goodsDetails;
    /**
     * Null until setEvaluateData is called. Until then the comment part of the evaluation row is
     * left as inflated.
     */
    private GoodsDateilsPJBean.DataBean evaluateData;
    /**
     * May stay null. Each forwarding call site checks it, so clicks are simply ignored while no
     * listener is set.
     */
    private OnFunctionClickListener functionClickListener;
    //秒杀倒计时是否为闲置状态
    private boolean seckillCountdownIdle = true;
    //会员倒计时是否为闲置状态
    private boolean memberCountdownIdle = true;
    //会员倒计时定时器
    private CountDownTimer memberCountDownTimer;
    //收藏状态 0=未收藏 1=已收藏
    private int collectionState;

    /**
     * Only stores the activity. No data is set yet, so the first binds see null data and return
     * early or skip their sections.
     */
    public GoodsDetailsAdapter(GoodsDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int itemType) {
        // Each type inflates its own row layout with attachToRoot false, because RecyclerView adds
        // the view itself. The holder constructor then binds the layout's views through
        // ButterKnife.
        if (itemType==TYPE_COMMODITY){
            return new CommodityViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_goods_details_commodity,viewGroup,false));
        }
        else if (itemType==TYPE_EVALUATE){
            return new EvaluateViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_goods_details_evaluate,viewGroup,false));
        }
        else if (itemType==TYPE_RECOMMEND){
            return new RecommendViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_goods_details_recommend,viewGroup,false));
        }
        else if (itemType==TYPE_DETAILS){
            return new DetailsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_goods_details_detail,viewGroup,false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int itemType) {
        // The second parameter, although named itemType, is the adapter position. It is mapped
        // back to a type here so the cast below matches the holder that onCreateViewHolder made
        // for that position.
        if (getItemViewType(itemType)==TYPE_COMMODITY){
            CommodityViewHolder commodityViewHolder = (CommodityViewHolder) viewHolder;
            commodityViewHolder.bindData();
        }
        else if (getItemViewType(itemType)==TYPE_EVALUATE){
            EvaluateViewHolder evaluateViewHolder = (EvaluateViewHolder) viewHolder;
            evaluateViewHolder.bindData();
        }
        else if (getItemViewType(itemType)==TYPE_RECOMMEND){
            RecommendViewHolder recommendViewHolder = (RecommendViewHolder) viewHolder;
            recommendViewHolder.bindData();
        }
        else if (getItemViewType(itemType)==TYPE_DETAILS){
            DetailsViewHolder detailsViewHolder = (DetailsViewHolder) viewHolder;
            detailsViewHolder.bindData();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position alone decides the type. Position 3, or any larger one, gives TYPE_DETAILS, and
        // getItemCount keeps the list at four rows.
        if (position==0){
            return TYPE_COMMODITY;
        }
        else if (position==1){
            return TYPE_EVALUATE;
        }
        else if (position==2){
            return TYPE_RECOMMEND;
        }
        else {
            return TYPE_DETAILS;
        }
    }

    @Override
    public int getItemCount() {
        // Always four rows, even before any data arrives. The holders cope with null data by
        // returning early or checking before use.
        return 4;
    }

    /**
     * 设置goodsDetails数据
     *
     * @param goodsDetails bean
     */
    public void setGoodsDetails(GoodsDateilsBean goodsDetails) {
        this.goodsDetails = goodsDetails;
        // Rebinding every row re-runs each bindData. The countdown idle flags keep timers that are
        // already running from being started a second time.
        notifyDataSetChanged();
    }

    /**
     * 设置评价数据
     *
     * @param evaluateData data
     */
    public void setEvaluateData(GoodsDateilsPJBean.DataBean evaluateData) {
        this.evaluateData = evaluateData;
        // notifyDataSetChanged rebinds all four rows, not only the comment row, so the commodity
        // row's bindData runs again as well.
        notifyDataSetChanged();
    }

    /**
     * 打开在线试妆页面
     */
    private void openTryMakeup() {
        // The analytics event is sent inside its own try. A JSON or SDK failure is only logged,
        // and the navigation below still happens.
        try {
            JSONObject obj = new JSONObject();
            obj.put("平台", "Android");
            obj.put("描述", "点击在线试妆");
            obj.put("页面", "商品详情");
            ZhugeSDK.getInstance().track(activity, "点击_页面", obj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reads goodsDetails without null checks. Its only caller is the try-makeup button's
        // listener, which bindData installs only after confirming that data and goods_detail are
        // non-null.
        Intent intent = new Intent(activity, TryMakeupActivity.class);
        intent.putExtra("ARGS_ID", goodsDetails.getData().getGoods_detail().getGoods_id());
        intent.putExtra("ARGS_ACT_ID", goodsDetails.getData().getGoods_detail().getAct_id());
        intent.putExtra("ARGS_P_FORM", goodsDetails.getData().getP_from());
        // The sku list is cast to Serializable to select that putExtra overload. The cast throws
        // ClassCastException if the returned list type does not implement Serializable.
        intent.putExtra("ARGS_SKU_LIST", ((Serializable) goodsDetails.getData().getGoods_detail().getSku_list()));
        activity.startActivity(intent);
    }

    /**
     * 打开网页
     *
     * @param url 网址
     */
    private void openWebPage(String url) {
        // The URL travels as an extra under AppConstants.jumpSite. Callers in this adapter pass
        // site paths such as the brand, comment and merchant licence pages.
        activity.startActivity(new Intent(activity, WebActivity.class).putExtra(AppConstants.jumpSite, url));
    }

    /**
     * 加载图片
     *
     * @param url       图片地址
     * @param imageView ImageView
     */
    private void loadImage(String url, ImageView imageView) {
        // Skips loading when the activity is gone, because Glide.with rejects a destroyed
        // activity. The AppConstants.imageQuery suffix is appended to every URL loaded this way.
        if (!CommonUtils.isActivityDestroyed(activity)) {
            Glide.with(activity).load(url + AppConstants.imageQuery).into(imageView);
        }
    }

    /**
     * Holder for the product summary row, the largest row. All of its view fields are bound in the
     * constructor and filled by bindData from goodsDetails.
     */
    class CommodityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.iv_goods_details_banner)
        ImageView ivGoodsDetailsBanner;
        @BindView(R.id.iv_goods_details_tag)
        ImageView ivGoodsDetailsTag;
        @BindView(R.id.iv_trymakeup_enter)
        ImageView ivTrymakeupEnter;
        @BindView(R.id.ll_jd_price)
        LinearLayout llJdPrice;
        @BindView(R.id.iv_jd_icon)
        ImageView ivJdPrice;
        @BindView(R.id.tv_jd_price)
        TextView tvJdPrice;
        @BindView(R.id.iv_skill_bg)
        ImageView ivSkillBg;
        @BindView(R.id.iv_price_vip_icon)
        ImageView ivPriceVipIcon;
        @BindView(R.id.tv_left_price_icon)
        TextView tvLeftPriceIcon;
        @BindView(R.id.tv_left_price_text)
        TextView tvLeftPriceText;
        @BindView(R.id.iv_price_vip_zj)
        ImageView ivPriceVipZj;
        @BindView(R.id.tv_right_price_text)
        TextView tvRightPriceText;
        @BindView(R.id.iv_price_novip_right)
        ImageView ivPriceNovipRight;
        @BindView(R.id.countdownView)
        CountDownView countdownView;
        @BindView(R.id.ll_skill_time)
        LinearLayout llSkillTime;
        @BindView(R.id.tv_goods_details_context)
        TextView tvGoodsDetailsContext;
        @BindView(R.id.ll_goods_details_guansui)
        LinearLayout llGoodsDetailsGuansui;
        @BindView(R.id.tv_goods_details_skill_content)
        TextView tvGoodsDetailsSkillContent;
        @BindView(R.id.tv_goods_details_skill_time)
        TextView tvGoodsDetailsSkillTime;
        @BindView(R.id.ll_goods_details_skill)
        LinearLayout llGoodsDetailsSkill;
        @BindView(R.id.tv_goods_details_jindou)
        TextView tvGoodsDetailsJindou;
        @BindView(R.id.ll_goods_details_jindou)
        LinearLayout llGoodsDetailsJindou;
        @BindView(R.id.tv_sold)
        TextView tvSold;
        @BindView(R.id.tv_title)
        GoodsDetailsTagTextView tvTitle;
        @BindView(R.id.ll_share)
        LinearLayout llShare;
        @BindView(R.id.iv_goods_details_collection)
        ImageView ivGoodsDetailsCollection;
        @BindView(R.id.tv_collection)
        TextView tvCollection;
        @BindView(R.id.ll_collection)
        LinearLayout llCollection;
        @BindView(R.id.tv_goods_details_kuajing)
        TextView tvGoodsDetailsKuajing;
        @BindView(R.id.tv_goods_details_member_lisheng)
        TextView tvGoodsDetailsMemberLisheng;
        @BindView(R.id.tv_goods_details_member_content)
        TextView tvGoodsDetailsMemberContent;
        @BindView(R.id.tv_immediate_opening)
        TextView tvImmediateOpening;
        @BindView(R.id.ll_goods_details_no_memeber)
        LinearLayout llGoodsDetailsNoMemeber;
        @BindView(R.id.ll_severn_replacement)
        LinearLayout llSevernReplacement;
        @BindView(R.id.tv_severn_replacement)
        TextView tvSevernReplacement;
        @BindView(R.id.iv_severn_replacement)
        ImageView ivSevernReplacement;
        @BindView(R.id.ll_tags)
        LinearLayout llTags;
        @BindView(R.id.tv_member_title)
        TextView tvMemberTitle;
        @BindView(R.id.tv_experience_member)
        TextView tvExperienceMember;
        @BindView(R.id.ll_memeber_vip)
        LinearLayout llMemeberVip;
        @BindView(R.id.ll_goods_details_hb)
        LinearLayout llGoodsDetailsHb;
        @BindView(R.id.ll_goods_details_content)
        LinearLayout llGoodsDetailsContent;
        @BindView(R.id.ll_goods_details_cx)
        LinearLayout llGoodsDetailsCx;
        @BindView(R.id.tv_goods_details_peisong)
        TextView tvGoodsDetailsPeisong;
        @BindView(R.id.ll_goods_details_peisong)
        LinearLayout llGoodsDetailsPeisong;
        @BindView(R.id.tv_goods_details_ensure)
        TextView tvGoodsDetailsEnsure;
        @BindView(R.id.ll_goods_details_ensure)
        LinearLayout llGoodsDetailsEnsure;
        @BindView(R.id.iv_goods_details_brand)
        ImageView ivGoodsDetailsBrand;
        @BindView(R.id.tv_brand_name)
        TextView tvBrandName;
        @BindView(R.id.ll_goods_details_brand)
        LinearLayout llGoodsDetailsBrand;
        @BindView(R.id.tv_hot_recommend)
        TextView tvHotRecommend;
        @BindView(R.id.ll_hot_recommend_content)
        LinearLayout llHotRecommendContent;

        public CommodityViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds every BindView field through the matching ViewBinding class. The returned
            // Unbinder is not kept, so the fields stay set for the holder's lifetime.
            ButterKnife.bind(this, itemView);
        }

        /**
         * 绑定数据
         */
        public void bindData() {
            // Returns without touching any view until the product and its goods_detail exist, so a
            // bind before setGoodsDetails leaves the row as inflated.
            if (goodsDetails == null || goodsDetails.getData() == null || goodsDetails.getData().getGoods_detail() == null) {
                return;
            }

            GoodsDateilsBean.DataBean data = goodsDetails.getData();
            if (data == null) {
                return;
            }

            GoodsDateilsBean.DataBean.GoodsDetailBean goodsDetail = data.getGoods_detail();

            //轮播赋值
            banner.setIndicatorGravity(BannerConfig.CENTER).setImageLoader(new BannerImageLoader()).setImages(goodsDetail.getBanner_img_list()).start();
            //商品标签
            if (TextUtils.isEmpty(goodsDetail.getSku_buoy())) {
                // sku_buoy takes precedence for the tag image. Without it, the activity logo is
                // used instead, and if neither is set the tag image is hidden.
                if (TextUtils.isEmpty(goodsDetail.getAct_logo_url())) {
                    ivGoodsDetailsTag.setVisibility(View.GONE);
                } else {
                    ivGoodsDetailsTag.setVisibility(View.VISIBLE);
                    loadImage(goodsDetail.getAct_logo_url(), ivGoodsDetailsTag);
                }
            } else {
                loadImage(goodsDetail.getSku_buoy(), ivGoodsDetailsTag);
                ivGoodsDetailsTag.setVisibility(View.VISIBLE);
            }

            //是否显示活动背景图
            if (TextUtils.equals("1", data.getAct_flag()) && !TextUtils.isEmpty(data.getGoods_act_img())) {
                // The activity background shows only when act_flag is exactly "1" and an image URL
                // is present. Any other flag hides it.
                ivGoodsDetailsBanner.setVisibility(View.VISIBLE);
                loadImage(data.getGoods_act_img(), ivGoodsDetailsBanner);
            } else {
                ivGoodsDetailsBanner.setVisibility(View.GONE);
            }

            //试妆
            ivTrymakeupEnter.setVisibility(data.getMakeup_switch() == 1 ? View.VISIBLE : View.GONE);
            // Each bind replaces the earlier listener. openTryMakeup reads goodsDetails when
            // clicked, so it uses the product set most recently.
            ivTrymakeupEnter.setOnClickListener(v -> {
                openTryMakeup();
            });

            //京东价格
            if (TextUtils.isEmpty(goodsDetail.getPrice_text())) {
                llJdPrice.setVisibility(View.GONE);
            } else {
                llJdPrice.setVisibility(View.VISIBLE);
                // Built from the yuan sign, ht_china_goods_price and price_text joined with no
                // separators. For example, price "199" and text "X" give "¥199X". An empty
                // price_text hides the whole row even when a price exists.
                tvJdPrice.setText("¥" + goodsDetail.getHt_china_goods_price() + goodsDetail.getPrice_text());
                if (TextUtils.isEmpty(goodsDetail.getSku_icon())) {
                    ivJdPrice.setVisibility(View.GONE);
                } else {
                    ivJdPrice.setVisibility(View.VISIBLE);
                    loadImage(goodsDetail.getSku_icon(), ivJdPrice);
                }
            }

            //秒杀
            if (TextUtils.equals("seckill", data.getP_from())) {
                // Seckill mode is chosen only by p_from being "seckill". It shows the seckill
                // background and timer, and it also selects the seckill price cases below.
                ivSkillBg.setVisibility(View.VISIBLE);
                llSkillTime.setVisibility(View.VISIBLE);
                //倒计时
                if (seckillCountdownIdle) {
                    // The flag is cleared before starting, so a rebind from notifyDataSetChanged
                    // skips this block while the countdown runs. The end listener sets it back.
                    seckillCountdownIdle = false;
                    // getShow_seckill_time must hold a decimal long, because Long.valueOf throws
                    // NumberFormatException for anything else and nothing around this call catches
                    // it.
                    countdownView
                            .setCountTime(Long.valueOf(goodsDetail.getShow_seckill_time()))
                            .setHourTvTextColorHex("#FFFFFF")
                            .setHourTvBackground(activity.getDrawable(R.drawable.shape_orange_solid_4))
                            .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                            .setHourTvTextSize(11f)
                            .setHourTvBold(true)
                            .setMinuteTvTextColorHex("#FFFFFF")
                            .setMinuteTvBackground(activity.getDrawable(R.drawable.shape_orange_solid_4))
                            .setMinuteTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                            .setMinuteTvTextSize(11f)
                            .setMinuteTvBold(true)
                            .setSecondTvTextColorHex("#FFFFFF")
                            .setSecondTvBackground(activity.getDrawable(R.drawable.shape_orange_solid_4))
                            .setSecondTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                            .setSecondTvTextSize(11f)
                            .setSecondTvBold(true)
                            .setTimeTvWH(DensityUtils.dpToPx(activity, 18f), DensityUtils.dpToPx(activity, 18f))
                            .setColonTvTextSize(16f)
                            .setColonTvTextColorHex("#ff635c")
                            .setColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                            .setHourColonTvMargins(DensityUtils.dpToPx(activity, 2f), 0, DensityUtils.dpToPx(activity, 2f), DensityUtils.dpToPx(activity, 2f))
                            .setMinuteColonTvMargins(DensityUtils.dpToPx(activity, 2f), 0, DensityUtils.dpToPx(activity, 2f), DensityUtils.dpToPx(activity, 2f))
                            .setHourColonTvBold(true)
                            .setMinuteColonTvBold(true)
                            .startCountDown()
                            .setCountDownEndListener(() -> {
                                // Resetting the flag lets a later bind start a fresh countdown.
                                // Posting an RxBusBean with action 9 broadcasts the end to
                                // whatever subscribes to that action.
                                seckillCountdownIdle = true;
                                countdownView.stopCountDown();
                                RxBusBean rxBusBean = new RxBusBean();
                                rxBusBean.setAction(9);
                                RxBus.post(rxBusBean);
                            });
                }
            } else {
                ivSkillBg.setVisibility(View.GONE);
                llSkillTime.setVisibility(View.GONE);
            }

            //预估到手价格
            try {
                // Icons and the strike-through are reset first because the holder may be rebound
                // after a different case ran. Each case then turns on only what it needs.
                ivPriceNovipRight.setVisibility(View.GONE);
                ivPriceVipIcon.setVisibility(View.GONE);
                ivPriceVipZj.setVisibility(View.GONE);
                // The mask clears only the strike-through bit and keeps the other paint flags.
                tvRightPriceText.setPaintFlags(tvRightPriceText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                // Four exclusive cases follow, keyed by seckill mode and is_vip: seckill with
                // is_vip "0", seckill with any other value, non-seckill with "0", and everything
                // else. In both seckill cases nothing is changed when seckill_info is null.
                if (TextUtils.equals("seckill", data.getP_from()) && TextUtils.equals("0", goodsDetail.getIs_vip())) {
                    if (goodsDetail.getSeckill_info() != null) {
                        //秒杀商品业务规则
                        JSONObject jsonObject = (JSONObject) JSONObject.wrap(goodsDetail.getSeckill_info());
                        ivPriceNovipRight.setVisibility(View.VISIBLE);
                        ivPriceNovipRight.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_goods_details_vip_ms_right));
                        // getString throws JSONException when a key is missing. That jumps to the
                        // catch below and skips the rest of this block, including the new-user
                        // override.
                        tvLeftPriceText.setText(jsonObject.getString("seckill_price"));
                        tvRightPriceText.setText("¥" + jsonObject.getString("seckill_origin_price"));
                        // Selected is set true only in the seckill cases and false in the others,
                        // so rebinding from a seckill product to another product restores the
                        // unselected state.
                        tvLeftPriceIcon.setSelected(true);
                        tvLeftPriceText.setSelected(true);
                        tvRightPriceText.setSelected(true);
                    }
                } else if (TextUtils.equals("seckill", data.getP_from()) && !TextUtils.equals("0", goodsDetail.getIs_vip())) {
                    if (goodsDetail.getSeckill_info() != null) {
                        JSONObject jsonObject = (JSONObject) JSONObject.wrap(goodsDetail.getSeckill_info());
                        ivPriceVipZj.setVisibility(View.VISIBLE);
                        tvLeftPriceText.setText(jsonObject.getString("seckill_origin_price"));
                        tvRightPriceText.setText("原价¥" + goodsDetail.getChina_goods_price());
                        tvRightPriceText.setTextSize(12);
                        // getPaint().setFlags replaces the whole flag set with strike-through plus
                        // anti-alias. The masked reset above, by contrast, clears only one bit.
                        tvRightPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        tvLeftPriceIcon.setSelected(true);
                        tvLeftPriceText.setSelected(true);
                        tvRightPriceText.setSelected(true);
                    }
                } else if (TextUtils.equals("0", goodsDetail.getIs_vip())) {
                    // Outside seckill, is_vip "0" puts china_goods_price on the left and the
                    // yuan-prefixed china_vip_price on the right, and shows ivPriceNovipRight.
                    ivPriceNovipRight.setVisibility(View.VISIBLE);
                    tvLeftPriceText.setText(goodsDetail.getChina_goods_price());
                    tvRightPriceText.setText("¥" + goodsDetail.getChina_vip_price());
                    tvLeftPriceIcon.setSelected(false);
                    tvLeftPriceText.setSelected(false);
                    tvRightPriceText.setSelected(false);
                } else {
                    // Any is_vip other than "0" takes this case, including "1", which the member
                    // section below handles with a countdown. It shows the vip price on the left
                    // and the struck-through normal price on the right.
                    ivPriceVipIcon.setVisibility(View.VISIBLE);
                    tvLeftPriceText.setText(goodsDetail.getChina_vip_price());
                    tvRightPriceText.setText("原价¥" + goodsDetail.getChina_goods_price());
                    tvRightPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    tvLeftPriceIcon.setSelected(false);
                    tvLeftPriceText.setSelected(false);
                    tvRightPriceText.setSelected(false);
                }

                // Applied after the cases, so when newuseryiyuangoods_show is "1" its prices
                // override whatever the chosen case wrote. Unlike the other cases, the right-hand
                // price gets no yuan sign here.
                if (TextUtils.equals(goodsDetail.getNewuseryiyuangoods_show(), "1")) {
                    //新人一元购价格
                    tvLeftPriceText.setText(goodsDetail.getNewuseryiyuangoods_price());
                    tvRightPriceText.setText(goodsDetail.getChina_goods_price());
                    tvRightPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    ivPriceNovipRight.setVisibility(View.GONE);
                    ivPriceVipIcon.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // Any failure in the price block is only logged. The views keep whatever the block
                // had already set before the failing call.
                e.printStackTrace();
            }

            //将要活动
            if (data.getWill_act_info() != null) {
                // An empty title hides the upcoming-activity row. Otherwise the title and text
                // fill the row, and the title gets the trailer background.
                if (TextUtils.isEmpty(data.getWill_act_info().getTitle())) {
                    llGoodsDetailsSkill.setVisibility(View.GONE);
                } else {
                    llGoodsDetailsSkill.setVisibility(View.VISIBLE);
                    tvGoodsDetailsSkillContent.setText(data.getWill_act_info().getTitle());
                    tvGoodsDetailsSkillTime.setText(data.getWill_act_info().getText());
                    tvGoodsDetailsSkillContent.setBackground(activity.getResources().getDrawable(R.drawable.shape_goods_details_trailer));
                }
            }

                //会员信息
                if (TextUtils.equals("0", goodsDetail.getIs_vip())) {
                    // is_vip "0" shows the join-membership row, whose click goes to
                    // onNoMemberClick. "1" starts the timed countdown. Any other value shows the
                    // member row with the saving amount.
                    llGoodsDetailsNoMemeber.setVisibility(View.VISIBLE);
                    tvGoodsDetailsMemberLisheng.setText("开通会员，此商品立省" + goodsDetail.getMember_save_money() + "元");
                    tvGoodsDetailsMemberContent.setText(goodsDetail.getSmall_title());
                    //吊起会员弹层
                    llGoodsDetailsNoMemeber.setOnClickListener(v -> {
                        if (functionClickListener != null) {
                            functionClickListener.onNoMemberClick();
                        }
                    });
                } else if (TextUtils.equals("1", goodsDetail.getIs_vip())) {
                    //体验会员
                    llGoodsDetailsNoMemeber.setVisibility(View.GONE);
                    llMemeberVip.setVisibility(View.VISIBLE);
                    tvExperienceMember.setVisibility(View.VISIBLE);
                    // The idle flag keeps one timer per adapter. Rebinding while it runs leaves
                    // the existing timer, and its text updates, in place.
                    if (memberCountdownIdle) {
                        //倒计时
                        memberCountdownIdle = false;
                        // member_countdown is taken as whole seconds, converted to milliseconds
                        // and ticked once per second. For example, "90" gives a 90000 ms timer
                        // with about 90 ticks. Long.valueOf throws NumberFormatException on a
                        // non-numeric value.
                        memberCountDownTimer = new CountDownTimer(Long.valueOf(goodsDetail.getMember_countdown())*1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Once the page is left the timer stops, so it holds the page no
                                // longer.
                                if (CommonUtils.isActivityDestroyed(activity)) {
                                    cancel();
                                    return;
                                }
                                // The message repeats the right-hand price text as it stands at
                                // each tick. It therefore depends on the price block having run
                                // earlier in bindData.
                                tvExperienceMember.setText(Html.fromHtml("您的体验会员有效期剩余" + "<font color='#333333'>" + CommonUtils.formatDurationDhm(millisUntilFinished) + "</font> 过期后价格恢复到" + tvRightPriceText.getText().toString().trim() + "元"));
                            }

                            @Override
                            public void onFinish() {
                                // Reset so a later bind can start a new timer. The same action 9
                                // event as the seckill countdown is then posted on RxBus.
                                memberCountdownIdle = true;
                                memberCountDownTimer.cancel();
                                RxBusBean rxBusBean = new RxBusBean();
                                rxBusBean.setAction(9);
                                RxBus.post(rxBusBean);
                            }
                        }.start();
                    }

                } else {
                    llMemeberVip.setVisibility(View.VISIBLE);
                    llGoodsDetailsNoMemeber.setVisibility(View.GONE);
                    SpannableString st = new SpannableString("尊贵的会员，本商品小黑卡预计可为您节省" + goodsDetail.getMember_save_money() + "元");
                    // The red span starts at index 15 of the 19-character fixed prefix. It covers
                    // the prefix's last four characters, the saving amount and the closing unit
                    // character, so changing the prefix text means recounting this offset.
                    st.setSpan(new ForegroundColorSpan(Color.parseColor("#FF635C")), 15, st.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvMemberTitle.setText(st);
                }

                //关税
                if (goodsDetail.getTax_info() == null || TextUtils.isEmpty(goodsDetail.getTax_info().getInfo())) {
                    // The tax row needs both tax_info and a non-empty info string. The dialog
                    // built on click reads tax_info's detail when clicked and is shown only while
                    // the activity is alive.
                    llGoodsDetailsGuansui.setVisibility(View.GONE);
                } else {
                    llGoodsDetailsGuansui.setVisibility(View.VISIBLE);
                    tvGoodsDetailsContext.setText(goodsDetail.getTax_info().getInfo());
                    //关税弹层吊起
                    llGoodsDetailsGuansui.setOnClickListener(v -> {
                        TaxInfoDialog taxInfoDialog = new TaxInfoDialog(activity, goodsDetail.getTax_info().getDetail());
                        if (!CommonUtils.isActivityDestroyed(activity)) {
                            taxInfoDialog.show();
                        }
                    });
                }

                //返金豆信息
                if (goodsDetail.getReturnBeans() > 0) {
                    // Shown only for a positive bean count, so zero or a negative count hides the
                    // row. For example, 20 gives 返20金豆.
                    llGoodsDetailsJindou.setVisibility(View.VISIBLE);
                    tvGoodsDetailsJindou.setText("返" + goodsDetail.getReturnBeans() + "金豆");
                } else {
                    llGoodsDetailsJindou.setVisibility(View.GONE);
                }

                //已售多少件
                tvSold.setText("已售" + data.getCount() + "件");

                //商品标语
                List<String> goodsTag = goodsDetail.getGoods_tag();
                // A non-empty tag list passes the name and the tags to the custom title view's
                // setTags. Otherwise only the name is set as plain text.
                if (goodsTag != null && goodsTag.size() > 0) {
                    tvTitle.setTags(goodsDetail.getGoods_name(), goodsTag);
                } else {
                    tvTitle.setText(goodsDetail.getGoods_name());
                }

                //收藏
                if (TextUtils.equals("0", data.getRel())) {
                    // rel "0" means not collected, and any other value means collected. The
                    // collection click reports this field, not the icon's state.
                    collectionState = 0;
                    ivGoodsDetailsCollection.setSelected(false);
                    tvCollection.setText("收藏");
                } else {
                    collectionState = 1;
                    ivGoodsDetailsCollection.setSelected(true);
                    tvCollection.setText("已收藏");
                }

                //分享
                llShare.setOnClickListener(v -> {
                    if (functionClickListener != null) {
                        functionClickListener.onShareClick();
                    }
                });

                //收藏
                llCollection.setOnClickListener(v -> {
                    if (functionClickListener != null) {
                        // Reads collectionState when clicked, so it reports the value from the
                        // latest bind. The listener decides what to do with it.
                        functionClickListener.onCollectionClick(collectionState);
                    }
                });

                //跨境购
                if (TextUtils.isEmpty(goodsDetail.getCountry_info())) {
                    tvGoodsDetailsKuajing.setVisibility(View.GONE);
                } else {
                    tvGoodsDetailsKuajing.setVisibility(View.VISIBLE);
                    tvGoodsDetailsKuajing.setText(goodsDetail.getCountry_info());
                }

                //7天无忧退
                if (data.getTags().isSeven_days_without_reason()) {
                    // data.getTags() is dereferenced without a check, so it must be non-null by
                    // this point.
                    tvSevernReplacement.setText("·7天退换");
                } else {
                    tvSevernReplacement.setText("·不支持7天无理由退货");
                    ivSevernReplacement.setVisibility(View.VISIBLE);
                    //无忧退吊起弹层
                    llSevernReplacement.setOnClickListener(v -> {
                        ReturnExchangeDialog returnExchangeDialog = new ReturnExchangeDialog(activity);
                        if (!CommonUtils.isActivityDestroyed(activity)) {
                            returnExchangeDialog.show();
                        }
                    });
                }

                // The hb row shows only for a non-empty hb_fq_info list, and its click is
                // forwarded to onHbClick.
                if (goodsDetail.getHb_fq_info() != null && goodsDetail.getHb_fq_info().size() > 0) {
                    llGoodsDetailsHb.setVisibility(View.VISIBLE);
                    llGoodsDetailsHb.setOnClickListener(v -> {
                        //吊起花呗弹层
                        if (functionClickListener != null) {
                            functionClickListener.onHbClick();
                        }
                    });
                } else {
                    llGoodsDetailsHb.setVisibility(View.GONE);
                }

                // Requires act_list, its list and at least one entry. Each entry becomes one
                // inflated row.
                if (data.getAct_list() != null && data.getAct_list().getList() != null && data.getAct_list().getList().size() > 0) {
                    //有促销
                    llGoodsDetailsCx.setVisibility(View.VISIBLE);
                    // Removing the old rows first keeps a rebind from appending duplicates. For
                    // example, three promotions bound twice still yield three rows.
                    llGoodsDetailsContent.removeAllViews();
                    for (int i = 0; i < data.getAct_list().getList().size(); i++) {
                        // Inflated without a parent, so the row root's XML layout params are
                        // dropped and the container's defaults apply when the row is added.
                        View view_child = View.inflate(activity, R.layout.item_goods_dateils_cuxiao, null);
                        llGoodsDetailsContent.addView(view_child);
                        // Looked up inside the child row rather than the holder, so these ids can
                        // repeat the ids of the upcoming-activity section without clashing.
                        TextView titleView = view_child.findViewById(R.id.tv_goods_details_skill_content);
                        TextView textView = view_child.findViewById(R.id.tv_goods_details_skill_time);
                        titleView.setText(data.getAct_list().getList().get(i).getTitle());
                        textView.setText(data.getAct_list().getList().get(i).getText());
                    }
                    // The click is set on the rows' container. The dialog gets the act_list title
                    // and the full list, read when clicked.
                    llGoodsDetailsContent.setOnClickListener(v -> {
                        //吊起促销
                        PromotionDialog promotionDialog = new PromotionDialog(activity, data.getAct_list().getTitle(), data.getAct_list().getList());
                        if (!CommonUtils.isActivityDestroyed(activity)) {
                            promotionDialog.show();
                        }
                    });
                } else {
                    //没有促销
                    llGoodsDetailsCx.setVisibility(View.GONE);
                }

                //配送范围
                if (!TextUtils.isEmpty(goodsDetail.getDisable_sale_area())) {
                    llGoodsDetailsPeisong.setVisibility(View.VISIBLE);
                    tvGoodsDetailsPeisong.setText(goodsDetail.getDisable_sale_area());
                } else {
                    llGoodsDetailsPeisong.setVisibility(View.GONE);
                }

                //担保
                if (goodsDetail.getEnsure_info() != null && !TextUtils.isEmpty(goodsDetail.getEnsure_info().getText())) {
                    llGoodsDetailsEnsure.setVisibility(View.VISIBLE);
                    tvGoodsDetailsEnsure.setText(goodsDetail.getEnsure_info().getText());
                    //担保弹层
                    llGoodsDetailsEnsure.setOnClickListener(v -> {
                        // The guarantee list is checked when clicked. A row with text but no
                        // ensure_array entries is shown but opens nothing.
                        if (goodsDetail.getEnsure_info().getEnsure_array() != null && goodsDetail.getEnsure_info().getEnsure_array().size() > 0) {
                            GoodsDetailsEnsureDialog goodsDetailsEnsureDialog = new GoodsDetailsEnsureDialog(activity, goodsDetail.getEnsure_info().getEnsure_array());
                            if (!CommonUtils.isActivityDestroyed(activity)) {
                                goodsDetailsEnsureDialog.show();
                            }
                        }
                    });
                } else {
                    llGoodsDetailsEnsure.setVisibility(View.GONE);
                }

                //品牌
                if (goodsDetail.getBrand_info() != null) {
                    // Brand data is read through a JSON wrapper. Any failure, such as a missing
                    // logo_url or brand_name key, is logged and hides the brand row.
                    try {
                        JSONObject jsonObject = (JSONObject) JSONObject.wrap(goodsDetail.getBrand_info());
                        // The logo URL gets the cdn06Url prefix here, and loadImage then appends
                        // imageQuery to it.
                        loadImage(AppConstants.cdn06Url + jsonObject.getString("logo_url"), ivGoodsDetailsBrand);
                        tvBrandName.setText(jsonObject.getString("brand_name"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        llGoodsDetailsBrand.setVisibility(View.GONE);
                    }
                    //打开品牌页
                    llGoodsDetailsBrand.setOnClickListener(v -> {
                        // Opens a relative brand path built from brand_id. For example, brand_id
                        // 12 gives /dist/brands/brandgoods?brand_id=12.
                        openWebPage("/dist/brands/brandgoods?brand_id=" + goodsDetail.getBrand_id());
                    });
                } else {
                    llGoodsDetailsBrand.setVisibility(View.GONE);
                }

                //描述
                if (TextUtils.isEmpty(goodsDetail.getDescription())) {
                    llHotRecommendContent.setVisibility(View.GONE);
                } else {
                    llHotRecommendContent.setVisibility(View.VISIBLE);
                    tvHotRecommend.setText(goodsDetail.getDescription());
                }

        }
    }

    /**
     * Holder for the comment row, which also hosts the merchant row. It reads both evaluateData
     * and goodsDetails, so it can partly bind when only one of them has arrived.
     */
    class EvaluateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_goods_details_evaluate_title)
        TextView tvGoodsDetailsEvaluateTitle;
        @BindView(R.id.rv_goods_details_evaluate)
        RecyclerView rvGoodsDetailsEvaluate;
        @BindView(R.id.tv_goods_details_all_evaluate)
        TextView tvGoodsDetailsAllEvaluate;
        @BindView(R.id.ll_goods_details_evaluate)
        LinearLayout llGoodsDetailsEvaluate;
        @BindView(R.id.ll_business)
        LinearLayout llBusiness;
        @BindView(R.id.tv_business)
        TextView tvBusiness;

        public EvaluateViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData() {
            //评论
            if (evaluateData != null) {
                // The title shows the total comment count. For example, total 35 gives 宝贝评论(35).
                tvGoodsDetailsEvaluateTitle.setText("宝贝评论(" + evaluateData.getTotal() + ")");
                List<GoodsDateilsPJBean.DataBean.GoodsUgcListBean> evaluateList = evaluateData.getGoods_ugc_list();
                if (evaluateList != null && evaluateList.size() > 0) {
                    llGoodsDetailsEvaluate.setVisibility(View.VISIBLE);
                    // A new layout manager and a new nested adapter are created on every bind,
                    // replacing the previous ones rather than updating them.
                    rvGoodsDetailsEvaluate.setLayoutManager(new LinearLayoutManager(activity));
                    GoodsDetailsEvaluateAdapter goodsDetailsEvaluateAdapter = new GoodsDetailsEvaluateAdapter(activity, evaluateList);
                    rvGoodsDetailsEvaluate.setAdapter(goodsDetailsEvaluateAdapter);
                } else {
                    llGoodsDetailsEvaluate.setVisibility(View.GONE);
                }

                // goodsDetails is checked again when clicked, because comments may load before the
                // product data.
                tvGoodsDetailsAllEvaluate.setOnClickListener(v -> {
                    if (goodsDetails!=null && goodsDetails.getData()!=null && goodsDetails.getData().getGoods_detail()!=null){
                        openWebPage("/dist/estimatedetail?goods_id=" + goodsDetails.getData().getGoods_detail().getGoods_id());
                    }
                });
            }

            //商家
            if (goodsDetails != null && goodsDetails.getData() != null && goodsDetails.getData().getGoods_detail() != null) {
                GoodsDateilsBean.DataBean.GoodsDetailBean.BusinessInfo businessInfo = goodsDetails.getData().getGoods_detail().getGoods_business_info();
                if (businessInfo != null) {
                    // The merchant row shows only for type "1" with a non-empty name. The licence
                    // page link is attached only when exist_business_license is "1".
                    if (TextUtils.equals("1", businessInfo.getType())&&!TextUtils.isEmpty(businessInfo.getName())) {
                        llBusiness.setVisibility(View.VISIBLE);
                        tvBusiness.setText(businessInfo.getName());
                        if (TextUtils.equals("1", businessInfo.getExist_business_license())) {
                            llBusiness.setOnClickListener(v -> openWebPage("/dist/goodsbusiness?business_license=" + businessInfo.getBusiness_license()));
                        }
                    } else {
                        llBusiness.setVisibility(View.GONE);
                    }
                }
            }

        }
    }

    /**
     * Holder for the recommendation row. It shows the lovelist products in a horizontal list and
     * forwards taps to the function listener.
     */
    class RecommendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_hot_recommend)
        RecyclerView rvHotRecommend;
        @BindView(R.id.ll_hot_recommend)
        LinearLayout llHotRecommend;

        public RecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData() {
            //热门推荐
            if (goodsDetails != null && goodsDetails.getData() != null) {
                List<GoodsDateilsBean.DataBean.LovelistBean> hotList = goodsDetails.getData().getLovelist();
                if (hotList != null && hotList.size() > 0) {
                    llHotRecommend.setVisibility(View.VISIBLE);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                    // Horizontal orientation makes the nested list scroll sideways. A new manager
                    // and adapter are created on each bind.
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rvHotRecommend.setLayoutManager(layoutManager);
                    HotRecommendAdapter hotRecommendAdapter = new HotRecommendAdapter(activity, hotList);
                    rvHotRecommend.setAdapter(hotRecommendAdapter);
                    // The four values reported by HotRecommendAdapter are passed on unchanged and
                    // in the same order.
                    hotRecommendAdapter.setOnHotRecommendClickListener((goods_id, act_id, first_name, second_name) -> {
                        if (functionClickListener != null) {
                            functionClickListener.onHotRecommendClick(goods_id, act_id, first_name, second_name);
                        }
                    });
                } else {
                    llHotRecommend.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Holder for the last row, which stacks one image view per description image URL.
     */
    class DetailsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_goods_details_detail)
        LinearLayout llGoodsDetailsDetail;

        public DetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData() {
            // 详情
            if (goodsDetails != null && goodsDetails.getData() != null && goodsDetails.getData().getGoods_detail() != null) {
                List<String> imgList = goodsDetails.getData().getGoods_detail().getDesc_img_list();
                if (imgList != null && imgList.size() > 0) {
                    // Clearing first keeps a rebind from stacking duplicate images.
                    llGoodsDetailsDetail.removeAllViews();
                    for (int i = 0; i < imgList.size(); i++) {
                        // Each image row is inflated without a parent and appended in list order,
                        // so the images appear top to bottom as listed.
                        View view = View.inflate(activity, R.layout.item_goods_dateils_img, null);
                        llGoodsDetailsDetail.addView(view);
                        ImageView ivGoodsDateilsImg = view.findViewById(R.id.iv_goods_dateils_img);
                        if (!CommonUtils.isActivityDestroyed(activity)) {
                            // These URLs get the cdn06Url prefix and no imageQuery suffix, unlike
                            // loadImage. dontAnimate turns off Glide's transition when each image
                            // appears.
                            Glide.with(activity)
                                    .load(AppConstants.cdn06Url + imgList.get(i))
                                    .apply(new RequestOptions().dontAnimate())
                                    .into((ImageView) (ivGoodsDateilsImg.findViewById(R.id.iv_goods_dateils_img)));
                        }
                    }
                }
            }

        }
    }

    /**
     * Replacing the listener also affects rows that are already bound, because every forwarding
     * click handler reads the field when clicked.
     */
    public void setOnFunctionClickListener(OnFunctionClickListener onFunctionClickListener) {
        this.functionClickListener = onFunctionClickListener;
    }

    /**
     * Callbacks the host supplies for actions the adapter does not handle itself. The adapter only
     * forwards the click, passing collectionState for collection and four product strings for
     * recommendations.
     */
    public interface OnFunctionClickListener {
        /**
         * 分享
         */
        void onShareClick();

        /**
         * 收藏
         * @param collectionState 收藏状态 0=未收藏 1=收藏
         */
        void onCollectionClick(int collectionState);

        /**
         * 吊起花呗
         */
        void onHbClick();

        /**
         * 热门推荐
         */
        void onHotRecommendClick(String goods_id, String act_id, String from_name, String from_code);

        /**
         * 吊起入会弹层
         */
        void onNoMemberClick();
    }
}
