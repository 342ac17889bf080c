/*
 * Fills the view fields of a RecommendTabView from its child views and clears them again on
 * unbind. Each lookup requires its id to exist, and the quoted field name appears in the error
 * when it is missing.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class RecommendTabView_ViewBinding implements Unbinder {
  public RecommendTabView target;

  @UiThread
  public RecommendTabView_ViewBinding(RecommendTabView target) {
    // Searches the tab's own view hierarchy for the children.
    this(target, target);
  }

  @UiThread
  public RecommendTabView_ViewBinding(RecommendTabView target, View source) {
    this.target = target;

    // findRequiredViewAsType also checks the view's type. indicator and v_line are plain Views, so
    // they use findRequiredView.
    target.tvRecommendClassificationTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_classification_title, "field 'tvRecommendClassificationTitle'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvRecommendClassificationContent = Utils.findRequiredViewAsType(source, R.id.tv_recommend_classification_content, "field 'tvRecommendClassificationContent'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.indicator = Utils.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    target.tabLlItem = Utils.findRequiredViewAsType(source, R.id.tab_ll_item, "field 'tabLlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendTabView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding keeps no reference to the tab afterwards.
    this.target = null;

    target.tvRecommendClassificationTitle = null;
    target.ivTitle = null;
    target.tvRecommendClassificationContent = null;
    target.ll1 = null;
    target.indicator = null;
    target.v_line = null;
    target.tabLlItem = null;
  }
}
