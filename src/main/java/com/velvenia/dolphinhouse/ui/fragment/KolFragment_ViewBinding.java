/*
 * Binds KolFragment's grid view by id on construction and clears it on unbind, which throws if
 * called a second time.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class KolFragment_ViewBinding implements Unbinder {
  private KolFragment target;

  @UiThread
  public KolFragment_ViewBinding(KolFragment target, View source) {
    this.target = target;

    // Throws if rv_kol_page is missing from source or is not a RecyclerView.
    target.rv_kol_page = Utils.findRequiredViewAsType(source, R.id.rv_kol_page, "field 'rv_kol_page'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_kol_page = null;
  }
}
