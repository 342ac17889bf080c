/*
 * Shows one product's detail page and lets the user buy it. loadGoodsDetail reads ids and source
 * tags from the launching Intent and requests the detail and the comments separately. From the
 * parsed GoodsDateilsBean it fills the prices, promotions, tag icon, banner, gift, coupon and
 * countdown views. It also rebuilds the SkuSelectDialog that adds to cart or opens order confirm.
 * The load runs in onCreate, on every onResume and when the seckill countdown ends, and each run
 * overwrites goodsBean, evaluateBean, actId and collectStatus. The reported and
 * seckillTimerStarted flags keep one-off work from repeating, and handlers that need the product
 * return early until goodsBean is set.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.FollowUserBean;
import com.velvenia.dolphinhouse.entity.GoodsDateilsBean;
import com.velvenia.dolphinhouse.entity.GoodsDateilsPJBean;
import com.velvenia.dolphinhouse.entity.NewPeopleCouponBean;
import com.velvenia.dolphinhouse.entity.QYUser;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.entity.ShoppingNumBean;
import com.velvenia.dolphinhouse.ui.adapter.GoodsDetailsLoveAdapter;
import com.velvenia.dolphinhouse.ui.dialog.GoodsDetailsEnsureDialog;
import com.velvenia.dolphinhouse.ui.dialog.GoodsSelloutDialog;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.dialog.MemberDialog;
import com.velvenia.dolphinhouse.ui.dialog.PromotionDialog;
import com.velvenia.dolphinhouse.ui.dialog.QualityGoodsDialog;
import com.velvenia.dolphinhouse.ui.dialog.ReturnInstructionDialog;
import com.velvenia.dolphinhouse.ui.dialog.SkuSelectDialog;
import com.velvenia.dolphinhouse.ui.dialog.TaxDialog;
import com.velvenia.dolphinhouse.ui.view.IdeaScrollView;
import com.velvenia.dolphinhouse.ui.view.MyGridView;
import com.velvenia.dolphinhouse.ui.view.TagTextView;
import com.velvenia.dolphinhouse.utils.CountDownHelper;
import com.velvenia.dolphinhouse.utils.DeviceIdUtils;
import com.velvenia.dolphinhouse.utils.DeviceInfo;
import com.velvenia.dolphinhouse.utils.AppInfo;
import com.velvenia.dolphinhouse.utils.PrefUtils;
import com.velvenia.dolphinhouse.utils.RoundCornerTransform;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.ToastUtil;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.QuickEntry;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.zhuge.analysis.stat.ZhugeSDK;

import okhttp3.ResponseBody;

import io.reactivex.observers.DisposableObserver;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @details 商品详情页
 */

public class GoodDetailsActivity extends BaseActivity{
    /**
     * Visible only while the first vertical value passed to onScrollChanged is 0. Once that value
     * is above 0, the tab bar in llGoodsDetailsTitle takes its place.
     */
    @BindView(R.id.title)
    TextView title;
    /**
     * Its measured height becomes the second scroll anchor in setupScrollAnchors. Scrolling past
     * this block is what moves the active tab away from the goods tab.
     */
    @BindView(R.id.ll_goods_details_top) LinearLayout llGoodsDetailsTop;
    /**
     * Tab bar shown only after the page is scrolled. Its four tabs are restyled through
     * resetTabStyles followed by selectTab, both from scrolling and from taps.
     */
    @BindView(R.id.ll_goods_details_title) LinearLayout llGoodsDetailsTitle;
    @BindView(R.id.ll_goods_details_bottom) LinearLayout llGoodsDetailsBottom;
    @BindView(R.id.tv_details_goods)TextView tvDetailsGoods;
    @BindView(R.id.view_details_goods)View viewDetailsGoods;
    /**
     * Hidden by the comments request when the product has no comments. The tab positions in
     * setupScrollAnchors and onViewClicked shift by one in that case.
     */
    @BindView(R.id.rl_details_evaluate)RelativeLayout rlDetailsEvaluate;
    @BindView(R.id.tv_details_evaluate)TextView tvDetailsEvaluate;
    @BindView(R.id.view_details_evaluate)View viewDetailsEvaluate;
    @BindView(R.id.tv_details_recommend)TextView tvDetailsRecommend;
    @BindView(R.id.view_details_recommend)View viewDetailsRecommend;
    @BindView(R.id.view_details)View viewDetails;
    @BindView(R.id.tv_details)TextView tvDetails;
    @BindView(R.id.ll_goods_details_coupon) LinearLayout llGoodsDetailsCoupon;                 //优惠券布局
    @BindView(R.id.tv_goods_details_content) TextView tvGoodsDetailsContent;                   //优惠券内容
    @BindView(R.id.tv_goods_details_original_price_icon) TextView tvGoodsDetailsOriginalPriceIcon;//商品原价格图标
    @BindView(R.id.tv_goods_details_original_price_content) TextView tvGoodsDetailsOriginalPriceContent;//原来价格内容
    @BindView(R.id.iv_goods_details_vip_price_icon) ImageView ivGoodsDetailsVipPriceIcon;               //会员价格图标
    @BindView(R.id.tv_goods_details_vip_price_icon) TextView tvGoodsDetailsVipPriceIcon;                //会员价格icon
    @BindView(R.id.ll_goods_details_jindou) LinearLayout llGoodsDetailsJindou;                            //金豆
    @BindView(R.id.iv_goods_details_jindou) ImageView ivGoodsDetailsJindou;
    @BindView(R.id.tv_goods_details_jindou) TextView tvGoodsDetailsJindou;                                 //金豆内容
    @BindView(R.id.ll_goods_details_bottom_buy)LinearLayout llGoodsDetailsBottomBuy;                     //底部购买
    @BindView(R.id.ll_goods_datails_gouwuche)LinearLayout llGoodsDatailsGouwuche;                  //底部购物车滚动条
    @BindView(R.id.tv_goods_details_xj)TextView tv_goods_details_xj;                               //热销品牌
    @BindView(R.id.ll_goods_details_guansui)LinearLayout ll_goods_details_guansui;                 //关税布局
    @BindView(R.id.tv_goods_details_context)TextView tv_goods_details_context;                     //关税详情
    @BindView(R.id.rv_goods_dateils_love)RecyclerView rv_goods_dateils_love;                       //猜你喜欢
    @BindView(R.id.ll_goods_details_recommend)LinearLayout  llGoodsDetailsRecommend;               //热销推荐布局
    @BindView(R.id.tv_shopping_num) TextView tv_shopping_num;                                      //购物车数量
    @BindView(R.id.ll_goods_datails_pj)LinearLayout ll_goods_datails_pj;                           //评论布局
    @BindView(R.id.ll_goods_datails_pj_b)LinearLayout ll_goods_datails_pj_b;                       //评论布局B
    @BindView(R.id.mgv_discover_img_list)MyGridView mgv_discover_img_list;                          //热销评论图A
    @BindView(R.id.mgv_discover_img_list_b)MyGridView mgv_discover_img_list_b;                      //热销评论图B
    @BindView(R.id.tv_goods_details_xl)TextView tv_goods_details_xl;                               //商品销量
    @BindView(R.id.tv_goods_details_name)TextView tv_goods_details_name;                           //商品名称
    @BindView(R.id.banner_goods_img)Banner banner_goods_img;                                       //顶部滑动图
    @BindView(R.id.tv_goods_details_num) TextView tv_goods_details_num;                            //顶部图片页码
    @BindView(R.id.iv_goods_dateils_xin)ImageView iv_goods_dateils_xin;                                     //商品收藏状态
    @BindView(R.id.sdv_goods_pinpei_img)SimpleDraweeView sdv_goods_pinpei_img;                     //品牌图标
    @BindView(R.id.tv_goods_pinpei_name)TextView tv_goods_pinpei_name;                             //品牌名字
    @BindView(R.id.tv_add_goods_buy_immediately)TextView tvAddGoodsBuyImmediately;                 //立即购买
    @BindView(R.id.tv_add_goods_shopcart)TextView tvAddGoodsShopCart;                              //添加购物车
    @BindView(R.id.rl_goods_details_pp) RelativeLayout rl_goods_details_pp;   //品牌布局
    @BindView(R.id.ll_goods_dateils_ck)TextView ll_goods_dateils_ck;            //查看链接
    @BindView(R.id.ll_goods_dateils_content)TextView ll_goods_dateils_content;  //内容
    @BindView(R.id.ll_goods_dateils_lb)LinearLayout ll_goods_dateils_lb;        //任选活动信息
    @BindView(R.id.ll_search_goods_details_redpacket)LinearLayout llSearchGoodsDetailsRedpacket;//直播奖励
    @BindView(R.id.ll_goods_details_skill) LinearLayout llGoodsDetailsSkill; //秒杀布局
    @BindView(R.id.tv_goods_details_skill_time)TextView tvGoodsDetailsSkillTime;//秒杀时间布局
    @BindView(R.id.tv_goods_details_skill_content)TextView tvGoodsDetailsSkillContent;//秒杀内容布局
    @BindView(R.id.sdv_discover_img) SimpleDraweeView sdv_discover_img;             //评论头像1
    @BindView(R.id.sdv_discover_img_b) SimpleDraweeView sdv_discover_img_b;         //评论头像2
    @BindView(R.id.tv_discover_name) TextView tv_discover_name;                     //评论昵称
    @BindView(R.id.tv_discover_name_b) TextView tv_discover_name_b;                 //评论昵称
    @BindView(R.id.tv_discover_time) TextView tv_discover_time;                     //评论时间
    @BindView(R.id.tv_discover_time_b) TextView tv_discover_time_b;                 //评论时间
    @BindView(R.id.tv_discover_content) TextView tv_discover_content;               //评论内容1
    @BindView(R.id.tv_discover_content_b) TextView tv_discover_content_b;           //评论内容2
    @BindView(R.id.ll_goods_details_cuxiao) LinearLayout ll_goods_details_cuxiao;  // 促销布局
    @BindView(R.id.rl_goods_details_cuxiao) RelativeLayout rl_goods_details_cuxiao;  // 促销信息
    @BindView(R.id.rl_goods_details_peisong)LinearLayout rl_goods_details_peisong;     //配送禁售布局
    @BindView(R.id.tv_goods_details_peisong)TextView tv_goods_details_peisong;      //配送禁售详情
    @BindView(R.id.rl_goods_details_zeng)RelativeLayout rl_goods_details_zeng;  // 赠品信息
    @BindView(R.id.sdv_goods_pinpei_zeng_img)SimpleDraweeView sdv_goods_pinpei_zeng_img;           //赠送商品图标
    @BindView(R.id.tv_shopping_zeng_good_name)TagTextView tv_shopping_zeng_good_name;               //赠送商品
    @BindView(R.id.tv_item_sekill_yuanjia)TextView tv_item_sekill_yuanjia;                         //赠送原价
    @BindView(R.id.slv_goods_details)IdeaScrollView slvGoodsDetails;                                //滚动监听
    @BindView(R.id.tv_goods_details_time)TextView tv_goods_details_time;                           //产地信息
    @BindView(R.id.tv_goods_baby_num)TextView tv_goods_baby_num;                                  //评论数量
    @BindView(R.id.tv_goods_details_pl_num)TextView tv_goods_details_pl_num;                     //评论数量蓝色文字
    @BindView(R.id.ll_goods_details_ensure)LinearLayout ll_goods_details_ensure;              //服务保障
    @BindView(R.id.tv_goods_details_ensure)TextView tv_goods_details_ensure;                 //保障文字
    @BindView(R.id.ll_goods_details_huabei)LinearLayout ll_goods_details_huabei;              //花呗分期
    @BindView(R.id.rl_goods_details_go_member)RelativeLayout rl_goods_details_go_member;    //低价通道
    @BindView(R.id.tv_goods_details_yuan)TextView tv_goods_details_yuan;                  //开通会员立省金额
    @BindView(R.id.rl_goods_details_vip)RelativeLayout rl_goods_details_vip;               //会员专享
    @BindView(R.id.tv_goods_rxtj)TextView tv_goods_rxtj;                                       //商品描述
    @BindView(R.id.tv_goods_zhuguan_watch)TextView tv_goods_zhuguan_watch;                    //主管微信号
    @BindView(R.id.ll_goods_details_xq)LinearLayout ll_goods_details_xq;        //详情布局
    @BindView(R.id.ll_goods_details_content)LinearLayout ll_goods_details_content; //促销详情
    @BindView(R.id.iv_trymakeup_enter)ImageView ivTryMakeupEnter;               //在线试妆
    @BindView(R.id.iv_goods_details_membership_second_kill)ImageView ivGoodsDetailsMembershipSecondKill;  //会员秒杀Icon
    @BindView(R.id.iv_goods_details_tag) ImageView iv_goods_details_tag;        //商品详情tag
    @BindView(R.id.tv_goods_details_hy)ImageView tv_goods_details_hy;               //会员专享遮罩会员 秒杀
    @BindView(R.id.iv_dialog_close)ImageView ivDialogClose;
    @BindView(R.id.iv_wenhaoc)ImageView iv_wenhaoc;             //价保规则
    @BindView(R.id.iv_seven_days)ImageView iv_seven_days;        //七天无理由
    @BindView(R.id.iv_add_shopcart)
    ImageView ivAddShopCart;

    /**
     * Its text is read back as the price sent with the collection toggle, with the browse history
     * request and with the single-SKU add-cart report. It must therefore be filled by the price
     * block before those run.
     */
    @BindView(R.id.tv_item_zhuanti_vip_m) TextView tv_item_zhuanti_vip_m;       //活动现价
    @BindView(R.id.tv_item_zhuanti_m) TextView tv_item_zhuanti_m;               //活动原价
    /**
     * Shown and hidden only through toggleCoupon, which also owns the auto-hide countdown.
     */
    @BindView(R.id.rl_search_goods_details_coupons)RelativeLayout rlSearchGoodsDetailsCoupons;     //悬浮优惠券dialog
    @BindView(R.id.iv_new_people)ImageView ivNewPeople;                                          //新人红包
    @BindView(R.id.tv_new_people_close)TextView tvNewPeopleClose;                                //关闭广告
    /**
     * Hidden either by the close text set up in onCreate or by an RxBus event with action 102.
     */
    @BindView(R.id.ll_new_people)LinearLayout llNewPeople;                                       //新人红包布局

    @BindView(R.id.tv_search_goods_coupon)TextView tvSearchGoodsCoupon;                          //红包商品提示
    @BindView(R.id.tv_search_goods_amount)TextView tvSearchGoodsAmount;                          //红包金额
    @BindView(R.id.tv_search_goods_limit)TextView tvSearchGoodsLimit;                            //使用限制
    @BindView(R.id.tv_search_goods_open)TextView tvSearchGoodsOpen;                              //点击开启
    @BindView(R.id.tv_search_goods_use)TextView tvSearchGoodsUse;                                //使用详情
    @BindView(R.id.tv_search_goods_time)TextView tvSearchGoodsTime;                              //截止时间
    @BindView(R.id.iv_goods_details_banner) ImageView iv_goods_details_banner;

    //支持促销活动
    private List<String> giftTexts = new ArrayList<>();
    /**
     * Null until the first detail response parses with data and goods_detail present. Click
     * handlers test it before use, and every successful reload replaces it with a freshly parsed
     * bean.
     */
    private GoodsDateilsBean goodsBean=null;
    private GoodsDateilsBean detailBean;
    /**
     * Set only when the comments response has at least one entry, so a non-null value guarantees
     * that index 0 exists. The tab mapping and the scroll anchors use it to decide whether the
     * comment section counts as a position.
     */
    private GoodsDateilsPJBean evaluateBean=null;
    /**
     * Rebuilt on every successful load so that its listener closes over the latest bean. It stays
     * null before the first load, and the buy and cart buttons then do nothing past their report
     * call.
     */
    private SkuSelectDialog skuDialog;
    /**
     * Created once, from the first non-empty like list, and reused afterwards, so later loads do
     * not replace the goods it shows. onPause dismisses it.
     */
    private GoodsSelloutDialog selloutDialog;
    private QualityGoodsDialog qualityDialog;
    /**
     * Only one countdown is built per activity instance because seckillTimerStarted guards
     * construction. onDestroy cancels it.
     */
    private CountDownTimer seckillTimer;
    /**
     * Filled from the first gift entry keyed by the current SKU and passed to the SKU dialog when
     * it opens. It keeps its earlier value when a later load finds no gift.
     */
    private String giftLogoUrl="";
    private String giftName="";
    /**
     * Holds 0 or 1 to mirror the collected state. It is sent unchanged as is_del in the collection
     * request and then flipped according to that request's reply.
     */
    private int collectStatus; //收藏状态
    /**
     * Starts from the ACT_ID extra. A load may replace it with the seckill or fullcut id, and the
     * SKU listener falls back to the detail's act_id when it is still empty. Every add-to-cart
     * path sends it.
     */
    private String actId = "";//是否参与活动
    /**
     * Taken from the P_FROM extra only when that is non-empty. It is sent with the detail and
     * coupon requests and serves as the fallback for fromSource.
     */
    private String pFrom="";//是否有临时from来源
    /**
     * Non-empty only when GUIDE_FROM was passed. Every add-to-cart path checks it before sending
     * reportCartAction.
     */
    private String extraFrom="";//是否有临时from来源
    /**
     * Set after the first load that sees seckill status 1. Later reloads, including the one fired
     * by the countdown's own onFinish, therefore do not create a second timer.
     */
    private boolean seckillTimerStarted = false;
    /**
     * Handed to RxBus.subscribe in registerRxBus.
     */
    io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private LoadingDialog loadingDialog;
    private boolean newPeopleClosed=false;
    /**
     * Reused between exposure reports and cleared before each one, so the serialized list always
     * holds exactly one entry.
     */
    private List<Map<String,String>> traceList=new ArrayList<>();
    /**
     * Makes the "click" exposure go out on the first successful load only. Repeat loads triggered
     * by onResume skip it.
     */
    private boolean reported = false;
    /**
     * Installment count passed to order confirm as hb_fq_num. buyNow sets it, and it is reset to
     * "0" as soon as order confirm opens, so the next purchase starts without installments.
     */
    private String installmentNum = "0";
    /**
     * Seconds taken from the coupon response. toggleCoupon turns it into the auto-hide delay, and
     * a value of 0 or less means the panel gets no timer.
     */
    private int loseTime; //剩余时间
    /**
     * Page id from the Intent. It is passed with exposure reports, with the cart request from the
     * SKU listener and with the sellout dialog.
     */
    private String pageId;
    private String sourceTag;
    /**
     * Read from the Intent in loadGoodsDetail. traceId and traceInfo go into the exposure and stay
     * reports, and goodsId goes into the stay and guide reports.
     */
    private String goodsId,traceId,traceInfo;
    /**
     * Holds the coupon panel's auto-hide countdown so that toggleCoupon(false) and onDestroy can
     * cancel it.
     */
    CountDownHelper countDownHelper;
    /**
     * The TRACK_FROM extra, or pFrom when that extra is empty. It is sent as p_from in the
     * analytics payloads.
     */
    private String fromSource;
    /**
     * Captured once in onCreate and subtracted from the time at each onStop in reportPageStay.
     * Both values must be numeric strings because they go through Long.valueOf.
     */
    private String startTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_details);
        // API 23 and above get the white color resource and older versions the grey one. The
        // light-status-bar flag is set in both branches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Must come before any bound view is touched, because loadGoodsDetail and bindListeners
        // below use those views.
        ButterKnife.bind(this);

        // Created before loadGoodsDetail because that method shows it straight away.
        loadingDialog = new LoadingDialog(this);
        // The tag text that setTagText draws in front of the gift's name in the gift row.
        giftTexts.add(" 赠 ");
        // Starts the detail request and, right after it, the comments request. Views are filled
        // only when their responses arrive.
        loadGoodsDetail();
        refreshCartCount();
        bindListeners();
        registerRxBus();

        // Start mark for the stay duration that onStop reports.
        startTime=AppInfo.getCurrentTime();

        // Opens the new-user page in WebActivity through openWebPage.
        ivNewPeople.setOnClickListener(v->openWebPage("/dist/newpage"));

        // Closing hides the layout, sets the flag and broadcasts action 103 through RxBus. This
        // page's own subscriber does not react to 103.
        tvNewPeopleClose.setOnClickListener(v->{
            llNewPeople.setVisibility(View.GONE);
            newPeopleClosed=true;
            RxBusBean rxBusBean=new RxBusBean();
            rxBusBean.setAction(103);
            RxBus.post(rxBusBean);
        });
    }

    /**
     * Sends one exposure record for the current product with the given type: "click", "collect",
     * "share", "cart" or "buy". It returns silently until the detail has loaded. The local pageId
     * is a fresh request id, while this.pageId, the Intent's page id, is passed as a separate
     * argument. Failures are handed to Logger.d and successful replies are ignored.
     */
    private void reportGoodsEvent(String type){
        if(goodsBean == null || goodsBean.getData() == null || goodsBean.getData().getGoods_detail()==null){
            return;
        }
        String pageId= AppInfo.getRequestId();
        // Cleared first so the JSON always describes only this product, for example
        // [{"goods_id":"12","sku_id":"34","trace_id":...,"trace_info":...}].
        traceList.clear();
        Map<String,String> map=new HashMap<>();
        String goodsId=goodsBean.getData().getGoods_detail().getGoods_id();
        String skuId=goodsBean.getData().getGoods_detail().getSku_id();
        map.put("goods_id",goodsId);
        map.put("sku_id",skuId);
        map.put("trace_id",traceId);
        map.put("trace_info",traceInfo);
        traceList.add(map);
        RemoteApi.reportExpose(pageId,"android",type,new Gson().toJson(traceList),this.pageId,
                DeviceInfo.getNetworkType(this),AppInfo.getIpAddress(this),PrefUtils.getString(AppConstants.KEY_LATITUDE),
                PrefUtils.getString(AppConstants.KEY_LONGITUDE)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody rawResponse) {
                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger.d("商品详情曝光 == "+t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Listens for RxBusBean events. Action 102 hides the new-user layout, actions 1, 2 and 4 close
     * this page, and any other action is ignored. Since the home button posts action 1, every open
     * instance of this page that receives it closes as well.
     */
    private void registerRxBus(){
        RxBus.subscribe(RxBusBean.class,disposables,new RxBus.RxBusSubscriber<RxBusBean>(){
            @Override
            public void onComplete() {
            }
            @Override
            public void onEvent(RxBusBean rxBusBean) {
                switch (rxBusBean.getAction()){
                    case 102:
                        llNewPeople.setVisibility(View.GONE);
                        break;
                    case 1:
                        finish();
                        break;
                    case 2:
                        finish();
                        break;
                    case 4:
                        finish();
                        break;
                }
            }
        });
    }

    /**
     * Hides the floating coupon panel first, then asks whether this product carries a coupon for
     * the user. The panel is filled and shown after a one-second delay only when errno is 0, data
     * is present and is_old_coupon_show is "1"; any other answer leaves it hidden. loseTime is
     * stored from any data block, even when no panel is shown.
     */
    private void loadNewPeopleCoupon (){
        toggleCoupon(false);
        RemoteApi.requestNewPeople("index/index/isnewuser?vue=true&goods_id="+getIntent().getStringExtra(AppConstants.GOODS_ID)+"&p_from="+pFrom+"&is_coupon_check=1")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<NewPeopleCouponBean>(){
                    @Override
                    public void onNext(NewPeopleCouponBean bean) {
                        if(bean.getErrno() == 0){
                            NewPeopleCouponBean.DataBean dataBean = bean.getData();
                            if (dataBean != null) {
                                loseTime = dataBean.getLose_time();
                                NewPeopleCouponBean.DataBean.CouponRelationBean oldCoupon = dataBean.getCoupon_relation();
                                if (oldCoupon != null && "1".equals(oldCoupon.getIs_old_coupon_show())) {
                                    // 老用户弹框
                                    tvSearchGoodsOpen.setVisibility(View.GONE);
                                    tvSearchGoodsAmount.setText(oldCoupon.getCoupon_value());
                                    tvSearchGoodsLimit.setText("满" + oldCoupon.getAmount_limit() + "元使用");
                                    tvSearchGoodsTime.setText(oldCoupon.getEnd_at());
                                    tvSearchGoodsUse.setText(oldCoupon.getCoupon_name());

                                    if (!TextUtils.isEmpty(oldCoupon.getGoods_name())) {
                                        String goodsName = "";
                                        // Names longer than 25 characters are cut to 25 and given
                                        // "...". A 30-character name therefore becomes 28
                                        // characters, and the span below covers all of them.
                                        if (oldCoupon.getGoods_name().length() > 25) {
                                            goodsName = oldCoupon.getGoods_name().substring(0,25) + "...";
                                        } else {
                                            goodsName = oldCoupon.getGoods_name();
                                        }
                                        // The spans start at index 2 because "想买" is two
                                        // characters long. With a 28-character shortened name, the
                                        // bold and red spans cover indices 2 to 30.
                                        SpannableString spannableString = new SpannableString("想买" + goodsName + "？您有这个券哦");
                                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 2, 2 + goodsName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        spannableString.setSpan(new ForegroundColorSpan(0xffff635c), 2, 2 + goodsName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        tvSearchGoodsCoupon.setText(spannableString);
                                    }

                                    // Tapping anywhere on the panel hides it and cancels its
                                    // countdown before the click is tracked.
                                    rlSearchGoodsDetailsCoupons.setOnClickListener(v->{
                                        toggleCoupon(false);
                                        try {
                                            JSONObject couponClickProperties = new JSONObject();
                                            couponClickProperties.put("平台", "APP-Android");
                                            ZhugeSDK.getInstance().track(GoodDetailsActivity.this, "点击_商品详情_天降红包", couponClickProperties);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    });

                                    //延迟1秒后显示弹框
                                    ivDialogClose.setVisibility(View.INVISIBLE);
                                    // A local helper, separate from the countDownHelper field,
                                    // used only for the one-second delay. Its onFinish calls
                                    // toggleCoupon(true), which starts the loseTime auto-hide
                                    // countdown.
                                    CountDownHelper helper = new CountDownHelper();
                                    helper.start(1000, new CountDownHelper.CountDownCallback() {
                                        @Override
                                        public void onFinish(long remain) {
                                            toggleCoupon(true);
                                        }
                                    });

                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger.d("首页右侧图标 == "+t.getMessage());
                    }
                });
    }

    /**
     * Main load. It reads the Intent extras, builds the detail path and, on a parsed response,
     * fills nearly every section in a fixed order: tracking, return-policy icon, beans,
     * try-makeup, act id, availability bar, exposure, banner, tag icon, countdown, prices, tax,
     * name, collection, gift, promotions, brand, text, likes, description images, history, SKU
     * dialog, anchors, coupons, quality tip, ensure, installments and new-user coupon. The
     * comments request follows and runs on its own.
     */
    private void loadGoodsDetail(){
        // Dismissed at the start of onNext or in onError.
        loadingDialog.show();

        if(getIntent()!=null){
            // trace_id and trace_info are read on every load, so they become null when the extras
            // are missing.
            traceId = getIntent().getStringExtra("trace_id");
            traceInfo = getIntent().getStringExtra("trace_info");
            goodsId=getIntent().getStringExtra(AppConstants.GOODS_ID);
            pageId=getIntent().getStringExtra(AppConstants.PAGE_ID);
        }

        // Only overwritten when the extra is present.
        if (getIntent().hasExtra(AppConstants.SOURCE_TYPE)) {
            sourceTag = getIntent().getStringExtra(AppConstants.SOURCE_TYPE);
        }

        if (getIntent().hasExtra(AppConstants.TRACK_FROM)) {
            fromSource = getIntent().getStringExtra(AppConstants.TRACK_FROM);
        }

        // Each of these three fields keeps its "" default unless its extra is non-empty, so the
        // paths built below never contain "null" from them.
        if(getIntent().getStringExtra(AppConstants.ACT_ID ) != null && !getIntent().getStringExtra(AppConstants.ACT_ID).equals("")) {
            actId = getIntent().getStringExtra(AppConstants.ACT_ID);
        }
        if (getIntent().getStringExtra(AppConstants.P_FROM) != null && !getIntent().getStringExtra(AppConstants.P_FROM).equals("")) {
            pFrom = getIntent().getStringExtra(AppConstants.P_FROM);
        }
        if (getIntent().getStringExtra(AppConstants.GUIDE_FROM) != null && !getIntent().getStringExtra(AppConstants.GUIDE_FROM).equals("")) {
            extraFrom = getIntent().getStringExtra(AppConstants.GUIDE_FROM);
        }

        // Tracking falls back to the promotion source when no tracking source was passed.
        if (TextUtils.isEmpty(fromSource)) {
            fromSource = pFrom;
        }

        String url="";
        // For "redemption" the p_from parameter is left out. Every other case appends it, so goods
        // 12, act 5 and p_from seckill give ...goods_id=12&act_id=5&p_from=seckill.
        if(getIntent().getStringExtra(AppConstants.P_FROM) != null && getIntent().getStringExtra(AppConstants.P_FROM).equals("redemption")) {
            //兑换详情页面
            url = "/goodsdetail?vue=true&goods_id="+getIntent().getStringExtra(AppConstants.GOODS_ID)+"&act_id="+actId ;
        }else{
            url = "/goodsdetail?vue=true&goods_id="+getIntent().getStringExtra(AppConstants.GOODS_ID)+"&act_id="+actId+"&p_from="+pFrom;
        }

        // When getGoodsDetail returns null for this path, the load ends here and no request is
        // made.
        if(RemoteApi.getGoodsDetail(url)==null)
            return;

        RemoteApi.getGoodsDetail(url)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>(){
                    @Override
                    public void onNext(ResponseBody response) {
                        // Dismissed before parsing, so a failed parse does not leave the dialog
                        // up.
                        loadingDialog.dismiss();
                        GoodsDateilsBean parsedBean =null;
                        String jsonStr = "";
                        try {
                            // The raw reply text is passed through JSONObject first, so text that
                            // is not a JSON object throws and is caught, leaving parsedBean null.
                            // jsonStr is kept for the gift lookup further down, which walks the
                            // raw JSON by SKU id.
                            jsonStr = new JSONObject(response.string()).toString();
                            parsedBean =new Gson().fromJson(jsonStr,GoodsDateilsBean.class);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        // Replies without data or goods_detail are dropped silently. The screen
                        // content and goodsBean from the previous load stay as they were.
                        if(parsedBean==null||parsedBean.getData()==null||parsedBean.getData().getGoods_detail()==null)
                            return;
                        GoodsDateilsBean bean = parsedBean;

                        HTJApplication.setNeedRefresh(true);

                        // Reports a "reportGoods" event with device, token and user values on
                        // every successful load, including each reload from onResume. The result
                        // is ignored.
                        RemoteApi.reportGoodsAction(DeviceIdUtils.getDeviceId(GoodDetailsActivity.this),
                                DeviceInfo.getOsName(), DeviceInfo.getOsVersion(),
                                DeviceInfo.getNetworkType(GoodDetailsActivity.this), DeviceInfo.Screen.getInstance(GoodDetailsActivity.this).getWidth()+"", DeviceInfo.getAppVersion(GoodDetailsActivity.this), "0",
                                "reportGoods", PrefUtils.getString(AppConstants.KEY_REPORT_VALUE),PrefUtils.getString(AppConstants.KEY_TOKEN), "",PrefUtils.getString(AppConstants.KEY_USER_ID), "", AppInfo.getMacAddress(GoodDetailsActivity.this),
                                bean.getData().getGoods_detail().getGoods_id() ,AppInfo.getRequestId())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new DisposableObserver<ResponseBody>() {
                                    @Override
                                    public void onError(Throwable t) {
                                    }

                                    @Override
                                    public void onComplete() {

                                    }

                                    @Override
                                    public void onNext(ResponseBody rawResponse) {

                                    }
                                });

                        // The outer try covers the tracking payload, the return-policy and bean
                        // icons, the try-makeup entry and the act id. A failure in any of these
                        // steps skips only the rest of this block, and rendering continues after
                        // the catch.
                        try {
                            try{
                                JSONObject enterProperties = new JSONObject();
                                enterProperties.put("平台","APP-Android");
                                enterProperties.put("名称", bean.getData().getGoods_detail().getGoods_name());
                                enterProperties.put("ID", bean.getData().getGoods_detail().getGoods_id());
                                enterProperties.put("价格", bean.getData().getGoods_detail().getChina_goods_price());
                                enterProperties.put("会员价", bean.getData().getGoods_detail().getChina_vip_price());
                                enterProperties.put("p_from", fromSource);
                                enterProperties.put("来源", getIntent().getStringExtra(AppConstants.SOURCE));
                                ZhugeSDK.getInstance().track(GoodDetailsActivity.this, "进入_商品详情", enterProperties);
                            }catch (JSONException e){
                                e.printStackTrace();
                            }

                            // Products without seven-day returns get the other icon plus the
                            // question mark. bindListeners makes that question mark open
                            // ReturnInstructionDialog.
                            if(bean.getData().getTags().isSeven_days_without_reason()){
                                iv_seven_days.setImageResource(R.drawable.xiangqingb);
                                iv_wenhaoc.setVisibility(View.GONE);
                            }else{
                                iv_seven_days.setImageResource(R.drawable.xiangqingc);
                                iv_wenhaoc.setVisibility(View.VISIBLE);
                            }

                            //判断是否显示金豆
                            if (bean.getData().getGoods_detail().getReturnBeans()>0) {
                                llGoodsDetailsJindou.setVisibility(View.VISIBLE);
                                tvGoodsDetailsJindou.setText("返"+bean.getData().getGoods_detail().getReturnBeans()+"金豆");
                            } else {
                                llGoodsDetailsJindou.setVisibility(View.GONE);
                            }

                            //设置是否显示在线试妆入口
                            if (bean.getData().getMakeup_switch() == 1) {
                                ivTryMakeupEnter.setVisibility(View.VISIBLE);
                            } else {
                                ivTryMakeupEnter.setVisibility(View.GONE);
                            }
                            // For seckill, actId is replaced by seckill_special_id so that
                            // add-to-cart joins that event. With is_vip "0", the seckill price and
                            // origin price fill the two price texts. The savings line is
                            // china_goods_price minus seckill_origin_price, truncated to an int,
                            // so 199 minus 159.5 shows 39.
                            if (bean.getData().getP_from().equals("seckill") && bean.getData().getGoods_detail().getIs_vip().equals("0")) {
                                if (bean.getData().getGoods_detail().getSeckill_info() != null) {
                                    JSONObject json = (JSONObject) JSONObject.wrap(bean.getData().getGoods_detail().getSeckill_info());
                                    actId = json.getString("seckill_special_id");
                                    tv_item_zhuanti_vip_m.setText(json.getString("seckill_price"));//会员价格
                                    tv_item_zhuanti_m.setText(json.getString("seckill_origin_price"));
                                    tv_goods_details_yuan.setText("现开通会员，立省" + new Double((Double.parseDouble(bean.getData().getGoods_detail().getChina_goods_price()) - Double.parseDouble(json.getString("seckill_origin_price")))).intValue() + "元");
                                }

                            } else if (bean.getData().getP_from().equals("seckill") && !bean.getData().getGoods_detail().getIs_vip().equals("0")) {
                                JSONObject json = (JSONObject) JSONObject.wrap(bean.getData().getGoods_detail().getSeckill_info());
                                actId = json.getString("seckill_special_id");
                                tv_item_zhuanti_vip_m.setText(json.getString("seckill_origin_price"));//会员价格
                                tv_item_zhuanti_m.setText(bean.getData().getGoods_detail().getChina_goods_price());
                            } else if (bean.getData().getP_from().equals("fullcut") && bean.getData().getGoods_detail().getFullcut_info() != null) {
                                JSONObject json = (JSONObject) JSONObject.wrap(bean.getData().getGoods_detail().getFullcut_info());
                                actId = json.getString("fullcut_id");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Any status other than "50" swaps the buy bar for the alternative bar and
                        // pops the sellout dialog with the like list. With an empty like list
                        // neither step happens. Status "50" shows the normal buy bar.
                        if (!bean.getData().getGoods_detail().getStatus().equals("50")) {
                            List<GoodsDateilsBean.DataBean.LovelistBean> list = bean.getData().getLovelist();
                            if (list != null && list.size() > 0) {
                                if (selloutDialog == null) {
                                    selloutDialog = new GoodsSelloutDialog(GoodDetailsActivity.this, list,bean.getData().getGoods_detail().getLogo_url(),pageId);
                                }
                                // isDestroyed keeps the dialog from showing on a page that was
                                // destroyed before the reply arrived.
                                if (!isDestroyed() && !selloutDialog.isShowing())
                                    selloutDialog.show();
                                llGoodsDatailsGouwuche.setVisibility(View.VISIBLE);
                                llGoodsDetailsBottomBuy.setVisibility(View.GONE);
                            }
                        } else {
                            llGoodsDatailsGouwuche.setVisibility(View.GONE);
                            llGoodsDetailsBottomBuy.setVisibility(View.VISIBLE);
                        }

                        // From here on, click handlers that test goodsBean start working.
                        goodsBean=bean;

                        // Sent once per activity, on the first successful load, because the flag
                        // survives reloads.
                        if (!reported){
                            reportGoodsEvent("click");
                            reported = true;
                        }

                        // The detail's banner image list goes to the banner together with a
                        // BannerImageLoader, which puts IMAGE_HOST in front of each entry.
                        banner_goods_img.setBannerStyle(BannerConfig.NOT_INDICATOR);
                        banner_goods_img.setImageLoader(new BannerImageLoader());
                        banner_goods_img.setImages(goodsBean.getData().getGoods_detail().getBanner_img_list());
                        banner_goods_img.isAutoPlay(false);
                        banner_goods_img.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int i, float v, int i1) {
                            }

                            @Override
                            public void onPageSelected(int position) {
                                // The counter is 1-based, so the third of five images reads "3/5".
                                // With fewer than two images it is hidden. It changes only when a
                                // page is selected.
                                if (goodsBean.getData().getGoods_detail().getBanner_img_list().size() < 2) {
                                    tv_goods_details_num.setVisibility(View.GONE);
                                } else {
                                    tv_goods_details_num.setText((position + 1) + "/" + goodsBean.getData().getGoods_detail().getBanner_img_list().size());
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {

                            }
                        });
                        banner_goods_img.start();

                        // p_from chooses the corner tag drawable, and values not listed leave the
                        // tag view as it was. "purchase" also fills the pick-any line.
                        // "yiyuangrab" and "depositexpand" load their icon from STATIC_HOST
                        // instead of a drawable.
                        if(bean.getData().getP_from() != null) {
                            //设置商品详情页面的角标
                            if (bean.getData().getP_from().equals("newuser")) {
                                iv_goods_details_tag.setVisibility(View.VISIBLE);
                                // findViewById with the view's own id returns that same view, so
                                // the icon loads into iv_goods_details_tag itself.
                                loadTagIcon(R.drawable.details_xrzx,(ImageView) iv_goods_details_tag.findViewById(R.id.iv_goods_details_tag));
                            }  else if (bean.getData().getP_from().equals("newgoods")) {
                                iv_goods_details_tag.setVisibility(View.VISIBLE);
                                loadTagIcon(R.drawable.details_new,(ImageView) iv_goods_details_tag.findViewById(R.id.iv_goods_details_tag));

                            } else if (bean.getData().getP_from().equals("second_one_half_price")) {
                                iv_goods_details_tag.setVisibility(View.VISIBLE);
                                loadTagIcon(R.drawable.details_drjbj, (ImageView) iv_goods_details_tag.findViewById(R.id.iv_goods_details_tag));
                            } else if (bean.getData().getP_from().equals("redemption")) {
                                iv_goods_details_tag.setVisibility(View.VISIBLE);
                                loadTagIcon(R.drawable.details_hg, (ImageView) iv_goods_details_tag.findViewById(R.id.iv_goods_details_tag));
                            } else if (bean.getData().getP_from().equals("fullcut")) {
                                iv_goods_details_tag.setVisibility(View.VISIBLE);
                                loadTagIcon(R.drawable.details_mj, (ImageView) iv_goods_details_tag.findViewById(R.id.iv_goods_details_tag));
                            } else if (bean.getData().getP_from().equals("seckill")) {
                                iv_goods_details_tag.setVisibility(View.VISIBLE);
                                loadTagIcon(R.drawable.details_ms, (ImageView) iv_goods_details_tag.findViewById(R.id.iv_goods_details_tag));
                            } else if (bean.getData().getP_from().equals("bafb") || bean.getData().getP_from().equals("bogof")) {
                                iv_goods_details_tag.setVisibility(View.VISIBLE);
                                loadTagIcon(R.drawable.details_myzy, (ImageView) iv_goods_details_tag.findViewById(R.id.iv_goods_details_tag));
                            } else if (bean.getData().getP_from().equals("celebrate")) {
                                iv_goods_details_tag.setVisibility(View.VISIBLE);
                                loadTagIcon(R.drawable.details_xlms, (ImageView) iv_goods_details_tag.findViewById(R.id.iv_goods_details_tag));
                            } else if (bean.getData().getP_from().equals("buynfreem")) {
                                iv_goods_details_tag.setVisibility(View.VISIBLE);
                                loadTagIcon(R.drawable.details_mjmj, (ImageView) iv_goods_details_tag.findViewById(R.id.iv_goods_details_tag));
                            } else if (bean.getData().getP_from().equals("purchase")) {
                                iv_goods_details_tag.setVisibility(View.VISIBLE);
                                loadTagIcon(R.drawable.details_nyrx, (ImageView) iv_goods_details_tag.findViewById(R.id.iv_goods_details_tag));
                                // The pick-any line divides full by cut and keeps two decimals.
                                // For example, full "99" and cut "3" give
                                // "本商品参与【99元任选3件】，单件折合33.00元". Both values must parse as numbers.
                                // The link opens the activity list for the detail's act_id.
                                if (bean.getData().getGoods_detail().getActinfo() != null) {
                                    ll_goods_dateils_lb.setVisibility(View.VISIBLE);
                                    String offer = bean.getData().getGoods_detail().getActinfo().getFull() + "元任选" + bean.getData().getGoods_detail().getActinfo().getCut() + "件";
                                    String primePrice = bean.getData().getGoods_detail().getActinfo().getFull();
                                    String pieceCount = bean.getData().getGoods_detail().getActinfo().getCut();
                                    DecimalFormat df = new DecimalFormat("#.00");
                                    Double perPiece = Double.parseDouble(primePrice) / Double.parseDouble(pieceCount);
                                    String perPiecePrice = df.format(perPiece);
                                    ll_goods_dateils_content.setText("本商品参与【" + offer + "】，单件折合" + perPiecePrice + "元");
                                    ll_goods_dateils_ck.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            openWebPage("/dist/actlist?act_id=" + bean.getData().getGoods_detail().getAct_id() + "&act_name=purchase");
                                        }
                                    });

                                }
                            } else if (bean.getData().getP_from().equals("discount")) {
                                iv_goods_details_tag.setVisibility(View.VISIBLE);
                                loadTagIcon(R.drawable.details_zk, (ImageView) iv_goods_details_tag.findViewById(R.id.iv_goods_details_tag));
                            }else if (bean.getData().getP_from().equals("yiyuangrab")) {
                                iv_goods_details_tag.setVisibility(View.VISIBLE);
                                if (!isFinishing()) {
                                    com.bumptech.glide.Glide.with(GoodDetailsActivity.this).load(AppConstants.STATIC_HOST + "images/htj/icon/yiyuangrab_tip.png").apply(new RequestOptions().dontAnimate()).into((ImageView) iv_goods_details_tag.findViewById(R.id.iv_goods_details_tag));
                                }
                            }else if (bean.getData().getP_from().equals("depositexpand")) {
                                if (!isFinishing()) {
                                    com.bumptech.glide.Glide.with(GoodDetailsActivity.this).load(AppConstants.STATIC_HOST + "images/htj/icon/depositexpand_tip.png").apply(new RequestOptions().dontAnimate()).into((ImageView) iv_goods_details_tag.findViewById(R.id.iv_goods_details_tag));
                                }
                            }
                        }

                        // Countdown section, driven by seckill_status. Status 0 shows a preview
                        // with the upcoming title and text, status 1 shows a live countdown of
                        // show_seckill_time seconds, and status 2 hides the section. Any other
                        // value changes nothing.
                        if(bean.getData().getWill_act_info() != null){
                                int seckillStatus = bean.getData().getGoods_detail().getSeckill_status();
                                String endTime = bean.getData().getGoods_detail().getShow_seckill_time();

                                if (seckillStatus == 0) {
                                    // A preview appears only when the title is non-empty. Its text
                                    // comes straight from will_act_info.
                                    if (bean.getData().getWill_act_info().getTitle() != null && !bean.getData().getWill_act_info().getTitle().equals("")) {
                                        llGoodsDetailsSkill.setVisibility(View.VISIBLE);
                                        tvGoodsDetailsSkillContent.setText(bean.getData().getWill_act_info().getTitle());
                                        tvGoodsDetailsSkillTime.setText(bean.getData().getWill_act_info().getText());
                                        tvGoodsDetailsSkillContent.setBackground(getResources().getDrawable(R.drawable.shape_goods_details_trailer));
                                    }
                                } else if (seckillStatus == 1) {
                                    llGoodsDetailsSkill.setVisibility(View.VISIBLE);
                                    if (!seckillTimerStarted) {
                                        // For example, "3600" runs a one-hour CountDownTimer that
                                        // ticks every second. onFinish reloads the detail, so the
                                        // page redraws with the server's new status.
                                        long maxTime = Long.valueOf(endTime);
                                        seckillTimer = new CountDownTimer(maxTime * 1000, 1000) {
                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                                tvGoodsDetailsSkillTime.setText("距结束还剩" + AppInfo.formatCountdown(millisUntilFinished));
                                            }

                                            @Override
                                            public void onFinish() {
                                                loadGoodsDetail();
                                            }
                                        }.start();
                                    }
                                    // Set on every load that sees status 1, so only the first such
                                    // load creates a timer.
                                    seckillTimerStarted = true;
                                } else if (seckillStatus == 2) {
                                    llGoodsDetailsSkill.setVisibility(View.GONE);
                                }
                        }
                        // is_member is parsed as an int here, so it must be numeric. Values up to
                        // 2 together with p_from send_mb_cart show the member-only row.
                        if ("send_mb_cart".equals(bean.getData().getP_from()) && Integer.parseInt(bean.getData().getIs_member()) <= 2) {
                            //定向客户直接展示会员专享
                            rl_goods_details_vip.setVisibility(View.VISIBLE);
                        }

                        //商品促销数据
                        if ("seckill".equals(bean.getData().getP_from()) && bean.getData().getGoods_detail().getIs_vip().equals("0")) {
                            //会员价格
                            tvGoodsDetailsVipPriceIcon.setTextColor(getResources().getColor(R.color.color_000000));
                            tv_item_zhuanti_vip_m.setTextColor(getResources().getColor(R.color.color_000000));
                            //原价
                            tvGoodsDetailsOriginalPriceIcon.setTextColor(getResources().getColor(R.color.color_FE003C));
                            tv_item_zhuanti_m.setTextColor(getResources().getColor(R.color.color_FE003C));

                            tvGoodsDetailsOriginalPriceIcon.setTextSize(13);
                            tv_item_zhuanti_m.setTextSize(20);
                            ivGoodsDetailsMembershipSecondKill.setVisibility(View.VISIBLE);

                        } else if ("seckill".equals(bean.getData().getP_from()) && !bean.getData().getGoods_detail().getIs_vip().equals("0")) {
                            // Texts for this case were already set in the try block above. Only
                            // styling and the overlay icon change here.
                            rl_goods_details_go_member.setVisibility(View.GONE);
                            tv_goods_details_hy.setVisibility(View.VISIBLE);
                            tvGoodsDetailsOriginalPriceContent.setVisibility(View.VISIBLE);
                            tvGoodsDetailsOriginalPriceContent.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            tvGoodsDetailsOriginalPriceIcon.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            tv_item_zhuanti_m.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            tvGoodsDetailsOriginalPriceIcon.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            tv_item_zhuanti_m.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            loadTagIcon(R.drawable.msjbq,(ImageView) tv_goods_details_hy.findViewById(R.id.tv_goods_details_hy));
                        }else if(bean.getData().getGoods_detail().getIs_vip().equals("0")){
                            tv_item_zhuanti_vip_m.setText(bean.getData().getGoods_detail().getChina_goods_price());
                            tv_item_zhuanti_m.setText(bean.getData().getGoods_detail().getChina_vip_price());
                            tvGoodsDetailsOriginalPriceIcon.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            tv_item_zhuanti_m.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            ivGoodsDetailsVipPriceIcon.setVisibility(View.VISIBLE);
                            // Savings are truncated to whole yuan, so 199.00 minus 159.50 shows
                            // "立省39元".
                            tv_goods_details_yuan.setText("现开通会员，立省"+new Double((Double.parseDouble(bean.getData().getGoods_detail().getChina_goods_price())-Double.parseDouble(bean.getData().getGoods_detail().getChina_vip_price()))).intValue()+"元");
                            rl_goods_details_go_member.setVisibility(View.VISIBLE);

                        }  else {
                            tv_item_zhuanti_vip_m.setText(bean.getData().getGoods_detail().getChina_vip_price());//会员价格
                            tv_item_zhuanti_m.setText(bean.getData().getGoods_detail().getChina_goods_price());
                            tvGoodsDetailsOriginalPriceIcon.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            tv_item_zhuanti_m.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            tv_goods_details_hy.setVisibility(View.VISIBLE);
                            //会员价格
                            tvGoodsDetailsOriginalPriceContent.setVisibility(View.VISIBLE);
                            tvGoodsDetailsOriginalPriceContent.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            tvGoodsDetailsOriginalPriceIcon.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            tv_item_zhuanti_m.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            // Savings are computed here as well, but the open-member row that
                            // holds them is hidden in this branch.
                            tv_goods_details_yuan.setText("现开通会员，立省"+ new Double((Double.parseDouble(bean.getData().getGoods_detail().getChina_goods_price())-Double.parseDouble(bean.getData().getGoods_detail().getChina_vip_price()))).intValue()+"元");
                            rl_goods_details_go_member.setVisibility(View.GONE);

                        }
                        //判断是否是新人专享
                        if (TextUtils.equals(bean.getData().getGoods_detail().getNewuseryiyuangoods_show(),"1")){
                            tv_item_zhuanti_vip_m.setText(bean.getData().getGoods_detail().getNewuseryiyuangoods_price());//会员价格
                            tvGoodsDetailsOriginalPriceContent.setVisibility(View.VISIBLE);
                            tvGoodsDetailsOriginalPriceContent.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            tvGoodsDetailsOriginalPriceIcon.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            tv_item_zhuanti_m.setText(bean.getData().getGoods_detail().getChina_goods_price());
                            tv_item_zhuanti_m.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            ivGoodsDetailsVipPriceIcon.setVisibility(View.GONE);
                            tv_goods_details_hy.setVisibility(View.GONE);
                        }

                        //判断是否有关税
                        if (bean.getData().getGoods_detail().getTax_info()!=null&&bean.getData().getGoods_detail().getTax_info().getInfo()!=null&&!TextUtils.equals(bean.getData().getGoods_detail().getTax_info().getInfo(),"")) {
                            ll_goods_details_guansui.setVisibility(View.VISIBLE);
                            tv_goods_details_context.setText(bean.getData().getGoods_detail().getTax_info().getInfo());
                            ll_goods_details_guansui.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    new TaxDialog(GoodDetailsActivity.this,bean.getData().getGoods_detail().getTax_info().getDetail()).show();
                                }
                            });
                        } else {
                            ll_goods_details_guansui.setVisibility(View.GONE);
                        }
                        //顶部商品名称
                        tv_goods_details_name.setText(bean.getData().getGoods_detail().getGoods_name());
                        //判断收藏状态
                        if (bean.getData().getRel().equals("0")) {
                            collectStatus = 0;
                            if (!isFinishing()) {
                                com.bumptech.glide.Glide.with(GoodDetailsActivity.this).load(R.drawable.xqxin).apply(new RequestOptions().dontAnimate()).into((ImageView) iv_goods_dateils_xin.findViewById(R.id.iv_goods_dateils_xin));
                            }

                        } else {
                            collectStatus = 1;
                            if (!isFinishing()) {
                                com.bumptech.glide.Glide.with(GoodDetailsActivity.this).load(R.drawable.xqxinred).apply(new RequestOptions().dontAnimate()).into((ImageView) iv_goods_dateils_xin.findViewById(R.id.iv_goods_dateils_xin));
                            }

                        }
                        //销量
                        tv_goods_details_xl.setText("已售" + bean.getData().getCount() + "件");
                        // The origin text is updated only when country_info is present. Otherwise
                        // it keeps its previous text.
                        if (bean.getData().getGoods_detail().getCountry_info() != null) {
                            tv_goods_details_time.setText(bean.getData().getGoods_detail().getCountry_info());
                        }

                        //查看是否有赠品活动
                        try {
                            if (!jsonStr.equals("")) {
                                JSONArray jsonArray = new JSONObject(jsonStr).getJSONObject("data").getJSONObject("goods_detail").getJSONObject("bafb").getJSONObject("free").getJSONArray(bean.getData().getGoods_detail().getSku_id());
                                if (jsonArray != null) {
                                    if (jsonArray.length() != 0) {
                                        JSONObject gift = (JSONObject) jsonArray.get(0);
                                        giftLogoUrl = gift.getString("goods_logo_url");
                                        giftName = gift.getString("goods_name");
                                        String originalPrice = gift.getString("origin_price");
                                        rl_goods_details_zeng.setVisibility(View.VISIBLE);
                                        sdv_goods_pinpei_zeng_img.setImageURI(AppConstants.IMAGE_HOST + giftLogoUrl);
                                        tv_shopping_zeng_good_name.setTags(giftName, giftTexts);
                                        // The strike flag is added to this paint's flags, so
                                        // anti-alias stays on, as on the price texts.
                                        tv_item_sekill_yuanjia.getPaint().setFlags(tv_item_sekill_yuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                        tv_item_sekill_yuanjia.setText(originalPrice);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // When the product ships free on its own, a "包邮" entry is appended to the
                        // act list. Each load parses a new bean, so the entry is added once per
                        // reply and does not pile up.
                        if(TextUtils.equals(bean.getData().getGoods_detail().getParcel(),"1")
                                &&bean.getData().getAct_list()!=null&&bean.getData().getAct_list().getList()!=null){
                            GoodsDateilsBean.DataBean.ListBeann.ListBeannn listBeannn = new GoodsDateilsBean.DataBean.ListBeann.ListBeannn();
                            listBeannn.setTitle("包邮");
                            listBeannn.setText("此商品参加一件包邮活动");
                            bean.getData().getAct_list().getList().add(listBeannn);
                        }
                        // The promotion block appears when there is any act entry or a non-empty
                        // disable_sale_area. Inside it, each part is shown or hidden separately.
                        // When both are missing, the block keeps its previous visibility.
                        if((bean.getData().getAct_list()!=null&&bean.getData().getAct_list().getList()!=null&&bean.getData().getAct_list().getList().size()>0)||(bean.getData().getGoods_detail().getDisable_sale_area()!=null&&!TextUtils.equals(bean.getData().getGoods_detail().getDisable_sale_area(),""))) {
                            ll_goods_details_cuxiao.setVisibility(View.VISIBLE);
                            if(bean.getData().getAct_list()!=null&&bean.getData().getAct_list().getList()!=null&&bean.getData().getAct_list().getList().size()>0) {
                                rl_goods_details_cuxiao.setVisibility(View.VISIBLE);
                                // Cleared before one row per act is inflated, so reloads do not
                                // duplicate the rows.
                                ll_goods_details_content.removeAllViews();
                                for (int i = 0; i < bean.getData().getAct_list().getList().size(); i++) {
                                    View view = View.inflate(GoodDetailsActivity.this, R.layout.item_goods_dateils_cuxiao, null);
                                    ll_goods_details_content.addView(view);
                                    TextView tv_goods_details_skill_content = (TextView) view.findViewById(R.id.tv_goods_details_skill_content);
                                    TextView tv_goods_details_skill_time = (TextView) view.findViewById(R.id.tv_goods_details_skill_time);
                                    tv_goods_details_skill_content.setText(bean.getData().getAct_list().getList().get(i).getTitle());
                                    tv_goods_details_skill_time.setText(bean.getData().getAct_list().getList().get(i).getText());
                                    tv_goods_details_skill_content.setBackground(getResources().getDrawable(R.drawable.shape_goods_details_trailer));
                                }
                                // The dialog gets the act list's title and the same list,
                                // including any "包邮" entry added above.
                                rl_goods_details_cuxiao.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        new PromotionDialog(GoodDetailsActivity.this,bean.getData().getAct_list().getTitle(),bean.getData().getAct_list().getList()).show();
                                    }
                                });
                            }else{
                                rl_goods_details_cuxiao.setVisibility(View.GONE);
                            }
                            if(bean.getData().getGoods_detail().getDisable_sale_area()!=null&&!TextUtils.equals(bean.getData().getGoods_detail().getDisable_sale_area(),"")){
                                rl_goods_details_peisong.setVisibility(View.VISIBLE);
                                tv_goods_details_peisong.setText(bean.getData().getGoods_detail().getDisable_sale_area());
                            }else{
                                rl_goods_details_peisong.setVisibility(View.GONE);
                            }
                        }
                        //判断是否有品牌
                        if (bean.getData().getGoods_detail().getBrand_info() != null) {
                            try {
                                JSONObject json = (JSONObject) JSONObject.wrap(bean.getData().getGoods_detail().getBrand_info());
                                sdv_goods_pinpei_img.setImageURI(AppConstants.IMAGE_HOST + json.getString("logo_url"));
                                tv_goods_pinpei_name.setText(json.getString("brand_name"));
                            } catch (Exception e) {
                                e.printStackTrace();
                                rl_goods_details_pp.setVisibility(View.GONE);
                            }
                        } else {
                            rl_goods_details_pp.setVisibility(View.GONE);
                        }
                        //商品详情推荐文字
                        tv_goods_rxtj.setText(bean.getData().getGoods_detail().getDescription());
                        tv_goods_zhuguan_watch.setText("主管个人微信号："+bean.getData().getWeixin()+"  欢迎随时联系～朋友圈常有福利哦");
                        //猜你喜欢
                        if(bean.getData().getLovelist()!=null&&bean.getData().getLovelist().size()>0) {
                            LinearLayoutManager manager = new LinearLayoutManager(GoodDetailsActivity.this);
                            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            rv_goods_dateils_love.setLayoutManager(manager);
                            GoodsDetailsLoveAdapter adapter = new GoodsDetailsLoveAdapter(GoodDetailsActivity.this, bean.getData().getLovelist());
                            rv_goods_dateils_love.setAdapter(adapter);
                        }
                        //详情数据显示
                        if(bean.getData().getGoods_detail().getDesc_img_list() !=null && bean.getData().getGoods_detail().getDesc_img_list().size()>0) {
                            ll_goods_details_xq.removeAllViews();
                            for (int i = 0; i < bean.getData().getGoods_detail().getDesc_img_list().size(); i++) {
                                View view = View.inflate(GoodDetailsActivity.this, R.layout.item_goods_dateils_img, null);
                                ll_goods_details_xq.addView(view);
                                ImageView iv_goods_dateils_img = (ImageView) view.findViewById(R.id.iv_goods_dateils_img);
                                com.bumptech.glide.Glide.with(HTJApplication.getInstance().getApplicationContext()).load(AppConstants.IMAGE_HOST + bean.getData().getGoods_detail().getDesc_img_list().get(i)).apply(new RequestOptions().dontAnimate()).into((ImageView) iv_goods_dateils_img.findViewById(R.id.iv_goods_dateils_img));
                            }
                        }
                        //添加浏览记录
                        RemoteApi.addBrowseHistory("/goods/main/history?vue=true&goods_id="+getIntent().getStringExtra(AppConstants.GOODS_ID) + "&goods_price=" + tv_item_zhuanti_vip_m.getText().toString())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new DisposableObserver<ResponseBody>(){
                                    @Override
                                    public void onNext(ResponseBody rawResponse) {

                                    }

                                    @Override
                                    public void onError(Throwable t) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });

                        // Rebuilt on each load with this bean. For p_from member_yiyuan with
                        // is_vip other than "4" or "7", the choice opens MemberDialog instead of
                        // buying. Otherwise type 1 adds with is_buy_now=1 and any other type adds
                        // normally. On success, type 2 toasts, tracks and reports, and any other
                        // type opens order confirm. refreshCartCount runs after every parsed
                        // reply.
                        skuDialog = new SkuSelectDialog(GoodDetailsActivity.this, bean, new SkuSelectDialog.BuyListener() {
                            @Override
                            public void onBuy(int type,int skuIndex,int num,String source) {
                                if (("member_yiyuan".equals(bean.getData().getP_from()) &&
                                        !bean.getData().getGoods_detail().getIs_vip().equals("4") &&
                                        !bean.getData().getGoods_detail().getIs_vip().equals("7")
                                )){
                                    new MemberDialog(GoodDetailsActivity.this, new MemberDialog.OnMemberGuideConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            RxBusBean rxBusBean = new RxBusBean();
                                            rxBusBean.setAction(4);
                                            RxBus.post(rxBusBean);
                                            RxBusBean rxBusBean100 = new RxBusBean();
                                            rxBusBean100.setAction(100);
                                            RxBus.post(rxBusBean100);
                                            finish();
                                        }
                                    }).show();
                                } else {
                                    // The fallback is written back into actId, so later requests
                                    // and openTryMakeup keep using the detail's act_id.
                                    actId = TextUtils.isEmpty(actId) ? bean.getData().getGoods_detail().getAct_id() : actId;
                                    String url = "";
                                    if (type == 1) {
                                        // skuIndex indexes sku_list, so the dialog must pass an
                                        // index within the list. num becomes the count, and the
                                        // community id comes from the "shequid" extra.
                                        url = "/addgoodstocart?vue=true&goods_id=" + bean.getData().getGoods_detail().getGoods_id() + "&sku_id=" + bean.getData().getGoods_detail().getSku_list().get(skuIndex).getSku_id() + "&act_id=" + actId + "&count=" + num + "&select=true&del=false&community_id=" + getIntent().getStringExtra("shequid") + "&p_from=" + bean.getData().getP_from() + "&page_id=" + pageId + "&is_buy_now=1";
                                        try {
                                            JSONObject buyNowProperties = new JSONObject();
                                            buyNowProperties.put("平台", "APP-Android");
                                            buyNowProperties.put("名称", bean.getData().getGoods_detail().getGoods_name());
                                            buyNowProperties.put("ID", bean.getData().getGoods_detail().getGoods_id());
                                            buyNowProperties.put("价格", bean.getData().getGoods_detail().getChina_goods_price());
                                            buyNowProperties.put("会员价", bean.getData().getGoods_detail().getChina_vip_price());
                                            ZhugeSDK.getInstance().track(GoodDetailsActivity.this, "点击_商品详情_立即购买", buyNowProperties);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        url = "/addgoodstocart?vue=true&goods_id=" + bean.getData().getGoods_detail().getGoods_id() + "&sku_id=" + bean.getData().getGoods_detail().getSku_list().get(skuIndex).getSku_id() + "&act_id=" + actId + "&count=" + num + "&select=true&del=false&community_id=" + getIntent().getStringExtra("shequid") + "&p_from=" + bean.getData().getP_from() + "&page_id=" + pageId + "&is_buy_now=";
                                        try {
                                            JSONObject addCartProperties = new JSONObject();
                                            addCartProperties.put("平台", "APP-Android");
                                            addCartProperties.put("名称", bean.getData().getGoods_detail().getGoods_name());
                                            addCartProperties.put("ID", bean.getData().getGoods_detail().getGoods_id());
                                            addCartProperties.put("价格", bean.getData().getGoods_detail().getChina_goods_price());
                                            addCartProperties.put("会员价", bean.getData().getGoods_detail().getChina_vip_price());
                                            ZhugeSDK.getInstance().track(GoodDetailsActivity.this, "点击_商品详情_加入购物车", addCartProperties);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    // The guide report goes out only when the page was opened with
                                    // GUIDE_FROM.
                                    if (!TextUtils.isEmpty(extraFrom)) {
                                        reportCartAction("cart");
                                    }

                                    RemoteApi.requestShoppingById(url)
                                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                            .subscribe(new DisposableObserver<ResponseBody>(){
                                                @Override
                                                public void onNext(ResponseBody rawResponse) {
                                                    try {
                                                        // The reply is parsed twice as JSON. errno 0 means
                                                        // success, and any other value shows errmsg as a
                                                        // toast.
                                                        JSONObject result = new JSONObject(new JSONObject(rawResponse.string()).toString());
                                                        if (result.getInt("errno") == 0) {
                                                            skuDialog.dismiss();
                                                            if (type == 2) {
                                                                trackAddCartSuccess(bean);
                                                                ToastUtil.show("添加成功");
                                                                HTJApplication.setNeedRefresh(true);
                                                                // The report's source argument is the value the SKU
                                                                // dialog passed, and its goods id is the selected
                                                                // SKU's goods_id.
                                                                RemoteApi.reportGoodsAction(DeviceIdUtils.getDeviceId(GoodDetailsActivity.this) , DeviceInfo.getOsName(), DeviceInfo.getOsVersion(), DeviceInfo.getNetworkType(GoodDetailsActivity.this), DeviceInfo.Screen.getInstance(GoodDetailsActivity.this).getWidth()+"", DeviceInfo.getAppVersion(GoodDetailsActivity.this), "0", "add_cart", source, PrefUtils.getString(AppConstants.KEY_TOKEN), "", PrefUtils.getString(AppConstants.KEY_USER_ID), "", AppInfo.getMacAddress(GoodDetailsActivity.this),bean.getData().getGoods_detail().getSku_list().get(skuIndex).getGoods_id(),AppInfo.getRequestId())
                                                                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                                                        .subscribe(new DisposableObserver<ResponseBody>() {
                                                                            @Override
                                                                            public void onNext(ResponseBody rawResponse) {

                                                                            }

                                                                            @Override
                                                                            public void onError(Throwable t) {

                                                                            }

                                                                            @Override
                                                                            public void onComplete() {

                                                                            }
                                                                        });
                                                            } else {
                                                                // hb_fq_num carries installmentNum, which is reset
                                                                // to "0" right after, so a later purchase starts
                                                                // without installments.
                                                                openWebPage("/dist/orderconfirm?goods_id=" + bean.getData().getGoods_detail().getGoods_id() + "&sku_id=" + bean.getData().getGoods_detail().getSku_list().get(skuIndex).getSku_id() + "&hb_fq_num="+installmentNum);
                                                                installmentNum = "0";
                                                            }
                                                        } else {
                                                            ToastUtil.show(result.getString("errmsg"));
                                                        }
                                                        refreshCartCount();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable t) {

                                                }

                                                @Override
                                                public void onComplete() {

                                                }
                                            });
                                }
                            }
                        });



                        // Runs after all sections are filled. The actual heights are read only
                        // when the scroll view's posted block runs.
                        setupScrollAnchors();

                        // Only the first coupon is described. amount_limit "100" with value "20"
                        // gives "您有1张满100减20元优惠券", a limit of "0" gives "您有1张20元优惠券", and a
                        // negative limit hides the row.
                        List<GoodsDateilsBean.DataBean.GoodsDetailBean.CouponList> couponList = bean.getData().getGoods_detail().getCoupon_list();
                        if ((couponList != null) && (couponList.size() > 0)) {
                            llGoodsDetailsCoupon.setVisibility(View.VISIBLE);
                            if (Double.parseDouble(couponList.get(0).getAmount_limit()) > 0) {
                                tvGoodsDetailsContent.setText("您有1张满"+ couponList.get(0).getAmount_limit() +"减" + couponList.get(0).getCoupon_value()+"元优惠券");
                            } else if (Double.parseDouble(couponList.get(0).getAmount_limit()) == 0) {
                                tvGoodsDetailsContent.setText("您有1张"+ couponList.get(0).getCoupon_value()+"元优惠券");
                            } else {
                                llGoodsDetailsCoupon.setVisibility(View.GONE);
                            }
                        } else {
                            llGoodsDetailsCoupon.setVisibility(View.GONE);
                        }

                        // is_quality_tip 0 shows the quality dialog. It is created once and is not
                        // shown again while it is already open.
                        if(bean.getData().getIs_quality_tip() == 0) {
                            if(qualityDialog==null){
                                qualityDialog=new QualityGoodsDialog(GoodDetailsActivity.this);
                            }
                            if(!qualityDialog.isShowing()&&!isFinishing())qualityDialog.show();
                        }
                        GoodsDateilsBean.DataBean.GoodsDetailBean goodsDetail=bean.getData().getGoods_detail();
                        // The ensure row needs non-empty text. Tapping opens the dialog only when
                        // the ensure array has items.
                        if(goodsDetail.getEnsure_info()!=null&&!TextUtils.isEmpty(goodsDetail.getEnsure_info().getText())){
                            ll_goods_details_ensure.setVisibility(View.VISIBLE);
                            tv_goods_details_ensure.setText(goodsDetail.getEnsure_info().getText());
                            ll_goods_details_ensure.setOnClickListener(v->{
                                if(goodsDetail.getEnsure_info().getEnsure_array()!=null&&goodsDetail.getEnsure_info().getEnsure_array().size()>0){
                                    new GoodsDetailsEnsureDialog(GoodDetailsActivity.this,goodsDetail.getEnsure_info().getEnsure_array()).show();
                                }
                            });
                        }else{
                            ll_goods_details_ensure.setVisibility(View.GONE);
                        }

                        // The installment row appears whenever hb_fq_info has items. Its tap
                        // handler does nothing.
                        if(goodsDetail.getHb_fq_info()!=null&&goodsDetail.getHb_fq_info().size()>0){
                            ll_goods_details_huabei.setVisibility(View.VISIBLE);
                            ll_goods_details_huabei.setOnClickListener(v->{});
                        }else{
                            ll_goods_details_huabei.setVisibility(View.GONE);
                        }

                        // Runs last on every successful load, and hides the coupon panel before
                        // asking the server again.
                        loadNewPeopleCoupon();
                    }

                    // On failure only the loading dialog is dismissed, and the page keeps whatever
                    // it showed before.
                    @Override
                    public void onError(Throwable t) {
                        Logger.d("t--"+t.getMessage());
                        if(loadingDialog!=null&&isActivityValid(GoodDetailsActivity.this))loadingDialog.dismiss();
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Requests the first page of ten comments, separately from the detail request. Only the
        // first two entries are drawn.
        RemoteApi.getGoodsDetailsComments("/goodsugclist?vue=true&goods_id="+getIntent().getStringExtra(AppConstants.GOODS_ID)+"&cur_page=1&page_size=10").subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<GoodsDateilsPJBean>(){
                    @Override
                    public void onNext(GoodsDateilsPJBean bean) {
                        // Comments are drawn only when the list has entries. Otherwise the section
                        // and its tab are hidden, and evaluateBean keeps any earlier value.
                        if(bean!=null&&bean.getData()!=null&&bean.getData().getGoods_ugc_list()!=null&&bean.getData().getGoods_ugc_list().size()>0) {
                            evaluateBean = bean;
                            ll_goods_datails_pj.setVisibility(View.VISIBLE);
                            sdv_discover_img.setImageURI(bean.getData().getGoods_ugc_list().get(0).getUser_img());
                            tv_discover_name.setText(bean.getData().getGoods_ugc_list().get(0).getNicked_name());
                            tv_discover_time.setText(bean.getData().getGoods_ugc_list().get(0).getCreate_time());
                            tv_discover_content.setText(bean.getData().getGoods_ugc_list().get(0).getComment());
                            mgv_discover_img_list.setHorizontalSpacing(10);      //设置列之间的间距   
                            mgv_discover_img_list.setVerticalSpacing(10);      //设置行之间的间距  
                            // One params object with 35 px side margins is set on both grids, so
                            // the second grid shares the first grid's LayoutParams instance.
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mgv_discover_img_list.getLayoutParams();
                            params.setMargins(35, 0, 35, 0);
                            mgv_discover_img_list.setLayoutParams(params);
                            // The index tells the adapter which comment's images to show, at most
                            // three.
                            mgv_discover_img_list.setAdapter(new GoodsImageAdapter(0));
                            if (bean.getData().getGoods_ugc_list().size() > 1) {
                                ll_goods_datails_pj_b.setVisibility(View.VISIBLE);
                                sdv_discover_img_b.setImageURI(bean.getData().getGoods_ugc_list().get(1).getUser_img());
                                tv_discover_name_b.setText(bean.getData().getGoods_ugc_list().get(1).getNicked_name());
                                tv_discover_time_b.setText(bean.getData().getGoods_ugc_list().get(1).getCreate_time());
                                tv_discover_content_b.setText(bean.getData().getGoods_ugc_list().get(1).getComment());
                                mgv_discover_img_list_b.setHorizontalSpacing(10);      //设置列之间的间距   
                                mgv_discover_img_list_b.setVerticalSpacing(10);      //设置行之间的间距  
                                mgv_discover_img_list_b.setLayoutParams(params);
                                mgv_discover_img_list_b.setAdapter(new GoodsImageAdapter(1));
                            } else {
                                ll_goods_datails_pj_b.setVisibility(View.GONE);
                            }

                            // A total of 0 hides the "see all" link, while the comment entries
                            // themselves stay visible.
                            if (bean.getData().getTotal() > 0) {
                                tv_goods_baby_num.setText("宝贝评论("+bean.getData().getTotal()+")");
                                tv_goods_details_pl_num.setVisibility(View.VISIBLE);
                                tv_goods_details_pl_num.setText("查看全部评论(" + bean.getData().getTotal() + ")");
                            } else {
                                tv_goods_details_pl_num.setVisibility(View.GONE);
                            }
                            //显示评论
                            rlDetailsEvaluate.setVisibility(View.VISIBLE);
                        }else{
                            ll_goods_datails_pj.setVisibility(View.GONE);
                            //无评论
                            rlDetailsEvaluate.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger.d("ttt--"+t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Sends the "点击_商品详情" event. Action 0 labels a collect tap and 1 an open-member tap; any other
     * value adds no description. goodsBean must be loaded, and both callers check that.
     */
    private void trackClickEvent(int action) {
        try {
            JSONObject collectLike = new JSONObject();
            collectLike.put("平台", "APP-Android");
            switch (action) {
                case 0:
                    collectLike.put("描述", "点击收藏");
                    break;
                case 1:
                    collectLike.put("描述", "点击开通会员");
                    break;
            }
            collectLike.put("名称", goodsBean.getData().getGoods_detail().getGoods_name());
            collectLike.put("ID", goodsBean.getData().getGoods_detail().getGoods_id());
            collectLike.put("p_from", fromSource);
            collectLike.put("来源", getIntent().getStringExtra(AppConstants.SOURCE));
            ZhugeSDK.getInstance().track(GoodDetailsActivity.this, "点击_商品详情", collectLike);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tracks a successful add to cart with the name, id and both prices of the given bean plus the
     * source fields.
     */
    private void trackAddCartSuccess(GoodsDateilsBean bean) {
        try {
            JSONObject addCart = new JSONObject();
            addCart.put("平台", "APP-Android");
            addCart.put("名称", bean.getData().getGoods_detail().getGoods_name());
            addCart.put("ID", bean.getData().getGoods_detail().getGoods_id());
            addCart.put("价格", bean.getData().getGoods_detail().getChina_goods_price());
            addCart.put("会员价", bean.getData().getGoods_detail().getChina_vip_price());
            addCart.put("p_from", fromSource);
            addCart.put("来源", getIntent().getStringExtra(AppConstants.SOURCE));
            ZhugeSDK.getInstance().track(GoodDetailsActivity.this, "状态_商品详情_加入购物车_成功", addCart);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing once the page is finishing.
     */
    private void loadTagIcon(int resId,ImageView imageView){
        if (!isFinishing()) {
            com.bumptech.glide.Glide.with(GoodDetailsActivity.this)
                    .load(resId)
                    .apply(new RequestOptions().dontAnimate())
                    .into(imageView);
        }
    }

    /**
     * Builds the scroll offsets that map to tabs. Heights are read inside post, after layout has
     * measured them. With comments the list is [0, top, top+comments, top+comments+recommend], so
     * heights 1200, 600 and 800 give [0, 1200, 1800, 2600]. Without comments it is [0, top,
     * top+recommend]. The comment check uses evaluateBean as it stands when the posted block runs.
     */
    private void setupScrollAnchors(){
        ArrayList<Integer> anchors=new ArrayList<>();
        anchors.add(0);
        slvGoodsDetails.post(()->{
            if(evaluateBean != null && evaluateBean.getData().getGoods_ugc_list().size()>0 && evaluateBean.getData().getGoods_ugc_list()!=null){
                anchors.add(llGoodsDetailsTop.getHeight());
                anchors.add(llGoodsDetailsTop.getHeight()+ll_goods_datails_pj.getHeight());
                anchors.add(llGoodsDetailsTop.getHeight()+ll_goods_datails_pj.getHeight()+llGoodsDetailsRecommend.getHeight());
            }else{
                anchors.add(llGoodsDetailsTop.getHeight());
                anchors.add(llGoodsDetailsTop.getHeight()+llGoodsDetailsRecommend.getHeight());
            }
            slvGoodsDetails.setArrayDistance(anchors);
        });
    }

    /**
     * Shows the count badge for counts above 0 and hides it for 0 or missing data. On error the
     * badge keeps its current state.
     */
    private void refreshCartCount(){
        RemoteApi.getShoppingNum()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ShoppingNumBean>(){

                    @Override
                    public void onNext(ShoppingNumBean shoppingNumBean) {
                        if(shoppingNumBean!=null &&shoppingNumBean.getData()!=null && shoppingNumBean.getData().getCount()>0) {
                            tv_shopping_num.setVisibility(View.VISIBLE);
                            tv_shopping_num.setText(shoppingNumBean.getData().getCount() + "");
                        }else{
                            tv_shopping_num.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    @SuppressLint("NewApi")
    private void bindListeners(){
        // Maps the scroll view's anchor index to a tab. With comments, indices 0 to 3 are goods,
        // comments, recommend and details. Without comments, 1 is recommend and 2 is details,
        // which matches the anchor lists from setupScrollAnchors. Any other index selects the
        // goods tab.
        slvGoodsDetails.setOnSelectedIndicateChangedListener(new IdeaScrollView.OnIndicateChangedListener() {
            @Override
            public void onIndicateChanged(int poition) {
                // Every tab is reset first because selectTab styles only one tab and never clears
                // the others.
                resetTabStyles();
                switch (poition){
                    case 0:
                        selectTab(tvDetailsGoods,viewDetailsGoods);
                        break;
                    case 1:
                        if(evaluateBean != null && evaluateBean.getData().getGoods_ugc_list()!=null && evaluateBean.getData().getGoods_ugc_list().size()>0) {
                            selectTab(tvDetailsEvaluate, viewDetailsEvaluate);
                        }else {
                            selectTab(tvDetailsRecommend, viewDetailsRecommend);
                        }
                        break;
                    case 2:
                        if(evaluateBean != null && evaluateBean.getData().getGoods_ugc_list()!=null && evaluateBean.getData().getGoods_ugc_list().size()>0) {
                            selectTab(tvDetailsRecommend, viewDetailsRecommend);
                        }else {
                            selectTab(tvDetails, viewDetails);
                        }
                        break;
                    case 3:
                        selectTab(tvDetails,viewDetails);
                        break;

                    default:
                        selectTab(tvDetailsGoods, viewDetailsGoods);
                        break;
                }
            }

            @Override
            public void onScrollChanged(View scrollView, int x0, int y0, int x1, int y1) {
                // The first vertical value decides the header: above 0 shows the tab bar, and 0 or
                // below shows the plain title.
                if (y0>0){
                    llGoodsDetailsTitle.setVisibility(View.VISIBLE);
                    title.setVisibility(View.GONE);
                } else {
                    llGoodsDetailsTitle.setVisibility(View.GONE);
                    title.setVisibility(View.VISIBLE);
                }
            }
        });

        findViewById(R.id.left).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                finish();
            }
        });

        try {
            findViewById(R.id.ll_goods_datails_sc).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignored until the detail has loaded. The exposure report and the analytics
                    // event go out before the request.
                    if (goodsBean == null || goodsBean.getData() == null || goodsBean.getData().getGoods_detail()==null){
                        return;
                    }
                    trackClickEvent(0);
                    //商品点击埋点
                    reportGoodsEvent("collect");
                    // is_del carries collectStatus, so tapping a collected product (1) asks for
                    // removal. The price sent is the displayed main price.
                    RemoteApi.requestShoppingById("/sendcollection?vue=true&goods_id=" + goodsBean.getData().getGoods_detail().getGoods_id() + "&is_del=" + collectStatus + "&collection_price=" + tv_item_zhuanti_vip_m.getText().toString())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new DisposableObserver<ResponseBody>(){
                                @Override
                                public void onNext(ResponseBody response) {
                                    try {
                                        String jsonStr = new JSONObject(response.string()).toString();
                                        // rel "0" in the reply marks the product collected with
                                        // the red heart, and any other value unmarks it. A reply
                                        // without data.rel throws and is caught, leaving the heart
                                        // as it was.
                                        if(new JSONObject(jsonStr).getJSONObject("data").getString("rel").equals("0")){
                                            collectStatus = 1;
                                            com.bumptech.glide.Glide.with(GoodDetailsActivity.this).load(R.drawable.xqxinred).apply(new RequestOptions().dontAnimate()).into((ImageView) iv_goods_dateils_xin.findViewById(R.id.iv_goods_dateils_xin));
                                        } else {
                                            collectStatus = 0;
                                            com.bumptech.glide.Glide.with(GoodDetailsActivity.this).load(R.drawable.xqxin).apply(new RequestOptions().dontAnimate()).into((ImageView) iv_goods_dateils_xin.findViewById(R.id.iv_goods_dateils_xin));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                @Override
                                public void onError(Throwable t) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


        findViewById(R.id.ll_goods_datails_fx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until the detail has loaded. The exposure and analytics go out even when
                // sharing is skipped below.
                if (goodsBean == null || goodsBean.getData() == null || goodsBean.getData().getGoods_detail()==null){
                    return;
                }
                reportGoodsEvent("share");
                try {
                    JSONObject share = new JSONObject();
                    share.put("平台", "APP-Android");
                    share.put("名称", goodsBean.getData().getGoods_detail().getGoods_name());
                    share.put("ID", goodsBean.getData().getGoods_detail().getGoods_id());
                    share.put("p_from",fromSource);
                    share.put("来源", getIntent().getStringExtra(AppConstants.SOURCE));
                    ZhugeSDK.getInstance().track(GoodDetailsActivity.this, "分享_商品详情", share);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Sharing needs at least one banner image, which becomes the card thumbnail. The
                // mini program path carries goods_id, p_from and act_id, and the card is sent to
                // SHARE_MEDIA.WEIXIN with shareListener.
                if(goodsBean.getData().getGoods_detail().getBanner_img_list().size()>0) {
                    UMMin umMin = new UMMin(AppConstants.WEB_HOST+"/dist/index/home");
                    UMImage image = new UMImage(GoodDetailsActivity.this, AppConstants.IMAGE_HOST + goodsBean.getData().getGoods_detail().getBanner_img_list().get(0));//网络图片
                    umMin.setThumb(image);  // 小程序消息封面图片
                    umMin.setTitle(goodsBean.getData().getGoods_detail().getGoods_name());
                    umMin.setPath("pages/goods/goods?goods_id=" + goodsBean.getData().getGoods_detail().getGoods_id() + "&p_from=" + goodsBean.getData().getP_from() + "&act_id=" + goodsBean.getData().getGoods_detail().getAct_id());
                    umMin.setUserName("YOUR_MINI_PROGRAM_ID");

                    new ShareAction(GoodDetailsActivity.this)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(shareListener)//回调监听器
                            .withMedia(umMin)
                            .share();
                }
            }
        });
        // The member center opens even before the detail has loaded. Only the tracking needs
        // goodsBean.
        rl_goods_details_go_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsBean != null && goodsBean.getData() != null && goodsBean.getData().getGoods_detail()!=null){
                    trackClickEvent(1);
                }

                openWebPage("/dist/membercenter?from_type=goods");
            }
        });
        rl_goods_details_pp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsBean == null || goodsBean.getData() == null){
                    return;
                }
                openWebPage("/dist/brands/brandgoods?brand_id="+goodsBean.getData().getGoods_detail().getBrand_id());
            }
        });
        findViewById(R.id.tv_goods_hyds).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebPage("/dist/goodsassurance");
            }
        });
        // Rebuilds up to three URLs from the first comment, the same count the grid adapter shows,
        // so the tapped position indexes into this array. The grid has no items until evaluateBean
        // is set.
        mgv_discover_img_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String[] imageUrls = new String[evaluateBean.getData().getGoods_ugc_list().get(0).getImg_Url().size() > 3 ? 3 : evaluateBean.getData().getGoods_ugc_list().get(0).getImg_Url().size()];
                for (int i = 0; i < imageUrls.length; i++) {
                    imageUrls[i] = evaluateBean.getData().getGoods_ugc_list().get(0).getImg_Url().get(i);
                }
                Intent intent = new Intent(GoodDetailsActivity.this, ImagePagerActivity.class);
                intent.putExtra("image_index", position);
                intent.putExtra("image_urls", imageUrls);
                startActivity(intent);
            }
        });
        mgv_discover_img_list_b.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same as the first grid, but for the second comment.
                String[] imageUrls = new String[evaluateBean.getData().getGoods_ugc_list().get(1).getImg_Url().size()>3? 3 : evaluateBean.getData().getGoods_ugc_list().get(1).getImg_Url().size()];
                for (int i=0; i<imageUrls.length; i++) {
                    imageUrls[i] = evaluateBean.getData().getGoods_ugc_list().get(1).getImg_Url().get(i);
                }
                Intent intent = new Intent(GoodDetailsActivity.this, ImagePagerActivity.class);
                intent.putExtra("image_index", position);
                intent.putExtra("image_urls", imageUrls);
                startActivity(intent);
            }
        });
        tv_goods_details_pl_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsBean == null || goodsBean.getData() == null){
                    return;
                }
                openWebPage("/dist/estimatedetail?goods_id="+goodsBean.getData().getGoods_detail().getGoods_id());
            }
        });
        // Posts action 1 before finishing. The registerRxBus subscriber of any open instance of
        // this page handles that action by finishing too.
        findViewById(R.id.ll_goods_datails_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBusBean rxBusBean=new RxBusBean();
                rxBusBean.setAction(1);
                RxBus.post(rxBusBean);
                finish();
            }
        });
        // Opens customer service with user fields and a product card for the current goods. Until
        // the detail has loaded, it only shows a toast.
        findViewById(R.id.ll_goods_datails_kf).setOnClickListener(v -> {
            if(goodsBean == null || goodsBean.getData() == null || goodsBean.getData().getGoods_detail()==null){
                ToastUtil.show("跳转客服失败，请刷新重试");
                return;
            }
            GoodsDateilsBean.DataBean.GoodsDetailBean goodsDetail = goodsBean.getData().getGoods_detail();
            YSFUserInfo userInfo = new YSFUserInfo();
            List<QYUser> qYUsers = new ArrayList<>();
            String qyUserId = PrefUtils.getString(AppConstants.KEY_USER_ID);
            // Only a stored value of exactly 1 counts as member, shown as "会员"; anything else is
            // "非会员".
            int isMember = PrefUtils.getInt(AppConstants.KEY_IS_MEMBER)==1 ? 1 : 0;
            String groupId=PrefUtils.getString(AppConstants.KEY_GROUP_ID);
            String vipLevel=PrefUtils.getString(AppConstants.KEY_VIP_LEVEL);

            String isMemberString = isMember == 1 ? "会员" : "非会员";
            QYUser realName = new QYUser("real_name", PrefUtils.getString(AppConstants.KEY_REAL_NAME));
            QYUser avatar = new QYUser("avatar", PrefUtils.getString(AppConstants.KEY_AVATAR));
            QYUser userId = new QYUser("current_user_id", qyUserId,"用户id");
            QYUser isMemberUser = new QYUser("is_member", isMemberString,"会员状态");
            QYUser goodsId = new QYUser("goods_id", goodsDetail.getGoods_id(),"crm_param","goods");
            qYUsers.add(realName);
            qYUsers.add(avatar);
            qYUsers.add(userId);
            qYUsers.add(isMemberUser);
            qYUsers.add(goodsId);
            userInfo.userId = qyUserId;
            // The custom fields go as a JSON array of the five QYUser objects, and userId repeats
            // the stored user id.
            userInfo.data = new Gson().toJson(qYUsers);
            ConsultSource source = new ConsultSource("", "APP-Android-商品详情-"+goodsDetail.getGoods_name(), "");
            ProductDetail.Builder builder = new ProductDetail.Builder();
            List<ProductDetail.Tag> tags = new ArrayList<>();
            ProductDetail.Tag viewTag = new ProductDetail.Tag();
            viewTag.setLabel("查看");
            viewTag.setFocusIframe("商品详情");
            viewTag.setUrl(AppConstants.H5_HOST+"goodsdetail?goods_id="+goodsDetail.getGoods_id());
            tags.add(viewTag);
            builder.setTags(tags);
            // The card shows the name, goods id, original price and logo. It is always sent and
            // can also be sent by the user with "发送商品".
            builder.setTitle(goodsDetail.getGoods_name()).setDesc("商品ID："+goodsDetail.getGoods_id()).setNote("原价：¥" + goodsDetail.getChina_goods_price()).setPicture(AppConstants.IMAGE_HOST + goodsDetail.getLogo_url()).setShow(1) .setAlwaysSend(true).setSendByUser(true).setActionText("发送商品");
            source.productDetail = builder.build();
            source.quickEntryList = new ArrayList<>();
            source.quickEntryList.add(new QuickEntry(0L, "查看订单", ""));
            source.robotFirst = true;
            // groupId and vipLevel are applied only when stored, and must then be numeric strings
            // because they go through Long.parseLong and Integer.parseInt.
            if(!TextUtils.isEmpty(groupId)){
                source.groupId = Long.parseLong(groupId);
            }
            if(!TextUtils.isEmpty(vipLevel)){
                source.vipLevel = Integer.parseInt(vipLevel);
            }
            Unicorn.setUserInfo(userInfo);
            Unicorn.openServiceActivity(this, AppConstants.SERVICE_TITLE, source);
        });
        findViewById(R.id.ll_goods_datails_gwc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GoodDetailsActivity.this,ShoppingActivity.class);
                startActivity(intent);
            }
        });
        // Passes the current installmentNum, normally "0", into the same buyNow path that outside
        // callers use.
        tvAddGoodsBuyImmediately.setOnClickListener(v->{
            buyNow(installmentNum);
        });
        // Before the detail loads, the exposure call returns early and skuDialog is null, so the
        // tap does nothing. Several SKUs open the dialog as type 2. A single SKU is added at once
        // with count 1 and an empty is_buy_now.
        tvAddGoodsShopCart.setOnClickListener(v->{
            reportGoodsEvent("cart");
            if(skuDialog != null) {
                if (goodsBean.getData().getGoods_detail().getSku_list().size() > 1) {
                    skuDialog.showWithParams(2, giftLogoUrl, giftName);
                } else {
                    if (!TextUtils.isEmpty(extraFrom)) {
                        reportCartAction("cart");
                    }
                    loadingDialog.show();

                    RemoteApi.requestShoppingById("/addgoodstocart?vue=true&goods_id=" + goodsBean.getData().getGoods_detail().getGoods_id() + "&sku_id=" + goodsBean.getData().getGoods_detail().getSku_list().get(0).getSku_id() + "&act_id=" + actId + "&count=1&" +
                            "select=true&del=false&community_id=" + getIntent().getStringExtra("shequid") + "&p_from=" + goodsBean.getData().getP_from() + "&page_id=" + pageId + "&is_buy_now=")
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new DisposableObserver<ResponseBody>(){
                                @Override
                                public void onNext(ResponseBody response) {
                                    try {
                                        JSONObject data = new JSONObject(new JSONObject(response.string()).toString());
                                        // On errno 0 the add is tracked and reported with the
                                        // displayed price. Any other errno shows errmsg as a
                                        // toast.
                                        if (data.getInt("errno") == 0) {
                                            trackAddCartSuccess(goodsBean);
                                            ToastUtil.show("添加成功");
                                            HTJApplication.setNeedRefresh(true);
                                            RemoteApi.reportGoodsAction(DeviceIdUtils.getDeviceId(GoodDetailsActivity.this) , DeviceInfo.getOsName(), DeviceInfo.getOsVersion(), DeviceInfo.getNetworkType(GoodDetailsActivity.this), DeviceInfo.Screen.getInstance(GoodDetailsActivity.this).getWidth()+"", DeviceInfo.getAppVersion(GoodDetailsActivity.this), "0", "add_cart", tv_item_zhuanti_vip_m.getText().toString().trim(), PrefUtils.getString(AppConstants.KEY_TOKEN), "", PrefUtils.getString(AppConstants.KEY_USER_ID), "", AppInfo.getMacAddress(GoodDetailsActivity.this),goodsBean.getData().getGoods_detail().getSku_list().get(0).getGoods_id(),AppInfo.getRequestId())
                                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                                    .subscribe(new DisposableObserver<ResponseBody>() {
                                                        @Override
                                                        public void onNext(ResponseBody rawResponse) {

                                                        }

                                                        @Override
                                                        public void onError(Throwable t) {

                                                        }

                                                        @Override
                                                        public void onComplete() {

                                                        }
                                                    });
                                        } else {
                                            ToastUtil.show(data.getString("errmsg"));
                                        }
                                        // Refreshes the badge and hides the loading dialog after
                                        // any parsed reply, success or not.
                                        refreshCartCount();
                                        loadingDialog.dismiss();
                                    }catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                @Override
                                public void onError(Throwable t) {
                                        loadingDialog.dismiss();
                                }
                                @Override
                                public void onComplete() {
                                }
                            });
                }
            }
        });
        // Taps reopen the sellout dialog only for products whose status is not "50", and only when
        // the like list has items.
        findViewById(R.id.ll_goods_datails_gouwuche).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(goodsBean ==null ||goodsBean.getData().getGoods_detail().getStatus().equals("50")){
                    return;
                }
                List<GoodsDateilsBean.DataBean.LovelistBean>  list=goodsBean.getData().getLovelist();
                if(list!=null&&list.size()>0){
                    if(selloutDialog==null){
                        selloutDialog=new GoodsSelloutDialog(GoodDetailsActivity.this,list,goodsBean.getData().getGoods_detail().getLogo_url(),pageId);
                    }
                    if(!isDestroyed()&&!selloutDialog.isShowing()){
                        selloutDialog.show();
                    }
                }
            }
        });
        findViewById(R.id.iv_wenhaoc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ReturnInstructionDialog(GoodDetailsActivity.this).show();
            }
        });
    }

    /**
     * Public entry for buying now with an installment count. Several SKUs open the SKU dialog as
     * type 1, whose success path reads installmentNum. A single SKU is added with is_buy_now=1,
     * and on errno 0 order confirm opens with hbFqNum. Before the detail loads, skuDialog is null
     * and nothing is bought.
     */
    public void buyNow(String hbFqNum) {
        installmentNum = hbFqNum;
        reportGoodsEvent("buy");
        if(skuDialog!=null) {
            if (this.goodsBean.getData().getGoods_detail().getSku_list().size() > 1) {
                skuDialog.showWithParams(1, giftLogoUrl, giftName);
            } else {
                if (!TextUtils.isEmpty(extraFrom)) {
                    reportCartAction("cart");
                }

                loadingDialog.show();
                RemoteApi.requestShoppingById("/addgoodstocart?vue=true&goods_id=" + goodsBean.getData().getGoods_detail().getGoods_id() + "&sku_id=" + goodsBean.getData().getGoods_detail().getSku_list().get(0).getSku_id() + "&act_id=" + actId + "&count=1&select=true&" +
                        "del=false&community_id=" + getIntent().getStringExtra("shequid") + "&p_from=" + goodsBean.getData().getP_from() + "&is_buy_now=1")
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<ResponseBody>(){
                            @Override
                            public void onNext(ResponseBody response) {
                                try {
                                    JSONObject data = new JSONObject(new JSONObject(response.string()).toString());
                                    if (data.getInt("errno") == 0) {
                                        openWebPage("/dist/orderconfirm?goods_id=" + goodsBean.getData().getGoods_detail().getGoods_id() + "&sku_id=" + goodsBean.getData().getGoods_detail().getSku_list().get(0).getSku_id()+"&hb_fq_num="+hbFqNum);
                                        installmentNum = "0";
                                    } else {
                                        ToastUtil.show(data.getString("errmsg"));
                                    }
                                    refreshCartCount();
                                    loadingDialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            @Override
                            public void onError(Throwable t) {
                                loadingDialog.dismiss();
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        }
    }

    /**
     * Pages open in WebActivity with the relative path passed as WEB_URL.
     */
    private void openWebPage(String url){
        Intent intent = new Intent(this,WebActivity.class);
        intent.putExtra(AppConstants.WEB_URL,url);
        startActivity(intent);
    }

    /**
     * Reloads the product and cart count each time the page comes back. onResume also follows
     * onCreate, and the reported and seckillTimerStarted flags keep repeat loads from duplicating
     * the click report and the countdown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadGoodsDetail();
        refreshCartCount();
    }

    /**
     * The sellout dialog is dismissed on pause. The reload in onResume shows it again if the
     * status still calls for it.
     */
    @Override
    protected void onPause() {
        if(selloutDialog != null && selloutDialog.isShowing()){
            selloutDialog.dismiss();
        }
        super.onPause();
    }

    //友盟分享
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Logger.d("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Logger.d("分享失败--" + t);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Logger.d("分享取消");
        }
    };
    /**
     * Each stop sends a stay report and hides the coupon panel, which also cancels its timer.
     */
    @Override
    protected void onStop() {
        super.onStop();
        reportPageStay();
        toggleCoupon(false);
    }
    /**
     * Stops both countdowns so that their callbacks do not touch views after destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (seckillTimer != null) {
            seckillTimer.cancel();
        }

        if(countDownHelper!=null){
            countDownHelper.cancel();
        }
        disposables.dispose();
    }
    /**
     * The duration is the difference of the two time strings, so values 1000 and 6000 give 5000 in
     * AppInfo's unit. The server stay report goes out only for the "recommend" source, while the
     * analytics event always goes. startTime is set only in onCreate, so each stop measures from
     * creation.
     */
    private void reportPageStay () {
        String endTime=AppInfo.getCurrentTime();
        String userId=PrefUtils.getString(AppConstants.KEY_USER_ID);
        String channelName=PrefUtils.getString(AppConstants.KEY_CHANNEL);
        String requestId=AppInfo.getRequestId();
        String appVersion= DeviceInfo.getAppVersion(this);
        String osVersion=android.os.Build.VERSION.RELEASE;
        long time=Long.valueOf(endTime)-Long.valueOf(startTime);
        if (!TextUtils.isEmpty(sourceTag) && sourceTag.equals("recommend")) {
            //推荐列表页埋点添加。
            RemoteApi.reportUserAppClick(userId,String.valueOf(time),appVersion,"android",requestId,osVersion,channelName,"stop","",goodsId,traceId,traceInfo,"app","")
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ResponseBody>(){
                        @Override
                        public void onNext(ResponseBody rawResponse) {
                            Logger.d("商品详情停留接口成功 == ");
                        }

                        @Override
                        public void onError(Throwable t) {
                            Logger.d("商品详情停留接口失败 == "+t.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
        try {
            JSONObject pageStay = new JSONObject();
            pageStay.put("页面", "商品详情");
            pageStay.put("时长", time);
            ZhugeSDK.getInstance().track(this, "页面停留", pageStay);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @OnClick({R.id.rl_details_goods, R.id.rl_details_evaluate, R.id.rl_details_recommend, R.id.rl_details, R.id.iv_goods_details_coupon_close})
    public void onViewClicked(View view) {
        // Tab taps are ignored until the detail has loaded. Positions depend on whether comments
        // exist: the details tab scrolls to 3 with comments and 2 without, and recommend scrolls
        // to 2 or 1, matching setupScrollAnchors.
        switch (view.getId()) {
            case R.id.rl_details_goods:
                if (goodsBean == null || goodsBean.getData().getGoods_detail()==null){
                    return;
                }
                resetTabStyles();
                selectTab(tvDetailsGoods, viewDetailsGoods);
                slvGoodsDetails.setPosition(0);
                break;
            case R.id.rl_details_evaluate:
                if (goodsBean == null || goodsBean.getData().getGoods_detail()==null){
                    return;
                }
                resetTabStyles();
                selectTab(tvDetailsEvaluate, viewDetailsEvaluate);
                slvGoodsDetails.setPosition(1);
                break;
            case R.id.rl_details:
                if (goodsBean == null || goodsBean.getData().getGoods_detail()==null){
                    return;
                }
                resetTabStyles();
                selectTab(tvDetails, viewDetails);
                if(evaluateBean != null && evaluateBean.getData().getGoods_ugc_list()!=null && evaluateBean.getData().getGoods_ugc_list().size()>0){
                    slvGoodsDetails.setPosition(3);
                }else {
                    slvGoodsDetails.setPosition(2);
                }
                break;
            case R.id.rl_details_recommend:
                if (goodsBean == null || goodsBean.getData().getGoods_detail()==null){
                    return;
                }
                resetTabStyles();
                selectTab(tvDetailsRecommend, viewDetailsRecommend);
                if(evaluateBean != null && evaluateBean.getData().getGoods_ugc_list()!=null && evaluateBean.getData().getGoods_ugc_list().size()>0){
                    slvGoodsDetails.setPosition(2);
                }else {
                    slvGoodsDetails.setPosition(1);
                }
                break;
            // Hides the coupon row until the next load sets its visibility again.
            case R.id.iv_goods_details_coupon_close:
                llGoodsDetailsCoupon.setVisibility(View.GONE);
                break;
            case R.id.iv_trymakeup_enter: {
                openTryMakeup();
                break;
            }
        }
    }

    /**
     * Tracks the tap and opens TryMakeupActivity with the goods id and the act id, falling back to
     * the detail's act_id. It also passes the community id, p_from and SKU list. The entry becomes
     * visible only after a load with makeup_switch 1, so goodsBean is set by then.
     */
    private void openTryMakeup() {
        try {
            JSONObject tryMakeup = new JSONObject();
            tryMakeup.put("平台", "Android");
            tryMakeup.put("描述", "点击在线试妆");
            tryMakeup.put("页面", "商品详情");
            ZhugeSDK.getInstance().track(this, "点击_页面", tryMakeup);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(this, TryMakeupActivity.class);
        intent.putExtra("ARGS_ID", goodsBean.getData().getGoods_detail().getGoods_id());
        intent.putExtra("ARGS_ACT_ID", TextUtils.isEmpty(actId)
                ? goodsBean.getData().getGoods_detail().getAct_id()
                : actId);
        intent.putExtra("ARGS_SHEQU_ID", getIntent().getStringExtra("shequid"));
        intent.putExtra("ARGS_P_FORM", goodsBean.getData().getP_from());
        intent.putExtra("ARGS_SKU_LIST", (Serializable) goodsBean.getData().getGoods_detail().getSku_list());
        startActivity(intent);
    }

    /**
     * Highlights one tab at 16sp bold with its underline shown. Pair it with resetTabStyles, which
     * returns all four tabs to 14sp normal with their lines hidden.
     */
    private void selectTab(TextView tabText,View tabLine) {
        tabText.setTextSize(16);
        tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tabLine.setVisibility(View.VISIBLE);
    }

    private void resetTabStyles(){
        tvDetailsGoods.setTextSize(14);
        tvDetailsGoods.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        viewDetailsGoods.setVisibility(View.GONE);

        tvDetailsEvaluate.setTextSize(14);
        tvDetailsEvaluate.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        viewDetailsEvaluate.setVisibility(View.GONE);

        tvDetailsRecommend.setTextSize(14);
        tvDetailsRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        viewDetailsRecommend.setVisibility(View.GONE);

        tvDetails.setTextSize(14);
        tvDetails.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        viewDetails.setVisibility(View.GONE);
    }

    /**
     * Loads each banner path with IMAGE_HOST in front. It skips the load when the page is
     * finishing or when the extra check fails.
     */
    public class BannerImageLoader extends com.youth.banner.loader.ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            if (!isFinishing() && com.bumptech.glide.util.Util.isOnMainThread()) {
                com.bumptech.glide.Glide.with(GoodDetailsActivity.this).load(AppConstants.IMAGE_HOST + path).apply(new RequestOptions().dontAnimate()).into(imageView);
            }
        }
    }


    /**
     * Shows up to three images of one comment in evaluateBean, chosen by index 0 or 1. It may only
     * be created after evaluateBean is set.
     */
    public class GoodsImageAdapter extends BaseAdapter {
        private int index;
        GoodsImageAdapter(int index) {
            this.index = index;
        }
        @Override
        public int getCount() {
            // Capped at three, so a comment with five images shows three.
            return evaluateBean.getData().getGoods_ugc_list().get(index).getImg_Url().size() > 3 ? 3 : evaluateBean.getData().getGoods_ugc_list().get(index).getImg_Url().size();
        }
        @Override
        public Object getItem(int position) {
            return null;
        }
        @Override
        public long getItemId(int position) {
            return 0;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageViewHolder holder;
            // Views are inflated and sized once, then reused through the tag. Each cell is (screen
            // width - 150) / 3 pixels square, so a 1080-pixel screen gives 310.
            if (convertView == null) {
                convertView = LayoutInflater.from(GoodDetailsActivity.this).inflate(R.layout.item_discover_img_list, null);
                holder = new ImageViewHolder();
                holder.image = (ImageView) convertView.findViewById(R.id.sdv_discover_img);
                WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics metrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(metrics);
                int width = metrics.widthPixels;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.image.getLayoutParams();
                layoutParams.height = layoutParams.width = (width - 150) / 3;
                holder.image.setLayoutParams(layoutParams);
                convertView.setTag(holder);
            } else {
                holder = (ImageViewHolder) convertView.getTag();
            }
            // A rounded-corner transform with radius 20, with all four corners set to false.
            RoundCornerTransform roundCornerImg=new RoundCornerTransform(GoodDetailsActivity.this,20);
            roundCornerImg.setCorners(false, false, false, false);

            if(GoodDetailsActivity.this!=null) {
                com.bumptech.glide.Glide.with(GoodDetailsActivity.this).load(evaluateBean.getData().getGoods_ugc_list().get(index).getImg_Url().get(position)).apply(RequestOptions.bitmapTransform(roundCornerImg)).into(holder.image);
            }

            return convertView;
        }

        class ImageViewHolder {
            ImageView image;
        }

    }

    /**
     * Shows or hides the floating coupon panel with the enter or exit animation. Showing with
     * loseTime above 0 starts a countdown of loseTime seconds (30 gives 30000 ms), after which the
     * panel hides if it is still visible. Hiding cancels any running countdown. Showing with
     * loseTime 0 leaves the panel up without a timer.
     */
    public void toggleCoupon(boolean show) {
        if (show && loseTime > 0) {
            countDownHelper = new CountDownHelper();
            countDownHelper.start(loseTime * 1000, new CountDownHelper.CountDownCallback() {
                @Override
                public void onFinish(long remain) {
                    if (rlSearchGoodsDetailsCoupons.getVisibility() == View.VISIBLE) {
                        rlSearchGoodsDetailsCoupons.setVisibility(View.GONE);
                        rlSearchGoodsDetailsCoupons.setAnimation(AnimationUtils.loadAnimation(GoodDetailsActivity.this, R.anim.dialog_exit_anim));
                    }
                }
            });
        } else {
            if (countDownHelper != null) {
                countDownHelper.cancel();
            }
        }
        rlSearchGoodsDetailsCoupons.setVisibility(show ? View.VISIBLE : View.GONE);
        rlSearchGoodsDetailsCoupons.setAnimation(AnimationUtils.loadAnimation(GoodDetailsActivity.this, show ? R.anim.dialog_enter_anim : R.anim.dialog_exit_anim));
    }

    /**
     * Reports a guide action with the SOURCE extra, goodsId, extraFrom and the type. Callers send
     * it only when extraFrom is set, and the result is ignored.
     */
    private void reportCartAction(String type) {
        RemoteApi.reportTask(getIntent().getStringExtra(AppConstants.SOURCE), goodsId, extraFrom, type)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<FollowUserBean>() {
                    @Override
                    public void onNext(FollowUserBean bean) {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
