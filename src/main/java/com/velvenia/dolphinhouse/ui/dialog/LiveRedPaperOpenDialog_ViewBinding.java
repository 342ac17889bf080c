/*
 * Connects LiveRedPaperOpenDialog's annotated fields and click handler to the views under a given
 * root view, and undoes that wiring on unbind. The constructor looks up both text views and the
 * open icon by id. It routes clicks on the open icon and the close icon to the dialog's onClick,
 * and keeps the two clickable views in fields so unbind can detach their listeners.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class LiveRedPaperOpenDialog_ViewBinding implements Unbinder {
  private LiveRedPaperOpenDialog target;

  private View viewCloseDialog;

  private View viewOpenRedPaper;

  @UiThread
  public LiveRedPaperOpenDialog_ViewBinding(LiveRedPaperOpenDialog target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing or the view has the wrong type, so the layout
    // must contain all four ids.
    target.tv_red_paper_info = Utils.findRequiredViewAsType(source, R.id.tv_red_paper_info, "field 'tv_red_paper_info'", TextView.class);
    target.tv_red_paper_num = Utils.findRequiredViewAsType(source, R.id.tv_red_paper_num, "field 'tv_red_paper_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_open_red_paper, "field 'iv_open_red_paper' and method 'onClick'");
    target.iv_open_red_paper = Utils.castView(view, R.id.iv_open_red_paper, "field 'iv_open_red_paper'", ImageView.class);
    viewOpenRedPaper = view;
    // The debouncing wrapper drops a second click that arrives right after the first, so a double
    // tap cannot run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "method 'onClick'");
    viewCloseDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRedPaperOpenDialog target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_red_paper_info = null;
    target.tv_red_paper_num = null;
    target.iv_open_red_paper = null;

    viewOpenRedPaper.setOnClickListener(null);
    viewOpenRedPaper = null;
    viewCloseDialog.setOnClickListener(null);
    viewCloseDialog = null;
  }
}
