/*
 * Wires a LimitGoodsDialog to its layout. The constructor looks up ten views by id and stores them
 * straight into the dialog's fields, then gives the reset and confirm buttons debounced click
 * listeners that both call the dialog's onViewClicked with the tapped view. The two button views
 * are kept here only so unbind can detach their listeners. unbind reverses every assignment, drops
 * the target, and may run only once per binding, since a second call finds target null and throws.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class LimitGoodsDialog_ViewBinding implements Unbinder {
    /**
     * Patch hook passed to PatchProxy.proxy; each guarded method below returns at once whenever
     * proxy reports isSupported, meaning a patch handled the call instead of the method's own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Dialog whose fields this binding fills; it is set to null by unbind, which is how a repeated
     * unbind is detected.
     */
    public LimitGoodsDialog target;

    /**
     * Kept only so unbind can clear the reset button's click listener, since the dialog has no
     * field for this view.
     */
    public View resetView;

    /**
     * Same role as resetView, for the confirm button.
     */
    public View confirmView;

    @UiThread
    public LimitGoodsDialog_ViewBinding(LimitGoodsDialog limitGoodsDialog) {
        // Uses the dialog window's decor view as the search root, so every id below must resolve
        // somewhere in the dialog's whole window content.
        this(limitGoodsDialog, limitGoodsDialog.getWindow().getDecorView());
    }

    @UiThread
    public LimitGoodsDialog_ViewBinding(LimitGoodsDialog limitGoodsDialog, View view) {
        this.target = limitGoodsDialog;
        // findRequiredViewAsType throws when the id is missing or the view has a different type;
        // the quoted text names the field in that error.
        limitGoodsDialog.tvScreen = Utils.findRequiredViewAsType(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
        limitGoodsDialog.tvBrandSelect = Utils.findRequiredViewAsType(view, R.id.tv_brand_select, "field 'tvBrandSelect'", TextView.class);
        limitGoodsDialog.tvBrandJson = Utils.findRequiredViewAsType(view, R.id.tv_brand_json, "field 'tvBrandJson'", TextView.class);
        limitGoodsDialog.llBrandSelect = Utils.findRequiredViewAsType(view, R.id.ll_brand_select, "field 'llBrandSelect'", LinearLayout.class);
        limitGoodsDialog.rvNewGoodsBrand = Utils.findRequiredViewAsType(view, R.id.rv_new_goods_brand, "field 'rvNewGoodsBrand'", RecyclerView.class);
        limitGoodsDialog.tvClassificationSelect = Utils.findRequiredViewAsType(view, R.id.tv_classification_select, "field 'tvClassificationSelect'", TextView.class);
        limitGoodsDialog.tvClassificationJson = Utils.findRequiredViewAsType(view, R.id.tv_classification_json, "field 'tvClassificationJson'", TextView.class);
        limitGoodsDialog.llClassificationSelect = Utils.findRequiredViewAsType(view, R.id.ll_classification_select, "field 'llClassificationSelect'", LinearLayout.class);
        limitGoodsDialog.rvNewGoodsClassification = Utils.findRequiredViewAsType(view, R.id.rv_new_goods_classification, "field 'rvNewGoodsClassification'", RecyclerView.class);
        limitGoodsDialog.ll_class_layout = Utils.findRequiredViewAsType(view, R.id.ll_class_layout, "field 'll_class_layout'", LinearLayout.class);
        // Looked up as a plain View because it is only a click target and is never stored in the
        // dialog.
        View resetView = Utils.findRequiredView(view, R.id.tv_new_goods_reset, "method 'onViewClicked'");
        this.resetView = resetView;
        // DebouncingOnClickListener ignores a tap that arrives before the previous one has
        // finished dispatching, so a quick double tap reaches onViewClicked once.
        resetView.setOnClickListener(new DebouncingOnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5781, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The tapped view is passed on so the dialog can tell reset from confirm, since
                // both listeners call the same method.
                limitGoodsDialog.onViewClicked(v);
            }
        });
        View confirmView = Utils.findRequiredView(view, R.id.tv_new_goods_confirm, "method 'onViewClicked'");
        this.confirmView = confirmView;
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5782, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                limitGoodsDialog.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5780, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LimitGoodsDialog limitGoodsDialog = this.target;
        // A second unbind lands here because target was nulled by the first.
        if (limitGoodsDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        limitGoodsDialog.tvScreen = null;
        limitGoodsDialog.tvBrandSelect = null;
        limitGoodsDialog.tvBrandJson = null;
        limitGoodsDialog.llBrandSelect = null;
        limitGoodsDialog.rvNewGoodsBrand = null;
        limitGoodsDialog.tvClassificationSelect = null;
        limitGoodsDialog.tvClassificationJson = null;
        limitGoodsDialog.llClassificationSelect = null;
        limitGoodsDialog.rvNewGoodsClassification = null;
        limitGoodsDialog.ll_class_layout = null;
        // Clearing the listeners releases the anonymous listener objects, which hold a reference
        // to the dialog.
        this.resetView.setOnClickListener(null);
        this.resetView = null;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
    }
}
