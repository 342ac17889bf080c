/*
 * Connects a LiveBeautyDialog to its inflated layout. The constructor looks up thirteen views by
 * id into the dialog's fields. It sends clicks on the bottom button and the three tab rows to the
 * dialog's onClick through debouncing listeners. unbind undoes this once by clearing the fields
 * and detaching those four listeners; a second call throws.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class LiveBeautyDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here is how unbind detects a second
   * call.
   */
  private LiveBeautyDialog target;

  /**
   * The four saved views are the ones given click listeners. Only the bottom button is also a
   * dialog field.
   */
  private View viewTvChangeSetting;

  /**
   * The tab rows have no dialog fields, so these references are kept only so unbind can remove
   * their listeners.
   */
  private View viewLlBeautyLayout;

  private View viewLlFilterLayout;

  private View viewLlDecorateLayout;

  @UiThread
  public LiveBeautyDialog_ViewBinding(LiveBeautyDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is absent from source or the view has a different type,
    // so the layout must provide every id bound here.
    target.tv_beauty = Utils.findRequiredViewAsType(source, R.id.tv_beauty, "field 'tv_beauty'", TextView.class);
    target.tv_beauty_line = Utils.findRequiredViewAsType(source, R.id.tv_beauty_line, "field 'tv_beauty_line'", TextView.class);
    target.tv_filter_line = Utils.findRequiredViewAsType(source, R.id.tv_filter_line, "field 'tv_filter_line'", TextView.class);
    target.tv_filter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tv_filter'", TextView.class);
    target.tv_decorate = Utils.findRequiredViewAsType(source, R.id.tv_decorate, "field 'tv_decorate'", TextView.class);
    target.tv_decorate_line = Utils.findRequiredViewAsType(source, R.id.tv_decorate_line, "field 'tv_decorate_line'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_setting, "field 'tv_change_setting' and method 'onClick'");
    target.tv_change_setting = Utils.castView(view, R.id.tv_change_setting, "field 'tv_change_setting'", TextView.class);
    viewTvChangeSetting = view;
    // The debouncing listener drops a click that follows another too closely, which limits
    // repeated taps on the bottom button that could start more than one save request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sb_beauty = Utils.findRequiredViewAsType(source, R.id.sb_beauty, "field 'sb_beauty'", AppCompatSeekBar.class);
    target.tv_sb_number = Utils.findRequiredViewAsType(source, R.id.tv_sb_number, "field 'tv_sb_number'", TextView.class);
    target.rv_beauty = Utils.findRequiredViewAsType(source, R.id.rv_beauty, "field 'rv_beauty'", RecyclerView.class);
    target.rv_filter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rv_filter'", RecyclerView.class);
    target.rv_decorate = Utils.findRequiredViewAsType(source, R.id.rv_decorate, "field 'rv_decorate'", RecyclerView.class);
    target.ll_seek_layout = Utils.findRequiredViewAsType(source, R.id.ll_seek_layout, "field 'll_seek_layout'", LinearLayout.class);
    // The tab rows are looked up only for their click handlers. The dialog switches tabs by
    // comparing the clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_beauty_layout, "method 'onClick'");
    viewLlBeautyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter_layout, "method 'onClick'");
    viewLlFilterLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_decorate_layout, "method 'onClick'");
    viewLlDecorateLayout = view;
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
    LiveBeautyDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_beauty = null;
    target.tv_beauty_line = null;
    target.tv_filter_line = null;
    target.tv_filter = null;
    target.tv_decorate = null;
    target.tv_decorate_line = null;
    target.tv_change_setting = null;
    target.sb_beauty = null;
    target.tv_sb_number = null;
    target.rv_beauty = null;
    target.rv_filter = null;
    target.rv_decorate = null;
    target.ll_seek_layout = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // dialog after it is unbound.
    viewTvChangeSetting.setOnClickListener(null);
    viewTvChangeSetting = null;
    viewLlBeautyLayout.setOnClickListener(null);
    viewLlBeautyLayout = null;
    viewLlFilterLayout.setOnClickListener(null);
    viewLlFilterLayout = null;
    viewLlDecorateLayout.setOnClickListener(null);
    viewLlDecorateLayout = null;
  }
}
