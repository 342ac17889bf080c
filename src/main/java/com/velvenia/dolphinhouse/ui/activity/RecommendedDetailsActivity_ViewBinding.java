/*
 * Binds RecommendedDetailsActivity's view fields and click handlers to views in a layout tree, and
 * clears them again in unbind. The constructor looks up every view by id under source, casts it to
 * the field's declared type and stores it on the target. Six of these views also get a debouncing
 * click listener that forwards to target.onViewClicked, which has to tell them apart by view id.
 * Those six views are also kept in this object's own fields, so unbind can detach their listeners
 * after the target's fields are cleared. unbind may run only once, and a second call throws.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class RecommendedDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this to detect a
   * second call.
   */
  private RecommendedDetailsActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity's right field holds the same view
   * cast to ImageView.
   */
  private View rightView;

  private View collNumView;

  private View commentLayoutView;

  private View shareView;

  private View noInterestView;

  /**
   * The activity has no field for R.id.left, so this reference is the only handle this class has
   * for clearing that view's listener.
   */
  private View leftView;

  @UiThread
  public RecommendedDetailsActivity_ViewBinding(RecommendedDetailsActivity target) {
    // Searches from the window's decor view, so every id must exist in the activity's content.
    // Call this after setContentView, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendedDetailsActivity_ViewBinding(final RecommendedDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view is not of the given
    // class; the quoted string names the field in that error.
    target.srl_refresh_layout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srl_refresh_layout'", SmartRefreshLayout.class);
    target.rv_home_home = Utils.findRequiredViewAsType(source, R.id.rv_home_home, "field 'rv_home_home'", RecyclerView.class);
    target.iv_home_top = Utils.findRequiredViewAsType(source, R.id.iv_home_top, "field 'iv_home_top'", ImageView.class);
    // Clickable views are first found as a plain View and then cast separately. That way the same
    // uncast reference can be stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", ImageView.class);
    rightView = view;
    // While an earlier click is still being debounced, repeat clicks are dropped, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_recommended_ffffff = Utils.findRequiredViewAsType(source, R.id.iv_recommended_ffffff, "field 'iv_recommended_ffffff'", ImageView.class);
    target.iv_recommended_fh = Utils.findRequiredViewAsType(source, R.id.iv_recommended_fh, "field 'iv_recommended_fh'", ImageView.class);
    target.iv_recommended_fx = Utils.findRequiredViewAsType(source, R.id.iv_recommended_fx, "field 'iv_recommended_fx'", ImageView.class);
    target.ll_recommend_pl = Utils.findRequiredViewAsType(source, R.id.ll_recommend_pl, "field 'll_recommend_pl'", LinearLayout.class);
    target.tv_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
    target.tv_xin_num = Utils.findRequiredViewAsType(source, R.id.tv_xin_num, "field 'tv_xin_num'", TextView.class);
    target.tv_coll_num = Utils.findRequiredViewAsType(source, R.id.tv_coll_num, "field 'tv_coll_num'", TextView.class);
    target.iv_recommend_xin = Utils.findRequiredViewAsType(source, R.id.iv_recommend_xin, "field 'iv_recommend_xin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_coll_num, "field 'iv_coll_num' and method 'onViewClicked'");
    target.iv_coll_num = Utils.castView(view, R.id.iv_coll_num, "field 'iv_coll_num'", ImageView.class);
    collNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_recommend_context = Utils.findRequiredViewAsType(source, R.id.et_recommend_context, "field 'et_recommend_context'", EditText.class);
    target.tv_recommend_fasong = Utils.findRequiredViewAsType(source, R.id.tv_recommend_fasong, "field 'tv_recommend_fasong'", TextView.class);
    target.ll_recommend_pl_layout = Utils.findRequiredViewAsType(source, R.id.ll_recommend_pl_layout, "field 'll_recommend_pl_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_comment_layout, "field 'rl_comment_layout' and method 'onViewClicked'");
    target.rl_comment_layout = Utils.castView(view, R.id.rl_comment_layout, "field 'rl_comment_layout'", RelativeLayout.class);
    commentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored as a plain View with no cast, so any view type at R.id.view_bar is accepted.
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.sdv_user_img = Utils.findRequiredViewAsType(source, R.id.sdv_user_img, "field 'sdv_user_img'", CircleImageView.class);
    target.tv_recommend_name = Utils.findRequiredViewAsType(source, R.id.tv_recommend_name, "field 'tv_recommend_name'", TextView.class);
    target.tv_recommend_time = Utils.findRequiredViewAsType(source, R.id.tv_recommend_time, "field 'tv_recommend_time'", TextView.class);
    // Bound as TextView, so the view with this id must be a TextView for the cast to succeed.
    target.iv_community_details_follow = Utils.findRequiredViewAsType(source, R.id.iv_community_details_follow, "field 'iv_community_details_follow'", TextView.class);
    target.ll_layout_share_report = Utils.findRequiredViewAsType(source, R.id.ll_layout_share_report, "field 'll_layout_share_report'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_interest, "field 'tv_no_interest' and method 'onViewClicked'");
    target.tv_no_interest = Utils.castView(view, R.id.tv_no_interest, "field 'tv_no_interest'", TextView.class);
    noInterestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here; the description string names the method alone because no
    // activity field receives this view.
    view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedDetailsActivity target = this.target;
    // The first call sets target to null, so a second call throws IllegalStateException instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that reads these fields gets null, not the old
    // views.
    target.srl_refresh_layout = null;
    target.rv_home_home = null;
    target.iv_home_top = null;
    target.right = null;
    target.iv_recommended_ffffff = null;
    target.iv_recommended_fh = null;
    target.iv_recommended_fx = null;
    target.ll_recommend_pl = null;
    target.tv_comment_num = null;
    target.tv_xin_num = null;
    target.tv_coll_num = null;
    target.iv_recommend_xin = null;
    target.iv_coll_num = null;
    target.et_recommend_context = null;
    target.tv_recommend_fasong = null;
    target.ll_recommend_pl_layout = null;
    target.rl_comment_layout = null;
    target.viewBar = null;
    target.sdv_user_img = null;
    target.tv_recommend_name = null;
    target.tv_recommend_time = null;
    target.iv_community_details_follow = null;
    target.ll_layout_share_report = null;
    target.tv_share = null;
    target.tv_no_interest = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // target, so otherwise the views would keep the activity reachable.
    rightView.setOnClickListener(null);
    rightView = null;
    collNumView.setOnClickListener(null);
    collNumView = null;
    commentLayoutView.setOnClickListener(null);
    commentLayoutView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    noInterestView.setOnClickListener(null);
    noInterestView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
