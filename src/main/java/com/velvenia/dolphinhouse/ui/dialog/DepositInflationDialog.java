/*
 * Bottom sheet dialog that lists text rows in a RecyclerView and closes from either of two
 * buttons. The caller must pass the rows through setItems before the view is created, because
 * initViews binds the views and fills the list only once; rows set later are not shown.
 * DialogConfig supplies the layout, a width of -1, a transparent background, bottom gravity and
 * the style to BaseDialogFragment.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.Gravity;
import android.view.View;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.adapter.DepositInflationAdapter;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;

import java.util.List;

@DialogOptions(layoutRes = R.layout.dialog_deposit_inflation, width = -1, transparentBackground = true, style = R.style.bottom_dialog, gravity = Gravity.BOTTOM)
public class DepositInflationDialog extends BaseDialogFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Rows to show, held as the caller's own list reference and read only when initViews runs.
   */
  public List<String> items;

  @BindView(R.id.rv_list)
  public RecyclerView rvList;

  private void initRecyclerView(){
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5623, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // With null or empty items the RecyclerView gets no layout manager or adapter, so the list
    // area stays empty.
    if (items == null || items.size() <= 0) return;

    rvList.setLayoutManager(new LinearLayoutManager(getContext()));
    DepositInflationAdapter adapter = new DepositInflationAdapter(items);
    rvList.setAdapter(adapter);
  }

  @Override public void initViews(View view) {
    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5622, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    super.initViews(view);
    // Binding has to come before initRecyclerView, which uses rvList.
    ButterKnife.bind(this, view);
    initRecyclerView();
  }

  public void setItems(List<String> items) {
    this.items = items;
  }

  @OnClick({R.id.iv_close, R.id.tv_action})
  public void onViewClicked(View view) {
    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5624, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    // Both bound ids just dismiss the dialog; tv_action has no separate behaviour.
    switch (view.getId()){
      case R.id.iv_close:
      case R.id.tv_action:
        dismiss();
        break;
    }
  }

  @Override public void initData() {}
}
