/*
 * Connects PlayAddGoodsDialog to its layout. A constructor looks up six required views by id and
 * stores them in the dialog's fields, then attaches debounced click listeners to four views, all
 * of which route to onViewClicked, which switches on the view id. The one-argument form searches
 * from the decor view of the dialog's window. unbind undoes all of this exactly once; a second
 * call throws.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlayAddGoodsDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private PlayAddGoodsDialog target;

  /**
   * Each clickable view is kept so that unbind can detach its listener.
   */
  private View viewTvSearch;

  private View viewIvConfirmSelection;

  private View viewIvDialogDismiss;

  private View viewIvDelectEditText;

  @UiThread
  public PlayAddGoodsDialog_ViewBinding(PlayAddGoodsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayAddGoodsDialog_ViewBinding(final PlayAddGoodsDialog target, View source) {
    this.target = target;

    View view;
    // If a view is missing or has the wrong type, binding fails with the quoted field name in the
    // message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvRecommendGoods = Utils.findRequiredViewAsType(source, R.id.rv_recommend_goods, "field 'rvRecommendGoods'", RecyclerView.class);
    target.tvNoneGoods = Utils.findRequiredViewAsType(source, R.id.tv_none_goods, "field 'tvNoneGoods'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rvAddGoods = Utils.findRequiredViewAsType(source, R.id.rv_add_goods, "field 'rvAddGoods'", RecyclerView.class);
    target.rv_search_list = Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'rv_search_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewTvSearch = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so one fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confirm_selection, "method 'onViewClicked'");
    viewIvConfirmSelection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dialog_dismiss, "method 'onViewClicked'");
    viewIvDialogDismiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delect_edit_text, "method 'onViewClicked'");
    viewIvDelectEditText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayAddGoodsDialog target = this.target;
    // Guards against a double unbind, because the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvRecommendGoods = null;
    target.tvNoneGoods = null;
    target.refresh = null;
    target.rvAddGoods = null;
    target.rv_search_list = null;

    // Detaching the listeners stops these views from holding a reference to the dialog after
    // unbind.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvConfirmSelection.setOnClickListener(null);
    viewIvConfirmSelection = null;
    viewIvDialogDismiss.setOnClickListener(null);
    viewIvDialogDismiss = null;
    viewIvDelectEditText.setOnClickListener(null);
    viewIvDelectEditText = null;
  }
}
