/*
 * Links a SeeMoreViewHolder to its single container view, then clears that link on unbind. unbind
 * may run once; a second call throws because target is already null.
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

public class SampleCommotityAdapter$SeeMoreViewHolder_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  public SampleCommotityAdapter.SeeMoreViewHolder target;

  @UiThread
  public SampleCommotityAdapter$SeeMoreViewHolder_ViewBinding(
      SampleCommotityAdapter.SeeMoreViewHolder target, View source) {
    this.target = target;

    // Throws, naming llSeeMore, if the layout has no LinearLayout with this id.
    target.llSeeMore = Utils.findRequiredViewAsType(source, R.id.ll_see_more, "field 'llSeeMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // If PatchProxy reports this call as supported, unbind returns before clearing anything.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5068, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    SampleCommotityAdapter.SeeMoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so it serves as the already-unbound marker.
    this.target = null;

    target.llSeeMore = null;
  }
}
