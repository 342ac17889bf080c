/*
 * Fills the four view fields of HomeNewAdapter.HomeNewsRecommendViewHolder from the item view and
 * nulls them again in unbind. It follows the same one-shot Unbinder contract as the other holder
 * bindings: target is cleared first, so unbind works only once.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.CenterShowHorizontalScrollView;

public class HomeNewAdapter$HomeNewsRecommendViewHolder_ViewBinding implements Unbinder {
  private HomeNewAdapter.HomeNewsRecommendViewHolder target;

  @UiThread
  public HomeNewAdapter$HomeNewsRecommendViewHolder_ViewBinding(
      HomeNewAdapter.HomeNewsRecommendViewHolder target, View source) {
    this.target = target;

    // The bar is looked up as CenterShowHorizontalScrollView, so the layout must declare that
    // custom class at this id, or creating the holder throws.
    target.cshsvHomeTuijian = Utils.findRequiredViewAsType(source, R.id.cshsv_home_tuijian, "field 'cshsvHomeTuijian'", CenterShowHorizontalScrollView.class);
    target.recommendNone = Utils.findRequiredViewAsType(source, R.id.recommend_none, "field 'recommendNone'", LinearLayout.class);
    target.srceenNone = Utils.findRequiredViewAsType(source, R.id.srceen_none, "field 'srceenNone'", LinearLayout.class);
    target.tvRecommendContent = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content, "field 'tvRecommendContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewAdapter.HomeNewsRecommendViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cshsvHomeTuijian = null;
    target.recommendNone = null;
    target.srceenNone = null;
    target.tvRecommendContent = null;
  }
}
