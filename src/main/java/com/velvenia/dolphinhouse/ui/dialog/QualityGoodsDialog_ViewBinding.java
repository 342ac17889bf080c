/*
 * Connects QualityGoodsDialog's image field and its click handler to a view tree, and undoes both
 * on unbind. The constructor looks up the required image view, stores it in the dialog and routes
 * debounced clicks to onViewClicked; unbind clears the field and the listener and may run only
 * once.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class QualityGoodsDialog_ViewBinding implements Unbinder {
  private QualityGoodsDialog target;

  private View qualityGoodsView;

  /**
   * Searches from the window's decor view, so the dialog's content must already be set when this
   * runs.
   */
  @UiThread
  public QualityGoodsDialog_ViewBinding(QualityGoodsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualityGoodsDialog_ViewBinding(final QualityGoodsDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source; the description string names the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_quality_goods, "field 'ivQualityGoods' and method 'onViewClicked'");
    target.ivQualityGoods = Utils.castView(view, R.id.iv_quality_goods, "field 'ivQualityGoods'", ImageView.class);
    // Kept here so unbind can remove the listener later.
    qualityGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityGoodsDialog target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQualityGoods = null;

    qualityGoodsView.setOnClickListener(null);
    qualityGoodsView = null;
  }
}
