/*
 * Binds the three views of a brand-card holder by id for ButterKnife and clears them again on
 * unbind.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SampleBrandAdapter$ViewHolder_ViewBinding implements Unbinder {
  // Robust hotfix hook: when a patch is loaded, calls are redirected through PatchProxy
  public static ChangeQuickRedirect changeQuickRedirect;
  public SampleBrandAdapter.ViewHolder target;

  @UiThread
  public SampleBrandAdapter$ViewHolder_ViewBinding(SampleBrandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another class, so a
    // layout change fails at bind time.
    target.ivBrandImg = Utils.findRequiredViewAsType(source, R.id.iv_brand_img, "field 'ivBrandImg'", ImageView.class);
    target.ivBrandIconImg = Utils.findRequiredViewAsType(source, R.id.iv_brand_icon_img, "field 'ivBrandIconImg'", ImageView.class);
    target.rlSampleBrand = Utils.findRequiredViewAsType(source, R.id.rl_sample_brand, "field 'rlSampleBrand'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // When a patch handles unbind, the fields stay bound.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5059, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    SampleBrandAdapter.ViewHolder target = this.target;
    // Guards against a double unbind, since target becomes null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the views.
    target.ivBrandImg = null;
    target.ivBrandIconImg = null;
    target.rlSampleBrand = null;
  }

}
