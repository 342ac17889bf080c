/*
 * Looks up the five views LiveSendTicketListDialog uses by id under a root view, assigns them to
 * the dialog's fields, and clears them again on unbind. No click listeners are attached here; the
 * dialog sets its own listeners after binding.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveSendTicketListDialog_ViewBinding implements Unbinder {
  private LiveSendTicketListDialog target;

  @UiThread
  public LiveSendTicketListDialog_ViewBinding(LiveSendTicketListDialog target) {
    // With no root given, the search covers the dialog window's decor view, which holds the
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveSendTicketListDialog_ViewBinding(LiveSendTicketListDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.rvRecommendGoods = Utils.findRequiredViewAsType(source, R.id.rv_recommend_goods, "field 'rvRecommendGoods'", RecyclerView.class);
    target.tv_goods_nums = Utils.findRequiredViewAsType(source, R.id.tv_goods_nums, "field 'tv_goods_nums'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rl_bg_layout = Utils.findRequiredViewAsType(source, R.id.rl_bg_layout, "field 'rl_bg_layout'", RelativeLayout.class);
    target.ll_dialog_layout = Utils.findRequiredViewAsType(source, R.id.ll_dialog_layout, "field 'll_dialog_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSendTicketListDialog target = this.target;
    // Clearing target first makes a repeated unbind fail here, rather than nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecommendGoods = null;
    target.tv_goods_nums = null;
    target.refresh = null;
    target.rl_bg_layout = null;
    target.ll_dialog_layout = null;
  }
}
