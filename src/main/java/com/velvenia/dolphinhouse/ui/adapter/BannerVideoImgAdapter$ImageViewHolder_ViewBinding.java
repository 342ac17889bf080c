/*
 * Binds the image view of a BannerVideoImgAdapter image page holder and clears it again through
 * ButterKnife's Unbinder.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class BannerVideoImgAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private BannerVideoImgAdapter.ImageViewHolder target;

  @UiThread
  public BannerVideoImgAdapter$ImageViewHolder_ViewBinding(BannerVideoImgAdapter.ImageViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if the layout has no view with id iv_image or that view is not an
    // ImageView.
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // When a Robust patch reports that it supports this call, the patch's handling stands and
    // nothing below runs.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3778, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    BannerVideoImgAdapter.ImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so a second unbind reaches the IllegalStateException above.
    this.target = null;

    target.ivBanner = null;
  }
}
