/*
 * Binds a CenterShowHorizontalScrollView, a LinearLayout and a TextView of a WNTJViewHolder by
 * resource id and releases them in unbind(), which throws if called a second time.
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

public class HomeLikeInfoAdapterE$WNTJViewHolder_ViewBinding implements Unbinder {
  private HomeLikeInfoAdapterE.WNTJViewHolder target;

  @UiThread
  public HomeLikeInfoAdapterE$WNTJViewHolder_ViewBinding(HomeLikeInfoAdapterE.WNTJViewHolder target,
      View source) {
    this.target = target;

    // If a later lookup fails, the constructor aborts after the earlier fields were already
    // assigned. For example, a missing recommend_none leaves cshsvHomeTuijian set on the holder.
    target.cshsvHomeTuijian = Utils.findRequiredViewAsType(source, R.id.cshsv_home_tuijian, "field 'cshsvHomeTuijian'", CenterShowHorizontalScrollView.class);
    target.recommendNone = Utils.findRequiredViewAsType(source, R.id.recommend_none, "field 'recommendNone'", LinearLayout.class);
    target.tvRecommendContent = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content, "field 'tvRecommendContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLikeInfoAdapterE.WNTJViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same three fields the constructor sets, in the same order; a field added there
    // must also be nulled here.
    target.cshsvHomeTuijian = null;
    target.recommendNone = null;
    target.tvRecommendContent = null;
  }
}
