/*
 * Copies three required child views from the source hierarchy into the fragment's fields when
 * constructed, and unbind clears them again. The two must run once each and in that order, because
 * a second unbind throws.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.persistentrecyclerview.ChildRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class RecommendFragment_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  public RecommendFragment target;

  @UiThread
  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // field name only appears in that error message.
    target.childRecyclerview = Utils.findRequiredViewAsType(source, R.id.child_recyclerview, "field 'childRecyclerview'", ChildRecyclerView.class);
    target.recommendNone = Utils.findRequiredViewAsType(source, R.id.recommend_none, "field 'recommendNone'", LinearLayout.class);
    target.tvRecommendContent = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content, "field 'tvRecommendContent'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // When PatchProxy reports the call as supported, the clearing below is skipped and target
    // stays set.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8092, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    RecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childRecyclerview = null;
    target.recommendNone = null;
    target.tvRecommendContent = null;
  }
}
