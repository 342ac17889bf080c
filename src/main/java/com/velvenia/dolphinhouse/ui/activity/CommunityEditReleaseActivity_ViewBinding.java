/*
 * Connects the edit-and-release screen's views and clicks to its activity, and later releases
 * them. The constructor looks up thirteen views by id in the root view and stores them in the
 * activity's fields. It sends the taps on four controls (left, iv_release, ll_relation_topic and
 * ll_relation_goods) to the same target.onViewClicked method. The target and those four views are
 * kept so that unbind can null the fields and remove the listeners.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

/**
 * The constructor must run after the activity's layout is set, because each lookup fails with an
 * exception when an id is missing or the view has another type. unbind works only once.
 */
public class CommunityEditReleaseActivity_ViewBinding implements Unbinder {
  /**
   * This is cleared in unbind and checked there, so a second unbind throws instead of silently
   * doing nothing.
   */
  private CommunityEditReleaseActivity target;

  /**
   * The clickable views are kept only so that unbind can detach their listeners.
   */
  private View viewLeft;

  private View viewRelease;

  private View viewRelationGoods;

  private View viewRelationTopic;

  /**
   * The default root is the window's decor view, so the ids are searched across the whole activity
   * window.
   */
  @UiThread
  public CommunityEditReleaseActivity_ViewBinding(CommunityEditReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityEditReleaseActivity_ViewBinding(final CommunityEditReleaseActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description appears only in the exception raised when the id is missing or the
    // view cannot be cast to the class given.
    target.etCommunityReleaseTitle = Utils.findRequiredViewAsType(source, R.id.et_community_release_title, "field 'etCommunityReleaseTitle'", EditText.class);
    target.etCommunityReleaseContent = Utils.findRequiredViewAsType(source, R.id.et_community_release_content, "field 'etCommunityReleaseContent'", EditText.class);
    target.tvContentNumber = Utils.findRequiredViewAsType(source, R.id.tv_content_nums, "field 'tvContentNumber'", TextView.class);
    target.rvAddPicture = Utils.findRequiredViewAsType(source, R.id.rv_add_picture, "field 'rvAddPicture'", RecyclerView.class);
    target.rlAddGoods = Utils.findRequiredViewAsType(source, R.id.rl_add_goods, "field 'rlAddGoods'", RelativeLayout.class);
    target.rvRelationGoods = Utils.findRequiredViewAsType(source, R.id.rv_relation_goods, "field 'rvRelationGoods'", RecyclerView.class);
    target.llAddGoods = Utils.findRequiredViewAsType(source, R.id.ll_addgoods, "field 'llAddGoods'", LinearLayout.class);
    target.ll_addtopic = Utils.findRequiredViewAsType(source, R.id.ll_addtopic, "field 'll_addtopic'", LinearLayout.class);
    target.ll_content_info = Utils.findRequiredViewAsType(source, R.id.ll_content_info, "field 'll_content_info'", LinearLayout.class);
    target.rl_add_topic = Utils.findRequiredViewAsType(source, R.id.rl_add_topic, "field 'rl_add_topic'", RelativeLayout.class);
    target.rv_relation_topic = Utils.findRequiredViewAsType(source, R.id.rv_relation_topic, "field 'rv_relation_topic'", RecyclerView.class);
    target.tv_goods_info = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tv_goods_info'", TextView.class);
    target.tv_topic_info = Utils.findRequiredViewAsType(source, R.id.tv_topic_info, "field 'tv_topic_info'", TextView.class);
    // Each click view is looked up without a cast because it only needs a listener. All four
    // listeners call the single onViewClicked, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    viewLeft = view;
    // The debouncing listener lets through only one click among clicks that arrive in the same
    // moment, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_release, "method 'onViewClicked'");
    viewRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_relation_topic, "method 'onViewClicked'");
    viewRelationTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_relation_goods, "method 'onViewClicked'");
    viewRelationGoods = view;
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
    CommunityEditReleaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so an exception part way through still
    // leaves this binding marked as released.
    this.target = null;

    target.etCommunityReleaseTitle = null;
    target.etCommunityReleaseContent = null;
    target.tvContentNumber = null;
    target.rvAddPicture = null;
    target.rlAddGoods = null;
    target.rvRelationGoods = null;
    target.llAddGoods = null;
    target.ll_addtopic = null;
    target.ll_content_info = null;
    target.rl_add_topic = null;
    target.rv_relation_topic = null;
    target.tv_goods_info = null;
    target.tv_topic_info = null;

    // The listeners are removed as well as the references, so the stored anonymous listeners,
    // which point at the activity, no longer hang off the views.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewRelease.setOnClickListener(null);
    viewRelease = null;
    viewRelationTopic.setOnClickListener(null);
    viewRelationTopic = null;
    viewRelationGoods.setOnClickListener(null);
    viewRelationGoods = null;
  }
}
