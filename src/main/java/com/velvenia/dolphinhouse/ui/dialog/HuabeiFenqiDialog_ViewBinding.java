/*
 * Binds a HuabeiFenqiDialog's three installment rows (text, checkbox and container), its confirm
 * text and its close icon by ID. Each of the five clickable views gets a debouncing listener that
 * forwards to the dialog's handler, and a reference to each view is kept in a field here. unbind
 * uses those references to null the dialog's fields and remove every listener, and it throws if
 * called twice.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class HuabeiFenqiDialog_ViewBinding implements Unbinder {
  private HuabeiFenqiDialog target;

  /**
   * Each kept view reference exists only so that unbind can later detach its listener.
   */
  private View fenqi3View;

  private View fenqi6View;

  private View fenqi12View;

  private View confirmView;

  private View closeView;

  @UiThread
  public HuabeiFenqiDialog_ViewBinding(HuabeiFenqiDialog target) {
    // The dialog's ButterKnife.bind(this) call resolves to this path, which searches the decor
    // view once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuabeiFenqiDialog_ViewBinding(final HuabeiFenqiDialog target, View source) {
    this.target = target;

    View view;
    target.tvDialogHuabeiFenqi3 = Utils.findRequiredViewAsType(source, R.id.tv_dialog_huabei_fenqi_3, "field 'tvDialogHuabeiFenqi3'", TextView.class);
    target.ivDialogHuabeiFenqi3 = Utils.findRequiredViewAsType(source, R.id.iv_dialog_huabei_fenqi_3, "field 'ivDialogHuabeiFenqi3'", CheckBox.class);
    // A single required lookup supplies both the container field and the click target; castView
    // then checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_dialog_huabei_fenqi_3, "field 'llDialogHuabeiFenqi3' and method 'onViewClicked'");
    target.llDialogHuabeiFenqi3 = Utils.castView(view, R.id.ll_dialog_huabei_fenqi_3, "field 'llDialogHuabeiFenqi3'", LinearLayout.class);
    fenqi3View = view;
    // The clicked view is passed along so that onViewClicked can switch on its ID; all three rows
    // share that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The same pattern as the first row: text and checkbox fields, then the clickable container.
    target.tvDialogHuabeiFenqi6 = Utils.findRequiredViewAsType(source, R.id.tv_dialog_huabei_fenqi_6, "field 'tvDialogHuabeiFenqi6'", TextView.class);
    target.ivDialogHuabeiFenqi6 = Utils.findRequiredViewAsType(source, R.id.iv_dialog_huabei_fenqi_6, "field 'ivDialogHuabeiFenqi6'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_dialog_huabei_fenqi_6, "field 'llDialogHuabeiFenqi6' and method 'onViewClicked'");
    target.llDialogHuabeiFenqi6 = Utils.castView(view, R.id.ll_dialog_huabei_fenqi_6, "field 'llDialogHuabeiFenqi6'", LinearLayout.class);
    fenqi6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The third row follows the same steps, so the order of lookups only matters for which missing
    // ID is reported first.
    target.tvDialogHuabeiFenqi12 = Utils.findRequiredViewAsType(source, R.id.tv_dialog_huabei_fenqi_12, "field 'tvDialogHuabeiFenqi12'", TextView.class);
    target.ivDialogHuabeiFenqi12 = Utils.findRequiredViewAsType(source, R.id.iv_dialog_huabei_fenqi_12, "field 'ivDialogHuabeiFenqi12'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_dialog_huabei_fenqi_12, "field 'llDialogHuabeiFenqi12' and method 'onViewClicked'");
    target.llDialogHuabeiFenqi12 = Utils.castView(view, R.id.ll_dialog_huabei_fenqi_12, "field 'llDialogHuabeiFenqi12'", LinearLayout.class);
    fenqi12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirm text is both a field and the trigger for onConfirmClicked.
    view = Utils.findRequiredView(source, R.id.tv_dialog_huabei_confirm, "field 'tvDialogHuabeiConfirm' and method 'onConfirmClicked'");
    target.tvDialogHuabeiConfirm = Utils.castView(view, R.id.tv_dialog_huabei_confirm, "field 'tvDialogHuabeiConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClicked();
      }
    });
    // The close icon has no field in the dialog; only its listener is set, and the view is kept in
    // closeView.
    view = Utils.findRequiredView(source, R.id.iv_dialog_close, "method 'onCloseClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HuabeiFenqiDialog target = this.target;
    // Because target is nulled just below, a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the dialog holds no references to its views, so any of its handlers
    // that run later would see null fields.
    target.tvDialogHuabeiFenqi3 = null;
    target.ivDialogHuabeiFenqi3 = null;
    target.llDialogHuabeiFenqi3 = null;
    target.tvDialogHuabeiFenqi6 = null;
    target.ivDialogHuabeiFenqi6 = null;
    target.llDialogHuabeiFenqi6 = null;
    target.tvDialogHuabeiFenqi12 = null;
    target.ivDialogHuabeiFenqi12 = null;
    target.llDialogHuabeiFenqi12 = null;
    target.tvDialogHuabeiConfirm = null;

    // Clearing each listener removes the anonymous inner classes that reference the dialog.
    fenqi3View.setOnClickListener(null);
    fenqi3View = null;
    fenqi6View.setOnClickListener(null);
    fenqi6View = null;
    fenqi12View.setOnClickListener(null);
    fenqi12View = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
