/*
 * Side filter panel for new goods. On construction it inflates and binds its views, sizes its
 * window as a full-height strip on the right, and requests the brand and category lists from
 * RemoteApi. Each non-empty list is shown in a three-column grid. A click on an item toggles that
 * item's select flag and mirrors it into an id-to-name LinkedHashMap, from which comma-joined id
 * and name strings are rebuilt for the summary views. A BrandDialog shares the brand selection
 * through restoreSelection and its reset and confirm callbacks, and the reset and confirm buttons
 * pass the current id strings to the ScreenListener.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.entity.NewGoodsScreenBean;
import com.velvenia.dolphinhouse.ui.adapter.NewGoodsBrandAdapter;
import com.velvenia.dolphinhouse.ui.adapter.NewGoodsClassificationAdapter;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.luck.picture.lib.tools.ScreenUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 新品上架筛选弹窗
 */
public class NewGoodsDialog extends Dialog {

	//品牌的重置
	private BrandDialog brandDialog;
	//品牌的列表
	private NewGoodsBrandAdapter brandAdapter;
	//品牌是被选中展示
	private Map<String, String> selectedBrands = new LinkedHashMap<>();

	//品牌的数据
	private NewGoodsScreenBean.DataBean.BrandBean brandBean;
	//品牌的json字符串
	private String brandNames;
	//品牌的id字符串
	private String brandIds;


	//分类的列表
	private NewGoodsClassificationAdapter classificationAdapter;
	//分类的数据
	private NewGoodsScreenBean.DataBean.CategoryBean categoryBean;
	//分类的数据字符串
	private String classificationNames;
	//分类id的字符串
	private String classificationIds;
	//分类的选中数据的map集合
	private Map<String, String> selectedCategories = new LinkedHashMap<>();
	//分类的其实下表
	private int selectedCategoryIndex = 0;

	private Context context;

	//筛选数据的请求
	private DisposableObserver screenObserver;

	@BindView(R.id.tv_screen)
	TextView tvScreen;
	@BindView(R.id.tv_brand_select)
	TextView tvBrandSelect;
	@BindView(R.id.tv_brand_json)
	TextView tvBrandJson;
	@BindView(R.id.ll_brand_select)
	LinearLayout llBrandSelect;
	@BindView(R.id.rv_new_goods_brand)
	RecyclerView rvNewGoodsBrand;
	@BindView(R.id.tv_classification_select)
	TextView tvClassificationSelect;
	@BindView(R.id.tv_classification_json)
	TextView tvClassificationJson;
	@BindView(R.id.ll_classification_select)
	LinearLayout llClassificationSelect;
	@BindView(R.id.rv_new_goods_classification)
	RecyclerView rvNewGoodsClassification;
	/**
	 * Receives the id strings on reset and confirm, plus each category click; while it is null the
	 * confirm button neither reports nor dismisses.
	 */
	private ScreenListener screenListener;

	/**
	 * Every constructor stores the context and then runs init, so the bound views and the pending
	 * request exist as soon as construction returns.
	 */
	public NewGoodsDialog(Context context) {
		super(context, R.style.NewGoodsFilletDialog);
		this.context = context;
		init();
	}

	public NewGoodsDialog(Context context, int themeResId) {
		super(context, themeResId);
		this.context = context;
		init();
	}

	public NewGoodsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		this.context = context;
		init();
	}

	/**
	 * The content view is bound first because the request result and the adapter callbacks write
	 * into the bound view fields; the request is started last.
	 */
	private void init() {
		setupContentView();
		setupWindow();
		loadScreenData();
	}

	/**
	 * 数据的加载
	 */
	private void loadScreenData() {
		// The request runs on the io scheduler and delivers on the main thread, so handleResult
		// can touch views directly; the observer is kept so onStop can dispose it and onStart can
		// test it.
		RemoteApi.getNewGoodsScreen()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(screenObserver = new DisposableObserver() {
				@Override
				public void onNext(Object value) {
					NewGoodsScreenBean item = (NewGoodsScreenBean) value;
					handleResult(item);
				}

				public void handleResult(NewGoodsScreenBean item) {
					if(item == null) return;
					// Only errno 0 is applied. Both beans are assigned even when their lists are
					// empty, but a section gets a grid and adapter only when its list has at least
					// one item.
					if(item.getErrno() == 0){
						NewGoodsScreenBean.DataBean data = item.getData();
						if(data != null){
							brandBean = data.getBrand();
							categoryBean = data.getCategory();
							if(brandBean != null && brandBean.getList() != null && brandBean.getList().size() > 0){
								setupBrand(brandBean);
							}
							if(categoryBean != null && categoryBean.getList() != null && categoryBean.getList().size() > 0){
								setupClassification(categoryBean);
							}
						}
					}
				}

				@Override
				public void onError(Throwable e) {
					// Failure is only logged; the beans stay null, so a later onStart may request
					// again.
					Logger.d("一级筛选失败 == " + e.getMessage());
				}

				@Override
				public void onComplete() {

				}
			});
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Re-requests only when the earlier observer was disposed, for example by onStop before
		// data arrived, and neither bean was stored; a running request or one that delivered data
		// is left alone.
		if(screenObserver != null && screenObserver.isDisposed() && brandBean == null && categoryBean == null){
			loadScreenData();
		}
	}

	@Override
	protected void onStop() {
		// Disposing here drops a response that is still in flight, so it cannot update the views
		// of a stopped dialog.
		if(screenObserver != null && !screenObserver.isDisposed()){
			screenObserver.dispose();
		}
		super.onStop();
	}

	/**
	 * 展示分类
	 * @param categoryBean
	 */
	private void setupClassification(NewGoodsScreenBean.DataBean.CategoryBean categoryBean) {
		rvNewGoodsClassification.setNestedScrollingEnabled(false);
		rvNewGoodsClassification.setLayoutManager(new GridLayoutManager(context, 3));
		// The click handler below toggles flags on categoryBean.getList() and then notifies this
		// adapter to redraw.
		classificationAdapter = new NewGoodsClassificationAdapter(context,categoryBean.getList());
		rvNewGoodsClassification.setAdapter(classificationAdapter);
		classificationAdapter.setOnClassificationListener(new NewGoodsClassificationAdapter.OnClassificationListener() {
			@Override
			public void onClassificationClick(int position) {
				List<NewGoodsScreenBean.DataBean.CategoryBean.ListBeanX> list = categoryBean.getList();
				if(list == null || list.size() <= 0 ) return;
				// This is the state before the click, so onCategoryChanged receives true when the
				// click is about to unselect the item.
				boolean select = list.get(position).isSelect();
				if (NewGoodsDialog.this.screenListener != null)
					NewGoodsDialog.this.screenListener.onCategoryChanged(position, select);
				if (select){
					list.get(position).setSelect(false);
					selectedCategories.remove(list.get(position).getCategory_id());
				}else {
					if(selectedCategories != null ){

						list.get(position).setSelect(true);
						selectedCategories.put(list.get(position).getCategory_id(), list.get(position).getCategory_name());
					}
				}
				// Keeps the selection close to single-choice: if the previously clicked item is
				// still selected and differs from this one, it is cleared. For example, with item
				// 0 selected, clicking item 2 selects 2 and unselects 0, leaving one entry in the
				// map.
				if(list.size() > selectedCategoryIndex ){
				    if(list.get(selectedCategoryIndex).isSelect()){
                        if(position != selectedCategoryIndex){
                            list.get(selectedCategoryIndex).setSelect(false);
                            selectedCategories.remove(list.get(selectedCategoryIndex).getCategory_id());
                        }
                    }
                }

				// Remembers this click, so the next click on a different item can clear it.
				selectedCategoryIndex = position;
				classificationAdapter.notifyDataSetChanged();
				// LinkedHashMap iteration keeps selection order, so ids and names line up;
				// selecting id "12" named "Tea" and then id "5" named "Cups" gives ids "12,5" and
				// names "Tea,Cups".
				if(selectedCategories != null && selectedCategories.size() > 0){//如果数据大于0
					llClassificationSelect.setVisibility(View.VISIBLE);
					tvClassificationSelect.setText("已选("+selectedCategories.size()+")");
					StringBuilder sb = new StringBuilder();
					StringBuilder sbid = new StringBuilder();
					for (Map.Entry<String, String> entry : selectedCategories.entrySet()){
						String key = entry.getKey();
						String value = entry.getValue();
						if(sb.length() > 0){
							sb.append(",");
						}
						if(sbid.length() > 0){
							sbid.append(",");
						}
						sbid.append(key);
						sb.append(value);
					}
					classificationNames = sb.toString();
					classificationIds = sbid.toString();
					tvClassificationJson.setText(classificationNames);
				}else {
					// An empty selection hides the summary row and leaves both strings as ""
					// rather than null.
					llClassificationSelect.setVisibility(View.GONE);
					classificationNames = "";
					classificationIds = "";
				}
			}
		});
	}

	/**
	 * 显示品牌
	 * @param brandBean
	 */
	private void setupBrand(NewGoodsScreenBean.DataBean.BrandBean brandBean) {
		rvNewGoodsBrand.setNestedScrollingEnabled(false);
		rvNewGoodsBrand.setLayoutManager(new GridLayoutManager(context, 3));
		brandAdapter = new NewGoodsBrandAdapter(context,brandBean.getList());
		rvNewGoodsBrand.setAdapter(brandAdapter);
		brandAdapter.setOnAllBrandListener(new NewGoodsBrandAdapter.OnBrandFilterListener() {
			@Override
			public void onBrandClick(int position) {
				List<NewGoodsScreenBean.DataBean.BrandBean.ListBean> list = brandBean.getList();
				if(list == null || list.size() <= 0 ) return;
				// A selected brand is unselected and its id removed, whatever the current count.
				if (list.get(position).isSelect()){
					list.get(position).setSelect(false);
					selectedBrands.remove(list.get(position).getBrand_id());
				}else {
					// Adding a sixth brand shows a toast and returns before any flag, map or
					// adapter change, so the grid and the strings keep the previous five.
					if(selectedBrands != null && selectedBrands.size() ==5){
						ToastUtils.showShortToast("只能选择五种品牌");
						return;
					}
					list.get(position).setSelect(true);
					selectedBrands.put(list.get(position).getBrand_id(), list.get(position).getName());
				}
				brandAdapter.notifyDataSetChanged();
				// The same summary rebuild as for categories: ids and names are joined in the
				// order they were selected.
				if(selectedBrands != null && selectedBrands.size() > 0){//如果数据大于0
					llBrandSelect.setVisibility(View.VISIBLE);
					tvBrandSelect.setText("已选(" + selectedBrands.size()+")");
					StringBuilder sb = new StringBuilder();
					StringBuilder sbid = new StringBuilder();
					for (Map.Entry<String, String> entry : selectedBrands.entrySet()) {
						String key = entry.getKey();
						String value = entry.getValue();
						if(sb.length() > 0){
							sb.append(",");
						}
						if(sbid.length() > 0){
							sbid.append(",");
						}
						sbid.append(key);
						sb.append(value);
					}
					brandNames = sb.toString();
					brandIds = sbid.toString();
					tvBrandJson.setText(brandNames);
				}else {
					llBrandSelect.setVisibility(View.GONE);
					brandNames = "";
					brandIds = "";
				}
			}

			@Override
			public void onAllBrandsClick() {
				// Passes the live selectedBrands map to BrandDialog; changes made there come back
				// through the listener registered in setupContentView.
				brandDialog.restoreSelection(selectedBrands);
			}
		});
	}

	/**
	 * 窗口的位置
	 */
	@SuppressLint("RtlHardcoded")
	private void setupWindow() {
		Window window = this.getWindow();
		if (window != null) {
			WindowManager.LayoutParams params = window.getAttributes();
			int screenWidth = ScreenUtils.getScreenWidth(context);
			// Three halvings take one eighth off the screen width with integer division; a 1080 px
			// screen gives 1080 - 135 = 945 px.
			params.width = screenWidth - (screenWidth / 2) / 2 / 2;
			params.height = WindowManager.LayoutParams.MATCH_PARENT;
			window.setAttributes(params);
			// Combined with MATCH_PARENT height, this pins the panel to the right edge at full
			// height.
			window.setGravity(Gravity.RIGHT);
		}
	}

	private void setupContentView() {
		View root = LayoutInflater.from(context).inflate(R.layout.layout_new_goods_window, null);
		setContentView(root);
		// Fills the @BindView fields and the click handlers through
		// NewGoodsDialog_ViewBinding(target, source), searching inside root.
		ButterKnife.bind(this, root);
		// Touches outside the panel do not cancel it.
		this.setCanceledOnTouchOutside(false);
		//初始化弹窗
		brandDialog = new BrandDialog(context);
		brandDialog.setOnGroundResetListener(new BrandDialog.BrandDialogListener() {
			@Override
			public void onReset() {
				// A reset coming from BrandDialog clears only the brand state; category selection
				// is kept.
				if(brandBean != null){
					List<NewGoodsScreenBean.DataBean.BrandBean.ListBean> list = brandBean.getList();
					if(list != null){
						for (int i = 0; i < list.size(); i++) {
							list.get(i).setSelect(false);
						}
						//重新赋值
						llBrandSelect.setVisibility(View.GONE);
						selectedBrands.clear();
						brandNames = "";
						brandIds = "";
						brandAdapter.notifyDataSetChanged();
					}
				}
			}

			@Override
			public void onConfirm(Map<String, String> selectedBrandsCopy) {
				// A non-empty copy replaces the selection wholesale. Each list item's flag is then
				// recomputed from whether its brand_id is a key in the copy, so brands missing
				// from the copy end up unselected.
				if(selectedBrandsCopy != null && selectedBrandsCopy.size() > 0){
					//重新赋值进入
					selectedBrands.clear();
					selectedBrands.putAll(selectedBrandsCopy);
					if(brandBean != null){
						List<NewGoodsScreenBean.DataBean.BrandBean.ListBean> list = brandBean.getList();
						if(list != null && list.size() > 0){
							for (int i = 0; i < list.size(); i++) {
								//清除选中状态
								list.get(i).setSelect(false);
								//id和map集合里的id比较
								list.get(i).setSelect(selectedBrandsCopy.containsKey(list.get(i).getBrand_id()));
							}
						}
					}

					llBrandSelect.setVisibility(View.VISIBLE);
					// The count comes from the copy, which now matches selectedBrands after
					// putAll.
					tvBrandSelect.setText("已选("+selectedBrandsCopy.size()+")");

					StringBuilder sb = new StringBuilder();
					StringBuilder sbid = new StringBuilder();

					// Names and ids are joined in the copy's own iteration order.
					for (Map.Entry<String, String> entry : selectedBrandsCopy.entrySet()) {
						String key = entry.getKey();
						String value = entry.getValue();
						if(sb.length() > 0){
							sb.append(",");
						}
						if(sbid.length() > 0){
							sbid.append(",");
						}
						sbid.append(key);
						sb.append(value);
					}
					brandNames = sb.toString();
					brandIds = sbid.toString();
					tvBrandJson.setText(brandNames);
				}else {
					// A null or empty copy clears every brand flag and both strings, the same end
					// state as onReset.
					selectedBrands.clear();
					if(brandBean != null && brandBean.getList() != null){
						for (NewGoodsScreenBean.DataBean.BrandBean.ListBean bean : brandBean.getList()) bean.setSelect(false);
					}
					llBrandSelect.setVisibility(View.GONE);
					brandNames = "";
					brandIds = "";
				}
				// A single redraw covers both branches.
				brandAdapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * Both buttons reach this method through the debounced listeners in
	 * NewGoodsDialog_ViewBinding.
	 */
	@OnClick({R.id.tv_new_goods_reset, R.id.tv_new_goods_confirm})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_new_goods_reset:
				// resetSelection runs before onReset, so after a full reset the listener receives
				// "" for both. If either bean is still null, resetSelection returns early and the
				// listener gets the current strings, which are null while nothing has been
				// selected.
				resetSelection();
				if (screenListener != null) {
					screenListener.onReset(brandIds, classificationIds);
				}
				break;
			case R.id.tv_new_goods_confirm:
				// The ids may still be null if no selection change has happened; the dialog closes
				// only when a listener is present.
				if (screenListener != null) {
					screenListener.onConfirm(brandIds, classificationIds);
					dismiss();
				}
				break;
			default:
				break;
		}
	}

	/**
	 * 重置选择
	 */
	private void resetSelection() {
		// Both beans must be loaded; if only one section arrived, nothing at all is reset.
		if(brandBean == null || categoryBean == null) return;
		List<NewGoodsScreenBean.DataBean.BrandBean.ListBean> brandBeanList = brandBean.getList();
		List<NewGoodsScreenBean.DataBean.CategoryBean.ListBeanX> categoryBeanList = categoryBean.getList();
		for (int i = 0; i < brandBeanList.size(); i++) {
			brandBeanList.get(i).setSelect(false);
		}
		for (int j = 0; j < categoryBeanList.size(); j++) {
			categoryBeanList.get(j).setSelect(false);
		}
		llBrandSelect.setVisibility(View.GONE);
		llClassificationSelect.setVisibility(View.GONE);
		selectedBrands.clear();
		selectedCategories.clear();
		brandNames = "";
		brandIds = "";
		classificationNames = "";
		classificationIds = "";
		// The adapters are checked because a section whose list was empty never got one.
		if (brandAdapter != null) brandAdapter.notifyDataSetChanged();
		if (classificationAdapter != null) classificationAdapter.notifyDataSetChanged();
	}

	/**
	 * Replaces any earlier listener; a single listener is held.
	 */
	public void setOnScreenConfiimListener(ScreenListener screenListener) {
		this.screenListener = screenListener;
	}

	/**
	 * onCategoryChanged fires only for grid clicks, not for selectCategory, and reports the state
	 * before the toggle.
	 */
	public interface ScreenListener {
		/**
		 * 筛选重置
		 * @param brandIds
		 * @param classifications
		 */
		void onReset(String brandIds, String classifications);

		/**
		 * 筛选确定
		 * @param brandIds
		 * @param classifications
		 */
		void onConfirm(String brandIds, String classifications);

		/**
		 * 分类变化
		 * @param position
		 * @param isSelected
		 */
		void onCategoryChanged(int position, boolean isSelected);
	}
	/**
	 * Applies a category click programmatically, without notifying the listener. It returns if
	 * categories are not loaded or the list is empty, and position must be a valid index in that
	 * list.
	 */
	public void selectCategory(int position) {
		if(categoryBean == null) return;
		List<NewGoodsScreenBean.DataBean.CategoryBean.ListBeanX> list = categoryBean.getList();
		if(list == null || list.size() <= 0 ) return;
		if (list.get(position).isSelect()){
			list.get(position).setSelect(false);
			selectedCategories.remove(list.get(position).getCategory_id());
		}else {
			if(selectedCategories != null ){
				list.get(position).setSelect(true);
				selectedCategories.put(list.get(position).getCategory_id(), list.get(position).getCategory_name());
			}
		}
		// The same single-choice step as for a grid click: a still-selected earlier item at
		// another position is cleared.
		if(list.size() > selectedCategoryIndex ){
			if(list.get(selectedCategoryIndex).isSelect()){
				if(position != selectedCategoryIndex){
					list.get(selectedCategoryIndex).setSelect(false);
					selectedCategories.remove(list.get(selectedCategoryIndex).getCategory_id());
				}
			}
		}
		selectedCategoryIndex = position;
		classificationAdapter.notifyDataSetChanged();
		// Rebuilds the summary exactly as the grid click does, keeping the strings in step with
		// the map.
		if(selectedCategories != null && selectedCategories.size() > 0){//如果数据大于0
			llClassificationSelect.setVisibility(View.VISIBLE);
			tvClassificationSelect.setText("已选("+selectedCategories.size()+")");
			StringBuilder sb = new StringBuilder();
			StringBuilder sbid = new StringBuilder();
			for (Map.Entry<String, String> entry : selectedCategories.entrySet()){
				String key = entry.getKey();
				String value = entry.getValue();
				if(sb.length() > 0){
					sb.append(",");
				}
				if(sbid.length() > 0){
					sbid.append(",");
				}
				sbid.append(key);
				sb.append(value);
			}
			classificationNames = sb.toString();
			classificationIds = sbid.toString();
			tvClassificationJson.setText(classificationNames);
		}else {
			llClassificationSelect.setVisibility(View.GONE);
			classificationNames = "";
			classificationIds = "";
		}
	}
}
