/*
 * Binds the five view fields of BrandDialog and its reset and confirm buttons to a given root
 * view, and undoes that on unbind. The constructor looks up each id in the source view and writes
 * the result straight into the dialog's package-visible fields. Both buttons route to
 * onViewClicked through a debouncing listener. The button views are kept here only so unbind can
 * detach their listeners. unbind may run once; after it, the dialog's fields are null.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.view.LetterBarView;

public class BrandDialog_ViewBinding implements Unbinder {
    private BrandDialog target;

    private View resetView;
    private View confirmView;

    @UiThread
    public BrandDialog_ViewBinding(BrandDialog target) {
        // With no root view given, the decor view of the dialog window is searched, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BrandDialog_ViewBinding(final BrandDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view has a different
        // type, so the layout and the fields must agree.
        target.tvBrandSelectNumber = Utils.findRequiredViewAsType(source, R.id.tv_brand_select_number, "field 'tvBrandSelectNumber'", TextView.class);
        target.tvBrandSelectJson = Utils.findRequiredViewAsType(source, R.id.tv_brand_select_json, "field 'tvBrandSelectJson'", TextView.class);
        target.llBrandSelectJson = Utils.findRequiredViewAsType(source, R.id.ll_brand_select_json, "field 'llBrandSelectJson'", LinearLayout.class);
        target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
        target.letterBarView = Utils.findRequiredViewAsType(source, R.id.letter_bar_view, "field 'letterBarView'", LetterBarView.class);
        view = Utils.findRequiredView(source, R.id.tv_new_goods_reset, "method 'onViewClicked'");
        resetView = view;
        // The debouncing listener drops a click that follows another too quickly, so a double tap
        // cannot confirm or reset twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_new_goods_confirm, "method 'onViewClicked'");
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
        BrandDialog target = this.target;
        // A second unbind fails here, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBrandSelectNumber = null;
        target.tvBrandSelectJson = null;
        target.llBrandSelectJson = null;
        target.rvBrand = null;
        target.letterBarView = null;

        resetView.setOnClickListener(null);
        resetView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
