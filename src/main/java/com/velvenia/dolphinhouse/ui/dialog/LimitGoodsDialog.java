/*
 * A right-aligned filter dialog that fetches brand and category options and shows each set in a
 * three-column grid. It tracks the user's picks in two insertion-ordered maps keyed by id and
 * mirrors them into comma-joined name and id strings. Construction inflates and binds the views,
 * sizes the window, then starts the request; the grids get adapters only after a successful
 * response with non-empty lists. Brand picks come either from grid taps, capped at five, or from a
 * separate BrandDialog that returns a whole map, and both paths rewrite the same map, select flags
 * and strings. Category taps keep at most one category selected by remembering the last tapped
 * index. Confirm and reset hand the joined id strings to the registered listener and close the
 * dialog.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.NewGoodsScreenBean;
import com.velvenia.dolphinhouse.ui.adapter.LimitGoodsClassificationAdapter;
import com.velvenia.dolphinhouse.ui.adapter.NewGoodsBrandAdapter;

import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Selection state lives in two places that are kept in step: the select flags on the response's
 * list items, which the adapters render, and the id-to-name maps, which feed the joined strings.
 */
public class LimitGoodsDialog extends Dialog {

    /**
     * Used to inflate the layout and to build the layout managers, the adapters and the
     * BrandDialog.
     */
    public Context context;

    @BindView(R.id.rv_new_goods_brand)
    public RecyclerView rvNewGoodsBrand;
    @BindView(R.id.rv_new_goods_classification)
    public RecyclerView rvNewGoodsClassification;

    /**
     * Holds the whole brand block from the response, not one chosen brand; it stays null until a
     * successful response arrives.
     */
    public NewGoodsScreenBean.DataBean.BrandBean selectedBrand;
    /**
     * Holds the whole category block from the response; selectClassification and resetSelection do
     * nothing while it is null.
     */
    public NewGoodsScreenBean.DataBean.CategoryBean selectedCategory;
    public OnScreenConfirmListener screenConfirmListener;


    // 已选择的品牌列表
    public Map<String,String> selectedBrandMap = new LinkedHashMap<>();
    // 品牌分类拼接的字符串
    public String brandNames,brandIds;

    // 已选择的分类列表
    public Map<String,String> selectedClassificationMap = new LinkedHashMap<>();

    // 分类拼接的字符串
    public String classificationNames,classificationIds;


    /**
     * Created once in initView and reused each time the full brand list is opened.
     */
    public BrandDialog brandDialog;
    public LimitGoodsClassificationAdapter classificationAdapter;
    /**
     * Index of the last tapped category, starting at 0; the next tap uses it to deselect the
     * previous choice.
     */
    public int classificationPosition = 0;
    @BindView(R.id.tv_brand_json)
    public TextView tvBrandJson;
    @BindView(R.id.tv_classification_json)
    public TextView tvClassificationJson;
    @BindView(R.id.ll_class_layout)
    public LinearLayout ll_class_layout;

    @BindView(R.id.tv_brand_select)
    public TextView tvBrandSelect;
    @BindView(R.id.ll_brand_select)
    public LinearLayout llBrandSelect;
    /**
     * Created only in setupBrandView, so it stays unset until brand data has loaded.
     */
    public NewGoodsBrandAdapter brandAdapter;


    @BindView(R.id.tv_classification_select)
    public TextView tvClassificationSelect;
    @BindView(R.id.ll_classification_select)
    public LinearLayout llClassificationSelect;
    @BindView(R.id.tv_screen)
    public TextView tvScreen;
    /**
     * Uses the NewGoodsFilletDialog style; every constructor stores the context before init,
     * because init inflates with it.
     */
    public LimitGoodsDialog(Context context) {
        super(context, R.style.NewGoodsFilletDialog);
        this.context = context;
        init();
    }

    public LimitGoodsDialog(Context context, int themeId) {
        super(context, themeId);
        this.context = context;
        init();
    }

    public LimitGoodsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }


    /**
     * The views must be bound before the request starts, because the response handler and the
     * BrandDialog callbacks write to bound views.
     */
    private void init(){
        initView();
        setupWindow();
        loadScreenData();
    }


    /**
     * Results arrive through the observer's onNext, which hands them to handleResponse; a failure
     * only logs the message, so the grids stay empty and nothing retries.
     */
    private void loadScreenData(){
        // 加载品牌和分类的筛选数据
        RemoteApi.getNewGoodsScreen()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    // Only a non-null response with errno 0 and a non-null data block is used; any
                    // other response leaves the fields and grids untouched.
                    public void handleResponse(NewGoodsScreenBean brandBean) {
                        if (brandBean != null && brandBean.getErrno() == 0) {
                            NewGoodsScreenBean.DataBean data = brandBean.getData();
                            if (data != null) {
                                selectedBrand = data.getBrand();
                                selectedCategory = data.getCategory();
                                // A grid is built only when its list has at least one item, so an
                                // empty brand list leaves brandAdapter unset while categories can
                                // still load, and the other way round.
                                if (selectedBrand != null && selectedBrand.getList() != null && selectedBrand.getList().size() > 0) {
                                    setupBrandView(selectedBrand);
                                }
                                if (selectedCategory != null && selectedCategory.getList() != null && selectedCategory.getList().size() > 0) {
                                    setupClassificationView(selectedCategory);
                                }
                            }
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // The observer is untyped, so the item is cast to NewGoodsScreenBean here.
                        handleResponse((NewGoodsScreenBean) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("一级筛选失败 == " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // 请求完成
                    }
                });
    }

    @SuppressLint("RtlHardcoded")
    private void setupWindow() {

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            int screenWidth = ScreenUtils.getScreenWidth(context);
            // The subtraction takes away a twelfth of screenWidth in three integer divisions; with
            // screenWidth 1080 it gives 1080/2=540, 540/2=270, 270/3=90, so the width is 990.
            wl.width = screenWidth - screenWidth / 2 / 2 / 3;
            // The panel takes the full height and, with the gravity below, sits against the right
            // edge.
            wl.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(wl);

            window.setGravity(Gravity.RIGHT);
        }
    }


    private void initView() {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_new_goods_window, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Outside taps do not close the dialog, so it closes through confirm or reset when a
        // listener is set, or through the back key.
        setCanceledOnTouchOutside(false);
        ll_class_layout.setVisibility(View.VISIBLE);


        brandDialog = new BrandDialog(context);

        // Listener for the full brand list dialog: one callback clears all brand choices, the
        // other replaces them with the map it returns.
        brandDialog.setOnGroundResetListener(new BrandDialog.BrandDialogListener() {
            @Override
            public void onReset() {
                // Clearing happens only once brand data has loaded; it drops every brand flag,
                // empties the map and blanks both brand strings.
                if (selectedBrand != null) {
                    List<NewGoodsScreenBean.DataBean.BrandBean.ListBean> list = selectedBrand.getList();
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect(false);
                        }
                        llBrandSelect.setVisibility(View.GONE);
                        selectedBrandMap.clear();
                        brandNames="";
                        brandIds ="";
                        brandAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onConfirm(Map<String, String> map) {
                // The returned map replaces selectedBrandMap wholesale instead of merging. A null
                // or empty map clears the flags and the map, hides the summary row and blanks the
                // strings.
                if (map != null && map.size() > 0) {
                    selectedBrandMap.clear();
                    selectedBrandMap.putAll(map);

                    if (selectedBrand != null) {
                        List<NewGoodsScreenBean.DataBean.BrandBean.ListBean> list = selectedBrand.getList();
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setSelect(false); // 先重置选中状态
                                // 从传递过来的品牌中查找当前品牌是否被选中
                                boolean isSelected = map.containsKey(list.get(i).getBrand_id());
                                list.get(i).setSelect(isSelected); // 更新选中状态
                            }
                        }
                    }

                    llBrandSelect.setVisibility(View.VISIBLE);
                    // The label shows the count of chosen brands taken from the returned map.
                    tvBrandSelect.setText("已选("+map.size()+")");

                    StringBuilder brandNamesBuilder = new StringBuilder();
                    StringBuilder brandIdsBuilder = new StringBuilder();

                    // The comma goes in only when the builder already holds text, so there is no
                    // leading comma; for entries 12→A then 7→B this gives brandIds "12,7" and
                    // brandNames "A,B".
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        String brandId = entry.getKey();
                        String brandName = entry.getValue();

                        if (brandNamesBuilder.length() > 0) {
                            brandNamesBuilder.append(",");
                        }
                        if (brandIdsBuilder.length() > 0) {
                            brandIdsBuilder.append(",");
                        }
                        brandIdsBuilder.append(brandId);
                        brandNamesBuilder.append(brandName);
                    }
                    brandNames = brandNamesBuilder.toString();
                    brandIds = brandIdsBuilder.toString();
                    tvBrandJson.setText(brandNames);
                } else {
                    selectedBrandMap.clear();
                    if (selectedBrand != null && selectedBrand.getList() != null) {
                        for (NewGoodsScreenBean.DataBean.BrandBean.ListBean item : selectedBrand.getList()) {
                            item.setSelect(false);
                        }
                    }
                    llBrandSelect.setVisibility(View.GONE);
                    brandNames = "";
                    brandIds = "";
                }
                // Runs on both branches so the grid always redraws from the updated flags.
                brandAdapter.notifyDataSetChanged();
            }
        });

    }





    private void setupBrandView(NewGoodsScreenBean.DataBean.BrandBean brand) {
        // 初始化品牌RecyclerView
        rvNewGoodsBrand.setNestedScrollingEnabled(false);
        // Three columns; nested scrolling is turned off so the grid scrolls with the panel instead
        // of on its own.
        rvNewGoodsBrand.setLayoutManager(new GridLayoutManager(context, 3));
     
        // The adapter renders the select flags on the items of brand.getList(), which the tap
        // handler below changes in place.
        brandAdapter = new NewGoodsBrandAdapter(context, brand.getList());
        rvNewGoodsBrand.setAdapter(brandAdapter);

        brandAdapter.setOnAllBrandListener(new NewGoodsBrandAdapter.OnBrandFilterListener() {
            @Override
            public void onAllBrandsClick() {
                // The current map is handed over so the full list can show the grid's picks; the
                // result comes back through onConfirm.
                brandDialog.restoreSelection(selectedBrandMap);

            }

            @Override
            public void onBrandClick(int position) {

                List<NewGoodsScreenBean.DataBean.BrandBean.ListBean> list = brand.getList();
                if (list != null && list.size() > 0) {

                    // A tap toggles the item: an already-selected brand is always removed, even
                    // when five are chosen.
                    if (list.get(position).isSelect()) {
                        list.get(position).setSelect(false);
                        selectedBrandMap.remove(list.get(position).getBrand_id());
                    } else {
                        // The limit is checked before adding, so with five brands chosen a sixth
                        // tap shows a toast and returns before any flag, map or redraw changes.
                        if (selectedBrandMap != null && selectedBrandMap.size() == 5) {
                            ToastUtils.showShortToast("只能选择五种品牌");
                            return;
                        }
                        list.get(position).setSelect(true);
                        selectedBrandMap.put(list.get(position).getBrand_id(), list.get(position).getName());
                    }

                    brandAdapter.notifyDataSetChanged();
                    // The summary row and both strings are rebuilt from the whole map after each
                    // tap, keeping the order in which brands were picked.
                    if (selectedBrandMap != null && selectedBrandMap.size() > 0) {
                        llBrandSelect.setVisibility(View.VISIBLE);
                        tvBrandSelect.setText("已选(" + selectedBrandMap.size() + ")");
                        StringBuilder brandNamesBuilder = new StringBuilder();
                        StringBuilder brandIdsBuilder = new StringBuilder();

                        for (Map.Entry<String, String> entry : selectedBrandMap.entrySet()) {
                            String brandId = entry.getKey();
                            String brandName = entry.getValue();

                            if (brandNamesBuilder.length() > 0) {
                                brandNamesBuilder.append(",");
                            }
                            if (brandIdsBuilder.length() > 0) {
                                brandIdsBuilder.append(",");
                            }
                            brandIdsBuilder.append(brandId);
                            brandNamesBuilder.append(brandName);
                        }
                        brandNames = brandNamesBuilder.toString();
                        brandIds = brandIdsBuilder.toString();
                        tvBrandJson.setText(brandNames);
                    } else {
                        llBrandSelect.setVisibility(View.GONE);
                        brandNames = "";
                        brandIds = "";
                    }
                }
            }

        });


    }

    private void setupClassificationView(NewGoodsScreenBean.DataBean.CategoryBean bean) {
        rvNewGoodsClassification.setNestedScrollingEnabled(false);
        // Same three-column, non-nesting grid as the brands; the list is made visible here because
        // data has arrived.
        rvNewGoodsClassification.setLayoutManager(new GridLayoutManager(context, 3));
        rvNewGoodsClassification.setVisibility(View.VISIBLE);
        classificationAdapter = new LimitGoodsClassificationAdapter(context, bean.getList());
        rvNewGoodsClassification.setAdapter(classificationAdapter);

        // The handler toggles the tapped category, then deselects the one at
        // classificationPosition, so at most one category stays selected.
        classificationAdapter.setOnClassificationListener(position -> {
            List<NewGoodsScreenBean.DataBean.CategoryBean.ListBeanX> list = bean.getList();
            if (list != null && list.size() > 0) {
                if (list.get(position).isSelect()) {
                    list.get(position).setSelect(false);
                    selectedClassificationMap.remove(list.get(position).getCategory_id());
                } else {
                    if (selectedClassificationMap != null) {
                        list.get(position).setSelect(true);
                        selectedClassificationMap.put(list.get(position).getCategory_id(), list.get(position).getCategory_name());
                    }
                }
                // Example: category 0 selected, then tap 2; 2 is selected, then 0 is deselected
                // and removed because it is selected and not 2, leaving only 2. Tapping 2 again
                // deselects it, the check is skipped since the positions match, and the row hides.
                if (list.size() > classificationPosition && list.get(classificationPosition).isSelect() && position != classificationPosition){
                    list.get(classificationPosition).setSelect(false);
                    selectedClassificationMap.remove(list.get(classificationPosition).getCategory_id());
                }
                // Updated even when the tap deselected, so the next tap compares against this
                // index.
                classificationPosition = position;
                classificationAdapter.notifyDataSetChanged();

                if (selectedClassificationMap != null && selectedClassificationMap.size() > 0) {
                    llClassificationSelect.setVisibility(View.VISIBLE);
                    tvClassificationSelect.setText("已选(" + selectedClassificationMap.size() + ")");
                    StringBuilder classificationNamesBuilder = new StringBuilder();
                    StringBuilder classificationIdsBuilder = new StringBuilder();

                    for (Map.Entry<String, String> entry : selectedClassificationMap.entrySet()) {
                        String categoryId = entry.getKey();
                        String categoryName = entry.getValue();

                        if (classificationNamesBuilder.length() > 0) {
                            classificationNamesBuilder.append(",");
                        }
                        if (classificationIdsBuilder.length() > 0) {
                            classificationIdsBuilder.append(",");
                        }
                        classificationIdsBuilder.append(categoryId);
                        classificationNamesBuilder.append(categoryName);
                    }
                    classificationNames = classificationNamesBuilder.toString();
                    classificationIds = classificationIdsBuilder.toString();
                    tvClassificationJson.setText(classificationNames);
                } else {
                    llClassificationSelect.setVisibility(View.GONE);
                    classificationNames = "";
                    classificationIds = "";
                }
            }
        });


    }


    // 按位置选择分类
    public void selectClassification(int position){
        // Lets outside code pick a category by index with the same toggle-and-replace logic as a
        // tap; the index must lie within the category list.
        if (selectedCategory != null){
            List<NewGoodsScreenBean.DataBean.CategoryBean.ListBeanX> list = selectedCategory.getList();
            if (list != null && list.size() > 0) {
                if (list.get(position).isSelect()) {
                    list.get(position).setSelect(false);
                    selectedClassificationMap.remove(list.get(position).getCategory_id());
                } else {
                    if (selectedClassificationMap != null) {
                        list.get(position).setSelect(true);
                        selectedClassificationMap.put(list.get(position).getCategory_id(), list.get(position).getCategory_name());
                    }
                }
                // Same single-choice step as the tap handler: the previous pick is deselected
                // unless it is the index just toggled.
                if (list.size() > classificationPosition && list.get(classificationPosition).isSelect() && position != classificationPosition){
                    list.get(classificationPosition).setSelect(false);
                    selectedClassificationMap.remove(list.get(classificationPosition).getCategory_id());
                }
                classificationPosition = position;
                // The grid redraws before the summary is rebuilt; both read the same flags and
                // map.
                classificationAdapter.notifyDataSetChanged();

                // A non-empty map shows the "已选" count and the joined names; an empty one hides
                // the row and blanks both category strings.
                if (selectedClassificationMap != null && selectedClassificationMap.size() > 0) {
                    llClassificationSelect.setVisibility(View.VISIBLE);
                    tvClassificationSelect.setText("已选(" + selectedClassificationMap.size() + ")");
                    StringBuilder classificationNamesBuilder = new StringBuilder();
                    StringBuilder classificationIdsBuilder = new StringBuilder();

                    for (Map.Entry<String, String> entry : selectedClassificationMap.entrySet()) {
                        String classificationId = entry.getKey();
                        String classificationName = entry.getValue();

                        if (classificationNamesBuilder.length() > 0) {
                            classificationNamesBuilder.append(",");
                        }
                        if (classificationIdsBuilder.length() > 0) {
                            classificationIdsBuilder.append(",");
                        }
                        classificationIdsBuilder.append(classificationId);
                        classificationNamesBuilder.append(classificationName);
                    }
                    classificationNames = classificationNamesBuilder.toString();
                    classificationIds = classificationIdsBuilder.toString();
                    tvClassificationJson.setText(classificationNames);
                } else {
                    llClassificationSelect.setVisibility(View.GONE);
                    classificationNames = "";
                    classificationIds = "";
                }
            }
        }
    }

    /**
     * Both buttons report through screenConfirmListener and close the dialog only when a listener
     * is set; without one, confirm does nothing and reset only clears.
     */
    @OnClick({R.id.tv_new_goods_confirm, R.id.tv_new_goods_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_new_goods_confirm:
                if (screenConfirmListener != null) {
                    // The strings are passed as they stand; before any pick they have never been
                    // assigned and are null.
                    screenConfirmListener.onConfirm(brandIds, classificationIds);
                    dismiss();
                }
                break;
            case R.id.tv_new_goods_reset:
                // Reset runs first, so once both option blocks have loaded the listener receives
                // empty strings.
                resetSelection();
                if (screenConfirmListener != null) {
                    screenConfirmListener.onReset(brandIds, classificationIds);
                    dismiss();
                }
                break;
        }
    }

    private void resetSelection() {
        // Both blocks must have loaded; if either is null nothing is cleared and the old strings
        // reach onReset.
        if (selectedBrand != null && selectedCategory != null) {
            List<NewGoodsScreenBean.DataBean.BrandBean.ListBean> brandList = selectedBrand.getList();
            List<NewGoodsScreenBean.DataBean.CategoryBean.ListBeanX> classificationList = selectedCategory.getList();
            // Every select flag in both lists is cleared so the adapters redraw with nothing
            // chosen.
            for (int i = 0; i < brandList.size(); i++) {
                brandList.get(i).setSelect(false);
            }
            for (int j = 0; j < classificationList.size(); j++) {
                classificationList.get(j).setSelect(false);
            }
            llBrandSelect.setVisibility(View.GONE);
            llClassificationSelect.setVisibility(View.GONE);
            // The maps, strings and summary rows are cleared together so that none of them keeps
            // an old pick.
            selectedBrandMap.clear();
            selectedClassificationMap.clear();
            brandNames = "";
            brandIds = "";
            classificationNames = "";
            classificationIds = "";
            if (brandAdapter != null) {
                brandAdapter.notifyDataSetChanged();
            }
            if (classificationAdapter != null) {
                classificationAdapter.notifyDataSetChanged();
            }
        }
    }



    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnScreenConfiimListener(OnScreenConfirmListener listener){
        screenConfirmListener = listener;
    }

    /**
     * Both callbacks receive comma-joined id strings in pick order: brands first, then categories.
     */
    public interface OnScreenConfirmListener {
         void onConfirm(String brandIds, String classificationIds);
         void onReset(String brandIds, String classificationIds);
    }


}
