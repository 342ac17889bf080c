/*
 * Connects HomeNewTabAdapter.ViewHolder's four view fields to the item layout's views when
 * ButterKnife.bind runs in the holder's constructor, and unbind clears them again. The constructor
 * must have run before any bindItem call reads the fields.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class HomeNewTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  public HomeNewTabAdapter.ViewHolder target;

  @UiThread
  public HomeNewTabAdapter$ViewHolder_ViewBinding(HomeNewTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view's type does not
    // match, so item_home_new_goods_tab must hold all four views.
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.iv_info = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'iv_info'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // When PatchProxy.proxy reports the call as supported, the method leaves before any field is
    // cleared.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4405, new Class[0], Void.TYPE).isSupported) return;
    HomeNewTabAdapter.ViewHolder target = this.target;
    // Nulling target below makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_layout = null;
    target.tv_info = null;
    target.iv_bg = null;
    target.iv_info = null;
  }
}
