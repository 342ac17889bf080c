/*
 * Connects the AddressAddDialog fields to the views of its inflated layout by id and clears them
 * again on unbind.
 */
package com.velvenia.dolphinhouse.ui.dialog.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class AddressAddDialog_ViewBinding implements Unbinder {
  private AddressAddDialog target;

  /**
   * Each lookup finds the view by id under source and casts it to the field's type, failing with
   * the quoted field name when the view is absent or of another type.
   */
  @UiThread
  public AddressAddDialog_ViewBinding(AddressAddDialog target, View source) {
    this.target = target;

    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", LinearLayout.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  /**
   * Nulls the target first so a second unbind throws IllegalStateException, then drops each view
   * reference the constructor set.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddressAddDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLayout = null;
    target.flTitle = null;
    target.ivClose = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
