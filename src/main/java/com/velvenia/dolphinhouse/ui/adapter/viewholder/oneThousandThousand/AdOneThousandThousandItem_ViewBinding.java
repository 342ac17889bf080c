/*
 * Binds ivPic of an AdOneThousandThousandItem to the iv_pic view of a source view and clears it
 * again on unbind.
 */
package com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class AdOneThousandThousandItem_ViewBinding implements Unbinder {
  private AdOneThousandThousandItem target;

  @UiThread
  public AdOneThousandThousandItem_ViewBinding(AdOneThousandThousandItem target, View source) {
    this.target = target;

    // Fails at bind time if the layout lacks iv_pic or if that view is not an ImageView.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdOneThousandThousandItem target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
  }
}
