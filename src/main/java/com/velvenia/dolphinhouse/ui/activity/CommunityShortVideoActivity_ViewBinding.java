/*
 * Looks up the views of the short-video community release screen under a given root view, stores
 * them into the activity's fields, and attaches click listeners that all forward to the activity's
 * onViewClicked. Every lookup is required, so it fails when an id is absent or the view has
 * another type. The layout must therefore be in place before construction. unbind reverses the
 * work: it nulls the activity's view fields and detaches each listener. After that the instance is
 * spent, and a second call throws.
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

import com.dinuscxj.progressbar.CircleProgressBar;
import com.velvenia.dolphinhouse.R;

public class CommunityShortVideoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind clears it first, so a null value
   * marks the binding as already released.
   */
  private CommunityShortVideoActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, only so unbind can remove
   * their listeners. The left, release, two relation rows and right views have no activity field
   * at all.
   */
  private View videoImgView;

  private View leftView;

  private View releaseView;

  private View relationTopicView;

  private View relationGoodsView;

  private View rightView;

  /**
   * Binds against the window's decor view, so ids anywhere in the content layout are found. Call
   * it only after setContentView, otherwise the required lookups fail.
   */
  @UiThread
  public CommunityShortVideoActivity_ViewBinding(CommunityShortVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType resolves the id under source and casts it. The quoted text only
   * names the member in the exception raised when the view is missing or of the wrong type.
   */
  @UiThread
  public CommunityShortVideoActivity_ViewBinding(final CommunityShortVideoActivity target,
      View source) {
    this.target = target;

    View view;
    target.custom_progress4 = Utils.findRequiredViewAsType(source, R.id.custom_progress4, "field 'custom_progress4'", CircleProgressBar.class);
    target.etCommunityReleaseTitle = Utils.findRequiredViewAsType(source, R.id.et_community_release_title, "field 'etCommunityReleaseTitle'", EditText.class);
    target.etCommunityReleaseContent = Utils.findRequiredViewAsType(source, R.id.et_community_release_content, "field 'etCommunityReleaseContent'", EditText.class);
    target.tvContentNumber = Utils.findRequiredViewAsType(source, R.id.tv_content_nums, "field 'tvContentNumber'", TextView.class);
    target.rlAddGoods = Utils.findRequiredViewAsType(source, R.id.rl_add_goods, "field 'rlAddGoods'", RelativeLayout.class);
    target.rvRelationGoods = Utils.findRequiredViewAsType(source, R.id.rv_relation_goods, "field 'rvRelationGoods'", RecyclerView.class);
    // iv_video_img is both a field and a click target. The view is fetched once untyped, cast
    // separately for the field, and remembered for unbind.
    view = Utils.findRequiredView(source, R.id.iv_video_img, "field 'iv_video_img' and method 'onViewClicked'");
    target.iv_video_img = Utils.castView(view, R.id.iv_video_img, "field 'iv_video_img'", ImageView.class);
    videoImgView = view;
    // The listener captures the final target parameter, which is why unbind must detach it. The
    // debouncing wrapper filters rapid repeat clicks before passing the clicked view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAddGoods = Utils.findRequiredViewAsType(source, R.id.ll_addgoods, "field 'llAddGoods'", LinearLayout.class);
    target.rl_progress_layout = Utils.findRequiredViewAsType(source, R.id.rl_progress_layout, "field 'rl_progress_layout'", RelativeLayout.class);
    target.ll_upload_progress = Utils.findRequiredViewAsType(source, R.id.ll_upload_progress, "field 'll_upload_progress'", LinearLayout.class);
    target.ll_upload_erro = Utils.findRequiredViewAsType(source, R.id.ll_upload_erro, "field 'll_upload_erro'", LinearLayout.class);
    target.ll_addtopic = Utils.findRequiredViewAsType(source, R.id.ll_addtopic, "field 'll_addtopic'", LinearLayout.class);
    target.ll_content_info = Utils.findRequiredViewAsType(source, R.id.ll_content_info, "field 'll_content_info'", LinearLayout.class);
    target.rl_add_topic = Utils.findRequiredViewAsType(source, R.id.rl_add_topic, "field 'rl_add_topic'", RelativeLayout.class);
    target.rv_relation_topic = Utils.findRequiredViewAsType(source, R.id.rv_relation_topic, "field 'rv_relation_topic'", RecyclerView.class);
    target.tv_goods_info = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tv_goods_info'", TextView.class);
    target.tv_topic_info = Utils.findRequiredViewAsType(source, R.id.tv_topic_info, "field 'tv_topic_info'", TextView.class);
    // The remaining five click targets have no field in the activity. They are looked up only to
    // route their clicks into the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_release, "method 'onViewClicked'");
    releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_relation_topic, "method 'onViewClicked'");
    relationTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_relation_goods, "method 'onViewClicked'");
    relationGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Order matters here. target is captured and this.target nulled before anything else, so a
   * repeated call throws IllegalStateException instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommunityShortVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.custom_progress4 = null;
    target.etCommunityReleaseTitle = null;
    target.etCommunityReleaseContent = null;
    target.tvContentNumber = null;
    target.rlAddGoods = null;
    target.rvRelationGoods = null;
    target.iv_video_img = null;
    target.llAddGoods = null;
    target.rl_progress_layout = null;
    target.ll_upload_progress = null;
    target.ll_upload_erro = null;
    target.ll_addtopic = null;
    target.ll_content_info = null;
    target.rl_add_topic = null;
    target.rv_relation_topic = null;
    target.tv_goods_info = null;
    target.tv_topic_info = null;

    // Listeners are removed before the view references are dropped. The views may outlive the
    // binding, and their anonymous listeners still hold the activity.
    videoImgView.setOnClickListener(null);
    videoImgView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;
    relationTopicView.setOnClickListener(null);
    relationTopicView = null;
    relationGoodsView.setOnClickListener(null);
    relationGoodsView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
