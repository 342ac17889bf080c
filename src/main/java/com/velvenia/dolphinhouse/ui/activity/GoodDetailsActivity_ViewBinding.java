/*
 * Binds the views of the goods details screen into the fields of a GoodDetailsActivity and wires
 * its tab and coupon-close clicks, then undoes all of it on unbind. The constructor looks up each
 * view by resource id beneath a source view, casts it to the type the field needs, and assigns it
 * to the activity. Five views also get a debounced click listener that forwards to the activity's
 * onViewClicked. The binding keeps the activity and those five views so that unbind can null every
 * activity field and detach every listener. It should be built once on the UI thread after the
 * layout exists, and unbind may run only once.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.IdeaScrollView;
import com.velvenia.dolphinhouse.ui.view.MyGridView;
import com.velvenia.dolphinhouse.ui.view.TagTextView;
import com.youth.banner.Banner;

/**
 * Implements Unbinder so the activity can hold this object as a single handle and release every
 * view reference at teardown. Its state is the target plus the five views that carry listeners.
 * After unbind, all of these are null.
 */
public class GoodDetailsActivity_ViewBinding implements Unbinder {
    /**
     * This is the activity whose fields are filled. It is set in the constructor and nulled by
     * unbind, so a null value means the bindings were already cleared.
     */
    private GoodDetailsActivity target;

    /**
     * These five fields hold the views that receive click listeners. Each listener is an anonymous
     * class that captures the activity. Keeping the view lets unbind remove the listener, so the
     * view no longer keeps the activity reachable. The activity has no field for the views bound
     * only for clicks, so these fields are the only references available for that cleanup.
     */
    private View viewDetailsEvaluateClick;
    private View viewDetailsGoodsClick;
    private View viewDetailsRecommendClick;
    private View viewDetailsClick;
    private View viewCouponCloseClick;

    /**
     * This convenience constructor binds against the whole window. It must be called after the
     * activity has set its content view, because each required lookup below throws if its id is
     * not found in the window's view tree.
     */
    @UiThread
    public GoodDetailsActivity_ViewBinding(GoodDetailsActivity target) {
        // The decor view is the root of the window and contains the content view, so every id in
        // the activity's layout can be found beneath it.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * This is the main binding pass. The source is the root view searched for every id. Each
     * lookup is required, so a single missing id or wrong view type throws, and the constructor
     * never returns a partly bound object. The target is final so the anonymous click listeners
     * below can capture it.
     */
    @UiThread
    public GoodDetailsActivity_ViewBinding(final GoodDetailsActivity target, View source) {
        // The target is stored before any lookup so that unbind, on a completed binding, can reach
        // and clear the same activity.
        this.target = target;

        // findRequiredViewAsType searches the source for the id, casts the result to the given
        // class, and throws IllegalStateException if the view is absent or of another type. The
        // quoted string names the field in that error message, so it does not change what gets
        // bound.
        target.banner_goods_img = Utils.findRequiredViewAsType(source, R.id.banner_goods_img, "field 'banner_goods_img'", Banner.class);
        target.tv_goods_details_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_num, "field 'tv_goods_details_num'", TextView.class);
        target.iv_goods_details_tag = Utils.findRequiredViewAsType(source, R.id.iv_goods_details_tag, "field 'iv_goods_details_tag'", ImageView.class);
        target.rl_goods_details_vip = Utils.findRequiredViewAsType(source, R.id.rl_goods_details_vip, "field 'rl_goods_details_vip'", RelativeLayout.class);
        // The view is bound as an ImageView. The layout element with this id must therefore be an
        // ImageView or a subclass, and the activity field must accept that type.
        target.tv_goods_details_hy = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_hy, "field 'tv_goods_details_hy'", ImageView.class);
        target.tv_item_zhuanti_vip_m = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_vip_m, "field 'tv_item_zhuanti_vip_m'", TextView.class);
        target.tv_item_zhuanti_m = Utils.findRequiredViewAsType(source, R.id.tv_item_zhuanti_m, "field 'tv_item_zhuanti_m'", TextView.class);
        target.ll_goods_details_guansui = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_guansui, "field 'll_goods_details_guansui'", LinearLayout.class);
        target.tv_goods_details_context = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_context, "field 'tv_goods_details_context'", TextView.class);
        target.tv_goods_details_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_name, "field 'tv_goods_details_name'", TextView.class);
        target.iv_goods_dateils_xin = Utils.findRequiredViewAsType(source, R.id.iv_goods_dateils_xin, "field 'iv_goods_dateils_xin'", ImageView.class);
        target.tv_goods_details_xl = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_xl, "field 'tv_goods_details_xl'", TextView.class);
        target.tv_goods_details_time = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_time, "field 'tv_goods_details_time'", TextView.class);
        target.rl_goods_details_go_member = Utils.findRequiredViewAsType(source, R.id.rl_goods_details_go_member, "field 'rl_goods_details_go_member'", RelativeLayout.class);
        target.tv_goods_details_yuan = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_yuan, "field 'tv_goods_details_yuan'", TextView.class);
        target.ll_goods_dateils_lb = Utils.findRequiredViewAsType(source, R.id.ll_goods_dateils_lb, "field 'll_goods_dateils_lb'", LinearLayout.class);
        // The view is cast to TextView, so the element under this id must be a TextView or a
        // subclass of it, or binding throws.
        target.ll_goods_dateils_content = Utils.findRequiredViewAsType(source, R.id.ll_goods_dateils_content, "field 'll_goods_dateils_content'", TextView.class);
        target.ll_goods_dateils_ck = Utils.findRequiredViewAsType(source, R.id.ll_goods_dateils_ck, "field 'll_goods_dateils_ck'", TextView.class);
        target.rl_goods_details_zeng = Utils.findRequiredViewAsType(source, R.id.rl_goods_details_zeng, "field 'rl_goods_details_zeng'", RelativeLayout.class);
        target.sdv_goods_pinpei_zeng_img = Utils.findRequiredViewAsType(source, R.id.sdv_goods_pinpei_zeng_img, "field 'sdv_goods_pinpei_zeng_img'", SimpleDraweeView.class);
        // TagTextView is a project view class. The cast succeeds only if the layout declares that
        // class or a subclass for this id.
        target.tv_shopping_zeng_good_name = Utils.findRequiredViewAsType(source, R.id.tv_shopping_zeng_good_name, "field 'tv_shopping_zeng_good_name'", TagTextView.class);
        target.tv_item_sekill_yuanjia = Utils.findRequiredViewAsType(source, R.id.tv_item_sekill_yuanjia, "field 'tv_item_sekill_yuanjia'", TextView.class);
        target.ll_goods_details_cuxiao = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_cuxiao, "field 'll_goods_details_cuxiao'", LinearLayout.class);
        target.rl_goods_details_cuxiao = Utils.findRequiredViewAsType(source, R.id.rl_goods_details_cuxiao, "field 'rl_goods_details_cuxiao'", RelativeLayout.class);
        target.ll_goods_details_content = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_content, "field 'll_goods_details_content'", LinearLayout.class);
        // The view is cast to LinearLayout, so the layout element with this id must be a
        // LinearLayout for the lookup to succeed.
        target.rl_goods_details_peisong = Utils.findRequiredViewAsType(source, R.id.rl_goods_details_peisong, "field 'rl_goods_details_peisong'", LinearLayout.class);
        target.tv_goods_details_peisong = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_peisong, "field 'tv_goods_details_peisong'", TextView.class);
        target.rl_goods_details_pp = Utils.findRequiredViewAsType(source, R.id.rl_goods_details_pp, "field 'rl_goods_details_pp'", RelativeLayout.class);
        target.sdv_goods_pinpei_img = Utils.findRequiredViewAsType(source, R.id.sdv_goods_pinpei_img, "field 'sdv_goods_pinpei_img'", SimpleDraweeView.class);
        target.tv_goods_pinpei_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_pinpei_name, "field 'tv_goods_pinpei_name'", TextView.class);
        target.tv_goods_rxtj = Utils.findRequiredViewAsType(source, R.id.tv_goods_rxtj, "field 'tv_goods_rxtj'", TextView.class);
        target.tv_goods_zhuguan_watch = Utils.findRequiredViewAsType(source, R.id.tv_goods_zhuguan_watch, "field 'tv_goods_zhuguan_watch'", TextView.class);
        target.tv_goods_baby_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_baby_num, "field 'tv_goods_baby_num'", TextView.class);
        target.ll_goods_datails_pj = Utils.findRequiredViewAsType(source, R.id.ll_goods_datails_pj, "field 'll_goods_datails_pj'", LinearLayout.class);
        target.sdv_discover_img = Utils.findRequiredViewAsType(source, R.id.sdv_discover_img, "field 'sdv_discover_img'", SimpleDraweeView.class);
        target.tv_discover_name = Utils.findRequiredViewAsType(source, R.id.tv_discover_name, "field 'tv_discover_name'", TextView.class);
        target.tv_discover_time = Utils.findRequiredViewAsType(source, R.id.tv_discover_time, "field 'tv_discover_time'", TextView.class);
        target.tv_discover_content = Utils.findRequiredViewAsType(source, R.id.tv_discover_content, "field 'tv_discover_content'", TextView.class);
        target.mgv_discover_img_list = Utils.findRequiredViewAsType(source, R.id.mgv_discover_img_list, "field 'mgv_discover_img_list'", MyGridView.class);
        target.ll_goods_datails_pj_b = Utils.findRequiredViewAsType(source, R.id.ll_goods_datails_pj_b, "field 'll_goods_datails_pj_b'", LinearLayout.class);
        target.sdv_discover_img_b = Utils.findRequiredViewAsType(source, R.id.sdv_discover_img_b, "field 'sdv_discover_img_b'", SimpleDraweeView.class);
        target.tv_discover_name_b = Utils.findRequiredViewAsType(source, R.id.tv_discover_name_b, "field 'tv_discover_name_b'", TextView.class);
        target.tv_discover_time_b = Utils.findRequiredViewAsType(source, R.id.tv_discover_time_b, "field 'tv_discover_time_b'", TextView.class);
        target.tv_discover_content_b = Utils.findRequiredViewAsType(source, R.id.tv_discover_content_b, "field 'tv_discover_content_b'", TextView.class);
        target.mgv_discover_img_list_b = Utils.findRequiredViewAsType(source, R.id.mgv_discover_img_list_b, "field 'mgv_discover_img_list_b'", MyGridView.class);
        target.tv_goods_details_pl_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_pl_num, "field 'tv_goods_details_pl_num'", TextView.class);
        // This RecyclerView comes from the support library. Its adapter and layout manager are not
        // set here, so the activity has to supply both before the view can show items.
        target.rv_goods_dateils_love = Utils.findRequiredViewAsType(source, R.id.rv_goods_dateils_love, "field 'rv_goods_dateils_love'", RecyclerView.class);
        target.ll_goods_details_xq = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_xq, "field 'll_goods_details_xq'", LinearLayout.class);
        target.tv_shopping_num = Utils.findRequiredViewAsType(source, R.id.tv_shopping_num, "field 'tv_shopping_num'", TextView.class);
        target.tv_goods_details_xj = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_xj, "field 'tv_goods_details_xj'", TextView.class);
        // Here the view serves both as a field and as a click source. findRequiredView is used
        // without a cast, so the same reference can be stored for the listener, and castView then
        // checks the type for the field. The description names both the field and the method, so a
        // missing id reports both uses.
        View view = Utils.findRequiredView(source, R.id.rl_details_evaluate, "field 'rlDetailsEvaluate' and method 'onViewClicked'");
        target.rlDetailsEvaluate = Utils.castView(view, R.id.rl_details_evaluate, "field 'rlDetailsEvaluate'", RelativeLayout.class);
        // The reference is kept so that unbind can detach the listener set on the next line.
        viewDetailsEvaluateClick = view;
        // DebouncingOnClickListener turns a click into doClick, but it ignores further clicks
        // until a re-enable it has posted to the main thread has run. A rapid double tap therefore
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five click sources call the same onViewClicked and pass the clicked view.
                // That method must tell them apart by the view's id.
                target.onViewClicked(v);
            }
           });
        target.tvDetailsGoods = Utils.findRequiredViewAsType(source, R.id.tv_details_goods, "field 'tvDetailsGoods'", TextView.class);
        target.tvDetailsEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_details_evaluate, "field 'tvDetailsEvaluate'", TextView.class);
        target.tvDetailsRecommend = Utils.findRequiredViewAsType(source, R.id.tv_details_recommend, "field 'tvDetailsRecommend'", TextView.class);
        target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
        // These are bound as plain View, with no cast, so the layout may use any view class for
        // these ids.
        target.viewDetailsGoods = Utils.findRequiredView(source, R.id.view_details_goods, "field 'viewDetailsGoods'");
        target.viewDetailsEvaluate = Utils.findRequiredView(source, R.id.view_details_evaluate, "field 'viewDetailsEvaluate'");
        target.viewDetailsRecommend = Utils.findRequiredView(source, R.id.view_details_recommend, "field 'viewDetailsRecommend'");
        target.viewDetails = Utils.findRequiredView(source, R.id.view_details, "field 'viewDetails'");
        // IdeaScrollView is a project scroll view class. The element with this id must be that
        // class or a subclass.
        target.slvGoodsDetails = Utils.findRequiredViewAsType(source, R.id.slv_goods_details, "field 'slvGoodsDetails'", IdeaScrollView.class);
        target.llGoodsDetailsTop = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_top, "field 'llGoodsDetailsTop'", LinearLayout.class);
        target.llGoodsDetailsRecommend = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_recommend, "field 'llGoodsDetailsRecommend'", LinearLayout.class);
        target.llGoodsDetailsBottom = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_bottom, "field 'llGoodsDetailsBottom'", LinearLayout.class);
        // The view is bound with a cast to ImageView and is cleared again in unbind like the other
        // fields.
        target.iv_wenhaoc=  Utils.findRequiredViewAsType(source, R.id.iv_wenhaoc, "field 'iv_wenhaoc'", ImageView.class);
        target.llGoodsDetailsCoupon = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_coupon, "field 'llGoodsDetailsCoupon'", LinearLayout.class);
        target.tvGoodsDetailsContent = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_content, "field 'tvGoodsDetailsContent'", TextView.class);
        target.llGoodsDetailsTitle = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_title, "field 'llGoodsDetailsTitle'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.ivAddShopCart = Utils.findRequiredViewAsType(source, R.id.iv_add_shopcart, "field 'ivAddShopCart'", ImageView.class);
        target.tvGoodsDetailsVipPriceIcon = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_vip_price_icon, "field 'tvGoodsDetailsVipPriceIcon'", TextView.class);
        target.tvGoodsDetailsOriginalPriceContent = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_original_price_content, "field 'tvGoodsDetailsOriginalPriceContent'", TextView.class);
        target.tvGoodsDetailsOriginalPriceIcon = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_original_price_icon, "field 'tvGoodsDetailsOriginalPriceIcon'", TextView.class);
        target.ivGoodsDetailsMembershipSecondKill = Utils.findRequiredViewAsType(source, R.id.iv_goods_details_membership_second_kill, "field 'ivGoodsDetailsMembershipSecondKill'", ImageView.class);
        target.ivGoodsDetailsVipPriceIcon = Utils.findRequiredViewAsType(source, R.id.iv_goods_details_vip_price_icon, "field 'ivGoodsDetailsVipPriceIcon'", ImageView.class);
        target.iv_seven_days = Utils.findRequiredViewAsType(source, R.id.iv_seven_days, "field 'iv_seven_days'", ImageView.class);
        target.llGoodsDetailsSkill = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_skill, "field 'llGoodsDetailsSkill'", LinearLayout.class);
        target.tvGoodsDetailsSkillContent = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_skill_content, "field 'tvGoodsDetailsSkillContent'", TextView.class);
        target.tvGoodsDetailsSkillTime = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_skill_time, "field 'tvGoodsDetailsSkillTime'", TextView.class);
        target.llGoodsDatailsGouwuche = Utils.findRequiredViewAsType(source, R.id.ll_goods_datails_gouwuche, "field 'llGoodsDatailsGouwuche'", LinearLayout.class);
        target.llGoodsDetailsBottomBuy = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_bottom_buy, "field 'llGoodsDetailsBottomBuy'", LinearLayout.class);
        target.tvAddGoodsShopCart = Utils.findRequiredViewAsType(source, R.id.tv_add_goods_shopcart, "field 'tvAddGoodsShopCart'", TextView.class);
        target.tvAddGoodsBuyImmediately = Utils.findRequiredViewAsType(source, R.id.tv_add_goods_buy_immediately, "field 'tvAddGoodsBuyImmediately'", TextView.class);
        target.llNewPeople = Utils.findRequiredViewAsType(source, R.id.ll_new_people, "field 'llNewPeople'", LinearLayout.class);
        target.ivNewPeople = Utils.findRequiredViewAsType(source, R.id.iv_new_people, "field 'ivNewPeople'", ImageView.class);
        target.tvNewPeopleClose = Utils.findRequiredViewAsType(source, R.id.tv_new_people_close, "field 'tvNewPeopleClose'", TextView.class);
        target.iv_goods_details_banner= Utils.findRequiredViewAsType(source, R.id.iv_goods_details_banner, "field 'iv_goods_details_banner'", ImageView.class);
        target.ivGoodsDetailsJindou = Utils.findRequiredViewAsType(source, R.id.iv_goods_details_jindou, "field 'ivGoodsDetailsJindou'", ImageView.class);
        target.tvGoodsDetailsJindou = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_jindou, "field 'tvGoodsDetailsJindou'", TextView.class);
        target.llGoodsDetailsJindou = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_jindou, "field 'llGoodsDetailsJindou'", LinearLayout.class);
        target.ll_goods_details_ensure = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_ensure, "field 'll_goods_details_ensure'", LinearLayout.class);
        target.tv_goods_details_ensure = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_ensure, "field 'tv_goods_details_ensure'", TextView.class);
        target.tvSearchGoodsCoupon = Utils.findRequiredViewAsType(source, R.id.tv_search_goods_coupon, "field 'tvSearchGoodsCoupon'", TextView.class);
        target.tvSearchGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_search_goods_amount, "field 'tvSearchGoodsAmount'", TextView.class);
        target.tvSearchGoodsLimit = Utils.findRequiredViewAsType(source, R.id.tv_search_goods_limit, "field 'tvSearchGoodsLimit'", TextView.class);
        target.tvSearchGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_search_goods_time, "field 'tvSearchGoodsTime'", TextView.class);
        target.tvSearchGoodsUse = Utils.findRequiredViewAsType(source, R.id.tv_search_goods_use, "field 'tvSearchGoodsUse'", TextView.class);
        target.llSearchGoodsDetailsRedpacket = Utils.findRequiredViewAsType(source, R.id.ll_search_goods_details_redpacket, "field 'llSearchGoodsDetailsRedpacket'", LinearLayout.class);
        target.rlSearchGoodsDetailsCoupons = Utils.findRequiredViewAsType(source, R.id.rl_search_goods_details_coupons, "field 'rlSearchGoodsDetailsCoupons'", RelativeLayout.class);
        target.tvSearchGoodsOpen = Utils.findRequiredViewAsType(source, R.id.tv_search_goods_open, "field 'tvSearchGoodsOpen'", TextView.class);
        target.ivDialogClose = Utils.findRequiredViewAsType(source, R.id.iv_dialog_close, "field 'ivDialogClose'", ImageView.class);
        target.ll_goods_details_huabei = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_huabei, "field 'll_goods_details_huabei'", LinearLayout.class);
        target.ivTryMakeupEnter = Utils.findRequiredViewAsType(source, R.id.iv_trymakeup_enter, "field 'ivTryMakeupEnter'", ImageView.class);
        // The local variable is reused for the remaining click sources. These views have no field
        // on the activity, so the binding's own fields are their only stored references.
        view = Utils.findRequiredView(source, R.id.rl_details_goods, "method 'onViewClicked'");
        // This stores the view so unbind can remove the listener attached on the next line.
        viewDetailsGoodsClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
        // This follows the same pattern as rl_details_goods: the view is required, its listener is
        // debounced, and the click is routed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_details_recommend, "method 'onViewClicked'");
        viewDetailsRecommendClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
        // This is the fourth click source. Like the others, it forwards to onViewClicked, where
        // its id identifies it.
        view = Utils.findRequiredView(source, R.id.rl_details, "method 'onViewClicked'");
        viewDetailsClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
        // The coupon close control is bound only for clicks and is not stored on the activity. If
        // this id is missing from the layout, the whole binding throws.
        view = Utils.findRequiredView(source, R.id.iv_goods_details_coupon_close, "method 'onViewClicked'");
        viewCouponCloseClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    }

    /**
     * This releases the activity's view references and the click listeners. It may run only once.
     * A second call throws instead of silently doing nothing, which exposes a double teardown.
     * Subclasses overriding it must call super because of CallSuper.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local first, because the field is cleared before the
        // activity's fields are nulled through it.
        GoodDetailsActivity target = this.target;
        // A null target means unbind already ran. In that case the method throws
        // IllegalStateException without touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before any other work, so a repeated call fails the null check
        // above.
        this.target = null;

        // Every activity field set by the constructor is nulled here, which drops the references
        // to the view tree. Any later use of these fields by the activity will hit null. Code that
        // runs after unbind must check for that or not run at all.
        target.banner_goods_img = null;
        target.tv_goods_details_num = null;
        target.iv_goods_details_tag = null;
        target.rl_goods_details_vip = null;
        target.tv_goods_details_hy = null;
        target.tv_item_zhuanti_vip_m = null;
        target.tv_item_zhuanti_m = null;
        target.ll_goods_details_guansui = null;
        target.tv_goods_details_context = null;
        target.tv_goods_details_name = null;
        target.iv_goods_dateils_xin = null;
        target.tv_goods_details_xl = null;
        target.tv_goods_details_time = null;
        target.rl_goods_details_go_member = null;
        target.tv_goods_details_yuan = null;
        target.ll_goods_dateils_lb = null;
        target.ll_goods_dateils_content = null;
        target.ll_goods_dateils_ck = null;
        target.rl_goods_details_zeng = null;
        target.sdv_goods_pinpei_zeng_img = null;
        target.tv_shopping_zeng_good_name = null;
        target.tv_item_sekill_yuanjia = null;
        target.ll_goods_details_cuxiao = null;
        target.rl_goods_details_cuxiao = null;
        target.ll_goods_details_content = null;
        target.rl_goods_details_peisong = null;
        target.tv_goods_details_peisong = null;
        target.rl_goods_details_pp = null;
        target.sdv_goods_pinpei_img = null;
        target.tv_goods_pinpei_name = null;
        target.tv_goods_rxtj = null;
        target.tv_goods_zhuguan_watch = null;
        target.tv_goods_baby_num = null;
        target.ll_goods_datails_pj = null;
        target.sdv_discover_img = null;
        target.tv_discover_name = null;
        target.tv_discover_time = null;
        target.tv_discover_content = null;
        target.mgv_discover_img_list = null;
        target.ll_goods_datails_pj_b = null;
        target.sdv_discover_img_b = null;
        target.tv_discover_name_b = null;
        target.tv_discover_time_b = null;
        target.tv_discover_content_b = null;
        target.mgv_discover_img_list_b = null;
        target.tv_goods_details_pl_num = null;
        target.rv_goods_dateils_love = null;
        target.ll_goods_details_xq = null;
        target.tv_shopping_num = null;
        target.tv_goods_details_xj = null;
        // This is the same view as viewDetailsEvaluateClick. Nulling the field here does not
        // detach its listener; that happens in the listener cleanup below.
        target.rlDetailsEvaluate = null;
        target.tvDetailsGoods = null;
        target.tvDetailsEvaluate = null;
        target.tvDetailsRecommend = null;
        target.tvDetails = null;
        target.viewDetailsGoods = null;
        target.viewDetailsEvaluate = null;
        target.viewDetailsRecommend = null;
        target.viewDetails = null;
        target.slvGoodsDetails = null;
        target.llGoodsDetailsTop = null;
        target.llGoodsDetailsRecommend = null;
        target.llGoodsDetailsBottom = null;
        target.iv_wenhaoc = null;
        target.llGoodsDetailsCoupon = null;
        target.tvGoodsDetailsContent = null;
        target.llGoodsDetailsTitle = null;
        target.title = null;
        target.ivAddShopCart = null;
        target.tvGoodsDetailsVipPriceIcon = null;
        target.tvGoodsDetailsOriginalPriceContent = null;
        target.tvGoodsDetailsOriginalPriceIcon = null;
        target.ivGoodsDetailsMembershipSecondKill = null;
        target.ivGoodsDetailsVipPriceIcon = null;
        target.iv_seven_days = null;
        target.llGoodsDetailsSkill = null;
        target.tvGoodsDetailsSkillContent = null;
        target.tvGoodsDetailsSkillTime = null;
        target.llGoodsDatailsGouwuche = null;
        target.llGoodsDetailsBottomBuy = null;
        target.tvAddGoodsShopCart = null;
        target.tvAddGoodsBuyImmediately = null;
        target.llNewPeople = null;
        target.ivNewPeople = null;
        target.tvNewPeopleClose = null;
        target.iv_goods_details_banner = null;
        target.ivGoodsDetailsJindou = null;
        target.tvGoodsDetailsJindou = null;
        target.llGoodsDetailsJindou = null;
        target.ll_goods_details_ensure = null;
        target.tv_goods_details_ensure = null;
        target.tvSearchGoodsCoupon = null;
        target.tvSearchGoodsAmount = null;
        target.tvSearchGoodsLimit = null;
        target.tvSearchGoodsTime = null;
        target.tvSearchGoodsUse = null;
        target.llSearchGoodsDetailsRedpacket = null;
        target.rlSearchGoodsDetailsCoupons = null;
        target.tvSearchGoodsOpen = null;
        target.ivDialogClose = null;
        target.ll_goods_details_huabei = null;
        target.ivTryMakeupEnter = null;

        // Each listener is removed before its reference is dropped. Without this step, the
        // anonymous listeners, which capture the activity, would stay attached to views that may
        // outlive the binding. These five fields are always non-null here, because the constructor
        // either set all of them or threw.
        viewDetailsEvaluateClick.setOnClickListener(null);
        viewDetailsEvaluateClick = null;
        viewDetailsGoodsClick.setOnClickListener(null);
        viewDetailsGoodsClick = null;
        viewDetailsRecommendClick.setOnClickListener(null);
        viewDetailsRecommendClick = null;
        viewDetailsClick.setOnClickListener(null);
        viewDetailsClick = null;
        viewCouponCloseClick.setOnClickListener(null);
        // After this line, the binding holds no references. The object cannot be reused, and a
        // further unbind call throws.
        viewCouponCloseClick = null;
    }
}
