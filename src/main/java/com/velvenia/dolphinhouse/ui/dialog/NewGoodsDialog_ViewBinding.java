/*
 * Connects NewGoodsDialog to its inflated layout. The constructor looks up each required view by
 * id, stores it in the matching dialog field, and routes clicks on the reset and confirm views to
 * onViewClicked. unbind reverses this by nulling the fields and detaching the listeners, and it
 * may run only once per binding.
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

public class NewGoodsDialog_ViewBinding implements Unbinder {
	private NewGoodsDialog target;

	private View resetView;
	private View confirmView;

	@UiThread
	public NewGoodsDialog_ViewBinding(NewGoodsDialog target) {
		// Searches the dialog window's decor view, so the content view must already be set before
		// this form is used.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public NewGoodsDialog_ViewBinding(final NewGoodsDialog target, View source) {
		this.target = target;

		View view;
		// Each lookup throws if the id is missing from the layout or the view has another type.
		target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
		target.tvBrandSelect = Utils.findRequiredViewAsType(source, R.id.tv_brand_select, "field 'tvBrandSelect'", TextView.class);
		target.tvBrandJson = Utils.findRequiredViewAsType(source, R.id.tv_brand_json, "field 'tvBrandJson'", TextView.class);
		target.llBrandSelect = Utils.findRequiredViewAsType(source, R.id.ll_brand_select, "field 'llBrandSelect'", LinearLayout.class);
		target.rvNewGoodsBrand = Utils.findRequiredViewAsType(source, R.id.rv_new_goods_brand, "field 'rvNewGoodsBrand'", RecyclerView.class);
		target.tvClassificationSelect = Utils.findRequiredViewAsType(source, R.id.tv_classification_select, "field 'tvClassificationSelect'", TextView.class);
		target.tvClassificationJson = Utils.findRequiredViewAsType(source, R.id.tv_classification_json, "field 'tvClassificationJson'", TextView.class);
		target.llClassificationSelect = Utils.findRequiredViewAsType(source, R.id.ll_classification_select, "field 'llClassificationSelect'", LinearLayout.class);
		target.rvNewGoodsClassification = Utils.findRequiredViewAsType(source, R.id.rv_new_goods_classification, "field 'rvNewGoodsClassification'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.tv_new_goods_reset, "method 'onViewClicked'");
		resetView = view;
		// DebouncingOnClickListener ignores a click that arrives before the previous click's
		// posted re-enable has run, so a fast double tap reaches onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_new_goods_confirm, "method 'onViewClicked'");
		confirmView = view;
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
		NewGoodsDialog target = this.target;
		// target is cleared first, so a second unbind call hits this check and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvScreen = null;
		target.tvBrandSelect = null;
		target.tvBrandJson = null;
		target.llBrandSelect = null;
		target.rvNewGoodsBrand = null;
		target.tvClassificationSelect = null;
		target.tvClassificationJson = null;
		target.llClassificationSelect = null;
		target.rvNewGoodsClassification = null;

		// Detaching the listeners stops the views from holding references to this binding and its
		// dialog.
		resetView.setOnClickListener(null);
		resetView = null;
		confirmView.setOnClickListener(null);
		confirmView = null;
	}
}
