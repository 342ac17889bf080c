/*
 * Binds the single CenterShowHorizontalScrollView of MemberNoAdapter.WNTJViewHolder, the category
 * tab strip row, and releases it on unbind(). A second unbind() throws IllegalStateException.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.CenterShowHorizontalScrollView;

public class MemberNoAdapter$WNTJViewHolder_ViewBinding implements Unbinder {
  private MemberNoAdapter.WNTJViewHolder target;

  @UiThread
  public MemberNoAdapter$WNTJViewHolder_ViewBinding(MemberNoAdapter.WNTJViewHolder target,
      View source) {
    this.target = target;

    target.cshsvHomeTuijian = Utils.findRequiredViewAsType(source, R.id.cshsv_home_tuijian, "field 'cshsvHomeTuijian'", CenterShowHorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberNoAdapter.WNTJViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cshsvHomeTuijian = null;
  }
}
