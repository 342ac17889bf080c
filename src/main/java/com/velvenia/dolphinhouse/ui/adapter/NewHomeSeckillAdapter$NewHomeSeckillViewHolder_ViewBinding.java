/*
 * Binds, and later clears, the single see-more layout field of the see-more holder.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class NewHomeSeckillAdapter$NewHomeSeckillViewHolder_ViewBinding implements Unbinder {
  // Robust hotfix hook: when a patch is loaded, calls are redirected through PatchProxy
  public static ChangeQuickRedirect changeQuickRedirect;
  public NewHomeSeckillAdapter.NewHomeSeckillViewHolder target;

  @UiThread
  public NewHomeSeckillAdapter$NewHomeSeckillViewHolder_ViewBinding(
      NewHomeSeckillAdapter.NewHomeSeckillViewHolder target, View source) {
    this.target = target;

    // Throws if ll_see_more is missing from source or is not a LinearLayout, so a layout mismatch
    // shows up at bind time.
    target.llSeeMore = Utils.findRequiredViewAsType(source, R.id.ll_see_more, "field 'llSeeMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4830, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    NewHomeSeckillAdapter.NewHomeSeckillViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSeeMore = null;
  }

}
