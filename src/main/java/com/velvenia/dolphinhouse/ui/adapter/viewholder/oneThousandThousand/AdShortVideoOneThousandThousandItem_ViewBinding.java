/*
 * Binds ivPic of an AdShortVideoOneThousandThousandItem to the iv_pic view found in a source view,
 * and releases it on unbind.
 */
package com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class AdShortVideoOneThousandThousandItem_ViewBinding implements Unbinder {
  private AdShortVideoOneThousandThousandItem target;

  @UiThread
  public AdShortVideoOneThousandThousandItem_ViewBinding(AdShortVideoOneThousandThousandItem target,
      View source) {
    this.target = target;

    // Throws during binding if iv_pic is absent or is not an ImageView.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdShortVideoOneThousandThousandItem target = this.target;
    // Guards against unbinding twice, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
  }
}
