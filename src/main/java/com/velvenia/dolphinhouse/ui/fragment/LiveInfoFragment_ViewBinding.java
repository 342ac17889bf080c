/*
 * Binds the views of a LiveInfoFragment layout to the fragment's fields and sets up click
 * handling, then undoes both on request. The constructor looks up each id in the given root view,
 * casts the result to the declared widget type and writes it into the fragment. Eleven clickable
 * views also get a debouncing listener that forwards to the fragment's onViewClicked, and those
 * views are kept here. unbind can succeed only once; afterwards the fragment's fields are null and
 * the kept views no longer hold listeners that reference the fragment.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.FocusTextView;

/**
 * Implements ButterKnife's Unbinder so the owner can release every binding through a single unbind
 * call; each instance serves the one fragment passed to its constructor.
 */
public class LiveInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set in the constructor and cleared by unbind, where null also marks
   * the binding as already released.
   */
  private LiveInfoFragment target;

  /**
   * Each View field from here down keeps one clicked view whose listener captures the fragment, so
   * unbind can remove that listener after the fragment's own typed fields have been nulled.
   */
  private View tvPlayFollowView;

  private View ivPlayGoodsXinView;

  private View rlPlayGoodsZsView;

  private View tvRecommendFasongView;

  private View tvPlayImInputView;

  private View ivRedPaperView;

  private View llLuckDrawView;

  private View ivPlayGoodsFxGetGoldView;

  private View ivPlayGoodsFxView;

  private View ivCashRedPaperView;

  /**
   * Unlike the other kept views, iv_to_buy is bound only for its click and has no matching field
   * in the fragment, so this reference is the only place the binding holds it.
   */
  private View ivToBuyView;

  /**
   * Runs on the UI thread against an already inflated source view; any id that is absent, or
   * present with another widget type, makes the ButterKnife lookup throw, so the layout and the
   * fragment's field types must match the ids used here.
   */
  @UiThread
  public LiveInfoFragment_ViewBinding(final LiveInfoFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a typed field and a click listener.
    View view;
    // findRequiredViewAsType does the lookup and cast in one step; the quoted description is only
    // used in the exception message when either fails.
    target.sdv_my_img = Utils.findRequiredViewAsType(source, R.id.sdv_my_img, "field 'sdv_my_img'", ImageView.class);
    target.tv_play_start_name = Utils.findRequiredViewAsType(source, R.id.tv_play_start_name, "field 'tv_play_start_name'", TextView.class);
    target.tv_play_start_ren_num = Utils.findRequiredViewAsType(source, R.id.tv_play_start_ren_num, "field 'tv_play_start_ren_num'", TextView.class);
    target.ll_play_hyjr = Utils.findRequiredViewAsType(source, R.id.ll_play_hyjr, "field 'll_play_hyjr'", LinearLayout.class);
    target.ll_play_to_buy = Utils.findRequiredViewAsType(source, R.id.ll_play_to_buy, "field 'll_play_to_buy'", LinearLayout.class);
    target.tv_play_hyjr = Utils.findRequiredViewAsType(source, R.id.tv_play_hyjr, "field 'tv_play_hyjr'", TextView.class);
    target.tv_play_to_buy = Utils.findRequiredViewAsType(source, R.id.tv_play_to_buy, "field 'tv_play_to_buy'", TextView.class);
    target.rv_play_start_im = Utils.findRequiredViewAsType(source, R.id.rv_play_start_im, "field 'rv_play_start_im'", RecyclerView.class);
    target.sdv_good_img = Utils.findRequiredViewAsType(source, R.id.sdv_good_img, "field 'sdv_good_img'", ImageView.class);
    // sdv_good_name and sdv_good_jiage are cast to TextView even though they share the sdv_ prefix
    // with ImageView fields, so the type passed here, not the prefix, decides what the layout must
    // contain.
    target.sdv_good_name = Utils.findRequiredViewAsType(source, R.id.sdv_good_name, "field 'sdv_good_name'", TextView.class);
    target.sdv_good_jiage = Utils.findRequiredViewAsType(source, R.id.sdv_good_jiage, "field 'sdv_good_jiage'", TextView.class);
    // Clickable views are found untyped first so the same instance can be cast into the fragment
    // field, stored for unbind and given a listener; the description names both the field and the
    // handler for error messages.
    view = Utils.findRequiredView(source, R.id.tv_play_follow, "field 'tv_play_follow' and method 'onViewClicked'");
    target.tv_play_follow = Utils.castView(view, R.id.tv_play_follow, "field 'tv_play_follow'", TextView.class);
    tvPlayFollowView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs on the
    // main thread, so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view to the same onViewClicked, so that method must
        // tell the eleven sources apart from the view it receives.
        target.onViewClicked(v);
      }
    });
    target.tv_qmd_num = Utils.findRequiredViewAsType(source, R.id.tv_qmd_num, "field 'tv_qmd_num'", TextView.class);
    target.tv_qmd = Utils.findRequiredViewAsType(source, R.id.tv_qmd, "field 'tv_qmd'", TextView.class);
    // Cast to LinearLayout rather than RelativeLayout, so the widget at this id in the layout must
    // be a LinearLayout or the lookup throws.
    target.rl_intimacy_layout = Utils.findRequiredViewAsType(source, R.id.rl_intimacy_layout, "field 'rl_intimacy_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_play_goods_xin, "field 'iv_play_goods_xin' and method 'onViewClicked'");
    target.iv_play_goods_xin = Utils.castView(view, R.id.iv_play_goods_xin, "field 'iv_play_goods_xin'", ImageView.class);
    ivPlayGoodsXinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_play_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_play_goods_num, "field 'tv_play_goods_num'", TextView.class);
    target.iv_good_vip = Utils.findRequiredViewAsType(source, R.id.iv_good_vip, "field 'iv_good_vip'", ImageView.class);
    target.iv_good_second_kill = Utils.findRequiredViewAsType(source, R.id.iv_good_second_kill, "field 'iv_good_second_kill'", ImageView.class);
    target.ll_play_input = Utils.findRequiredViewAsType(source, R.id.ll_play_input, "field 'll_play_input'", LinearLayout.class);
    target.et_play_goods_context = Utils.findRequiredViewAsType(source, R.id.et_play_goods_context, "field 'et_play_goods_context'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend_fasong, "field 'tv_recommend_fasong' and method 'onViewClicked'");
    target.tv_recommend_fasong = Utils.castView(view, R.id.tv_recommend_fasong, "field 'tv_recommend_fasong'", TextView.class);
    tvRecommendFasongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_anim_layout = Utils.findRequiredViewAsType(source, R.id.rl_anim_layout, "field 'rl_anim_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_play_goods_zs, "field 'rl_play_goods_zs' and method 'onViewClicked'");
    target.rl_play_goods_zs = Utils.castView(view, R.id.rl_play_goods_zs, "field 'rl_play_goods_zs'", RelativeLayout.class);
    rlPlayGoodsZsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_cart = Utils.findRequiredViewAsType(source, R.id.rl_cart, "field 'rl_cart'", RelativeLayout.class);
    target.ll_coupon_layout = Utils.findRequiredViewAsType(source, R.id.ll_coupon_layout, "field 'll_coupon_layout'", LinearLayout.class);
    target.iv_coupon_goods_pic = Utils.findRequiredViewAsType(source, R.id.iv_coupon_goods_pic, "field 'iv_coupon_goods_pic'", ImageView.class);
    target.tv_coupon_value = Utils.findRequiredViewAsType(source, R.id.tv_coupon_value, "field 'tv_coupon_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_play_im_input, "field 'tv_play_im_input' and method 'onViewClicked'");
    target.tv_play_im_input = Utils.castView(view, R.id.tv_play_im_input, "field 'tv_play_im_input'", TextView.class);
    tvPlayImInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_red_paper, "field 'iv_red_paper' and method 'onViewClicked'");
    target.iv_red_paper = Utils.castView(view, R.id.iv_red_paper, "field 'iv_red_paper'", ImageView.class);
    ivRedPaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_live_id = Utils.findRequiredViewAsType(source, R.id.tv_live_id, "field 'tv_live_id'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_luck_draw, "field 'll_luck_draw' and method 'onViewClicked'");
    target.ll_luck_draw = Utils.castView(view, R.id.ll_luck_draw, "field 'll_luck_draw'", LinearLayout.class);
    llLuckDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_goods_fx_get_gold, "field 'iv_play_goods_fx_get_gold' and method 'onViewClicked'");
    target.iv_play_goods_fx_get_gold = Utils.castView(view, R.id.iv_play_goods_fx_get_gold, "field 'iv_play_goods_fx_get_gold'", ImageView.class);
    ivPlayGoodsFxGetGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_goods_fx, "field 'iv_play_goods_fx' and method 'onViewClicked'");
    target.iv_play_goods_fx = Utils.castView(view, R.id.iv_play_goods_fx, "field 'iv_play_goods_fx'", ImageView.class);
    ivPlayGoodsFxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_luck_draw_times = Utils.findRequiredViewAsType(source, R.id.tv_luck_draw_times, "field 'tv_luck_draw_times'", TextView.class);
    // tv_live_notice is typed as the project's FocusTextView, so the layout must declare that
    // class at this id; a plain TextView there would fail the cast.
    target.tv_live_notice = Utils.findRequiredViewAsType(source, R.id.tv_live_notice, "field 'tv_live_notice'", FocusTextView.class);
    target.rl_notice_layout = Utils.findRequiredViewAsType(source, R.id.rl_notice_layout, "field 'rl_notice_layout'", RelativeLayout.class);
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cash_red_paper, "field 'iv_cash_red_paper' and method 'onViewClicked'");
    target.iv_cash_red_paper = Utils.castView(view, R.id.iv_cash_red_paper, "field 'iv_cash_red_paper'", ImageView.class);
    ivCashRedPaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the handler is named in the description because no fragment field receives this view;
    // it is kept solely in ivToBuyView.
    view = Utils.findRequiredView(source, R.id.iv_to_buy, "method 'onViewClicked'");
    ivToBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the binding; a second call finds target already null and throws IllegalStateException
   * instead of touching the views again.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the fragment into a local so this.target can be cleared at once while the fields
    // below are still reachable for nulling.
    LiveInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before any other work is what makes a repeat call fail at the check above.
    this.target = null;

    // Nulling every bound field stops the fragment from keeping the old view tree reachable; code
    // in the fragment that reads these fields afterwards sees null.
    target.sdv_my_img = null;
    target.tv_play_start_name = null;
    target.tv_play_start_ren_num = null;
    target.ll_play_hyjr = null;
    target.ll_play_to_buy = null;
    target.tv_play_hyjr = null;
    target.tv_play_to_buy = null;
    target.rv_play_start_im = null;
    target.sdv_good_img = null;
    target.sdv_good_name = null;
    target.sdv_good_jiage = null;
    target.tv_play_follow = null;
    target.tv_qmd_num = null;
    target.tv_qmd = null;
    target.rl_intimacy_layout = null;
    target.iv_play_goods_xin = null;
    target.tv_play_goods_num = null;
    target.iv_good_vip = null;
    target.iv_good_second_kill = null;
    target.ll_play_input = null;
    target.et_play_goods_context = null;
    target.tv_recommend_fasong = null;
    target.rl_anim_layout = null;
    target.rl_play_goods_zs = null;
    target.rl_cart = null;
    target.ll_coupon_layout = null;
    target.iv_coupon_goods_pic = null;
    target.tv_coupon_value = null;
    target.tv_play_im_input = null;
    target.iv_red_paper = null;
    target.tv_live_id = null;
    target.ll_luck_draw = null;
    target.iv_play_goods_fx_get_gold = null;
    target.iv_play_goods_fx = null;
    target.tv_luck_draw_times = null;
    target.tv_live_notice = null;
    target.rl_notice_layout = null;
    target.tv_like_num = null;
    target.iv_cash_red_paper = null;

    // Listeners are removed through the views kept in this class, since the fragment's fields are
    // already null; each anonymous listener captures the fragment, so leaving it set would keep
    // the fragment reachable from the view.
    tvPlayFollowView.setOnClickListener(null);
    tvPlayFollowView = null;
    ivPlayGoodsXinView.setOnClickListener(null);
    ivPlayGoodsXinView = null;
    tvRecommendFasongView.setOnClickListener(null);
    tvRecommendFasongView = null;
    rlPlayGoodsZsView.setOnClickListener(null);
    rlPlayGoodsZsView = null;
    tvPlayImInputView.setOnClickListener(null);
    tvPlayImInputView = null;
    ivRedPaperView.setOnClickListener(null);
    ivRedPaperView = null;
    llLuckDrawView.setOnClickListener(null);
    llLuckDrawView = null;
    ivPlayGoodsFxGetGoldView.setOnClickListener(null);
    ivPlayGoodsFxGetGoldView = null;
    ivPlayGoodsFxView.setOnClickListener(null);
    ivPlayGoodsFxView = null;
    ivCashRedPaperView.setOnClickListener(null);
    ivCashRedPaperView = null;
    // iv_to_buy's listener is detached here too even though no fragment field was ever set for it.
    ivToBuyView.setOnClickListener(null);
    ivToBuyView = null;
  }
}
