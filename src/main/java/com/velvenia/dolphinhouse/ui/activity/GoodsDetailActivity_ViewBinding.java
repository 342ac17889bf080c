/*
 * Connects the goods detail screen's layout to GoodsDetailActivity and later undoes that
 * connection. The constructor looks up each layout id, casts it to the expected type and stores it
 * in a field of the activity. For 23 clickable views it also attaches a listener that forwards
 * every tap to the activity's single onViewClicked method. This class keeps its own reference to
 * each of those clickable views, so that unbind can detach the listeners after it has nulled every
 * activity field. Construction must happen once the layout is in place, and unbind works only once
 * per instance.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.pribevia.statelayout.StateLayout;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.GoodsDetailsCouponTextView;
import com.velvenia.dolphinhouse.ui.view.GoodsDetailsTagTextView;
import com.velvenia.dolphinhouse.ui.view.IdeaScrollView;
import com.velvenia.dolphinhouse.ui.view.NoPaddingTextView;
import com.velvenia.dolphinhouse.ui.view.VipPriceFlagView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds the bound activity together with this class's own references to every view that got a
 * click listener. Whoever creates it keeps the instance as an Unbinder and calls unbind when the
 * activity's views should be released.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. That call sets it to null, and the null
   * then marks the bindings as cleared.
   */
  private GoodsDetailActivity target;

  /**
   * Kept here as well as on the activity, so that unbind can remove this view's listener. The 22
   * View fields below follow the same pattern. For 15 of them the activity has no matching field,
   * so the field here is the only reference unbind has for clearing their listeners.
   */
  private View rlDetailsEvaluateView;

  private View llGoodsDatailsGouwucheView;

  private View llGoodsDetailsHbView;

  private View llGoodsDetailsCxView;

  private View consShareView;

  private View consCollectionView;

  /**
   * Saved for the iv_home_top view, which is also exposed to the activity as ivHomeTop.
   */
  private View ivHomeTopView;

  /**
   * Holds the view_goods_sellout_top view. The activity stores the same view as goodsdetailsview,
   * so the three names differ even though they all refer to one view.
   */
  private View goodsSelloutTopView;

  /**
   * This field and every field below it belong to views bound only for clicks; the activity
   * receives none of them.
   */
  private View ivGoodsDetailsBackTopView;

  private View ivGoodsDetailsBackView;

  private View rlDetailsGoodsView;

  private View rlDetailsRecommendView;

  private View rlDetailsView;

  private View llGoodsDatailsHomeView;

  private View llGoodsDatailsKfView;

  private View llGoodsDatailsGwcView;

  private View tvAddGoodsShopcartView;

  private View tvAddGoodsBuyImmediatelyView;

  private View ivGoodsDetailsCouponCloseView;

  private View llShareView;

  private View llCollectionView;

  private View ivGoodsDetailsZhengpinView;

  private View constraintAddressView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window content.
   * setContentView must already have run; otherwise the first required lookup, srf_refresh, throws
   * an IllegalStateException that names the field refreshLayout.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id is looked up under source and assigned directly into the activity's fields, so those
   * fields must not be private and must be declared with the types listed here. A missing id or a
   * view of the wrong type stops the constructor with an exception. Fields assigned and listeners
   * attached before that point stay in place.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    // Stored first so that unbind can find the activity again. The anonymous listeners use the
    // final parameter, not this field, so nulling it later does not cut them off.
    this.target = target;

    // A scratch reference for the clickable views. Each lookup overwrites it, so every clickable
    // view is copied into its own field before the next lookup runs.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. The quoted text is used
    // only in the exception message; for example, a missing srf_refresh reports field
    // 'refreshLayout'.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llGoodsDetailsTop = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_top, "field 'llGoodsDetailsTop'", LinearLayout.class);
    // Plain findRequiredView does no cast, so viewBar only has to be a View on the activity. The
    // same holds for the view_details_* indicator views bound next to each tab label below.
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.tvDetailsGoods = Utils.findRequiredViewAsType(source, R.id.tv_details_goods, "field 'tvDetailsGoods'", TextView.class);
    target.viewDetailsGoods = Utils.findRequiredView(source, R.id.view_details_goods, "field 'viewDetailsGoods'");
    target.tvDetailsEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_details_evaluate, "field 'tvDetailsEvaluate'", TextView.class);
    target.viewDetailsEvaluate = Utils.findRequiredView(source, R.id.view_details_evaluate, "field 'viewDetailsEvaluate'");
    target.tvDetailsRecommend = Utils.findRequiredViewAsType(source, R.id.tv_details_recommend, "field 'tvDetailsRecommend'", TextView.class);
    target.viewDetailsRecommend = Utils.findRequiredView(source, R.id.view_details_recommend, "field 'viewDetailsRecommend'");
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    target.viewDetails = Utils.findRequiredView(source, R.id.view_details, "field 'viewDetails'");
    // A clickable view is first fetched untyped, with a message that names both the field and the
    // handler. castView then narrows it to RelativeLayout and throws if the layout holds a
    // different class. The untyped reference is what gets saved for unbind.
    view = Utils.findRequiredView(source, R.id.rl_details_evaluate, "field 'rlDetailsEvaluate' and method 'onViewClicked'");
    target.rlDetailsEvaluate = Utils.castView(view, R.id.rl_details_evaluate, "field 'rlDetailsEvaluate'", RelativeLayout.class);
    rlDetailsEvaluateView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // with a runnable posted after each accepted click. A second tap on this or any other bound
    // view in that window is therefore dropped, and a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every bound click reaches this one handler with the tapped view as its argument. The
        // activity therefore has to tell the taps apart by the view's id, not by which listener
        // fired.
        target.onViewClicked(clickedView);
      }
    });
    target.rlGoodsDetailsTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_goods_details_title_bar, "field 'rlGoodsDetailsTitleBar'", RelativeLayout.class);
    target.tvShoppingNum = Utils.findRequiredViewAsType(source, R.id.tv_shopping_num, "field 'tvShoppingNum'", TextView.class);
    target.llGoodsDetailsBottomBuy = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_bottom_buy, "field 'llGoodsDetailsBottomBuy'", LinearLayout.class);
    // The same fetch, cast, save and listen sequence as rl_details_evaluate. Here the cast type is
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_goods_datails_gouwuche, "field 'llGoodsDatailsGouwuche' and method 'onViewClicked'");
    target.llGoodsDatailsGouwuche = Utils.castView(view, R.id.ll_goods_datails_gouwuche, "field 'llGoodsDatailsGouwuche'", LinearLayout.class);
    llGoodsDatailsGouwucheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvGoodsDetailsContent = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_content, "field 'tvGoodsDetailsContent'", TextView.class);
    target.llGoodsDetailsCoupon = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_coupon, "field 'llGoodsDetailsCoupon'", LinearLayout.class);
    // The id mStateLayout matches the field name instead of following the layout's snake_case ids.
    // Renaming either one means changing this line and the matching line in unbind.
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.mStateLayout, "field 'mStateLayout'", StateLayout.class);
    target.tvSearchGoodsCoupon = Utils.findRequiredViewAsType(source, R.id.tv_search_goods_coupon, "field 'tvSearchGoodsCoupon'", TextView.class);
    target.tvSearchGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_search_goods_amount, "field 'tvSearchGoodsAmount'", TextView.class);
    target.tvSearchGoodsLimit = Utils.findRequiredViewAsType(source, R.id.tv_search_goods_limit, "field 'tvSearchGoodsLimit'", TextView.class);
    target.tvSearchGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_search_goods_time, "field 'tvSearchGoodsTime'", TextView.class);
    target.tvSearchGoodsOpen = Utils.findRequiredViewAsType(source, R.id.tv_search_goods_open, "field 'tvSearchGoodsOpen'", TextView.class);
    target.tvSearchGoodsUse = Utils.findRequiredViewAsType(source, R.id.tv_search_goods_use, "field 'tvSearchGoodsUse'", TextView.class);
    target.rlSearchGoodsDetailsCoupons = Utils.findRequiredViewAsType(source, R.id.rl_search_goods_details_coupons, "field 'rlSearchGoodsDetailsCoupons'", RelativeLayout.class);
    // IdeaScrollView, and the project views bound further down, are cast to their exact classes.
    // The layout must therefore declare those classes at these ids; a plain base widget there
    // makes the cast fail at bind time.
    target.slvGoodsDetails = Utils.findRequiredViewAsType(source, R.id.slv_goods_details, "field 'slvGoodsDetails'", IdeaScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivGoodsDetailsBanner = Utils.findRequiredViewAsType(source, R.id.iv_goods_details_banner, "field 'ivGoodsDetailsBanner'", ImageView.class);
    target.ivGoodsDetailsTag = Utils.findRequiredViewAsType(source, R.id.iv_goods_details_tag, "field 'ivGoodsDetailsTag'", ImageView.class);
    target.ivTrymakeupEnter = Utils.findRequiredViewAsType(source, R.id.iv_trymakeup_enter, "field 'ivTrymakeupEnter'", ImageView.class);
    target.llJdPrice = Utils.findRequiredViewAsType(source, R.id.ll_jd_price, "field 'llJdPrice'", LinearLayout.class);
    // The id iv_jd_icon lands in the field ivJdPrice. When tracing this view, search by the id,
    // not the field name.
    target.ivJdPrice = Utils.findRequiredViewAsType(source, R.id.iv_jd_icon, "field 'ivJdPrice'", ImageView.class);
    target.tvJdPrice = Utils.findRequiredViewAsType(source, R.id.tv_jd_price, "field 'tvJdPrice'", TextView.class);
    target.ivSkillBg = Utils.findRequiredViewAsType(source, R.id.iv_skill_bg, "field 'ivSkillBg'", ImageView.class);
    target.ivPriceVipIcon = Utils.findRequiredViewAsType(source, R.id.iv_price_vip_icon, "field 'ivPriceVipIcon'", ImageView.class);
    target.tvLeftPriceIcon = Utils.findRequiredViewAsType(source, R.id.tv_left_price_icon, "field 'tvLeftPriceIcon'", TextView.class);
    target.tvLeftPriceText = Utils.findRequiredViewAsType(source, R.id.tv_left_price_text, "field 'tvLeftPriceText'", TextView.class);
    target.ivPriceVipZj = Utils.findRequiredViewAsType(source, R.id.iv_price_vip_zj, "field 'ivPriceVipZj'", ImageView.class);
    target.tvRightPriceText = Utils.findRequiredViewAsType(source, R.id.tv_right_price_text, "field 'tvRightPriceText'", TextView.class);
    target.ivPriceNovipRight = Utils.findRequiredViewAsType(source, R.id.iv_price_novip_right, "field 'ivPriceNovipRight'", ImageView.class);
    // CountDownView comes from the zcountdownviewlib library. It is cast by its class, so the
    // layout must use that widget at countdownView.
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountDownView.class);
    // Despite the ll prefix, ll_skill_price is cast to RelativeLayout. The layout element and the
    // activity field must both be that type. The same applies to ll_goods_details_guansui below.
    target.ll_skill_price = Utils.findRequiredViewAsType(source, R.id.ll_skill_price, "field 'll_skill_price'", RelativeLayout.class);
    target.llSkillTime = Utils.findRequiredViewAsType(source, R.id.ll_skill_time, "field 'llSkillTime'", LinearLayout.class);
    target.tvGoodsDetailsContext = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_context, "field 'tvGoodsDetailsContext'", TextView.class);
    target.llGoodsDetailsGuansui = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_guansui, "field 'llGoodsDetailsGuansui'", RelativeLayout.class);
    target.tvGoodsDetailsSkillContent = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_skill_content, "field 'tvGoodsDetailsSkillContent'", TextView.class);
    target.tvGoodsDetailsSkillTime = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_skill_time, "field 'tvGoodsDetailsSkillTime'", TextView.class);
    target.llGoodsDetailsSkill = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_skill, "field 'llGoodsDetailsSkill'", LinearLayout.class);
    target.tvGoodsDetailsJindou = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_jindou, "field 'tvGoodsDetailsJindou'", TextView.class);
    target.llGoodsDetailsJindou = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_jindou, "field 'llGoodsDetailsJindou'", LinearLayout.class);
    target.tvSold = Utils.findRequiredViewAsType(source, R.id.tv_sold, "field 'tvSold'", TextView.class);
    // tvTitle must be a GoodsDetailsTagTextView in the layout; a plain TextView at tv_title would
    // throw during binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", GoodsDetailsTagTextView.class);
    target.ivGoodsDetailsCollection = Utils.findRequiredViewAsType(source, R.id.iv_goods_details_collection, "field 'ivGoodsDetailsCollection'", ImageView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.ll_title_share_collcetion = Utils.findRequiredViewAsType(source, R.id.ll_title_share_collcetion, "field 'll_title_share_collcetion'", LinearLayout.class);
    target.tvGoodsDetailsKuajing = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_kuajing, "field 'tvGoodsDetailsKuajing'", TextView.class);
    target.tvGoodsDetailsMemberLisheng = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_member_lisheng, "field 'tvGoodsDetailsMemberLisheng'", TextView.class);
    target.tvGoodsDetailsMemberContent = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_member_content, "field 'tvGoodsDetailsMemberContent'", TextView.class);
    target.tvImmediateOpening = Utils.findRequiredViewAsType(source, R.id.tv_immediate_opening, "field 'tvImmediateOpening'", TextView.class);
    target.llGoodsDetailsNoMemeber = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_no_memeber, "field 'llGoodsDetailsNoMemeber'", LinearLayout.class);
    target.llSevernReplacement = Utils.findRequiredViewAsType(source, R.id.ll_severn_replacement, "field 'llSevernReplacement'", LinearLayout.class);
    target.tvSevernReplacement = Utils.findRequiredViewAsType(source, R.id.tv_severn_replacement, "field 'tvSevernReplacement'", TextView.class);
    target.ivSevernReplacement = Utils.findRequiredViewAsType(source, R.id.iv_severn_replacement, "field 'ivSevernReplacement'", ImageView.class);
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
    target.tvMemberTitle = Utils.findRequiredViewAsType(source, R.id.tv_member_title, "field 'tvMemberTitle'", TextView.class);
    target.tvExperienceMember = Utils.findRequiredViewAsType(source, R.id.tv_experience_member, "field 'tvExperienceMember'", TextView.class);
    target.llMemeberVip = Utils.findRequiredViewAsType(source, R.id.ll_memeber_vip, "field 'llMemeberVip'", LinearLayout.class);
    target.view_line_h = Utils.findRequiredView(source, R.id.view_line_h, "field 'view_line_h'");
    // Clickable like rl_details_evaluate, and also kept on the activity as llGoodsDetailsHb so the
    // activity can change it directly.
    view = Utils.findRequiredView(source, R.id.ll_goods_details_hb, "field 'llGoodsDetailsHb' and method 'onViewClicked'");
    target.llGoodsDetailsHb = Utils.castView(view, R.id.ll_goods_details_hb, "field 'llGoodsDetailsHb'", LinearLayout.class);
    llGoodsDetailsHbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llGoodsDetailsContent = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_content, "field 'llGoodsDetailsContent'", LinearLayout.class);
    // The id ll_goods_details_coupons (plural) is a different view from ll_goods_details_coupon
    // bound earlier. This one is cast to GoodsDetailsCouponTextView and stored in
    // goodsDetailsCouponTextView.
    target.goodsDetailsCouponTextView = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_coupons, "field 'goodsDetailsCouponTextView'", GoodsDetailsCouponTextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    // Clickable and also exposed to the activity, in the same way as llGoodsDetailsHb above.
    view = Utils.findRequiredView(source, R.id.ll_goods_details_cx, "field 'llGoodsDetailsCx' and method 'onViewClicked'");
    target.llGoodsDetailsCx = Utils.castView(view, R.id.ll_goods_details_cx, "field 'llGoodsDetailsCx'", LinearLayout.class);
    llGoodsDetailsCxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvGoodsDetailsPeisong = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_peisong, "field 'tvGoodsDetailsPeisong'", TextView.class);
    target.llGoodsDetailsPeisong = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_peisong, "field 'llGoodsDetailsPeisong'", LinearLayout.class);
    target.tvGoodsDetailsEnsure = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_ensure, "field 'tvGoodsDetailsEnsure'", TextView.class);
    target.llGoodsDetailsEnsure = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_ensure, "field 'llGoodsDetailsEnsure'", LinearLayout.class);
    target.ivGoodsDetailsBrand = Utils.findRequiredViewAsType(source, R.id.iv_goods_details_brand, "field 'ivGoodsDetailsBrand'", ImageView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.llGoodsDetailsBrand = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_brand, "field 'llGoodsDetailsBrand'", LinearLayout.class);
    target.tvHotRecommend = Utils.findRequiredViewAsType(source, R.id.tv_hot_recommend, "field 'tvHotRecommend'", TextView.class);
    target.llHotRecommendContent = Utils.findRequiredViewAsType(source, R.id.ll_hot_recommend_content, "field 'llHotRecommendContent'", LinearLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // The id tv_goods_details_send_time is stored in tv_goodsSendtime, another case where the
    // field name does not follow the id.
    target.tv_goodsSendtime = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_send_time, "field 'tv_goodsSendtime'", TextView.class);
    target.rlGoodsDetailsFreight = Utils.findRequiredViewAsType(source, R.id.rl_goods_details_freight, "field 'rlGoodsDetailsFreight'", RelativeLayout.class);
    target.tvGoodsFreightContext = Utils.findRequiredViewAsType(source, R.id.tv_goods_freight_context, "field 'tvGoodsFreightContext'", TextView.class);
    target.tvGoodsDetailsEvaluateTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_evaluate_title, "field 'tvGoodsDetailsEvaluateTitle'", TextView.class);
    target.rvGoodsDetailsEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_goods_details_evaluate, "field 'rvGoodsDetailsEvaluate'", RecyclerView.class);
    target.tvGoodsDetailsAllEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_all_evaluate, "field 'tvGoodsDetailsAllEvaluate'", TextView.class);
    target.llGoodsDetailsEvaluateAll = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_evaluate_all, "field 'llGoodsDetailsEvaluateAll'", LinearLayout.class);
    target.llGoodsDetailsEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_evaluate, "field 'llGoodsDetailsEvaluate'", LinearLayout.class);
    target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    // A support-library ConstraintLayout. The matching activity field must use the
    // android.support.constraint class, not the androidx one.
    target.cons_nomal_goodsprice = Utils.findRequiredViewAsType(source, R.id.cons_nomal_goodsprice, "field 'cons_nomal_goodsprice'", ConstraintLayout.class);
    target.tv_goods_detail_price_top = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_price_top, "field 'tv_goods_detail_price_top'", NoPaddingTextView.class);
    target.vip_flag_vip = Utils.findRequiredViewAsType(source, R.id.vip_flag_vip, "field 'vip_flag_vip'", VipPriceFlagView.class);
    target.tv_goods_detail_price_bottom = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_price_bottom, "field 'tv_goods_detail_price_bottom'", TextView.class);
    target.vip_flag_u_vip = Utils.findRequiredViewAsType(source, R.id.vip_flag_u_vip, "field 'vip_flag_u_vip'", VipPriceFlagView.class);
    // Although named cons_share, this view is cast to LinearLayout, so the layout element at that
    // id must be a LinearLayout or a subclass of it. cons_collection below follows the same rule.
    view = Utils.findRequiredView(source, R.id.cons_share, "field 'cons_share' and method 'onViewClicked'");
    target.cons_share = Utils.castView(view, R.id.cons_share, "field 'cons_share'", LinearLayout.class);
    consShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_collection, "field 'cons_collection' and method 'onViewClicked'");
    target.cons_collection = Utils.castView(view, R.id.cons_collection, "field 'cons_collection'", LinearLayout.class);
    consCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cons_iv_collection = Utils.findRequiredViewAsType(source, R.id.cons_iv_collection, "field 'cons_iv_collection'", ImageView.class);
    target.cons_tv_collection = Utils.findRequiredViewAsType(source, R.id.cons_tv_collection, "field 'cons_tv_collection'", TextView.class);
    target.rvHotRecommend = Utils.findRequiredViewAsType(source, R.id.rv_hot_recommend, "field 'rvHotRecommend'", RecyclerView.class);
    target.llHotRecommend = Utils.findRequiredViewAsType(source, R.id.ll_hot_recommend, "field 'llHotRecommend'", LinearLayout.class);
    target.rvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'rvDetails'", RecyclerView.class);
    // Clickable and stored on the activity as an ImageView. The listener is attached only after
    // the cast succeeds.
    view = Utils.findRequiredView(source, R.id.iv_home_top, "field 'ivHomeTop' and method 'onViewClicked'");
    target.ivHomeTop = Utils.castView(view, R.id.iv_home_top, "field 'ivHomeTop'", ImageView.class);
    ivHomeTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The id view_goods_sellout_top is stored in the activity field goodsdetailsview and in this
    // class as goodsSelloutTopView. It is cast to LinearLayout before it gets its listener.
    view = Utils.findRequiredView(source, R.id.view_goods_sellout_top, "field 'goodsdetailsview' and method 'onViewClicked'");
    target.goodsdetailsview = Utils.castView(view, R.id.view_goods_sellout_top, "field 'goodsdetailsview'", LinearLayout.class);
    goodsSelloutTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_sellout_des = Utils.findRequiredViewAsType(source, R.id.tv_sellout_des, "field 'tv_sellout_des'", TextView.class);
    target.iv_sellout_close_open = Utils.findRequiredViewAsType(source, R.id.iv_sellout_close_open, "field 'iv_sellout_close_open'", ImageView.class);
    target.iv_every_day_to_make_money_png = Utils.findRequiredViewAsType(source, R.id.iv_every_day_to_make_money_png, "field 'iv_every_day_to_make_money_png'", ImageView.class);
    target.iv_every_day_to_make_money_gif = Utils.findRequiredViewAsType(source, R.id.iv_every_day_to_make_money_gif, "field 'iv_every_day_to_make_money_gif'", ImageView.class);
    target.fl_every_day_to_make_money = Utils.findRequiredViewAsType(source, R.id.fl_every_day_to_make_money, "field 'fl_every_day_to_make_money'", FrameLayout.class);
    target.tvEveryDayToMakeMoneyPrice = Utils.findRequiredViewAsType(source, R.id.tv_every_day_to_make_money_price, "field 'tvEveryDayToMakeMoneyPrice'", TextView.class);
    // Despite the rv prefix, rvEveryDayToMakeMoneyPrice is cast to RelativeLayout, not
    // RecyclerView, so the activity field must be declared as a RelativeLayout.
    target.rvEveryDayToMakeMoneyPrice = Utils.findRequiredViewAsType(source, R.id.rv_every_day_to_make_money_price, "field 'rvEveryDayToMakeMoneyPrice'", RelativeLayout.class);
    target.ivEveryDayToMakeMoneyClose = Utils.findRequiredViewAsType(source, R.id.iv_every_day_to_make_money_close, "field 'ivEveryDayToMakeMoneyClose'", ImageView.class);
    target.tv_every_day_to_make_money_animation = Utils.findRequiredViewAsType(source, R.id.tv_every_day_to_make_money_animation, "field 'tv_every_day_to_make_money_animation'", TextView.class);
    target.tv_every_day_to_make_money_symbol = Utils.findRequiredViewAsType(source, R.id.tv_every_day_to_make_money_symbol, "field 'tv_every_day_to_make_money_symbol'", TextView.class);
    // From here to the end of the constructor, views are bound only for clicks. No activity field
    // receives them, the message names only the method, and the field in this class is the only
    // reference unbind has for removing the listener.
    view = Utils.findRequiredView(source, R.id.iv_goods_details_back_top, "method 'onViewClicked'");
    ivGoodsDetailsBackTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goods_details_back, "method 'onViewClicked'");
    ivGoodsDetailsBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rl_details_goods, rl_details_recommend and rl_details join rl_details_evaluate above in
    // forwarding to the same handler. Of these four, only rl_details_evaluate is also exposed to
    // the activity.
    view = Utils.findRequiredView(source, R.id.rl_details_goods, "method 'onViewClicked'");
    rlDetailsGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_details_recommend, "method 'onViewClicked'");
    rlDetailsRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_details, "method 'onViewClicked'");
    rlDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ll_goods_datails_home and the next two ids keep the "datails" spelling. Any change to the
    // layout ids has to match it exactly, or the required lookup throws.
    view = Utils.findRequiredView(source, R.id.ll_goods_datails_home, "method 'onViewClicked'");
    llGoodsDatailsHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_datails_kf, "method 'onViewClicked'");
    llGoodsDatailsKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_datails_gwc, "method 'onViewClicked'");
    llGoodsDatailsGwcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The shop-cart and buy-immediately taps go through the shared debounce as well, so a double
    // tap on either reaches the activity once.
    view = Utils.findRequiredView(source, R.id.tv_add_goods_shopcart, "method 'onViewClicked'");
    tvAddGoodsShopcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_goods_buy_immediately, "method 'onViewClicked'");
    tvAddGoodsBuyImmediatelyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goods_details_coupon_close, "method 'onViewClicked'");
    ivGoodsDetailsCouponCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onViewClicked'");
    llCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goods_details_zhengpin, "method 'onViewClicked'");
    ivGoodsDetailsZhengpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The last binding. A new clickable view needs four things: a field here, its lookup, its
    // listener, and a pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.constraint_address, "method 'onViewClicked'");
    constraintAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local so that the null check and every later assignment work on one
    // value, even though the field is cleared on the next lines.
    GoodsDetailActivity target = this.target;
    // A second call finds target null and throws instead of doing nothing. Callers must therefore
    // unbind at most once per instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any view is released, so a repeated call always fails the check above, even
    // if a later line in this method threw.
    this.target = null;

    // After this point, any activity code that reads these fields gets null. Code still running
    // after unbind, such as delayed callbacks, has to check for that.
    target.refreshLayout = null;
    target.llGoodsDetailsTop = null;
    target.viewBar = null;
    target.tvDetailsGoods = null;
    target.viewDetailsGoods = null;
    target.tvDetailsEvaluate = null;
    target.viewDetailsEvaluate = null;
    target.tvDetailsRecommend = null;
    target.viewDetailsRecommend = null;
    target.tvDetails = null;
    target.viewDetails = null;
    target.rlDetailsEvaluate = null;
    target.rlGoodsDetailsTitleBar = null;
    target.tvShoppingNum = null;
    target.llGoodsDetailsBottomBuy = null;
    target.llGoodsDatailsGouwuche = null;
    target.tvGoodsDetailsContent = null;
    target.llGoodsDetailsCoupon = null;
    target.mStateLayout = null;
    target.tvSearchGoodsCoupon = null;
    target.tvSearchGoodsAmount = null;
    target.tvSearchGoodsLimit = null;
    target.tvSearchGoodsTime = null;
    target.tvSearchGoodsOpen = null;
    target.tvSearchGoodsUse = null;
    target.rlSearchGoodsDetailsCoupons = null;
    target.slvGoodsDetails = null;
    target.banner = null;
    target.ivGoodsDetailsBanner = null;
    target.ivGoodsDetailsTag = null;
    target.ivTrymakeupEnter = null;
    target.llJdPrice = null;
    target.ivJdPrice = null;
    target.tvJdPrice = null;
    target.ivSkillBg = null;
    target.ivPriceVipIcon = null;
    target.tvLeftPriceIcon = null;
    target.tvLeftPriceText = null;
    target.ivPriceVipZj = null;
    target.tvRightPriceText = null;
    target.ivPriceNovipRight = null;
    target.countdownView = null;
    target.ll_skill_price = null;
    target.llSkillTime = null;
    target.tvGoodsDetailsContext = null;
    target.llGoodsDetailsGuansui = null;
    target.tvGoodsDetailsSkillContent = null;
    target.tvGoodsDetailsSkillTime = null;
    target.llGoodsDetailsSkill = null;
    target.tvGoodsDetailsJindou = null;
    target.llGoodsDetailsJindou = null;
    target.tvSold = null;
    target.tvTitle = null;
    target.ivGoodsDetailsCollection = null;
    target.tvCollection = null;
    target.ll_title_share_collcetion = null;
    target.tvGoodsDetailsKuajing = null;
    target.tvGoodsDetailsMemberLisheng = null;
    target.tvGoodsDetailsMemberContent = null;
    target.tvImmediateOpening = null;
    target.llGoodsDetailsNoMemeber = null;
    target.llSevernReplacement = null;
    target.tvSevernReplacement = null;
    target.ivSevernReplacement = null;
    target.llTags = null;
    target.tvMemberTitle = null;
    target.tvExperienceMember = null;
    target.llMemeberVip = null;
    target.view_line_h = null;
    // Only the activity's references to the clickable views are dropped here. Their listeners are
    // still attached until the block below removes them.
    target.llGoodsDetailsHb = null;
    target.llGoodsDetailsContent = null;
    target.goodsDetailsCouponTextView = null;
    target.tv_coupon = null;
    target.llGoodsDetailsCx = null;
    target.tvGoodsDetailsPeisong = null;
    target.llGoodsDetailsPeisong = null;
    target.tvGoodsDetailsEnsure = null;
    target.llGoodsDetailsEnsure = null;
    target.ivGoodsDetailsBrand = null;
    target.tvBrandName = null;
    target.llGoodsDetailsBrand = null;
    target.tvHotRecommend = null;
    target.llHotRecommendContent = null;
    target.tv_address = null;
    target.tv_goodsSendtime = null;
    target.rlGoodsDetailsFreight = null;
    target.tvGoodsFreightContext = null;
    target.tvGoodsDetailsEvaluateTitle = null;
    target.rvGoodsDetailsEvaluate = null;
    target.tvGoodsDetailsAllEvaluate = null;
    target.llGoodsDetailsEvaluateAll = null;
    target.llGoodsDetailsEvaluate = null;
    target.llBusiness = null;
    target.tvBusiness = null;
    target.cons_nomal_goodsprice = null;
    target.tv_goods_detail_price_top = null;
    target.vip_flag_vip = null;
    target.tv_goods_detail_price_bottom = null;
    target.vip_flag_u_vip = null;
    target.cons_share = null;
    target.cons_collection = null;
    target.cons_iv_collection = null;
    target.cons_tv_collection = null;
    target.rvHotRecommend = null;
    target.llHotRecommend = null;
    target.rvDetails = null;
    target.ivHomeTop = null;
    // goodsdetailsview is the activity-side name for view_goods_sellout_top; its listener is
    // removed below through goodsSelloutTopView.
    target.goodsdetailsview = null;
    target.tv_sellout_des = null;
    target.iv_sellout_close_open = null;
    target.iv_every_day_to_make_money_png = null;
    target.iv_every_day_to_make_money_gif = null;
    target.fl_every_day_to_make_money = null;
    target.tvEveryDayToMakeMoneyPrice = null;
    target.rvEveryDayToMakeMoneyPrice = null;
    target.ivEveryDayToMakeMoneyClose = null;
    target.tv_every_day_to_make_money_animation = null;
    // The last activity field. Every field assigned in the constructor has a matching null here,
    // so adding a binding means adding a line here as well.
    target.tv_every_day_to_make_money_symbol = null;

    // Each anonymous listener holds the activity through the final constructor parameter. If a
    // view outlived the activity with its listener still attached, the activity would stay
    // reachable. So the listener is removed first, and then the saved reference is dropped.
    rlDetailsEvaluateView.setOnClickListener(null);
    rlDetailsEvaluateView = null;
    llGoodsDatailsGouwucheView.setOnClickListener(null);
    llGoodsDatailsGouwucheView = null;
    llGoodsDetailsHbView.setOnClickListener(null);
    llGoodsDetailsHbView = null;
    llGoodsDetailsCxView.setOnClickListener(null);
    llGoodsDetailsCxView = null;
    consShareView.setOnClickListener(null);
    consShareView = null;
    consCollectionView.setOnClickListener(null);
    consCollectionView = null;
    ivHomeTopView.setOnClickListener(null);
    ivHomeTopView = null;
    goodsSelloutTopView.setOnClickListener(null);
    goodsSelloutTopView = null;
    // Views bound only for clicks are cleared the same way. If this step were skipped, their
    // listeners could still call onViewClicked on an unbound activity.
    ivGoodsDetailsBackTopView.setOnClickListener(null);
    ivGoodsDetailsBackTopView = null;
    ivGoodsDetailsBackView.setOnClickListener(null);
    ivGoodsDetailsBackView = null;
    rlDetailsGoodsView.setOnClickListener(null);
    rlDetailsGoodsView = null;
    rlDetailsRecommendView.setOnClickListener(null);
    rlDetailsRecommendView = null;
    rlDetailsView.setOnClickListener(null);
    rlDetailsView = null;
    llGoodsDatailsHomeView.setOnClickListener(null);
    llGoodsDatailsHomeView = null;
    llGoodsDatailsKfView.setOnClickListener(null);
    llGoodsDatailsKfView = null;
    llGoodsDatailsGwcView.setOnClickListener(null);
    llGoodsDatailsGwcView = null;
    // After this, taps on add-to-cart or buy-immediately no longer reach the activity, even if the
    // view is still on screen.
    tvAddGoodsShopcartView.setOnClickListener(null);
    tvAddGoodsShopcartView = null;
    tvAddGoodsBuyImmediatelyView.setOnClickListener(null);
    tvAddGoodsBuyImmediatelyView = null;
    ivGoodsDetailsCouponCloseView.setOnClickListener(null);
    ivGoodsDetailsCouponCloseView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llCollectionView.setOnClickListener(null);
    llCollectionView = null;
    ivGoodsDetailsZhengpinView.setOnClickListener(null);
    ivGoodsDetailsZhengpinView = null;
    // The last listener removed. The order of this block does not matter, but every clickable
    // field from the constructor must appear in it.
    constraintAddressView.setOnClickListener(null);
    constraintAddressView = null;
  }
}
