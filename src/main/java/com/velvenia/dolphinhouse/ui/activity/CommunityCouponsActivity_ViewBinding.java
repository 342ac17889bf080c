/*
 * Binds the six views of CommunityCouponsActivity into its fields by id, failing at bind time if
 * any view is missing or has the wrong type. Clicks are not wired here because the activity sets
 * its own listeners, so unbind only nulls the fields and throws if called twice.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class CommunityCouponsActivity_ViewBinding implements Unbinder {
  private CommunityCouponsActivity target;

  @UiThread
  public CommunityCouponsActivity_ViewBinding(CommunityCouponsActivity target) {
    // The decor view is the search root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityCouponsActivity_ViewBinding(CommunityCouponsActivity target, View source) {
    this.target = target;

    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvPaste = Utils.findRequiredViewAsType(source, R.id.tv_paste, "field 'tvPaste'", TextView.class);
    target.etConpons = Utils.findRequiredViewAsType(source, R.id.et_conpons, "field 'etConpons'", EditText.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityCouponsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.title = null;
    target.tvLabel = null;
    target.tvPaste = null;
    target.etConpons = null;
    target.tvAction = null;
  }
}
