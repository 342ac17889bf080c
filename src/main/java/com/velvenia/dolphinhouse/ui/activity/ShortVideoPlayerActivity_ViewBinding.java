/*
 * Binds the views of ShortVideoPlayerActivity's player layout into the activity's fields and sends
 * clicks on sixteen views to one onViewClicked method. The constructor walks the layout by
 * resource id in a fixed order and casts each view to the type its field declares. A missing view
 * or one of another type throws immediately, leaving the fields found before it assigned. Each
 * clickable view is also kept in a private field here, including three the activity has no field
 * for, so unbind can detach every listener after nulling the activity's references. A binding
 * supports one unbind; a second call throws.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.ExpandTextView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShortVideoPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards is the already-cleared marker checked
   * by unbind.
   */
  private ShortVideoPlayerActivity target;

  /**
   * One holder per view that receives a click listener; they outlive the nulling of the target's
   * fields so unbind can still reach the views.
   */
  private View viewMyImg;
  private View viewPlayStartRenNum;
  private View viewCloseShortVideo;
  private View viewPlayImInput;
  private View viewPlayGoodsFx;
  private View viewPlayGoodsZs;
  private View viewRecommendFasong;
  private View viewShortVidePlay;
  private View viewKeyboardBg;
  private View viewTitleAction;
  private View viewTitleBackground;
  private View viewBottomPlayLayout;
  private View viewPlayPause;
  private View viewPinglun;
  private View viewXin;
  private View viewColl;

  @UiThread
  public ShortVideoPlayerActivity_ViewBinding(ShortVideoPlayerActivity target) {
    // Searches from the window's decor view, so setContentView must have run first; otherwise the
    // first lookup, for the video view, throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShortVideoPlayerActivity_ViewBinding(final ShortVideoPlayerActivity target, View source) {
    this.target = target;

    // Scratch variable for each clickable view. The view is fetched untyped, stored as a listener
    // holder, then cast into the target's field.
    View view;
    // The cast follows the field's type, so the layout must declare a TXCloudVideoView or a
    // subclass at this id.
    target.plvv_short_video = Utils.findRequiredViewAsType(source, R.id.plvv_short_video, "field 'plvv_short_video'", TXCloudVideoView.class);
    target.pb_short_video_progress = Utils.findRequiredViewAsType(source, R.id.pb_short_video_progress, "field 'pb_short_video_progress'", ProgressBar.class);
    // Typed as the app's ExpandTextView, so a plain TextView at this id fails the cast.
    target.tv_short_video_title = Utils.findRequiredViewAsType(source, R.id.tv_short_video_title, "field 'tv_short_video_title'", ExpandTextView.class);
    target.tv_play_start_name = Utils.findRequiredViewAsType(source, R.id.tv_play_start_name, "field 'tv_play_start_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sdv_my_img, "field 'sdv_my_img' and method 'onViewClicked'");
    target.sdv_my_img = Utils.castView(view, R.id.sdv_my_img, "field 'sdv_my_img'", CircleImageView.class);
    viewMyImg = view;
    // Every listener in this constructor forwards to the same onViewClicked(View), and the
    // activity branches on the clicked view's id. DebouncingOnClickListener ignores clicks until
    // its posted re-enable runs, and that flag is shared by all such listeners, so a rapid double
    // tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play_start_ren_num, "field 'tv_play_start_ren_num' and method 'onViewClicked'");
    target.tv_play_start_ren_num = Utils.castView(view, R.id.tv_play_start_ren_num, "field 'tv_play_start_ren_num'", TextView.class);
    viewPlayStartRenNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_short_video, "field 'iv_close_short_video' and method 'onViewClicked'");
    target.iv_close_short_video = Utils.castView(view, R.id.iv_close_short_video, "field 'iv_close_short_video'", ImageView.class);
    viewCloseShortVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play_im_input, "field 'tv_play_im_input' and method 'onViewClicked'");
    target.tv_play_im_input = Utils.castView(view, R.id.tv_play_im_input, "field 'tv_play_im_input'", TextView.class);
    viewPlayImInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click method are only looked up and cast; they get no listener and no holder
    // field.
    target.iv_play_goods_pl = Utils.findRequiredViewAsType(source, R.id.iv_play_goods_pl, "field 'iv_play_goods_pl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_play_goods_fx, "field 'iv_play_goods_fx' and method 'onViewClicked'");
    target.iv_play_goods_fx = Utils.castView(view, R.id.iv_play_goods_fx, "field 'iv_play_goods_fx'", ImageView.class);
    viewPlayGoodsFx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv_play_goods_xin = Utils.findRequiredViewAsType(source, R.id.iv_play_goods_xin, "field 'iv_play_goods_xin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_play_goods_zs, "field 'rl_play_goods_zs' and method 'onViewClicked'");
    target.rl_play_goods_zs = Utils.castView(view, R.id.rl_play_goods_zs, "field 'rl_play_goods_zs'", RelativeLayout.class);
    viewPlayGoodsZs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.sdv_good_img = Utils.findRequiredViewAsType(source, R.id.sdv_good_img, "field 'sdv_good_img'", ImageView.class);
    target.sdv_good_name = Utils.findRequiredViewAsType(source, R.id.sdv_good_name, "field 'sdv_good_name'", TextView.class);
    target.iv_good_vip = Utils.findRequiredViewAsType(source, R.id.iv_good_vip, "field 'iv_good_vip'", ImageView.class);
    target.sdv_good_jiage = Utils.findRequiredViewAsType(source, R.id.sdv_good_jiage, "field 'sdv_good_jiage'", TextView.class);
    target.iv_addgouwuche = Utils.findRequiredViewAsType(source, R.id.iv_addgouwuche, "field 'iv_addgouwuche'", ImageView.class);
    // Bound as a FrameLayout because the cast uses the field's declared type, not the id's prefix;
    // the layout element at this id must match.
    target.ll_play_input = Utils.findRequiredViewAsType(source, R.id.ll_play_input, "field 'll_play_input'", FrameLayout.class);
    target.et_play_goods_context = Utils.findRequiredViewAsType(source, R.id.et_play_goods_context, "field 'et_play_goods_context'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend_fasong, "field 'tv_recommend_fasong' and method 'onViewClicked'");
    target.tv_recommend_fasong = Utils.castView(view, R.id.tv_recommend_fasong, "field 'tv_recommend_fasong'", TextView.class);
    viewRecommendFasong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_short_vide_play, "field 'iv_short_vide_play' and method 'onViewClicked'");
    target.iv_short_vide_play = Utils.castView(view, R.id.iv_short_vide_play, "field 'iv_short_vide_play'", ImageView.class);
    viewShortVidePlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_keyboard_bg, "field 'rl_keyboard_bg' and method 'onViewClicked'");
    target.rl_keyboard_bg = Utils.castView(view, R.id.rl_keyboard_bg, "field 'rl_keyboard_bg'", RelativeLayout.class);
    viewKeyboardBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.sdv_short_video_img = Utils.findRequiredViewAsType(source, R.id.sdv_short_video_img, "field 'sdv_short_video_img'", ImageView.class);
    target.LoadingView = Utils.findRequiredViewAsType(source, R.id.LoadingView, "field 'LoadingView'", LinearLayout.class);
    // Likewise bound as a RecyclerView despite the ll_ prefix of its id.
    target.ll_topic_layout = Utils.findRequiredViewAsType(source, R.id.ll_topic_layout, "field 'll_topic_layout'", RecyclerView.class);
    target.iv_play_goods_coll = Utils.findRequiredViewAsType(source, R.id.iv_play_goods_coll, "field 'iv_play_goods_coll'", ImageView.class);
    target.iv_good_second_kill = Utils.findRequiredViewAsType(source, R.id.iv_good_second_kill, "field 'iv_good_second_kill'", ImageView.class);
    target.tv_pl = Utils.findRequiredViewAsType(source, R.id.tv_pl, "field 'tv_pl'", TextView.class);
    target.tv_coll = Utils.findRequiredViewAsType(source, R.id.tv_coll, "field 'tv_coll'", TextView.class);
    target.tv_xin = Utils.findRequiredViewAsType(source, R.id.tv_xin, "field 'tv_xin'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // From here the field names differ from the ids. The quoted description carries the field name
    // and appears in the exception message if the view is not found.
    view = Utils.findRequiredView(source, R.id.tv_title_action, "field 'tvTitleAction' and method 'onViewClicked'");
    target.tvTitleAction = Utils.castView(view, R.id.tv_title_action, "field 'tvTitleAction'", TextView.class);
    viewTitleAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_title_bg, "field 'viewTitleBg' and method 'onViewClicked'");
    // Stored as a plain View with no cast, so any view type at this id is accepted.
    target.viewTitleBg = view;
    viewTitleBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rl_bottom_layout = Utils.findRequiredViewAsType(source, R.id.rl_bottom_layout, "field 'rl_bottom_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_bottom_play_layout, "field 'rl_bottom_play_layout' and method 'onViewClicked'");
    target.rl_bottom_play_layout = Utils.castView(view, R.id.rl_bottom_play_layout, "field 'rl_bottom_play_layout'", RelativeLayout.class);
    viewBottomPlayLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a plain SeekBar; no change listener is attached in this binding.
    target.isbSeekbar = Utils.findRequiredViewAsType(source, R.id.isb_seekbar, "field 'isbSeekbar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_play_pause, "field 'ivPlayPause' and method 'onViewClicked'");
    target.ivPlayPause = Utils.castView(view, R.id.iv_play_pause, "field 'ivPlayPause'", ImageView.class);
    viewPlayPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    // The activity keeps no field for this view or the next two. viewPinglun, viewXin and viewColl
    // are their only references, which is why unbind clears their listeners through these holders.
    view = Utils.findRequiredView(source, R.id.ll_pinglun, "method 'onViewClicked'");
    viewPinglun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xin, "method 'onViewClicked'");
    viewXin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coll, "method 'onViewClicked'");
    viewColl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoPlayerActivity target = this.target;
    // The target is read into a local and the field cleared before any nulling, so a repeated call
    // finds null and throws instead of touching freed views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 39 fields the constructor assigned, so the activity holds no view references
    // after teardown.
    target.plvv_short_video = null;
    target.pb_short_video_progress = null;
    target.tv_short_video_title = null;
    target.tv_play_start_name = null;
    target.sdv_my_img = null;
    target.tv_play_start_ren_num = null;
    target.iv_close_short_video = null;
    target.tv_play_im_input = null;
    target.iv_play_goods_pl = null;
    target.iv_play_goods_fx = null;
    target.iv_play_goods_xin = null;
    target.rl_play_goods_zs = null;
    target.sdv_good_img = null;
    target.sdv_good_name = null;
    target.iv_good_vip = null;
    target.sdv_good_jiage = null;
    target.iv_addgouwuche = null;
    target.ll_play_input = null;
    target.et_play_goods_context = null;
    target.tv_recommend_fasong = null;
    target.iv_short_vide_play = null;
    target.rl_keyboard_bg = null;
    target.sdv_short_video_img = null;
    target.LoadingView = null;
    target.ll_topic_layout = null;
    target.iv_play_goods_coll = null;
    target.iv_good_second_kill = null;
    target.tv_pl = null;
    target.tv_coll = null;
    target.tv_xin = null;
    target.llTitle = null;
    target.tvTitle = null;
    target.tvTitleAction = null;
    target.viewTitleBg = null;
    target.rl_bottom_layout = null;
    target.rl_bottom_play_layout = null;
    target.isbSeekbar = null;
    target.ivPlayPause = null;
    target.tvProgress = null;

    // Clearing each listener removes the anonymous listener's reference to the activity, which
    // would otherwise stay reachable through the views. Every holder is set by a completed
    // constructor, so none is null here.
    viewMyImg.setOnClickListener(null);
    viewMyImg = null;
    viewPlayStartRenNum.setOnClickListener(null);
    viewPlayStartRenNum = null;
    viewCloseShortVideo.setOnClickListener(null);
    viewCloseShortVideo = null;
    viewPlayImInput.setOnClickListener(null);
    viewPlayImInput = null;
    viewPlayGoodsFx.setOnClickListener(null);
    viewPlayGoodsFx = null;
    viewPlayGoodsZs.setOnClickListener(null);
    viewPlayGoodsZs = null;
    viewRecommendFasong.setOnClickListener(null);
    viewRecommendFasong = null;
    viewShortVidePlay.setOnClickListener(null);
    viewShortVidePlay = null;
    viewKeyboardBg.setOnClickListener(null);
    viewKeyboardBg = null;
    viewTitleAction.setOnClickListener(null);
    viewTitleAction = null;
    viewTitleBackground.setOnClickListener(null);
    viewTitleBackground = null;
    viewBottomPlayLayout.setOnClickListener(null);
    viewBottomPlayLayout = null;
    viewPlayPause.setOnClickListener(null);
    viewPlayPause = null;
    viewPinglun.setOnClickListener(null);
    viewPinglun = null;
    viewXin.setOnClickListener(null);
    viewXin = null;
    viewColl.setOnClickListener(null);
    viewColl = null;
  }
}
