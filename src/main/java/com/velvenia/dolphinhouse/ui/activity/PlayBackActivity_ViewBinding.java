/*
 * Binds the playback screen's widgets into PlayBackActivity's fields and forwards clicks from nine
 * views to its onViewClicked. The widgets are a TXCloudVideoView, a seek bar with two time labels,
 * an IM recycler, and the goods and input panels. Five views serve both as fields and as click
 * sources, found once and then cast so one instance backs both; four are click-only. Binding does
 * all lookups in the constructor and throws on the first missing or mistyped view. unbind nulls
 * the 20 fields and detaches the nine listeners, once only.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class PlayBackActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; non-null until unbind, which relies on that to refuse a second call.
   */
  private PlayBackActivity target;

  /**
   * This and the next eight View fields keep the click sources so unbind can remove their
   * listeners.
   */
  private View viewMyImg;

  private View viewGoodsXin;

  private View viewRecommendFasong;

  private View viewColl;

  private View viewRenNum;

  private View viewStartQuxiao;

  private View viewGoodsZs;

  private View viewImInput;

  private View viewGoodsFx;

  @UiThread
  public PlayBackActivity_ViewBinding(PlayBackActivity target) {
    // Binds from the window's decor view, so the activity's layout must already be set or lookups
    // throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayBackActivity_ViewBinding(final PlayBackActivity target, View source) {
    this.target = target;

    View view;
    // The video view must exist and be a TXCloudVideoView; otherwise an IllegalStateException
    // names field 'plvv_short_video'.
    target.plvv_short_video = Utils.findRequiredViewAsType(source, R.id.plvv_short_video, "field 'plvv_short_video'", TXCloudVideoView.class);
    // Found once, then cast to ImageView, so the field and the click listener refer to the same
    // view; a wrong type fails in castView with the field-only description.
    view = Utils.findRequiredView(source, R.id.sdv_my_img, "field 'sdv_my_img' and method 'onViewClicked'");
    target.sdv_my_img = Utils.castView(view, R.id.sdv_my_img, "field 'sdv_my_img'", ImageView.class);
    viewMyImg = view;
    // Debounced: after one click, further clicks on any debounced view are ignored until the main
    // thread re-enables them, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each of the nine listeners forwards here with the clicked view, which the handler needs
        // in order to tell the sources apart.
        target.onViewClicked(v);
      }
    });
    target.tv_play_start_name = Utils.findRequiredViewAsType(source, R.id.tv_play_start_name, "field 'tv_play_start_name'", TextView.class);
    target.tv_play_hyjr = Utils.findRequiredViewAsType(source, R.id.tv_play_hyjr, "field 'tv_play_hyjr'", TextView.class);
    target.rv_play_start_im = Utils.findRequiredViewAsType(source, R.id.rv_play_start_im, "field 'rv_play_start_im'", RecyclerView.class);
    target.sdv_good_img = Utils.findRequiredViewAsType(source, R.id.sdv_good_img, "field 'sdv_good_img'", ImageView.class);
    target.sdv_good_name = Utils.findRequiredViewAsType(source, R.id.sdv_good_name, "field 'sdv_good_name'", TextView.class);
    target.sdv_good_jiage = Utils.findRequiredViewAsType(source, R.id.sdv_good_jiage, "field 'sdv_good_jiage'", TextView.class);
    target.tv_play_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_play_goods_num, "field 'tv_play_goods_num'", TextView.class);
    // The seek bar is only stored; no listener is attached to it in this binding.
    target.sb_seekbar = Utils.findRequiredViewAsType(source, R.id.sb_seekbar, "field 'sb_seekbar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_play_goods_xin, "field 'iv_play_goods_xin' and method 'onViewClicked'");
    target.iv_play_goods_xin = Utils.castView(view, R.id.iv_play_goods_xin, "field 'iv_play_goods_xin'", ImageView.class);
    viewGoodsXin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_play_input = Utils.findRequiredViewAsType(source, R.id.ll_play_input, "field 'll_play_input'", LinearLayout.class);
    target.et_play_goods_context = Utils.findRequiredViewAsType(source, R.id.et_play_goods_context, "field 'et_play_goods_context'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend_fasong, "field 'tv_recommend_fasong' and method 'onViewClicked'");
    target.tv_recommend_fasong = Utils.castView(view, R.id.tv_recommend_fasong, "field 'tv_recommend_fasong'", ImageView.class);
    viewRecommendFasong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_coll, "field 'iv_play_coll' and method 'onViewClicked'");
    target.iv_play_coll = Utils.castView(view, R.id.iv_play_coll, "field 'iv_play_coll'", ImageView.class);
    viewColl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_good_second_kill = Utils.findRequiredViewAsType(source, R.id.iv_good_second_kill, "field 'iv_good_second_kill'", ImageView.class);
    target.iv_good_vip = Utils.findRequiredViewAsType(source, R.id.iv_good_vip, "field 'iv_good_vip'", ImageView.class);
    target.tv_ptime = Utils.findRequiredViewAsType(source, R.id.tv_ptime, "field 'tv_ptime'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    // The viewer-count label is both a field and a click source here, whereas
    // PlayActivity_ViewBinding stores it only as a field.
    view = Utils.findRequiredView(source, R.id.tv_play_start_ren_num, "field 'tv_play_start_ren_num' and method 'onViewClicked'");
    target.tv_play_start_ren_num = Utils.castView(view, R.id.tv_play_start_ren_num, "field 'tv_play_start_ren_num'", TextView.class);
    viewRenNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // Bound only as a click source; unlike in PlayActivity_ViewBinding, the activity gets no
    // tv_play_im_input field.
    view = Utils.findRequiredView(source, R.id.tv_play_im_input, "method 'onViewClicked'");
    viewImInput = view;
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
    PlayBackActivity target = this.target;
    // A second call sees target already null and throws; nulling it first keeps unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the activity's code must not touch the views, for example from seek-bar
    // or player callbacks, or it gets a NullPointerException.
    target.plvv_short_video = null;
    target.sdv_my_img = null;
    target.tv_play_start_name = null;
    target.tv_play_hyjr = null;
    target.rv_play_start_im = null;
    target.sdv_good_img = null;
    target.sdv_good_name = null;
    target.sdv_good_jiage = null;
    target.tv_play_goods_num = null;
    target.sb_seekbar = null;
    target.iv_play_goods_xin = null;
    target.ll_play_input = null;
    target.et_play_goods_context = null;
    target.tv_recommend_fasong = null;
    target.iv_play_coll = null;
    target.iv_good_second_kill = null;
    target.iv_good_vip = null;
    target.tv_ptime = null;
    target.tv_endtime = null;
    target.tv_play_start_ren_num = null;

    // Removing each listener drops the captured target reference held by these views, so the view
    // tree no longer keeps the activity reachable.
    viewMyImg.setOnClickListener(null);
    viewMyImg = null;
    viewGoodsXin.setOnClickListener(null);
    viewGoodsXin = null;
    viewRecommendFasong.setOnClickListener(null);
    viewRecommendFasong = null;
    viewColl.setOnClickListener(null);
    viewColl = null;
    viewRenNum.setOnClickListener(null);
    viewRenNum = null;
    viewStartQuxiao.setOnClickListener(null);
    viewStartQuxiao = null;
    viewGoodsZs.setOnClickListener(null);
    viewGoodsZs = null;
    viewImInput.setOnClickListener(null);
    viewImInput = null;
    viewGoodsFx.setOnClickListener(null);
    viewGoodsFx = null;
  }
}
