/*
 * Connects each annotated view field of the adapter's commodity row holder to its view in the
 * inflated row layout, and later clears those references. ButterKnife.bind, called from the
 * holder's constructor, finds this class by its name and runs the constructor. The constructor
 * looks every id up under the given root view and assigns the typed result to the matching field.
 * unbind reverses this and may be called once per binding, so the holder's fields are only valid
 * between the two calls.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.GoodsDetailsTagTextView;
import com.youth.banner.Banner;

/**
 * Implementing Unbinder lets the caller of ButterKnife.bind keep the returned object and release
 * the views later. The holder's constructor discards that return value, so these bindings stay in
 * place for as long as the holder exists.
 */
public class GoodsDetailsAdapter$CommodityViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets it to null, and that null is also how a second
   * unbind call is detected.
   */
  private GoodsDetailsAdapter.CommodityViewHolder target;

  /**
   * Must run on the main thread because it touches views. Here it runs inside the holder's
   * constructor, which the adapter reaches from onCreateViewHolder.
   */
  @UiThread
  public GoodsDetailsAdapter$CommodityViewHolder_ViewBinding(
      GoodsDetailsAdapter.CommodityViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the row's view tree by id and casts the result to the given class. If
    // the id is absent, or the view has another type, ButterKnife throws an IllegalStateException
    // whose message names the field from the quoted description. Holder creation then fails
    // instead of leaving a null field behind.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivGoodsDetailsBanner = Utils.findRequiredViewAsType(source, R.id.iv_goods_details_banner, "field 'ivGoodsDetailsBanner'", ImageView.class);
    target.ivGoodsDetailsTag = Utils.findRequiredViewAsType(source, R.id.iv_goods_details_tag, "field 'ivGoodsDetailsTag'", ImageView.class);
    target.ivTrymakeupEnter = Utils.findRequiredViewAsType(source, R.id.iv_trymakeup_enter, "field 'ivTrymakeupEnter'", ImageView.class);
    // Field names need not match ids. For example, ivJdPrice on the next line is paired with
    // iv_jd_icon, so when renaming, follow the id in the holder's annotation rather than the field
    // name.
    target.llJdPrice = Utils.findRequiredViewAsType(source, R.id.ll_jd_price, "field 'llJdPrice'", LinearLayout.class);
    target.ivJdPrice = Utils.findRequiredViewAsType(source, R.id.iv_jd_icon, "field 'ivJdPrice'", ImageView.class);
    target.tvJdPrice = Utils.findRequiredViewAsType(source, R.id.tv_jd_price, "field 'tvJdPrice'", TextView.class);
    target.ivSkillBg = Utils.findRequiredViewAsType(source, R.id.iv_skill_bg, "field 'ivSkillBg'", ImageView.class);
    target.ivPriceVipIcon = Utils.findRequiredViewAsType(source, R.id.iv_price_vip_icon, "field 'ivPriceVipIcon'", ImageView.class);
    target.tvLeftPriceIcon = Utils.findRequiredViewAsType(source, R.id.tv_left_price_icon, "field 'tvLeftPriceIcon'", TextView.class);
    target.tvLeftPriceText = Utils.findRequiredViewAsType(source, R.id.tv_left_price_text, "field 'tvLeftPriceText'", TextView.class);
    target.ivPriceVipZj = Utils.findRequiredViewAsType(source, R.id.iv_price_vip_zj, "field 'ivPriceVipZj'", ImageView.class);
    target.tvRightPriceText = Utils.findRequiredViewAsType(source, R.id.tv_right_price_text, "field 'tvRightPriceText'", TextView.class);
    target.ivPriceNovipRight = Utils.findRequiredViewAsType(source, R.id.iv_price_novip_right, "field 'ivPriceNovipRight'", ImageView.class);
    // Typed as the library's CountDownView, so the layout must declare that class, or a subclass
    // of it, under this id or the type check throws.
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountDownView.class);
    target.llSkillTime = Utils.findRequiredViewAsType(source, R.id.ll_skill_time, "field 'llSkillTime'", LinearLayout.class);
    target.tvGoodsDetailsContext = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_context, "field 'tvGoodsDetailsContext'", TextView.class);
    target.llGoodsDetailsGuansui = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_guansui, "field 'llGoodsDetailsGuansui'", LinearLayout.class);
    target.tvGoodsDetailsSkillContent = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_skill_content, "field 'tvGoodsDetailsSkillContent'", TextView.class);
    target.tvGoodsDetailsSkillTime = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_skill_time, "field 'tvGoodsDetailsSkillTime'", TextView.class);
    target.llGoodsDetailsSkill = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_skill, "field 'llGoodsDetailsSkill'", LinearLayout.class);
    target.tvGoodsDetailsJindou = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_jindou, "field 'tvGoodsDetailsJindou'", TextView.class);
    target.llGoodsDetailsJindou = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_jindou, "field 'llGoodsDetailsJindou'", LinearLayout.class);
    target.tvSold = Utils.findRequiredViewAsType(source, R.id.tv_sold, "field 'tvSold'", TextView.class);
    // The title is bound as the app's GoodsDetailsTagTextView, because bindData calls setTags on
    // it. A plain TextView under this id would fail the type check.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", GoodsDetailsTagTextView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.ivGoodsDetailsCollection = Utils.findRequiredViewAsType(source, R.id.iv_goods_details_collection, "field 'ivGoodsDetailsCollection'", ImageView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.llCollection = Utils.findRequiredViewAsType(source, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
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
    target.llGoodsDetailsHb = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_hb, "field 'llGoodsDetailsHb'", LinearLayout.class);
    target.llGoodsDetailsContent = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_content, "field 'llGoodsDetailsContent'", LinearLayout.class);
    target.llGoodsDetailsCx = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_cx, "field 'llGoodsDetailsCx'", LinearLayout.class);
    target.tvGoodsDetailsPeisong = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_peisong, "field 'tvGoodsDetailsPeisong'", TextView.class);
    target.llGoodsDetailsPeisong = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_peisong, "field 'llGoodsDetailsPeisong'", LinearLayout.class);
    target.tvGoodsDetailsEnsure = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_ensure, "field 'tvGoodsDetailsEnsure'", TextView.class);
    target.llGoodsDetailsEnsure = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_ensure, "field 'llGoodsDetailsEnsure'", LinearLayout.class);
    target.ivGoodsDetailsBrand = Utils.findRequiredViewAsType(source, R.id.iv_goods_details_brand, "field 'ivGoodsDetailsBrand'", ImageView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.llGoodsDetailsBrand = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_brand, "field 'llGoodsDetailsBrand'", LinearLayout.class);
    target.tvHotRecommend = Utils.findRequiredViewAsType(source, R.id.tv_hot_recommend, "field 'tvHotRecommend'", TextView.class);
    // Lookups follow the order of the holder's declarations. Each field there needs one lookup
    // here and one matching null in unbind.
    target.llHotRecommendContent = Utils.findRequiredViewAsType(source, R.id.ll_hot_recommend_content, "field 'llHotRecommendContent'", LinearLayout.class);
  }

  /**
   * The CallSuper annotation requires any override to call super.unbind, so these fields still get
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets the field be cleared before the per-view nulls, so a repeated
    // call sees null and fails immediately.
    GoodsDetailsAdapter.CommodityViewHolder target = this.target;
    // A second call throws rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here. Any later bindData that reads a view
    // would hit a NullPointerException, so unbind must only follow the holder's last use.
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
    target.llShare = null;
    target.ivGoodsDetailsCollection = null;
    target.tvCollection = null;
    target.llCollection = null;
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
    target.llGoodsDetailsHb = null;
    target.llGoodsDetailsContent = null;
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
  }
}
