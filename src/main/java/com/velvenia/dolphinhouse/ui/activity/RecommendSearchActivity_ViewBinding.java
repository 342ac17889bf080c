/*
 * Wires RecommendSearchActivity's annotated view fields to views and clears them again. The
 * one-argument constructor searches the activity's decor view. The two-argument constructor looks
 * up each id under the given root and assigns the cast view to its field.
 * Utils.findRequiredViewAsType throws an exception naming the field when an id is missing or the
 * view has the wrong type, so the layout and the annotations must stay in step.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.FlowLayout;

public class RecommendSearchActivity_ViewBinding implements Unbinder {
  private RecommendSearchActivity target;

  @UiThread
  public RecommendSearchActivity_ViewBinding(RecommendSearchActivity target) {
    // The decor view holds the content set by setContentView, so binding only finds the views
    // after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendSearchActivity_ViewBinding(RecommendSearchActivity target, View source) {
    this.target = target;

    // Each quoted field description is used only in the error message if its lookup fails.
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.et_commend_search = Utils.findRequiredViewAsType(source, R.id.et_commend_search, "field 'et_commend_search'", EditText.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.flSearchResult = Utils.findRequiredViewAsType(source, R.id.fl_search_result, "field 'flSearchResult'", LinearLayout.class);
    target.llSearchHelper = Utils.findRequiredViewAsType(source, R.id.ll_search_helper, "field 'llSearchHelper'", LinearLayout.class);
    target.flActivitySearchErmen = Utils.findRequiredViewAsType(source, R.id.fl_activity_search_ermen, "field 'flActivitySearchErmen'", FlowLayout.class);
    target.ivActivitySearchLajitong = Utils.findRequiredViewAsType(source, R.id.iv_activity_search_lajitong, "field 'ivActivitySearchLajitong'", ImageView.class);
    target.flActivitySearchLishi = Utils.findRequiredViewAsType(source, R.id.fl_activity_search_lishi, "field 'flActivitySearchLishi'", FlowLayout.class);
    target.rlHistoryLayout = Utils.findRequiredViewAsType(source, R.id.rl_history_layout, "field 'rlHistoryLayout'", RelativeLayout.class);
    target.mSearchHotTv = Utils.findRequiredViewAsType(source, R.id.tv_search_hot, "field 'mSearchHotTv'", TextView.class);
    target.vp_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vp_viewpager'", ViewPager.class);
    target.tl_community_me_top = Utils.findRequiredViewAsType(source, R.id.tl_community_me_top, "field 'tl_community_me_top'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may be called only once: target is cleared first, so a second call throws
    // IllegalStateException. Afterwards every bound field is null, so the views must not be used
    // after unbinding.
    RecommendSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cancel = null;
    target.et_commend_search = null;
    target.flContent = null;
    target.flSearchResult = null;
    target.llSearchHelper = null;
    target.flActivitySearchErmen = null;
    target.ivActivitySearchLajitong = null;
    target.flActivitySearchLishi = null;
    target.rlHistoryLayout = null;
    target.mSearchHotTv = null;
    target.vp_viewpager = null;
    target.tl_community_me_top = null;
  }
}
