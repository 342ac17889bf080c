/*
 * Binds the views and click handlers of a community-post release screen onto a
 * CommunityReleaseActivity, using ButterKnife's Utils lookups against a root view. The constructor
 * fills thirteen of the activity's view fields, then attaches a debounced listener to five
 * clickable views, every one of which calls the same target.onViewClicked(v). The binding keeps
 * the target and those five views so that unbind() can null the activity's fields and detach each
 * listener. Construct it once on the UI thread after the layout is set, and call unbind() exactly
 * once.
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

public class CommunityReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null, and that null is what marks the binding as
   * already cleared.
   */
  private CommunityReleaseActivity target;

  /**
   * The clickable views are stored only here, not on the activity, so unbind() can remove the
   * listeners it added.
   */
  private View releaseView;

  private View relationTopicView;

  private View relationGoodsView;

  private View rightView;

  private View leftView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * the required lookups will fail.
   */
  @UiThread
  public CommunityReleaseActivity_ViewBinding(CommunityReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityReleaseActivity_ViewBinding(final CommunityReleaseActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from source or the view is not of
    // the given class; the quoted string names the field in that error message.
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
    // All five click targets below share onViewClicked, so the activity must tell them apart by
    // v.getId() (left, iv_release, ll_relation_topic, ll_relation_goods, right).
    view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    leftView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, which guards against double taps on actions such as release.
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

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared before any work is done, so a second call hits
    // the null check and throws instead of clearing twice.
    CommunityReleaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // The anonymous listeners capture the final target, so they are set to null to stop these
    // views from keeping the activity reachable after unbinding.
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
