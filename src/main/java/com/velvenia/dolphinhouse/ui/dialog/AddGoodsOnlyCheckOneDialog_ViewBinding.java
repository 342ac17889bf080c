/*
 * Connects AddGoodsOnlyCheckOneDialog's annotated view fields and click handler to the views under
 * a root view. The constructor looks up each required id and writes the view into the dialog's
 * package-private field. It also gives the search and confirm views debouncing listeners that both
 * call onViewClicked. unbind clears the fields and listeners once and throws if called again.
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

public class AddGoodsOnlyCheckOneDialog_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; set to null by unbind to record that the bindings are cleared.
     */
    private AddGoodsOnlyCheckOneDialog target;

    /**
     * Held so unbind can remove the click listeners it attached.
     */
    private View viewTvSearch;
    private View viewIvConfirmSelection;

    @UiThread
    public AddGoodsOnlyCheckOneDialog_ViewBinding(AddGoodsOnlyCheckOneDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddGoodsOnlyCheckOneDialog_ViewBinding(final AddGoodsOnlyCheckOneDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, if the id is absent or the view has the
        // wrong type.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
        target.rvRecommendGoods = Utils.findRequiredViewAsType(source, R.id.rv_recommend_goods, "field 'rvRecommendGoods'", RecyclerView.class);
        target.tvNoneGoods = Utils.findRequiredViewAsType(source, R.id.tv_none_goods, "field 'tvNoneGoods'", TextView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.rvAddGoods = Utils.findRequiredViewAsType(source, R.id.rv_add_goods, "field 'rvAddGoods'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        viewTvSearch = view;
        // Debouncing ignores rapid repeat taps, so one double tap does not trigger two searches or
        // two confirms.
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
        // Copying target into a local lets a repeated unbind fail fast before any field is
        // touched.
        AddGoodsOnlyCheckOneDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.tvGoodsNumber = null;
        target.rvRecommendGoods = null;
        target.tvNoneGoods = null;
        target.refresh = null;
        target.rvAddGoods = null;

        // Detaching the listeners stops the views from calling back into the dialog after unbind.
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
        viewIvConfirmSelection.setOnClickListener(null);
        viewIvConfirmSelection = null;
    }
}
