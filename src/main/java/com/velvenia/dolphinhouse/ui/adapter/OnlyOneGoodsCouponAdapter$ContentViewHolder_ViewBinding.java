/*
 * Connects the category tab row holder to the views of its inflated row. The constructor finds the
 * tab strip, the notice container and the notice text by id and stores them in the holder's
 * fields. unbind sets those fields back to null, and it may run only once.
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

public class OnlyOneGoodsCouponAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private OnlyOneGoodsCouponAdapter.ContentViewHolder target;

  @UiThread
  public OnlyOneGoodsCouponAdapter$ContentViewHolder_ViewBinding(OnlyOneGoodsCouponAdapter.ContentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent or the view is of another
    // class, and the quoted string names the holder field in that error.
    target.cshsMeBottom = Utils.findRequiredViewAsType(source, R.id.cshsv_home_tuijian, "field 'cshsMeBottom'", CenterShowHorizontalScrollView.class);
    target.recommendNone = Utils.findRequiredViewAsType(source, R.id.recommend_none, "field 'recommendNone'", LinearLayout.class);
    target.tvRecommendContent = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content, "field 'tvRecommendContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlyOneGoodsCouponAdapter.ContentViewHolder target = this.target;
    // The local copy is taken before target is nulled, so a second call finds null and throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cshsMeBottom = null;
    target.recommendNone = null;
    target.tvRecommendContent = null;
  }
}
