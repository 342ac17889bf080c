/*
 * Looks up four views of a RecommendedSearchUserFragment in a source view tree and stores them in
 * the fragment's fields when constructed, then nulls those fields in unbind. Each lookup is by
 * resource id with a class check, and the quoted label names the field in the exception raised
 * when a view is missing or of the wrong class.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("ALL")
public class RecommendedSearchUserFragment_ViewBinding implements Unbinder {
  private RecommendedSearchUserFragment target;

  @UiThread
  public RecommendedSearchUserFragment_ViewBinding(RecommendedSearchUserFragment target, View source) {
    this.target = target;

    target.rv_recommend_search = Utils.findRequiredViewAsType(source, R.id.rv_recommend_search, "field 'rv_recommend_search'", RecyclerView.class);
    target.srl_refresh_layout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srl_refresh_layout'", SmartRefreshLayout.class);
    target.rl_no_data_layout = Utils.findRequiredViewAsType(source, R.id.rl_no_data_layout, "field 'rl_no_data_layout'", RelativeLayout.class);
    target.iv_no_data_icon = Utils.findRequiredViewAsType(source, R.id.iv_no_data_icon, "field 'iv_no_data_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedSearchUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes unbind single-use: a second call finds null and
    // throws instead of touching the fragment again.
    this.target = null;

    target.rv_recommend_search = null;
    target.srl_refresh_layout = null;
    target.rl_no_data_layout = null;
    target.iv_no_data_icon = null;
  }
}
