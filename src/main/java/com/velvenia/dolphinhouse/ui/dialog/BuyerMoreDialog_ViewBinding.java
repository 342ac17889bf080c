/*
 * Hooks the five clickable entries of BuyerMoreDialog to its onClick handler and detaches them on
 * unbind. There are no view fields to fill, only click listeners. Each entry view is kept so
 * unbind can remove its listener. ButterKnife.bind(this, view) in the dialog's initViews supplies
 * the source view. Each lookup throws if an id is absent from that layout.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.dolphinhouse.R;

public class BuyerMoreDialog_ViewBinding implements Unbinder {
    private BuyerMoreDialog target;

    private View closeView;
    private View shareView;
    private View collView;
    private View detailView;
    private View editInfoView;

    @UiThread
    public BuyerMoreDialog_ViewBinding(BuyerMoreDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_close_dialog, "method 'onClick'");
        closeView = view;
        // Each entry gets its own debouncing listener, so a rapid second tap is dropped instead of
        // reaching onClick again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share_layout, "method 'onClick'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_coll_layout, "method 'onClick'");
        collView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_detail_layout, "method 'onClick'");
        detailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_edit_info_layout, "method 'onClick'");
        editInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyerMoreDialog target = this.target;
        // Unbinding twice throws; after the first call, every held view is released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Clearing the listeners stops later taps from calling onClick on a dialog whose bindings
        // are gone.
        closeView.setOnClickListener(null);
        closeView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        collView.setOnClickListener(null);
        collView = null;
        detailView.setOnClickListener(null);
        detailView = null;
        editInfoView.setOnClickListener(null);
        editInfoView = null;
    }
}
