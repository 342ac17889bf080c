/*
 * Connects AddGoodsDialog's annotated view fields and its click handler to the views under a given
 * root. The constructor finds each required view by id and assigns it straight into the dialog's
 * package-private fields. It then attaches debouncing click listeners to the search and confirm
 * views, and both forward to onViewClicked. unbind reverses this once by clearing the fields and
 * listeners; a second call throws.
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

public class AddGoodsDialog_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null to mark them cleared.
     */
    private AddGoodsDialog target;

    /**
     * Kept so unbind can detach the click listeners it set.
     */
    private View viewTvSearch;
    private View viewIvConfirmSelection;

    @UiThread
    public AddGoodsDialog_ViewBinding(AddGoodsDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddGoodsDialog_ViewBinding(final AddGoodsDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, if the id is missing under source or
        // the view has a different type.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
        target.rvRecommendGoods = Utils.findRequiredViewAsType(source, R.id.rv_recommend_goods, "field 'rvRecommendGoods'", RecyclerView.class);
        target.tvNoneGoods = Utils.findRequiredViewAsType(source, R.id.tv_none_goods, "field 'tvNoneGoods'", TextView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.rvAddGoods = Utils.findRequiredViewAsType(source, R.id.rv_add_goods, "field 'rvAddGoods'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        viewTvSearch = view;
        // Debouncing drops rapid repeat clicks, so a double tap does not start two searches or
        // confirm twice.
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
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local first lets the null check reject a second unbind before
        // anything is cleared.
        AddGoodsDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.tvGoodsNumber = null;
        target.rvRecommendGoods = null;
        target.tvNoneGoods = null;
        target.refresh = null;
        target.rvAddGoods = null;

        // Removing the listeners drops their references to the dialog, so the views no longer call
        // it after unbind.
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
        viewIvConfirmSelection.setOnClickListener(null);
        viewIvConfirmSelection = null;
    }
}
