/*
 * Binds the video-play screen's widgets into PlayActivity's fields and sends clicks from seven
 * views to its onViewClicked. The widgets are a SuperPlayerView, two RecyclerViews, and the goods,
 * intimacy, text-input and code panels. Four views are both fields and click sources: each is
 * found once with findRequiredView and then cast, so one View instance backs both the field and
 * the listener. Three more views are click-only and get no field. unbind clears all 26 fields and
 * the seven listeners, and it works only once.
 */
package com.velvenia.dolphinhouse.ui.activity;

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
import com.tencent.liteav.demo.play.SuperPlayerView;

public class PlayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while bound; unbind sets it to null and uses that to reject a second call.
   */
  private PlayActivity target;

  /**
   * This and the next six View fields hold the click sources for unbind; for four of them the same
   * object is also stored in a target field.
   */
  private View viewFollow;

  private View viewGoodsXin;

  private View viewRecommendFasong;

  private View viewStartQuxiao;

  private View viewImInput;

  private View viewGoodsZs;

  private View viewGoodsFx;

  @UiThread
  public PlayActivity_ViewBinding(PlayActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run first or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayActivity_ViewBinding(final PlayActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is absent or the view is not a SuperPlayerView,
    // naming field 'mSuperPlayerView' in the message.
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.plvv_short_video, "field 'mSuperPlayerView'", SuperPlayerView.class);
    target.sdv_my_img = Utils.findRequiredViewAsType(source, R.id.sdv_my_img, "field 'sdv_my_img'", ImageView.class);
    target.tv_play_start_name = Utils.findRequiredViewAsType(source, R.id.tv_play_start_name, "field 'tv_play_start_name'", TextView.class);
    target.tv_play_start_ren_num = Utils.findRequiredViewAsType(source, R.id.tv_play_start_ren_num, "field 'tv_play_start_ren_num'", TextView.class);
    target.rv_play_guankan_ren_img = Utils.findRequiredViewAsType(source, R.id.rv_play_guankan_ren_img, "field 'rv_play_guankan_ren_img'", RecyclerView.class);
    target.tv_play_hyjr = Utils.findRequiredViewAsType(source, R.id.tv_play_hyjr, "field 'tv_play_hyjr'", TextView.class);
    target.rv_play_start_im = Utils.findRequiredViewAsType(source, R.id.rv_play_start_im, "field 'rv_play_start_im'", RecyclerView.class);
    target.sdv_good_img = Utils.findRequiredViewAsType(source, R.id.sdv_good_img, "field 'sdv_good_img'", ImageView.class);
    target.sdv_good_name = Utils.findRequiredViewAsType(source, R.id.sdv_good_name, "field 'sdv_good_name'", TextView.class);
    target.sdv_good_jiage = Utils.findRequiredViewAsType(source, R.id.sdv_good_jiage, "field 'sdv_good_jiage'", TextView.class);
    // The description names both the field and the method, so a missing view reports both uses. A
    // view that is present but of the wrong type passes this step and fails in castView, which
    // uses the field-only description.
    view = Utils.findRequiredView(source, R.id.tv_play_follow, "field 'tv_play_follow' and method 'onViewClicked'");
    target.tv_play_follow = Utils.castView(view, R.id.tv_play_follow, "field 'tv_play_follow'", TextView.class);
    viewFollow = view;
    // The debouncing listener drops further clicks on any debounced view until the main thread
    // re-enables them after the first, so a double tap on follow calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this binding forwards to the same method, passing the clicked view so
        // the handler can tell the seven sources apart.
        target.onViewClicked(v);
      }
    });
    target.tv_qmd_num = Utils.findRequiredViewAsType(source, R.id.tv_qmd_num, "field 'tv_qmd_num'", TextView.class);
    target.tv_qmd = Utils.findRequiredViewAsType(source, R.id.tv_qmd, "field 'tv_qmd'", TextView.class);
    target.ll_intimacy_layout = Utils.findRequiredViewAsType(source, R.id.ll_intimacy_layout, "field 'll_intimacy_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_play_goods_xin, "field 'iv_play_goods_xin' and method 'onViewClicked'");
    target.iv_play_goods_xin = Utils.castView(view, R.id.iv_play_goods_xin, "field 'iv_play_goods_xin'", ImageView.class);
    viewGoodsXin = view;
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
    // The cast is to ImageView, so whatever the name suggests, the layout's view with this id must
    // be an ImageView or a subclass, or binding throws.
    target.tv_recommend_fasong = Utils.castView(view, R.id.tv_recommend_fasong, "field 'tv_recommend_fasong'", ImageView.class);
    viewRecommendFasong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    target.tv_code_title = Utils.findRequiredViewAsType(source, R.id.tv_code_title, "field 'tv_code_title'", TextView.class);
    target.tv_code_content = Utils.findRequiredViewAsType(source, R.id.tv_code_content, "field 'tv_code_content'", TextView.class);
    target.rl_anim_layout = Utils.findRequiredViewAsType(source, R.id.rl_anim_layout, "field 'rl_anim_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_play_im_input, "field 'tv_play_im_input' and method 'onViewClicked'");
    target.tv_play_im_input = Utils.castView(view, R.id.tv_play_im_input, "field 'tv_play_im_input'", TextView.class);
    viewImInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views are click-only: the activity has no field for them, and only the
    // saved View references below keep them reachable for unbind.
    view = Utils.findRequiredView(source, R.id.iv_play_start_quxiao, "method 'onViewClicked'");
    viewStartQuxiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_play_goods_zs, "method 'onViewClicked'");
    viewGoodsZs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_goods_fx, "method 'onViewClicked'");
    viewGoodsFx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayActivity target = this.target;
    // Rejects a repeated unbind with IllegalStateException rather than ignoring it; target is
    // cleared before any field so that state is final.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any code that still touches them, for
    // example a late player callback, will throw NullPointerException.
    target.mSuperPlayerView = null;
    target.sdv_my_img = null;
    target.tv_play_start_name = null;
    target.tv_play_start_ren_num = null;
    target.rv_play_guankan_ren_img = null;
    target.tv_play_hyjr = null;
    target.rv_play_start_im = null;
    target.sdv_good_img = null;
    target.sdv_good_name = null;
    target.sdv_good_jiage = null;
    target.tv_play_follow = null;
    target.tv_qmd_num = null;
    target.tv_qmd = null;
    target.ll_intimacy_layout = null;
    target.iv_play_goods_xin = null;
    target.tv_play_goods_num = null;
    target.iv_good_vip = null;
    target.iv_good_second_kill = null;
    target.ll_play_input = null;
    target.et_play_goods_context = null;
    target.tv_recommend_fasong = null;
    target.ll_code = null;
    target.tv_code_title = null;
    target.tv_code_content = null;
    target.rl_anim_layout = null;
    target.tv_play_im_input = null;

    // The anonymous listeners each captured target, so they are detached here, letting the views
    // stop holding the activity once it is unbound.
    viewFollow.setOnClickListener(null);
    viewFollow = null;
    viewGoodsXin.setOnClickListener(null);
    viewGoodsXin = null;
    viewRecommendFasong.setOnClickListener(null);
    viewRecommendFasong = null;
    viewImInput.setOnClickListener(null);
    viewImInput = null;
    viewStartQuxiao.setOnClickListener(null);
    viewStartQuxiao = null;
    viewGoodsZs.setOnClickListener(null);
    viewGoodsZs = null;
    viewGoodsFx.setOnClickListener(null);
    viewGoodsFx = null;
  }
}
