/*
 * Wires the four views of one comment row into the adapter's ViewHolder fields and clears them
 * again. The constructor looks each view up by id in the row's root view, and unbind nulls the
 * same four fields, so the holder must not read them after unbind.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;

public class RecommendedOldPLDialog$PinLunAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendedOldPLDialog.PinLunAdapter.ViewHolder target;

  @UiThread
  public RecommendedOldPLDialog$PinLunAdapter$ViewHolder_ViewBinding(
      RecommendedOldPLDialog.PinLunAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at construction if the id is missing from the row layout or the view has
    // another type; the quoted text names the field in that error.
    target.sdv_recommend_pl_img_b = Utils.findRequiredViewAsType(source, R.id.sdv_recommend_pl_img_b, "field 'sdv_recommend_pl_img_b'", SimpleDraweeView.class);
    target.tv_recommend_pl_name_b = Utils.findRequiredViewAsType(source, R.id.tv_recommend_pl_name_b, "field 'tv_recommend_pl_name_b'", TextView.class);
    target.tv_recommend_pl_time_b = Utils.findRequiredViewAsType(source, R.id.tv_recommend_pl_time_b, "field 'tv_recommend_pl_time_b'", TextView.class);
    target.tv_recommend_pl_context_b = Utils.findRequiredViewAsType(source, R.id.tv_recommend_pl_context_b, "field 'tv_recommend_pl_context_b'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedOldPLDialog.PinLunAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_recommend_pl_img_b = null;
    target.tv_recommend_pl_name_b = null;
    target.tv_recommend_pl_time_b = null;
    target.tv_recommend_pl_context_b = null;
  }
}
