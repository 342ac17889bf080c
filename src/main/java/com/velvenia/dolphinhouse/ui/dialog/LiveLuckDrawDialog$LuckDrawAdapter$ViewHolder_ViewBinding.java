/*
 * Binds one lucky-draw card holder to its clickable linear layout, and clears that field on
 * unbind. Unbind can run only once; a second call throws.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class LiveLuckDrawDialog$LuckDrawAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveLuckDrawDialog.LuckDrawAdapter.ViewHolder target;

  @UiThread
  public LiveLuckDrawDialog$LuckDrawAdapter$ViewHolder_ViewBinding(LiveLuckDrawDialog.LuckDrawAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The card's click listener is attached to this layout each time the adapter binds the holder.
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveLuckDrawDialog.LuckDrawAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_layout = null;
  }
}
