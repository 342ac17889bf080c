/*
 * Android screen that shows one goods item and lets the user collect it, share it, buy it, add it
 * to the cart, or pay for a membership from it. onCreate builds the views, reads the intent extras
 * into fields, and starts two requests: a coupon popup and the detail JSON. A successful detail
 * load stores goodsDetailBean. It then fills the sections, fetches comments, derives goodsPrice
 * and actId in parsePriceInfo, sets the sold-out state and rebuilds the SKU dialog. Later clicks,
 * analytics calls and the purchase URLs read those shared fields. Pull-to-refresh, countdown ends
 * and payment results reload the same goodsDetailUrl. Before that reload, the refresh listener
 * clears the two countdown guards.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.orhanobut.logger.Logger;
import com.pribevia.statelayout.StateLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.AddressAddResultBean;
import com.velvenia.dolphinhouse.entity.BaseGoodsInfo;
import com.velvenia.dolphinhouse.entity.EveryDayToMakeMoneyBalancesBean;
import com.velvenia.dolphinhouse.entity.FollowUserBean;
import com.velvenia.dolphinhouse.entity.GoodsCouponGetBean;
import com.velvenia.dolphinhouse.entity.GoodsCouponListBean;
import com.velvenia.dolphinhouse.entity.GoodsDateilsBean;
import com.velvenia.dolphinhouse.entity.GoodsDateilsPJBean;
import com.velvenia.dolphinhouse.entity.NewPeopleCouponBean;
import com.velvenia.dolphinhouse.entity.OpenMemberInfoBean;
import com.velvenia.dolphinhouse.entity.OpenVipPayAliData;
import com.velvenia.dolphinhouse.entity.OpenVipPayWXData;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.entity.ShoppingNumBean;
import com.velvenia.dolphinhouse.ui.adapter.GoodsDetailsDetailAdapter;
import com.velvenia.dolphinhouse.ui.adapter.GoodsDetailsEvaluateAdapter;
import com.velvenia.dolphinhouse.ui.adapter.HotRecommendAdapter;
import com.velvenia.dolphinhouse.ui.dialog.EveryDayToMakeMoneyDialog;
import com.velvenia.dolphinhouse.ui.dialog.GoodsDetailsEnsureDialog;
import com.velvenia.dolphinhouse.ui.dialog.GoodsSelloutDialog;
import com.velvenia.dolphinhouse.ui.dialog.HuabeiFenqiDialog;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog2;
import com.velvenia.dolphinhouse.ui.dialog.OpenMemberPayDialog;
import com.velvenia.dolphinhouse.ui.dialog.PromotionDialog;
import com.velvenia.dolphinhouse.ui.dialog.QualityGoodsDialog;
import com.velvenia.dolphinhouse.ui.dialog.ReturnExchangeDialog;
import com.velvenia.dolphinhouse.ui.dialog.SkuSelectDialog;
import com.velvenia.dolphinhouse.ui.dialog.TaxInfoDialog;
import com.velvenia.dolphinhouse.ui.dialog.YiyuangouDialog;
import com.velvenia.dolphinhouse.ui.dialog.address.AddressSelectDialog;
import com.velvenia.dolphinhouse.ui.view.BannerImageLoader;
import com.velvenia.dolphinhouse.ui.view.GoodsDetailsCouponTextView;
import com.velvenia.dolphinhouse.ui.view.GoodsDetailsTagTextView;
import com.velvenia.dolphinhouse.ui.view.IdeaScrollView;
import com.velvenia.dolphinhouse.ui.view.NoPaddingTextView;
import com.velvenia.dolphinhouse.ui.view.VipPriceFlagView;
import com.velvenia.dolphinhouse.utils.AppUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.CountDownHelper;
import com.velvenia.dolphinhouse.utils.DeviceIdUtils;
import com.velvenia.dolphinhouse.utils.DeviceUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.ShareHelper;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.zhuge.analysis.stat.ZhugeSDK;

import okhttp3.ResponseBody;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import io.reactivex.disposables.Disposable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品详情页
 */
public class GoodsDetailActivity extends BaseActivity implements StateLayout.OnViewRefreshListener
{

    public static final int REQUEST_CODE = 1;
    /**
     * Trial-member countdown started by bindGoodsInfo when is_vip is "1". It is cancelled by its
     * own onFinish and by onDestroy.
     */
    private CountDownTimer memberCountDownTimer;
    /**
     * Price shown in the trial-member countdown text as the price after expiry, set by
     * parsePriceInfo. CountDownTimer ticks arrive through the main looper, so the first tick runs
     * after the rest of the load callback, including parsePriceInfo, has finished.
     */
    private String originalPrice;
    /**
     * Promotions dialog, built lazily by showCouponDialog on the first tap and reused afterwards
     * with freshly fetched coupons.
     */
    private PromotionDialog couponListDialog;
    /**
     * Last full coupon list fetched by showCouponDialog. useCoupon and receiveCoupon index into it
     * with the row position the dialog reports, so it must match the rows the dialog shows.
     */
    private GoodsCouponListBean couponListBean;
    /**
     * Sold-out hint taken from disable_sale_tip. It is kept in a field so that a later
     * showSelloutDialog call can set it as the dialog title.
     */
    private String selloutTip;
    /**
     * Member payment dialog kept after it is shown, so that a success from either payment path can
     * dismiss it before refreshing.
     */
    private OpenMemberPayDialog openMemberPayDialog;
    /**
     * Entry time in whole seconds since the epoch. trackEveryDayTask sends it as a parameter and
     * also uses it in the request signature.
     */
    private long enterTime;
    /**
     * Favorite state: 0 when not collected and 1 when collected. collectGoods sends it as is_del,
     * so a tap on an uncollected item sends is_del=0, and the response decides the new state.
     */
    private int collectState;
    /**
     * Source tag from the intent. parseIntent turns a missing value into "", so later URL building
     * sees an empty string and not "null".
     */
    private String pFrom;
    private String goodsId;
    private String skuId;
    private String pageId;
    /**
     * Activity id. It starts from the intent, is replaced by parsePriceInfo for seckill and
     * fullcut sources, and falls back to the goods' own act_id in the SKU callback when still
     * empty.
     */
    private String actId;
    /**
     * Floating daily-money widget. The frame holds a one-shot GIF, a static PNG, a price block
     * with a symbol text, a close button and a text used for the rising "+money" animation.
     * showEveryDayMoney and setupEveryDayIcon switch these between the animated and the static
     * state.
     */
    @BindView(R.id.fl_every_day_to_make_money)
    FrameLayout fl_every_day_to_make_money;

    @BindView(R.id.iv_every_day_to_make_money_png)
    ImageView iv_every_day_to_make_money_png;
    @BindView(R.id.iv_every_day_to_make_money_gif)
    ImageView iv_every_day_to_make_money_gif;
    @BindView(R.id.iv_every_day_to_make_money_close)
    ImageView ivEveryDayToMakeMoneyClose;
    @BindView(R.id.tv_every_day_to_make_money_price)
    TextView tvEveryDayToMakeMoneyPrice;
    @BindView(R.id.tv_every_day_to_make_money_symbol)
    TextView tv_every_day_to_make_money_symbol;
    @BindView(R.id.tv_every_day_to_make_money_animation)
    TextView tv_every_day_to_make_money_animation;
    @BindView(R.id.rv_every_day_to_make_money_price)
    RelativeLayout rvEveryDayToMakeMoneyPrice;

    /**
     * Image carousel fed with banner_img_list in bindGoodsInfo. shareGoods uses the first entry of
     * the same list as the share thumbnail.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.cons_tv_collection)
    TextView cons_tv_collection;
    @BindView(R.id.cons_iv_collection)
    ImageView cons_iv_collection;
    /**
     * Normal price block. It is hidden whenever showSeckillCountdown shows the countdown header
     * with ll_skill_price, and restored by bindGoodsInfo otherwise.
     */
    @BindView(R.id.cons_nomal_goodsprice)
    ConstraintLayout cons_nomal_goodsprice;
    /**
     * Row shown only in the four seckill and celebrate price branches of bindGoodsInfo and hidden
     * in the plain member and non-member branches.
     */
    @BindView(R.id.ll_title_share_collcetion)
    LinearLayout ll_title_share_collcetion;
    /**
     * Countdown widget configured once per load in showSeckillCountdown. Its end listener triggers
     * a refresh.
     */
    @BindView(R.id.countdownView)
    CountDownView countdownView;

    @BindView(R.id.tv_shopping_num)
    TextView tvShoppingNum;
    /**
     * Switches between the content and the no-network view. It calls back refreshClick through the
     * OnViewRefreshListener set in initListeners.
     */
    @BindView(R.id.mStateLayout)
    StateLayout mStateLayout;
    @BindView(R.id.rl_goods_details_freight)
    RelativeLayout rlGoodsDetailsFreight;
    //规格选择弹窗
    private SkuSelectDialog skuSelectDialog;
    //花呗分期数
    private String hbFqNum = "0";
    @BindView(R.id.tv_experience_member)
    TextView tvExperienceMember;
    @BindView(R.id.tv_immediate_opening)
    TextView tvImmediateOpening;

    /**
     * Sold-out strip. refreshSelloutState shows it when the status is not "50" and a
     * recommendation list exists, and a tap on it reopens the sold-out dialog.
     */
    @BindView(R.id.view_goods_sellout_top)
    LinearLayout goodsdetailsview;
    @BindView(R.id.tv_sellout_des)
    TextView tv_sellout_des;
    @BindView(R.id.iv_sellout_close_open)
    ImageView iv_sellout_close_open;
    @BindView(R.id.iv_trymakeup_enter)
    ImageView ivTrymakeupEnter;

    /**
     * Countdown header parts (time row, price row and background), shown together with the
     * countdown widget for active seckill or celebrate sales.
     */
    @BindView(R.id.ll_skill_time)
    LinearLayout llSkillTime;
    @BindView(R.id.ll_skill_price)
    RelativeLayout ll_skill_price;
    @BindView(R.id.iv_skill_bg)
    ImageView ivSkillBg;
    @BindView(R.id.tv_goods_details_skill_time)
    TextView tvGoodsDetailsSkillTime;
    @BindView(R.id.tv_goods_details_skill_content)
    TextView tvGoodsDetailsSkillContent;
    @BindView(R.id.ll_goods_details_peisong)
    LinearLayout llGoodsDetailsPeisong;
    @BindView(R.id.tv_goods_details_peisong)
    TextView tvGoodsDetailsPeisong;
    @BindView(R.id.tv_goods_details_kuajing)
    TextView tvGoodsDetailsKuajing;
    @BindView(R.id.iv_goods_details_banner)
    ImageView ivGoodsDetailsBanner;
    @BindView(R.id.tv_goods_details_send_time)
    TextView tv_goodsSendtime;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_sold)
    TextView tvSold;
    @BindView(R.id.ll_tags)
    LinearLayout llTags;
    @BindView(R.id.iv_goods_details_collection)
    ImageView ivGoodsDetailsCollection;
    @BindView(R.id.tv_title)
    GoodsDetailsTagTextView tvTitle;
    @BindView(R.id.iv_price_vip_icon)
    ImageView ivPriceVipIcon;
    @BindView(R.id.iv_price_vip_zj)
    ImageView ivPriceVipZj;
    @BindView(R.id.iv_price_novip_right)
    ImageView ivPriceNovipRight;
    @BindView(R.id.tv_left_price_text)
    TextView tvLeftPriceText;
    @BindView(R.id.tv_left_price_icon)
    TextView tvLeftPriceIcon;
    @BindView(R.id.tv_right_price_text)
    TextView tvRightPriceText;
    @BindView(R.id.tv_jd_price)
    TextView tvJdPrice;
    @BindView(R.id.iv_jd_icon)
    ImageView ivJdPrice;
    @BindView(R.id.ll_jd_price)
    LinearLayout llJdPrice;
    @BindView(R.id.rl_details_evaluate)
    RelativeLayout rlDetailsEvaluate;
    @BindView(R.id.tv_details_evaluate)
    TextView tvDetailsEvaluate;
    @BindView(R.id.view_details_evaluate)
    View viewDetailsEvaluate;
    @BindView(R.id.tv_details_recommend)
    TextView tvDetailsRecommend;
    @BindView(R.id.view_details_recommend)
    View viewDetailsRecommend;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.view_details)
    View viewDetails;
    /**
     * Outer scroll view. setupScrollIndicators gives it the section offsets, and it reports the
     * selected section index and raw scroll offsets back to the listener in initListeners.
     */
    @BindView(R.id.slv_goods_details)
    IdeaScrollView slvGoodsDetails;
    @BindView(R.id.ll_goods_details_top)
    LinearLayout llGoodsDetailsTop;
    @BindView(R.id.iv_severn_replacement)
    ImageView ivSevernReplacement;
    @BindView(R.id.tv_severn_replacement)
    TextView tvSevernReplacement;
    @BindView(R.id.tv_goods_freight_context)
    TextView tvGoodsFreightContext;
    @BindView(R.id.ll_severn_replacement)
    LinearLayout llSevernReplacement;
    @BindView(R.id.ll_goods_details_hb)
    LinearLayout llGoodsDetailsHb;
    @BindView(R.id.ll_goods_details_guansui)
    RelativeLayout llGoodsDetailsGuansui;
    @BindView(R.id.tv_goods_details_context)
    TextView tvGoodsDetailsContext;
    @BindView(R.id.ll_goods_details_ensure)
    LinearLayout llGoodsDetailsEnsure;
    @BindView(R.id.tv_goods_details_ensure)
    TextView tvGoodsDetailsEnsure;
    @BindView(R.id.ll_goods_details_no_memeber)
    LinearLayout llGoodsDetailsNoMemeber;
    @BindView(R.id.tv_goods_details_member_lisheng)
    TextView tvGoodsDetailsMemberLisheng;
    @BindView(R.id.tv_goods_details_member_content)
    TextView tvGoodsDetailsMemberContent;
    @BindView(R.id.ll_goods_details_cx)
    LinearLayout llGoodsDetailsCx;
    @BindView(R.id.ll_goods_details_content)
    LinearLayout llGoodsDetailsContent;
    /**
     * Buy and add-to-cart bar. showBuyButtons and refreshSelloutState keep it exclusive with
     * llGoodsDatailsGouwuche, which replaces it when the goods is not sellable.
     */
    @BindView(R.id.ll_goods_details_bottom_buy)
    LinearLayout llGoodsDetailsBottomBuy;
    @BindView(R.id.ll_goods_datails_gouwuche)
    LinearLayout llGoodsDatailsGouwuche;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.ll_business)
    LinearLayout llBusiness;
    @BindView(R.id.cons_collection)
    LinearLayout cons_collection;
    @BindView(R.id.tv_collection)
    TextView tvCollection;

    @BindView(R.id.cons_share)
    LinearLayout cons_share;

    @BindView(R.id.ll_goods_details_jindou)
    LinearLayout llGoodsDetailsJindou;
    @BindView(R.id.tv_goods_details_jindou)
    TextView tvGoodsDetailsJindou;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.view_line_h)
    View view_line_h;
    @BindView(R.id.ll_hot_recommend)
    LinearLayout llHotRecommend;
    @BindView(R.id.rv_hot_recommend)
    RecyclerView rvHotRecommend;
    @BindView(R.id.tv_hot_recommend)
    TextView tvHotRecommend;
    @BindView(R.id.tv_details_goods)
    TextView tvDetailsGoods;
    @BindView(R.id.view_details_goods)
    View viewDetailsGoods;
    @BindView(R.id.rv_details)
    RecyclerView rvDetails;

    @BindView(R.id.ll_hot_recommend_content)
    LinearLayout llHotRecommendContent;

    @BindView(R.id.tv_goods_details_all_evaluate)
    TextView tvGoodsDetailsAllEvaluate;
    @BindView(R.id.ll_goods_details_evaluate_all)
    LinearLayout llGoodsDetailsEvaluateAll;
    @BindView(R.id.rv_goods_details_evaluate)
    RecyclerView rvGoodsDetailsEvaluate;
    @BindView(R.id.ll_goods_details_evaluate)
    LinearLayout llGoodsDetailsEvaluate;
    @BindView(R.id.tv_goods_details_evaluate_title)
    TextView tvGoodsDetailsEvaluateTitle;
    @BindView(R.id.iv_goods_details_brand)
    ImageView ivGoodsDetailsBrand;
    @BindView(R.id.tv_brand_name)
    TextView tvBrandName;
    @BindView(R.id.ll_goods_details_brand)
    LinearLayout llGoodsDetailsBrand;
    @BindView(R.id.ll_goods_details_skill)
    LinearLayout llGoodsDetailsSkill;

    @BindView(R.id.ll_memeber_vip)
    LinearLayout llMemeberVip;

    @BindView(R.id.tv_member_title)
    TextView tvMemberTitle;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.rl_goods_details_title_bar)
    RelativeLayout rlGoodsDetailsTitleBar;

    @BindView(R.id.iv_goods_details_tag)
    ImageView ivGoodsDetailsTag;
    /**
     * Coupon tag strip filled by showActivities with one amount_limit_value_desc text per coupon
     * in the summary.
     */
    @BindView(R.id.ll_goods_details_coupons)
    GoodsDetailsCouponTextView goodsDetailsCouponTextView;
    @BindView(R.id.ll_goods_details_coupon)
    LinearLayout llGoodsDetailsCoupon;
    @BindView(R.id.tv_goods_details_content)
    TextView tvGoodsDetailsContent;

    /**
     * 天降红包
     */
    @BindView(R.id.rl_search_goods_details_coupons)
    RelativeLayout rlSearchGoodsDetailsCoupons;
    /**
     * Texts of the new-user coupon popup, filled by loadNewUserCoupon from coupon_relation only
     * when is_old_coupon_show is "1".
     */
    @BindView(R.id.tv_search_goods_limit)
    TextView tvSearchGoodsLimit;
    @BindView(R.id.tv_search_goods_amount)
    TextView tvSearchGoodsAmount;
    @BindView(R.id.tv_search_goods_time)
    TextView tvSearchGoodsTime;
    @BindView(R.id.tv_search_goods_use)
    TextView tvSearchGoodsUse;
    @BindView(R.id.tv_search_goods_coupon)
    TextView tvSearchGoodsCoupon;
    @BindView(R.id.tv_search_goods_open)
    TextView tvSearchGoodsOpen;

    /**
     * Back-to-top button. It is shown once the scroll offset passes 250 px and hidden at the top.
     */
    @BindView(R.id.iv_home_top)
    ImageView ivHomeTop;

    @BindView(R.id.srf_refresh)
    SmartRefreshLayout refreshLayout;

    /**
     * Price flags. vip_flag_u_vip shows the member price and discount to non-members and opens the
     * member dialog on tap. vip_flag_vip is shown instead for members.
     */
    @BindView(R.id.vip_flag_u_vip)
    VipPriceFlagView vip_flag_u_vip;
    @BindView(R.id.vip_flag_vip)
    VipPriceFlagView vip_flag_vip;
    @BindView(R.id.tv_goods_detail_price_top)
    NoPaddingTextView tv_goods_detail_price_top;
    @BindView(R.id.tv_goods_detail_price_bottom)
    TextView tv_goods_detail_price_bottom;
    /**
     * Price used for collection_price, the browse-history report and single-SKU purchases.
     * parsePriceInfo picks it from the seckill info, the goods price or the member price,
     * depending on source and membership.
     */
    private String goodsPrice;
    /**
     * Created in initViews, which onCreate runs before loadGoodsData, because loadGoodsData shows
     * it right away.
     */
    private LoadingDialog2 loadingDialog;
    /**
     * Comment page from loadEvaluate. Whether its list is non-empty decides how many scroll
     * sections exist and how indicator indexes map to tabs.
     */
    private GoodsDateilsPJBean.DataBean evaluateData;
    /**
     * Holds the RxBus subscription and the member-info and member-payment requests. onDestroy
     * disposes it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Community task id from the taskId extra. When non-empty, addToCart also reports the "cart"
     * step through reportFollow.
     */
    private String communityId;
    /**
     * Source tag for analytics. It is taken from the fromType extra and falls back to pFrom in
     * parseIntent.
     */
    private String fromType;
    /**
     * Exposure list reused by reportExpose. It is cleared before each report, so it always holds
     * exactly one entry when serialized.
     */
    private List<Map<String, String>> trackList = new ArrayList<>();
    /**
     * Parsed detail response. It is replaced on every detail load, even before its errno is
     * checked, and nearly every section, click handler and report reads through it.
     */
    private GoodsDateilsBean goodsDetailBean;
    /**
     * Recommendation trace values copied from the intent and forwarded in the exposure and stay
     * reports.
     */
    private String traceId, traceInfo;
    /**
     * Quality and sold-out dialogs, built once and reused. onPause dismisses them if they are
     * showing.
     */
    private QualityGoodsDialog qualityDialog;
    private GoodsSelloutDialog selloutDialog;
    /**
     * Detail path built once in loadGoodsData. Pull-to-refresh, retry and payment success all
     * reload this same path.
     */
    private String goodsDetailUrl;
    /**
     * Seconds the new-user coupon popup stays visible. Zero or less means the popup has no
     * auto-hide timer.
     */
    private int loseTime;
    /**
     * Auto-hide timer of the coupon popup. setCouponVisible replaces it when the popup is shown
     * and cancels it when hidden, and onDestroy cancels it too.
     */
    private CountDownHelper couponTimer;
    /**
     * Timestamp string taken in onResume. reportStay subtracts it from the time at onStop to get
     * the stay duration.
     */
    private String resumeTime;

    /**
     * Guards that let bindGoodsInfo start at most one seckill countdown and one trial-member timer
     * per load. Pull-to-refresh and the countdown end callbacks set them back to true.
     */
    private boolean countdownReady = true;
    private boolean memberCountdownReady = true;
    /**
     * Member type and paid value captured during the payment flow and sent by joinMember after a
     * successful payment.
     */
    private String memberType = "";
    private String payValue = "";

    /**
     * One-shot switch for trackPageEvent. It is cleared after the first event and never set back,
     * so refreshes do not resend the page-entry event.
     */
    private boolean trackEnabled = true;
    /**
     * Delivers the delayed daily-money "prodetail" task scheduled by setupEveryDayIcon.
     */
    private GoodsDetailHandler handler = new GoodsDetailHandler(this);

    /**
     * Opens the detail of a goods row from the cost-effective list; the given intent carries any
     * further extras (such as the source).
     */
    public static void start(android.content.Context context, BaseGoodsInfo goods, Intent intent)
    {
        // Reuses the caller's intent so that its extras survive, and only sets the target class
        // and the goods and activity ids taken from the row.
        intent.setClass(context, GoodsDetailActivity.class);
        intent.putExtra(AppConstants.goodsId, goods.getGoods_id());
        intent.putExtra(AppConstants.actId, goods.getAct_id());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        // Stored in seconds, not milliseconds, because trackEveryDayTask sends and signs this
        // value as is.
        enterTime = System.currentTimeMillis() / 1000;
        // initViews must run first: it creates loadingDialog, which loadGoodsData shows
        // immediately, and sets the initial content or no-network state.
        initViews();
        initListeners();
        // Reads the intent and starts the coupon and detail requests. The RxBus subscription below
        // is registered afterwards, so a payment or close event can only arrive after loading has
        // begun.
        loadGoodsData();
        subscribeRxBus();
    }

    /**
     * Static Handler that holds the activity only through a WeakReference. A delayed message still
     * queued after the screen is gone then finds null and does nothing, instead of keeping the
     * activity alive.
     */
    private static class GoodsDetailHandler extends Handler
    {
        private WeakReference<GoodsDetailActivity> activityRef;

        private GoodsDetailHandler(GoodsDetailActivity activity)
        {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                // Message 1 is the daily-money browse task that setupEveryDayIcon schedules after
                // the server-given delay. onPause removes it if it has not fired yet.
                case 1:
                    if (activityRef.get() != null)
                    {
                        activityRef.get().trackEveryDayTask("prodetail");
                    }
                    break;
            }

        }
    }

    private void subscribeRxBus()
    {

        RxBus.subscribe(RxBusBean.class, disposables, new RxBus.RxBusCallback<RxBusBean>()
        {
            @Override
            public void onReceive(RxBusBean rxBean)
            {
                // Actions 1, 2 and 4 close this page, 9 pulls a refresh, and 10001 carries a
                // payment state. This class itself posts action 1 from the home button and from
                // useCoupon, and action 4 from the member one-yuan dialog, so any detail page
                // subscribed at that moment also finishes.
                switch (rxBean.getAction())
                {
                    case 1:
                        finish();
                        break;
                    case 2:
                        finish();
                        break;
                    case 4:
                        finish();
                        break;
                    case 9:
                        refreshLayout.autoRefresh();
                        break;
                    case 10001:
                        String state = rxBean.getState();
                        // State "0" is handled like the Alipay "9000" result: the payment dialog
                        // is dismissed, the page reloads so member prices appear, and the
                        // membership join is reported. Any other state is only logged.
                        if (state.equals("0"))
                        {
                            if (openMemberPayDialog != null && !openMemberPayDialog.isDetached())
                            {
                                openMemberPayDialog.dismissAllowingStateLoss();
                            }
                            refreshLayout.autoRefresh();
                            joinMember();
                        }
                        else
                        {
                            Logger.d("支付失败：code = " + state);
                        }
                        break;
                }
            }

            @Override
            public void onEmpty()
            {

            }
        });
    }

    /**
     * 加入会员
     */
    private void joinMember()
    {
        // Sets the application flag before sending, as reportExpose2 also does. The report passes
        // payValue and memberType, which the payment flow stored just before.
        HTJApplication.setReady(true);
        RemoteApi.reportGoodsAction(DeviceIdUtils.getDeviceId(this)
                , DeviceUtils.getPlatform(), DeviceUtils.getOsVersion(), DeviceUtils.getAppVersionCode(this)
                , "" + DeviceUtils.AppVersion.get(this).value(), DeviceUtils.getChannel(this)
                , "0", "join_member", payValue, SpUtils2.getString(AppConstants.openId), ""
                , SpUtils2.getString(AppConstants.userIdU), memberType
                , CommonUtils.getChannelName(this), "", CommonUtils.getModel())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>()
                {
                    @Override
                    public void onNext(ResponseBody value)
                    {

                    }

                    @Override
                    public void onComplete()
                    {

                    }

                    @Override
                    public void onError(Throwable e)
                    {

                    }
                });

        // Sends the same paid value and member type as a "member" event to the action reporter. A
        // JSON failure is only printed.
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("value", payValue);
            jsonObject.put("member_type", memberType);
            com.e.action.ActionReporter.track("member", jsonObject);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

    }

    private void loadGoodsData()
    {
        // The dialog stays up until loadGoodsDetail reaches onNext or onError.
        loadingDialog.show();
        if (getIntent() != null)
        {
            parseIntent(getIntent());
        }

        // The redemption source leaves p_from out of the URL. For example, goodsId "12" with a
        // null actId and source "redemption" gives
        // "/goodsdetail?vue=true&goods_id=12&act_id=null", because Java string concatenation
        // writes null as "null".
        if (!TextUtils.isEmpty(pFrom) && TextUtils.equals("redemption", pFrom))
        {
            goodsDetailUrl = "/goodsdetail?vue=true&goods_id=" + goodsId + "&act_id=" + actId;
        }
        else
        {
            goodsDetailUrl = "/goodsdetail?vue=true&goods_id=" + goodsId + "&act_id=" + actId + "&p_from=" + pFrom;
        }
        // Both requests run independently. The popup does not wait for the detail and does not
        // depend on it.
        loadNewUserCoupon();
        loadGoodsDetail(goodsDetailUrl);
    }

    /**
     * 天降红包
     */
    private void loadNewUserCoupon()
    {
        // Hides the popup and cancels any pending auto-hide timer before a new request, so an old
        // popup does not linger while this one loads.
        setCouponVisible(false);
        // Reads the goods id straight from the intent and adds is_coupon_check=1. pFrom is already
        // "" at this point when it was absent.
        RemoteApi.requestNewPeople("index/index/isnewuser?vue=true&goods_id=" + getIntent().getStringExtra(AppConstants.goodsId) + "&p_from=" + pFrom + "&is_coupon_check=1")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<NewPeopleCouponBean>()
                {
                    @Override
                    public void onNext(NewPeopleCouponBean value)
                    {
                        if (value.getErrno() == 0 && value.getData() != null)
                        {
                            NewPeopleCouponBean.DataBean dataBean = value.getData();

                            // Stored before the visibility check, so setCouponVisible later knows
                            // how long the popup stays up.
                            loseTime = dataBean.getLose_time();

                            NewPeopleCouponBean.DataBean.CouponRelationBean relationBean
                                    = dataBean.getCoupon_relation();
                            // The popup is filled and scheduled only when coupon_relation exists
                            // and is_old_coupon_show is "1". Otherwise it stays hidden.
                            if (relationBean != null && "1".equals(relationBean.getIs_old_coupon_show()))
                            {
                                tvSearchGoodsOpen.setVisibility(View.GONE);

                                tvSearchGoodsAmount.setText(relationBean.getCoupon_value());

                                tvSearchGoodsLimit.setText("满" + relationBean.getAmount_limit() + "元使用");
                                tvSearchGoodsTime.setText(relationBean.getEnd_at());
                                tvSearchGoodsUse.setText(relationBean.getCoupon_name());
                                if (!TextUtils.isEmpty(relationBean.getGoods_name()))
                                {
                                    String name;
                                    // Names longer than 25 characters are cut. For example, a
                                    // 30-character name becomes its first 25 characters plus
                                    // "...", 28 characters in all.
                                    if (relationBean.getGoods_name().length() > 25)
                                    {
                                        name = relationBean.getGoods_name().substring(0, 25) + "...";
                                    }
                                    else
                                    {
                                        name = relationBean.getGoods_name();
                                    }

                                    SpannableString spannableString = new SpannableString("想买" + name + "？您有这个券哦");
                                    // The bold and colored spans start after the two-character
                                    // prefix "想买" and cover exactly the name. For a 28-character
                                    // name they cover [2, 30).
                                    spannableString.setSpan(new StyleSpan(Typeface.BOLD)
                                            , 2, name.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spannableString.setSpan(new ForegroundColorSpan(0xFFFF635C)
                                            , 2, name.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    tvSearchGoodsCoupon.setText(spannableString);
                                }

                                // A tap only hides the popup and records a click event. It does
                                // not open any page.
                                rlSearchGoodsDetailsCoupons.setOnClickListener(v -> {
                                    setCouponVisible(false);

                                    try
                                    {
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("平台", "APP-Android");
                                        ZhugeSDK.getInstance().track(GoodsDetailActivity.this, "点击_商品详情_天降红包", jsonObject);
                                    }
                                    catch (JSONException e)
                                    {
                                        e.printStackTrace();
                                    }
                                });
                                // Shows the popup after a one-second delay. setCouponVisible(true)
                                // then schedules its auto-hide from loseTime.
                                new CountDownHelper().start(1000L, millisUntilFinished -> {
                                    setCouponVisible(true);
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // Failures of this request are only logged. The popup simply stays hidden.
                        Logger.d("首页右侧图标 == " + e.getMessage());
                    }

                    @Override
                    public void onComplete()
                    {

                    }
                });
    }

    private void loadGoodsDetail(String detailUrl)
    {
        RemoteApi.requestWithId(detailUrl)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>()
                {
                    @Override
                    public void onNext(ResponseBody responseBody)
                    {
                        try
                        {
                            // Parsing through JSONObject first rejects bodies that are not a JSON
                            // object, with a JSONException, before Gson maps the text. The catch
                            // below turns that into a skipped load.
                            String source = new JSONObject(responseBody.string()).toString();
                            Gson gson = new Gson();
                            goodsDetailBean = gson.fromJson(source, GoodsDateilsBean.class);
                            if (goodsDetailBean != null)
                            {
                                int errno = goodsDetailBean.getErrno();
                                // Only errno 0 updates the views and ends the refresh spinner. Any
                                // other errno leaves the previous content and the spinner as they
                                // were, though the loading dialog is still dismissed below.
                                if (errno == 0)
                                {
                                    if (goodsDetailBean.getData() != null)
                                    {
                                        GoodsDateilsBean.DataBean.GoodsDetailBean detailBean = goodsDetailBean.getData().getGoods_detail();
                                        if (detailBean != null)
                                        {
                                            // The order matters. The views are bound first. The
                                            // comments load asynchronously. parsePriceInfo then
                                            // fills goodsPrice and actId, which reportHistory and
                                            // the SKU purchase URLs read. An exception in any step
                                            // is caught below and skips the steps after it.
                                            trackPageEvent("进入_商品详情");
                                            bindGoodsViews();
                                            loadEvaluate();
                                            parsePriceInfo();
                                            refreshSelloutState();
                                            initSkuDialog();
                                            showQualityDialog();
                                            showBuyButtons();
                                            reportHistory();
                                            // Reports the goods view with the price kept under
                                            // exposePrice in preferences, not the price derived
                                            // for this page.
                                            reportExpose2("reportGoods", SpUtils2.getString(AppConstants.exposePrice), detailBean.getGoods_id());
                                            scrollToTop();
                                            setupEveryDayIcon();
                                        }
                                    }
                                    refreshLayout.finishRefresh();
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                        // The dialog is dismissed after any onNext, successful or not, unless the
                        // activity is already destroyed.
                        if (!CommonUtils.isActivityDestroyed(GoodsDetailActivity.this) && loadingDialog.isShowing())
                        {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // A network failure ends the pull-to-refresh spinner so that it does not
                        // spin forever, and closes the loading dialog.
                        refreshLayout.finishRefresh();
                        if (!CommonUtils.isActivityDestroyed(GoodsDetailActivity.this) && loadingDialog.isShowing())
                        {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete()
                    {

                    }
                });
    }

    private void showEveryDayMoney(EveryDayToMakeMoneyBalancesBean bean)
    {
        // Called from a network callback, so it returns quietly if the activity is already gone.
        if (!isActivityAlive(this))
        {
            return;
        }
        fl_every_day_to_make_money.setVisibility(View.VISIBLE);
        // Shows the running total first. The per-task amount is animated only after the GIF has
        // finished.
        setEveryDayPrice(bean.getData().getTotal_money());
        ivEveryDayToMakeMoneyClose.setVisibility(View.GONE);
        com.bumptech.glide.Glide.with(this).asGif()
                .load(R.raw.every_day_to_make_money)
                .listener(new RequestListener<com.bumptech.glide.load.resource.gif.GifDrawable>()
                {
                    @Override
                    public boolean onResourceReady(com.bumptech.glide.load.resource.gif.GifDrawable resource, Object model, Target<com.bumptech.glide.load.resource.gif.GifDrawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource)
                    {
                        iv_every_day_to_make_money_gif.setVisibility(View.VISIBLE);
                        // 只播放一次
                        resource.setLoopCount(1);
                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback()
                        {
                            @Override
                            public void onAnimationEnd(Drawable drawable)
                            {
                                super.onAnimationEnd(drawable);

                                if (isActivityAlive(GoodsDetailActivity.this))
                                {
                                    iv_every_day_to_make_money_gif.setVisibility(View.GONE);

                                    rvEveryDayToMakeMoneyPrice.setVisibility(View.VISIBLE);
                                    iv_every_day_to_make_money_png.setVisibility(View.VISIBLE);
                                    ivEveryDayToMakeMoneyClose.setVisibility(View.VISIBLE);

                                    // The "+money" animation starts only once the GIF ends, and
                                    // only if the activity is still alive then.
                                    animateMoneyIncrease(bean.getData().getMoney());
                                }
                            }

                        });
                        // Returning false lets Glide still put the GIF into the target view. The
                        // listener only adds the loop setting and the end callback.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<com.bumptech.glide.load.resource.gif.GifDrawable> target, boolean isFirstResource)
                    {
                        return false;
                    }
                }).into(iv_every_day_to_make_money_gif);

    }

    private void animateMoneyIncrease(String money)
    {
        tv_every_day_to_make_money_animation.setText("+" + money);
        AnimatorSet animatorSet = new AnimatorSet();
        // Over 3000 ms the text fades from 0.2 to full opacity and back to 0 while rising 200 px.
        // Both animators run together in one set.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(tv_every_day_to_make_money_animation, "alpha", 0.2f, 1f, 0f);
        alpha.setDuration(3000);
        ObjectAnimator translation = ObjectAnimator.ofFloat(tv_every_day_to_make_money_animation, "translationY", 0f, -200f);
        translation.setDuration(3000);
        animatorSet.play(alpha).with(translation);
        animatorSet.start();
    }

    private void setupEveryDayIcon()
    {
        // The close listener is attached even when the feature is off. Closing hides the widget
        // and stores false, so later loads skip the static icon until a completed task stores true
        // again.
        ivEveryDayToMakeMoneyClose.setOnClickListener(v -> {
            fl_every_day_to_make_money.setVisibility(View.GONE);
            SpUtils.putBoolean(this, "EVERY_DAY_TO_MAKE_MONEY_SHOW", false);
        });
        // Everything below needs day_money with is_open "1". Otherwise there is no click handler,
        // no scheduled task and no icon.
        if (goodsDetailBean == null
                || goodsDetailBean.getData() == null
                || goodsDetailBean.getData().getDay_money() == null
                || !TextUtils.equals("1", goodsDetailBean.getData().getDay_money().getIs_open()))
        {
            return;
        }
        fl_every_day_to_make_money.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("平台", "APP-Android");
                    jsonObject.put("描述", "天天赚钱浮窗");
                    jsonObject.put("页面", "商品详情页");
                    ZhugeSDK.getInstance().track(GoodsDetailActivity.this, "点击_商品详情", jsonObject);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                EveryDayToMakeMoneyDialog everyDayToMakeMoneyDialog = new EveryDayToMakeMoneyDialog();
                // The dialog receives the goods id and the source tag through setStartDate and
                // setEndDate.
                everyDayToMakeMoneyDialog.setStartDate(goodsId);
                everyDayToMakeMoneyDialog.setEndDate(pFrom);
                everyDayToMakeMoneyDialog.show(getSupportFragmentManager(), "EveryDayToMakeMoneyDialog");
            }
        });
        // Schedules the browse task after the server's delay in seconds. For example, seconds = 15
        // posts message 1 after 15000 ms. The handler then calls trackEveryDayTask("prodetail").
        handler.sendEmptyMessageDelayed(1, goodsDetailBean.getData().getDay_money().getSeconds() * 1000);
        // The static icon appears only when is_show_icon is "1" and the user has not closed it
        // (the preference defaults to true).
        if (!TextUtils.equals(goodsDetailBean.getData().getDay_money().getIs_show_icon(), "1") || !SpUtils.getBoolean(this, "EVERY_DAY_TO_MAKE_MONEY_SHOW", true))
        {
            return;
        }
        // Shows the resting state directly: the GIF is hidden and the static image, the price and
        // the close button are visible.
        fl_every_day_to_make_money.setVisibility(View.VISIBLE);
        iv_every_day_to_make_money_gif.setVisibility(View.GONE);
        rvEveryDayToMakeMoneyPrice.setVisibility(View.VISIBLE);
        iv_every_day_to_make_money_png.setVisibility(View.VISIBLE);
        ivEveryDayToMakeMoneyClose.setVisibility(View.VISIBLE);
        setEveryDayPrice(goodsDetailBean.getData().getDay_money().getTotal_money());
    }

    private void setEveryDayPrice(String money)
    {
        if (!TextUtils.isEmpty(money))
        {
            // Amounts of up to four characters get 18 sp text and the qb_px_6 top margin on the
            // symbol. Longer ones get 14 sp and qb_px_3. For example, "12.5" gets 18 sp, and
            // "123.45" gets 14 sp. An empty or null amount leaves the views untouched.
            tvEveryDayToMakeMoneyPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, money.length() <= 4 ? 18 : 14);
            tvEveryDayToMakeMoneyPrice.setText(money);


            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_every_day_to_make_money_symbol.getLayoutParams();
            layoutParams.topMargin = getResources().getDimensionPixelSize(money.length() <= 4 ? R.dimen.qb_px_6 : R.dimen.qb_px_3);
            tv_every_day_to_make_money_symbol.setLayoutParams(layoutParams);
        }
    }

    private void loadEvaluate()
    {
        // Requests the first page of up to 10 comments for the goods id in the intent.
        RemoteApi.getGoodsDetailsComments("/goodsugclist?vue=true&goods_id=" + getIntent().getStringExtra(AppConstants.goodsId) + "&cur_page=1&page_size=10")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<GoodsDateilsPJBean>()
                {
                    @Override
                    public void onNext(GoodsDateilsPJBean goodsDateilsPJBean)
                    {
                        if (goodsDateilsPJBean == null)
                        {
                            return;
                        }
                        int errno = goodsDateilsPJBean.getErrno();
                        // A response that is null or has a non-zero errno leaves the comment
                        // section, the evaluate tab and the scroll offsets as they were.
                        if (!(errno == 0))
                        {
                            return;
                        }
                        GoodsDateilsPJBean.DataBean dataBean = goodsDateilsPJBean.getData();
                        if (dataBean != null)
                        {
                            evaluateData = dataBean;
                            // The comment tab appears only when the list has entries.
                            rlDetailsEvaluate.setVisibility((dataBean.getGoods_ugc_list() != null && dataBean.getGoods_ugc_list().size() > 0) ? View.VISIBLE : View.GONE);
                            showEvaluate();
                            // The section offsets are rebuilt only after the comments arrive,
                            // because the number of sections depends on whether any comments
                            // exist.
                            setupScrollIndicators();
                        }
                    }

                    @Override
                    public void onComplete()
                    {
                    }

                    @Override
                    public void onError(Throwable e)
                    {

                    }
                });
    }

    /**
     * 展示评价
     */
    private void showEvaluate()
    {
        if (evaluateData != null)
        {
            // The title shows the server's total, which can be larger than the 10 comments loaded.
            tvGoodsDetailsEvaluateTitle.setText("宝贝评论(" + evaluateData.getTotal() + ")");

            List<GoodsDateilsPJBean.DataBean.GoodsUgcListBean> goodsUgcList = evaluateData.getGoods_ugc_list();
            if (goodsUgcList != null && goodsUgcList.size() > 0)
            {
                llGoodsDetailsEvaluate.setVisibility(View.VISIBLE);
                rvGoodsDetailsEvaluate.setHasFixedSize(true);
                // Nested scrolling is off so that the outer scroll view handles all scrolling of
                // the inline list.
                rvGoodsDetailsEvaluate.setNestedScrollingEnabled(false);
                rvGoodsDetailsEvaluate.setLayoutManager(new LinearLayoutManager(this));
                GoodsDetailsEvaluateAdapter evaluateAdapter = new GoodsDetailsEvaluateAdapter(this, goodsUgcList);
                rvGoodsDetailsEvaluate.setAdapter(evaluateAdapter);
            }
            else
            {
                llGoodsDetailsEvaluate.setVisibility(View.GONE);
            }
            // Opens the full comment web page for the loaded goods id. The tap is ignored before a
            // detail has loaded.
            tvGoodsDetailsAllEvaluate.setOnClickListener(v -> {
                if (goodsDetailBean == null || goodsDetailBean.getData().getGoods_detail() == null)
                {
                    return;
                }
                String targetPage = "/dist/estimatedetail?goods_id=" + goodsDetailBean.getData().getGoods_detail().getGoods_id();
                openWebPage(targetPage);
            });
        }


        // The merchant row is shown only when the business info has type "1" and a non-empty name.
        // The licence link is attached only when exist_business_license is "1".
        if (goodsDetailBean != null
                && goodsDetailBean.getData() != null
                && goodsDetailBean.getData().getGoods_detail() != null)
        {
            GoodsDateilsBean.DataBean.GoodsDetailBean.BusinessInfo businessInfo = goodsDetailBean.getData().getGoods_detail().getGoods_business_info();
            if (businessInfo != null)
            {
                if (TextUtils.equals("1", businessInfo.getType()) && !TextUtils.isEmpty(businessInfo.getName()))
                {
                    llBusiness.setVisibility(View.VISIBLE);
                    tvBusiness.setText(businessInfo.getName());
                    if (TextUtils.equals("1", businessInfo.getExist_business_license()))
                    {
                        llBusiness.setOnClickListener(v -> {

                            String targetPage = "/dist/goodsbusiness?business_license=" + businessInfo.getBusiness_license();
                            openWebPage(targetPage);
                        });
                    }
                }
                else
                {
                    llBusiness.setVisibility(View.GONE);
                }
            }
        }
    }


    private void setupScrollIndicators()
    {
        // Section start offsets in scroll pixels, with the goods section always at 0.
        final List<Integer> arrays = new ArrayList<>();
        // 各个分区的滚动位置
        arrays.add(0);
        // Posted so that the section heights are measured before they are read.
        slvGoodsDetails.post(() -> {
            if (evaluateData != null && evaluateData.getGoods_ugc_list() != null && evaluateData.getGoods_ugc_list().size() > 0)
            {
                // With comments there are four offsets: goods, comments, recommendations and
                // details, each moved up by 20 dp. For example, a 2000 px top, an 800 px comment
                // block, a 600 px recommendation block and 20 dp = 60 px give [0, 1940, 2740,
                // 3340].
                arrays.add((llGoodsDetailsTop.getHeight()) - com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils.dpToPx(GoodsDetailActivity.this, 20.0F));
                arrays.add(llGoodsDetailsTop.getHeight() + (llGoodsDetailsEvaluateAll.getHeight()) - com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils.dpToPx(GoodsDetailActivity.this, 20.0F));
                arrays.add((llGoodsDetailsTop.getHeight() + (llGoodsDetailsEvaluateAll.getHeight()) + llHotRecommend.getHeight()) - com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils.dpToPx(GoodsDetailActivity.this, 20.0F));
            }
            else
            {
                // Without comments there are three offsets: goods, recommendations and details.
                // These subtract the title bar height and add 20 dp. For example, a 2000 px top, a
                // 150 px bar and 600 px of recommendations give [0, 1910, 2510].
                arrays.add((llGoodsDetailsTop.getHeight() - rlGoodsDetailsTitleBar.getHeight() + com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils.dpToPx(GoodsDetailActivity.this, 20.0F)));
                arrays.add((llGoodsDetailsTop.getHeight() + (llHotRecommend.getHeight() - rlGoodsDetailsTitleBar.getHeight()) + com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils.dpToPx(GoodsDetailActivity.this, 20.0F)));
            }
            slvGoodsDetails.setArrayDistance(arrays);
        });
    }

    private void bindGoodsViews()
    {

        // Binds the main sections first, then the recommendation row, then the long detail images.
        bindGoodsInfo();
        showHotRecommend();
        showDetailImages();
    }

    private void showDetailImages()
    {
        if (goodsDetailBean == null
                || goodsDetailBean.getData() == null
                || goodsDetailBean.getData().getGoods_detail() == null)
        {
            return;
        }
        // A missing or empty image list leaves the detail list as it was.
        List<String> images = goodsDetailBean.getData().getGoods_detail().getDesc_img_list();
        if (images != null && images.size() > 0)
        {
            rvDetails.setHasFixedSize(true);
            rvDetails.setNestedScrollingEnabled(false); // 禁止滚动
            rvDetails.setLayoutManager(new LinearLayoutManager(this));
            GoodsDetailsDetailAdapter detailAdapter = new GoodsDetailsDetailAdapter(this, images);
            rvDetails.setAdapter(detailAdapter);
        }

    }

    private void showHotRecommend()
    {
        if (goodsDetailBean == null
                || goodsDetailBean.getData() == null)
        {
            return;
        }
        List<GoodsDateilsBean.DataBean.LovelistBean> lovelists = goodsDetailBean.getData().getLovelist();
        if (lovelists != null && lovelists.size() > 0)
        {
            llHotRecommend.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            // Recommendations scroll horizontally inside the vertical page. Nested scrolling is
            // turned off for the same reason as in the other inline lists.
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvHotRecommend.setLayoutManager(linearLayoutManager);
            rvHotRecommend.setHasFixedSize(true);
            rvHotRecommend.setNestedScrollingEnabled(false); // 禁止滚动
            final HotRecommendAdapter recommendAdapter = new HotRecommendAdapter(this, lovelists);
            rvHotRecommend.setAdapter(recommendAdapter);
            // The lambda's goodsId, actId, pFrom and skuId are the clicked item's values and
            // shadow the fields. Only pageId comes from this activity.
            recommendAdapter.setOnHotRecommendClickListener((goodsId, actId, pFrom, skuId) -> {
                // Sources in the stored list open through CommonUtils with a query string that
                // also carries page_source. Other sources open a new instance of this activity
                // with the item's extras.
                if (CommonUtils.isInStoredList(GoodsDetailActivity.this, pFrom)) {
                    String params = "goods_id=" + goodsId +
                            "&p_from=" + pFrom +
                            "&act_id=" + actId +
                            "&page_source=" + pageId;
                    CommonUtils.openGoodsDetailPage(GoodsDetailActivity.this, params, pageId);
                } else {
                    Intent intent = new Intent(this, GoodsDetailActivity.class);
                    intent.putExtra(AppConstants.goodsId, goodsId).putExtra(AppConstants.actId, actId).putExtra(AppConstants.pFrom, pFrom)
                            .putExtra("sku_id", skuId).putExtra(AppConstants.pageRout, pageId);
                    this.startActivity(intent);
                }
            });
        }
        else
        {
            llHotRecommend.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定商品数据
     */
    private void bindGoodsInfo()
    {
        // Returns early when there is no bean or no goods detail, so the sections keep their
        // previous content.
        if (goodsDetailBean == null || goodsDetailBean.getData().getGoods_detail() == null)
        {
            return;
        }

        GoodsDateilsBean.DataBean dataBean = goodsDetailBean.getData();
        if (dataBean == null)
        {
            return;
        }

        GoodsDateilsBean.DataBean.GoodsDetailBean goods_detailBean = dataBean.getGoods_detail();
        //轮播
        List<String> banner_img_list = goods_detailBean.getBanner_img_list();
        // Indicator gravity BannerConfig.CENTER is passed straight to the banner library.
        banner.setIndicatorGravity(BannerConfig.CENTER).setImageLoader(new BannerImageLoader()).setImages(banner_img_list).start();
        //商品标签
        if (TextUtils.isEmpty(goods_detailBean.getSku_buoy()))
        {
            if (TextUtils.isEmpty(goods_detailBean.getAct_logo_url()))
            {
                ivGoodsDetailsTag.setVisibility(View.GONE);
            }
            else
            {
                ivGoodsDetailsTag.setVisibility(View.VISIBLE);
                loadImage(goods_detailBean.getAct_logo_url(), ivGoodsDetailsTag);
            }
        }
        else
        {
            loadImage(goods_detailBean.getSku_buoy(), ivGoodsDetailsTag);
            ivGoodsDetailsTag.setVisibility(View.VISIBLE);
        }

        // The activity banner needs act_flag "1" and a non-empty image.
        if (TextUtils.equals("1", dataBean.getAct_flag()) && !TextUtils.isEmpty(dataBean.getGoods_act_img()))
        {
            ivGoodsDetailsBanner.setVisibility(View.VISIBLE);
            loadImage(dataBean.getGoods_act_img(), ivGoodsDetailsBanner);
        }
        else
        {
            ivGoodsDetailsBanner.setVisibility(View.GONE);
        }
        //试妆入口
        ivTrymakeupEnter.setVisibility(dataBean.getMakeup_switch() == 1 ? View.VISIBLE : View.GONE);
        ivTrymakeupEnter.setOnClickListener(v -> {
            tryMakeup();
        });
        // The countdown header replaces the normal price block only when the source is an active
        // "seckill" (status 1) or "celebrate" (status 1) sale. The time string is read as a number
        // by `showSeckillCountdown`.
        if (TextUtils.equals("seckill", dataBean.getP_from())
                && goods_detailBean.getSeckill_status() == 1)
        {
            showSeckillCountdown(goods_detailBean.getShow_seckill_time());

        }
        else if (TextUtils.equals("celebrate", dataBean.getP_from())
                && goods_detailBean.getCelebrate_status() == 1)
        {
            showSeckillCountdown(goods_detailBean.getShow_celebrate_time());
        }
        else
        {
            // Otherwise the normal price block is shown and all countdown parts are hidden. This
            // also undoes a countdown header left from an earlier load.
            ivSkillBg.setVisibility(View.GONE);
            llSkillTime.setVisibility(View.GONE);
            cons_nomal_goodsprice.setVisibility(View.VISIBLE);
            ll_skill_price.setVisibility(View.GONE);
        }
        //价格
        try
        {
            // The three price icons and the strike-through are reset first, because a reload may
            // switch between the branches below.
            ivPriceVipIcon.setVisibility(View.GONE);
            ivPriceVipZj.setVisibility(View.GONE);
            ivPriceNovipRight.setVisibility(View.GONE);
            tvRightPriceText.setPaintFlags(tvRightPriceText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);


            // Seckill and non-member: seckill_info must become a JSONObject through
            // JSONObject.wrap. Any other shape throws here, and the catch below stops the rest of
            // the price setup.
            if (TextUtils.equals("seckill", dataBean.getP_from()) && TextUtils.equals("0", goods_detailBean.getIs_vip()))
            {
                if (goods_detailBean.getSeckill_info() != null)
                {
                    JSONObject seckillObject = (JSONObject) JSONObject.wrap(goods_detailBean.getSeckill_info());
                    ivPriceNovipRight.setVisibility(View.VISIBLE);
                    ivPriceNovipRight.setImageDrawable(getResources().getDrawable(R.drawable.icon_goods_details_vip_ms_right));
                    tvLeftPriceText.setText(seckillObject.getString("seckill_price"));
                    tvRightPriceText.setText("¥" + seckillObject.getString("seckill_origin_price"));
                    tvLeftPriceIcon.setSelected(true);
                    tvLeftPriceText.setSelected(true);
                    tvRightPriceText.setSelected(true);
                    ll_title_share_collcetion.setVisibility(View.VISIBLE);
                }
            }
            else if (TextUtils.equals("seckill", dataBean.getP_from()) && !TextUtils.equals("0", goods_detailBean.getIs_vip()))
            {
                if (goods_detailBean.getSeckill_info() != null)
                {
                    JSONObject seckillObject = (JSONObject) JSONObject.wrap(goods_detailBean.getSeckill_info());
                    ivPriceVipZj.setVisibility(View.VISIBLE);
                    tvLeftPriceText.setText(seckillObject.getString("seckill_origin_price"));
                    tvRightPriceText.setText("原价¥" + goods_detailBean.getChina_goods_price());
                    tvRightPriceText.setTextSize(12);
                    tvRightPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中间横线
                    tvLeftPriceIcon.setSelected(true);
                    tvLeftPriceText.setSelected(true);
                    tvRightPriceText.setSelected(true);
                    ll_title_share_collcetion.setVisibility(View.VISIBLE);
                }
            }
            else if (TextUtils.equals("celebrate", dataBean.getP_from()) && TextUtils.equals("0", goods_detailBean.getIs_vip()))
            {
                ivPriceNovipRight.setVisibility(View.VISIBLE);
                ivPriceNovipRight.setImageDrawable(getResources().getDrawable(R.drawable.icon_goods_details_vip_ms_right));
                tvLeftPriceIcon.setSelected(true);
                tvLeftPriceText.setSelected(true);
                tvRightPriceText.setSelected(true);
                tvLeftPriceText.setText(goods_detailBean.getChina_goods_price());
                tvRightPriceText.setText("¥" + goods_detailBean.getChina_vip_price());
                ll_title_share_collcetion.setVisibility(View.VISIBLE);
            }
            else if (TextUtils.equals("celebrate", dataBean.getP_from()) && !TextUtils.equals("0", goods_detailBean.getIs_vip()))
            {
                ivPriceVipZj.setVisibility(View.VISIBLE);
                tvRightPriceText.setTextSize(12);
                tvRightPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中间横线
                tvLeftPriceIcon.setSelected(true);
                tvLeftPriceText.setSelected(true);
                tvRightPriceText.setSelected(true);
                tvLeftPriceText.setText(goods_detailBean.getChina_vip_price());
                tvRightPriceText.setText("原价¥" + goods_detailBean.getChina_goods_price());
                ll_title_share_collcetion.setVisibility(View.VISIBLE);
            }
            else if (TextUtils.equals("0", goods_detailBean.getIs_vip()))
            {//非会员
                vip_flag_vip.setVisibility(View.GONE);
                vip_flag_u_vip.setVisibility(View.VISIBLE);
                vip_flag_u_vip.showPrice("¥" + goods_detailBean.getChina_vip_price(), goods_detailBean.getVip_discount() + "折");
                tv_goods_detail_price_top.setText(goods_detailBean.getChina_goods_price());
                tv_goods_detail_price_bottom.setVisibility(View.GONE);
                ll_title_share_collcetion.setVisibility(View.GONE);
                vip_flag_u_vip.setOnclickVipListener(() -> {
                    if (CommonUtils.checkLoggedIn(this))
                    {
                        showOpenMemberDialog2();
                    }
                });
            }
            else
            {//会员
                vip_flag_vip.setVisibility(View.VISIBLE);
                vip_flag_u_vip.setVisibility(View.GONE);
                tv_goods_detail_price_top.setText(goods_detailBean.getChina_vip_price());
                tv_goods_detail_price_bottom.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中间横线
                tv_goods_detail_price_bottom.setVisibility(View.VISIBLE);
                tv_goods_detail_price_bottom.setText("¥" + goods_detailBean.getChina_goods_price() + "非会员");
                ll_title_share_collcetion.setVisibility(View.GONE);

            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


        // Only the upcoming-activity row is gated on `will_act_info` being present; the member,
        // sold-count, title, favorite, return and tax sections are bound without it too.
        if (dataBean.getWill_act_info() != null)
        {
            if (!TextUtils.isEmpty(dataBean.getWill_act_info().getTitle()))
            {
                llGoodsDetailsSkill.setVisibility(View.VISIBLE);
                tvGoodsDetailsSkillContent.setText(dataBean.getWill_act_info().getTitle());
                tvGoodsDetailsSkillTime.setText(dataBean.getWill_act_info().getText());
                tvGoodsDetailsSkillContent.setBackground(getResources().getDrawable(R.drawable.shape_goods_details_trailer));
            }
            else
            {
                llGoodsDetailsSkill.setVisibility(View.GONE);
            }
        }
            //会员信息
            if (TextUtils.equals("0", goods_detailBean.getIs_vip()))
            {
                llGoodsDetailsNoMemeber.setVisibility(View.VISIBLE);
                tvGoodsDetailsMemberLisheng.setText("开通会员，此商品立省" + goods_detailBean.getMember_save_money() + "元");
                tvGoodsDetailsMemberContent.setText(goods_detailBean.getSmall_title());
                // The upsell row opens the member-center web page and records click type 1, both
                // only for a logged-in user.
                llGoodsDetailsNoMemeber.setOnClickListener(v -> {
                    //去开通会员
                    if (CommonUtils.checkLoggedIn(this))
                    {
                        openWebPage("/dist/membercenter?from_type=goods");
                        trackClick(1);
                    }
                });
            }
            else if (TextUtils.equals("1", goods_detailBean.getIs_vip()))
            {
                llMemeberVip.setVisibility(View.VISIBLE);
                tvExperienceMember.setVisibility(View.VISIBLE);
                llGoodsDetailsNoMemeber.setVisibility(View.GONE);
                SpannableString savingText = new SpannableString("尊贵的会员，本商品小黑卡预计可为您节省" + goods_detailBean.getMember_save_money() + "元");
                // Colors the characters from index 15 to the end, the tail of the sentence that
                // holds the saving amount and "元".
                savingText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF635C")), 15, savingText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvMemberTitle.setText(savingText);

                // 体验会员倒计时
                if (memberCountdownReady)
                {
                    memberCountdownReady = false;
                    // member_countdown is in seconds and ticks every second. For example, "3600"
                    // runs 3,600,000 ms.
                    memberCountDownTimer = new CountDownTimer(1000L * Long.valueOf(goods_detailBean.getMember_countdown()), 1000L)
                    {
                        @Override
                        public void onTick(long millisUntilFinished)
                        {
                            tvExperienceMember.setText(Html.fromHtml("您的体验会员有效期剩余<font color='#333333'>" + CommonUtils.formatDurationDhm(millisUntilFinished) + "</font> 过期后价格恢复到" + (originalPrice) + "元"));
                        }

                        // Expiry reloads the page so the prices for the changed membership state
                        // appear, and allows a new timer on that reload.
                        @Override
                        public void onFinish()
                        {
                            memberCountdownReady = true;
                            memberCountDownTimer.cancel();
                            refreshLayout.autoRefresh();
                        }
                    }.start();
                }
            }
            else
            {
                llMemeberVip.setVisibility(View.VISIBLE);
                llGoodsDetailsNoMemeber.setVisibility(View.GONE);
                SpannableString savingText = new SpannableString("尊贵的会员，本商品小黑卡预计可为您节省" + goods_detailBean.getMember_save_money() + "元");
                savingText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF635C")), 15, savingText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvMemberTitle.setText(savingText);
            }
            //金豆
            if (goods_detailBean.getReturnBeans() > 0)
            {
                llGoodsDetailsJindou.setVisibility(View.VISIBLE);
                tvGoodsDetailsJindou.setText("返" + goods_detailBean.getReturnBeans() + "金豆");
            }
            else
            {
                llGoodsDetailsJindou.setVisibility(View.GONE);
            }
            //已售
            tvSold.setText("已售" + dataBean.getCount() + "件");
            //标签
            List<String> tags = goods_detailBean.getGoods_tag();
            // With tags, the title is drawn by the tag view together with its labels. Otherwise it
            // is plain text.
            if (tags != null && tags.size() > 0)
            {
                tvTitle.setTags(goods_detailBean.getGoods_name(), tags);
            }
            else
            {
                tvTitle.setText(goods_detailBean.getGoods_name());
            }
            //是否收藏
            if (TextUtils.equals("0", dataBean.getRel()))
            {
                collectState = 0;
                cons_iv_collection.setSelected(false);
                ivGoodsDetailsCollection.setSelected(false);
                tvCollection.setText("收藏");
                cons_tv_collection.setText("收藏");
            }
            else
            {
                collectState = 1;
                cons_iv_collection.setSelected(true);
                ivGoodsDetailsCollection.setSelected(true);
                tvCollection.setText("已收藏");
                cons_tv_collection.setText("已收藏");
            }

            if (dataBean.getTags().isSeven_days_without_reason())
            {
                //7天退换
                tvSevernReplacement.setText("·7天退换");
            }
            else
            {
                //无理由退货
                tvSevernReplacement.setText("·不支持7天无理由退货");
                // Only the goods without seven-day returns get the info icon and a tap that opens
                // the return-policy dialog.
                ivSevernReplacement.setVisibility(View.VISIBLE);
                llSevernReplacement.setOnClickListener(v -> {
                    ReturnExchangeDialog returnExchangeDialog = new ReturnExchangeDialog(this);
                    if (!CommonUtils.isActivityDestroyed(this))
                    {
                        returnExchangeDialog.show();
                    }
                });
            }
            //花呗分期
            llGoodsDetailsHb.setVisibility(goods_detailBean.getHb_fq_info() != null && goods_detailBean.getHb_fq_info().size() > 0 ? View.VISIBLE : View.GONE);
            view_line_h.setVisibility(goods_detailBean.getHb_fq_info() != null && goods_detailBean.getHb_fq_info().size() > 0 ? View.VISIBLE : View.GONE);
            //显示活动
            showActivities(dataBean);
            showDeliveryInfo(goodsDetailBean);
            // The freight row needs shipping_info with non-empty text.
            if (goodsDetailBean.getData().getShipping_info() != null && !TextUtils.isEmpty(goodsDetailBean.getData().getShipping_info().getText()))
            {
                rlGoodsDetailsFreight.setVisibility(View.VISIBLE);
                tvGoodsFreightContext.setText(goodsDetailBean.getData().getShipping_info().getText());
            }
            else
            {
                rlGoodsDetailsFreight.setVisibility(View.GONE);
            }

            //关税
            if (goods_detailBean.getTax_info() != null && !TextUtils.isEmpty(goods_detailBean.getTax_info().getInfo()))
            {
                llGoodsDetailsGuansui.setVisibility(View.VISIBLE);
                tvGoodsDetailsContext.setText(goods_detailBean.getTax_info().getInfo());
                //关税 详情点击事件

                llGoodsDetailsGuansui.setOnClickListener(v -> {
                    TaxInfoDialog taxInfoDialog = new TaxInfoDialog(this, goods_detailBean.getTax_info().getDetail());
                    if (!CommonUtils.isActivityDestroyed(this))
                    {
                        taxInfoDialog.show();
                    }
                });
            }
            else
            {
                llGoodsDetailsGuansui.setVisibility(View.GONE);
            }
            //真品保证
            if (goods_detailBean.getEnsure_info() != null && !TextUtils.isEmpty(goods_detailBean.getEnsure_info().getEnsure_text()))
            {
                llGoodsDetailsEnsure.setVisibility(View.VISIBLE);
                tvGoodsDetailsEnsure.setText(goods_detailBean.getEnsure_info().getEnsure_text());
                llGoodsDetailsEnsure.setOnClickListener(v -> {
                    if (goods_detailBean.getEnsure_info().getEnsure_array() != null && goods_detailBean.getEnsure_info().getEnsure_array().size() > 0)
                    {
                        GoodsDetailsEnsureDialog ensureDialog = new GoodsDetailsEnsureDialog(this, goods_detailBean.getEnsure_info().getEnsure_array());
                        if (!CommonUtils.isActivityDestroyed(this))
                        {
                            ensureDialog.show();
                        }
                    }
                });
            }
            else
            {
                llGoodsDetailsEnsure.setVisibility(View.GONE);
            }
            //根据品牌跳转
            if (goods_detailBean.getBrand_info() != null)
            {
                try
                {
                    JSONObject jsonObject = (JSONObject) JSONObject.wrap(goods_detailBean.getBrand_info());
                    // The brand logo path is prefixed with the CDN base. A failure to read the
                    // logo or name hides the row, but the click listener below is still attached.
                    loadImage((AppConstants.cdn06Url + jsonObject.getString("logo_url")), ivGoodsDetailsBrand);
                    tvBrandName.setText(jsonObject.getString("brand_name"));
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    llGoodsDetailsBrand.setVisibility(View.GONE);
                }
                llGoodsDetailsBrand.setOnClickListener(v -> {
                    if (CommonUtils.checkLoggedIn(this))
                    {
                        String targetPage = "/dist/brands/brandgoods?brand_id=" + goods_detailBean.getBrand_id();
                        openWebPage(targetPage);
                    }
                });
            }
            else
            {
                llGoodsDetailsBrand.setVisibility(View.GONE);
            }
            // The description block is hidden when the description is empty.
            if (TextUtils.isEmpty(goods_detailBean.getDescription()))
            {
                llHotRecommendContent.setVisibility(View.GONE);
            }
            else
            {

                llHotRecommendContent.setVisibility(View.VISIBLE);
                tvHotRecommend.setText(goods_detailBean.getDescription());
            }
    }

    private void showOpenMemberDialog2()
    {
        // Fetches the member offer with the loading dialog shown during the request. The
        // subscription is added to disposables, so onDestroy cancels it.
        disposables.add(RemoteApi.getOpenMemberInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    loadingDialog.show();
                })
                .doFinally(() -> {
                    loadingDialog.dismiss();
                })
                .subscribeWith(new DisposableObserver<OpenMemberInfoBean>()
                {

                    @Override
                    public void onNext(OpenMemberInfoBean openMemberInfoBean)
                    {
                        // Skips the dialog when the activity was destroyed while the request ran,
                        // and when the response is null.
                        if (!CommonUtils.isActivityDestroyed(GoodsDetailActivity.this))
                        {
                            if (openMemberInfoBean != null)
                            {
                                showOpenMemberDialog(openMemberInfoBean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        Logger.d("报错：" + e.getMessage());
                    }

                    @Override
                    public void onComplete()
                    {

                    }
                }));
    }

    private void showOpenMemberDialog(OpenMemberInfoBean openMemberInfoBean)
    {
        // A new dialog is created for each offer. The field keeps it so that a later payment
        // success can dismiss it.
        openMemberPayDialog = new OpenMemberPayDialog();
        openMemberPayDialog.setMemberInfo(openMemberInfoBean);
        // payValue is stored before the app check, so joinMember reports it later. Pay type 1 goes
        // to WeChat and 2 to Alipay, each only when its app is installed. Other types are ignored.
        openMemberPayDialog.setOnPayTypeClickListener((payType, payValue, vipType, memberId) -> {
            this.payValue = payValue;
            if (payType == 1)
            {
                if (!CommonUtils.isWeChatInstalled(getApplicationContext()))
                {
                    ToastUtils.showShortToast("抱歉，您尚未安装微信");
                    return;
                }
                payByWechat(payType, vipType, memberId);
            }
            else if (payType == 2)
            {
                if (!CommonUtils.isAppInstalled(this, "com.eg.android.AlipayGphone"))
                {
                    ToastUtils.showShortToast("请下载支付宝客户端支付");
                    return;
                }
                payByAlipay(payType, vipType, memberId);
            }
        });
        openMemberPayDialog.show(getSupportFragmentManager(), "OpenMemberPayDialog");
    }

    private void payByAlipay(int payType, String vipType, String memberId)
    {
        // Requests the signed Alipay order string for the chosen member type and member id. The
        // loading dialog covers the request.
        disposables.add(RemoteApi.getOpenVipPayAli("0", vipType, "" + payType, memberId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe((io.reactivex.functions.Consumer<Disposable>) disposable -> {
                    loadingDialog.show();
                })
                .doFinally(() -> {
                    loadingDialog.dismiss();
                })
                .subscribeWith(new DisposableObserver<OpenVipPayAliData>()
                {
                    @Override
                    public void onNext(OpenVipPayAliData data)
                    {
                        // Stores the member type for joinMember before starting the payment.
                        memberType = data.getData().getMember_type();
                        // payV2 blocks until the Alipay flow returns, so it runs on the io
                        // scheduler, and the result map is handled on the main thread.
                        Observable.just(data.getData().getJs_api_parameters())
                                .map(s -> {
                                    return new PayTask(GoodsDetailActivity.this).payV2(s, true);
                                }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe((io.reactivex.functions.Consumer<Map>) result -> {
                                    // 支付宝支付结果
                                    switch ((String) result.get("resultStatus"))
                                    {
                                        // "9000" is handled as success: the payment dialog is
                                        // dismissed unless it is detached, the page reloads, and
                                        // joinMember reports the purchase. "5000" shows a
                                        // duplicate toast, "4000", "6002" and "6004" show a
                                        // failure toast, and "6001" and unknown codes show
                                        // nothing.
                                        case "9000":

                                            if (openMemberPayDialog != null && !openMemberPayDialog.isDetached())
                                            {
                                                openMemberPayDialog.dismissAllowingStateLoss();
                                            }
                                            refreshLayout.autoRefresh();
                                            joinMember();
                                            break;

                                        case "5000":
                                            ToastUtils.showShortToast("重复支付！");
                                            break;
                                        case "4000":
                                        case "6002":
                                        case "6004":
                                        case "其它":
                                            ToastUtils.showShortToast("支付失败！");
                                            break;
                                        case "6001":
                                        default:
                                            break;

                                    }
                                });
                    }

                    @Override
                    public void onComplete()
                    {
                    }

                    @Override
                    public void onError(Throwable e)
                    {

                    }
                }));
    }

    private void payByWechat(int payType, String vipType, String memberId)
    {
        // Requests WeChat pay parameters for the chosen member. The loading dialog covers the
        // request.
        disposables.add(RemoteApi.getOpenVipPayWX("0", vipType, "" + payType, memberId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe((io.reactivex.functions.Consumer<Disposable>) disposable -> {
                    loadingDialog.show();
                })
                .doFinally(() -> {
                    loadingDialog.dismiss();
                })
                .subscribeWith(new DisposableObserver<OpenVipPayWXData>()
                {
                    @Override
                    public void onNext(OpenVipPayWXData openVipPayWXData)
                    {
                        // Nothing happens when any part of the parameter chain is missing.
                        if (openVipPayWXData != null
                                && openVipPayWXData.getData() != null
                                && openVipPayWXData.getData().getJs_api_parameters() != null)
                        {
                            memberType = openVipPayWXData.getData().getMember_type();
                            OpenVipPayWXData.Data.JsApiParametersBean bean = openVipPayWXData.getData().getJs_api_parameters();
                            // Registers the app id before sending. The request is built field by
                            // field from the server's parameters. No result is handled here; in
                            // this class, the action 10001 branch of subscribeRxBus is the path
                            // that reacts to a payment state.
                            IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), null);
                            api.registerApp(AppConstants.wxAppId);
                            PayReq request = new PayReq();
                            request.appId = bean.getAppid();//appId
                            request.partnerId = bean.getPartnerid();//商户号
                            request.prepayId = bean.getPrepayid();//预支付交易会话ID
                            request.packageValue = bean.getPackageX();//扩展字段
                            request.nonceStr = bean.getNoncestr();//随机字符串
                            request.timeStamp = bean.getTimestamp();//时间戳
                            request.sign = bean.getSign();//签名
                            api.sendReq(request);
                        }
                    }

                    @Override
                    public void onComplete()
                    {

                    }

                    @Override
                    public void onError(Throwable e)
                    {

                    }
                }));
    }

    /**
     * 显示秒杀倒计时信息
     */
    public void showSeckillCountdown(String time)
    {
        // Called from bindGoodsInfo during a load, so it returns if the activity is gone.
        if (CommonUtils.isActivityDestroyed(this))
        {
            return;
        }
        // Loads the countdown background from a fixed image URL, then swaps the normal price block
        // for the countdown header.
        com.bumptech.glide.Glide.with(this).load("https://cdn.example/images/goodthing/goods_miao_bg3.png").into(ivSkillBg);
        cons_nomal_goodsprice.setVisibility(View.GONE);
        ll_skill_price.setVisibility(View.VISIBLE);
        ivSkillBg.setVisibility(View.VISIBLE);
        llSkillTime.setVisibility(View.VISIBLE);
        // 开始倒计时
        if (countdownReady)
        {
            countdownReady = false;
            // The time string is parsed as a long. A non-numeric value throws
            // NumberFormatException, which reaches the catch in loadGoodsDetail and skips the
            // remaining load steps.
            countdownView.setCountTime(Long.valueOf(time).longValue())
                    .setHourTvTextColorHex("#FFFFFF")
                    .setHourTvBackground(getDrawable(R.drawable.shape_orange_solid_4))
                    .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                    .setHourTvTextSize(11f)
                    .setHourTvBold(true)
                    .setMinuteTvTextColorHex("#FFFFFF")
                    .setMinuteTvBackground(getDrawable(R.drawable.shape_orange_solid_4))
                    .setMinuteTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                    .setMinuteTvTextSize(11f)
                    .setMinuteTvBold(true)
                    .setSecondTvTextColorHex("#FFFFFF")
                    .setSecondTvBackground(getDrawable(R.drawable.shape_orange_solid_4))
                    .setSecondTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                    .setSecondTvTextSize(11f)
                    .setSecondTvBold(true)
                    .setTimeTvWH(com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils.dpToPx(this, 18.0F),
                            com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils.dpToPx(this, 18.0F))
                    .setColonTvTextSize(16f)
                    .setColonTvTextColorHex("#ff635c")
                    .setColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                    .setHourColonTvMargins(com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils.dpToPx(this, 2.0F), 0,
                            com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils.dpToPx(this, 2.0F),
                            com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils.dpToPx(this, 2.0F))
                    .setMinuteColonTvMargins(com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils.dpToPx(this, 2.0F), 0,
                            com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils.dpToPx(this, 2.0F),
                            com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils.dpToPx(this, 2.0F))
                    .setHourColonTvBold(true)
                    .setMinuteColonTvBold(true)
                    .startCountDown()
                    .setCountDownEndListener(() -> {
                        // At the end, a new countdown is allowed and the page reloads, so the sale
                        // state and prices update.
                        countdownReady = true;
                        countdownView.stopCountDown();
                        refreshLayout.autoRefresh();
                    });
        }
    }


    /**
     * 优惠信息
     *
     * @param dataBean
     */
    private void showActivities(GoodsDateilsBean.DataBean dataBean)
    {
        // Promotions are shown only when act_list has entries. Each entry inflates one row with
        // its title and text.
        if (dataBean.getAct_list() != null
                && dataBean.getAct_list().getList() != null
                && dataBean.getAct_list().getList().size() > 0)
        {
            llGoodsDetailsCx.setVisibility(View.VISIBLE);
            // The old rows are removed first, so a reload does not add the promotions twice.
            llGoodsDetailsContent.removeAllViews();
            for (int i = 0; i < dataBean.getAct_list().getList().size(); i++)
            {
                View view = View.inflate(this, R.layout.item_goods_dateils_cuxiao, null);
                llGoodsDetailsContent.addView(view);
                TextView subject = (TextView) view.findViewById(R.id.tv_goods_details_skill_content);
                TextView content = (TextView) view.findViewById(R.id.tv_goods_details_skill_time);
                subject.setText(dataBean.getAct_list().getList().get(i).getTitle());
                content.setText(dataBean.getAct_list().getList().get(i).getText());
                subject.setBackground(getResources().getDrawable(R.drawable.shape_goods_details_trailer));
            }
        }
        else
        {
            llGoodsDetailsCx.setVisibility(View.GONE);
        }

        //优惠券展示
        GoodsDateilsBean.DataBean.CouponCenterListSimple centerListSimple = dataBean.getCoupon_center_coupon_list_simple();
        if (centerListSimple != null)
        {
            if (centerListSimple.getCoupon_list() != null
                    && centerListSimple.getCoupon_list().size() > 0)
            {

                List<String> list = new ArrayList<>();
                for (int i = 0; i < centerListSimple.getCoupon_list().size(); i++)
                {
                    list.add(centerListSimple.getCoupon_list().get(i).getAmount_limit_value_desc());
                }
                llGoodsDetailsCx.setVisibility(View.VISIBLE);
                goodsDetailsCouponTextView.setVisibility(View.VISIBLE);
                goodsDetailsCouponTextView.setContentAndTag(list);
                if (!TextUtils.isEmpty(centerListSimple.getTitle()))
                {
                    tv_coupon.setText(centerListSimple.getTitle());
                    tv_coupon.setVisibility(View.VISIBLE);
                }
                else
                {
                    // INVISIBLE rather than GONE keeps the title's space when the summary has no
                    // title.
                    tv_coupon.setVisibility(View.INVISIBLE);
                }
            }
            else
            {
                tv_coupon.setVisibility(View.GONE);
                goodsDetailsCouponTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示配送时间相关
     *
     * @param bean
     */
    private void showDeliveryInfo(GoodsDateilsBean bean)
    {
        //展示配达时间
        GoodsDateilsBean.DataBean.GoodsDetailBean detailBean = bean.getData().getGoods_detail();

        // The delivery text comes from ensure_info and is trimmed.
        if (detailBean != null && detailBean.getEnsure_info() != null && !TextUtils.isEmpty(detailBean.getEnsure_info().getArriving_text()))
        {
            tv_goodsSendtime.setVisibility(View.VISIBLE);
            tv_goodsSendtime.setText(detailBean.getEnsure_info().getArriving_text().trim());
        }
        else
        {
            tv_goodsSendtime.setVisibility(View.GONE);
        }

        //商品产地
        if (bean.getData().getGoods_detail() != null && !TextUtils.isEmpty(bean.getData().getGoods_detail().getCountry_info()))
        {
            tvGoodsDetailsKuajing.setVisibility(View.VISIBLE);
            tvGoodsDetailsKuajing.setText(bean.getData().getGoods_detail().getCountry_info());
        }
        else
        {
            tvGoodsDetailsKuajing.setVisibility(View.GONE);
        }


        // Address priority: the user's address detail, then the default address detail, then a
        // fixed fallback text.
        if (bean.getData().getUser_address() != null)
        {
            if (bean.getData().getUser_address().getAddress() != null && !TextUtils.isEmpty(bean.getData().getUser_address().getAddress().getDetail()))
            {
                //地址
                tv_address.setText(bean.getData().getUser_address().getAddress().getDetail());
            }
            else if (bean.getData().getUser_address().getDefaultX() != null && !TextUtils.isEmpty(bean.getData().getUser_address().getDefaultX().getDetail()))
            {
                //地址
                tv_address.setText(bean.getData().getUser_address().getDefaultX().getDetail());
            }
            else
            {
                tv_address.setText("北京市海淀区");
            }
        }
        else
        {
            tv_address.setText("北京市海淀区");
        }
    }

    private void trackClick(int type)
    {
        try
        {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("平台", "APP-Android");
            // Type 0 is the favorite click and 1 is the member click. Any other type sends the
            // event without a description.
            switch (type)
            {
                case 0:
                    jsonObject.put("描述", "点击收藏");
                    break;
                case 1:
                    jsonObject.put("描述", "点击开通会员");
                    break;
            }
            jsonObject.put("名称", goodsDetailBean.getData().getGoods_detail().getGoods_name());
            jsonObject.put("ID", goodsDetailBean.getData().getGoods_detail().getGoods_id());
            jsonObject.put("p_from", fromType);
            jsonObject.put("来源", getIntent().getStringExtra(AppConstants.pfId));
            ZhugeSDK.getInstance().track(this, "点击_商品详情", jsonObject);

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }


    private void collectGoods()
    {
        // Needs a loaded goods detail, because both the URL and the tracking read its id.
        if (goodsDetailBean == null || goodsDetailBean.getData() == null || goodsDetailBean.getData().getGoods_detail() == null)
        {
            return;
        }
        trackClick(0);
        // is_del carries the current state. For example, collectState 0 sends is_del=0, and a
        // response with rel "0" then marks the item collected and sets the state to 1.
        String action = "/sendcollection?vue=true&goods_id=" + goodsDetailBean.getData().getGoods_detail().getGoods_id() + "&is_del=" + collectState + "&collection_price=" + goodsPrice;
        RemoteApi.requestGoodsAction(action)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>()
                {
                    @Override
                    public void onNext(ResponseBody responseBody)
                    {
                        try
                        {
                            String source = new JSONObject(responseBody.string()).toString();
                            // rel "0" in the response means the item is now collected, and only
                            // that case sends the "collect" exposure. Any other rel value resets
                            // the buttons to uncollected.
                            if (TextUtils.equals("0", new JSONObject(source).getJSONObject("data").getString("rel")))
                            {
                                reportExpose("collect");
                                cons_iv_collection.setSelected(true);
                                ivGoodsDetailsCollection.setSelected(true);
                                tvCollection.setText("已收藏");
                                cons_tv_collection.setText("已收藏");
                                collectState = 1;
                            }
                            else
                            {
                                cons_iv_collection.setSelected(false);
                                ivGoodsDetailsCollection.setSelected(false);
                                tvCollection.setText("收藏");
                                cons_tv_collection.setText("收藏");
                                collectState = 0;
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onComplete()
                    {

                    }

                    @Override
                    public void onError(Throwable e)
                    {

                    }
                });
    }

    private void shareGoods()
    {
        if (goodsDetailBean == null || goodsDetailBean.getData() == null || goodsDetailBean.getData().getGoods_detail() == null)
        {
            return;
        }
        // The exposure and the analytics event are sent before the share itself.
        reportExpose("share");
        try
        {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("平台", "APP-Android");
            jsonObject.put("名称", goodsDetailBean.getData().getGoods_detail().getGoods_name());
            jsonObject.put("ID", goodsDetailBean.getData().getGoods_detail().getGoods_id());
            jsonObject.put("p_from", fromType);
            jsonObject.put("来源", getIntent().getStringExtra(AppConstants.pfId));
            ZhugeSDK.getInstance().track(this, "分享_商品详情", jsonObject);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        // Shares a mini-program card with the first banner image as thumbnail, the goods name as
        // title, and a path that carries the goods id, p_from and act_id. With no banner images,
        // nothing is shared.
        if (goodsDetailBean.getData().getGoods_detail().getBanner_img_list().size() > 0)
        {
            new ShareHelper().shareMiniProgram(this, "/dist/index/home", goodsDetailBean.getData().getGoods_detail().getBanner_img_list().get(0), goodsDetailBean.getData().getGoods_detail().getGoods_name(), "pages/goods/goods?goods_id=" + goodsDetailBean.getData().getGoods_detail().getGoods_id() + "&p_from=" + goodsDetailBean.getData().getP_from() + "&act_id=" + goodsDetailBean.getData().getGoods_detail().getAct_id()
                    , "YOUR_MINI_PROGRAM_ID");
        }
    }

    private void showQualityDialog()
    {
        // is_quality_tip 0 means the tip must be shown. The dialog is created once and not shown
        // again while it is already showing.
        if (goodsDetailBean.getData().getIs_quality_tip() == 0)
        {//0需要弹出提示
            if (qualityDialog == null)
            {
                qualityDialog = new QualityGoodsDialog(this);
            }
            if (!qualityDialog.isShowing() && !isDestroyed())
            {
                qualityDialog.show();
            }
        }

    }

    private void showBuyButtons()
    {
        GoodsDateilsBean.DataBean.GoodsDetailBean bean = goodsDetailBean.getData().getGoods_detail();
        // Status "50" means sellable. Any other status swaps the buy bar for the sold-out bar.
        if (!bean.getStatus().equals("50"))
        {//不可售，隐藏购买和加入购物车按钮
            llGoodsDetailsBottomBuy.setVisibility(View.GONE);
            llGoodsDatailsGouwuche.setVisibility(View.VISIBLE);
        }
        else
        {
            llGoodsDetailsBottomBuy.setVisibility(View.VISIBLE);
            llGoodsDatailsGouwuche.setVisibility(View.GONE);
        }

        List<GoodsDateilsBean.DataBean.GoodsDetailBean.CouponList> list = bean.getCoupon_list();
        if (list != null && list.size() > 0)
        {
            llGoodsDetailsCoupon.setVisibility(View.VISIBLE);
            // Only the first coupon is described. For example, limit "100" and value "10" give
            // "您有1张满100减10元优惠券". A limit of 0 gives a plain coupon text, and a negative limit
            // hides the row.
            if (Double.parseDouble(list.get(0).getAmount_limit()) > 0)
            {
                tvGoodsDetailsContent.setText("您有1张满" + list.get(0).getAmount_limit() + "减" + list.get(0).getCoupon_value() + "元优惠券");
            }
            else if (Double.parseDouble(list.get(0).getAmount_limit()) == 0)
            {
                tvGoodsDetailsContent.setText("您有1张" + list.get(0).getCoupon_value() + "元优惠券");
            }
            else
            {
                llGoodsDetailsCoupon.setVisibility(View.GONE);
            }
        }
        else
        {
            llGoodsDetailsCoupon.setVisibility(View.GONE);
        }
    }

    private void initSkuDialog()
    {
        // Rebuilt on every load with the current bean. The callback gets the action type (1 buy,
        // otherwise cart), the SKU position, the count and the price.
        skuSelectDialog = new SkuSelectDialog(this, goodsDetailBean, (type, position, number, price) -> {
            //  会员抢购商品，非会员需先开通
            if (TextUtils.equals("member_yiyuan", goodsDetailBean.getData().getP_from())
                    && !TextUtils.equals("4", goodsDetailBean.getData().getGoods_detail().getIs_vip())
                    && !TextUtils.equals("7", goodsDetailBean.getData().getGoods_detail().getIs_vip()))
            {
                YiyuangouDialog yiyuangouDialog = new YiyuangouDialog(GoodsDetailActivity.this, () -> {
                    RxBusBean rxBean = new RxBusBean();
                    rxBean.setAction(4);
                    RxBus.post(rxBean);
                    RxBusBean rxBean100 = new RxBusBean();
                    rxBean100.setAction(100);
                    RxBus.post(rxBean100);
                    finish();
                });
                yiyuangouDialog.show();
                return;
            }

            String url;
            // The goods' own act_id is used only when no actId was set by the intent or by
            // parsePriceInfo.
            actId = TextUtils.isEmpty(actId) ? goodsDetailBean.getData().getGoods_detail().getAct_id() : actId;
            if (type == 1)
            {//立即购买
                trackGoodsEvent("点击_商品详情_立即购买");
                // The buy-now URL sends is_buy_now=1, and the cart URL leaves it empty. For
                // example, goods 12, SKU 7, act 3, count 2 and source "seckill" give
                // "/addgoodstocart?vue=true&goods_id=12&sku_id=7&act_id=3&count=2&select=true&del=false&community_id=…&p_from=seckill&page_id=…&is_buy_now=1".
                url = "/addgoodstocart?vue=true" +
                        "&goods_id=" + goodsDetailBean.getData().getGoods_detail().getGoods_id() +
                        "&sku_id=" + goodsDetailBean.getData().getGoods_detail().getSku_list().get(position).getSku_id() +
                        "&act_id=" + actId +
                        "&count=" + number +
                        "&select=" + true +
                        "&del=" + false +
                        "&community_id=" + getIntent().getStringExtra("shequid") +
                        "&p_from=" + goodsDetailBean.getData().getP_from() +
                        "&page_id=" + pageId +
                        "&is_buy_now=1";
            }
            else
            {//加入购物车
                trackGoodsEvent("点击_商品详情_加入购物车");
                url = "/addgoodstocart?vue=true" +
                        "&goods_id=" + goodsDetailBean.getData().getGoods_detail().getGoods_id() +
                        "&sku_id=" + goodsDetailBean.getData().getGoods_detail().getSku_list().get(position).getSku_id() +
                        "&act_id=" + actId +
                        "&count=" + number +
                        "&select=" + true +
                        "&del=" + false +
                        "&community_id=" + getIntent().getStringExtra("shequid") +
                        "&p_from=" + goodsDetailBean.getData().getP_from() +
                        "&page_id=" + pageId +
                        "&is_buy_now=";
            }
            // The SKU dialog path passes the price chosen in the dialog. The single-SKU buttons
            // pass goodsPrice instead.
            addToCart(url, position, type, price);
        });
    }

    private void addToCart(String addGoodsUrl, int position, int type, String goodsPrice)
    {
        // The community follow-up is reported before the request, whether or not the cart add
        // succeeds.
        if (!TextUtils.isEmpty(communityId))
        {
            reportFollow("cart");
        }
        RemoteApi.requestGoodsOp(addGoodsUrl)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>()
                {
                    @Override
                    public void onNext(ResponseBody responseBody)
                    {
                        try
                        {
                            JSONObject object = new JSONObject(new JSONObject(responseBody.string()).toString());

                            // errno 0 is success. Otherwise the server's errmsg is shown and the
                            // SKU dialog stays open.
                            int errno = object.getInt("errno");
                            if (errno == 0)
                            {
                                if (skuSelectDialog != null)
                                {
                                    skuSelectDialog.dismiss();
                                }
                                // Type 2 (cart) records the success, shows a toast, reports the
                                // cart add with the given price and runs the daily-money "addcar"
                                // task.
                                if (type == 2)
                                {//加入购物车
                                    trackPageEvent("状态_商品详情_加入购物车_成功");
                                    ToastUtils.showShortToast("添加成功");
                                    reportExpose2("add_cart", goodsPrice, goodsDetailBean.getData().getGoods_detail().getSku_list().get(position).getGoods_id());
                                    //更新每日赚钱
                                    trackEveryDayTask("addcar");
                                }
                                else
                                {
                                    //立即购买成功，跳转确认订单
                                    openWebPage("/dist/orderconfirm" + "?goods_id=" + goodsDetailBean.getData().getGoods_detail().getGoods_id()
                                            + "&sku_id=" + goodsDetailBean.getData().getGoods_detail().getSku_list().get(position).getSku_id()
                                            + "&hb_fq_num=" + hbFqNum);
                                    hbFqNum = "0";
                                }

                                //请求购物车数量
                                refreshCartCount();
                            }
                            else
                            {
                                ToastUtils.showShortToast(object.getString("errmsg"));
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        // Closes the loading dialog that buyNow or addToCartClick opened for
                        // single-SKU goods.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        loadingDialog.dismiss();
                        // Only connection, DNS and timeout failures show a network toast. Other
                        // failures close the dialog silently.
                        if (e instanceof ConnectException
                                || e instanceof UnknownHostException
                                || e instanceof TimeoutException
                                || e instanceof SocketTimeoutException)
                        {
                            ToastUtils.showShortToast("网络异常，请检查网络");
                        }

                    }

                    @Override
                    public void onComplete()
                    {

                    }
                });
    }

    private void trackEveryDayTask(String action)
    {
        // Without a goods id from the intent, no task is reported.
        if (TextUtils.isEmpty(goodsId))
        {
            return;
        }
        // The signature is the MD5 of enterTime, the stored user id and a fixed string, joined in
        // that order. For example, enterTime 100 and user "u1" hash "100u1" followed by that
        // string.
        RemoteApi.getEveryDayMakeMoneyBalances(
                goodsId,
                action,
                enterTime,
                CommonUtils.md5(enterTime
                        + SpUtils2.getString(AppConstants.userIdU) + "YOUR_SIGN_SALT"))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<EveryDayToMakeMoneyBalancesBean>()
                {
                    @Override
                    public void onNext(EveryDayToMakeMoneyBalancesBean bean)
                    {
                        // Only status 1 shows the reward. Other statuses and failures change
                        // nothing on screen.
                        if (bean != null
                                && bean.getData() != null
                                && bean.getData().getStatus() == 1)
                        {
                            try
                            {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("平台", "APP-Android");
                                jsonObject.put("描述", TextUtils.equals("addcar", action) ? "完成天天赚钱加车任务" : "完成天天赚钱浏览商品详情任务");
                                jsonObject.put("金额", bean.getData().getMoney());
                                jsonObject.put("页面", "商品详情页");
                                ZhugeSDK.getInstance().track(GoodsDetailActivity.this, "状态_商品详情", jsonObject);
                            }
                            catch (JSONException e)
                            {
                                e.printStackTrace();
                            }
                            // Tracking is sent even when the activity is gone, but the widget is
                            // touched only while it is alive.
                            if (!isActivityAlive(GoodsDetailActivity.this))
                            {
                                return;
                            }
                            // A completed task turns the widget back on, even if the user closed
                            // it earlier.
                            SpUtils.putBoolean(GoodsDetailActivity.this, "EVERY_DAY_TO_MAKE_MONEY_SHOW", true);
                            showEveryDayMoney(bean);
                        }
                    }

                    @Override
                    public void onComplete()
                    {

                    }

                    @Override
                    public void onError(Throwable e)
                    {

                    }
                });
    }

    private void openWebPage(String targetPage)
    {
        // Opens every web target of this page in WebActivity with the path in the jumpSite extra.
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra(AppConstants.jumpSite, targetPage);
        startActivity(intent);
    }

    private void reportFollow(String reportTo)
    {
        // Reports the community task step with the source id, the goods id and the community id.
        // The response is ignored.
        RemoteApi.reportTask(
                getIntent().getStringExtra(AppConstants.pfId),
                goodsId,
                communityId,
                reportTo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<FollowUserBean>()
                {
                    @Override
                    public void onNext(FollowUserBean value)
                    {
                    }

                    @Override
                    public void onComplete()
                    {
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                    }
                });
    }


    private void trackGoodsEvent(String eventName)
    {
        try
        {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("平台", "APP-Android");
            jsonObject.put("名称", goodsDetailBean.getData().getGoods_detail().getGoods_name());
            jsonObject.put("ID", goodsDetailBean.getData().getGoods_detail().getGoods_id());
            jsonObject.put("价格", goodsDetailBean.getData().getGoods_detail().getChina_goods_price());
            jsonObject.put("会员价", goodsDetailBean.getData().getGoods_detail().getChina_vip_price());


            ZhugeSDK.getInstance().track(this, eventName, jsonObject);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    private void refreshSelloutState()
    {
        // Status "50" shows the buy bar and hides the sold-out strip. Otherwise the sold-out UI
        // appears only when a recommendation list exists. With a null list, nothing changes.
        if (TextUtils.equals("50", goodsDetailBean.getData().getGoods_detail().getStatus()))
        {
            llGoodsDatailsGouwuche.setVisibility(View.GONE);
            llGoodsDetailsBottomBuy.setVisibility(View.VISIBLE);
            goodsdetailsview.setVisibility(View.GONE);
        }
        else
        {
            List<GoodsDateilsBean.DataBean.LovelistBean> lov = goodsDetailBean.getData().getLovelist();
            if (lov != null)
            {
                // An empty tip keeps the previous selloutTip, so the strip and the dialog title
                // keep the earlier text.
                if (!TextUtils.isEmpty(goodsDetailBean.getData().getDisable_sale_tip()))
                {
                    selloutTip = goodsDetailBean.getData().getDisable_sale_tip();
                    tv_sellout_des.setText(selloutTip);
                }
                //展示售罄弹窗
                showSelloutDialog(lov);
                llGoodsDatailsGouwuche.setVisibility(View.VISIBLE);
                llGoodsDetailsBottomBuy.setVisibility(View.GONE);
                goodsdetailsview.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showSelloutDialog(List<GoodsDateilsBean.DataBean.LovelistBean> lov)
    {
        // The dialog is built once, from the first recommendation list and logo it sees. Later
        // calls reuse it and only update its title.
        if (selloutDialog == null)
        {
            selloutDialog = new GoodsSelloutDialog(this, lov, goodsDetailBean.getData().getGoods_detail().getLogo_url(), pageId);
        }
        if (!isDestroyed() && !selloutDialog.isShowing())
        {
            selloutDialog.setTitleText(selloutTip);
            selloutDialog.show();
        }
    }

    private void reportHistory()
    {
        // Sends the page's goods id and derived price to the browse history. This must run after
        // parsePriceInfo so that goodsPrice is set.
        RemoteApi.addBrowseHistory("/goods/main/history?vue=true&goods_id=" + goodsId + "&goods_price=" + goodsPrice)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>()
                {
                    @Override
                    public void onNext(ResponseBody responseBody)
                    {
                    }

                    @Override
                    public void onComplete()
                    {
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                    }
                });
    }

    private void parsePriceInfo()
    {
        try
        {
            // Seckill and non-member: actId becomes the seckill special id, the price is the
            // seckill price, and the original is the seckill origin price.
            if (TextUtils.equals("seckill", goodsDetailBean.getData().getP_from())
                    && TextUtils.equals("0", goodsDetailBean.getData().getGoods_detail().getIs_vip()))
            {
                if (goodsDetailBean.getData().getGoods_detail().getSeckill_info() != null)
                {
                    JSONObject jsonObject = (JSONObject) JSONObject.wrap(goodsDetailBean.getData().getGoods_detail().getSeckill_info());
                    actId = jsonObject.getString("seckill_special_id");
                    goodsPrice = jsonObject.getString("seckill_price");
                    originalPrice = jsonObject.getString("seckill_origin_price");
                }
            }
            else if (TextUtils.equals("seckill", goodsDetailBean.getData().getP_from())
                    && !TextUtils.equals("0", goodsDetailBean.getData().getGoods_detail().getIs_vip()))
            {
                // A null `seckill_info` leaves `actId` and the prices as they were.
                if (goodsDetailBean.getData().getGoods_detail().getSeckill_info() == null)
                {
                    return;
                }
                JSONObject jsonObject = (JSONObject) JSONObject.wrap(goodsDetailBean.getData().getGoods_detail().getSeckill_info());
                actId = jsonObject.getString("seckill_special_id");
                // Seckill and member: the price is the seckill origin price and the original is
                // the full goods price.
                goodsPrice = jsonObject.getString("seckill_origin_price");
                originalPrice = goodsDetailBean.getData().getGoods_detail().getChina_goods_price();
            }
            else if (TextUtils.equals("fullcut", goodsDetailBean.getData().getP_from()))
            {
                if (goodsDetailBean.getData().getGoods_detail().getFullcut_info() != null)
                {
                    actId = ((JSONObject) JSONObject.wrap(goodsDetailBean.getData().getGoods_detail().getFullcut_info()))
                            .getString("fullcut_id");
                }
            }
            else if (TextUtils.equals("0", goodsDetailBean.getData().getGoods_detail().getIs_vip()))
            {
                goodsPrice = goodsDetailBean.getData().getGoods_detail().getChina_goods_price();
                originalPrice = goodsDetailBean.getData().getGoods_detail().getChina_vip_price();
            }
            else
            {
                // Members pay the member price, and the full price becomes the original. With
                // member "89" and goods "99", the trial text says the price returns to 99.
                goodsPrice = goodsDetailBean.getData().getGoods_detail().getChina_vip_price();
                originalPrice = goodsDetailBean.getData().getGoods_detail().getChina_goods_price();
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 只上报一次
     */
    private void trackPageEvent(String eventName)
    {
        // The flag is never set back, so only the first event name passed ever gets sent during
        // this activity's life.
        if (trackEnabled)
        {
            try
            {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("平台", "APP-Android");
                jsonObject.put("名称", goodsDetailBean.getData().getGoods_detail().getGoods_name());
                jsonObject.put("ID", goodsDetailBean.getData().getGoods_detail().getGoods_id());
                jsonObject.put("价格", goodsDetailBean.getData().getGoods_detail().getChina_goods_price());
                jsonObject.put("会员价", goodsDetailBean.getData().getGoods_detail().getChina_vip_price());
                jsonObject.put("p_from", fromType);
                jsonObject.put("来源", getIntent().getStringExtra(AppConstants.pfId));
                jsonObject.put("page_id", pageId);
                ZhugeSDK.getInstance().track(this, eventName, jsonObject);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            trackEnabled = false;
        }
    }

    private void reportExpose(String type)
    {
        // Builds one entry from the intent's ids and trace values, serializes it as a one-element
        // JSON array, and reports it under the given exposure type.
        trackList.clear();
        String model = CommonUtils.getModel();
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("sku_id", skuId);
        map.put("trace_id", traceId);
        map.put("trace_info", traceInfo);
        trackList.add(map);
        RemoteApi.reportExpose(model, "android", type, new Gson().toJson(trackList), pageId,
                DeviceUtils.getAppVersionCode(this), CommonUtils.getNetworkType(this),
                SpUtils2.getString(AppConstants.exposeUser), SpUtils2.getString(AppConstants.exposeToken))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>()
                {
                    @Override
                    public void onNext(ResponseBody responseBody)
                    {
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        Logger.d("商品详情曝光 == " + e.getMessage());
                    }

                    @Override
                    public void onComplete()
                    {
                    }
                });
    }

    private void reportExpose2(String type, String price, String goodsId)
    {
        // Reports a goods action of the given type with the given price and goods id. It sets the
        // same application flag as joinMember.
        HTJApplication.setReady(true);
        RemoteApi.reportGoodsAction(DeviceIdUtils.getDeviceId(this)
                , DeviceUtils.getPlatform(), DeviceUtils.getOsVersion(), DeviceUtils.getAppVersionCode(this)
                , "" + DeviceUtils.AppVersion.get(this).value(), DeviceUtils.getChannel(this)
                , "0", type, price, SpUtils2.getString(AppConstants.openId), ""
                , SpUtils2.getString(AppConstants.userIdU), ""
                , CommonUtils.getChannelName(this), goodsId, CommonUtils.getModel())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>()
                {
                    @Override
                    public void onNext(ResponseBody value)
                    {
                    }

                    @Override
                    public void onComplete()
                    {
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                    }
                });
    }

    private void reportStay()
    {

        String currentTimeStamp = CommonUtils.getCurrentTimeStamp();
        String userId = SpUtils2.getString(AppConstants.userIdU);
        String deviceToken = SpUtils2.getString(AppConstants.deviceToken);
        String model = CommonUtils.getModel();
        String channel = DeviceUtils.getChannel(this);
        String version = Build.VERSION.RELEASE; // 系统版本
        // Duration is the difference of the two timestamp strings in the unit getCurrentTimeStamp
        // uses. For example, a resume at "1000" and a stop at "1060" give 60.
        long duration = Long.valueOf(currentTimeStamp) - Long.valueOf(resumeTime);
        RemoteApi.reportUserAppClick(userId, String.valueOf(duration), channel, "android", model, version, deviceToken, "stop", "",
                goodsId, traceId, traceInfo, "app", pageId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>()
                {
                    @Override
                    public void onNext(ResponseBody responseBody)
                    {
                        Logger.d("商品详情停留接口成功 == ");
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        Logger.d("商品详情停留接口失败 == " + e.getMessage());
                    }

                    @Override
                    public void onComplete()
                    {

                    }
                });

        // The same duration is also tracked as a page-stay event with the page id.
        try
        {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("平台", "APP-Android");
            jsonObject.put("页面", "商品详情");
            jsonObject.put("时长", duration);
            jsonObject.put("page_id", pageId);
            ZhugeSDK.getInstance().track(this, "页面停留", jsonObject);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

    }

    /**
     * 购物车数量
     */
    private void refreshCartCount()
    {
        RemoteApi.getShoppingNum()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ShoppingNumBean>()
                {
                    @Override
                    public void onNext(ShoppingNumBean shoppingNumBean)
                    {
                        // The badge shows the count only when it is positive. Otherwise it is
                        // hidden.
                        if (shoppingNumBean != null
                                && shoppingNumBean.getData() != null
                                && shoppingNumBean.getData().getCount() > 0)
                        {
                            tvShoppingNum.setVisibility(View.VISIBLE);
                            tvShoppingNum.setText(String.valueOf(shoppingNumBean.getData().getCount()));
                        }
                        else
                        {
                            tvShoppingNum.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onComplete()
                    {

                    }

                    @Override
                    public void onError(Throwable e)
                    {

                    }
                });
    }

    private void parseIntent(Intent intent)
    {
        traceId = intent.getStringExtra("trace_id");
        traceInfo = intent.getStringExtra("trace_info");
        goodsId = intent.getStringExtra(AppConstants.goodsId);
        skuId = intent.getStringExtra("sku_id");
        pageId = intent.getStringExtra(AppConstants.pageRout);
        // actId, pFrom and communityId are replaced only by non-empty extras, so empty extras keep
        // earlier values.
        if (!TextUtils.isEmpty(intent.getStringExtra(AppConstants.actId)))
        {
            actId = intent.getStringExtra(AppConstants.actId);
        }
        if (!TextUtils.isEmpty(intent.getStringExtra(AppConstants.pFrom)))
        {
            pFrom = intent.getStringExtra(AppConstants.pFrom);
        }
        if (!TextUtils.isEmpty(intent.getStringExtra(AppConstants.taskId)))
        {
            communityId = intent.getStringExtra(AppConstants.taskId);
        }
        if (intent.hasExtra(AppConstants.fromType))
        {
            fromType = intent.getStringExtra(AppConstants.fromType);
        }
        // fromType falls back to pFrom before pFrom is normalised below. With neither extra
        // present, fromType stays null while pFrom becomes "".
        if (TextUtils.isEmpty(fromType))
        {
            fromType = pFrom;
        }
        if (pFrom == null)
        {
            pFrom = "";
        }
        bindBackUrlButton(this);
        // Each parse reports a "click" exposure with the ids just read.
        reportExpose("click");
    }

    private void initListeners()
    {
        mStateLayout.setRefreshListener(this);
        // Refresh allows new countdowns, reloads the same detail path, and updates the cart badge.
        refreshLayout.setOnRefreshListener(layout -> {
            countdownReady = true;
            memberCountdownReady = true;
            loadGoodsDetail(goodsDetailUrl);
            refreshCartCount();

        });
        slvGoodsDetails.setOnSelectedIndicateChangedListener(new IdeaScrollView.OnSelectedIndicateChangedListener()
        {
            @Override
            public void onIndicateSelected(int position)
            {
                resetTabs();
                // Index-to-tab mapping: with comments, 0 is goods, 1 comments, 2 recommendations
                // and 3 details. Without comments, 0 is goods, 1 recommendations and 2 details.
                // This matches the offsets from setupScrollIndicators.
                switch (position)
                {
                    case 0:
                        selectTab(tvDetailsGoods, viewDetailsGoods);
                        break;
                    case 1:
                        if (evaluateData != null && evaluateData.getGoods_ugc_list() != null && evaluateData.getGoods_ugc_list().size() > 0)
                        {
                            selectTab(tvDetailsEvaluate, viewDetailsEvaluate);
                        }
                        else
                        {
                            selectTab(tvDetailsRecommend, viewDetailsRecommend);
                        }
                        break;
                    case 2:
                        if (evaluateData != null && evaluateData.getGoods_ugc_list() != null && evaluateData.getGoods_ugc_list().size() > 0)
                        {
                            selectTab(tvDetailsRecommend, viewDetailsRecommend);
                        }
                        else
                        {
                            selectTab(tvDetails, viewDetails);
                        }
                        break;
                    case 3:
                        selectTab(tvDetails, viewDetails);
                        break;
                    default:
                        selectTab(tvDetailsGoods, viewDetailsGoods);
                        break;
                }
            }

            @Override
            public void onIndicatorScrolled(View scrollView,
                                            int l, int t,
                                            int oldl, int oldt)
            {
                int titlebarheight = llGoodsDetailsTop.getMeasuredHeight();
                // At the top the title bar is transparent and the back-to-top button is hidden.
                // Past 250 px the bar is opaque and the button is shown.
                if (t <= 0)
                {
                    ivHomeTop.setVisibility(View.GONE);
                    rlGoodsDetailsTitleBar.setAlpha(0f);
                }
                else if (t <= 250)
                {
                    // 标题栏随滚动渐显
                    float f = 1.0f * t / ((titlebarheight - 250));
                    rlGoodsDetailsTitleBar.setAlpha(f * 10);
                }
                else
                {
                    rlGoodsDetailsTitleBar.setAlpha(1f);
                    ivHomeTop.setVisibility(View.VISIBLE);
                }
            }
        });


    }

    private void initViews()
    {
        loadingDialog = new LoadingDialog2(this);
        // An empty network type shows the no-network view. A later retry goes through
        // refreshClick.
        String network = CommonUtils.getNetworkType(this);
        if (TextUtils.isEmpty(network))
        {
            mStateLayout.showNoNetworkView();
        }
        else
        {
            mStateLayout.showContentView();
        }
        refreshLayout.setRefreshHeader(new MaterialHeader(this).setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}));
        // Draws the status bar over viewBar in white with dark icons.
        ImmersionBar.with(this).statusBarView(viewBar).statusBarColor(R.color.color_FFFFFF).statusBarDarkFont(true, 0.2f).init();

    }

    @OnClick({R.id.ll_share
            , R.id.cons_share
            , R.id.cons_collection
            , R.id.ll_collection
            , R.id.iv_goods_details_coupon_close
            , R.id.iv_goods_details_zhengpin
            , R.id.constraint_address
            , R.id.iv_goods_details_back
            , R.id.tv_add_goods_shopcart
            , R.id.tv_add_goods_buy_immediately
            , R.id.rl_details_evaluate
            , R.id.rl_details_recommend
            , R.id.rl_details
            , R.id.rl_details_goods
            , R.id.ll_goods_datails_gouwuche
            , R.id.ll_goods_datails_home
            , R.id.ll_goods_datails_kf
            , R.id.view_goods_sellout_top
            , R.id.ll_goods_details_hb
            , R.id.iv_home_top
            , R.id.ll_goods_details_cx
            , R.id.ll_goods_datails_gwc
            , R.id.iv_goods_details_back_top})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            // Both favorite buttons require login before toggling.
            case R.id.cons_collection:
            case R.id.ll_collection:
                if (CommonUtils.checkLoggedIn(this))
                {
                    collectGoods();
                }
                break;
            case R.id.cons_share:
            case R.id.ll_share:
                shareGoods();
                break;
            // Closes the coupon hint only until the next load, which sets its visibility again.
            case R.id.iv_goods_details_coupon_close:
                llGoodsDetailsCoupon.setVisibility(View.GONE);
                break;
            case R.id.iv_goods_details_zhengpin:
                String address = "/dist/goodsassurance";
                openWebPage(address);
                break;
            case R.id.constraint_address:
                // The address dialog needs user_address from the detail, so taps before a load are
                // ignored.
                if (goodsDetailBean == null
                        || goodsDetailBean.getData() == null
                        || goodsDetailBean.getData().getUser_address() == null)
                {
                    return;
                }

                AddressSelectDialog addressSelectDialog = new AddressSelectDialog();
                addressSelectDialog.setAddress(goodsDetailBean.getData().getUser_address());
                addressSelectDialog.setOnAddressSelectDialogListener((province, city, district, location, detail) -> {

                    // The chosen location is posted with the goods id. The response brings the new
                    // sale status and tip for that address.
                    RemoteApi.addAddress(goodsId, location, province, city, district)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new DisposableObserver<AddressAddResultBean>()
                            {
                                @Override
                                public void onNext(AddressAddResultBean addressAddResultBean)
                                {
                                    if (goodsDetailBean != null
                                            && goodsDetailBean.getData() != null
                                            && addressAddResultBean != null
                                            && addressAddResultBean.getData() != null)
                                    {
                                        // The new status and tip are written into the cached bean,
                                        // so refreshSelloutState sees whether the goods can ship
                                        // to the new address.
                                        goodsDetailBean.getData().setDisable_sale_tip(addressAddResultBean.getData().getDisable_sale_tip());
                                        if (goodsDetailBean.getData().getGoods_detail() != null)
                                        {
                                            goodsDetailBean.getData().getGoods_detail().setStatus(addressAddResultBean.getData().getStatus());
                                        }

                                        // A missing address object is created first, so the
                                        // setters below have a target.
                                        if (goodsDetailBean.getData().getUser_address().getAddress() == null)
                                        {
                                            GoodsDateilsBean.DataBean.UserAddressBean.DefaultBean defaultX = new GoodsDateilsBean.DataBean.UserAddressBean.DefaultBean();
                                            goodsDetailBean.getData().getUser_address().setAddress(defaultX);
                                        }

                                        goodsDetailBean.getData().getUser_address().getAddress().setAddress_id(location);
                                        goodsDetailBean.getData().getUser_address().getAddress().setCity(city);
                                        goodsDetailBean.getData().getUser_address().getAddress().setProvince(province);
                                        goodsDetailBean.getData().getUser_address().getAddress().setCounty(district);
                                        goodsDetailBean.getData().getUser_address().getAddress().setContent(detail);
                                        // The detail is the parts joined without separators. For
                                        // example, province "P", city "C", district "D" and detail
                                        // "12" give "PCD12".
                                        goodsDetailBean.getData().getUser_address().getAddress().setDetail(province + city + district + detail);

                                        tv_address.setText(province + city + district + detail);
                                        refreshSelloutState();
                                    }
                                }

                                @Override
                                public void onComplete()
                                {

                                }

                                @Override
                                public void onError(Throwable e)
                                {

                                }
                            });
                });
                addressSelectDialog.show(getSupportFragmentManager(), "AddressSelectDialog");
                break;

            case R.id.iv_goods_details_back:
                finish();
                break;
            case R.id.iv_goods_details_back_top:
                finish();
                break;
            // The details tab scrolls to section 3 when comments exist and to 2 otherwise,
            // following the same index mapping as the scroll listener.
            case R.id.rl_details://详情
                if (goodsDetailBean == null || goodsDetailBean.getData().getGoods_detail() == null)
                {
                    return;
                }
                resetTabs();
                selectTab(tvDetails, viewDetails);
                if (evaluateData != null && evaluateData.getGoods_ugc_list() != null && evaluateData.getGoods_ugc_list().size() > 0)
                {
                    slvGoodsDetails.setPosition(3);
                }
                else
                {
                    slvGoodsDetails.setPosition(2);
                }
                break;
            case R.id.rl_details_evaluate://评论
                if (goodsDetailBean == null || goodsDetailBean.getData().getGoods_detail() == null)
                {
                    return;
                }
                resetTabs();
                selectTab(tvDetailsEvaluate, viewDetailsEvaluate);
                slvGoodsDetails.setPosition(1);
                break;
            case R.id.rl_details_goods://商品
                if (goodsDetailBean != null && goodsDetailBean.getData().getGoods_detail() != null)
                {
                    scrollToTop();
                }
                break;
            case R.id.rl_details_recommend://热门推荐
                if (goodsDetailBean == null || goodsDetailBean.getData().getGoods_detail() == null)
                {
                    return;
                }
                resetTabs();
                // The recommendation tab is section 2 with comments and 1 without.
                selectTab(tvDetailsRecommend, viewDetailsRecommend);
                if (evaluateData != null && evaluateData.getGoods_ugc_list() != null && evaluateData.getGoods_ugc_list().size() > 0)
                {
                    slvGoodsDetails.setPosition(2);
                }
                else
                {
                    slvGoodsDetails.setPosition(1);
                }
                break;
            case R.id.ll_goods_details_hb://花呗分期
                // Needs login and a non-empty installment list. The choice is stored in hbFqNum,
                // then buyNow runs, so the count reaches the order-confirm URL.
                if (CommonUtils.checkLoggedIn(this) && goodsDetailBean != null && goodsDetailBean.getData() != null && goodsDetailBean.getData().getGoods_detail() != null && goodsDetailBean.getData().getGoods_detail().getHb_fq_info() != null && goodsDetailBean.getData().getGoods_detail().getHb_fq_info().size() > 0)
                {
                    runOnUiThread(() -> {
                        final HuabeiFenqiDialog fenqiDialog = new HuabeiFenqiDialog(
                                this,
                                goodsDetailBean.getData().getGoods_detail().getHb_fq_info(),
                                new HuabeiFenqiDialog.InstallmentListener()
                                {
                                    @Override
                                    public void onInstallmentSelected(String hbFqNum)
                                    {
                                        GoodsDetailActivity.this.hbFqNum = hbFqNum;
                                        buyNow();
                                    }
                                });
                        fenqiDialog.show();
                    });
                }
                break;
            case R.id.ll_goods_details_cx://促销
                if (!CommonUtils.checkLoggedIn(this))
                {
                    return;
                }
                // Promotions need login and then go through showCouponDialog.
                showCouponDialog();
                break;

            case R.id.iv_home_top:
                scrollToTop();
                break;
            case R.id.tv_add_goods_shopcart:
                if (goodsDetailBean == null)
                {
                    return;
                }
                if (goodsDetailBean.getData() == null)
                {
                    return;
                }
                if (goodsDetailBean.getData().getGoods_detail() == null)
                {
                    return;
                }
                // Cart adds need a loaded detail and a logged-in user. addToCartClick then either
                // opens the SKU dialog or adds the only SKU directly.
                if (CommonUtils.checkLoggedIn(this))
                {
                    addToCartClick();
                }
                break;
            case R.id.tv_add_goods_buy_immediately:
                if (goodsDetailBean == null)
                {
                    return;
                }
                if (goodsDetailBean.getData() == null)
                {
                    return;
                }
                if (goodsDetailBean.getData().getGoods_detail() == null)
                {
                    return;
                }

                if (CommonUtils.checkLoggedIn(this))
                {
                    buyNow();
                }
                break;

            case R.id.ll_goods_datails_gwc:
                if (CommonUtils.checkLoggedIn(this))
                {
                    startActivity(new Intent(this, ShoppingActivity.class));
                }
                // The cart-click event is tracked even when login fails.
                try
                {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("平台", "Android");
                    jsonObject.put("ID", goodsDetailBean.getData().getGoods_detail().getGoods_id());
                    jsonObject.put("描述", "点击购物车");
                    jsonObject.put("页面", "商品详情");
                    ZhugeSDK.getInstance().track(this, "点击_页面", jsonObject);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_goods_datails_home:
                // Posts action 1, which closes detail pages subscribed to RxBus, and finishes this
                // one.
                RxBusBean rxBean = new RxBusBean();
                rxBean.setAction(1);
                RxBus.post(rxBean);
                finish();
                break;
            case R.id.ll_goods_datails_kf:
                if (CommonUtils.checkLoggedIn(this))
                {
                    CommonUtils.openCustomerService(this, goodsDetailBean);
                }
                break;
            case R.id.view_goods_sellout_top:
            case R.id.ll_goods_datails_gouwuche:
                // Tapping the sold-out strip or bar reruns the sold-out check, which shows the
                // sold-out dialog again when the goods is still unsellable.
                refreshSelloutState();
                break;
        }
    }

    /**
     * 直接购买操作
     */
    private void buyNow()
    {
        // The buy exposure is sent before the SKU check. Nothing else happens until a detail load
        // has created skuSelectDialog.
        reportExpose("buy");
        if (skuSelectDialog != null)
        {
            // Several SKUs open the dialog in buy mode (1). Otherwise the first SKU is bought
            // directly with count 1 and goodsPrice, with the loading dialog shown until
            // addToCart's callback.
            if (goodsDetailBean.getData().getGoods_detail().getSku_list().size() > 1)
            {
                skuSelectDialog.showWithParams(1, "", "");
            }
            else
            {
                loadingDialog.show();
                String url = "/addgoodstocart?vue=true" +
                        "&goods_id=" + goodsDetailBean.getData().getGoods_detail().getGoods_id() +
                        "&sku_id=" + goodsDetailBean.getData().getGoods_detail().getSku_list().get(0).getSku_id() +
                        "&act_id=" + actId +
                        "&count=" + 1 +
                        "&select=" + true +
                        "&del=" + false +
                        "&community_id=" + getIntent().getStringExtra("shequid") +
                        "&p_from=" + goodsDetailBean.getData().getP_from() +
                        "&page_id=" + pageId +
                        "&is_buy_now=1";
                int skuIndex = 0;
                int type = 1;
                addToCart(url, skuIndex, type, goodsPrice);
            }
        }
    }

    private void addToCartClick()
    {
        // Same flow as buyNow, but with type 2 and an empty is_buy_now, so success shows the cart
        // toast and runs the "addcar" task instead of opening the order.
        reportExpose("cart");
        if (skuSelectDialog != null)
        {
            if (goodsDetailBean.getData().getGoods_detail().getSku_list().size() > 1)
            {
                skuSelectDialog.showWithParams(2, "", "");
            }
            else
            {
                loadingDialog.show();
                String url = "/addgoodstocart?vue=true" +
                        "&goods_id=" + goodsDetailBean.getData().getGoods_detail().getGoods_id() +
                        "&sku_id=" + goodsDetailBean.getData().getGoods_detail().getSku_list().get(0).getSku_id() +
                        "&act_id=" + actId +
                        "&count=" + 1 +
                        "&select=" + true +
                        "&del=" + false +
                        "&community_id=" + getIntent().getStringExtra("shequid") +
                        "&p_from=" + goodsDetailBean.getData().getP_from() +
                        "&page_id=" + pageId +
                        "&is_buy_now=";
                int skuIndex = 0;
                int type = 2;
                addToCart(url, skuIndex, type, goodsPrice);
            }
        }
    }

    /**
     * 网络异常，重试
     */
    @Override
    public void refreshClick()
    {
        String network = CommonUtils.getNetworkType(this);

        // Retry stays on the no-network view while the network type is still empty. Otherwise it
        // reloads the detail and the cart and shows the content.
        if (TextUtils.isEmpty(network))
        {
            mStateLayout.showNoNetworkView();
            ToastUtils.showShortToast("网络异常，请检查网络");
        }
        else
        {
            loadGoodsDetail(goodsDetailUrl);
            refreshCartCount();
            mStateLayout.showContentView();
        }
    }

    @Override
    public void loginClick()
    {

    }


    @Override
    protected void onPause()
    {
        // Showing dialogs are dismissed when the page pauses. Both are reopened by later loads or
        // taps.
        if (qualityDialog != null && qualityDialog.isShowing())
        {
            qualityDialog.dismiss();
        }
        if (selloutDialog != null && selloutDialog.isShowing())
        {
            selloutDialog.dismiss();
        }
        try
        {
            // Removes the pending daily-money message, so leaving before the delay skips the
            // browse task. It is scheduled again only by a later detail load.
            if (handler != null)
            {
                handler.removeCallbacksAndMessages(null);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Marks the start of the stay that reportStay measures, and refreshes the cart badge after
        // returning from other screens.
        resumeTime = CommonUtils.getCurrentTimeStamp();
        refreshCartCount();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        if (loadingDialog != null && loadingDialog.isShowing())
        {
            loadingDialog.dismiss();
        }
        // Each stop reports the time since the last resume. The GIF load is cleared, and the
        // coupon popup is hidden along with its timer.
        reportStay();
        com.bumptech.glide.Glide.with(this).clear(iv_every_day_to_make_money_gif);
        setCouponVisible(false);
    }

    @Override
    protected void onDestroy()
    {
        // Cancels both timers and disposes the tracked subscriptions before destruction.
        if (couponTimer != null)
        {
            couponTimer.cancel();
        }
        if (memberCountDownTimer != null)
        {
            memberCountDownTimer.cancel();
        }
        disposables.dispose();
        super.onDestroy();
    }

    private void setCouponVisible(boolean visible)
    {
        // Showing with a positive loseTime schedules the auto-hide after loseTime × 1000 ms. For
        // example, 5 gives 5000 ms. The hide runs only if the popup is still visible.
        if (visible && loseTime > 0)
        {
            couponTimer = new CountDownHelper();
            couponTimer.start(loseTime * 1000, millisUntilFinished -> {
                if (rlSearchGoodsDetailsCoupons.getVisibility() == View.VISIBLE)
                {
                    rlSearchGoodsDetailsCoupons.setVisibility(View.GONE);
                    rlSearchGoodsDetailsCoupons.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_exit_anim));
                }
            });
        }
        else if (couponTimer != null)
        {
            couponTimer.cancel();
        }
        rlSearchGoodsDetailsCoupons.setVisibility(visible ? View.VISIBLE : View.GONE);
        rlSearchGoodsDetailsCoupons.setAnimation(AnimationUtils.loadAnimation(this, visible ? R.anim.dialog_enter_anim : R.anim.dialog_exit_anim));
    }

    /**
     * Opens the promotions dialog. It is built once from the first `act_list` (none when the goods
     * has no `act_list`, as one with coupons alone). When the coupon
     * summary has entries, the full coupon list is fetched first. Otherwise the dialog opens with
     * an empty coupon list. A null coupon summary opens nothing.
     */
    private void showCouponDialog()
    {
        if (goodsDetailBean == null || goodsDetailBean.getData() == null)
        {
            return;
        }
        GoodsDateilsBean.DataBean.ListBeann listBeann = goodsDetailBean.getData().getAct_list();
        if (couponListDialog == null)
        {
            couponListDialog = new PromotionDialog(this, listBeann == null ? null : listBeann.getTitle(), listBeann == null ? null : listBeann.getList());
            // Row clicks: type 1 receives a coupon and type 3 uses one. Other types are ignored.
            couponListDialog.setOnClickListener((type, position) -> {
                // 1：领取优惠券，3：使用优惠券
                if (type != 1)
                {
                    if (type == 3)
                    {
                        useCoupon(position);
                    }
                }
                else
                {
                    receiveCoupon(position);
                }
            });
        }
        if (goodsDetailBean.getData().getCoupon_center_coupon_list_simple() != null && goodsDetailBean.getData().getCoupon_center_coupon_list_simple().getCoupon_list() != null)
        {
            if (goodsDetailBean.getData().getCoupon_center_coupon_list_simple().getCoupon_list().size() > 0)
            {
                // Fetches the full coupon list for this goods and source with the loading dialog
                // shown.
                RemoteApi.getGoodsCouponList(goodsDetailBean.getData().getGoods_detail().getGoods_id(), goodsDetailBean.getData().getP_from())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> {
                            loadingDialog.show();
                        })
                        .doFinally(() -> {
                            loadingDialog.dismiss();
                        })
                        .subscribe(new DisposableObserver<GoodsCouponListBean>()
                        {


                            @Override
                            public void onNext(GoodsCouponListBean goodsCouponListBean)
                            {
                                // The list is cached before the dialog opens, so later row
                                // positions index into this same list.
                                couponListBean = goodsCouponListBean;
                                if (!CommonUtils.isActivityDestroyed(GoodsDetailActivity.this))
                                {
                                    if (goodsCouponListBean != null && goodsCouponListBean.getData() != null && goodsCouponListBean.getData().getCoupon_list() != null)
                                    {
                                        // A non-empty list shows its coupons. An empty list opens
                                        // the dialog with no coupons.
                                        if (goodsCouponListBean.getData().getCoupon_list().size() > 0)
                                        {
                                            couponListDialog.show();
                                            couponListDialog.showCoupons(goodsDetailBean.getData().getCoupon_center_coupon_list_simple().getDetail_title(), goodsCouponListBean.getData().getCoupon_list());
                                        }
                                        else
                                        {
                                            couponListDialog.show();
                                            ArrayList<GoodsCouponListBean.DataBean.CouponListBean> couponListBeans = new ArrayList<>();
                                            couponListDialog.showCoupons(goodsDetailBean.getData().getCoupon_center_coupon_list_simple().getDetail_title(), couponListBeans);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onComplete()
                            {

                            }

                            @Override
                            public void onError(Throwable e)
                            {

                            }
                        });
            }
            else
            {
                couponListDialog.show();
                ArrayList<GoodsCouponListBean.DataBean.CouponListBean> couponListBeans = new ArrayList<>();
                couponListDialog.showCoupons(goodsDetailBean.getData().getCoupon_center_coupon_list_simple().getDetail_title(), couponListBeans);
            }
        }
    }

    /**
     * 使用优惠券
     *
     * @param position 当前点击位置
     */
    private void useCoupon(int position)
    {
        if (couponListBean != null && couponListBean.getData() != null && couponListBean.getData().getCoupon_list() != null)
        {
            // position is the row index in the dialog. It must match the cached coupon list.
            GoodsCouponListBean.DataBean.CouponListBean coupon = couponListBean.getData().getCoupon_list().get(position);
            GoodsCouponListBean.DataBean.CouponListBean.ApplyBean apply = coupon.getApply();
            if (apply != null)
            {
                // "all" coupons post action 1, which closes detail pages, and open the main
                // screen.
                if (TextUtils.equals(apply.getType(), "all"))
                {
                    RxBusBean rxBean = new RxBusBean();
                    rxBean.setAction(1);
                    RxBus.post(rxBean);
                    AppUtils.startMainActivity("");
                }
                else if ((apply.getVal() != null && apply.getVal().contains(",")) || !TextUtils.equals(apply.getType(), "goods"))
                {
                    String targetPage = "/dist/goodslist" + "?type=" + apply.getType() + "&value=" + apply.getVal() + "&amount_limit=" + coupon.getAmount_limit() + "&coupon_value=" + coupon.getValue() + "&coupon_id=" + coupon.getCode();
                    openWebPage(targetPage);
                }
                // Any coupon with apply info closes the dialog, whichever branch ran.
                if (!isDestroyed() && couponListDialog != null && couponListDialog.isShowing())
                {
                    couponListDialog.dismiss();
                }
            }
        }
    }

    /**
     * 领取优惠券
     *
     * @param position 当前点击位置
     */
    private void receiveCoupon(int position)
    {
        if (couponListBean != null && couponListBean.getData() != null && couponListBean.getData().getCoupon_list() != null)
        {
            GoodsCouponListBean.DataBean.CouponListBean coupon = couponListBean.getData().getCoupon_list().get(position);

            // Claims the coupon by its day and code with the loading dialog shown.
            RemoteApi.getGoodsCouponGet(coupon.getCoupon_day(), coupon.getCode())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        loadingDialog.show();
                    })
                    .doFinally(() -> {
                        loadingDialog.dismiss();
                    }).subscribe(new DisposableObserver<GoodsCouponGetBean>()
            {
                @Override
                public void onNext(GoodsCouponGetBean goodsCouponGetBean)
                {
                    // errno 0 shows the server message. Statuses 1 to 4 copy the new coupon status
                    // into the cached list and redraw that row in the dialog.
                    if (goodsCouponGetBean != null && goodsCouponGetBean.getErrno() == 0)
                    {
                        if (couponListDialog != null && goodsCouponGetBean.getData() != null)
                        {
                            ToastUtils.showShortToast(goodsCouponGetBean.getData().getMsg());
                            int status = goodsCouponGetBean.getData().getStatus();
                            switch (status)
                            {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                    GoodsCouponListBean.DataBean.CouponListBean receivedCoupon = couponListBean.getData().getCoupon_list().get(position);
                                    receivedCoupon.setStatus(goodsCouponGetBean.getData().getCoupon_info().getStatus());
                                    couponListBean.getData().getCoupon_list().set(position, receivedCoupon);
                                    couponListDialog.bindCoupon(position, receivedCoupon);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    else
                    {
                        // A non-zero errno shows the server's errmsg.
                        ToastUtils.showShortToast(goodsCouponGetBean.getErrmsg());
                    }
                }

                @Override
                public void onError(Throwable e)
                {
                    Log.e("lv", "----------" + e.getMessage());
                }

                @Override
                public void onComplete()
                {

                }
            });
        }
    }

    /**
     * The selected tab gets 16 sp bold text and its indicator. resetTabs sets all four back to 14
     * sp normal with the indicators hidden.
     */
    private void selectTab(TextView textView, View indicator)
    {
        textView.setTextSize(16.0F);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        indicator.setVisibility(View.VISIBLE);
    }

    private void resetTabs()
    {
        tvDetailsGoods.setTextSize(14.0F);
        tvDetailsGoods.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        viewDetailsGoods.setVisibility(View.GONE);
        tvDetailsEvaluate.setTextSize(14.0F);
        tvDetailsEvaluate.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        viewDetailsEvaluate.setVisibility(View.GONE);
        tvDetailsRecommend.setTextSize(14.0F);
        tvDetailsRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        viewDetailsRecommend.setVisibility(View.GONE);
        tvDetails.setTextSize(14.0F);
        tvDetails.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        viewDetails.setVisibility(View.GONE);
    }

    /**
     * Selects the goods tab and scrolls to section 0.
     */
    private void scrollToTop()
    {
        resetTabs();
        selectTab(tvDetailsGoods, viewDetailsGoods);
        slvGoodsDetails.setPosition(0);
    }

    private void loadImage(String url, ImageView imageView)
    {
        if (!CommonUtils.isActivityDestroyed(this))
        {
            // Every image URL gets the shared suffix appended. No load starts for a destroyed
            // activity.
            com.bumptech.glide.Glide.with(this).load(url + AppConstants.imageSuffix).into(imageView);
        }
    }

    /**
     * 在线试妆
     */
    private void tryMakeup()
    {
        try
        {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("平台", "Android");
            jsonObject.put("描述", "点击在线试妆");
            jsonObject.put("页面", "商品详情");
            ZhugeSDK.getInstance().track(this, "点击_页面", jsonObject);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Passes the goods id, actId, source and SKU list to the try-on screen. The SKU list is
        // cast to Serializable for the extra.
        Intent intent = new Intent(this, TryMakeupActivity.class);
        intent.putExtra("ARGS_ID", goodsDetailBean.getData().getGoods_detail().getGoods_id());
        intent.putExtra("ARGS_ACT_ID", actId);
        intent.putExtra("ARGS_P_FORM", goodsDetailBean.getData().getP_from());
        intent.putExtra("ARGS_SKU_LIST", (Serializable) goodsDetailBean.getData().getGoods_detail().getSku_list());
        startActivity(intent);
    }

}
