/*
 * Connects SearchActivity's annotated fields and click handler to its layout. The constructor
 * assigns sixteen required views to the activity's fields. Two of them, tv_hot_search and
 * tv_hot_list, are both stored as fields and routed to onViewClicked through debouncing listeners.
 * unbind clears every field, then detaches those two listeners and drops the stored views, so the
 * activity keeps no view references after it. A second unbind throws because target has already
 * been cleared.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.FlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * These hold the two clickable views so unbind can remove their listeners without looking them
   * up again.
   */
  private View hotListView;

  private View hotSearchView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // This defaults to the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the given description if the id is missing from the layout or has an
    // unexpected type.
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", EditText.class);
    target.tv_activity_search = Utils.findRequiredViewAsType(source, R.id.tv_activity_search, "field 'tv_activity_search'", TextView.class);
    target.rl_history = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rl_history'", RelativeLayout.class);
    target.ll_activity_search_biaoqian = Utils.findRequiredViewAsType(source, R.id.ll_activity_search_biaoqian, "field 'll_activity_search_biaoqian'", LinearLayout.class);
    target.fl_activity_search_ermen = Utils.findRequiredViewAsType(source, R.id.fl_activity_search_ermen, "field 'fl_activity_search_ermen'", FlowLayout.class);
    target.rl_activity_search_bg = Utils.findRequiredViewAsType(source, R.id.rl_activity_search_bg, "field 'rl_activity_search_bg'", RelativeLayout.class);
    target.sdv_search_jja = Utils.findRequiredViewAsType(source, R.id.sdv_search_jja, "field 'sdv_search_jja'", SimpleDraweeView.class);
    target.sdv_search_jjb = Utils.findRequiredViewAsType(source, R.id.sdv_search_jjb, "field 'sdv_search_jjb'", SimpleDraweeView.class);
    target.sdv_search_jjc = Utils.findRequiredViewAsType(source, R.id.sdv_search_jjc, "field 'sdv_search_jjc'", SimpleDraweeView.class);
    target.fl_activity_search_lishi = Utils.findRequiredViewAsType(source, R.id.fl_activity_search_lishi, "field 'fl_activity_search_lishi'", FlowLayout.class);
    // The view is found once and then cast, because the same view serves both as a field and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_hot_search, "field 'tv_hot_search' and method 'onViewClicked'");
    target.tv_hot_search = Utils.castView(view, R.id.tv_hot_search, "field 'tv_hot_search'", TextView.class);
    hotSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This follows the same pattern as tv_hot_search: the field is assigned, the view is stored,
    // and a debounced click is wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_hot_list, "field 'tv_hot_list' and method 'onViewClicked'");
    target.tv_hot_list = Utils.castView(view, R.id.tv_hot_list, "field 'tv_hot_list'", TextView.class);
    hotListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are plain fields with no click wiring, so unbind only needs to null
    // them.
    target.iv_activity_search_lajitong = Utils.findRequiredViewAsType(source, R.id.iv_activity_search_lajitong, "field 'iv_activity_search_lajitong'", ImageView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    target.rv_activity_search = Utils.findRequiredViewAsType(source, R.id.rv_activity_search, "field 'rv_activity_search'", RecyclerView.class);
    target.tvBackurl = Utils.findRequiredViewAsType(source, R.id.tv_backurl, "field 'tvBackurl'", TextView.class);
    target.llBackurl = Utils.findRequiredViewAsType(source, R.id.ll_backurl, "field 'llBackurl'", LinearLayout.class);
    target.llHotList = Utils.findRequiredViewAsType(source, R.id.ll_hot_list, "field 'llHotList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second call fails here, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_search = null;
    target.tv_activity_search = null;
    target.rl_history = null;
    target.ll_activity_search_biaoqian = null;
    target.fl_activity_search_ermen = null;
    target.rl_activity_search_bg = null;
    target.sdv_search_jja = null;
    target.sdv_search_jjb = null;
    target.sdv_search_jjc = null;
    target.fl_activity_search_lishi = null;
    target.tv_hot_search = null;
    target.tv_hot_list = null;
    target.iv_activity_search_lajitong = null;
    target.scroll_view = null;
    target.rv_activity_search = null;
    target.tvBackurl = null;
    target.llBackurl = null;
    target.llHotList = null;

    // Listeners are removed only after all the fields are cleared, and they exist only on the two
    // views stored during binding.
    hotSearchView.setOnClickListener(null);
    hotSearchView = null;
    hotListView.setOnClickListener(null);
    hotListView = null;
  }
}
