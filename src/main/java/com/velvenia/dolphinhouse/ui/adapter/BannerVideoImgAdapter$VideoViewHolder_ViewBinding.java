/*
 * Binds the TxVodPlayerView of a BannerVideoImgAdapter video page holder and clears it again
 * through ButterKnife's Unbinder.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.view.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.TxVodPlayerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class BannerVideoImgAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private BannerVideoImgAdapter.VideoViewHolder target;

  @UiThread
  public BannerVideoImgAdapter$VideoViewHolder_ViewBinding(BannerVideoImgAdapter.VideoViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if the layout has no view with id txvodpalyerview or that view is not a
    // TxVodPlayerView.
    target.txvodpalyerview = Utils.findRequiredViewAsType(source, R.id.txvodpalyerview, "field 'txvodpalyerview'", TxVodPlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // When a Robust patch reports that it supports this call, the patch's handling stands and the
    // holder keeps its player field.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3779, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    BannerVideoImgAdapter.VideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so a second unbind reaches the IllegalStateException above.
    this.target = null;

    target.txvodpalyerview = null;
  }
}
