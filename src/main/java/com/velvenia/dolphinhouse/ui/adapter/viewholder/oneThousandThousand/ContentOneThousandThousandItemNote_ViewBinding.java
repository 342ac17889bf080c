/*
 * Binds the seven views of a note item layout onto the fields of a
 * ContentOneThousandThousandItemNote holder, and clears them again. The constructor looks up each
 * view by id in the source view and assigns it to the matching holder field. unbind later nulls
 * those same fields and drops the holder reference, so it can succeed only once per binding.
 */
package com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ContentOneThousandThousandItemNote_ViewBinding implements Unbinder {
  /**
   * Static hook passed to PatchProxy on every guarded call; it is shared by all instances of this
   * class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Holder whose fields are filled here; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  public ContentOneThousandThousandItemNote target;

  @UiThread
  public ContentOneThousandThousandItemNote_ViewBinding(ContentOneThousandThousandItemNote target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from source or the
    // view has another type, so a layout lacking any of these ids cannot be bound.
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.iv_user_icon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'iv_user_icon'", ImageView.class);
    target.iv_praise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'iv_praise'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tv_praise_num'", TextView.class);
    target.cons_praise = Utils.findRequiredViewAsType(source, R.id.cons_praise, "field 'cons_praise'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // When PatchProxy reports the call as supported, the rest of unbind is skipped and the fields
    // stay bound.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5435, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    ContentOneThousandThousandItemNote target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder drop its references to the item's views.
    target.iv_logo = null;
    target.iv_user_icon = null;
    target.iv_praise = null;
    target.tv_title = null;
    target.tv_user_name = null;
    target.tv_praise_num = null;
    target.cons_praise = null;
  }
}
