/*
 * Wires AddTipcDialog's annotated fields and click handler to the views under a root, and clears
 * them again on unbind. The one-argument constructor uses the dialog window's decor view as that
 * root. Each lookup fails with an exception if the id is missing or the view has the wrong type.
 * The search and confirm views both route to onViewClicked through a debouncing listener, which
 * drops clicks that come too close together.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class AddTipcDialog_ViewBinding implements Unbinder {
  private AddTipcDialog target;

  /**
   * Both clickable views are kept so unbind can detach their listeners.
   */
  private View searchView;

  private View confirmView;

  @UiThread
  public AddTipcDialog_ViewBinding(AddTipcDialog target) {
    // The decor view is the dialog's root, so every id is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTipcDialog_ViewBinding(final AddTipcDialog target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tv_none_topic = Utils.findRequiredViewAsType(source, R.id.tv_none_topic, "field 'tv_none_topic'", TextView.class);
    target.rv_add_topic = Utils.findRequiredViewAsType(source, R.id.rv_add_topic, "field 'rv_add_topic'", RecyclerView.class);
    target.ll_tipc_type = Utils.findRequiredViewAsType(source, R.id.ll_tipc_type, "field 'll_tipc_type'", LinearLayout.class);
    target.rv_topic_list = Utils.findRequiredViewAsType(source, R.id.rv_topic_list, "field 'rv_topic_list'", RecyclerView.class);
    target.rv_search_topic_list = Utils.findRequiredViewAsType(source, R.id.rv_search_topic_list, "field 'rv_search_topic_list'", RecyclerView.class);
    target.ll_search_layout = Utils.findRequiredViewAsType(source, R.id.ll_search_layout, "field 'll_search_layout'", LinearLayout.class);
    target.ll_topic_layout = Utils.findRequiredViewAsType(source, R.id.ll_topic_layout, "field 'll_topic_layout'", LinearLayout.class);
    target.iv_no_topic = Utils.findRequiredViewAsType(source, R.id.iv_no_topic, "field 'iv_no_topic'", ImageView.class);
    // The label names the handler, so a lookup failure says which method needed the view.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confirm_selection, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTipcDialog target = this.target;
    // Unbinding works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the dialog from holding views after unbind.
    target.etSearch = null;
    target.tv_none_topic = null;
    target.rv_add_topic = null;
    target.ll_tipc_type = null;
    target.rv_topic_list = null;
    target.rv_search_topic_list = null;
    target.ll_search_layout = null;
    target.ll_topic_layout = null;
    target.iv_no_topic = null;

    searchView.setOnClickListener(null);
    searchView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
